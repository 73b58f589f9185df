/*
 * Receives the bytes the origin-data stream sends, so the caller can transmit them.
 */
package com.garnovex.device.imp.origindata.base;

public interface OnSendDataListener {

    public void onSendData(byte[] msg);

}
