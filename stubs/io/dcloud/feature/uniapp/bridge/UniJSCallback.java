/*
 * Stand-in for the uni-app SDK's JS callback (io.dcloud.feature.uniapp.bridge.UniJSCallback, not served):
 * the host hands one in for each callback argument of a @UniJSMethod and receives the values.
 */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /**
     * Delivers a value once; the host then releases the callback.
     */
    void invoke(Object data);

    /**
     * Delivers a value and keeps the callback for further values.
     */
    void invokeAndKeepAlive(Object data);
}
