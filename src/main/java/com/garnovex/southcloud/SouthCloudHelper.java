/*
 * Connects an app to a remote account service and to a shared network configuration. init stores
 * the host, key, secret and referer, copies them into ApiConfig, binds to the service with a fixed
 * action inside the given package, and routes crash logs to CrashRecorder. Binding is
 * asynchronous, so the account interface stays null until the connection callback sets it, and
 * methods that use it return false meanwhile. The static isLogin and getToken read a locally
 * stored token instead.
 */
package com.garnovex.southcloud;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.utils.CrashRecorder;
import com.garnovex.utils.android.CrashUtils;

public class SouthCloudHelper {
    String packageName;
    private IAccountInterface mAccountInterface;
    private Context context;
    /**
     * init reads wxPayReferer, so setWxPayReferer must be called first; otherwise null goes to
     * ApiConfig and the service.
     */
    String apiHost, apiKey, apiSecret, wxPayReferer;
    public static boolean canUseEmailLogin = true;
    public static boolean canUsePhoneLogin = true;

    public static boolean isSpecialAccount = false;

    /**
     * Sent as the Enable-Worker extra. The five-argument init leaves it true.
     */
    boolean enableWorker = true;

    public IAccountInterface getAccountInterface() {
        return mAccountInterface;
    }

    public static SouthCloudHelper instance = new SouthCloudHelper();

    public void setWxPayReferer(String wxPayReferer) {
        this.wxPayReferer = wxPayReferer;
    }

    public void init(Context context, String packageName, String host, String appKey, String appSecret, boolean enableWorker) {
        this.packageName = packageName;
        this.apiHost = host;
        this.apiKey = appKey;
        this.apiSecret = appSecret;
        this.context = context;
        this.enableWorker = enableWorker;
        //初始化SDK
        ApiConfig.HOST_URL = host;
        ApiConfig.API_KEY = appKey;
        ApiConfig.API_SECRET = appSecret;
        ApiConfig.WX_PAY_REFERER = wxPayReferer;
        // The fields above must be set first, because this call copies them into the bind intent.
        initSouthCloudService();
        setCrashListener();
        CrashRecorder.INSTANCE.southCloudInitComplete();
    }

    public void init(Context context, String packageName, String host, String appKey, String appSecret) {
        init(context, packageName, host, appKey, appSecret, true);
    }

    private void setCrashListener() {
        CrashUtils.setCrashListener(emptyCrashRecordInfo -> CrashRecorder.INSTANCE.recordCrashLog(emptyCrashRecordInfo.getCrashFilePath()));
    }

    private void initSouthCloudService() {
        if (mAccountInterface == null) {
            Intent intent = new Intent();
            intent.putExtra("Http-Host", this.apiHost);
            intent.putExtra("Basic-API-Key", this.apiKey);
            intent.putExtra("Basic-API-Secret", this.apiSecret);
            intent.putExtra("WX-PAY-REFERER", this.wxPayReferer);
            intent.setAction("com.garnovex.southcloud.service.SouthCloudService");
            intent.putExtra("Enable-Worker", enableWorker);
            intent.setPackage(packageName);
            // BIND_AUTO_CREATE starts the service if it is not running. The interface arrives
            // later through connectionAccount.
            context.bindService(intent, connectionAccount, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Needs init to have run, since it uses the stored context and the same connection object that
     * was bound.
     */
    public void onDestory() {
        context.unbindService(connectionAccount);
    }

    public boolean assertIsLogin(boolean isLandscape, String orientation, int required) {
        return assertIsLogin(isLandscape, orientation, required, false);
    }

    /**
     * Returns true only when the service reports a login. Otherwise it asks the service to open
     * login or register and returns false. It also returns false when not yet connected or when
     * the call fails.
     */
    public boolean assertIsLogin(boolean isLandscape, String orientation, int required, boolean ignoreExpired) {
        if (mAccountInterface != null) {
            try {
                boolean isLogin = false;
                if (ignoreExpired) {
                    isLogin = mAccountInterface.isLoginIgnoreExpired();
                } else {
                    isLogin = mAccountInterface.isLogin();
                }
                if (isLogin) {
                    return true;
                }
                mAccountInterface.toLoginOrRegister(isLandscape, orientation, required);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Any non-empty saved token counts as logged in, with no expiry check and no service call.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils4SouthCloud.getToken4S4a());
    }

    public boolean isLoginIgnoreExpired() {
        if (mAccountInterface != null) {
            try {
                return mAccountInterface.isLoginIgnoreExpired();
            } catch (RemoteException e) {
                // treated as not logged in
            }
        }

        return false;
    }

    public static String getToken() {
        return SpUtils4SouthCloud.getToken4S4a();
    }

    public static void toLoginActivity(Context context, int requestCode) {
        Toast.makeText(context, "暂未开放", Toast.LENGTH_SHORT).show();
    }

    /**
     * Changes only ApiConfig and the Retrofit host. apiHost and the host already sent to the
     * service stay as they were.
     */
    public void resetHostUrl(String url) {
        ApiConfig.HOST_URL = url;
        BaseRetrofit.resetHostUrl();
    }

    private ServiceConnection connectionAccount = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mAccountInterface = IAccountInterface.Stub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared on disconnect, so callers fall back to their not-connected results.
            mAccountInterface = null;
        }

    };

}
