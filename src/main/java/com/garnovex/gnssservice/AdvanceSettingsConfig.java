/*
 * Holds the advanced GNSS service settings as plain fields with getters and setters.
 * AdvancedSettingsManager reads and writes it as XML with XStream, which maps each field name to
 * an element, so renaming a field changes the stored format.
 */
package com.garnovex.gnssservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This alias takes effect through the manager's annotation autodetection; the manager also
 * registers its own alias for the class.
 */
@XStreamAlias("AdvanceSettingsConfig")
public class AdvanceSettingsConfig implements Serializable {
    /**
     * These are the defaults for a new config; bEnableRTCM is the only flag that starts true.
     */
    private int version = 1;
    private boolean bUseINSTilt = false;
    private double antennaHigh = 0;
    private boolean bAutoConnectDevice = false;

    private boolean bEnableRTCM = true;
    private boolean bEnableMockLocation = false;
    private boolean bEnableBroadcastLocation = false;
    /**
     * Holds a list index: the activity shows it with setIndex and stores getSelectedIndex back
     * into it.
     */
    private int antennaHighType = 0;

    public int getAntennaHighType() {
        return antennaHighType;
    }

    public void setAntennaHighType(int antennaHighType) {
        this.antennaHighType = antennaHighType;
    }

    public double getAntennaHigh() {
        return antennaHigh;
    }

    public void setAntennaHigh(double antennaHigh) {
        this.antennaHigh = antennaHigh;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isbUseINSTilt() {
        return bUseINSTilt;
    }

    public void setbUseINSTilt(boolean bUseINSTilt) {
        this.bUseINSTilt = bUseINSTilt;
    }

    public boolean isbAutoConnectDevice() {
        return bAutoConnectDevice;
    }

    public void setbAutoConnectDevice(boolean bAutoConnectDevice) {
        this.bAutoConnectDevice = bAutoConnectDevice;
    }

    public void setbEnableRTCM(boolean bEnableRTCM) {
        this.bEnableRTCM = bEnableRTCM;
    }

    public boolean isbEnableRTCM() {
        return bEnableRTCM;
    }

    public boolean isEnableMockLocation() {
        return bEnableMockLocation;
    }

    public void setEnableMockLocation(boolean bEnableMockLocation) {
        this.bEnableMockLocation = bEnableMockLocation;
    }

    public boolean isEnableBroadcastLocation() {
        return bEnableBroadcastLocation;
    }

    public void setEnableBroadcastLocation(boolean bEnableBroadcastLocation) {
        this.bEnableBroadcastLocation = bEnableBroadcastLocation;
    }
}
