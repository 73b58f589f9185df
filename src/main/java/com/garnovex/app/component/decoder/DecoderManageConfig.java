/*
 * Process-wide static holders for app name, version, register code and function number; nothing
 * sets them here, so the strings read null and the number 0 until their setters run.
 */
package com.garnovex.app.component.decoder;

public class DecoderManageConfig {
    private static String appName;
    private static String appVersion;
    private static String registerCode;
    private static int functionNum;

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppName(String appName) {
        DecoderManageConfig.appName = appName;
    }

    public static void setAppVersion(String appVersion) {
        DecoderManageConfig.appVersion = appVersion;
    }

    public static String getRegisterCode() {
        return registerCode;
    }

    public static void setRegisterCode(String registerCode) {
        DecoderManageConfig.registerCode = registerCode;
    }

    public static int getFunctionNum() {
        return functionNum;
    }

    public static void setFunctionNum(int functionNum) {
        DecoderManageConfig.functionNum = functionNum;
    }
}
