/*
 * A device whose stream is a BaseOriginDataClient. The application feeds received bytes in through
 * receivedData and reports the link state through setConnected, while outgoing bytes leave through
 * the send listener. The constructor sets the client as mStream before it registers the status,
 * read/write and event callbacks, so mStream already holds the stream when they are installed.
 */
package com.garnovex.device.imp.origindata.impl;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.OriginData;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.origindata.base.BaseOriginDataClient;
import com.garnovex.device.imp.origindata.base.OnSendDataListener;

public class OriginDataDeviceImpl extends BaseAsyncIOStreamInitHelperDevice implements OriginData {

    private BaseOriginDataClient baseOriginDataClient;

    private OnSendDataListener mOnSendDataListener;

    public OriginDataDeviceImpl(OnSendDataListener onSendDataListener){
        baseOriginDataClient = new BaseOriginDataClient(onSendDataListener);
        mStream = baseOriginDataClient;
        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return null;
    }

    public void receivedData(byte[] data) {
        if(data != null && data.length > 0){
            baseOriginDataClient.receivedData(data);
        }
    }

    public void setConnected(boolean isConnected) {
        baseOriginDataClient.setConnected(isConnected);
        // Copies the flag into the device connection status, so listeners see CONNECTED or
        // UNCONNECTED in step with isOpen().
        setConnectionStatus(isConnected ? Device.ConnectionStatus.CONNECTED : Device.ConnectionStatus.UNCONNECTED);
    }
}
