/*
 * The shared base for Cors devices, holding the device info that subclasses fill in and the
 * builder. setBuilder does nothing here, and subclasses that accept a link override it.
 */
package com.garnovex.device.imp.cors.base;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Cors;
import com.garnovex.device.imp.cors.CorsDeviceInfo;

public abstract class BaseCorsDevice extends Device implements Cors {
    protected CorsDeviceInfo mDeviceInfo;
    protected DeviceManager.Builder mDeviceManagerBuilder = null;

    public synchronized void setBuilder(DeviceManager.Builder builder) {

    }
}
