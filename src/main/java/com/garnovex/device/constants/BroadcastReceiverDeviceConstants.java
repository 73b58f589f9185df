/*
 * Two string names for broadcast-based location devices: a custom action and an app location
 * broadcast.
 */
package com.garnovex.device.constants;

public class BroadcastReceiverDeviceConstants {
    static public final String BROADCASTRECEIVER_DEVICE_CUSTOM_ACTION = "custom_broadcast_location";

    static public final String BROADCASTRECEIVER_DEVICE_APP_BROADCAST_LOCATION = "app_broadcast_location";
}
