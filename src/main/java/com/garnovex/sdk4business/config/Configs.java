/*
 * Holds static SDK configuration shared by the whole process. init must run first: it stores the
 * Application and a main-looper Handler in DataSourceGlobalUtil, saves the product number to
 * AppPrefs, and only then starts GnssServiceApi. The sounder and map flags default to true and can
 * be switched by the host at any time.
 */
package com.garnovex.sdk4business.config;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.garnovex.gnssservice.GnssServiceApi;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;

/**
 * SDK start-up settings. init starts the GNSS service layer under the host's directory name and
 * stores the product number that registration and authorization read.
 */
public class Configs {

    public static final String SDK_VERSION = "1.0";

    private static boolean sounder = true;
    private static boolean mapFlag = true;
    // Nothing sets these: no host skips the registration gate, and the SDK's own registration screen is used.
    private static boolean white = false;
    private static boolean useSouthCloudRegisterAPI = true;

    /**
     * @param app           host application
     * @param customAppID   the SDK directory name (software directory under external storage)
     * @param customAppCode the product number
     */
    public static void init(Application app, String customAppID, String customAppCode) {
        DataSourceGlobalUtil.application = app;
        // Kept if already set, so repeated init calls reuse one main-thread Handler.
        if (DataSourceGlobalUtil.handler == null) {
            DataSourceGlobalUtil.handler = new Handler(Looper.getMainLooper());
        }
        AppPrefs.getInstance(app).setProductNumber(customAppCode);
        // customAppID is passed twice, as the first and fifth arguments; SDK_VERSION and the final
        // false are fixed here.
        GnssServiceApi.onCreate(app, customAppID, SDK_VERSION, customAppCode, customAppID, false);
    }

    public static void initSounder(boolean flag) {
        sounder = flag;
    }

    public static boolean isSounder() {
        return sounder;
    }

    public static void initMapFlag(boolean flag) {
        mapFlag = flag;
    }

    public static boolean isMapFlag() {
        return mapFlag;
    }

    public static boolean isWhite() {
        return white;
    }

    public static boolean isUseSouthCloudRegisterAPI() {
        return useSouthCloudRegisterAPI;
    }
}
