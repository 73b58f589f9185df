/*
 * Registration screen showing machine and product IDs, the authorization end date and remaining
 * free-trial count. It offers QR scanning of a device serial for high-precision registration, a
 * free-trial request, the authorization form, and sharing the IDs as text. isRegister queries
 * RegisterManage on create and on refresh. Its success result, like a successful free trial, feeds
 * judgePermanentCode for the end-date label and checkFreeTryTimes for the trial button.
 * High-precision registration is delegated to HighPrecisionRegisterAdaptor, built in onCreate once
 * the views exist and torn down in onDestroy. Every finish returns RESULT_OK with a
 * RegisterChanged extra of 0.
 */
package com.garnovex.sdk4business.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.ScanOptions;
import com.garnovex.app.component.about.HighPrecisionRegisterAdaptor;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.sdk4business.bean.SurvHttpSimpleResponseObserver;
import com.garnovex.sdk4business.manage.RegisterManage;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.AuthCode4OfflineRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SoftwareRegisterActivity extends StyledBaseActivity implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, SoftwareRegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Rebuilt from scratch on every copy tap.
     */
    private String mstrMessage = "";
    EditText txtViewSN;
    TextView textViewTip;
    private Button buttonAuthorization;
    private long time = 0;

    private Button buttonFreeTry;

    private String reCode = "";

    private AuthCode4OfflineRepository repository = new AuthCode4OfflineRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_register);
        // initUI must run before isRegister, because the callbacks write to buttonFreeTry and to
        // labels found there. The adaptor is built after textViewTip is assigned, since setTvTips
        // hands that view over.
        initUI();
        RefurbishView();
        isRegister();
        // The adaptor gets the activity only through a WeakReference, so it does not hold the
        // activity strongly.
        highPrecisionRegisterAdaptor = new HighPrecisionRegisterAdaptor(DecoderManage.getInstance().getModuleName(), new WeakReference<>(this));
        TextView tv1 = findViewById(R.id.TextView07);
        highPrecisionRegisterAdaptor.setTvPermitTime(tv1);
        highPrecisionRegisterAdaptor.setTvTips(textViewTip);
        highPrecisionRegisterAdaptor.onCreate();
    }

    /**
     * 判断是否注册成功
     */
    private void isRegister() {
        RegisterManage.GetInstance(SoftwareRegisterActivity.this).isRegister(new RegisterManage.RegisterCallBack() {
            @Override
            public void success(ActivationBean.Activation data) {
                // endTime is a millisecond count as a string, formatted to yyyyMMdd;
                // Long.parseLong throws on a null or non-numeric value.
                String deadTime = TimeUtils.millis2String(Long.parseLong(data.getEndTime()), "yyyyMMdd");
                TextView tv = (TextView) findViewById(R.id.TextView06);
                tv.setText(deadTime);
                judgePermanentCode(deadTime);
                checkFreeTryTimes(data.getLimitTimes());
            }

            @Override
            public void failed() {
                // If the query fails, the locally stored date string is judged instead;
                // judgePermanentCode ignores strings of four characters or fewer.
                judgePermanentCode(RegisterManage.GetInstance(null).getLocalAuthorizationDateStr());
            }
        });
    }

    /**
     * A null count leaves both the stored count and the button untouched. Otherwise the count is
     * stored, and the button is shown with the count in its label when above zero, or hidden and
     * disabled at zero or below.
     */
    private void checkFreeTryTimes(Integer limitTimes) {
        if (limitTimes != null) {
            RegisterManage.GetInstance(SoftwareRegisterActivity.this).setLimitTimes(limitTimes);
            if (limitTimes > 0) {
                buttonFreeTry.setVisibility(View.VISIBLE);
                // Same view as buttonFreeTry, looked up again by id.
                findViewById(R.id.buttonFreeTry).setEnabled(true);
                buttonFreeTry.setText(getString(R.string.sthlib_app_setting_item_register_text_time) + "(" + limitTimes + getString(R.string.times) + ")");
            } else {
                buttonFreeTry.setVisibility(View.GONE);
                buttonFreeTry.setEnabled(false);
            }
        }
    }

    private void initUI() {
        buttonFreeTry = findViewById(R.id.buttonFreeTry);
        buttonAuthorization = findViewById(R.id.buttonAuthorization);
        txtViewSN = (EditText) findViewById(R.id.editTextRegisterSn);
        findViewById(R.id.iv_scan).setOnClickListener(this);
        findViewById(R.id.buttonOnlineActivation).setOnClickListener(this);
        findViewById(R.id.buttonFreeTry).setOnClickListener(this);
        findViewById(R.id.ivBaseHeadBack).setOnClickListener(this);
        findViewById(R.id.buttonHighPrecision).setOnClickListener(this);
        findViewById(R.id.textviewRefresh).setOnClickListener(this);
        buttonAuthorization.setOnClickListener(this);
        TextView textviewCopy = (TextView) findViewById(R.id.textviewCopy);
        textviewCopy.getPaint().setAntiAlias(true);
        textviewCopy.setOnClickListener(this);
        TextView mTextViewRegister = (TextView) findViewById(R.id.TextView14);
        mTextViewRegister.setText(getString(R.string.sthlib_app_setting_item_register_pid));
        textViewTip = (TextView) findViewById(R.id.textViewTip);

        // Starting state comes from the stored count before any server reply; checkFreeTryTimes
        // overwrites it later if a reply carries a count.
        if (RegisterManage.GetInstance(this).getLimitTimes() > 0) {
            buttonFreeTry.setText(getString(R.string.sthlib_app_setting_item_register_text_time) + "(" + RegisterManage.GetInstance(this).getLimitTimes() + getString(R.string.times) + ")");
            buttonFreeTry.setVisibility(View.VISIBLE);
            buttonFreeTry.setEnabled(true);
        } else {
            buttonFreeTry.setVisibility(View.GONE);
            buttonFreeTry.setEnabled(false);
        }
    }

    private void RefurbishView() {
        TextView section1Label = (TextView) findViewById(R.id.TextView02);
        TextView section2Label = (TextView) findViewById(R.id.TextView04);
        section1Label.setText(RegisterManage.GetInstance(null).getMachineID());
        section2Label.setText(RegisterManage.GetInstance(null).getProductID());
    }

    HighPrecisionRegisterAdaptor highPrecisionRegisterAdaptor = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adaptor is torn down after the base class's onDestroy.
        highPrecisionRegisterAdaptor.onDestroy();
    }

    /**
     * Every exit path that ends in finish, including the back arrow and onBack, reports RESULT_OK
     * with the same constant extra.
     */
    public void finish() {
        Intent reutnIntent = new Intent();
        reutnIntent.putExtra("RegisterChanged", 0);
        setResult(RESULT_OK, reutnIntent);
        super.finish();
    }

    public void onBack() {
        finish();
    }

    public void onHelpButton() {
    }

    public void onClick(View v) {
        if (R.id.textviewCopy == v.getId()) {
            // Machine ID and function string are joined with no separator, then a newline and the
            // product ID. For example, machine "A1", function "B" and product "P" give "A1B\nP".
            mstrMessage = String.format(Locale.ENGLISH, "%s%s", RegisterManage.GetInstance(null).getMachineID(),
                    RegisterManage.GetInstance(null).getFunction());
            mstrMessage += "\n";
            mstrMessage += RegisterManage.GetInstance(null).getProductID();
            shareText(mstrMessage);
        } else if (R.id.iv_scan == v.getId()) {
            ScanOptions scanOptions = new ScanOptions();
            // Only QR codes are accepted. Request code 1000 is what onActivityResult matches to
            // read the scan.
            scanOptions.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
            scanOptions.setCaptureActivity(CustomCaptureActivity.class);
            scanOptions.setPrompt(getResources().getString(R.string.sth_sdk_camera_on_QRCode));
            scanOptions.setCameraId(0);
            scanOptions.setBeepEnabled(true);
            scanOptions.setBarcodeImageEnabled(true);
            startActivityForResult(scanOptions.createScanIntent(this), 1000);
        } else if (R.id.buttonOnlineActivation == v.getId()) {
            isFastDoubleClick();
        } else if (R.id.buttonAuthorization == v.getId()) {
            startActivity(new Intent(this, AuthorizationActivity.class));
        } else if (R.id.buttonFreeTry == v.getId()) {
            tryFree();
        } else if (R.id.ivBaseHeadBack == v.getId()) {
            finish();
        } else if (R.id.buttonHighPrecision == v.getId()) {
            // Repeated quick taps are dropped so a single registration is started.
            if (isFastDoubleClick()) {
                return;
            }
            String deviceSn = txtViewSN.getText().toString();
            // Spaces are stripped and letters upper-cased before registering, so " ab 12 " becomes
            // "AB12".
            deviceSn = deviceSn.replaceAll(" ", "");
            deviceSn = deviceSn.toUpperCase();
            highPrecisionRegisterAdaptor.register(deviceSn);
        } else if (R.id.textviewRefresh == v.getId()) {
            if (isFastDoubleClick()) {
                return;
            }
            isRegister();
        }
    }

    private void tryFree() {
        // Two gates come before the network: a local connectivity check, then the stored trial
        // count; the asynchronous availability check follows inside the callback.
        if (!StringUtil.isNetworkConnected(this)) {
            ShowTipsInfo(getString(R.string.sthlib_app_SynNoNetworkConnect));
            return;
        }
        if (RegisterManage.GetInstance(SoftwareRegisterActivity.this).getLimitTimes() <= 0){
            ShowTipsInfo(getString(R.string.free_try_not_enough));
            return;
        }
        // The loading dialog is hidden on every outcome: unavailable network, success, and both
        // error overloads.
        ShowLoadingDialog(0, getString(R.string.plz_hold_on));
        NetworkUtils.isAvailableAsync((b) -> {
            if (!b) {
                HideLoadingDialog();
                // The unreachable-server toast appears only when the global flag allows it;
                // otherwise the failure is silent apart from closing the dialog.
                if(DataSourceGlobalUtil.isShowSDKNetworkInfo()){
                    ToastUtils.showShort(R.string.unable_to_connect_to_server);
                }
            }else{
                // Sends the product number and serial string; the reply is mapped to an Activation
                // object through getResponseMapper4Encrypt.
                repository.tryFree2(AppPrefs.getInstance(this).getProductNumber(), RegisterManage.GetInstance(null).getSnPidHandsnHandpid())
                        .subscribeOn(Schedulers.io())
                        .map(new HttpResponseMapper<ActivationBean.Activation>().getResponseMapper4Encrypt(ActivationBean.Activation.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SurvHttpSimpleResponseObserver<ActivationBean.Activation>() {
                            @Override
                            public void onNext(ActivationBean.Activation data) {
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.free_try_success);
                                // Mail is stored only when non-empty, so an empty reply keeps the
                                // previous value.
                                if (!TextUtils.isEmpty(data.getMail())) {
                                    RegisterManage.GetInstance(SoftwareRegisterActivity.this).setMailNum(data.getMail());
                                }
                                // The end time in milliseconds becomes a yyyyMMdd string. It is
                                // saved as the authorization date and written to the label, which
                                // judgePermanentCode may then replace with the perpetual text.
                                String currDate = TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(data.getEndTime())), "yyyyMMdd");
                                RegisterManage.GetInstance(SoftwareRegisterActivity.this).setAuthorizationDate(currDate);
                                ((TextView) findViewById(R.id.TextView06)).setText(currDate);
                                judgePermanentCode(currDate);
                                checkFreeTryTimes(data.getLimitTimes());
                            }

                            @Override
                            public void onError(int errCode, HttpErrorBean httpErrorBean) {
                                super.onError(errCode, httpErrorBean);
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.free_try_failed);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.free_try_failed);
                            }
                        });
            }
        });
    }

    private void showBindMailDialog() {
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this);
        builder.setTitle(getString(R.string.tips));
        builder.setMessage(getString(R.string.transfer_tip));
        builder.setPositiveButton(getString(R.string.go_bind), (dialog, which) -> {

        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
        });
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no data, this returns before calling super.onActivityResult.
        if (data == null) return;
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // "SCAN_RESULT" is the extra where the scan intent puts the decoded text. A
                // non-empty result fills the serial field with the cursor at its end.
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
     * 点击btn 分享文本
     */
    public void shareText(String content) {
        // ACTION_SEND with a text/plain payload, wrapped in a chooser so the user picks the target
        // app.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, content);
        share_intent.setType("text/plain");//分享文本内容

        share_intent = Intent.createChooser(share_intent, getString(R.string.sth_sdk_share));
        startActivity(share_intent);
    }

    private void showProductCode() {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Encodes the product ID as a 300 by 300 QR matrix. If encoding throws
            // WriterException, bitmap stays null and the image view is left unchanged.
            BitMatrix matrix = multiFormatWriter.encode(RegisterManage.GetInstance(null).getProductID(), BarcodeFormat.QR_CODE, 300, 300);
            bitmap = bitMatrix2Bitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        ImageView imageViewPointProductCode = (ImageView) findViewById(R.id.imageViewPointProductCode);

        if (imageViewPointProductCode != null && bitmap != null) {
            imageViewPointProductCode.setImageBitmap(bitmap);
        }
    }

    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Converts the matrix into ARGB pixels in row-major order, at index x + y*w with i as x and j
     * as y. For w = 300, cell (5, 2) lands at 605. Set cells become black, others white; RGB_565
     * is enough for two colours.
     */
    private Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j))
                    color = Color.BLACK;
                rawData[i + (j * w)] = color;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private void judgePermanentCode(String date) {
        // Needs more than four characters. The first four are read as a year, and Integer.parseInt
        // throws if they are not digits.
        if (date.length() > 4) {
            // A year of 2050 or later shows the perpetual label instead of the date. A string
            // starting "2050" shows the label; one starting "2049" is shown as is.
            if (Integer.parseInt(date.substring(0, 4)) >= 2050) {
                ((TextView) findViewById(R.id.TextView06)).setText(R.string.sthlib_app_setting_item_register_perpetual);
            } else {
                ((TextView) findViewById(R.id.TextView06)).setText(date);
            }
        }
    }

}
