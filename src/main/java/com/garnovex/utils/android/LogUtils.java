/*
 * Wraps Log.e; String.valueOf turns a null message into the text "null", so Log.e never gets null.
 */
package com.garnovex.utils.android;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private LogUtils() {
    }

    /**
     * 以错误级别输出一条日志
     */
    public static void ed(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
