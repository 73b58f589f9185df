/*
 * Four security kinds; a network showing neither WEP nor WPA counts as OPEN.
 */
package com.garnovex.app.component.device.connect.wifi;

/**
 * The security of a Wi-Fi network, read from its scan capabilities.
 */
public enum SecurityModeEnum {
    OPEN, WEP, WPA, WPA2
}
