/*
 * A single helper for starting an activity; it may change the caller's intent in place by adding a
 * flag.
 */
package com.garnovex.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 界面跳转
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 启动界面。context不是Activity时（例如Application）加上FLAG_ACTIVITY_NEW_TASK
     */
    public static void startActivity(Intent intent, Context context) {
        // Starting an activity from a context that is not an Activity without this flag can throw
        // an AndroidRuntimeException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
