/*
 * Inherits all of Z4's setup and replaces only the model name.
 */
package com.garnovex.devicemodel.handbooks2024;

public class AdapterDeviceModelM210 extends AdapterDeviceModelZ4 {

    public AdapterDeviceModelM210(){
        super();
        name ="M210";
    }

}
