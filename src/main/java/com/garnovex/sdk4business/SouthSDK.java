/*
 * Static entry points that forward SDK initialisation and the sounder and map feature flags to
 * Configs, which holds that state; this class keeps none itself.
 */
package com.garnovex.sdk4business;

import android.app.Application;

import com.garnovex.sdk4business.config.Configs;

public class SouthSDK {

    public static void initSounder(boolean flag){
        Configs.initSounder(flag);
    }

    public static void initMap(boolean flag){
        Configs.initMapFlag(flag);
    }

    /**
     * SDK init
     */
    public static void init(Application app, String customAppID,String customAppCode) {
        Configs.init(app,customAppID,customAppCode);
    }
}
