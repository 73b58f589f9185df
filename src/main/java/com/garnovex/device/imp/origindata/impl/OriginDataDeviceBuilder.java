/*
 * Builds an origin-data device wired to the given send listener; this builder uses no content
 * settings.
 */
package com.garnovex.device.imp.origindata.impl;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.origindata.base.OnSendDataListener;

public class OriginDataDeviceBuilder extends DeviceBuilder {

    private OnSendDataListener mOnSendDataListener;

    public OriginDataDeviceBuilder(OnSendDataListener onSendDataListener) {
        mOnSendDataListener = onSendDataListener;
    }

    @Override
    public Device build() {
        return new OriginDataDeviceImpl(mOnSendDataListener);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseDeviceContent) {
        // The content is ignored and the call returns null, so nothing can be chained after it.
        return null;
    }
}
