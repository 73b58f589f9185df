// Stand-in for the callback interface of China Mobile's high-precision positioning SDK (vendor
// JNI SDK, not available): the SDK hands correction bytes and its status code through it.
package com.cmcc.sy.hap.sdk;

/**
 * Never invoked by this JniLib stub.
 */
public interface ICallback {
    void rtcmConsumer(byte[] rtcm, Integer length, Integer status);
}
