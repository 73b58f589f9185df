/*
 * Lets screens look up the receiver state as a Bundle by interface type, without depending on its
 * implementation.
 */
package com.garnovex.app.service;

import android.os.Bundle;

import com.garnovex.component.Service;

/**
 * The receiver's state as the screens read it, through ServiceManager.getService(GnssDeviceService.class).
 * The Bundle holds "isDeviceConnected" and, when connected, "lon", "lat" and "alt".
 */
public interface GnssDeviceService extends Service {

    Bundle getGnssDeviceInfo();
}
