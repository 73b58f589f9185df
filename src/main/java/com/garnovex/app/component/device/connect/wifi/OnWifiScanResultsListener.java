/*
 * Receives the whole list of networks each time a scan completes; WiFiManager never passes null
 * here.
 */
package com.garnovex.app.component.device.connect.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Given the networks of each finished Wi-Fi scan.
 */
public interface OnWifiScanResultsListener {
    void onScanResults(List<ScanResult> scanResults);
}
