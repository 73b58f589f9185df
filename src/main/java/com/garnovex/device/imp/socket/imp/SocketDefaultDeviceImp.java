/*
 * Socket client device: wires a BaseSocketClient to the inherited async device helper and keeps
 * the builder, device info and client in step when host or port change.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.Socket;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.socket.SocketDeviceInfo;
import com.garnovex.device.imp.socket.base.BaseSocketClient;
import com.garnovex.device.imp.socket.content.SocketDefaultDeviceContent;
import com.garnovex.device.imp.socket.content.SocketDeviceContent;
import com.garnovex.utils.content.MapContentProvider;

class SocketDefaultDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements Socket {
    private SocketDeviceInfo mDeviceInfo;
    private SocketDefaultDeviceBuilder mBuilder;
    SocketDeviceContent mContent;

    public SocketDefaultDeviceImp(SocketDefaultDeviceBuilder builder) {
        mBuilder = builder;

        mDeviceInfo = new SocketDeviceInfo();
        if (mBuilder.mContent != null) {
            // Wrapping the builder's provider means keep-alive and heartbeat are read from the
            // same store the device was configured with; without content, a new MapContentProvider
            // supplies the defaults.
            mContent = new SocketDefaultDeviceContent(mBuilder.mContent.getContentProvider());
        } else {
            mContent = new SocketDefaultDeviceContent(new MapContentProvider());
        }
        mStream = new BaseSocketClient(mBuilder.mHost, mBuilder.mPort, mContent);

        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public SocketDeviceInfo getDeviceInfo() {
        // Rebuilt from the builder on every call; for example, host dev and port 9000 give
        // "Socket:dev:9000".
        mDeviceInfo.deviceName = "Socket:" + mBuilder.mHost + ":" + mBuilder.mPort;
        mDeviceInfo.deviceType = DeviceType.Socket;
        mDeviceInfo.device = this;
        mDeviceInfo.host = mBuilder.mHost;
        mDeviceInfo.port = mBuilder.mPort;
        return mDeviceInfo;
    }

    @Override
    public void setHost(String host) {
        // The client reads host and port only when its init thread connects, so changes apply from
        // the next init.
        mBuilder.mHost = host;
        mDeviceInfo.host = host;
        ((BaseSocketClient) mStream).setHost(host);
    }

    @Override
    public void setPort(int port) {
        mBuilder.mPort = port;
        mDeviceInfo.port = port;
        ((BaseSocketClient) mStream).setPort(port);
    }

    @Override
    public void setKeepALive(boolean flag) {
        // Writes to the same content object the client holds, so the flag is applied at the next
        // connect.
        mContent.setKeepAlive(flag);
    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
