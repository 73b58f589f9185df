/*
 * Device API for a UDP endpoint, configured by host and port.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.udp.UdpDeviceInfo;

public interface Udp extends DeviceAPI{

    void setPort(int port);

    void setHost(String host);

    UdpDeviceInfo getDeviceInfo();
}
