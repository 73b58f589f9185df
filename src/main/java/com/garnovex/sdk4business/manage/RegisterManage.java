/*
 * Keeps the device's authorization end date and decides whether it has passed. The date is stored
 * AES-encrypted in shared preferences and cached in memory. A singleton holds the state: the
 * device info from the decoder, the cached expiry flag, the time of the last refresh, the mail
 * value and the limit count. IsOverRegisterDate compares the stored date with the app's local
 * check time and passes the result to GnssServiceUtils; on a forced call, or after an hour, it
 * also queries the activation server through checkOnlineAuth, whose answer comes back through
 * setAuthorizationDate. isRegister runs the same query on demand after a network check and reports
 * through RegisterCallBack.
 */
package com.garnovex.sdk4business.manage;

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
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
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
     * Sorts below any yyyyMMdd date, so storing it makes IsOverRegisterDate report expired;
     * isRegister stores it when the server query fails.
     */
    public static final String DEFAULT_AUTH_DATE = "00000000";

    /**
     * Results of isRegister, delivered on the main thread: success with the server's activation
     * data, or failed when offline or on a server or transport error.
     */
    public interface RegisterCallBack {

        void success(ActivationBean.Activation mActivation);

        void failed();
    }

    /**
     * Prefer GetInstance; the constructor reads and re-saves the stored date and runs a first
     * forced check, so it touches preferences and GNSS output state.
     */
    public RegisterManage(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance("RegisterManage");
        // Static, so every instance shares it; the two padding blocks make the string at least 16
        // characters long even for a short package name before it is cut to 16.
        AES_KEY = (Utils.getApp().getPackageName() + "12345678" + "12345678").substring(0, 16);
        currentTime = System.currentTimeMillis();

        //  转换一次数据
        String auth = mPreferences.getString("Config_AuthorizationDate", "");
        if (!StringUtils.isTrimEmpty(auth)) {
            //  判断是否是加密过的
            if (!auth.endsWith("==")) {
                // Only values ending in '==' are taken as encrypted Base64; anything else is wiped
                // so getAuthorizationDate never tries to decrypt a plain value.
                mPreferences.put("Config_AuthorizationDate", "", true);
            }
        }

        // mAuthDate4Online is still null here, so this decrypts the stored value and writes it
        // back, filling the memory cache and computing the first expiry flag; the online check
        // inside returns at once because no device info is loaded yet.
        setAuthorizationDate(getAuthorizationDate());
    }

    private final Context mContext;
    private static String AES_KEY ;

    /**
     * Double-checked singleton; volatile so a thread that sees a non-null value sees it fully
     * constructed.
     */
    private static volatile RegisterManage manage = null;

    /**
     * Returns null if no instance exists yet and context is null; GetInstance(null) only works
     * once a real context has created the singleton.
     */
    public static RegisterManage GetInstance(Context context) {
        if (manage == null && context != null) {
            synchronized (RegisterManage.class) {
                if (manage == null) {
                    manage = new RegisterManage(context);
                }
            }
        }

        return manage;
    }

    private SPUtils mPreferences = null;
    private AuthCode4OfflineRepository mRepository = new AuthCode4OfflineRepository();
    //  SN与PID的显示值
    private _SouthHand mSouthHand;

    /**
     * Refetches from DecoderManage when nothing is cached or both SN and hand SN are blank, so an
     * info object read before the device reported its numbers is replaced on a later call.
     */
    public _SouthHand getSouthHandInfo() {
        if (mSouthHand == null || (StringUtils.isTrimEmpty(mSouthHand.getSN()) && StringUtils.isTrimEmpty(mSouthHand.getHandSN()))) {
            mSouthHand = DecoderManage.getInstance().getSouthHand();
        }
        return mSouthHand;
    }

    /**
     * Builds the identifier sent to the server: 'SN.PID..' when hand SN or hand PID is empty,
     * otherwise '..HandSN.HandPID', so only one pair appears. Reads the cached object directly, so
     * getSouthHandInfo must have loaded it first.
     */
    public String getSnPidHandsnHandpid() {
        if(TextUtils.isEmpty(mSouthHand.getHandSN()) || TextUtils.isEmpty(mSouthHand.getHandPID())) {
            return String.format("%s.%s.%s.%s", mSouthHand.getSN(), mSouthHand.getPID(), "", "");
        }
        else {
            return String.format("%s.%s.%s.%s", "", "", mSouthHand.getHandSN(), mSouthHand.getHandPID());
        }
    }

    //  授权次数
    private int limitTimes = 0;

    /**
     * Set by checkOnlineAuth only when the response carries a value; stays 0 until then.
     */
    public int getLimitTimes() {
        return limitTimes;
    }

    public void setLimitTimes(int times) {
        limitTimes = times;
    }

    /**
     * Hand SN wins unless it is blank after trimming, then SN is used; '' when both are empty.
     * Each call goes through getSouthHandInfo, which can refetch the device info.
     */
    public String getMachineID() {
        String handSN = getSouthHandInfo().getHandSN();
        String sn = getSouthHandInfo().getSN();
        if (TextUtils.isEmpty(handSN) && TextUtils.isEmpty(sn)) {
            return "";
        }
        if (StringUtils.isTrimEmpty(handSN)) {
            return sn;
        }
        return handSN;
    }

    /**
     * Same rule as getMachineID, applied to hand PID and PID.
     */
    public String getProductID() {
        String handPID = getSouthHandInfo().getHandPID();
        String pid = getSouthHandInfo().getPID();
        if (TextUtils.isEmpty(handPID) && TextUtils.isEmpty(pid)) {
            return "";
        }
        if (StringUtils.isTrimEmpty(handPID)) {
            return pid;
        }
        return handPID;
    }

    private String mailNum;


    public String getMailNum(){
        return mailNum;
    }

    public void setMailNum(String strMail){
        mailNum = strMail;
    }

    /**
     * Product number from AppPrefs, the same value both activation queries send as the product.
     */
    public String getFunction(){
        return AppPrefs.getInstance(mContext).getProductNumber();
    }

    //  判断是否过期
    private Boolean isOverRegisterDate;
    //上一次判断时间,判断一个小时从服务器上获取一次授权码信息
    private long currentTime;

    /**
     * Non-forced check; see the two-argument form.
     */
    public boolean IsOverRegisterDate() {
        return IsOverRegisterDate(false);
    }

    /**
     * A forced call, or any call an hour after the last refresh, starts an asynchronous server
     * check and resets the timer. Since the timer was just reset, a non-forced call then returns
     * the cached flag once a first result exists; the first call always computes it. Non-forced
     * calls recompute only between 10 and 60 minutes after a refresh.
     */
    public boolean IsOverRegisterDate(boolean isForce) {
        // The timer is reset right after the request starts, not when it answers, so a failed or
        // slow request is not retried for another hour unless a forced call comes.
        if (isForce || System.currentTimeMillis() - currentTime > 60 * 60 * 1000) {
            this.checkOnlineAuth();
            currentTime = System.currentTimeMillis();
        }

        //  非强制校验时，十分钟内直接返回上一次的结果
        if (!isForce && isOverRegisterDate != null && System.currentTimeMillis() - currentTime < 10 * 60 * 1000) {
            return isOverRegisterDate;
        }

        // Both sides are yyyyMMdd strings, so string order equals date order; an empty stored date
        // sorts before any date and counts as expired, and a date equal to the check day still
        // counts as valid.
        String strLocalAuth = this.getAuthorizationDate();
        // The reference day comes from the local time kept in AppPrefs, not from the system clock.
        long checkTimes = AppPrefs.getInstance(mContext).getLocalTime();
        if (strLocalAuth.compareTo(TimeUtils.date2String(new Date(checkTimes), "yyyyMMdd")) < 0) {
            isOverRegisterDate = true;
        } else {
            isOverRegisterDate = false;
        }
        // Called on every recomputation, even when the flag is unchanged.
        GnssServiceUtils.setEmptyGnssOutput(isOverRegisterDate);
        //  每次校验时获取一次手簿信息
        getMachineID();
        // Together with getMachineID above, refreshes mSouthHand via getSouthHandInfo;
        // checkOnlineAuth does nothing until it is set.
        getProductID();
        return isOverRegisterDate;
    }


    /**
     * Forces a full check, which can start an online query.
     */
    public void setAuthorizationDate(String date) {
        setAuthorizationDate(date, true);
    }

    /**
     * Memory and preferences are updated before the recheck, so the recheck reads the new value; a
     * blank date is stored as '' rather than encrypted.
     */
    public void setAuthorizationDate(String date, boolean isAllCheck) {
        mAuthDate4Online = date;

        if (mPreferences != null) {
            String value = StringUtils.isTrimEmpty(date) ? "" : AES.encryptToBase64(date, AES_KEY);
            mPreferences.put("Config_AuthorizationDate", value, true);
        }
        // With false, no new online query starts unless an hour has passed since the last one; the
        // result handler of checkOnlineAuth relies on this to avoid a request loop.
        IsOverRegisterDate(isAllCheck);
    }

    //  这个是返回给界面显示用的
    public String getLocalAuthorizationDateStr() {
        String auth = getAuthorizationDate();

        return auth;
    }

    //  内存中的授权日期
    private String mAuthDate4Online = null;

    //  [本地加密值-->本地时间]
    public String getAuthorizationDate() {
        // Any non-null cached value, '' included, wins over the stored one; the constructor always
        // fills it, so preferences are read here only during construction.
        if (mAuthDate4Online != null) {
            return mAuthDate4Online;
        }

        if (mPreferences != null) {
            String date = mPreferences.getString("Config_AuthorizationDate", "");

            if (!StringUtils.isTrimEmpty(date)) {
                return AES.decryptFromBase64(date, AES_KEY);
            }
        }
        return "";
    }

    public void setLastOnlineCheckTime(long aCheckTime) {
        if (mPreferences != null) {
            mPreferences.put("Config_LastOnlineCheckTime", aCheckTime, true);
        }
    }

    /**
     * Same preferences file as the date; 0 when never set.
     */
    public long getLastOnlineCheckTime() {
        if (mPreferences != null) {
            return mPreferences.getLong("Config_LastOnlineCheckTime", 0L);
        }
        return 0L;
    }

    /**
     * Background query to the activation server: the request runs on an IO thread, the encrypted
     * response is mapped to Activation, and the handlers run on the main thread. Without cached
     * device info it returns without a request.
     */
    private void checkOnlineAuth() {
        if (mSouthHand == null) {
            return;
        }
        // GetInstance(null) returns this same singleton once it exists.
        mRepository.getVerificationActivation2(AppPrefs.getInstance(mContext).getProductNumber(), GetInstance(null).getSnPidHandsnHandpid(), "")
                .subscribeOn(Schedulers.io()).
                map(new HttpResponseMapper<ActivationBean.Activation>().getResponseMapper4Encrypt(ActivationBean.Activation.class)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpSimpleResponseObserver<ActivationBean.Activation>() {

                    @Override
                    public void onNext(ActivationBean.Activation data) {
                        //获取授权服务器上的时间进行保存
                        long checkTimes = Long.parseLong(data.getEndTime());
                        // The end time arrives as epoch milliseconds in a string and is reduced to
                        // its day as yyyyMMdd; a non-numeric value makes parseLong throw.
                        String aspectDate = TimeUtils.millis2String(checkTimes, "yyyyMMdd");
                        setAuthorizationDate(aspectDate, false);
                        setMailNum(data.getMail());
                        // A null limit leaves the previous count in place.
                        if (data.getLimitTimes() != null) {
                            limitTimes = data.getLimitTimes();
                        }
                        // Only successful answers move the last-online time; errors leave it
                        // unchanged.
                        setLastOnlineCheckTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onError(int errorCode, HttpErrorBean errorBean) {
                        // Errors are silent unless SDK network info display is on; the stored date
                        // is kept, unlike in isRegister.
                        if (DataSourceGlobalUtil.isShowSDKNetworkInfo())
                            super.onError(errorCode, errorBean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (DataSourceGlobalUtil.isShowSDKNetworkInfo())
                            super.onError(errorMsg);
                    }
                });
    }

    /**
     * On-demand check: network availability is tested asynchronously, the result is handled on the
     * UI thread, then the same server query as checkOnlineAuth runs.
     */
    public void isRegister(RegisterCallBack callBack) {

        NetworkUtils.isAvailableAsync(isAvailable -> {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Offline: no date is changed, only failed is reported.
                    if (!isAvailable) {
                        if (DataSourceGlobalUtil.isShowSDKNetworkInfo())
                            ToastUtils.showShort(R.string.unable_to_connect_to_server);
                        if (callBack != null) {
                            callBack.failed();
                        }
                    } else {
                        mRepository.getVerificationActivation2(AppPrefs.getInstance(mContext).getProductNumber(), RegisterManage.GetInstance(null).getSnPidHandsnHandpid(), "")
                                .subscribeOn(Schedulers.io()).
                                map(new HttpResponseMapper<ActivationBean.Activation>().getResponseMapper4Encrypt(ActivationBean.Activation.class)).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new HttpSimpleResponseObserver<ActivationBean.Activation>() {

                                    @Override
                                    public void onNext(ActivationBean.Activation data) {

                                        long checkTimes = Long.parseLong(data.getEndTime());
                                        String aspectDate = TimeUtils.millis2String(checkTimes, "yyyyMMdd");
                                        // The one-argument form forces a recheck, which also
                                        // starts a checkOnlineAuth request when device info is
                                        // loaded; that request's handler passes false, so the
                                        // chain ends there.
                                        setAuthorizationDate(aspectDate);
                                        setMailNum(data.getMail());
                                        if (callBack != null) {
                                            callBack.success(data);
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, HttpErrorBean errorBean) {
                                        if (DataSourceGlobalUtil.isShowSDKNetworkInfo())
                                            ToastUtils.showShort(errorBean.getErrorCode());
                                        // Any server error stores DEFAULT_AUTH_DATE, so the device
                                        // counts as expired until a later successful query.
                                        setAuthorizationDate(RegisterManage.DEFAULT_AUTH_DATE);
                                        if (callBack != null) {
                                            callBack.failed();
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        if (DataSourceGlobalUtil.isShowSDKNetworkInfo())
                                            ToastUtils.showShort(errorMsg);
                                        setAuthorizationDate(RegisterManage.DEFAULT_AUTH_DATE);
                                        if (callBack != null) {
                                            callBack.failed();
                                        }
                                    }
                                });
                    }
                }
            });
        });

    }

}
