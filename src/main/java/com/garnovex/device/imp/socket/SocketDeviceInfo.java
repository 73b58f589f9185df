/*
 * Plain holder for a TCP link's host and port, set field by field.
 */
package com.garnovex.device.imp.socket;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of a TCP link: the base fields plus host and port.
 */
public class SocketDeviceInfo extends DeviceInfo {
    public String host;
    public int port;

    public SocketDeviceInfo() {
    }
}
