/*
 * Wraps the system Wi-Fi service in one shared instance. Callers switch Wi-Fi on, start scans and
 * ask to join open networks, and the outcomes come back later as system broadcasts.
 * NetworkBroadcastReceiver looks up that same instance on each broadcast and forwards it to the
 * one listener of each kind that is set at that moment. A listener therefore hears only the
 * broadcasts that arrive while it is set.
 */
package com.garnovex.app.component.device.connect.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi: switch it on, scan, join an open network, and tell the listeners what the
 * system broadcasts (NetworkBroadcastReceiver, registered by the screens) report.
 */
@SuppressLint("MissingPermission")
public class WiFiManager {
    private static WiFiManager instance;

    private final WifiManager wifiManager;
    private OnWifiEnabledListener onWifiEnabledListener;
    private OnWifiScanResultsListener onWifiScanResultsListener;
    /**
     * There is one listener per kind. Setting a listener replaces the previous one, and every use
     * checks for null first.
     */
    private OnWifiConnectListener onWifiConnectListener;

    private WiFiManager(Context context) {
        // The application context keeps the shared instance from holding on to whichever screen
        // first asked for it.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WiFiManager getInstance(Context context) {
        if (instance == null) {
            instance = new WiFiManager(context);
        }
        return instance;
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * The request's result is ignored; the change reaches onWifiEnabled later through the state
     * broadcast.
     */
    public void openWiFi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        return results == null ? new ArrayList<>() : results;
    }

    /**
     * Returns at once; the list arrives later through SCAN_RESULTS_AVAILABLE_ACTION.
     */
    public void startScan() {
        wifiManager.startScan();
    }

    public SecurityModeEnum getSecurityMode(ScanResult scanResult) {
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        // WPA2 is tested before WPA because any text holding WPA2 also holds WPA. So
        // "[WPA2-PSK-CCMP][ESS]" gives WPA2, "[WPA-PSK-TKIP]" gives WPA, and "[ESS]" or null gives
        // OPEN.
        if (capabilities.contains("WPA2")) {
            return SecurityModeEnum.WPA2;
        } else if (capabilities.contains("WPA")) {
            return SecurityModeEnum.WPA;
        } else if (capabilities.contains("WEP")) {
            return SecurityModeEnum.WEP;
        }
        return SecurityModeEnum.OPEN;
    }

    /** Adds the open network and joins it; the outcome comes through OnWifiConnectListener. */
    public boolean connectOpenNetwork(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants the SSID in double quotes, so MyNet is stored as "MyNet";
        // KeyMgmt.NONE means no password.
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int networkId = wifiManager.addNetwork(config);
        // Only this refusal is reported directly; every other outcome comes from broadcasts.
        if (networkId == -1) {
            if (onWifiConnectListener != null) {
                onWifiConnectListener.onWiFiConnectFailure(ssid);
            }
            return false;
        }
        // True only means the system took the request; success or failure arrives later through
        // NetworkBroadcastReceiver.
        return wifiManager.enableNetwork(networkId, true);
    }

    public void setOnWifiEnabledListener(OnWifiEnabledListener listener) {
        onWifiEnabledListener = listener;
    }

    public void removeOnWifiEnabledListener() {
        onWifiEnabledListener = null;
    }

    public void setOnWifiScanResultsListener(OnWifiScanResultsListener listener) {
        onWifiScanResultsListener = listener;
    }

    public void removeOnWifiScanResultsListener() {
        onWifiScanResultsListener = null;
    }

    public void setOnWifiConnectListener(OnWifiConnectListener listener) {
        onWifiConnectListener = listener;
    }

    public void removeOnWifiConnectListener() {
        onWifiConnectListener = null;
    }

    /** Hands the Wi-Fi broadcasts to the listeners of the WiFiManager in use. */
    public static class NetworkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The class is static, so it needs no WiFiManager of its own; it reaches the shared
            // instance and reads its listener fields directly.
            WiFiManager manager = getInstance(context);
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                if (manager.onWifiScanResultsListener != null) {
                    manager.onWifiScanResultsListener.onScanResults(manager.getScanResults());
                }
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // Only ENABLED and DISABLED are forwarded. ENABLING, DISABLING and a missing extra
                // (read as UNKNOWN) are dropped.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (manager.onWifiEnabledListener != null && (state == WifiManager.WIFI_STATE_ENABLED
                        || state == WifiManager.WIFI_STATE_DISABLED)) {
                    manager.onWifiEnabledListener.onWifiEnabled(state == WifiManager.WIFI_STATE_ENABLED);
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Disconnects are not reported. The SSID comes from the current connection, not
                // necessarily the network that was asked for.
                if (info != null && info.isConnected() && manager.onWifiConnectListener != null) {
                    manager.onWifiConnectListener.onWiFiConnectSuccess(manager.getConnectionInfo().getSSID());
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                if (manager.onWifiConnectListener == null) {
                    return;
                }
                // An error extra means failure, reported with the current connection's SSID. Any
                // other state goes out by name, such as COMPLETED, as progress text.
                if (intent.hasExtra(WifiManager.EXTRA_SUPPLICANT_ERROR)) {
                    manager.onWifiConnectListener.onWiFiConnectFailure(manager.getConnectionInfo().getSSID());
                } else if (state != null) {
                    manager.onWifiConnectListener.onWiFiConnectLog(state.name());
                }
            }
        }
    }
}
