package com.garnovex.devicemodel.handbooks2024;

/**
 * Reuses the whole G50Pro setup, including its control-file writer, and changes only the model
 * name.
 */
public class AdapterDeviceModelR60 extends AdapterDeviceModelG50Pro {

    public AdapterDeviceModelR60(){
        super();
        name ="R60";
    }

}
