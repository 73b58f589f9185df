/*
 * Reuses the whole GT100-PCM configuration, changing only the name to N80G.
 */
package com.garnovex.devicemodel.handbooks2023;

public class AdapterDeviceModelN80G extends AdapterDeviceModelGT100PCM {
    public AdapterDeviceModelN80G() {
        name = "N80G";
    }

}
