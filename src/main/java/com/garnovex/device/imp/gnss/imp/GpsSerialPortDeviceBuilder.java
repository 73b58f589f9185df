/*
 * Turns serial-port GNSS settings from a device content object into a GpsSerialPortDeviceImp that
 * reads through a nested serial-port builder. content must run before build, since the device
 * constructor reads the path, baud, content and sub-builder set there.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.serialport.imp.SerialPortDeivceBuilder;

public class GpsSerialPortDeviceBuilder extends DeviceBuilder {

    String mPath;
    int mBaud;
    GnssContent mContent;

    SerialPortDeivceBuilder serialPortDeivceBuilder;

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        mContent = new GpsDefaultContent(content.getContentProvider());
        mPath = content.get("SERIALPORT_PATH", "");
        // A baud of 0 is the fallback passed here and is what validate treats as unset.
        mBaud = content.get("SERIALPORT_BAUD", 0);

        serialPortDeivceBuilder = new SerialPortDeivceBuilder();
        serialPortDeivceBuilder.content(content);

        return this;
    }

    @Override
    public Device build() {
        return new GpsSerialPortDeviceImp(this);
    }

    @Override
    public boolean validate() {
        if (TextUtils.isEmpty(mPath) || mBaud == 0) {
            return false;
        }
        return true;
    }

}
