/*
 * Builder for the plain serial radio device. It reads the serial path and baud from content and
 * keeps the content for the device to copy.
 */
package com.garnovex.device.radio.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.radio.constants.RadioConstants;

public class RadioDeviceBuilder extends DeviceBuilder {

    String mPath;
    int mBaud;
    BaseDeviceContent mContent;

    public RadioDeviceBuilder(){
        // An empty path and a baud of 0 stand for "not configured" until content is called.
        mPath = "";
        mBaud = 0;
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseDeviceContent) {
        mContent = baseDeviceContent;
        mPath = baseDeviceContent.get(RadioConstants.RADIO_DEVICE_SERIAL_PORT_PATH, "");
        mBaud = baseDeviceContent.get(RadioConstants.RADIO_DEVICE_SERIAL_PORT_BAUD, 0);
        return this;
    }

    @Override
    public boolean validate() {
        // Checks only the path. A baud of 0 still passes.
        return !TextUtils.isEmpty(mPath);
    }

    @Override
    public Device build() {
        return new RadioDeviceImp(this);
    }
}
