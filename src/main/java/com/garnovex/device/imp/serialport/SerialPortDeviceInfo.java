/*
 * Plain holder for a serial link's path and baud rate; they default to null and 0.
 */
package com.garnovex.device.imp.serialport;

import com.garnovex.device.DeviceInfo;

/**
 * Device info of a serial link: the base fields plus the device path and baud rate.
 */
public class SerialPortDeviceInfo extends DeviceInfo {
    public String path;
    public int baud;

    public SerialPortDeviceInfo() {
    }
}
