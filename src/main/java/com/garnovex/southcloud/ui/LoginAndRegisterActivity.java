/*
 * Runs a sign-in and sign-up screen where a user logs in with a phone or email plus a one-time
 * code, or with a password, and then stores the session the server returns. Callers open it
 * through the static start methods; onCreate reads their extras, restores the last chosen mode
 * from SharedPreferences and wires the views. The login button picks the password path or the code
 * path. On the code path a 401 reply leads to registration with a random password, followed by a
 * second login. Every successful path ends in saveUserInfoAndFinish, which persists tokens, starts
 * a menu-permission fetch, broadcasts SUCCESS and finishes, after which onDestroy broadcasts
 * FINISHED. The static flags canUseEmailLogin, canUsePhoneLogin and isSpecialAccount on
 * SouthCloudHelper shape labels, input types, validation messages and request routing throughout.
 */
package com.garnovex.southcloud.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.SouthCloudHelper;
import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.bean.MenuPermissionBean;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.repository.AccountRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.ClickableTextView;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginAndRegisterActivity extends BaseCustomActivity {

    /**
     * Boolean key inside the SP_KEY preferences file; true means password mode was last chosen,
     * and a missing value reads as false, which is code mode.
     */
    private static final String SP_KEY_LAST_LOGIN_MODE = "LAST_LOGIN_MODE";
    /**
     * Name of the private SharedPreferences file that holds only the last-login-mode flag in the
     * code shown here.
     */
    private static final String SP_KEY = "LOGIN_REGISTER";

    private static final String TAG = "SouthCloud-LoginAndRegisterActivity";


    /**
     * Layout passed to setContentView; onCreate fills it from setCustomLayoutId and falls back to
     * the default layout when that returns 0.
     */
    @SuppressWarnings("all")
    public int targetLayoutId = 0;
    private RelativeLayout mRlHeadBar;
    private FrameLayout mFlHeadBarClose;
    private ImageView mIvAD;
    private EditTextWithDeleteButton mEtAccount;
    private LinearLayout mLayoutSmsCode;
    private TextView mTvSmsCode;
    private EditTextWithDeleteButton mEtSmsCode;
    private TextView mTvObtainSmsCode;
    private LinearLayout mLayoutPassword;
    private EditTextWithDeleteButton mEtPassword;
    private TextView mTvPasswordLoginOrFastLogin;
    private TextView mTvForgetPassword;
    private LinearLayout mLayoutLicence;
    private CheckBox mCbLicence;
    private ClickableTextView mTvLicence;
    private Button mBtnLoginAndReg;
    private View smsCodeDivider;
    /**
     * Taken from the canGoBack extra, defaulting to true; when false, onBackPressed does nothing
     * and initView hides the close button.
     */
    private boolean canGoBack = true;
    private boolean isHideActionBar = false;
    /**
     * Optional image URL from the adUrl extra; a null or whitespace-only value hides the image
     * view instead of loading it.
     */
    private String adUl = null;
    /**
     * Echoed as extra_code in every broadcast from sendEvent so a receiver can tell which caller
     * opened the screen; it is -1 when the extra is absent.
     */
    private int requestCode = -1;
    /**
     * true shows the password row and hides the code rows, false does the reverse; refreshUI reads
     * it and the login click recomputes it from the switch label.
     */
    private boolean isPasswordLoginMode = false;
    /**
     * Time of the last accepted tap on the get-code button. Together with
     * FAST_CLICK_TIME_INTERVAL, a tap is ignored unless 3000 ms have passed. Example: accepted at
     * 10000, a tap at 12500 is dropped (2500 < 3000), and one at 13000 is accepted.
     */
    private long mLastClickTimeInMillis = 0L;
    private static long FAST_CLICK_TIME_INTERVAL = 3000L;
    /**
     * One repository per screen; each call returns a fresh Observable that only starts work when
     * subscribed.
     */
    private final AccountRepository mRepository = new AccountRepository();

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-Activity context such as a service or application to
     * launch the screen. The action bar stays visible because no isHideActionBar extra is sent.
     */
    static public void start(Context context, boolean canGoBack, String adUrl, int requestCode) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("requestCode", requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same launch as the shorter overload, plus the isHideActionBar and actionBarBgColor extras.
     */
    static public void start(Context context, boolean canGoBack, String adUrl, int requestCode, boolean isHideActionBar, int actionBarBgColor) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("isHideActionBar", isHideActionBar);
        intent.putExtra("actionBarBgColor", actionBarBgColor);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * With canGoBack false the back press is swallowed, and the close button is hidden too, so in
     * this class the screen only closes through finish after a successful login.
     */
    @Override
    public void onBackPressed() {
        if (canGoBack) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses return their own layout here; any replacement must still contain every view
        // id that initFindViews and initView look up.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.activity_login_and_register;
        }
        setContentView(targetLayoutId);
        canGoBack = getIntent().getBooleanExtra("canGoBack", true);
        adUl = getIntent().getStringExtra("adUrl");
        requestCode = getIntent().getIntExtra("requestCode", -1);
        // The field is only overwritten when the extra exists, so the plain start overload keeps
        // the default of false.
        if (getIntent().hasExtra("isHideActionBar")) {
            isHideActionBar = getIntent().getBooleanExtra("isHideActionBar", false);
        }
        // Must run before initView, because refreshUI inside initView uses this flag to choose
        // which input rows are visible.
        isPasswordLoginMode = getLastLoginMode();

        // View lookup must precede initView, which dereferences every one of these fields.
        initFindViews();
        initView();
        // Email-only login and special accounts have no login mode switch
        if (SouthCloudHelper.canUseEmailLogin && !SouthCloudHelper.canUsePhoneLogin) {
            // Email-only setups hide the mode switch and reset the flag to code mode after
            // initView has already configured the email label and keyboard.
            mTvPasswordLoginOrFastLogin.setVisibility(View.GONE);
            isPasswordLoginMode = false;
        } else if (SouthCloudHelper.isSpecialAccount) {
            mTvPasswordLoginOrFastLogin.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvPhoneEmail)).setText("账号");
            mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtAccount.setHint("请输入账号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, so a listener sees SUCCESS followed by FINISHED after a login,
        // and only FINISHED when the user leaves another way.
        sendEvent(BroadcastCont4SouthCloud.TYPE.FINISHED, "LOGIN", "FINISHED", 1.0f);
    }

    /**
     * findViewById returns null for an id missing from the inflated layout, so a custom layout
     * lacking one of these ids leads to a NullPointerException in initView.
     */
    private void initFindViews() {
        mRlHeadBar = findViewById(R.id.rlHeadBar);
        mFlHeadBarClose = findViewById(R.id.flHeadBarClose);
        mIvAD = findViewById(R.id.ivAD);
        mEtAccount = findViewById(R.id.etAccount);
        mLayoutSmsCode = findViewById(R.id.layoutSmsCode);
        mTvSmsCode = findViewById(R.id.tvSmsCode);
        mEtSmsCode = findViewById(R.id.etSmsCode);
        smsCodeDivider = findViewById(R.id.smsCodeDivider);
        mTvObtainSmsCode = findViewById(R.id.tvObtainSmsCode);
        mLayoutPassword = findViewById(R.id.layoutPassword);
        mEtPassword = findViewById(R.id.etPassword);
        mTvForgetPassword = findViewById(R.id.tvForgetPassword);
        mLayoutLicence = findViewById(R.id.layoutLicence);
        mCbLicence = findViewById(R.id.cbLicence);
        mTvLicence = findViewById(R.id.tvLicence);
        mBtnLoginAndReg = findViewById(R.id.btnLoginAndReg);
        mTvPasswordLoginOrFastLogin = findViewById(R.id.tvPasswordLoginOrFastLogin);
    }

    private void initView() {
        // Pre-fills the account saved by saveUserInfoAndFinish, which is the phone number when
        // present and the email otherwise.
        mEtAccount.setText(SpUtils4SouthCloud.getUserMobile());
        if (!canGoBack) {
            // INVISIBLE rather than GONE keeps the button's space in the header so the rest of the
            // bar does not shift.
            mFlHeadBarClose.setVisibility(View.INVISIBLE);
        }
        mRlHeadBar.setVisibility(isHideActionBar ? View.GONE : View.VISIBLE);
        mFlHeadBarClose.setOnClickListener(view -> finish());
        if (StringUtils.isTrimEmpty(adUl)) {
            mIvAD.setVisibility(View.GONE);
        } else {
            // Glide loads the image asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(this)
                    .load(adUl)
                    .into(mIvAD);
        }
        // Sets the initial row visibility from the restored mode before any click listener can
        // change it.
        refreshUI();
        // Each toggle flips the mode, saves it so the next launch opens in the same mode, and
        // redraws the rows.
        mTvPasswordLoginOrFastLogin.setOnClickListener(view -> {
            isPasswordLoginMode = !isPasswordLoginMode;
            setLastLoginMode(isPasswordLoginMode);
            refreshUI();
        });
        // Throttled so repeated taps within three seconds do not send several code requests; the
        // countdown in startTimeDown disables the button only after a send succeeds.
        mTvObtainSmsCode.setOnClickListener(view -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastClickTimeInMillis >= FAST_CLICK_TIME_INTERVAL) {
                mLastClickTimeInMillis = currentTime;
                requestSmsCode();
            }
        });
        // Forgot-password first asks the server whether the account is registered. Only a non-null
        // data field opens ResetPasswordActivity with the typed account.
        mTvForgetPassword.setOnClickListener(view -> {
            if (mEtAccount.isEmpty()) {
                ToastUtils.showShort(getAccountEmptyToastContent());
                return;
            }
            loadingLogin(getString(R.string.plz_hold_on));
            mRepository.checkPhoneRegister(mEtAccount.valueStr())
                    .subscribeOn(Schedulers.io())
                    .map(new HttpResponseMapper<JsonObject>().getResponseMapper(JsonObject.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSimpleResponseObserver<JsonObject>() {

                        @Override
                        public void onError(int code, HttpErrorBean httpErrorBean) {
                            // Each terminal callback closes the loading dialog before delegating
                            // to the base observer's error handling.
                            cancleLoadingLogin();
                            super.onError(code, httpErrorBean);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            cancleLoadingLogin();
                            super.onError(errorMsg);
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            cancleLoadingLogin();
                            // A JSON null in data is read as an unregistered account; any other
                            // value counts as registered.
                            if (jsonObject.get("data").isJsonNull()) {
                                ToastUtils.showShort(getString(R.string.number_not_registered));
                            } else {
                                ResetPasswordActivity.start(LoginAndRegisterActivity.this, mEtAccount.valueStr());
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            cancleLoadingLogin();
                        }
                    });
        });

        // LinkedHashMap keeps insertion order. Keys 1 and 3 match the zero-based positions of the
        // terms-of-use and privacy-policy strings among the text arguments passed to setValues.
        Map<Integer, String> values = new LinkedHashMap<>();
        values.put(1, ApiConfig.SERVICE_AGREEMENT_URL);
        values.put(3, ApiConfig.PRIVACY_POLICY_URL);
        mTvLicence.setValues(values, getString(R.string.agree_and_accept), getString(R.string.terms_of_use), getString(R.string.and), getString(R.string.privacy_policy));
        mBtnLoginAndReg.setOnClickListener(view -> {
            // The mode is re-derived from the switch label: refreshUI shows register_login exactly
            // when password mode is on. Special accounts never get that label from refreshUI, so
            // the extra isSpecialAccount test routes them to password login anyway.
            isPasswordLoginMode = mTvPasswordLoginOrFastLogin.getText().toString().equals(getString(R.string.register_login));
            if (isPasswordLoginMode || SouthCloudHelper.isSpecialAccount) {
                requestLoginByPassword();
                return;
            }
            requestRegOrSmsCodeLogin();
        });
        // Tapping anywhere on the licence row toggles the checkbox, not only the box itself.
        mLayoutLicence.setOnClickListener(view -> mCbLicence.setChecked(!mCbLicence.isChecked()));

        // A configuration with none of the three login flags set is rejected at startup with an
        // exception rather than showing an unusable form.
        if (!SouthCloudHelper.canUseEmailLogin && !SouthCloudHelper.canUsePhoneLogin && !SouthCloudHelper.isSpecialAccount) {
            throw new IllegalStateException("邮箱和手机登录必须有一项是true");
        }
        TextView tvEmailAndPhone = findViewById(R.id.tvPhoneEmail);
        // Phone-only uses a numeric keyboard; email-only uses a text keyboard. When both are
        // allowed, the layout's own label, keyboard and hint are kept.
        if (!SouthCloudHelper.canUseEmailLogin) {
            tvEmailAndPhone.setText(getString(R.string.phone_number));
            mEtAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtAccount.setHint(getString(R.string.phone_empty_tip));
        } else if (!SouthCloudHelper.canUsePhoneLogin) {
            tvEmailAndPhone.setText(getString(R.string.email));
            mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtAccount.setHint(getString(R.string.email_empty_tip));
        }
    }

    /**
     * Special accounts always get the password row with all code views hidden, and the switch
     * label is left untouched. Otherwise the flag swaps the two groups, and the label names the
     * mode the user can switch to.
     */
    private void refreshUI() {
        if (SouthCloudHelper.isSpecialAccount) {
            mLayoutPassword.setVisibility(View.VISIBLE);
            mLayoutSmsCode.setVisibility(View.GONE);
            mTvSmsCode.setVisibility(View.GONE);
            smsCodeDivider.setVisibility(View.GONE);
        } else {
            mLayoutSmsCode.setVisibility(isPasswordLoginMode ? View.GONE : View.VISIBLE);
            mTvSmsCode.setVisibility(isPasswordLoginMode ? View.GONE : View.VISIBLE);
            smsCodeDivider.setVisibility(isPasswordLoginMode ? View.GONE : View.VISIBLE);
            mLayoutPassword.setVisibility(isPasswordLoginMode ? View.VISIBLE : View.GONE);
            mTvPasswordLoginOrFastLogin.setText(getString(isPasswordLoginMode ? R.string.register_login : R.string.password_login));
        }
    }

    /**
     * Runs a 60-second countdown on the get-code button. interval emits 0, 1, 2 and so on,
     * starting immediately, and take(61) stops after the emission numbered 60. doOnSubscribe sits
     * below subscribeOn, so it disables the button on the subscribing thread. The subscription is
     * not kept, so the countdown is not cancelled by this class.
     */
    private void startTimeDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick index into seconds left: tick 0 shows 60, tick 59 shows 1
                        // and tick 60 shows 0.
                        return 60 - aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mTvObtainSmsCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String value = String.valueOf(aLong);
                        mTvObtainSmsCode.setText(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Reached once the 61st tick, showing 0, has been delivered; the button is
                        // re-enabled with the retry text.
                        mTvObtainSmsCode.setText(getString(R.string.regain));
                        mTvObtainSmsCode.setEnabled(true);
                    }
                });
    }

    /**
     * Validates the account, then sends an email code when the text contains '@' and an SMS code
     * otherwise. The countdown starts only after the server answers successfully, and any message
     * in the reply is shown as a toast.
     */
    private void requestSmsCode() {
        String tempAccount = "";
        // getText can return null; defaulting to an empty string lets the blank check below reject
        // it with the empty-account toast.
        if (mEtAccount.getText() != null) {
            tempAccount = mEtAccount.getText().toString();
        }
        if (StringUtils.isTrimEmpty(tempAccount)) {
            ToastUtils.showShort(getAccountEmptyToastContent());
            return;
        }
        // The presence of '@' alone picks the validator: an email string goes through
        // RegexUtils.isEmail, and anything else must pass the phone check, whatever the login
        // flags allow.
        if (tempAccount.contains("@")) {
            if (!RegexUtils.isEmail(tempAccount)) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        } else {
            if (!com.garnovex.southcloud.network.utils.StringUtils.isChinaPhoneLegal(tempAccount)) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        }
        // Copied into an effectively final local so the lambda below can capture it.
        String finalTempAccount = tempAccount;
        // The connectivity check is asynchronous, so the request is only built inside its
        // callback; when offline, nothing is sent and a toast is shown.
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                if (finalTempAccount.contains("@")) {
                    loadingLogin(getString(R.string.email_sending));
                    mRepository.getMailCode(finalTempAccount)
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {
                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    cancleLoadingLogin();
                                    super.onError(code, httpErrorBean);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    LogUtils.dTag(TAG, GsonUtils.toJson(errorBean));
                                    cancleLoadingLogin();
                                    // The countdown starts only when the send succeeds; on error
                                    // the button stays enabled for another try once the
                                    // three-second throttle allows it.
                                    startTimeDown();
                                    if (!TextUtils.isEmpty(errorBean.getMsg())) {
                                        ToastUtils.showShort(errorBean.getMsg());
                                    }
                                    // Focus moves to the code field only in code mode; in password
                                    // mode that row is hidden.
                                    if (!isPasswordLoginMode) {
                                        mEtSmsCode.requestFocus();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });

                } else {
                    // This branch opens no loading dialog, unlike the email branch; onComplete
                    // still runs cancleLoadingLogin, which also resets the button background.
                    mRepository.getSmsCode(finalTempAccount)
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {

                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    LogUtils.dTag(TAG, GsonUtils.toJson(errorBean));
                                    startTimeDown();
                                    if (!TextUtils.isEmpty(errorBean.getMsg())) {
                                        ToastUtils.showShort(errorBean.getMsg());
                                    }
                                    if (!isPasswordLoginMode) {
                                        mEtSmsCode.requestFocus();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                }
            }
        });
    }

    /**
     * Validates the account and code, then logs in by email code or SMS code. A 401 reply hands
     * the same account and code to requestRegAndLogin, which registers the account and logs in.
     * Any other failure goes to the base observer, and success goes to saveUserInfoAndFinish.
     */
    private void requestRegOrSmsCodeLogin() {
        String tempAccount = "";
        if (mEtAccount.getText() != null) {
            tempAccount = mEtAccount.getText().toString();
        }
        String tempSmsCode = "";
        if (mEtSmsCode.getText() != null) {
            tempSmsCode = mEtSmsCode.getText().toString();
        }
        if (StringUtils.isTrimEmpty(tempAccount)) {
            ToastUtils.showShort(getAccountEmptyToastContent());
            return;
        }
        if (tempAccount.contains("@")) {
            if (!RegexUtils.isEmail(tempAccount)) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        } else {
            if (!com.garnovex.southcloud.network.utils.StringUtils.isChinaPhoneLegal(tempAccount)) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        }
        // Only emptiness is checked here; the code's length and format are left for the server to
        // judge.
        if (StringUtils.isTrimEmpty(tempSmsCode)) {
            ToastUtils.showShort(getString(R.string.please_enter_SMS_verification_code));
            return;
        }
        String finalTempAccount = tempAccount;
        String finalTempSmsCode = tempSmsCode;
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                // A single loading dialog covers both branches, and every terminal callback below
                // closes it.
                loadingLogin(getString(R.string.login_loading));
                // 邮件登录、注册
                if (finalTempAccount.contains("@")) {
                    mRepository.loginByMailCode(finalTempAccount, finalTempSmsCode)
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<LoginBean>() {
                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    // The dialog is closed before requestRegAndLogin, which opens
                                    // its own dialog again once its network check passes.
                                    cancleLoadingLogin();
                                    if (code == 401) {
                                        requestRegAndLogin(finalTempAccount, finalTempSmsCode);
                                    } else {
                                        super.onError(code, httpErrorBean);
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {
                                    // onComplete still fires after this, but its dialog and button
                                    // reset only repeats what saveUserInfoAndFinish already did.
                                    saveUserInfoAndFinish(loginBean);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                } else {
                    mRepository.loginBySmsCode(finalTempAccount, finalTempSmsCode)
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<LoginBean>() {

                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    cancleLoadingLogin();
                                    if (code == 401) {

                                        requestRegAndLogin(finalTempAccount, finalTempSmsCode);
                                    } else {
                                        super.onError(code, httpErrorBean);
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {

                                    saveUserInfoAndFinish(loginBean);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                }
            }
        });
    }

    /**
     * Registers an account using a random 16-character password the user never sees, then logs in
     * with the same one-time code via flatMap. Errors from either request reach the single
     * observer at the end, and success goes to saveUserInfoAndFinish like the other paths.
     */
    private void requestRegAndLogin(final String finalTempAccount, final String finalTempSmsCode) {
        // Generated once per call, before the network check, and sent only with the registration
        // request.
        String password = com.garnovex.southcloud.network.utils.StringUtils.getRandomString(16);
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                loadingLogin(getString(R.string.login_loading));
                // 邮件登录、注册
                if (finalTempAccount.contains("@")) {
                    mRepository.registerByMail(finalTempAccount, password, finalTempSmsCode)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                                @Override
                                public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                                    return mRepository.loginByMailCode(finalTempAccount, finalTempSmsCode);
                                }
                            })
                            .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<LoginBean>() {

                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    cancleLoadingLogin();
                                    super.onError(code, httpErrorBean);

                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {
                                    saveUserInfoAndFinish(loginBean);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                } else {
                    // 手机号登录、注册
                    mRepository.register(finalTempAccount, password, finalTempSmsCode)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                                @Override
                                public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                                    return mRepository.loginBySmsCode(finalTempAccount, finalTempSmsCode);
                                }
                            })
                            .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<LoginBean>() {

                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    cancleLoadingLogin();
                                    super.onError(code, httpErrorBean);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {
                                    saveUserInfoAndFinish(loginBean);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                }
            }
        });
    }


    /**
     * Validates the account and password, then logs in with the password. Special accounts go
     * straight to loginByPassword. Other accounts are first checked for registration, and only a
     * non-null data field leads to the nested password login.
     */
    private void requestLoginByPassword() {
        String tempAccount = "";
        if (mEtAccount.getText() != null) {
            tempAccount = mEtAccount.getText().toString();
        }
        String tempPassword = "";
        if (mEtPassword.getText() != null) {
            tempPassword = mEtPassword.getText().toString();
        }
        if (StringUtils.isTrimEmpty(tempAccount)) {
            ToastUtils.showShort(getAccountEmptyToastContent());
            return;
        }
        if (tempAccount.contains("@")) {
            if (!RegexUtils.isEmail(tempAccount)) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        } else {
            // Special accounts skip the phone format check, so a plain user name without '@' is
            // accepted; for example, with isSpecialAccount true the second condition is false and
            // no toast is shown.
            if (!com.garnovex.southcloud.network.utils.StringUtils.isChinaPhoneLegal(tempAccount) && !SouthCloudHelper.isSpecialAccount) {
                ToastUtils.showShort(getAccountCheckFailToastContent());
                return;
            }
        }
        // An empty return value means the password passed; any other value is the message to show.
        String passwordCheckError = checkPassword(tempPassword);
        if (!passwordCheckError.isEmpty()) {
            ToastUtils.showShort(passwordCheckError);
            return;
        }
        String finalTempAccount = tempAccount;
        String finalTempPassword = tempPassword;
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                if (SouthCloudHelper.isSpecialAccount) {
                    loadingLogin(getString(R.string.login_loading));
                    mRepository.loginByPassword(finalTempAccount, finalTempPassword)
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<LoginBean>() {

                                @Override
                                public void onError(int code, HttpErrorBean httpErrorBean) {
                                    cancleLoadingLogin();
                                    super.onError(code, httpErrorBean);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {
                                    saveUserInfoAndFinish(loginBean);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                } else {
                    loadingLogin(getString(R.string.login_loading));
                    // Reads the account field again here instead of using finalTempAccount, so the
                    // text at callback time is what gets checked.
                    mRepository.checkPhoneRegister(mEtAccount.valueStr())
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<JsonObject>().getResponseMapper(JsonObject.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<JsonObject>() {

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // The dialog is closed before the nested login starts, so that
                                    // second request runs without one; its callbacks still reset
                                    // the button.
                                    cancleLoadingLogin();
                                    // As in the forgot-password check, a JSON null in data means
                                    // the account is not registered, so no login is attempted.
                                    if (jsonObject.get("data").isJsonNull()) {
                                        ToastUtils.showShort(getString(R.string.number_not_registered));
                                    } else {

                                        mRepository.loginByPassword(finalTempAccount, finalTempPassword)
                                                .subscribeOn(Schedulers.io())
                                                .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new HttpSimpleResponseObserver<LoginBean>() {

                                                    @Override
                                                    public void onError(int code, HttpErrorBean httpErrorBean) {
                                                        cancleLoadingLogin();
                                                        super.onError(code, httpErrorBean);
                                                    }

                                                    @Override
                                                    public void onError(String errorMsg) {
                                                        cancleLoadingLogin();
                                                        super.onError(errorMsg);
                                                    }

                                                    @Override
                                                    public void onNext(LoginBean loginBean) {
                                                        saveUserInfoAndFinish(loginBean);
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                        cancleLoadingLogin();
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    cancleLoadingLogin();
                                    super.onError(errorMsg);
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    cancleLoadingLogin();
                                }
                            });
                }
            }
        });
    }

    /**
     * Opens the loading dialog and greys the login button; cancleLoadingLogin undoes both.
     */
    private void loadingLogin(String msg) {
        ShowLoadingDialog(0, msg);
        mBtnLoginAndReg.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_text_color_gray_disabled_9b9b9b));
    }

    /**
     * Restores the button's selector drawable, replacing the flat grey colour set by loadingLogin.
     */
    private void cancleLoadingLogin() {
        HideLoadingDialog();
        mBtnLoginAndReg.setBackground(getResources().getDrawable(R.drawable.sthlib_ui_corner_selector_color_bg));
    }

    /**
     * Only a blank password (null, empty or whitespace) is rejected; no length or strength rule is
     * applied.
     */
    private String checkPassword(String password) {
        if (StringUtils.isTrimEmpty(password)) {
            return getString(R.string.please_enter_password);
        }
        return "";
    }

    /**
     * Refreshes the stored menu permissions for the new session. The stored list is reset to an
     * empty JSON array before the request, and reset again on error, so a failed fetch leaves an
     * empty list. This runs after finish has been requested, and its callbacks touch only
     * preferences, not views.
     */
    private void requestMenuPermissions() {
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                // Gson serialises an empty ArrayList as "[]", so readers find an empty list while
                // the request is in flight.
                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(new ArrayList<>()));
                mRepository.getMenuPermissions()
                        .subscribeOn(Schedulers.io())
                        .map(HttpResponseMapper.getMapper(MenuPermissionBean.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MenuPermissionBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MenuPermissionBean menuPermissionBean) {
                                // Replaced with the server's list only when a response arrives;
                                // onComplete adds nothing further.
                                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(menuPermissionBean.getData()));
                            }

                            @Override
                            public void onError(Throwable e) {
                                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(new ArrayList<>()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    private void saveUserInfoAndFinish(LoginBean loginBean) {
        String phone = loginBean.getUserInfo().getPhone();
        SpUtils4SouthCloud.setUserMobile(StringUtils.isTrimEmpty(phone) ? loginBean.getUserInfo().getMail() : phone);
        SpUtils4SouthCloud.setToken4S4a(loginBean.getAccessToken());
        SpUtils4SouthCloud.setRefreshToken4S4a(loginBean.getRefreshToken());
        SpUtils4SouthCloud.setUserInfo4S4a(GsonUtils.toJson(loginBean));
        SpUtils4SouthCloud.setTokenExpiresIn(loginBean.getExpiresIn());
        requestMenuPermissions();
        sendEvent(BroadcastCont4SouthCloud.TYPE.SUCCESS, "LOGIN", "SUCCESS", 1.0f);
        cancleLoadingLogin();
        finish();
    }

    /**
     * Sends an implicit broadcast whose action and extra keys a receiver must match exactly. The
     * type travels as the enum constant's name, and requestCode lets the receiver tie the event to
     * the caller that opened the screen.
     */
    private void sendEvent(BroadcastCont4SouthCloud.TYPE type, String page, String msg, float percent) {
        Intent intent = new Intent("com.garnovex.southcloud.SouthCloudService");
        intent.putExtra("com.garnovex.southcloud.extra_type", type.name());
        intent.putExtra("com.garnovex.southcloud.extra_page", page);
        intent.putExtra("com.garnovex.southcloud.extra_msg", msg);
        intent.putExtra("com.garnovex.southcloud.extra_percent", percent);
        intent.putExtra("com.garnovex.southcloud.extra_code", requestCode);
        sendBroadcast(intent);
        LogUtils.iTag(TAG, "Broadcast", page);
    }

    /**
     * Picks the invalid-account message from the login flags: phone-only gets the phone text,
     * email-only gets the email text, and both allowed gets the combined text.
     */
    private String getAccountCheckFailToastContent() {
        if (!SouthCloudHelper.canUseEmailLogin) {
            return getString(R.string.please_enter_phone_right);
        } else if (!SouthCloudHelper.canUsePhoneLogin) {
            return getString(R.string.please_enter_email_right);
        } else {
            return getString(R.string.please_enter_phone_or_mail_right);
        }
    }

    /**
     * Same flag order as getAccountCheckFailToastContent, but for a blank account instead of a
     * malformed one.
     */
    private String getAccountEmptyToastContent() {
        if (!SouthCloudHelper.canUseEmailLogin) {
            return getString(R.string.please_enter_phone);
        } else if (!SouthCloudHelper.canUsePhoneLogin) {
            return getString(R.string.please_enter_mail);
        } else {
            return getString(R.string.please_enter_phone_or_mail);
        }
    }

    /**
     * Falls back to false, so a first launch opens in code mode unless onCreate overrides the mode
     * afterwards.
     */
    private boolean getLastLoginMode() {
        SharedPreferences sp = getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return sp.getBoolean(SP_KEY_LAST_LOGIN_MODE, false);
    }

    private void setLastLoginMode(boolean isPasswordMode) {
        SharedPreferences sp = getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_KEY_LAST_LOGIN_MODE, isPasswordMode);
        // apply writes to disk asynchronously, so the toggle click does not block the UI thread.
        editor.apply();
    }

    /**
     * 设置自定义layout
     * <p>
     * 如果要自定义需要在自定义类中重写此方法
     */
    public int setCustomLayoutId() {
        // 0 tells onCreate to inflate activity_login_and_register instead.
        return 0;
    }
}
