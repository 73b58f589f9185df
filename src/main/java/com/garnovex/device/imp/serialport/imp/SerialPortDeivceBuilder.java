/*
 * Collects the port path and baud, either through chained setters or from a content map, and
 * builds a SerialPortDeviceImp that reads these fields directly. validate() accepts any non-empty
 * path and does not check the baud.
 */
package com.garnovex.device.imp.serialport.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class SerialPortDeivceBuilder extends DeviceBuilder {
    String mPath = "";
    int mBaud = 0;

    BaseDeviceContent mContent;

    public SerialPortDeivceBuilder path(String path) {
        mPath = path;

        return this;
    }

    public SerialPortDeivceBuilder baud(int baud) {
        mBaud = baud;

        return this;
    }

    @Override
    public Device build() {
        return new SerialPortDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        mContent = content;
        // Missing keys fall back to an empty path and baud 0; validate() then rejects the empty
        // path.
        mPath = content.get("SERIALPORT_PATH", "");
        mBaud = content.get("SERIALPORT_BAUD", 0);

        return this;
    }

    @Override
    public boolean validate() {
        return !TextUtils.isEmpty(mPath);
    }

}
