/*
 * Device info for an NTRIP client, with no fields beyond DeviceInfo.
 */
package com.garnovex.device.imp.ntrip;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of an NTRIP client.
 */
public class NtripDeviceInfo extends DeviceInfo {

    public NtripDeviceInfo() {
    }
}
