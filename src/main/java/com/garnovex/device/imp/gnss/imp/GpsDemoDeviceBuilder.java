/*
 * Builds the demo GPS device. The builder holds its content, and build() hands the builder itself
 * to GpsDemoDeviceImp, which can read that package-visible field.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

/**
 * Builder to build an instance of {@link GpsDemoDeviceImp}, the simulated receiver. The DEMO_B,
 * DEMO_L, DEMO_H, DEMO_A and DEMO_S keys of the content place and move it.
 */

public class GpsDemoDeviceBuilder extends DeviceBuilder {
    /**
     * Starts with an empty map-backed provider, so build() works even when content() was never
     * called.
     */
    GpsDefaultContent baseProviderDeviceContent = new GpsDefaultContent(new MapContentProvider());

    @Override
    public GpsDemoDeviceImp build() {
        return new GpsDemoDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        // Keeps only the given content's provider and reads it through GpsDefaultContent; a null
        // content throws here.
        baseProviderDeviceContent = new GpsDefaultContent(content.getContentProvider());
        return this;
    }
}
