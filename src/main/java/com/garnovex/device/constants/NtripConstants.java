/*
 * NTRIP client settings keys, login and fetch message texts, and integer event codes. Positive
 * codes sit beside success-named events, and negative codes sit beside failure-named ones.
 */
package com.garnovex.device.constants;

public class NtripConstants {
    static public final String NTRIP_SERVER_HOST = "NTRIP_SERVER_HOST";
    static public final String NTRIP_SERVER_PORT = "NTRIP_SERVER_PORT";
    static public final String NTRIP_USERNAME = "NTRIP_USERNAME";
    static public final String NTRIP_PASSWORD = "NTRIP_PASSWORD";
    static public final String NTRIP_MOUNTPOINT = "NTRIP_MOUNTPOINT";
    static public final String NTRIP_AUTHORIZATION = "NTRIP_AUTHORIZATION";
    static public final String NTRIP_CLIENT_NAME = "NTRIP_CLIENT_NAME";
    static public final String NTRIP_IS_CMCC = "NTRIP_IS_CMCC";

    /**
     * Message texts for mount point login and for fetching mount points or differential data.
     */
    static public final String MSG_NTRIP_MOUNTPOINT_LOGIN_FAILED = "NTRIP MOUNTPOINT LOGIN FAILED";
    static public final String MSG_NTRIP_MOUNTPOINT_LOGIN_SUCCESS = "NTRIP MOUNTPOINT LOGIN SUCCESS";
    static public final String MSG_NTRIP_MOUNTPOINTS_FETCH_SUCCESS = "NTRIP MOUNTPOINTS FETCH SUCCESS";
    static public final String MSG_NTRIP_DIFFERENTIAL_DATA_FETCH_SUCCESS = "NTRIP DIFFERENTIAL DATA FETCH SUCCESS";

    /**
     * All seven codes are distinct, 1 to 3 and -1 to -4, so the sign alone separates the success
     * group from the failure group.
     */
    static public final int NTRIP_EVENT_ICY_200_OK = 1;
    static public final int NTRIP_EVENT_SOURCETABLE_200_OK = 2;
    static public final int NTRIP_EVENT_DIFFERENTIAL_DATA_FETCH_RECEIVED = 3;
    static public final int NTRIP_EVENT_401_UNANTH = -1;
    static public final int NTRIP_EVENT_NETWORK_ERROR = -2;
    static public final int NTRIP_INVALID_MOUNT_POINT = -3;
    static public final int NTRIP_INVALID_LOGIN_COMMAND = -4;
}
