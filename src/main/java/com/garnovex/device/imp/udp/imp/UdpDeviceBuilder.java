/*
 * Reads UDP settings from a content object into package-visible fields, which UdpDeviceImp reads
 * directly when it is built. content should be called before build; otherwise the fields keep
 * their Java defaults, a null host and port zero.
 */
package com.garnovex.device.imp.udp.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class UdpDeviceBuilder extends DeviceBuilder {
    
    int mPort;
    String mHost;
    boolean mEnableBroadcast;
    boolean mEnableMulticast;
    boolean mNeedReDirectInputSocket;
    BaseDeviceContent mContent;

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        this.mContent = content;
        mPort = mContent.get("UDP_PORT", 14550);
        mHost = mContent.get("UDP_HOST", "");
        mEnableBroadcast = mContent.get("UDP_ENABLE_BROADCAST", false);
        mEnableMulticast = mContent.get("UDP_ENABLE_MULTICAST", false);
        mNeedReDirectInputSocket = mContent.get("UDP_NEED_REDIRECT_INPUT_SOCKET", false);
        return this;
    }

    @Override
    public Device build() {
        return new UdpDeviceImp(this);
    }

    @Override
    public boolean validate() {
        // Only the port is checked, and zero or a negative value fails. The host is not examined,
        // so an empty host still passes.
        return mPort > 0;
    }
}
