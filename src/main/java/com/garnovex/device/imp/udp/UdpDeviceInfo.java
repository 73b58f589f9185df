/*
 * Plain holder for a UDP link's port, which defaults to 0.
 */
package com.garnovex.device.imp.udp;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of a UDP link: the base fields plus the port.
 */
public class UdpDeviceInfo extends DeviceInfo {
    public int port;

    public UdpDeviceInfo() {
    }
}
