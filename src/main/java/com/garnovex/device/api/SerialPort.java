/*
 * Device API for a serial port, configured by path and baud rate.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;

public interface SerialPort extends DeviceAPI {

    void setBaud(int baud);

    void setPath(String path);

    SerialPortDeviceInfo getDeviceInfo();
}
