/*
 * Runs the RTK receiver's magnetic sensor calibration with the same structure as the level-bubble
 * screen. Click handlers send commands through RTKSendCommand, and a device event listener reports
 * progress back on the main thread. isAdjusting is shared by the click handler and the listener
 * and decides whether progress events update the bar and status text.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.object.ObjectConverter;

public class RtkMagneticAdjustActivity extends StyledBaseActivity implements View.OnClickListener {

    private TextView tvSensorAdjustStatus;
    private Button btnStartAdjust;
    private Button btnCancelAdjust;
    private Button btnCancel;
    private ProgressBar pbAdjust;
    /**
     * Set only by setAdjustStatus and false until the first start click, so progress events that
     * arrive earlier are ignored.
     */
    private boolean isAdjusting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_magnetic_adjust);

        CustomTitleBar titleBar = (CustomTitleBar)findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        initUI();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    /**
     * Only DEVICE_SIC_EVENT events are handled; the two sensor operations show a success tip when
     * status is 0 and a failure tip otherwise.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo device, String operation, int status, Object... params) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                switch (operation) {
                    case "SENSOR.ACC":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShowTipsInfo(getString(status==0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                            }
                        });
                        break;
                    case "SENSOR.MAG":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShowTipsInfo(getString(status==0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail));
                            }
                        });
                        break;
                    case "AAT":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the level-bubble screen, progress is read from the second
                                // parameter; a null value is ignored.
                                Object progData = params[1];
                                if(progData == null)
                                    return;

                                int prog = ObjectConverter.toInt(progData);
                                if(!isAdjusting)
                                    return;
                                // The bar is set before the branch, so every accepted value moves
                                // it, including 100. For example, 60 sets the bar to 60 and shows
                                // the status text with 60, while 100 shows the success text and
                                // leaves adjusting mode. There is no separate failure code here,
                                // so any other value is treated as progress.
                                pbAdjust.setProgress(prog);

                                if(prog == 100){
                                    tvSensorAdjustStatus.setText(R.string.sthlib_app_SettingItemPageMagAdjustSuccess);
                                    setAdjustStatus(false);
                                }else{
                                    tvSensorAdjustStatus.setText(String.format(getString(R.string.sthlib_app_SettingItemPageMagAdjustStatusTips),prog));
                                }
                            }
                        });
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        // Called on every destroy, whether or not a start was sent, undoing the intDeviceAAT(true)
        // sent on start.
        RTKSendCommand.intDeviceAAT(false);
        super.onDestroy();
    }

    private void initUI(){
        tvSensorAdjustStatus = (TextView)findViewById(R.id.tvSensorAdjustStatus);
        btnStartAdjust = (Button)findViewById(R.id.btnStartAdjust);
        btnCancelAdjust = (Button)findViewById(R.id.btnCancelAdjust);
        btnCancel = (Button)findViewById(R.id.btnCancel);
        btnStartAdjust.setOnClickListener(this);
        btnCancelAdjust.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        pbAdjust = (ProgressBar)findViewById(R.id.pbAdjust);
    }

    private void initData(){

    }

    /**
     * Start sends intDeviceAAT(true), then starts the magnetic adjustment and enters adjusting
     * mode. The in-screen cancel updates only the text and leaves the bar at its last value,
     * unlike the level-bubble screen; the other cancel button sends the same command and closes
     * the screen.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnStartAdjust){
            RTKSendCommand.intDeviceAAT(true);
            RTKSendCommand.startMagneticAdjust();
            setAdjustStatus(true);
        }else if(v.getId()==R.id.btnCancelAdjust){
            RTKSendCommand.cancelSensorAdjust();
            setAdjustStatus(false);
            tvSensorAdjustStatus.setText(R.string.sthlib_app_SettingItemPageAdjustCancelSuccess);
        }else if(v.getId()==R.id.btnCancel){
            RTKSendCommand.cancelSensorAdjust();
            finish();
        }
    }

    /**
     * Sets the flag the listener reads and keeps Start and Cancel Adjust enabled in opposite
     * states.
     */
    private void setAdjustStatus(boolean isAdjusting){
        this.isAdjusting = isAdjusting;
        btnCancelAdjust.setEnabled(isAdjusting);
        btnStartAdjust.setEnabled(!isAdjusting);
    }


}
