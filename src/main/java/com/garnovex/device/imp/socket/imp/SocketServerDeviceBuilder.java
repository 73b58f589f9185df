/*
 * Builds a socket server device whose listening port comes from the content's LISTEN_PORT key,
 * defaulting to 0.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class SocketServerDeviceBuilder extends DeviceBuilder {
    int mPort;
    BaseDeviceContent mContent;

    @Override
    public SocketServerDeviceBuilder content(BaseDeviceContent content) {
        mContent = content;
        mPort = mContent.get("LISTEN_PORT", 0);
        return this;
    }

    @Override
    public Device build() {
        return new SocketServerDeviceImp(this);
    }

    @Override
    public boolean validate() {
        // Port 0 from a missing key fails here, as does any negative value.
        return mPort > 0;
    }
}
