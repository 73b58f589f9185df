/*
 * Keeps the device's registration end date and decides whether that registration has expired, for
 * hardware identified by the connected receiver and hand unit. The date lives in an in-memory
 * field and is also stored AES-encrypted in SharedPreferences. IsOverRegisterDate compares it as a
 * yyyyMMdd string against the locally stored time, and about once an hour it starts an
 * asynchronous online activation query. That query's result later rewrites the date, the mail
 * number and the limit count. isRegister runs the same query on demand and reports the outcome
 * through RegisterCallBack; on failure it stores a sentinel date, so the device counts as expired.
 */
package com.garnovex.gnssservice.register;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.gnssservice.utils.GnssServicePrefs;
import com.garnovex.southcloud.bean.ActivationBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.AuthCode4OfflineRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.sthcloud.common.encrypt.util.AES;
import com.garnovex.test.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class RegisterManage {

    /**
     * 默认一个不可能使用的注册日期，防止未获取到注册信息时显示真实注册日期
     */
    public static final String DEFAULT_AUTH_DATE = "00000000";
    /**
     * Volatile so that the double-checked locking in GetInstance never hands out a partly built
     * instance.
     */
    private static volatile RegisterManage manage;
    private final Context mContext;
    private SPUtils mPreferences = null;
    private _SouthHand mSouthHand;
    private AuthCode4OfflineRepository mRepository = new AuthCode4OfflineRepository();
    /**
     * Time of the last online check trigger (initially construction time), driving the one-hour
     * and ten-minute windows in IsOverRegisterDate.
     */
    private long currentTime = 0;
    /**
     * In-memory copy of the plain yyyyMMdd date; once non-null it takes priority over the
     * encrypted stored value.
     */
    private String mAuthDate4Online = null;
    private static String AES_KEY;
    private int limitTimes = 0;  //服务器配置的限制次数
    /**
     * Cached expiry result, written both by the local comparison and by the asynchronous online
     * callbacks.
     */
    private boolean isOverRegisterDate;//注册过期
    private String mailNum;

    public RegisterManage(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance("RegisterManage");
        // Appending sixteen characters before cutting to sixteen keeps substring from failing on
        // short package names, so the key is always exactly 16 characters.
        AES_KEY = (Utils.getApp().getPackageName() + "1234567812345678").substring(0, 16);
        currentTime = System.currentTimeMillis();
        String encryptStr = mPreferences.getString("Config_AuthorizationDate", "");
        if (!StringUtils.isTrimEmpty(encryptStr) && !encryptStr.endsWith("==")) {
            // 如果存储值不是以==结尾，则认为是没有加密的明文存储，清除这个旧数据。
            mPreferences.put("Config_AuthorizationDate", "", true);
        }
        // Re-stores the loaded date, which also caches it in memory, and forces an expiry check;
        // the online part returns early here because no hand info has been fetched yet.
        setAuthorizationDate(getAuthorizationDate());
    }

    public static RegisterManage GetInstance(Context context) {
        // A null context can only fetch an existing instance; before construction it yields null.
        if (manage == null && context != null) {
            synchronized (RegisterManage.class) {
                if (manage == null) {
                    manage = new RegisterManage(context);
                }
            }
        }
        return manage;
    }

    /**
     * 获取当前连接手簿相关信息
     */
    public _SouthHand getSouthHandInfo() {
        // && binds tighter than ||, so hand info is refreshed when it is missing or when both
        // serial numbers are blank.
        if (mSouthHand == null || StringUtils.isTrimEmpty(mSouthHand.getSN()) && StringUtils.isTrimEmpty(mSouthHand.getHandSN())) {
            mSouthHand = DecoderManage.getInstance().getSouthHand();
        }
        return mSouthHand;
    }

    /**
     * 格式化返回SN.PID.HANDSN.HANDPID
     */
    public String getSnPidHandsnHandpid() {
        // Reads mSouthHand directly without refreshing it, so getSouthHandInfo must have populated
        // it first.
        return String.format("%s.%s.%s.%s", mSouthHand.getSN(), mSouthHand.getPID(), mSouthHand.getHandSN(), mSouthHand.getHandPID());
    }

    public int getLimitTimes() {
        return limitTimes;
    }

    public void setLimitTimes(int times) {
        limitTimes = times;
    }

    /**
     * 获取当前主机机器ID，如果有手簿返回手簿ID没有返回主机ID，两个都没有返回""
     */
    public String getMachineID() {
        String HandSN = getSouthHandInfo().getHandSN();
        String SN = getSouthHandInfo().getSN();
        // The first test uses plain emptiness but the second trims, so a whitespace-only HandSN
        // with an empty SN returns the empty SN.
        if (TextUtils.isEmpty(HandSN) && TextUtils.isEmpty(SN)) {
            return "";
        } else if (StringUtils.isTrimEmpty(HandSN)) {
            return SN;
        }
        return HandSN;
    }

    /**
     * 获取产品ID，如果有手簿返回手簿ID没有返回主机ID，两个都没有返回""
     */
    public String getProductID() {
        String HandPID = getSouthHandInfo().getHandPID();
        String PID = getSouthHandInfo().getPID();
        if (TextUtils.isEmpty(HandPID) && TextUtils.isEmpty(PID)) {
            return "";
        } else if (StringUtils.isTrimEmpty(HandPID)) {
            return PID;
        }
        return HandPID;
    }

    /**
     * 获取在线服务器维护的厂家邮箱编号，用于维护厂家信息。
     */
    public String getMailNum() {
        return mailNum;
    }

    /**
     * 设置在线服务器维护的厂家邮箱编号，用于维护厂家信息。
     */
    public void setMailNum(String mailNum) {
        this.mailNum = mailNum;
    }

    /**
     * 获取产品功能编号
     */
    public int getFunction() {
        // The same product number is sent to the server in every activation request.
        int Function = GnssServicePrefs.getInstance(mContext).getProductNumber();
        return Function;
    }

    /**
     * 检测当前是否注册过期
     *
     * @return true 注册过期，false 未过期
     */
    public boolean IsOverRegisterDate() {
        return IsOverRegisterDate(false);
    }

    /**
     * 检测当前是否注册过期
     *
     * @param forceCheck 是否强制执行在线检测注册是否过期
     * @return true 注册过期，false 未过期
     */
    public boolean IsOverRegisterDate(boolean forceCheck) {
        // checkOnlineAuth only starts an asynchronous request, so its result is not reflected in
        // the value returned by this call.
        if (forceCheck || System.currentTimeMillis() - currentTime > 60 * 60 * 1000) {
            // 每次间隔1个小时去在线检测一次注册是否过期
            checkOnlineAuth();
            currentTime = System.currentTimeMillis();
        }
        // After a one-hour trigger, currentTime was just reset, so a non-forced call always
        // returns the cached flag here. The local comparison below runs only when forced, or when
        // 10 to 60 minutes have passed since the last trigger (e.g. 30 minutes: neither branch
        // fires).
        if (!forceCheck && System.currentTimeMillis() - currentTime < 10 * 60 * 1000) {
            // 上次在线检测后10分钟内直接返回已有结果
            return isOverRegisterDate;
        }
        String registerDate = getAuthorizationDate();
        // Today is taken from the time stored in GnssServicePrefs, not from the system clock.
        long localTime = GnssServicePrefs.getInstance(mContext).getLocalTime();
        long timeMillis = localTime;
        Date date = new Date(timeMillis);
        String today = TimeUtils.date2String(date, "yyyyMMdd");
        // Lexicographic order matches calendar order for eight-digit yyyyMMdd strings; an end date
        // equal to today gives 0, so the end day itself still counts as valid.
        isOverRegisterDate = registerDate.compareTo(today) < 0;
        // Only this local path forwards the flag to GnssServiceUtils; the cached return and the
        // online callbacks do not.
        GnssServiceUtils.setEmptyGnssOutput(isOverRegisterDate);
        // Return values are discarded; the calls refresh mSouthHand through getSouthHandInfo so
        // the next online check has hardware identifiers.
        getMachineID();
        getProductID();
        return isOverRegisterDate;
    }

    /**
     * 设置注册日期
     */
    public void setAuthorizationDate(String mAuthDate) {
        setAuthorizationDate(mAuthDate, true);
    }

    public void setAuthorizationDate(String mAuthDate, boolean needCheckOnline) {
        // The memory cache is updated even when mPreferences is null, so getAuthorizationDate
        // still returns the new value.
        mAuthDate4Online = mAuthDate;
        if (mPreferences != null) {
            // A blank date is stored as an empty string rather than encrypted, which
            // getAuthorizationDate reads back as "".
            String mAuthDateEncrypt = StringUtils.isTrimEmpty(mAuthDate) ? "" :
                    AES.encryptToBase64(mAuthDate, AES_KEY);
            mPreferences.put("Config_AuthorizationDate", mAuthDateEncrypt, true);
        }
        // needCheckOnline true forces an online query plus the local comparison; false still
        // allows the timed checks.
        IsOverRegisterDate(needCheckOnline);
    }

    /**
     * 获取注册日期字符串
     */
    public String getLocalAuthorizationDateStr() {
        return getAuthorizationDate();
    }

    /**
     * 获取注册日期
     */
    public String getAuthorizationDate() {
        // After construction this field is normally set, so the preference read below mainly
        // serves the constructor's first call.
        if (mAuthDate4Online != null) {
            return mAuthDate4Online;
        }
        if (mPreferences != null) {
            String mAuthDateEncrypt = mPreferences.getString("Config_AuthorizationDate", "");
            if (StringUtils.isTrimEmpty(mAuthDateEncrypt)) {
                return "";
            } else {
                String mAuthDate = AES.decryptFromBase64(mAuthDateEncrypt, AES_KEY);
                return mAuthDate;
            }
        }
        return "";
    }

    /**
     * 设置上一次成功在线获取注册信息的时间
     *
     * @param checkTime 检测时间（毫秒）
     */
    public void setLastOnlineCheckTime(long checkTime) {
        // Only checkOnlineAuth's success path calls this in the code here; isRegister does not
        // record the time.
        if (mPreferences == null) return;
        mPreferences.put("Config_LastOnlineCheckTime", checkTime, true);
    }

    /**
     * 获取上一次成功在线获取注册信息的时间
     */
    public long getLastOnlineCheckTime() {
        if (mPreferences == null) return 0;
        return mPreferences.getLong("Config_LastOnlineCheckTime", 0);
    }

    private void checkOnlineAuth() {
        // Without hand info the request could not be built, so the check is silently skipped until
        // getSouthHandInfo has filled mSouthHand.
        if (mSouthHand == null) return;
        // The request runs on the io scheduler, the response is decrypted into an Activation by
        // the mapper, and the callbacks run on the main thread.
        mRepository.getVerificationActivation(
                GnssServicePrefs.getInstance(mContext).getProductNumber(),
                GetInstance(null).getSnPidHandsnHandpid(), "")
                .subscribeOn(Schedulers.io()).map(new HttpResponseMapper<ActivationBean.Activation>().
                getResponseMapper4Encrypt(ActivationBean.Activation.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSimpleResponseObserver<ActivationBean.Activation>() {

                    @Override
                    public void onNext(ActivationBean.Activation activation) {
                        // endTime is parsed as epoch milliseconds and reduced to a yyyyMMdd day
                        // string.
                        String authDate = TimeUtils.millis2String(Long.parseLong(activation.getEndTime()), "yyyyMMdd");
                        // Passing false keeps the nested IsOverRegisterDate from forcing another
                        // online request from inside this callback.
                        setAuthorizationDate(authDate, false);
                        long localTime = GnssServicePrefs.getInstance(mContext).getLocalTime();
                        long timeMillis = localTime;
                        Date date = new Date(timeMillis);
                        String today = TimeUtils.date2String(date, "yyyyMMdd");
                        isOverRegisterDate = authDate.compareTo(today) < 0;
                        //获取厂家邮箱编码
                        mailNum = activation.getMail();
                        // limitTimes keeps its previous value when the server sends none.
                        if (activation.getLimitTimes() != null)
                            limitTimes = activation.getLimitTimes();
                        setLastOnlineCheckTime(System.currentTimeMillis());
                    }

                    // Errors only defer to the base observer; the stored date and the cached
                    // expiry flag stay as they were.
                    @Override
                    public void onError(int code, HttpErrorBean error) {
                        super.onError(code, error);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }
                });
    }

    public void isRegister(RegisterCallBack callBack) {
        // The network probe is asynchronous, so all further work, including the callback, is moved
        // onto the UI thread.
        NetworkUtils.isAvailableAsync(isAvailable -> ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAvailable) {
                    ToastUtils.showShort(R.string.unable_to_connect_to_server);
                    if (callBack != null) callBack.failed();
                } else {
                    mRepository.getVerificationActivation(
                            GnssServicePrefs.getInstance(mContext).getProductNumber(),
                            GetInstance(null).getSnPidHandsnHandpid(), "")
                            .subscribeOn(Schedulers.io()).map(new HttpResponseMapper<ActivationBean.Activation>()
                            .getResponseMapper4Encrypt(ActivationBean.Activation.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpSimpleResponseObserver<ActivationBean.Activation>() {

                                @Override
                                public void onError(int code, HttpErrorBean error) {
                                    ToastUtils.showShort(error.getErrorCode().intValue());
                                    // DEFAULT_AUTH_DATE sorts below any real yyyyMMdd day, so the
                                    // next comparison marks the device expired.
                                    setAuthorizationDate(DEFAULT_AUTH_DATE);
                                    if (callBack != null) callBack.failed();
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                    setAuthorizationDate(DEFAULT_AUTH_DATE);
                                    if (callBack != null) callBack.failed();
                                }

                                @Override
                                public void onNext(ActivationBean.Activation activation) {
                                    String authDate = TimeUtils.millis2String(Long.parseLong(activation.getEndTime()), "yyyyMMdd");
                                    // This overload forces another online check, unlike
                                    // checkOnlineAuth's callback, and limitTimes and the
                                    // last-check time are not updated here.
                                    setAuthorizationDate(authDate);
                                    long localTime = GnssServicePrefs.getInstance(mContext).getLocalTime();
                                    long timeMillis = localTime;
                                    Date date = new Date(timeMillis);
                                    String today = TimeUtils.date2String(date, "yyyyMMdd");
                                    isOverRegisterDate = authDate.compareTo(today) < 0;
                                    setMailNum(activation.getMail());
                                    if (callBack != null) {
                                        callBack.success(activation);
                                    }
                                }
                            });
                }
            }
        }));
    }

    /**
     * isRegister calls success with the decoded activation or failed on no network or any request
     * error.
     */
    public interface RegisterCallBack {
        void success(ActivationBean.Activation activation);

        void failed();
    }
}
