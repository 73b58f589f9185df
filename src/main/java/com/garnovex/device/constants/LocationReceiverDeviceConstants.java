/*
 * Two string names for location receiver devices: one for the location itself and one for the
 * send-data action.
 */
package com.garnovex.device.constants;

public class LocationReceiverDeviceConstants {
    static public final String LOCATION_RECEIVER_DEVICE_LOCATION = "location_receiver_device_location";
    static public final String LOCATION_RECEIVER_DEVICE_SEND_DATA_ACTION = "location_receiver_device_send_data_action";
}
