/*
 * Keeps every X10S setting and renames the model; the serial path set here is the same /dev/ttyS0
 * that X10S already stores.
 */
package com.garnovex.devicemodel.handbooks2024;

public class AdapterDeviceModelX10 extends AdapterDeviceModelX10S {

    public AdapterDeviceModelX10(){
        super();
        name ="X10";
        content.put("SERIALPORT_PATH",
                "/dev/ttyS0");
    }

}
