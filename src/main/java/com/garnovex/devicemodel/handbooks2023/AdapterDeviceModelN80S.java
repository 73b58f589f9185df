/*
 * Reuses AdapterDeviceModelSD100 unchanged except for the name N80S.
 */
package com.garnovex.devicemodel.handbooks2023;

public class AdapterDeviceModelN80S extends AdapterDeviceModelSD100 {
    public AdapterDeviceModelN80S() {
        name = "N80S";
    }

}
