/*
 * Holds one process-wide radio device, created when the class is initialized.
 */
package com.garnovex.device.radio;

import com.garnovex.device.radio.imp.BaseGnssRadioDevice;

public class RadioDeviceManager {
    
    public static BaseGnssRadioDevice radioDevice = new GnssRadioServerDevice();

}
