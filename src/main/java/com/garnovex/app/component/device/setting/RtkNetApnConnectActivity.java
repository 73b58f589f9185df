/*
 * Shows the step-by-step progress of an RTK receiver's network link as status icons plus one tip
 * line. onCreate sends SICDAL "1" to the receiver, reads the "type" extra, binds the views and
 * registers eventListener. SIC events whose content is "DAL_CELLULAR_NET" or "DAL_WIFI" are posted
 * to the UI thread and passed to refreshUI or refreshUI2. Any failure state latches the error
 * flag, after which new events are dropped, so the screen stays on the first failure. Either
 * button calls finish, which sends SICDAL "10" before closing; onDestroy unregisters the listener.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;

public class RtkNetApnConnectActivity extends StyledBaseActivity implements View.OnClickListener {
    /**
     * Step icons. Only imageView2 to imageView5 are changed by the refresh methods.
     */
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    /**
     * Only textView2 and textView3 are ever bound, and only when type is 2; the others stay null.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textViewTips;
    /**
     * Comes from the "type" intent extra. 2 switches initUI to the WiFi layout, and 1 or 2 starts
     * the connection in onCreate.
     */
    private int type = 0;
    /**
     * Set by every failure branch and never cleared, so onEvent ignores everything after the first
     * failure.
     */
    private boolean error;
    /**
     * Assigned in onCreate and needed by finish to send the closing command.
     */
    private Gnss gnss = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_net_apn_connect);

        // The start command goes out before the listener is registered at the end of onCreate.
        gnss = DeviceManager.rtkDevice.getAPI();
        gnss.sendCMD(new RTKCommand("GNSS.PSIC.SICDAL", "1"));
        // A missing extra defaults to 1, so it behaves like type 1.
        type = getIntent().getIntExtra("type", 1);
        // Must run after type is read, because initUI branches on it.
        initUI();

        // Any type other than 1 or 2 only displays status and never starts the connection.
        if (type == 1 || type == 2) {
            RTKSendCommand.SetNTPIPConnectStart(true);
        }

        setTitleListener();
        // Registered last, after every view is bound, so the refresh methods never touch an
        // unbound icon.
        onStatueListener();
    }

    private void initUI() {
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView5 = (ImageView) findViewById(R.id.imageView5);
        textViewTips = (TextView) findViewById(R.id.textViewTips);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);

        // The WiFi variant relabels the second row with the WiFi IP text and hides LinearLayout3.
        if (type == 2) {
            textView2 = (TextView) findViewById(R.id.textView2);
            textView3 = (TextView) findViewById(R.id.textView3);
            textView2.setText(getString(R.string.sthlib_app_setting_rtk_net_WiFi_ip));
            findViewById(R.id.LinearLayout3).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops callbacks from reaching this activity after it is destroyed.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Both buttons do the same thing.
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish sends the closing command on every path that ends the screen through
        // finish, not only the buttons.
        gnss.sendCMD(new RTKCommand("GNSS.PSIC.SICDAL", "10"));
        super.finish();
    }

    /**
     * states holds the APN, registration and NTRIP codes in that order. The three switches run in
     * sequence, so the tip shows the last matching stage. For example, {"1","1","4"} turns icons 2
     * to 5 green and leaves the login-success tip. Codes not listed, such as "0", leave that icon
     * and the tip unchanged.
     */
    private void refreshUI(String[] states) {
        switch (states[0]) {
            case "1":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_APN_connect_tips2);
                break;
            case "2":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_APN_connect_tips1);
                break;
        }

        switch (states[1]) {
            case "1":
                imageView3.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_south_app_register_success);

                break;
            case "2":
                imageView3.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_register_fail);

                break;
        }

        // The NTRIP code covers two icons: 2 and 3 are connect results on imageView4, while 5 to 8
        // are login or mountpoint failures on imageView5.
        switch (states[2]) {
            case "2":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_connect_success);

                break;
            case "3":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_connect_fail);
                break;
            // A successful login implies the connect step succeeded, so both icons turn green.
            case "4":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_LOGIN_SUCCED);
                break;
            case "5":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_LOGIN_FAILD);
                break;
            case "6":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_VALIDATE_FAILD);
                break;
            case "7":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);

                break;
            case "8":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_MOUNTPOINT_EXIST);
                break;
        }
    }

    /**
     * The codes in states[1] mean the same as the NTRIP codes in refreshUI and are handled first.
     * states[0] holds the WiFi state described in onEvent.
     */
    private void refreshUI2(String[] states) {
        switch (states[1]) {
            case "2":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_connect_success);

                break;
            case "3":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_connect_fail);

                break;
            case "4":
                imageView4.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_LOGIN_SUCCED);
                break;
            case "5":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_LOGIN_FAILD);
                break;
            case "6":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_VALIDATE_FAILD);
                break;
            case "7":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_MOUNTPOINT_INEXISTENT);
                break;
            case "8":
                imageView5.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_MOUNTPOINT_EXIST);
                break;
        }
        // Once states[1] reaches 3 or more, the WiFi switch is skipped so its tip cannot overwrite
        // the NTRIP result. For example, {"2","4"} shows login success and returns. With
        // {"3","2"}, the tip first shows connect success, then the WiFi getWiFi text replaces it.
        // An empty states[1] counts as -1 and falls through.
        if ((TextUtils.isEmpty(states[1]) ? -1 : Integer.parseInt(states[1])) >= 3) {
            return;
        }
        switch (states[0]) {
            // No network shows an error icon but does not set error, so later events can still
            // change the screen.
            case "0":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                textViewTips.setText(R.string.sthlib_app_setting_rtk_net_WiFi_no);
                break;
            case "1":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_wait);
                textViewTips.setText(R.string.sthlib_app_BluetoothConnectingTips);
                break;
            case "2":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_connect_success);
                break;
            case "3":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                textViewTips.setText(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi);
                break;
            case "4":
                imageView2.setBackgroundResource(R.drawable.sthlib_app_connect_status_error);
                error = true;
                textViewTips.setText(R.string.sthlib_app_setting_rtk_net_WiFi_getWiFi_faile);
                break;
        }
    }

    /**
     * error is checked on the calling thread before posting, so updates that were already posted
     * still run after a failure sets it.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, final String content, final int code, final Object... params) {
            if(error)
                return;
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast to String assumes every status param is a String.
                        switch (content) {
                            case "DAL_WIFI":
                                // WiFi events with fewer than two params are ignored.
                                if (params.length > 1) {
                                    String wifiStates[] = new String[]{(String) params[0], (String) params[1]};
                                    //'0':无网络；'1':指示连接中；'2':连接成功；
                                    //'3':网络类型已配置或连接成功 '4':获取WIFI网络IP失败
                                    refreshUI2(wifiStates);
                                }
                                break;

                            case "DAL_CELLULAR_NET":
                                // Cellular events need at least three params; shorter ones are
                                // ignored.
                                if (params.length > 2) {
                                    String cellularStates[] = new String[]{(String) params[0], (String) params[1], (String) params[2]};
                                    // APN status, registration status, NTRIP status
                                    refreshUI(cellularStates);
                                }

                                break;
                        }
                    }
                });
            }
        }
    };

    /**
     * Paired with the unregister call in onDestroy.
     */
    private void onStatueListener() {
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

}
