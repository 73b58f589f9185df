/*
 * Builds GnssIOAdapterDevice, keeping the caller's content for the inner link builders and a
 * GnssContent view of it for the adapter's own settings.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;

public class GnssIOAdapterDeviceBuilder extends DeviceBuilder {
    GnssContent mContent;
    BaseDeviceContent baseDeviceContent;

    @Override
    public Device build() {
        return new GnssIOAdapterDevice(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseDeviceContent) {
        this.baseDeviceContent = baseDeviceContent;
        // Both views wrap the same content provider, so keys set on either one are read by the
        // adapter constructor.
        mContent = new GpsDefaultContent(baseDeviceContent.getContentProvider());
        return this;
    }
}
