/*
 * Shows and changes this device's software registration. On opening, it fills in the machine ID,
 * product ID, version label and free-trial button from RegisterManage. It then asks RegisterManage
 * for the current activation and shows the expiry date. The user can share the IDs, scan or type a
 * serial number, activate online, use a free trial, or hand the serial to
 * HighPrecisionRegisterAdaptor. Online activation and the free trial both call
 * AuthCode4OfflineRepository on an IO thread. Both decode the encrypted reply and return to the
 * main thread. There they store the new expiry in RegisterManage and refresh the date label and
 * the trial button through shared helpers.
 */
package com.garnovex.gnssservice.register;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.garnovex.app.App;
import com.garnovex.app.component.about.HighPrecisionRegisterAdaptor;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.gnssservice.utils.GnssServicePrefs;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.AuthCode4OfflineRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for registration, activation and free trial. Clicks from every button and link come to
 * onClick.
 */
public class SoftwareRegisterActivity extends BaseCustomActivity implements View.OnClickListener {

    /**
     * Holds the last text built for sharing in onClick. It is overwritten on each tap of the copy
     * link.
     */
    private String mstrMessage = "";
    EditText txtViewSN;
    TextView textViewTip;
    private long time = 0;
    private String reCode = "";
    private Button buttonFreeTry;

    /**
     * One repository instance serves both the activation and free-trial requests for as long as
     * this screen lives.
     */
    private AuthCode4OfflineRepository repository = new AuthCode4OfflineRepository();

    TextView tVappVer;

    /**
     * Opens this screen with startActivity, not for a result, so that caller never gets the result
     * set in finish.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SoftwareRegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The order matters. InitUI must bind buttonFreeTry and textViewTip before isRegister's
     * callback or the adaptor setup uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_software_register);

        InitUI();
        RefurbishView();
        isRegister();

        // The adaptor gets the decoder's module name and only a weak reference to this activity.
        // It writes to the permit-time label and the shared tip view, and must be destroyed in
        // onDestroy.
        highPrecisionRegisterAdaptor = new HighPrecisionRegisterAdaptor(DecoderManage.getInstance().getModuleName(), new WeakReference<>(this));
        highPrecisionRegisterAdaptor.setTvPermitTime(findViewById(R.id.TextView07));
        highPrecisionRegisterAdaptor.setTvTips(textViewTip);
        highPrecisionRegisterAdaptor.onCreate();
    }

    /**
     * Asks RegisterManage for the current activation. On success, the server expiry (epoch millis)
     * is shown as yyyyMMdd and the trial count is refreshed. On failure, the locally stored date
     * string is used instead, and the trial button keeps the state InitUI gave it.
     */
    private void isRegister() {
        RegisterManage.GetInstance(SoftwareRegisterActivity.this).isRegister(new RegisterManage.RegisterCallBack() {
            @Override
            public void success(ActivationBean.Activation bean) {
                // Long.parseLong throws if getEndTime is null or not numeric, so a success
                // callback needs a numeric end time.
                final String authorizationDate = TimeUtils.millis2String(Long.parseLong(bean.getEndTime()), "yyyyMMdd");
                ((TextView) findViewById(R.id.TextView06)).setText(authorizationDate);
                judgePermanentCode(authorizationDate);
                checkFreeTryTimes(bean.getLimitTimes());
            }

            @Override
            public void failed() {
                judgePermanentCode(RegisterManage.GetInstance(null).getLocalAuthorizationDateStr());
            }
        });
    }

    /**
     * A null limit leaves both the stored count and the button unchanged. Otherwise the count is
     * saved to RegisterManage and the button is shown only when it is above zero. For example, 3
     * gives the trial label followed by "(3" and the times suffix and ")". Zero or a negative
     * value hides and disables the button.
     */
    private void checkFreeTryTimes(Integer limitTimes) {
        if (limitTimes != null) {
            RegisterManage.GetInstance(SoftwareRegisterActivity.this).setLimitTimes(limitTimes);
            if (limitTimes > 0) {
                buttonFreeTry.setVisibility(View.VISIBLE);
                findViewById(R.id.buttonFreeTry).setEnabled(true);
                buttonFreeTry.setText(getString(R.string.sthlib_app_setting_item_register_text_time) + "(" + limitTimes + getString(R.string.sthlib_app_times) + ")");
            } else {
                buttonFreeTry.setVisibility(View.GONE);
                buttonFreeTry.setEnabled(false);
            }
        }
    }

    /**
     * Binds the views and click listeners. It sets the first state of the trial button from the
     * cached limit in RegisterManage, before any server reply arrives.
     */
    private void InitUI() {
        buttonFreeTry = findViewById(R.id.buttonFreeTry);
        txtViewSN = findViewById(R.id.editTextRegisterSn);
        tVappVer = findViewById(R.id.tv_appVer);

        findViewById(R.id.iv_scan).setOnClickListener(this);
        findViewById(R.id.buttonOnlineActivation).setOnClickListener(this);
        findViewById(R.id.buttonFreeTry).setOnClickListener(this);
        findViewById(R.id.ivBaseHeadBack).setOnClickListener(this);
        findViewById(R.id.buttonHighPrecision).setOnClickListener(this);

        // This same view is the copy/share link handled first in onClick.
        TextView textViewMoreRenew = findViewById(R.id.textviewCopy);
        textViewMoreRenew.getPaint().setAntiAlias(true);
        textViewMoreRenew.setOnClickListener(this);
        ((TextView) findViewById(R.id.TextView14)).setText(getString(R.string.sthlib_app_setting_item_register_pid));

        textViewTip = findViewById(R.id.textViewTip);

        // Mirrors checkFreeTryTimes, but reads the count cached in RegisterManage instead of a
        // server value.
        if (RegisterManage.GetInstance(this).getLimitTimes() > 0) {
            buttonFreeTry.setText(getString(R.string.sthlib_app_setting_item_register_text_time) + "(" + RegisterManage.GetInstance(this).getLimitTimes() + getString(R.string.sthlib_app_times) + ")");
            buttonFreeTry.setVisibility(View.VISIBLE);
            buttonFreeTry.setEnabled(true);
        } else {
            buttonFreeTry.setVisibility(View.GONE);
            buttonFreeTry.setEnabled(false);
        }

        // getAppVersion returns a fallback text instead of throwing when the package is not found.
        // In that case the label shows "release_" followed by that fallback text.
        String str = getAppVersion(App.app);
        if (str != null && !str.isEmpty()) {
            tVappVer.setText("release_" + str);
        }

    }

    /**
     * Fills the machine ID and product ID labels from RegisterManage. These are the same values
     * shared by the copy link.
     */
    private void RefurbishView() {
        TextView txtViewMachineID = findViewById(R.id.TextView02);
        TextView txtViewProductID = findViewById(R.id.TextView04);
        txtViewMachineID.setText(RegisterManage.GetInstance(null).getMachineID());
        txtViewProductID.setText(RegisterManage.GetInstance(null).getProductID());
    }

    /**
     * Created in onCreate. onDestroy calls it, so it must be non-null by the time the activity is
     * destroyed.
     */
    HighPrecisionRegisterAdaptor highPrecisionRegisterAdaptor = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        highPrecisionRegisterAdaptor.onDestroy();
    }

    @Override
    public void onHelpButton() {
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Every way out (onBack, the header back icon, or a direct finish) sets RESULT_OK with a
     * RegisterChanged extra of 0, whatever happened on the screen.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("RegisterChanged", 0);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onClick(View view) {
        // Builds the share text as the machine ID, then the function number padded to two digits,
        // a newline and the product ID. For example, machine ID "M1", function 7 and product ID
        // "P9" give "M107\nP9".
        if (R.id.textviewCopy == view.getId()) {
            mstrMessage = String.format(Locale.ENGLISH, "%s%02d", RegisterManage.GetInstance(null).getMachineID(), RegisterManage.GetInstance(null).getFunction()) + "\n" + RegisterManage.GetInstance(null).getProductID();
            shareText(mstrMessage);
        } else if (R.id.iv_scan == view.getId()) {
                // Starts the QR-only scanner with CustomCaptureActivity and the first camera.
                // Request code 1000 must match the check in onActivityResult.
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
                options.setCaptureActivity(CustomCaptureActivity.class);
                options.setPrompt(getResources().getString(R.string.sthlib_app_gnssService_camera_on_QRCode));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                startActivityForResult(options.createScanIntent(SoftwareRegisterActivity.this), 1000);

        } else if (R.id.buttonOnlineActivation == view.getId()) {
            // A fast double tap is dropped so the same serial is not sent twice.
            if (isFastDoubleClick()) {
                return;
            }
            // Spaces are removed and the serial is upper-cased before activation, so " ab 12 " is
            // sent as "AB12".
            String sn = txtViewSN.getText().toString().replaceAll(" ", "");
            String upperCase = sn.toUpperCase();
            activation(upperCase);
        } else if (R.id.buttonFreeTry == view.getId()) {
            tryFree();
        } else if (R.id.ivBaseHeadBack == view.getId()) {
            finish();
        } else if (R.id.buttonHighPrecision == view.getId()) {
            if (isFastDoubleClick()) {
                return;
            }
            // The same normalization as online activation is used before the serial goes to the
            // high-precision adaptor.
            String strUpperCaseSN = txtViewSN.getText().toString().replaceAll(" ", "").toUpperCase();
            highPrecisionRegisterAdaptor.register(strUpperCaseSN);
        }
    }

    /**
     * Checks connectivity locally and the cached trial count before showing the loading dialog.
     * Both early returns show a tip instead. Every later path, whether success, either error or an
     * unreachable server, hides the dialog again.
     */
    private void tryFree() {
        if (!StringUtil.isNetworkConnected(this)) {
            ShowTipsInfo(getString(R.string.sthlib_app_SynNoNetworkConnect));
            return;
        }
        if (RegisterManage.GetInstance(this).getLimitTimes() <= 0) {
            ShowTipsInfo(getString(R.string.sthlib_app_free_try_not_enough));
            return;
        }
        ShowLoadingDialog(0, getString(R.string.sthlib_app_plz_hold_on));

        // A network connection does not mean the server can be reached. isAvailableAsync checks
        // reachability, and the request is sent only if it passes.
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (isAvailable) {
                // Sends the product number and the combined SN/PID identifiers. The reply is
                // decrypted and mapped to an Activation on the IO thread. The UI code runs on the
                // main thread.
                repository.tryFree(GnssServicePrefs.getInstance(this).getProductNumber(), RegisterManage.GetInstance(null).getSnPidHandsnHandpid())
                        .subscribeOn(Schedulers.io())
                        .map(new HttpResponseMapper<ActivationBean.Activation>().getResponseMapper4Encrypt(ActivationBean.Activation.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SurvHttpSimpleResponseObserver<ActivationBean.Activation>() {
                            @Override
                            public void onNext(final ActivationBean.Activation bean) {
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.sthlib_app_free_try_success);
                                // An empty mail value in the reply keeps the mail already stored.
                                if (!TextUtils.isEmpty(bean.getMail())) {
                                    RegisterManage.GetInstance(SoftwareRegisterActivity.this).setMailNum(bean.getMail());
                                }
                                // The end time in epoch millis becomes a yyyyMMdd string. It is
                                // saved as the authorization date and then shown, unless
                                // judgePermanentCode swaps it for the perpetual label.
                                Date mailExpireDate = TimeUtils.millis2Date(Long.parseLong(bean.getEndTime()));
                                String mailExpireDateStr = TimeUtils.date2String(mailExpireDate, "yyyyMMdd");
                                RegisterManage.GetInstance(SoftwareRegisterActivity.this).setAuthorizationDate(mailExpireDateStr);
                                ((TextView) findViewById(R.id.TextView06)).setText(mailExpireDateStr);
                                judgePermanentCode(mailExpireDateStr);
                                checkFreeTryTimes(bean.getLimitTimes());
                            }

                            // Both error overloads call super first and then hide the dialog and
                            // show the same failure tip. An HTTP error code and a plain error
                            // message are handled alike.
                            @Override
                            public void onError(int code, HttpErrorBean errorInfo) {
                                super.onError(code, errorInfo);
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.sthlib_app_free_try_failed);
                            }

                            @Override
                            public void onError(String errorInfo) {
                                super.onError(errorInfo);
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.sthlib_app_free_try_failed);
                            }
                        });
            } else {
                HideLoadingDialog();
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            }
        });
    }

    /**
     * The serial must be non-empty and at least two characters long after normalization, or an
     * activation-error tip is shown and no request is sent. A single character like "A" is
     * rejected this way.
     */
    private void activation(String sn) {
        if (!StringUtil.isNetworkConnected(this)) {
            ShowTipsInfo(getString(R.string.sthlib_app_SynNoNetworkConnect));
            return;
        }
        if (TextUtils.isEmpty(sn) || sn.length() < 2) {
            ShowTipsInfo(getString(R.string.sthlib_app_OnlineActivationError));
            return;
        }
        ShowLoadingDialog(0, getString(R.string.sthlib_app_plz_hold_on));

        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (isAvailable) {
                // Sends the product number, the entered serial and the combined SN/PID
                // identifiers. The reply is decrypted into an Activation the same way as the free
                // trial.
                repository.activation(GnssServicePrefs.getInstance(this).getProductNumber(), sn, RegisterManage.GetInstance(null).getSnPidHandsnHandpid())
                        .subscribeOn(Schedulers.io())
                        .map(new HttpResponseMapper<ActivationBean.Activation>().getResponseMapper4Encrypt(ActivationBean.Activation.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SurvHttpSimpleResponseObserver<ActivationBean.Activation>() {
                            @Override
                            public void onNext(final ActivationBean.Activation bean) {
                                HideLoadingDialog();
                                ShowTipsInfo(R.string.sthlib_app_activation_success);
                                // This path does not set TextView06 itself. The label is updated
                                // only through judgePermanentCode, which needs a string longer
                                // than four characters.
                                final String authorizationDate = TimeUtils.millis2String(Long.parseLong(bean.getEndTime()), "yyyyMMdd");
                                RegisterManage.GetInstance(SoftwareRegisterActivity.this).setAuthorizationDate(authorizationDate);
                                judgePermanentCode(authorizationDate);
                                checkFreeTryTimes(bean.getLimitTimes());
                            }

                            // Only the dialog is hidden here. Any message to the user comes from
                            // the superclass handling.
                            @Override
                            public void onError(int code, HttpErrorBean errorInfo) {
                                super.onError(code, errorInfo);
                                HideLoadingDialog();
                            }

                            @Override
                            public void onError(String errorInfo) {
                                super.onError(errorInfo);
                                HideLoadingDialog();
                            }
                        });
            } else {
                HideLoadingDialog();
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            }
        });
    }

    private void showBindMailDialog() {
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this);
        builder.setTitle(this.getString(R.string.sthlib_app_tips));
        builder.setMessage(this.getString(R.string.sthlib_app_transfer_tip));

        builder.setPositiveButton(this.getString(R.string.sthlib_app_go_bind), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.setNegativeButton(this.getString(R.string.sthlib_app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();
    }

    /**
     * Copies the scanned text into the serial field and moves the cursor to its end. An empty or
     * missing "SCAN_RESULT" leaves the field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bunde = data.getExtras();
            if (bunde != null) {
                String result = bunde.getString("SCAN_RESULT");
                if (txtViewSN != null && !TextUtils.isEmpty(result)) {
                    txtViewSN.setText(result);
                    txtViewSN.setSelection(result.length());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shares plain text through the system chooser, titled with the share string.
     */
    public void shareText(String data) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        shareIntent.setType("text/plain");
        shareIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.sthlib_app_gnssService_share_to));
        startActivity(shareIntent);
    }

    /**
     * Encodes the product ID as a 300x300 QR code. If WriterException is thrown, bitmap stays null
     * and the image view keeps its current content.
     */
    private void showProductCode() {
        MultiFormatWriter barcodeWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            BitMatrix matrix = barcodeWriter.encode(RegisterManage.GetInstance(null).getProductID(), BarcodeFormat.QR_CODE, 300, 300);
            bitmap = bitMatrix2Bitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        ImageView imageQRLocation = findViewById(R.id.imageViewPointProductCode);
        if (imageQRLocation != null && bitmap != null) {
            imageQRLocation.setImageBitmap(bitmap);
        }
    }

    /**
     * BitMatrix uses (x, y). The pixel array is row-major, so each cell goes to index y * w + x.
     * Set bits are black and the rest white. With w = 300, cell (5, 2) goes to index 605. RGB_565
     * is enough because only two colors are used.
     */
    private Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Strings of four characters or fewer leave the label untouched. Otherwise the first four
     * characters are parsed as a year, which throws NumberFormatException if they are not digits.
     * A year of 2050 or later shows the perpetual label instead of the date.
     */
    private void judgePermanentCode(String authorizationDate) {
        if (authorizationDate.length() > 4) {
            int year = Integer.parseInt(authorizationDate.substring(0, 4));
            if (year >= 2050) {
                ((TextView) findViewById(R.id.TextView06)).setText(R.string.sthlib_app_setting_item_register_perpetual);
            } else {
                ((TextView) findViewById(R.id.TextView06)).setText(authorizationDate);
            }
        }
    }

    /**
     * Reads versionName from this package's PackageInfo, which can be null. A name lookup failure
     * returns a fixed fallback text instead of null.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Version not found";
        }
    }
}
