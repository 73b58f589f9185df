/*
 * Stand-in for the uni-app SDK's module base class (io.dcloud.feature.uniapp.common.UniModule, not served).
 * The host creates the module and sets mUniSDKInstance to the page that calls it.
 */
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    /**
     * The calling page, set by the host before any @UniJSMethod is called.
     */
    public UniSDKInstance mUniSDKInstance;
}
