/*
 * Starts from the full X10S setup, then sets a different GNSS serial port and adds a radio on a
 * second port with its own baud rate and type. Because super() runs first, these puts come after
 * the parent's entries.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.device.radio.command.RadioType;

public class AdapterDeviceModelMC10S extends AdapterDeviceModelX10S{

    public AdapterDeviceModelMC10S(){
        super();
        name ="MC10";

        content.put("SERIALPORT_PATH",
                "/dev/ttySWKB0");
        content.put("radio_device_serial_port_path",
                "/dev/ttySWKB1");
        content.put("radio_device_serial_port_baud",
                115200);
        content.put("radio_device_type",
                RadioType.HXDU2029DNB400);
    }


}
