/*
 * Implements GnssDeviceService by packing the latest NMEA 0183 position from GnssDeviceUtils into
 * a Bundle. Null data is reported only as isDeviceConnected false. Otherwise the bundle also
 * carries lon, lat, alt, the numeric solution state and its text from GnssDeviceUtils.getStatus.
 */
package com.garnovex.app.component.device;

import android.os.Bundle;

import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

public class GnssDeviceServiceImp implements GnssDeviceService {

    public GnssDeviceServiceImp() {

    }

    @Override
    public Bundle getGnssDeviceInfo() {

        Bundle bundle = new Bundle();

        Nmea0183Data data = GnssDeviceUtils.getNmea0183Data();
        // When data is null, the coordinate keys are absent, and Bundle getters return their
        // defaults (0.0 for doubles). Callers should read isDeviceConnected first.
        if (data == null) {
            bundle.putBoolean("isDeviceConnected", false);
        } else {
            bundle.putBoolean("isDeviceConnected", true);
            bundle.putDouble("lon", data.lon);
            bundle.putDouble("lat", data.lat);
            bundle.putDouble("alt", data.alt);
            bundle.putInt("solutionType", data.solutionState);
            bundle.putString("solutionTypeStr", GnssDeviceUtils.getStatus(data.solutionState));
        }

        return bundle;
    }
}
