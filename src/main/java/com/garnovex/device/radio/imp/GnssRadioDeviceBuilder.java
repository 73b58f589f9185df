/*
 * Builds GnssRadioDeviceImp from stored settings. content must be called first. It reads the
 * serial path, baud and radio type, and prepares an inner RadioDeviceBuilder from the same
 * content. The device constructor later builds the serial stream device from that inner builder.
 */
package com.garnovex.device.radio.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.constants.RadioConstants;
import com.garnovex.device.radio.content.RadioDeviceContent;

public class GnssRadioDeviceBuilder extends DeviceBuilder {
    RadioDeviceContent mContent;
    String mPath;

    int mBaud;

    RadioType mRadioType;

    RadioDeviceBuilder mRadioDeviceBuilder;

    @Override
    public DeviceBuilder content(BaseDeviceContent baseDeviceContent) {
        // Wraps the same provider rather than copying it, so the radio type is read from the
        // caller's settings.
        mContent = new RadioDeviceContent(baseDeviceContent.getContentProvider());
        mPath = baseDeviceContent.get(RadioConstants.RADIO_DEVICE_SERIAL_PORT_PATH, "");
        mBaud = baseDeviceContent.get(RadioConstants.RADIO_DEVICE_SERIAL_PORT_BAUD, 0);

        mRadioType = mContent.getRadioType();
        // The inner builder opens the serial port. Without it, build would have no stream device
        // to create.
        mRadioDeviceBuilder = new RadioDeviceBuilder();
        mRadioDeviceBuilder.content(baseDeviceContent);

        return this;
    }

    @Override
    public boolean validate() {
        // All three must hold: a non-empty path, a baud other than 0, and a radio type other than
        // NONE.
        return !TextUtils.isEmpty(mPath) && mBaud != 0 && !RadioType.NONE.equals(mRadioType);
    }

    @Override
    public Device build() {
        return new GnssRadioDeviceImp(this);
    }
}
