/*
 * Callbacks for one join attempt: progress text, then success or failure, each naming the network.
 */
package com.garnovex.app.component.device.connect.wifi;

/**
 * Told how a Wi-Fi connection attempt goes.
 */
public interface OnWifiConnectListener {
    void onWiFiConnectLog(String log);

    void onWiFiConnectSuccess(String ssid);

    void onWiFiConnectFailure(String ssid);
}
