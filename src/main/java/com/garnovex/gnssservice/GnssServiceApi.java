/*
 * Static entry points that let a host app start the GNSS stack without binding itself. onCreate
 * stores the app name, version and auth code in DecoderManageConfig, then initializes App and the
 * RTK device in that order. Both permission methods pass true to GnssServiceUtils. getGnssDevice
 * returns whatever binder GnssServiceUtils holds at the time of the call, and the callback field
 * holds only one callback, so registering a new one replaces the old one.
 */
package com.garnovex.gnssservice;

import android.app.Application;

import com.garnovex.app.App;
import com.garnovex.app.component.decoder.DecoderManageConfig;
import com.garnovex.device.DeviceManager;

@Deprecated
public class GnssServiceApi {

    public static GnssServiceApiCallback gnssServiceApiCallback;

    public static void onCreate(Application app, String appName, String appVersion, String authCode, String channel, boolean enableCrash) {
        DecoderManageConfig.setAppName(appName);
        DecoderManageConfig.setAppVersion(appVersion);
        DecoderManageConfig.setRegisterCode(authCode);
        App.onCreate(app, channel, enableCrash);
        DeviceManager.initRtkDevice(app, "");
    }

    public static void registerCallback(GnssServiceApiCallback gnssServiceApiCallback) {
        GnssServiceApi.gnssServiceApiCallback = gnssServiceApiCallback;
    }

    public static void requestPermissionsAndInit() {
        GnssServiceUtils.requestPermissions(true);
    }

    public static void requestPermissionsAndInit(boolean isReportApiPermissions) {
        GnssServiceUtils.requestPermissions(true,isReportApiPermissions);
    }

    public static IGnssDevice getGnssDevice() {
        return GnssServiceUtils.gnssDevice;
    }

    public interface GnssServiceApiCallback {
        void onServiceConnected();

        void onServiceDisconnected();
    }
}
