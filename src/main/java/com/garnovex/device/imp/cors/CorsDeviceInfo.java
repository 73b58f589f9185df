/*
 * DeviceInfo subtype for a CORS source that adds no fields.
 */
package com.garnovex.device.imp.cors;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of a CORS correction source.
 */
public class CorsDeviceInfo extends DeviceInfo {

    public CorsDeviceInfo() {
    }
}
