/*
 * Reads the antenna height of the current RTK device through DeviceManager's static reference and
 * that device's GnssContent.
 */
package com.garnovex.device.utils;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.content.GnssContent;

/**
 * Antenna height taken off the receiver's altitudes.
 */
public class BluetoothUtil {

    /**
     * The user antenna height of the current RTK device (USER_ANTENNA.METHOD and .HEIGHT), or 0
     * when there is no device.
     */
    public static double getAntennaHigh() {
        if (DeviceManager.rtkDevice == null) {
            return 0;
        }
        GnssContent content = DeviceManager.rtkDevice.getContent();
        // Either missing link yields 0 rather than an exception, so callers always get a number.
        if (content == null) {
            return 0;
        }
        return getAntennaHigh(content.getUserAntennaMethod(), content.getUserAntennaHeight());
    }

    /**
     * Height for a measuring method (an index of sthlib_app_antenna_height). The receiver itself
     * reduces a measured height to the phase centre (RTKSendCommand sends it the method), so the
     * value is used as measured.
     */
    public static double getAntennaHigh(int method, double height) {
        // Returns height unchanged whatever the method is; for example, (2, 1.8) gives 1.8.
        return height;
    }
}
