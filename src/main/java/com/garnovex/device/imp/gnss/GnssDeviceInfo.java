/*
 * DeviceInfo subtype for a GNSS receiver that adds no fields.
 */
package com.garnovex.device.imp.gnss;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of a GNSS receiver.
 */
public class GnssDeviceInfo extends DeviceInfo {

    public GnssDeviceInfo() {
    }
}
