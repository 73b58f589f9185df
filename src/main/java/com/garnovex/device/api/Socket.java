/*
 * Device API for a TCP socket, configured by host, port and keep-alive.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.socket.SocketDeviceInfo;

public interface Socket extends DeviceAPI{
    void setHost(String host);
    void setPort(int port);

    void setKeepALive(boolean keepAlive);
    SocketDeviceInfo getDeviceInfo();
}
