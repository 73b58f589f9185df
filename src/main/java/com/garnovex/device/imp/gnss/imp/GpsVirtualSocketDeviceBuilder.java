/*
 * Builds the socket GNSS device variant that also reads virtual-device data, taking host and port
 * from a device content object and handing the same content to a nested socket builder. content
 * must run before build, because the device constructor reads the sub-builder and fields it sets.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.socket.imp.SocketDefaultDeviceBuilder;

public class GpsVirtualSocketDeviceBuilder extends DeviceBuilder {

    String mHost;
    int mPort;
    GnssContent mContent;

    SocketDefaultDeviceBuilder mSocketDeviceBuilder;

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        mContent = new GpsDefaultContent(content.getContentProvider());
        mHost = content.get("host", "127.0.0.1");
        mPort = content.get("port", 5050);

        mSocketDeviceBuilder = new SocketDefaultDeviceBuilder();
        mSocketDeviceBuilder.content(content);

        return this;
    }

    @Override
    public Device build() {
        return new GpsVirtualSocketDeviceImp(this);
    }

    @Override
    public boolean validate() {
        // The port is not checked, so only an empty host fails.
        if (TextUtils.isEmpty(mHost)) {
            return false;
        }
        return true;
    }
}
