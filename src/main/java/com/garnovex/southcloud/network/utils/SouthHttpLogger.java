/*
 * Logger for SouthHttpLoggingInterceptor that forwards each HTTP log line to SouthLog at info
 * level under a fixed tag.
 */
package com.garnovex.southcloud.network.utils;

import com.garnovex.log.SouthLog;

public class SouthHttpLogger implements SouthHttpLoggingInterceptor.Logger{
    private final static String TAG = "SouthHttpLogger";

    @Override
    public void log(String message) {
        SouthLog.i(TAG, message);
    }
}
