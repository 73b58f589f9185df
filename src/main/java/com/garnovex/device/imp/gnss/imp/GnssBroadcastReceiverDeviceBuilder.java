/*
 * Builds GnssBroadcastReceiverDevice from device content. content must be called before build,
 * because the device constructor reads baseProviderDeviceContent and context directly.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;

public class GnssBroadcastReceiverDeviceBuilder extends DeviceBuilder {
    GpsDefaultContent baseProviderDeviceContent;
    Context context;
    @Override
    public Device build() {
        return new GnssBroadcastReceiverDevice(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseDeviceContent) {
        // The new content wraps the given content's provider, and the Android Context is taken
        // from its "context" key; this is null when the key is absent.
        baseProviderDeviceContent = new GpsDefaultContent(baseDeviceContent.getContentProvider());
        context = (Context)baseDeviceContent.get("context", null);
        return this;
    }

    @Override
    public boolean validate() {
        boolean result = true;
        // The Context is the only requirement; without it connect could never register the
        // receiver.
        result = result && (this.context != null);
        return result;
    }
}
