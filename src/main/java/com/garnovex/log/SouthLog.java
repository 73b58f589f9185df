/*
 * Static wrapper for Android info logging; a null message is logged as the text "null".
 */
package com.garnovex.log;

import android.util.Log;

/**
 * 日志
 */
public class SouthLog {

    private SouthLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
