/*
 * String keys for CMCC correction-service settings: a system-type key with three port values,
 * client name, mount point and account fields, and two dotted names for change and result.
 */
package com.garnovex.device.constants;

public class CorsCMCCConstants {
    /**
     * The three constants after this key carry the port values that go with it by name.
     */
    static public final String CMCC_SYSTEM_TYPE = "CMCC_SYSTEM_TYPE";
    static public final String CMCC_SYSTEM_TYPE_A = "CMCC_PORT_A";
    static public final String CMCC_SYSTEM_TYPE_B = "CMCC_PORT_B";
    static public final String CMCC_SYSTEM_TYPE_C = "CMCC_PORT_C";
    static public final String CLIENT_NAME = "CLIENT_NAME";
    static public final String MOUNT_POINT = "MOUNT_POINT";
    static public final String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    static public final String ACCOUNT_ID = "ACCOUNT_ID";
    static public final String ACCOUNT_USER = "ACCOUNT_USER";
    static public final String ACCOUNT_PASSWORD = "ACCOUNT_PASSWORD";
    static public final String DEVICE_CMCC_CHANGE = "DEVICE.CMCC.CHANGE";
    static public final String DEVICE_CMCC_RESULT = "DEVICE.CMCC.RESULT";
}
