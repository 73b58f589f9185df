/*
 * Mutable static settings that the network code reads at the moment of use. BaseRetrofit reads the
 * host only when it builds its client, but it reads the key and secret on every request.
 */
package com.garnovex.southcloud.network;

/**
 * The cloud API settings. SouthCloudHelper.init (or the bound service) sets the host, key and
 * secret; nothing here names a server.
 */
public class ApiConfig {
    public static String HOST_URL = "";
    public static String API_KEY = "";
    public static String API_SECRET = "";
    public static String WX_PAY_REFERER = "";
    /** The key that unwraps encrypted answers; none is shipped. */
    public static String RSA_PRIVATE_KEY = "";
    /**
     * Both agreement pages point at the same bundled help file.
     */
    public static String SERVICE_AGREEMENT_URL = "file:///android_asset/www/sthlib_ui_help.html";
    public static String PRIVACY_POLICY_URL = "file:///android_asset/www/sthlib_ui_help.html";
}
