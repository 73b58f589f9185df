/*
 * Adds radio settings to the serial-port device info as public fields, with no logic of its own.
 * GnssRadioServerDevice.getDeviceInfo copies only the shared identity fields, not these.
 */
package com.garnovex.device.radio;

import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;

public class RadioDeviceInfo extends SerialPortDeviceInfo {
    
    public String SN;
    public RadioAirBaudRate airRate;
    public RadioProtocol communicationProtocol;
    public RadioCompatibility compatibilityMode;
    public RadioOutPutPower outputPower;
    /**
     * Channels and rates are plain strings, while the other settings use the command enums.
     */
    public String receiveChannel;
    public String receiveRate;
    public String transmitChannel;
    public String transmitRate;
    public RadioWorkMode workMode;

}
