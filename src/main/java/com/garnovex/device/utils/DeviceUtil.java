/*
 * Classifies device events so that callers can treat every way of losing a link alike.
 */
package com.garnovex.device.utils;

import com.garnovex.device.DeviceEvent;

/**
 * Event helpers shared by the device chain.
 */
public class DeviceUtil {

    /**
     * True for the events after which a device is no longer connected: a disconnect, a failed
     * connect, or a link found not connected.
     */
    public static boolean isDisconnectEvent(DeviceEvent event) {
        // Enum constants are compared by identity, and a null event matches none of them, so it
        // returns false.
        return event == DeviceEvent.DEVICE_DISCONNECTED
                || event == DeviceEvent.DEVICE_CONNECT_FAILED
                || event == DeviceEvent.DEVICE_NOT_CONNECTED;
    }
}
