/*
 * Runs the password-reset screen, where the user enters a phone number or email, asks for a
 * verification code, and submits a new password twice. Tapping the code button first checks the
 * account text locally, then asks the server whether the account is registered. Only for a
 * registered account does it check connectivity, start a 60-second countdown on that button and
 * request the code. The reset button repeats the account checks, requires a code and two matching
 * non-blank passwords, then sends the reset. In every request, whether the account contains "@"
 * decides between the email and the phone endpoint of the shared repository.
 */
package com.garnovex.southcloud.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.SouthCloudHelper;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.AccountRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 重设密码页面
 */
public class ResetPasswordActivity extends BaseCustomActivity {

    /**
     * Log tag under which the code request's response is written to debug output.
     */
    private static final String TAG = "SouthCloud-ResetPasswordActivity";

    // 账号
    private EditTextWithDeleteButton mEtAccount;
    // 短信验证码
    private EditTextWithDeleteButton mEtSmsCode;
    // 按钮_获取验证码
    private TextView mTvObtainSmsCode;
    // 编辑文本框_密码
    private EditTextWithDeleteButton mEtPassword;
    // 编辑文本框_确认密码
    private EditTextWithDeleteButton mEtConfirmPassword;
    // 按钮_重置密码
    private Button mBtnReset;
    // 图片_是否显示密码
    private ImageView mIvShowPassword;
    // 图片_是否显示确认密码
    private ImageView mIvShowConfirmPassword;

    /**
     * Tappable areas around the two eye icons; each one toggles whether its password field shows
     * plain text.
     */
    private RelativeLayout mRlShowPassword, mRlShowConfirmPassword;

    // 验证码倒计时总时长（毫秒）
    private final long TOTAL_TIME = 60000;

    /**
     * One repository instance serves the registration check, both code requests and both reset
     * requests.
     */
    private final AccountRepository mRepository = new AccountRepository();

    /**
     * Opens this screen with the account field prefilled from defPhone, which initView reads back
     * under the same extra key. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context,
     * such as the application context.
     */
    public static void start(Context context, String defPhone) {
        Intent starter = new Intent(context, ResetPasswordActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("defPhone", defPhone);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Views must be bound before initView, because initView dereferences every field set here.
        initFindViews();
        initView();
    }

    /**
     * Binds each view field from the layout set in onCreate.
     */
    private void initFindViews() {
        mEtAccount = findViewById(R.id.etAccount);
        mEtSmsCode = findViewById(R.id.etSmsCode);
        mTvObtainSmsCode = findViewById(R.id.tvObtainSmsCode);
        mEtPassword = findViewById(R.id.etPassword);
        mEtConfirmPassword = findViewById(R.id.etConfirmPassword);
        mBtnReset = findViewById(R.id.btnReset);
        mIvShowPassword = findViewById(R.id.ivShowPassword);
        mIvShowConfirmPassword = findViewById(R.id.ivShowConfirmPassword);
        mRlShowPassword = findViewById(R.id.rlShowPassword);
        mRlShowConfirmPassword = findViewById(R.id.rlShowConfirmPassword);
    }

    private void initView() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("defPhone");
        mEtAccount.setText(phone);
        setTitleListener();

        // 获取手机证码
        mTvObtainSmsCode.setOnClickListener(v -> {
            // The server registration check runs only after local validation passes, so malformed
            // input never reaches the network.
            if (checkAccountValidity()) {
                mRepository.checkPhoneRegister(mEtAccount.valueStr())
                        .subscribeOn(Schedulers.io())
                        .map(new HttpResponseMapper<JsonObject>().getResponseMapper(JsonObject.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSimpleResponseObserver<JsonObject>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The loading dialog appears as soon as the request is subscribed.
                                // onError, onNext and onComplete each hide it, so any outcome
                                // dismisses it.
                                ShowLoadingDialog(-1, "请稍后");
                            }

                            @Override
                            public void onError(int error, HttpErrorBean errorBean) {
                                HideLoadingDialog();
                                super.onError(error, errorBean);
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                HideLoadingDialog();
                                // A JSON null under "data" is read as an unregistered account. Any
                                // other value counts as registered and moves on to requesting the
                                // code. requestSmsCode re-reads the account field, so the code
                                // goes to whatever text is in it at that moment.
                                if (jsonObject.get("data").isJsonNull()) {
                                    ShowTipsInfo(getString(R.string.number_not_registered));
                                } else {
                                    requestSmsCode();
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                HideLoadingDialog();
                            }
                        });
            }
        });

        // All validation happens inside requestResetPassword, so this button is never disabled by
        // input state.
        mBtnReset.setOnClickListener(v -> requestResetPassword());

        mRlShowPassword.setOnClickListener(v -> {
            // Only the variation bits are compared, so the class bits do not affect the check. For
            // example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks down to
            // TYPE_TEXT_VARIATION_PASSWORD and switches to visible. Any other variation switches
            // back to a hidden password, with the text class set again.
            int inputType = mEtPassword.getInputType() & EditorInfo.TYPE_MASK_VARIATION;
            if (inputType == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD) {
                mEtPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mIvShowPassword.setImageResource(R.drawable.south_cloud_show_password);
            } else {
                mEtPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                mIvShowPassword.setImageResource(R.drawable.south_cloud_hide_password);
            }
        });

        // Same toggle as the one above, applied to the confirmation field and its own icon.
        mRlShowConfirmPassword.setOnClickListener(v -> {
            int inputType = mEtConfirmPassword.getInputType() & EditorInfo.TYPE_MASK_VARIATION;
            if (inputType == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD) {
                mEtConfirmPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mIvShowConfirmPassword.setImageResource(R.drawable.south_cloud_show_password);
            } else {
                mEtConfirmPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                mIvShowConfirmPassword.setImageResource(R.drawable.south_cloud_hide_password);
            }
        });
        // At least one login type must be enabled; if both are off, the activity throws during
        // onCreate.
        if (!SouthCloudHelper.canUseEmailLogin && !SouthCloudHelper.canUsePhoneLogin) {
            throw new IllegalStateException("邮箱和手机登录必须有一项是true");
        }
        final TextView tvPhoneEmail = findViewById(R.id.tvPhoneEmail);
        // When both types are enabled, neither branch runs, so the label, input type and hint from
        // the layout stay as they are.
        if (!SouthCloudHelper.canUseEmailLogin) {
            // 仅手机
            tvPhoneEmail.setText(getString(R.string.phone_number));
            mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            mEtAccount.setHint(getString(R.string.phone_empty_tip));
        } else if (!SouthCloudHelper.canUsePhoneLogin) {
            // 仅邮箱
            tvPhoneEmail.setText(getString(R.string.email));
            mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtAccount.setHint(getString(R.string.email_empty_tip));
        }
    }

    /**
     * Counts down on the code button. interval emits 0, 1, 2, … once per second, starting
     * immediately. take(60000 / 1000 + 1 = 61) keeps 61 ticks, and the map turns tick n into 60 -
     * n, so the button shows 60 down to 0 over about 60 seconds. The button is disabled once when
     * the countdown is subscribed and re-enabled on completion, so it cannot be tapped again while
     * a countdown runs.
     */
    private void startTimeDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(TOTAL_TIME / 1000 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (TOTAL_TIME / 1000) - aLong;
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
                        // The button shows only the bare number of seconds left, with no unit.
                        String time = String.valueOf(aLong);
                        mTvObtainSmsCode.setText(time);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the tick showing 0, replacing the number with the regain text
                        // so the user can request another code.
                        mTvObtainSmsCode.setText(getString(R.string.regain));
                        mTvObtainSmsCode.setEnabled(true);
                    }
                });
    }

    /**
     * 验证账号合法性
     */
    private boolean checkAccountValidity() {
        String account = mEtAccount.getText().toString();
        // Blank or whitespace-only text fails first. The prompt depends on the flags, with the
        // email flag checked first, so whenever email login is enabled the combined phone-or-email
        // prompt is shown.
        if (StringUtils.isTrimEmpty(account)) {
            if (SouthCloudHelper.canUseEmailLogin) {
                ToastUtils.showShort(getString(R.string.please_enter_phone_or_mail));
            } else if (SouthCloudHelper.canUsePhoneLogin) {
                ToastUtils.showShort(getString(R.string.please_enter_phone));
            } else {
                ToastUtils.showShort(getString(R.string.please_enter_mail));
            }
            return false;
        }
        // Any "@" makes the text count as an email, checked by regex. Everything else, such as
        // "abc", is judged as a phone number by the project's own check. That check is named in
        // full because StringUtils is already imported from the utility library.
        if (account.contains("@")) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(getString(R.string.please_enter_email_right));
                return false;
            }
        } else if (!com.garnovex.southcloud.network.utils.StringUtils.isChinaPhoneLegal(account)) {
            ToastUtils.showShort(getString(R.string.please_enter_phone_right));
            return false;
        }
        return true;
    }

    /**
     * 请求获取验证码
     */
    private void requestSmsCode() {
        // The account text is captured before the asynchronous connectivity check, so edits made
        // while that check runs do not change the request.
        String account = mEtAccount.getText().toString();
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (isAvailable) {
                // The countdown starts as soon as the network is reported available, before the
                // request is sent. It keeps running even if the request then fails.
                startTimeDown();
                // The same "@" rule as in validation picks the email code endpoint or the SMS
                // endpoint.
                if (account.contains("@")) {
                    mRepository.getResetPasswordMailCode(account)                                //进行请求
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {
                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    LogUtils.dTag(TAG, GsonUtils.toJson(errorBean));
                                    // On success, focus moves to the code field so the user can
                                    // type the code they received.
                                    mEtSmsCode.requestFocus();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // A failure shows the throwable's message as a toast; the
                                    // countdown already started is not cancelled.
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            });
                } else {
                    mRepository.getSmsCode(account)                           //进行请求
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {
                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    LogUtils.dTag(TAG, GsonUtils.toJson(errorBean));
                                    mEtSmsCode.requestFocus();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            });
                }
            } else {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            }
        });
    }

    /**
     * 重置密码请求
     */
    private void requestResetPassword() {
        // All four fields are read once here, and the network callback below uses these copies.
        String account = mEtAccount.getText().toString();
        String smsCode = mEtSmsCode.getText().toString();
        String password = mEtPassword.getText().toString();
        String confirmPassword = mEtConfirmPassword.getText().toString();

        // These account checks match checkAccountValidity, but they return early instead of
        // returning false.
        if (StringUtils.isTrimEmpty(account)) {
            if (SouthCloudHelper.canUseEmailLogin) {
                ToastUtils.showShort(getString(R.string.please_enter_phone_or_mail));
            } else if (SouthCloudHelper.canUsePhoneLogin) {
                ToastUtils.showShort(getString(R.string.please_enter_phone));
            } else {
                ToastUtils.showShort(getString(R.string.please_enter_mail));
            }
            return;
        }
        if (account.contains("@")) {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(getString(R.string.please_enter_email_right));
                return;
            }
        } else if (!com.garnovex.southcloud.network.utils.StringUtils.isChinaPhoneLegal(account)) {
            ToastUtils.showShort(getString(R.string.please_enter_phone_right));
            return;
        }

        // Only blankness of the code is checked locally; whether the code is correct is decided by
        // the server.
        if (StringUtils.isTrimEmpty(smsCode)) {
            ToastUtils.showShort(getString(R.string.please_enter_SMS_verification_code));
            return;
        }

        // An empty string from checkPassword means both passwords passed; any other value is the
        // message to show.
        String str = checkPassword(password, confirmPassword);
        if (!str.isEmpty()) {
            ToastUtils.showShort(str);
            return;
        }

        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (!isAvailable) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                // Both reset endpoints take the account first, then the password, then the code.
                if (account.contains("@")) {
                    mRepository.resetMailPassword(account, password, smsCode)    //进行请求
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {
                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    ToastUtils.showShort(getString(R.string.modify_success));
                                    // On success the screen closes. There is no onError override
                                    // here, so failures go to HttpSimpleResponseObserver's own
                                    // onError.
                                    finish();
                                }
                            });
                } else {
                    // Phone accounts follow the same flow through the phone reset endpoint.
                    mRepository.resetPassword(account, password, smsCode)              //进行请求
                            .subscribeOn(Schedulers.io())
                            .map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<HttpErrorBean>() {
                                @Override
                                public void onNext(HttpErrorBean errorBean) {
                                    ToastUtils.showShort(getString(R.string.modify_success));
                                    finish();
                                }
                            });
                }
            }
        });
    }

    /**
     * 验证密码合法性
     */
    private String checkPassword(String password, String confirmPassword) {
        // Checks run in order: either field blank, then mismatch. A blank field shows its prompt
        // here and also returns the same text for the caller. The comparison is exact, so "abc"
        // and "abc " differ, while passwords made only of whitespace are caught by the blank
        // check.
        if (StringUtils.isTrimEmpty(password)
                || StringUtils.isTrimEmpty(confirmPassword)) {
            ToastUtils.showShort(getString(R.string.please_enter_new_password));
            return getString(R.string.please_enter_new_password);
        }
        if (!(password.equals(confirmPassword))) {
            return getString(R.string.please_enter_same_password);
        }
        return "";
    }
}
