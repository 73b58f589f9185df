/*
 * Socket server device: wires a BaseSocketServer on the builder's port to the inherited async
 * device helper; port changes are mirrored into builder, device info and server.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.Socket;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.socket.SocketDeviceInfo;
import com.garnovex.device.imp.socket.base.BaseSocketServer;

class SocketServerDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements Socket {
    private SocketDeviceInfo mDeviceInfo;
    private SocketServerDeviceBuilder mBuilder;

    public SocketServerDeviceImp(SocketServerDeviceBuilder builder) {
        mBuilder = builder;

        mDeviceInfo = new SocketDeviceInfo();
        mStream = new BaseSocketServer(mBuilder.mPort);

        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public SocketDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceName = "SocketServer:" + "127.0.0.1" + ":" + mBuilder.mPort;
        mDeviceInfo.host = "127.0.0.1";
        mDeviceInfo.port = mBuilder.mPort;
        mDeviceInfo.deviceType = DeviceType.Socket;
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public void setHost(String host) {
        // 服务端不需要设置主机地址
    }

    @Override
    public void setPort(int port) {
        // The server binds its port only when the guard thread creates a new listener, so this
        // takes effect on the next init.
        mDeviceInfo.port = port;
        mBuilder.mPort = port;
        ((BaseSocketServer) mStream).setPort(port);
    }

    @Override
    public void setKeepALive(boolean keepALive) {
        // 服务端不处理keep-alive设置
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
