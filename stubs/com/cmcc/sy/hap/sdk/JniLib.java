// Stand-in for China Mobile's high-precision positioning SDK (a vendor JNI library in front of an
// account-based correction service, neither of which can be had here). It runs but reaches no
// service: it never signs in and delivers no corrections. Its status is 1000 (started) between
// startSdk and stopSdk and 0 otherwise; the account and node settings go nowhere.
package com.cmcc.sy.hap.sdk;

/**
 * All state is one synchronized status int shared by every caller, and every setter returns
 * without storing anything.
 */
public class JniLib {
    private static int sStatus = 0;

    public static synchronized void startSdk(ICallback callback) {
        sStatus = 1000;
    }

    public static synchronized void stopSdk() {
        sStatus = 0;
    }

    public static synchronized int getRtcmStatus() {
        return sStatus;
    }

    public static void sendGGA(String gga) {
    }

    public static void setSourceNode(SourceNodeEnum node) {
    }

    public static void setServerPort(ServerPortEnum port) {
    }

    public static void setDeviceID(String deviceId) {
    }

    public static void setRtcmUserInfo(String user, String password) {
    }

    public static void setTimeUserInfo(String user, String password, String id) {
    }

    public static void setEtprUserInfo(String user, String password, String id) {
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
