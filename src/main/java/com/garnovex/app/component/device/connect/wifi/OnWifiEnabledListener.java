/*
 * Receives true once Wi-Fi is fully on and false once it is fully off.
 */
package com.garnovex.app.component.device.connect.wifi;

/**
 * Told when Wi-Fi is switched on or off.
 */
public interface OnWifiEnabledListener {
    void onWifiEnabled(boolean enabled);
}
