/*
 * Stand-in for the uni-app SDK's page instance (io.dcloud.feature.uniapp.UniSDKInstance, not served).
 * The host creates one per page; modules reach the page's Context through getContext().
 */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context mContext;

    public UniSDKInstance(Context context) {
        mContext = context;
    }

    /**
     * The page's Context, usually its Activity.
     */
    public Context getContext() {
        return mContext;
    }
}
