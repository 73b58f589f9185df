/*
 * Builds GnssLocationReceiverDevice. content reads the Android context from the "context" key and
 * wraps the same provider in a GpsDefaultContent, which the device constructor copies. validate
 * only requires that context.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;

public class GnssLocationReceiverDeviceBuilder extends DeviceBuilder {
    GpsDefaultContent baseProviderDeviceContent;
    Context context;

    @Override
    public Device build() {
        return new GnssLocationReceiverDevice(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseProviderDeviceContent) {
        this.baseProviderDeviceContent = new GpsDefaultContent(baseProviderDeviceContent.getContentProvider());
        // Defaults to null when the key is absent, which makes validate fail.
        context = baseProviderDeviceContent.get("context", null);
        return this;
    }

    @Override
    public boolean validate() {
        return context != null;
    }
}
