/*
 * Shared base of the NTRIP clients; it holds the info field that subclasses fill in and read.
 */
package com.garnovex.device.imp.ntrip.base;

import com.garnovex.device.Device;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;

/**
 * Base of the NTRIP clients. mDeviceInfo starts null and each subclass constructor assigns it.
 */
public abstract class BaseNtripDevice extends Device {
    protected NtripDeviceInfo mDeviceInfo;
}
