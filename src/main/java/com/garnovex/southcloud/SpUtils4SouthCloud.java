/*
 * Keeps the login session, user profile, membership, menu permissions and authorization data in
 * one SharedPreferences file, all reached through the lazily built getSPUtils accessor. In a
 * plugin, or when this app's package differs from the package name held by the helper instance,
 * that accessor redirects reads and writes to that package's preferences, so both sides share one
 * store. Login state is split across the token, its expiry in seconds and the time it was saved;
 * getIsLogin combines them, and setLogout clears them together. The two auth times are stored
 * AES-encrypted and Base64-encoded rather than as plain longs.
 */
package com.garnovex.southcloud;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.component.AppInfo;
import com.garnovex.southcloud.bean.vip.MemberInfoHttpBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.utils.HttpDecryptUtils;
import com.garnovex.sthcloud.common.encrypt.util.AES;
import com.garnovex.utils.android.LogUtils;
import org.joor.Reflect;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public class SpUtils4SouthCloud {

    public static final String USER_AUTH_INFO = "user_auth_info";
    public static final String USER_MEMBER_SHIP = "user_member_ship";

    private static final String TOKEN_S4A = "token_s4a";
    private static final String REFRESH_TOKEN_S4A = "refresh_token_s4a";
    private static final String USER_INFO_S4A = "user_info_s4a";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String USER_MOBILE = "user_mobile";
    private static final String TOKEN_EXPIRES_IN = "token_expires_in";
    private static final String LAST_LOGIN_TIME = "last_login_time";
    private static final String MNEU_PERMISSIONS = "menu_permissions";
    private static final String TAG = "SouthCloud-" + SpUtils4SouthCloud.class.getSimpleName();

    // AES key for the stored auth times (placeholder)
    private static final byte[] LAST_AUTH_TIME_KEY = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Built once on first use; the synchronized accessor keeps two threads from building and
     * redirecting it twice.
     */
    private static SPUtils instance = null;
    private static synchronized SPUtils getSPUtils() {
        if (instance == null) {
            // Starts on this app's own preferences and stays there when the app or the configured
            // package name is missing, or when the packages match outside a plugin.
            instance = SPUtils.getInstance("SouthCloud_Component", Context.MODE_MULTI_PROCESS);
            if (AppInfo.app != null && !TextUtils.isEmpty(SouthCloudHelper.instance.packageName)) {
                if (AppInfo.inPlugin || !AppInfo.app.getPackageName().equals(SouthCloudHelper.instance.packageName)) {
                    try {
                        // In a plugin the host app's context opens the target package when it is
                        // available, otherwise the app's own context does; CONTEXT_IGNORE_SECURITY
                        // allows a context to be built for another package.
                        Context southCloudSettingContext = AppInfo.inPlugin && AppInfo.hostApp != null ? AppInfo.hostApp.createPackageContext(SouthCloudHelper.instance.packageName, Context.CONTEXT_IGNORE_SECURITY) : AppInfo.app.createPackageContext(SouthCloudHelper.instance.packageName, Context.CONTEXT_IGNORE_SECURITY);
                        if (southCloudSettingContext != null) {
                            // Point the shared SPUtils instance at the preferences of the configured package
                            Reflect.on(instance).set("sp", southCloudSettingContext.getSharedPreferences("SouthCloud_Component", Context.MODE_MULTI_PROCESS));
                            ((Map) Reflect.onClass(SPUtils.class).get("SP_UTILS_MAP")).put("SouthCloud_Component", instance);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the package is not installed, the trace is printed and the local
                        // preferences stay in use.
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 获取是否登录设置
     *
     * @return 是否登录
     */
    public static boolean getIsLogin() {
        // A missing or empty token means logged out, whatever login time is saved.
        final boolean isTokenEmpty = StringUtils.isEmpty(getSPUtils().getString(TOKEN_S4A));
        final boolean isTokenTimeout = getIsTokenTimeout();
        final boolean isLogin = !isTokenEmpty && !isTokenTimeout;
        LogUtils.ed(TAG, "获取是否登录：" + isLogin + "，isTokenEmpty：" + isTokenEmpty + "，isTokenTimeout：" + isTokenTimeout);
        return isLogin;
    }

    /**
     * Times out when no login time was saved (0) or when more than the expiry window has passed.
     * Example: with the default 86400 s the limit is 86,400,000 ms, so a login 25 hours ago
     * (90,000,000 ms) has timed out. Multiplying by 1000L keeps the product a long, so large
     * expiries don't overflow int.
     */
    public static boolean getIsTokenTimeout() {
        final long lastLoginTime = getSPUtils().getLong(LAST_LOGIN_TIME, 0);
        return (lastLoginTime <= 0) || ((System.currentTimeMillis() - lastLoginTime) > getTokenExpiresIn() * 1000L);
    }

    public static String getToken4S4a() {
        return getSPUtils().getString(TOKEN_S4A);
    }

    public static void setToken4S4a(String Token4S4a) {
        // The true flag makes SPUtils commit synchronously rather than apply in the background.
        getSPUtils().put(TOKEN_S4A, Token4S4a, true);
        LogUtils.ed(TAG, "设置token");
        // Only a non-empty token refreshes the login time; clearing the token leaves the old time,
        // but getIsLogin still fails on the empty token.
        if (!TextUtils.isEmpty(Token4S4a)) {
            getSPUtils().put(LAST_LOGIN_TIME, System.currentTimeMillis(), true);
        }
    }

    public static String getRefreshToken4S4a() {
        return getSPUtils().getString(REFRESH_TOKEN_S4A);
    }

    public static void setRefreshToken4S4a(String Token4S4a) {
        getSPUtils().put(REFRESH_TOKEN_S4A, Token4S4a, true);
    }

    /**
     * In-memory only, so it is false again in each new process; volatile makes a change visible to
     * other threads at once.
     */
    private static volatile boolean refreshingToken = false;
    public static boolean isRefreshingToken() {
        return refreshingToken;
    }
    public static void setRefreshingToken(boolean refreshing) {
        refreshingToken = refreshing;
    }

    public static String getUserInfo4S4a() {
        return getSPUtils().getString(USER_INFO_S4A);
    }

    public static void setUserInfo4S4a(String UserInfo4S4a) {
        getSPUtils().put(USER_INFO_S4A, UserInfo4S4a, true);
    }

    public static boolean getIsAutoLogin() {
        return getSPUtils().getBoolean(AUTO_LOGIN, false);
    }

    public static void setAutoLogin(boolean isAutoLogin) {
        getSPUtils().put(AUTO_LOGIN, isAutoLogin, true);
    }

    public static String getUserMobile() {
        return getSPUtils().getString(USER_MOBILE);
    }

    public static void setUserMobile(String userMobile) {
        getSPUtils().put(USER_MOBILE, userMobile, true);
    }

    public static int getTokenExpiresIn() {
        // Seconds; 86400 (one day) until setTokenExpiresIn stores another value.
        return getSPUtils().getInt(TOKEN_EXPIRES_IN, 60 * 60 * 24);
    }

    public static void setTokenExpiresIn(int expiresIn) {
        getSPUtils().put(TOKEN_EXPIRES_IN, expiresIn, true);
    }

    public static String getMenuPermissions() {
        return getSPUtils().getString(MNEU_PERMISSIONS);
    }

    public static void setMenuPermissions(String menuPermissions) {
        getSPUtils().put(MNEU_PERMISSIONS, menuPermissions, true);
    }

    /**
     * Turns auto login off, then writes empty strings for the text values, an empty JSON array
     * "[]" for menu permissions and the one-day default for expiry.
     */
    public static void setLogout() {
        setAutoLogin(false);
        setToken4S4a("");
        setRefreshToken4S4a("");
        setUserInfo4S4a("");
        setMemberShipInfo("");
        setUserAuthorizationInfo("");
        setMenuPermissions(GsonUtils.toJson(new ArrayList<String>()));
        setTokenExpiresIn(60 * 60 * 24);
    }

    public static void setUserAuthorizationInfo(String value) {
        // Uses SPUtils' default put, which applies asynchronously, unlike the committed session
        // fields.
        getSPUtils().put(USER_AUTH_INFO, value);
    }

    /**
     * The stored text is decrypted with the RSA private key from ApiConfig before it becomes a
     * bean; null comes back when nothing is stored or after logout wrote an empty string.
     */
    public static UserAuthorizationInfoBean getUserAuthorizationInfo() {
        String userAuthorizationInfoJson = getSPUtils().getString(USER_AUTH_INFO);
        if (userAuthorizationInfoJson != null && userAuthorizationInfoJson.length() > 0) {
            return HttpDecryptUtils.decryUserAuthorizationInfoBean(userAuthorizationInfoJson
                    , ApiConfig.RSA_PRIVATE_KEY);
        }
        return null;
    }

    public static void setMemberShipInfo(String value) {
        getSPUtils().put(USER_MEMBER_SHIP, value);
    }

    public static MemberInfoHttpBean.MemberInfo getMemberShipInfo() {
        String memberShipInfoJson = getSPUtils().getString(USER_MEMBER_SHIP);
        // Stored as plain JSON; after setLogout the value is empty, so null is returned rather
        // than an empty object.
        if (memberShipInfoJson != null && memberShipInfoJson.length() > 0) {
            return  GsonUtils.fromJson(memberShipInfoJson, MemberInfoHttpBean.MemberInfo.class);
        }
        return  null;
    }

    public static String getMemberShipInfoJson() {
        // "{}" is returned only when the key was never written; after setLogout the stored empty
        // string comes back instead.
        String memberShipInfoJson = getSPUtils().getString(USER_MEMBER_SHIP, "{}");
        return  memberShipInfoJson;
    }

    /**
     * The time is written as decimal text, encrypted with AES under LAST_AUTH_TIME_KEY and
     * Base64-encoded without line breaks; getLastTime reverses these steps. Example: 12345 is
     * stored as the Base64 of the encrypted bytes of "12345".
     */
    public static void setLastTime(long lastTime) {
        byte[] needEncodeBytes = AES.encrypt(String.valueOf(lastTime).getBytes(StandardCharsets.UTF_8), LAST_AUTH_TIME_KEY);
        getSPUtils().put("last_time", Base64.encodeToString(needEncodeBytes, Base64.NO_WRAP));
    }

    /**
     * Returns 0 when nothing is stored; Long.parseLong throws NumberFormatException if the
     * decrypted text is not a plain number.
     */
    public static long getLastTime() {
        String encryptedLastTimeStr = getSPUtils().getString("last_time");
        if (encryptedLastTimeStr != null && encryptedLastTimeStr.length() > 0) {
            byte[] lastTimeEncryptedBytes = Base64.decode(encryptedLastTimeStr, Base64.NO_WRAP);
            byte[] lastTimeDecryptedBytes = AES.decrypt(lastTimeEncryptedBytes, LAST_AUTH_TIME_KEY);
            return Long.parseLong(new String(lastTimeDecryptedBytes));
        }
        return 0;
    }

    /**
     * Same encoding as setLastTime but under its own key, so the two times never overwrite each
     * other.
     */
    public static void setLastOfflineTime(long lastTime) {
        byte[] needEncodeBytes = AES.encrypt(String.valueOf(lastTime).getBytes(StandardCharsets.UTF_8), LAST_AUTH_TIME_KEY);
        getSPUtils().put("last_offline_time", Base64.encodeToString(needEncodeBytes, Base64.NO_WRAP));
    }

    public static long getLastOfflineTime() {
        String encryptedLastTimeStr = getSPUtils().getString("last_offline_time");
        if (encryptedLastTimeStr != null && encryptedLastTimeStr.length() > 0) {
            byte[] lastTimeEncryptedBytes = Base64.decode(encryptedLastTimeStr, Base64.NO_WRAP);
            byte[] lastTimeDecryptedBytes = AES.decrypt(lastTimeEncryptedBytes, LAST_AUTH_TIME_KEY);
            return Long.parseLong(new String(lastTimeDecryptedBytes));
        }
        return 0;
    }
}
