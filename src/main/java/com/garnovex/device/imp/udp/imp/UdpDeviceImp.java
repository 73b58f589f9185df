/*
 * Wraps a BaseUdpClient stream, created from the builder's fields, and exposes it as the Udp API.
 * The builder is kept by reference: setHost and setPort update both the builder and the live
 * client. Later calls to getDeviceInfo and validateConnectParameters therefore see the new values.
 */
package com.garnovex.device.imp.udp.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.Udp;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.udp.UdpDeviceInfo;
import com.garnovex.device.imp.udp.base.BaseUdpClient;

class UdpDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements Udp {

    UdpDeviceInfo mDeviceInfo;
    UdpDeviceBuilder mBuilder;

    public UdpDeviceImp(UdpDeviceBuilder builder){
        this.mDeviceInfo = new UdpDeviceInfo();
        this.mBuilder = builder;
        this.mStream = new BaseUdpClient(mBuilder.mHost, mBuilder.mPort, mBuilder.mEnableBroadcast, mBuilder.mEnableMulticast, mBuilder.mNeedReDirectInputSocket);
        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public UdpDeviceInfo getDeviceInfo(){
        // The same info object is refilled on every call. For example, port 14550 gives the name
        // "UDP:14550".
        mDeviceInfo.port = mBuilder.mPort;
        mDeviceInfo.deviceType = DeviceType.Udp;
        mDeviceInfo.device = this;
        mDeviceInfo.deviceName = "UDP:" + mBuilder.mPort;
        return mDeviceInfo;
    }

    @Override
    public void setHost(String host) {
        mBuilder.mHost = host;
        ((BaseUdpClient)mStream).setHost(host);
    }

    @Override
    public void setPort(int port) {
        // Updating the builder as well lets validateConnectParameters check the new port, so
        // setPort(0) makes it return false.
        mBuilder.mPort = port;
        ((BaseUdpClient)mStream).setPort(port);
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
