/*
 * Serializable, so a list of these can travel in a Bundle as a dialog argument; the fields are
 * public and are set directly.
 */
package com.garnovex.ui.entity;

import java.io.Serializable;

/**
 * A Wi-Fi access point as the selection dialog lists it: SSID, signal and whether it is encrypted.
 */
public class WifiApPara implements Serializable {
    public String strSSID;
    public int nSignal;
    public boolean bEncryption;

    public WifiApPara() {
    }
}
