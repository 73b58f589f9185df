/*
 * Registration screen for the handheld. It shows the SN, the PID and its QR code, and the license
 * and CORS expiry dates, and it takes an activation code that is typed or scanned. Online
 * activation hands the normalized code to the decoder and clears the tip view. Progress then comes
 * back through a DecoderManage register listener that is installed in onCreate and removed in
 * onDestroy; it either refreshes the displayed fields or appends messages. Every exit goes through
 * finish, which returns RESULT_OK to the caller.
 */
package com.garnovex.app.component.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garnovex.app.App;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.test.R;
import com.garnovex.ui.scanner.ScanManager;
import com.garnovex.ui.scanner.ZXingScanner;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.object.ObjectConverter;

//用户管理注册
public class SoftwareRegisterActivity extends StyledBaseActivity implements CustomTitleBar.OnClickListener, View.OnClickListener {

    //用于记录传入的语言设置
    private int mLanguage = 0;
    /**
     * Module name from the launching intent. It selects the DecoderManage instance that receives
     * the register listener.
     */
    private String mModuleName;
    private EditText mTxtViewSN;
    /**
     * Created on the first scan tap and reused afterwards. Its request string is also the key used
     * to read the scan result.
     */
    private ScanManager mScanManager;
    private Button mBtnOnlineActive;
    private _SouthHand mHand = new _SouthHand();
    private DecoderManage mDecodeManage;
    /**
     * Handle returned by registerListener, kept so onDestroy unregisters the same object.
     */
    private  DecoderManage.RegisterCallBackListener mRegisterCallBackListener;
    private TextView mTextViewTip;

    /**
     * Defaults: no orientation request (-1), orientation not locked, page style 0.
     */
    public static void start(Context context, String moduleName, int language) {
        start(context, moduleName, language, -1, false, 0);
    }

    /**
     * The extras are read back by the base classes, with sth_theme applied by StyledBaseActivity.
     * NEW_TASK allows launching from a non-Activity context.
     */
    public static void start(Context context, String moduleName, int language, int intOrientation, boolean boolOrientationLocked, int nPageStyle) {
        Intent startIntent = new Intent(context, SoftwareRegisterActivity.class);
        startIntent.putExtra("moduleName", moduleName);
        startIntent.putExtra("language", language);
        startIntent.putExtra("sth_theme", nPageStyle);
        startIntent.putExtra("intOrientation", intOrientation);
        startIntent.putExtra("boolOrientationLocked", boolOrientationLocked);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_layout_user_manage_register);
        // Must run before initUI and DecoderManage.getInstance(mModuleName), which depend on
        // mLanguage and mModuleName.
        initIntent();
        // Assigned before initUI because showProductCode and RefurbishView read mHand.
        mHand =DecoderManage.getInstance().getSouthHandAsync();
        initUI();
        mDecodeManage = DecoderManage.getInstance(mModuleName);
        if(mDecodeManage != null) {
            mRegisterCallBackListener = mDecodeManage.registerListener(new DecoderManage.RegisterCallBackListener() {
                @Override
                public void onRegisterCallBack(int mode, String prompt,String doc, Object... args) {
                    // The callback body touches views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the tip view was not found, the whole switch is skipped,
                            // including the refreshes for modes 6 and 7.
                            if (mTextViewTip != null) {
                                switch (mode){
                                    // Modes 6 and 7 re-read every displayed value, and mode 14
                                    // appends the doc text. Any negative mode appends the prompt,
                                    // while other non-negative modes are ignored. Each appended
                                    // message ends with a newline, and a null message becomes an
                                    // empty line.
                                    case 6:
                                    case 7:
                                        RefurbishView();
                                        break;
                                    case 14:
                                        mTextViewTip.append(doc!= null ? doc : "");
                                        mTextViewTip.append("\n");
                                        break;
                                    default:
                                        if(mode < 0){
                                            mTextViewTip.append(prompt!= null ? prompt : "");
                                            mTextViewTip.append("\n");
                                        }
                                        break;
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the listener, whose anonymous class holds this activity. The null
        // checks cover a missing manager or a registration that never happened.
        if(mDecodeManage != null && mRegisterCallBackListener != null){
            mDecodeManage.unRegisterListener(mRegisterCallBackListener);
        }
    }

    /**
     * @方法名目的: 初始化所有参数
     */
    private void initIntent() {
        // Language defaults to 0 when absent. Only the value 1 reveals the public section in
        // initUI.
        mLanguage = this.getIntent().getIntExtra("language", 0);
        mModuleName = this.getIntent().getStringExtra("moduleName");
    }

    /**
     * @方法名目的: 初始化UI
     */
    private void initUI() {
        mTxtViewSN = (EditText)findViewById(R.id.editTextRegisterSn);
        mBtnOnlineActive = (Button)findViewById(R.id.buttonOnlineActivation);
        // These three buttons route to onClick.
        findViewById(R.id.buttonScan).setOnClickListener(this);
        findViewById(R.id.buttonRegister).setOnClickListener(this);
        findViewById(R.id.buttonOnlineActivation).setOnClickListener(this);
        TextView txtTemp = (TextView)findViewById(R.id.textviewCopy);
        txtTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        txtTemp.getPaint().setAntiAlias(true);// 抗锯齿
        txtTemp.setOnClickListener(this);
        txtTemp = findViewById(R.id.TextView14);
        txtTemp.setText(this.getString(R.string.sthlib_app_setting_item_register_pid) + ":");
        mTextViewTip = findViewById(R.id.textViewTip);
        showProductCode();
        RefurbishView();
        if (1 == mLanguage){
            findViewById(R.id.LinearLayoutPublic).setVisibility(View.VISIBLE);
        }
        CustomTitleBar titlebar = (CustomTitleBar) findViewById(R.id.titleBar);
        titlebar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    /**
     * Besides SN and PID, with the same fallbacks as the info screen, fills the CORS account
     * expiry and the authorization date.
     */
    private void RefurbishView() {
        TextView txtTemp = (TextView)findViewById(R.id.TextView02);
        TextView txtTempSecond = (TextView)findViewById(R.id.TextView04);
        if(!TextUtils.isEmpty(mHand.getHandSN())){
            txtTemp.setText(mHand.getHandSN());
        }else{
            txtTemp.setText(mHand.getSN());
        }
        if(!TextUtils.isEmpty(mHand.getHandPID())){
            txtTempSecond.setText(mHand.getHandPID());
        }else{
            txtTempSecond.setText(mHand.getPID());
        }
        // The expiry text is left as laid out when there is no CORS data.
        _CorsData corsData = DecoderManage.getInstance().getM_CorsData();
        if(corsData != null){
            setControlText(R.id.TextView07,String.valueOf(corsData.getAccount_overdue_time()));
        }
        // The authorization date from DecoderManage wins. Otherwise the register code's license
        // date is shown, and nothing is written if neither exists.
        if(!TextUtils.isEmpty(DecoderManage.getInstance().getAuthorizationDate())){
            setControlText(R.id.TextView06,DecoderManage.getInstance().getAuthorizationDate());
        }else{
            _RegisterCode mRegisterCode = DecoderManage.getInstance().getRegisterCode();
            if(mRegisterCode != null){
                setControlText(R.id.TextView06,ObjectConverter.toString(mRegisterCode.getM_Lic_Date()));
            }
        }
    }


    /**
     * Every exit, including the title bar's back button, reports RESULT_OK with RegisterChanged
     * set to 0.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("RegisterChanged", 0);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onClick(View v) {

        // Here the SN/PID text is only shared, not copied to the clipboard.
        if (R.id.textviewCopy == v.getId()) {
            String temp="";
            if(TextUtils.isEmpty(mHand.getHandSN())){
                temp = mHand.getSN();
            }else{
                temp = mHand.getHandSN();
            }
            temp += "\n";
            if(TextUtils.isEmpty(mHand.getHandPID())){
                temp += mHand.getPID();
            }else{
                temp += mHand.getHandPID();
            }
            shareText(temp);
        }else if(R.id.buttonScan == v.getId()) {
            if (mScanManager == null) {
                mScanManager = new ScanManager(new ZXingScanner(this));
            }
            mScanManager.startScan();
        }else if(R.id.buttonOnlineActivation == v.getId()) {
            // Input "ab 12 cd" is sent as "AB12CD". isFastDoubleClick ignores taps within 5000 ms,
            // and the button stays disabled for the same span until App.postDelayed re-enables it.
            if (!isFastDoubleClick(5000)) {
                String temp = mTxtViewSN.getText().toString();
                temp = temp.replaceAll(" ", "").toUpperCase();
                activation(temp);
                mBtnOnlineActive.setEnabled(false);
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBtnOnlineActive.setEnabled(true);
                    }
                }, 5000);
            }
        }else if(R.id.buttonAuth == v.getId()) {
            // Company and phone must both be non-empty, otherwise the input tip is shown. A phone
            // that is not exactly 11 characters long shows the mobile-number tip.
            EditText companyEdit = (EditText)findViewById(R.id.editTextCompany);
            EditText editTextPhone = (EditText)findViewById(R.id.editTextPhone);
            String   Company = companyEdit.getText().toString();
            String   Phone = editTextPhone.getText().toString();
            if(TextUtils.isEmpty(Company)){
                ShowTipsInfo(this.getString(R.string.sthlib_app_Input_tips2));
                return;
            }
            if(TextUtils.isEmpty(Phone)) {
                ShowTipsInfo(this.getString(R.string.sthlib_app_Input_tips2));
                return;
            }
            if(Phone.length() != 11){
                ShowTipsInfo(this.getString(R.string.sthlib_app_erroMobile));
            }

        }
    }
    /**
     * Time of the last accepted activation. Starting at 0 lets the first request through.
     */
    private long mLastCheckTime = 0;
    /**
     * Requires a network connection and a code of at least two characters. An empty or
     * one-character code shows the activation error tip instead.
     */
    private void activation(final String code) {
        // 1. 检查网络
        if (!NetworkUtils.isConnected()) {
            ShowTipsInfo(this.getString(R.string.sthlib_app_SynNoNetworkConnect));
            return;
        }
        if (!TextUtils.isEmpty(code) && code.length() >= 2) {
            //判断是否可以执行
            if (System.currentTimeMillis() - mLastCheckTime <= 5000) {
                return;
            }
            mLastCheckTime = System.currentTimeMillis();
            if (mTextViewTip != null) {
                // Cleared before sending, so that messages appended by the register callback for
                // this request start on an empty view.
                mTextViewTip.setText("");
            }
            DecoderManage.getInstance().getCGnssDecoderJava().SetActiveCode(code);
        } else {
            ShowTipsInfo(this.getString(R.string.sthlib_app_OnlineActivationError));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) {
            return;
        }
        // 1000 is the request code this screen treats as a scan result. The scanned text is stored
        // under mScanManager's request string.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String QRData = extras.getString(mScanManager.getRequestString());
                if (mTxtViewSN != null && !TextUtils.isEmpty(QRData)) {
                    mTxtViewSN.setText(QRData);
                    // Puts the cursor after the scanned code so it can be edited further.
                    mTxtViewSN.setSelection(QRData.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享
     */
    public void shareText(String share) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, share);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Hides the QR image when no PID is known. An encoding failure leaves the image as the layout
     * set it.
     */
    private void showProductCode(){
        // 字符串内容判空

        MultiFormatWriter writer = new MultiFormatWriter();
        ImageView pointProductCodeImage = findViewById(R.id.imageViewPointProductCode);
        Bitmap QRCodeBitmap = null;
        try {
            String pid;
            if(!TextUtils.isEmpty(mHand.getHandPID())){
                pid = mHand.getHandPID();
            }else{
                pid = mHand.getPID();
            }
            if(TextUtils.isEmpty(pid)){
                pointProductCodeImage.setVisibility(View.GONE);
                return;
            }

            BitMatrix matrix = writer.encode(pid, BarcodeFormat.QR_CODE, 300, 300);
            QRCodeBitmap =  bitMatrix2Bitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if(pointProductCodeImage != null && QRCodeBitmap != null){
            pointProductCodeImage.setImageBitmap(QRCodeBitmap);
        }
    }

    /**
     * Black for set modules and white otherwise, stored row by row at index x + y*w. For example,
     * with w=300, module (2, 1) goes to index 302.
     */
    public Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j)) {
                    color = Color.BLACK;
                }
                rawData[i + (j * w)] = color;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
