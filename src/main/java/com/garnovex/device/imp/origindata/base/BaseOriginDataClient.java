/*
 * A stream with no transport of its own. Outgoing bytes go to the listener given at construction,
 * incoming bytes are pushed in through receivedData, and the open state is whatever setConnected
 * last set.
 */
package com.garnovex.device.imp.origindata.base;

import com.garnovex.device.base.io.BaseAsyncIOStream;

public class BaseOriginDataClient extends BaseAsyncIOStream {

    private boolean isConnected;

    private OnSendDataListener mOnSendDataListener;

    public BaseOriginDataClient(OnSendDataListener onSendDataListener){
        isConnected = false;
        mOnSendDataListener = onSendDataListener;
    }

    @Override
    public void sendData(byte[] msg) {
        if(mOnSendDataListener != null){
            mOnSendDataListener.onSendData(msg);
        }
    }

    /**
     * Nothing is released here, because the stream holds no connection; its open state changes
     * only through setConnected.
     */
    @Override
    public synchronized void close() {

    }

    public void receivedData(byte[] data){
        if(data != null && data.length > 0){
            mReadWriteCallback.read(data);
        }
    }

    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public boolean isOpen() {
        return isConnected;
    }

}
