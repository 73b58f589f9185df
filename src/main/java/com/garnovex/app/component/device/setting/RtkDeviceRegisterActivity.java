/*
 * Lets the user enter, scan or fetch online a registration code for the connected RTK receiver,
 * send it to the device, and view the receiver's serial number, PID and expiry from the Gnss
 * content. onCreate wires the keypad, scan, online and copy controls only for Bluetooth or Socket
 * links. A register click shows a loading dialog and sends the code through RTKSendCommand. The
 * device answers with DEVICE_SIC_EVENT events, which the listener handles on the UI thread to hide
 * the dialog, show a tip and refresh the info views.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.network.RTKOnlineRegister;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.scanner.ScanManager;
import com.garnovex.ui.scanner.ZXingScanner;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

/**
 * Acts as the click listener for every keypad, register, scan and online button, and onClick picks
 * the action by view id.
 */
public class RtkDeviceRegisterActivity extends StyledBaseActivity implements View.OnClickListener {

    String buffer = "";

    /**
     * Registration code input, assigned only in InitUI, so it stays null when the link type skips
     * InitUI; every keypad branch checks it for null for that reason.
     */
    EditTextWithDeleteButton regCodeEditText;

    /**
     * Gnss API of the shared rtkDevice, read once in onCreate; RefurbishView, the copy link and
     * the online register flow all read device info through it.
     */
    Gnss gnss = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_device_register);

        gnss = DeviceManager.rtkDevice.getAPI();

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener)this);

        // Only Bluetooth and Socket links get a working screen; for any other link type onCreate
        // returns here, so no buttons are wired and the info views are never filled.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth
                || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            InitUI();
        } else {
            return;
        }

        RefurbishView();
    }

    /**
     * Receives device events and moves handling onto the UI thread; only DEVICE_SIC_EVENT is acted
     * on, with strContent naming the item and nParam1 carrying its status.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String strContent, int nParam1, Object... objects) {
            if(event == DeviceEvent.DEVICE_SIC_EVENT) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        switch (strContent) {
                            case "DEVICE.REGI":
                                HideLoadingDialog();
                                // For DEVICE.REGI an nParam1 of 1 is treated as a rejected code
                                // and any other value as success; the loading dialog shown in
                                // onClick is hidden in both cases.
                                if(nParam1 == 1) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_register_failed));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_register_succeed));
                                    // Pauses the UI thread for one second after the success tip,
                                    // then re-reads SN, PID and expiry from the Gnss content.
                                    SystemClock.sleep(1000);
                                    RefurbishView();  //刷新界面
                                }
                                break;
                            case "DEVICE.EXPIRE_DATE":
                                // An expiry report refreshes the views unless nParam1 is 1, the
                                // same value that marks a failed registration above.
                                if(nParam1 != 1)
                                    RefurbishView();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume but removed only in onDestroy, so device events
        // are still handled while the activity is paused.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    /**
     * Reads SN, PID and expiry from the Gnss content each time it runs, so it depends on gnss
     * having been set in onCreate.
     */
    private void RefurbishView() {
        TextView infoSnText    = (TextView) findViewById(R.id.TextView02);
        TextView infoPidText   = (TextView) findViewById(R.id.TextView04);
        TextView expireDateText = (TextView) findViewById(R.id.TextView06);

        infoSnText.setText(gnss.getContent().getDeviceInfoSn());
        infoPidText.setText(gnss.getContent().getDeviceInfoPid());
        String sExpireDate = gnss.getContent().getRTKExpireDate();
        // Expiry strings longer than four characters are read as starting with a four-digit year;
        // a leading year of 2049 still shows the raw string, anything above it shows the
        // permanent-code label, and empty or short strings are shown as they are.
        if(!TextUtils.isEmpty(sExpireDate) && sExpireDate.length()> 4) {
            int nYear = Integer.parseInt(sExpireDate.substring(0,4));
            if(nYear > 2049)
            {
                expireDateText.setText(getString(R.string.sthlib_app_permanent_code));
            }
            else{
                expireDateText.setText(gnss.getContent().getRTKExpireDate());
            }
        }
        else{
            expireDateText.setText(gnss.getContent().getRTKExpireDate());
        }
    }

    /**
     * Wires every control to this activity's onClick; only the register button is null-checked,
     * while the keypad, scan, online and copy views are expected to exist in the layout.
     */
    private void InitUI() {
        Button buttonMachineRegister = (Button)findViewById(R.id.buttonMachineRegister);
        if(buttonMachineRegister != null) {
            buttonMachineRegister.setOnClickListener(this);
        }


        // Sixteen keypad buttons, 0 to 9 and A to F, each insert their character into the code
        // field at the cursor in onClick.
        findViewById(R.id.buttonShow1).setOnClickListener(this);
        findViewById(R.id.buttonShow2).setOnClickListener(this);
        findViewById(R.id.buttonShow3).setOnClickListener(this);
        findViewById(R.id.buttonShow4).setOnClickListener(this);
        findViewById(R.id.buttonShow5).setOnClickListener(this);
        findViewById(R.id.buttonShow6).setOnClickListener(this);
        findViewById(R.id.buttonShow7).setOnClickListener(this);
        findViewById(R.id.buttonShow8).setOnClickListener(this);
        findViewById(R.id.buttonShow9).setOnClickListener(this);
        findViewById(R.id.buttonShow0).setOnClickListener(this);
        findViewById(R.id.buttonShowA).setOnClickListener(this);
        findViewById(R.id.buttonShowB).setOnClickListener(this);
        findViewById(R.id.buttonShowC).setOnClickListener(this);
        findViewById(R.id.buttonShowD).setOnClickListener(this);
        findViewById(R.id.buttonShowE).setOnClickListener(this);
        findViewById(R.id.buttonShowF).setOnClickListener(this);

        findViewById(R.id.buttonMachineScan).setOnClickListener(this);
        findViewById(R.id.buttonMachineOnline).setOnClickListener(this);

        regCodeEditText = (EditTextWithDeleteButton)findViewById(R.id.autoCompleteTextViewRegisterSn);
        TextView textview = (TextView) findViewById(R.id.textviewCopy);
        textview.getPaint().setAntiAlias(true);//抗锯齿
        // Tapping the copy text sends SN and PID, on separate lines, to the share chooser rather
        // than the clipboard.
        textview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //分享SN码和PID
                String str = gnss.getContent().getDeviceInfoSn() + "\n" + gnss.getContent().getDeviceInfoPid();
                shareText(str);
            }
        });

        TextView title = (TextView)findViewById(R.id.TextView14);
        title.setText(getString(R.string.sthlib_app_setting_rtk_about_machine_serial_number) +":");
    }

    /**
     * 分享文本内容
     */
    public void shareText(String msg) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        shareIntent.setType("text/plain");
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * Returns the code field's text with surrounding whitespace trimmed, or an empty string when
     * the field is null or holds only whitespace.
     */
    private String getValueCode() {
        if (regCodeEditText !=null && !TextUtils.isEmpty(regCodeEditText.getText().toString().trim())) {
            return regCodeEditText.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.buttonMachineRegister) {
            // An empty field returns before the loading dialog appears; otherwise the text is sent
            // as typed, untrimmed, and the dialog stays up until a DEVICE.REGI event hides it.
            if(regCodeEditText == null || regCodeEditText.getText().toString().length() == 0) {
                return;
            }
            ShowLoadingDialog(-1, -1);
            RTKSendCommand.setRTKRegister(regCodeEditText.getText().toString());
        }
        else if(view.getId() == R.id.buttonMachineOnline) {
            // Each click builds a new RTKOnlineRegister, gives it SN and PID, asks it to register
            // with app version, current lat/lon and expiry, and then attaches the callback
            // listener.
            RTKOnlineRegister rtkOnlineRegister = new RTKOnlineRegister();
            rtkOnlineRegister.SetMachineParameter(this, gnss.getContent().getDeviceInfoSn(), -1, gnss.getContent().getDeviceInfoPid(), 1, "");
            rtkOnlineRegister.OnlineRegister("0000", gnss.getContent().getDeviceInfoAppver(), gnss.getGnssData().lat, gnss.getGnssData().lon, "", gnss.getContent().getRTKExpireDate());
            rtkOnlineRegister.RegRegisterCodeListener( new RTKOnlineRegister.RegisterCodeListener() {
                @Override
                public void OnRegisterCodeCallBack(RTKOnlineRegister.CodeType codeType, String code) {
                    // Only a REGISTRATION_CODE result is written into the code field; other code
                    // types reach eventGetOnlineRegister with false and are dropped there.
                    eventGetOnlineRegister(codeType == RTKOnlineRegister.CodeType.REGISTRATION_CODE, code);
                }
            });
        }
        else if(view.getId() == R.id.buttonShow1) {
            if (regCodeEditText != null) {
                // getSelectionStart gives the cursor position, so the character is inserted there
                // rather than appended; every keypad branch below repeats this pattern.
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "1");
            }
        }
        else if(view.getId() == R.id.buttonShow2) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "2");
            }
        }
        else if(view.getId() == R.id.buttonShow3) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "3");
            }
        }
        else if(view.getId() == R.id.buttonShow4) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "4");
            }
        }
        else if(view.getId() == R.id.buttonShow5) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "5");
            }
        }
        else if(view.getId() == R.id.buttonShow6) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "6");
            }
        }
        else if(view.getId() == R.id.buttonShow7) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "7");
            }
        }
        else if(view.getId() == R.id.buttonShow8) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "8");
            }
        }
        else if(view.getId() == R.id.buttonShow9) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "9");
            }
        }
        else if(view.getId() == R.id.buttonShow0) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "0");
            }
        }
        else if(view.getId() == R.id.buttonShowA) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "A");
            }
        }
        else if(view.getId() == R.id.buttonShowB) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "B");
            }
        }
        else if(view.getId() == R.id.buttonShowC) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "C");
            }
        }
        else if(view.getId() == R.id.buttonShowD) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "D");
            }
        }
        else if(view.getId() == R.id.buttonShowE) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "E");
            }
        }
        else if(view.getId() == R.id.buttonShowF) {
            if (regCodeEditText != null) {
                int nIndex = regCodeEditText.getSelectionStart();
                regCodeEditText.getText().insert(nIndex, "F");
            }
        }
        else if(view.getId() == R.id.buttonMachineScan) {
            // The scan manager is created on the first scan and reused afterwards;
            // onActivityResult reads its request string to find the scanned text.
            if (mScanManager == null) {
                mScanManager = new ScanManager(new ZXingScanner(this));

            }
            mScanManager.startScan();
        }
    }

    //判断二维码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Scan results are accepted only with request code 1000 and RESULT_OK; a null intent
        // returns without calling super.
        if (intent == null) {
            return;
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String checkKey = bundle.getString(mScanManager.getRequestString());//获取扫描内容
                // A non-empty scan replaces the whole field and moves the cursor to the end, so
                // later keypad input goes after it.
                if (regCodeEditText != null && !TextUtils.isEmpty(checkKey)) {
                    regCodeEditText.setText(checkKey);
                    regCodeEditText.setSelection(checkKey.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private ScanManager mScanManager;

    /**
     * Writes a fetched registration code into the field through runOnUiThread, looking the field
     * up again by id instead of using regCodeEditText; a non-registration result changes nothing.
     */
    private void eventGetOnlineRegister(final boolean bRegisterCode, final String content) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (bRegisterCode) {
                    EditText regCodeEditText = (EditText) findViewById(R.id.autoCompleteTextViewRegisterSn);
                    if (regCodeEditText != null) {
                        regCodeEditText.setText(content);
                    }
                }
            }
        });
    }
}
