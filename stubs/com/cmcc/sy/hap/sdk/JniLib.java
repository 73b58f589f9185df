// Stand-in for China Mobile's high-precision positioning SDK (a vendor JNI library and an
// account service that can't be had here). It keeps the settings it is given and runs, but it
// reaches no service: it never signs in and delivers no corrections, so its status stays
// "started" (1000) after startSdk and 0 before.
package com.cmcc.sy.hap.sdk;

public class JniLib {
    private static ICallback sCallback;
    private static int sStatus = 0;
    private static SourceNodeEnum sSourceNode;
    private static ServerPortEnum sServerPort;
    private static String sDeviceId = "";
    private static String sUser = "";

    public static synchronized void startSdk(ICallback callback) {
        sCallback = callback;
        sStatus = 1000;
    }

    public static synchronized void stopSdk() {
        sCallback = null;
        sStatus = 0;
    }

    public static synchronized int getRtcmStatus() {
        return sStatus;
    }

    /**
     * Positions go to the service, which is not reachable here, so nothing comes back.
     */
    public static synchronized void sendGGA(String gga) {
    }

    public static synchronized void setSourceNode(SourceNodeEnum node) {
        sSourceNode = node;
    }

    public static synchronized void setServerPort(ServerPortEnum port) {
        sServerPort = port;
    }

    public static synchronized void setDeviceID(String deviceId) {
        sDeviceId = deviceId;
    }

    public static synchronized void setRtcmUserInfo(String user, String password) {
        sUser = user;
    }

    public static synchronized void setTimeUserInfo(String user, String password, String id) {
        sUser = user;
    }

    public static synchronized void setEtprUserInfo(String user, String password, String id) {
        sUser = user;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    /**
     * No account, so no expiry date.
     */
    public static String getExpireDate() {
        return "";
    }
}
