/*
 * Registration screen: it shows the machine code, product ID, remaining days and app build, and
 * takes a registration code that is typed in or scanned from a QR code. onCreate sets up the CORS
 * register adaptor, binds the views, refreshes the display and then tries an automatic online
 * registration. A LiveData observer refreshes the display again whenever CORS data changes, and a
 * delayed task asks for the CORS account. Each button sends the code down one of three paths: the
 * high-precision adaptor, local registration through the HandbookOnlineRegister singleton, or
 * online activation through OnlineRegisterCode. RefurbishView is the shared refresh, and it posts
 * its work to the UI thread.
 */
package com.garnovex.gnssservice.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.journeyapps.barcodescanner.ScanOptions;
import com.garnovex.app.App;
import com.garnovex.app.component.about.HighPrecisionRegisterAdaptor;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.decoder.OnlineRegisterCode;
import com.garnovex.app.component.device.CorsManager;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Implements the click listener itself, so every view wired in initUI is dispatched through the
 * single onClick by view id.
 */
public class SoftwareRegisterActivity2 extends StyledBaseActivity implements View.OnClickListener {
    /**
     * Rebuilt on each tap of the copy link, then handed to shareText.
     */
    private String mstrMessage = ""; // 设备号复制信息
    private long time = 0;
    private String reCode = "";
    EditText txtViewSN;// 注册码
    TextView tVappVer;// app版本号
    TextView textViewTip;// 注册码提示信息
    HighPrecisionRegisterAdaptor highPrecisionRegisterAdaptor = null;// CORS注册管理
    OnlineRegisterCode onlineRegisterCode = null;// 在线注册管理

    /**
     * Uses plain startActivity, so the result that finish sets is not delivered back to this
     * caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SoftwareRegisterActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_register2);
        // The adaptor receives the activity only through a WeakReference, together with the
        // decoder's module name.
        highPrecisionRegisterAdaptor = new HighPrecisionRegisterAdaptor(DecoderManage.getInstance().getModuleName(), new WeakReference<>(this));
        highPrecisionRegisterAdaptor.setTvPermitTime((TextView) findViewById(R.id.TextView07));
        highPrecisionRegisterAdaptor.setTvTips(textViewTip);
        // The adaptor's onCreate is also called again from every RefurbishView.
        highPrecisionRegisterAdaptor.onCreate();
        // Binds txtViewSN and the click listeners; onClick reads txtViewSN, so this binding must
        // happen before any click can arrive.
        initUI();
        // 更新信息显示
        RefurbishView();
        // 判断是否自动注册
        isRegister();
        // The observer is tied to this activity's lifecycle. Each new CORS data/flag pair re-reads
        // every displayed value.
        CorsManager.GetInstance().getCorsDataLiveData().observe(SoftwareRegisterActivity2.this, new Observer<Pair<_CorsData, Boolean>>() {
            @Override
            public void onChanged(Pair<_CorsData, Boolean> corsDataBooleanPair) {
                // 更新信息显示
                RefurbishView();
            }
        });
        // Waits 5000 ms before querying the CORS account. Any resulting CORS data change refreshes
        // the screen through the observer above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CorsManager.GetInstance().queryCorsAccount();
            }
        }, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 判断是否自动注册
    private void isRegister() {
        // Checks in two stages: a local connectivity test that shows a tip and stops, then an
        // asynchronous reachability test whose callback shows a toast when the server cannot be
        // reached.
        if (!StringUtil.isNetworkConnected(this)) {
            ShowTipsInfo(getString(R.string.sthlib_app_SynNoNetworkConnect));
            return;
        }
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                GnssDeviceUtils.getOnlineRegisterCode(new HandbookOnlineRegister.RegisterCodeListener() {
                    @Override
                    public void OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType code, String response) {
                        // Only REGISTRATION_CODE responses are registered and ERROR shows a toast;
                        // any other code type is ignored.
                        if (code == HandbookOnlineRegister.CodeType.REGISTRATION_CODE) {
                            if (HandbookOnlineRegister.getInstance().Register(response)) {
                                ToastUtils.showShort("在线注册码自动注册");
                                RefurbishView();
                            } else {
                                ToastUtils.showShort("注册码注册失败");
                            }
                            RefurbishView();// 更新信息显示
                        } else if (code == HandbookOnlineRegister.CodeType.ERROR) {
                            ToastUtils.showShort("在线注册码获取失败");
                        }
                    }
                });
            }
        });
    }

    private void initUI() {
        txtViewSN = findViewById(R.id.editTextRegisterSn);
        tVappVer = findViewById(R.id.tv_appVer);

        findViewById(R.id.iv_scan).setOnClickListener(this);
        findViewById(R.id.buttonOnlineRegister).setOnClickListener(this);
        findViewById(R.id.ivBaseHeadBack).setOnClickListener(this);
        findViewById(R.id.buttonHighPrecision).setOnClickListener(this);
        findViewById(R.id.buttonOnlineActive).setOnClickListener(this);

        TextView textViewCopy = findViewById(R.id.textviewCopy);
        textViewCopy.getPaint().setAntiAlias(true);//抗锯齿
        textViewCopy.setOnClickListener(this);
        ((TextView) findViewById(R.id.TextView14)).setText(getString(R.string.sthlib_app_setting_item_register_pid));
        textViewTip = findViewById(R.id.textViewTip);
        // getAppVersion returns a literal text on lookup failure, so this block is skipped only
        // when versionName itself is null or empty.
        String appVersion = getAppVersion(App.app);
        if (appVersion != null && !appVersion.isEmpty()) {
            String applicationId = "";
            try {
                applicationId = (getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0)).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // For example, version "1.0" with function 3 gives a second line of "release_1.0_cus3"
            // under the package name.
            tVappVer.setText(String.format(Locale.ENGLISH, "%s\n%s_%s_cus%d",
                    applicationId, "release", appVersion, DecoderManage.getInstance().getFunction()));
        }

        // 如果是18位机器码则不显示在线注册，如果是15位机器吗则不显示在线激活
        if (!TextUtils.isEmpty(getMachineID())) {
            // Any length other than 18 or 15 leaves both buttons visible.
            if (getMachineID().length() == 18) {
                findViewById(R.id.buttonOnlineRegister).setVisibility(View.GONE);
            } else if (getMachineID().length() == 15) {
                findViewById(R.id.buttonOnlineActive).setVisibility(View.GONE);
            }
        }
    }

    // 在UI线程- 更新信息显示
    private void RefurbishView() {
        // Because the work is posted to the UI thread, the network callbacks can call this method
        // directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView textViewSn = findViewById(R.id.TextView02);
                TextView textViewPid = findViewById(R.id.TextView04);
                TextView textViewEndDay = findViewById(R.id.TextView06);
                // The function number is appended straight after the machine ID with no separator,
                // e.g. "ABC" and 2 give "ABC2". This is the same form the copy text uses.
                textViewSn.setText(String.format(Locale.ENGLISH, "%s%d", getMachineID(), DecoderManage.getInstance().getFunction()));
                textViewPid.setText(getProductID());
                textViewEndDay.setText(String.valueOf(HandbookOnlineRegister.getInstance().getLastDay()));
                highPrecisionRegisterAdaptor.onCreate();
            }
        });
    }

    // 机器码
    public String getMachineID() {
        return HandbookOnlineRegister.getInstance().getMachineID();
    }

    // PID号
    public String getProductID() {
        // Prefers the hand PID and falls back to the plain PID when the hand PID is empty or only
        // whitespace. Example: handPID "  " and pid "P1" give "P1". When both are empty, the
        // result is "".
        String handPID = getSouthHandInfo().getHandPID();
        String pid = getSouthHandInfo().getPID();
        if (TextUtils.isEmpty(handPID) && TextUtils.isEmpty(pid)) {
            return "";
        } else if (StringUtils.isTrimEmpty(handPID)) {
            return pid;
        }
        return handPID;
    }

    public _SouthHand getSouthHandInfo() {
        // Substitutes a new empty _SouthHand when the decoder has none, so callers can chain
        // getters without a null check.
        return DecoderManage.getInstance().getSouthHand() == null ? new _SouthHand() : DecoderManage.getInstance().getSouthHand();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adaptor and clears the singleton's listener, so the singleton keeps no
        // callback into this destroyed activity.
        highPrecisionRegisterAdaptor.onDestroy();
        HandbookOnlineRegister.getInstance().setRegisterCodeListener(null);
    }

    @Override
    public void finish() {
        // Every way of closing the screen, whether the back icon or onBack, reports RESULT_OK with
        // RegisterChanged set to 0.
        Intent intent = new Intent();
        intent.putExtra("RegisterChanged", 0);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (R.id.textviewCopy == v.getId()) {
            // The text is the machine ID, then the function number, a newline and the product ID.
            mstrMessage = String.format(Locale.ENGLISH, "%s%s", getMachineID(), DecoderManage.getInstance().getFunction() + "\n" + getProductID()); // 复制信息
            shareText(mstrMessage);
        } else if (R.id.iv_scan == v.getId()) {
            ScanOptions options = new ScanOptions();
            options.setDesiredBarcodeFormats("QR_CODE");//扫码的类型,可选：一维码，二维码，一/二维码
            options.setCaptureActivity(CustomCaptureActivity.class);
            options.setPrompt(getResources().getString(R.string.sthlib_app_gnssService_camera_on_QRCode));//设置提示语
            options.setCameraId(0);//选择摄像头,可使用前置或者后置
            options.setBeepEnabled(true);//是否开启声音,扫完码之后会"哔"的一声
            options.setBarcodeImageEnabled(true);//扫完码之后生成条形码的图片
            // Request code 1000 is the one onActivityResult matches to read the scan.
            startActivityForResult(options.createScanIntent(this), 1000);
        } else if(R.id.ivBaseHeadBack == v.getId()){
            finish();
        } else if (R.id.buttonHighPrecision == v.getId()) {
            // Rapid repeat taps are dropped before the code is read.
            if (isFastDoubleClick()) {
                return;
            }
            // All spaces are removed and the text is upper-cased, e.g. "ab cd-12" becomes
            // "ABCD-12".
            String registerSn = txtViewSN.getText().toString().replaceAll(" ", "").toUpperCase();
            if (!registerSn.contains("-")) {
                ShowTipsInfo(getString(R.string.sthlib_app_OnlineActivationError));
            }
            // Empty or one-character codes stop here, before any registration call.
            if (TextUtils.isEmpty(registerSn) || registerSn.length() < 2) {
                ShowTipsInfo(getString(R.string.sthlib_app_OnlineActivationError));
                return;
            }
            highPrecisionRegisterAdaptor.register(registerSn);
        } else if (R.id.buttonOnlineRegister == v.getId()) {
            if (isFastDoubleClick()) {
                return;
            }
            String registerSn = txtViewSN.getText().toString().replaceAll(" ", "").toUpperCase();
            if (registerSn.contains("-")) {
                ShowTipsInfo("注册码错误");
            }
            if (TextUtils.isEmpty(registerSn) || registerSn.length() < 2) {
                ShowTipsInfo("注册码错误");
                return;
            }
            // Registers locally through the singleton, with no network request.
            if (HandbookOnlineRegister.getInstance().Register(registerSn)) {
                ShowTipsInfo("注册成功");
                RefurbishView();
            } else {
                ShowTipsInfo("注册失败");
            }
        } else if (R.id.buttonOnlineActive == v.getId()) {
            if (isFastDoubleClick()) {
                return;
            }
            // Online activation needs a connection, so this check comes before the code is even
            // read.
            if (!StringUtil.isNetworkConnected(this)) {
                ShowTipsInfo(getString(R.string.sthlib_app_SynNoNetworkConnect));
                return;
            }
            String registerSn = txtViewSN.getText().toString().replaceAll(" ", "").toUpperCase();
            if (!registerSn.contains("-")) {
                ShowTipsInfo(getString(R.string.sthlib_app_OnlineActivationError));
            }
            if (TextUtils.isEmpty(registerSn) || registerSn.length() < 2) {
                ShowTipsInfo(getString(R.string.sthlib_app_OnlineActivationError));
                return;
            }

            onlineActive(registerSn);
        }
    }

    /**
     * Creates one OnlineRegisterCode lazily and reuses it. Each call replaces its listener and
     * then sends the request with the device position.
     */
    private void onlineActive(String registerSn) {
        if (onlineRegisterCode == null) {
            onlineRegisterCode = new OnlineRegisterCode(this, 0);
        }
        onlineRegisterCode.segRegisterCodeListener(new HandbookOnlineRegister.RegisterCodeListener() {
            @Override
            public void OnRegisterCodeCallBack(HandbookOnlineRegister.CodeType code, String responseBody) {
                if (code == HandbookOnlineRegister.CodeType.REGISTRATION_CODE) {
                    if (HandbookOnlineRegister.getInstance().Register(responseBody)) {
                        ToastUtils.showShort("软件激活成功");
                        RefurbishView();
                    } else {
                        ToastUtils.showShort("软件激活失败");
                    }
                } else if (code == HandbookOnlineRegister.CodeType.CALLBACK_ERROR || code == HandbookOnlineRegister.CodeType.ACTIVATION_TIP || code == HandbookOnlineRegister.CodeType.FORMAT_ERROR) {
                    ToastUtils.showShort(responseBody);
                }
            }
        });

        double lon;
        double lat;
        // The position comes from the live NMEA data when the RTK device is connected and has
        // data. Otherwise it is the last saved latitude and longitude, with defaults 23 and 113,
        // stored as floats and widened to double.
        if (DeviceManager.rtkDevice.isConnected()) {
            Nmea0183Data deviceInfo = GnssDeviceUtils.getNmea0183Data();
            if (deviceInfo != null) {
                lat = deviceInfo.lat;
                lon = deviceInfo.lon;
            } else {
                lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
            }
        } else {
            lat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
            lon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
        }
        // Passes the fixed "0098", the module version, the position, an empty string and the
        // normalized code.
        onlineRegisterCode.OnlineRegister("0098", DecoderManage.getInstance().getModuleVersion(), lat, lon, "", registerSn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data return before reaching super.onActivityResult.
        if (data == null) {
            return;
        }
        // 二维码扫描结果
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The scanned text replaces the input, and the cursor is placed at its end.
                String result = bundle.getString("SCAN_RESULT");
                if (txtViewSN != null && !TextUtils.isEmpty(result)) {
                    txtViewSN.setText(result);
                    txtViewSN.setSelection(result.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 文字分享
     */
    public void shareText(String data) {
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.putExtra(Intent.EXTRA_TEXT, data);
        textIntent.setType("text/plain");
        // Wraps the send intent in a chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(textIntent, getResources().getString(R.string.sthlib_app_gnssService_share_to)));
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Takes the first four characters as a year and only acts when the text is longer than four.
     * For example, "20991231" gives 2099, which shows the perpetual label, while "20301231" is
     * shown as is.
     */
    private void judgePermanentCode(String endTime) {
        if (endTime.length() > 4) {
            int yearNum = Integer.parseInt(endTime.substring(0, 4));
            if (yearNum >= 2050) {
                ((TextView) findViewById(R.id.TextView06)).setText(R.string.sthlib_app_setting_item_register_perpetual);
            } else {
                ((TextView) findViewById(R.id.TextView06)).setText(endTime);
            }
        }
    }

    /**
     * Returns versionName, or the literal "Version not found" when the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Version not found";
        }
    }

}
