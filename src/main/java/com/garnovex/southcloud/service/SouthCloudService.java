/*
 * Runs as a bound Android service that keeps the account session for client apps. Binding copies
 * the connection settings from the intent into ApiConfig, starts a token refresh, and returns a
 * binder that answers login, token, user and VIP authorization queries through IAccountInterface.
 * All session state lives in SpUtils4SouthCloud, so the binder methods read what the network
 * callbacks wrote there. Outcomes of refresh, logout and VIP refreshes reach clients as
 * broadcasts, not return values. A successful refresh then fetches menu permissions and, when
 * enabled, starts the periodic token and VIP workers, which onDestroy or a client request stops
 * again.
 */
package com.garnovex.southcloud.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.component.AppInfo;
import com.garnovex.southcloud.BroadcastCont4SouthCloud;
import com.garnovex.southcloud.IAccountInterface;
import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.bean.HttpStringDataBean;
import com.garnovex.southcloud.bean.LoginBean;
import com.garnovex.southcloud.bean.MenuPermissionBean;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;
import com.garnovex.southcloud.bean.vip.MemberServiceProductInfoBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.repository.AccountRepository;
import com.garnovex.southcloud.network.repository.VIPAuthRepository;
import com.garnovex.southcloud.network.utils.HttpDecryptUtils;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.southcloud.ui.LoginAndRegisterActivity;
import com.garnovex.southcloud.vip.MemberShipBroadcastUtils;
import com.garnovex.southcloud.vip.VIPAuthInfoRefreshPlanWorker;
import com.garnovex.southcloud.vip.VIPAuthResult;
import com.garnovex.southcloud.worker.TokenRefreshPlanWorker;
import com.garnovex.test.R;
import com.garnovex.utils.android.LogUtils;
import com.garnovex.utils.android.PackageUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public class SouthCloudService extends Service {

    private static final String TAG = SouthCloudService.class.getSimpleName();
    /**
     * Intent extra keys a binding client supplies; onBind copies the four string values into
     * static ApiConfig fields, so they apply to every request this process makes afterwards.
     */
    public static final String EXTRA_HTTP_HOST = "Http-Host";
    public static final String EXTRA_BASIC_API_KEY = "Basic-API-Key";
    public static final String EXTRA_BASIC_API_SECRET = "Basic-API-Secret";
    public static final String EXTRA_ENABLE_WORKER = "Enable-Worker";
    public static final String EXTRA_WX_PAY_REFERER = "WX-PAY-REFERER";

    /**
     * One repository serves the token refresh and menu calls; the VIP requests create a fresh
     * VIPAuthRepository each time.
     */
    private AccountRepository mRepository = new AccountRepository();
    /**
     * Overwritten on every bind from EXTRA_ENABLE_WORKER, where a missing extra keeps true; it is
     * read only in the refresh success path.
     */
    private boolean enableWorker = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialises the blankj utility library with the application, which the toast, network
        // and Gson helpers used below rely on.
        Utils.init(getApplication());
        LogUtils.ed(TAG,"启动南方云服务");
        // Raises the OkHttp logger level only in debug builds, so release builds keep the default
        // logging.
        if (PackageUtils.isBuildDebug()) {
            Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        String host = intent.getStringExtra(EXTRA_HTTP_HOST);
        String apiKey = intent.getStringExtra(EXTRA_BASIC_API_KEY);
        String apiSecret = intent.getStringExtra(EXTRA_BASIC_API_SECRET);
        String wxPayReferer = intent.getStringExtra(EXTRA_WX_PAY_REFERER);
        this.enableWorker = intent.getBooleanExtra(EXTRA_ENABLE_WORKER,true);

        // Assigned before requestRefreshToken runs, so the refresh already uses the new host and
        // keys; an absent extra stores null.
        ApiConfig.HOST_URL = host;
        ApiConfig.API_KEY = apiKey;
        ApiConfig.API_SECRET = apiSecret;
        ApiConfig.WX_PAY_REFERER = wxPayReferer;
        //自动刷新
        requestRefreshToken();
        return new MyBinder();
    }

    /**
     * Does nothing without a stored access token. Otherwise it sets the refreshing flag, which
     * makes isLogin and isLoginIgnoreExpired answer true until a callback clears it, and sends the
     * stored refresh token.
     */
    private void requestRefreshToken() {
        if (StringUtils.isEmpty(SpUtils4SouthCloud.getToken4S4a())) return;
        SpUtils4SouthCloud.setRefreshingToken(true);
        LogUtils.ed(TAG,"南方云服务开始刷新token");
        String refreshToken = SpUtils4SouthCloud.getRefreshToken4S4a();
        // Network work runs on the io scheduler; callbacks come back on the main thread, where
        // they write preferences and send broadcasts.
        mRepository.refreshToken(refreshToken).subscribeOn(Schedulers.io())
                .map(new HttpResponseMapper<LoginBean>().getResponseMapper(LoginBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSimpleResponseObserver<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.ed(TAG,"南方云服务结束刷新token成功");
                        SpUtils4SouthCloud.setToken4S4a(loginBean.getAccessToken());
                        SpUtils4SouthCloud.setRefreshToken4S4a(loginBean.getRefreshToken());
                        // The whole LoginBean is stored as JSON, and getUser later returns exactly
                        // this string.
                        SpUtils4SouthCloud.setUserInfo4S4a(GsonUtils.toJson(loginBean));
                        SpUtils4SouthCloud.setTokenExpiresIn(loginBean.getExpiresIn());
                        SpUtils4SouthCloud.setRefreshingToken(false);
                        // Clients listen on this action and tell events apart by extra_type.
                        // TOKEN_REFRESHED is sent only on success, while TOKEN_REFRESH_COMPLETE
                        // follows every outcome.
                        Intent i = new Intent("com.garnovex.southcloud.SouthCloudService");
                        i.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESHED.name());
                        i.putExtra("com.garnovex.southcloud.extra_msg", "TOKEN_REFRESHED");
                        sendBroadcast(i);
                        // Menu permissions and the workers start only after a new token has been
                        // stored.
                        requestMenuPermissons();
                        if (enableWorker) {
                            LogUtils.ed(TAG,"南方云服务启动Worker");
                            VIPAuthInfoRefreshPlanWorker.requestStart(SouthCloudService.this);
                            TokenRefreshPlanWorker.requestStart(SouthCloudService.this);
                        }

                        refreshTokenComplete();
                    }

                    @Override
                    public void onError(int errorCode, HttpErrorBean error) {
                        String errorMsg = error.getMsg() == null ? "" : error.getMsg();
                        LogUtils.ed(TAG,"南方云服务结束刷新token，失败：" + errorMsg + "，code：" + errorCode);
                        // Only error code 426 ends the session: the stored login is cleared and
                        // LOGOUT is broadcast before the complete event. Any other code keeps the
                        // old tokens.
                        if (errorCode == 426) {
                            requestLogout();
                        }
                        SpUtils4SouthCloud.setRefreshingToken(false);
                        refreshTokenComplete();
                    }

                    @Override
                    public void onError(String msg) {
                        // The message-only failure path never logs out; the stored tokens stay for
                        // a later attempt.
                        super.onError(msg);
                        LogUtils.ed(TAG,"南方云服务结束刷新token，失败：" + msg);
                        SpUtils4SouthCloud.setRefreshingToken(false);
                        refreshTokenComplete();
                    }
                });

    }

    /**
     * Sent after every refresh that reached a callback, so a waiting client always gets an end
     * signal. It is not sent when the refresh was skipped for lack of a token.
     */
    private void refreshTokenComplete() {
        Intent i = new Intent("com.garnovex.southcloud.SouthCloudService");
        i.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.TOKEN_REFRESH_COMPLETE.name());
        sendBroadcast(i);
    }

    /**
     * Instance variant that broadcasts from the service context; RequestLogout below does the same
     * through AppInfo.app for callers without a service instance, but without logging.
     */
    private void requestLogout() {
        LogUtils.ed(TAG,"南方云服务退出成功");
        SpUtils4SouthCloud.setLogout();
        Intent i = new Intent("com.garnovex.southcloud.SouthCloudService");
        i.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
        i.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
        sendBroadcast(i);
    }

    public static void RequestLogout() {
        SpUtils4SouthCloud.setLogout();
        Intent i = new Intent("com.garnovex.southcloud.SouthCloudService");
        i.putExtra("com.garnovex.southcloud.extra_type", BroadcastCont4SouthCloud.TYPE.LOGOUT.name());
        i.putExtra("com.garnovex.southcloud.extra_msg", "LOGOUT");
        AppInfo.app.sendBroadcast(i);
    }

    /**
     * Checks connectivity asynchronously; when offline it shows a toast and leaves the stored
     * permissions as they were.
     */
    private void requestMenuPermissons() {
        NetworkUtils.isAvailableAsync(available -> {

            if (!available) {
                ToastUtils.showShort(R.string.unable_to_connect_to_server);
            } else {
                // Cleared to an empty JSON list before the request, so until the reply arrives the
                // stored permissions are empty rather than left from earlier.
                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(new ArrayList<Long>()));
                mRepository.getMenuPermissions()
                        .subscribeOn(Schedulers.io())
                        .map(HttpResponseMapper.getMapper(MenuPermissionBean.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MenuPermissionBean>() {
                            // The Disposable is not kept, so this request cannot be cancelled.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(MenuPermissionBean bean) {
                                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(bean.getData()));

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request leaves the permissions as the empty list.
                                SpUtils4SouthCloud.setMenuPermissions(GsonUtils.toJson(new ArrayList<Long>()));

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

    }

    /**
     * Stores the raw string from the server first, then decodes it with ApiConfig.RSA_PRIVATE_KEY.
     * The server time goes into the same slot setLastGPSTime writes, so it becomes the reference
     * for the clock check in checkProductNumAvailable.
     */
    private void requestRefreshAuthInfo() {
        LogUtils.ed(TAG,"请求刷新模块授权列表");
        new VIPAuthRepository()
                .getAuthorizationInfoByUserName()
                .subscribeOn(Schedulers.io())
                .map(new HttpResponseMapper<HttpStringDataBean>().getResponseMapper(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSimpleResponseObserver<HttpStringDataBean>() {
                    @Override
                    public void onNext(HttpStringDataBean stringDataBean) {
                        SpUtils4SouthCloud.setUserAuthorizationInfo(stringDataBean.getData());
                        UserAuthorizationInfoBean bean = HttpDecryptUtils.decryUserAuthorizationInfoBean(stringDataBean.getData(), ApiConfig.RSA_PRIVATE_KEY);
                        // When decoding returns null the previous time is kept, yet the success
                        // event below is still sent.
                        if (bean != null) {
                            SpUtils4SouthCloud.setLastTime(bean.getServerTime());
                        }

                        LogUtils.ed(TAG,"模块授权列表已更新");
                        MemberShipBroadcastUtils.sendAuthInfoRefreshEvent(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clients get a false refresh event, and the previously stored
                        // authorization data is left as it was.
                        super.onError(e);
                        MemberShipBroadcastUtils.sendAuthInfoRefreshEvent(false);
                    }
                });
    }

    /**
     * Stores the getData part as JSON for getMemberShipInfo to return. On failure no event is
     * broadcast and the old info stays.
     */
    private void requestRefreshMemberShipInfo() {
        new VIPAuthRepository()
                .getMemberServiceInfoByUser()
                .subscribeOn(Schedulers.io())
                .map(new HttpResponseMapper<MemberServiceProductInfoBean>().getResponseMapper(MemberServiceProductInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSimpleResponseObserver<MemberServiceProductInfoBean>() {
                    @Override
                    public void onNext(MemberServiceProductInfoBean infoBean) {
                        SpUtils4SouthCloud.setMemberShipInfo(GsonUtils.toJson(infoBean.getData()));
                        MemberShipBroadcastUtils.sendVIPInfoRefreshEvent(true);
                        LogUtils.ed(TAG,"会员信息已更新");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * Cross-process calls to these methods arrive on binder threads, not the main thread, while
     * the network callbacks write the same preferences on the main thread.
     */
    class MyBinder extends IAccountInterface.Stub {

        @Override
        public boolean isLogin() throws RemoteException {
            LogUtils.ed(TAG,"客户端请求是否登录");
            // While a refresh is running it reports logged in without checking expiry.
            if (SpUtils4SouthCloud.isRefreshingToken()) return true;

            // An expired stored token triggers a logout here as a side effect, so the value
            // returned below reads the already cleared state.
            if (!TextUtils.isEmpty(SpUtils4SouthCloud.getToken4S4a()) && SpUtils4SouthCloud
                    .getIsTokenTimeout()) {
                LogUtils.ed(TAG,"客户端请求登录状态时判断token超过有效期，请求退出");
                requestLogout();
            }

            return SpUtils4SouthCloud.getIsLogin();
        }

        @Override
        public boolean isLoginIgnoreExpired() throws RemoteException {
            LogUtils.ed(TAG,"客户端请求是否登录，忽略过期判断");
            if (SpUtils4SouthCloud.isRefreshingToken()) return true;
            // Only checks whether a token is stored; it ignores the expiry time and the login
            // flag.
            return !StringUtils.isEmpty(SpUtils4SouthCloud.getToken4S4a());
        }

        @Override
        public void toLoginOrRegister(boolean isRegister, String source, int help) throws RemoteException {
            LogUtils.ed(TAG,"客户端请求跳转至登录界面");
            LoginAndRegisterActivity.start(getApplicationContext(), isRegister, source, help);
        }

        @Override
        public void toLoginOrRegisterCompatible(boolean isRegister, String source, int help, boolean isCompatible, int criticalType) throws RemoteException {
            LogUtils.ed(TAG,"客户端请求跳转至登录界面");
            LoginAndRegisterActivity.start(getApplicationContext(), isRegister, source, help, isCompatible, criticalType);
        }


        @Override
        public String getToken() throws RemoteException {
            String token = SpUtils4SouthCloud.getToken4S4a();
            LogUtils.ed(TAG,"客户端请求获取token");
            return token;
        }

        @Override
        public void autoLogin(boolean isAutoLogin) throws RemoteException {
            SpUtils4SouthCloud.setAutoLogin(isAutoLogin);
            LogUtils.ed(TAG,"客户端请求自动登录：" + isAutoLogin);
            // Turning auto login on starts a refresh, which still does nothing if no token is
            // stored.
            if (isAutoLogin) {
                LogUtils.ed(TAG,"客户端请求刷新token");
                requestRefreshToken();
            }
        }

        @Override
        public void logout() throws RemoteException {
            LogUtils.ed(TAG,"客户端请求退出登录");
            requestLogout();
        }

        @Override
        public String getUser() throws RemoteException {
            String userInfo = SpUtils4SouthCloud.getUserInfo4S4a();
            LogUtils.ed(TAG,"客户端请求获取用户信息");
            return userInfo;
        }

        @Override
        public void requestRefreshVIPAuthInfo() throws RemoteException {
            requestRefreshAuthInfo();
        }

        @Override
        public int checkProductNumAvailable(int productNum, int moduleId) throws RemoteException {
            // Checks free modules first, then the stored authorization info, a clock check, and
            // finally the matching product's expiry and module list; it returns the code of the
            // resulting VIPAuthResult.
            LogUtils.ed(TAG,"请求校验是否可用：" + productNum + " 模块Id：" + moduleId);
            UserAuthorizationInfoBean userAuthorizationInfo = SpUtils4SouthCloud
                    .getUserAuthorizationInfo();
            // Stays NO_AUTH_INFO only when the module is not free and no authorization info is
            // stored.
            VIPAuthResult result = VIPAuthResult.NO_AUTH_INFO;
            if (!checkModuleFree(productNum, moduleId)) {
                if (userAuthorizationInfo != null) {
                    long curTime = MemberShipBroadcastUtils.requestNowTime();
                    // Kept when no entry has this product number or its modules lack moduleId.
                    result = VIPAuthResult.NO_THIS_MODULE;
                    long lastTime = getLastGPSTime();
                    if (lastTime > 0) {
                        // The clock may fall back by at most 5000 below the stored time. For
                        // example, with lastTime 100000, curTime 94000 is at most 95000 and gives
                        // LOCAL_TIME_EXCEPTION, while 96000 passes and becomes the new stored
                        // time.
                        if (curTime <= lastTime - 5000) {
                            return VIPAuthResult.LOCAL_TIME_EXCEPTION.getCode();
                        } else {
                            setLastGPSTime(curTime);
                        }
                    } else {
                        setLastGPSTime(curTime);
                    }
                    for (MemberAuthorizationInfoListBean moduleAuthInfo : userAuthorizationInfo
                            .getMemberAuthorizationInfoList()) {
                        if (moduleAuthInfo.getProductNumber() == productNum) {
                            //校验是否过期
                            if (curTime > moduleAuthInfo.getOfflineDuration()) {
                                result = VIPAuthResult.OFFLINE_EXPIRED;
                                break;
                            } else if (curTime > moduleAuthInfo.getExpireTime()) {
                                result = VIPAuthResult.EXPIRED;
                                break;
                            } else {
                                List<MemberAuthorizationInfoListBean.ProductModuleBean> productModules = moduleAuthInfo
                                        .getProductModules();
                                // This break leaves only the module loop; the outer loop keeps
                                // going, so a later entry with the same product number can replace
                                // the result.
                                for (MemberAuthorizationInfoListBean.ProductModuleBean productModule : productModules) {
                                    if (productModule.getId() == moduleId) {
                                        result = VIPAuthResult.AVAILABLE;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Free modules skip the stored info and the clock check, so they never update the
                // stored time and are available even when logged out.
                result = VIPAuthResult.PERMANENT_AVAILABLE;
            }
            LogUtils.ed(TAG,"功能号：" + productNum + " 模块号:" + moduleId + " 状态："
                    + result.name());
            return result.getCode();
        }

        @Override
        public void requestRefreshVIPInfo() throws RemoteException {
            requestRefreshMemberShipInfo();
        }

        @Override
        public String getMemberShipInfo() throws RemoteException {
            // Returns the JSON written by requestRefreshMemberShipInfo.
            return SpUtils4SouthCloud.getMemberShipInfoJson();
        }

        @Override
        public void setLastGPSTime(long time) throws RemoteException {
            LogUtils.ed(TAG,"记录GPS时间" + time);
            SpUtils4SouthCloud.setLastTime(time);
        }


        @Override
        public long getLastGPSTime() throws RemoteException {
            return SpUtils4SouthCloud.getLastTime();
        }

        @Override
        public void disableTokenWorker() throws RemoteException {
            TokenRefreshPlanWorker.stop(SouthCloudService.this);
            VIPAuthInfoRefreshPlanWorker.stop(SouthCloudService.this);
            LogUtils.ed(TAG,"客户端停用token刷新定时器");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VIPAuthInfoRefreshPlanWorker.stop(this);
        TokenRefreshPlanWorker.stop(this);
    }

    /**
     * Checked before any stored data, so these modules report PERMANENT_AVAILABLE with no login or
     * authorization info at all.
     */
    private boolean checkModuleFree(int productNum, int moduleId) {
        //功能号88的模块1~3免费
        return productNum == 88 && (moduleId == 1 || moduleId == 2 || moduleId == 3);
    }

}
