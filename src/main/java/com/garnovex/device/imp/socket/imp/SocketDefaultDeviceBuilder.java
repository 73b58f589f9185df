/*
 * Reads the connection target from device content; build passes the builder itself to the device,
 * which reads mHost, mPort and mContent from it.
 */
package com.garnovex.device.imp.socket.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class SocketDefaultDeviceBuilder extends DeviceBuilder {
    String mHost;
    int mPort;
    BaseDeviceContent mContent;

    @Override
    public SocketDefaultDeviceBuilder content(BaseDeviceContent content) {
        mContent = content;
        mHost = mContent.get("host", "");
        mPort = mContent.get("port", 0);
        return this;
    }

    @Override
    public Device build() {
        return new SocketDefaultDeviceImp(this);
    }

    @Override
    public boolean validate() {
        // Only the host is checked; a port of 0 still passes.
        return !TextUtils.isEmpty(mHost);
    }
}
