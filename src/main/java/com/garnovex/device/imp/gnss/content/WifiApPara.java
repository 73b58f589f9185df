/*
 * Holds one access point from the receiver's Wi-Fi scan list.
 */
package com.garnovex.device.imp.gnss.content;

import java.io.Serializable;
import java.util.Objects;

/**
 * A Wi-Fi access point the receiver reports in NETWORK.WIFI.CLIENT.APLIST
 * (ssid:signal:encryption). Points with the same SSID are one entry of the set.
 */
public class WifiApPara implements Serializable {
    public String strSSID;
    public int nSignal;
    public boolean bEncryption;

    public WifiApPara() {
    }

    /**
     * Only strSSID decides equality, so signal and encryption are ignored and two null SSIDs are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(strSSID, ((WifiApPara) o).strSSID);
    }

    /**
     * Hashes the SSID alone to match equals, and a null SSID hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(strSSID);
    }
}
