/*
 * Pairs each TCP link setting with a getter and a setter. The heartbeat period is a long in
 * milliseconds, and the proxy is given as a host plus a port.
 */
package com.garnovex.device.imp.socket.content;

import com.garnovex.device.base.content.DeviceContent;

/**
 * Settings of a TCP link: optional proxy, keep-alive and heartbeat period.
 */
public interface SocketDeviceContent extends DeviceContent {
    String getProxyHost();

    void setProxyHost(String host);

    int getProxyPort();

    void setProxyPort(int port);

    boolean getKeepAlive();

    void setKeepAlive(boolean flag);

    long getHeartBeatMilli();

    void setHeartBeatMilli(long milli);
}
