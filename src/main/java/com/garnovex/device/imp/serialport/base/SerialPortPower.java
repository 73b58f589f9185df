/*
 * Contract for switching power to serial hardware on and off.
 */
package com.garnovex.device.imp.serialport.base;

public interface SerialPortPower {
    void powerOn();

    void powerOff();
}
