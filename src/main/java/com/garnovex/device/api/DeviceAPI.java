/*
 * Entry interface of a device API, exposing only its DeviceInfo.
 */
package com.garnovex.device.api;

import com.garnovex.device.DeviceInfo;

/**
 * Root of every device API; Device.getAPI() returns it.
 */
public interface DeviceAPI {
    DeviceInfo getDeviceInfo();
}
