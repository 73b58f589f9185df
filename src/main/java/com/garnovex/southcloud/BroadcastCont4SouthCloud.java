/*
 * Shared constants for broadcast messages: one action string, the keys for the message, type,
 * code, page and percent extras, and the event kinds a TYPE value can name.
 */
package com.garnovex.southcloud;

public class BroadcastCont4SouthCloud {
    public static final String ACTION_EVENT = "com.garnovex.southcloud.SouthCloudService";

    public static final String  EXTRA_MSG = "com.garnovex.southcloud.extra_msg";
    public static final String  EXTRA_TYPE = "com.garnovex.southcloud.extra_type";
    public static final String  EXTRA_CODE = "com.garnovex.southcloud.extra_code";
    public static final String  EXTRA_PAGE = "com.garnovex.southcloud.extra_page";
    public static final String  EXTRA_PERCENT = "com.garnovex.southcloud.extra_percent";

    /**
     * Ten event kinds, from START through TOKEN_REFRESH_COMPLETE.
     */
    public enum TYPE {
        START,
        PROGRESS,
        SUCCESS,
        ERROR,
        LOGOUT,
        FINISHED,
        TOKEN_REFRESHED,
        MEMBERSHIP_AUTH_INFO_REFRESH,
        MEMBERSHIP_INFO_REFRESH,
        TOKEN_REFRESH_COMPLETE

    }


}
