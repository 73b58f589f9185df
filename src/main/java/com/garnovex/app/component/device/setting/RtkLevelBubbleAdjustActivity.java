/*
 * Runs the RTK receiver's level-bubble calibration. The start button sends the adjust command and
 * puts the screen into adjusting mode, and DEVICE_SIC_EVENT device events report results back. The
 * listener is registered in onResume and removed in onDestroy, and it posts every UI change to the
 * main thread. isAdjusting is shared by the click handler and the listener; progress reports are
 * ignored unless a calibration started from this screen is running.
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

public class RtkLevelBubbleAdjustActivity extends StyledBaseActivity implements View.OnClickListener {

    private TextView tvSensorAdjustStatus;
    private Button btnStartAdjust;
    private Button btnCancelAdjust;
    private Button btnCancel;
    private ProgressBar pbAdjust;
    /**
     * True from a start click until completion or cancel; progress events that arrive outside that
     * window are dropped.
     */
    boolean isAdjusting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_level_bubble_adjust);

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
     * Only DEVICE_SIC_EVENT events are handled, dispatched on the operation string; operations not
     * listed here are ignored.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo device, String operation, int status, Object... params) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                switch (operation) {
                    // Both sensor operations show a success tip when status is 0 and a failure tip
                    // otherwise.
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
                                // Progress arrives as the first event parameter and is converted
                                // to an int; a null value is ignored.
                                Object data = params[0];
                                if(data == null)
                                    return;

                                int prog = ObjectConverter.toInt(data);
                                // Checked before any UI change so that reports after cancel or
                                // completion cannot move the bar.
                                if(!isAdjusting)
                                    return;

                                // 100 means done, 110 means failed, other values are progress
                                if(prog == 100){
                                    tvSensorAdjustStatus.setText(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustSuccess);
                                    pbAdjust.setProgress(100);
                                    setAdjustStatus(false);
                                }else if(prog == 0){
                                    return;
                                }else  if(prog<100){
                                    pbAdjust.setProgress(prog);
                                    tvSensorAdjustStatus.setText(String.format(getString(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustStatusTips),prog));
                                }else if(prog == 110){
                                    pbAdjust.setProgress(0);
                                    tvSensorAdjustStatus.setText(getString(R.string.sthlib_app_SettingItemPageLevelBubbleAdjustFaile));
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
        // Removing the listener here stops event callbacks from touching the views of a destroyed
        // activity.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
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
     * Start sends the command before entering adjusting mode. The in-screen cancel sends the
     * cancel command and resets the bar and text but keeps the screen open, while the other cancel
     * button sends the same command and closes the screen.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnStartAdjust){
            RTKSendCommand.startLevelBubbleAdjust();
            setAdjustStatus(true);
        }else if(v.getId()==R.id.btnCancelAdjust){
            RTKSendCommand.cancelSensorAdjust();
            setAdjustStatus(false);
            pbAdjust.setProgress(0);
            tvSensorAdjustStatus.setText(R.string.sthlib_app_SettingItemPageAdjustCancelSuccess);
        }else if(v.getId()==R.id.btnCancel){
            RTKSendCommand.cancelSensorAdjust();
            finish();
        }
    }

    /**
     * Keeps the two adjust buttons in opposite states: only Cancel Adjust is enabled while
     * adjusting, and only Start is enabled otherwise.
     */
    private void setAdjustStatus(boolean isAdjusting){
        this.isAdjusting = isAdjusting;
        btnCancelAdjust.setEnabled(isAdjusting);
        btnStartAdjust.setEnabled(!isAdjusting);
    }


}
