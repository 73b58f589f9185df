/*
 * String constants shared across the device component, grouped into map view position and zoom
 * keys, last device mode names, and last connected device link settings; the class has no
 * behaviour of its own.
 */
package com.garnovex.app.component.device;

public class AppConstants {
    public static final String MapCenterLa = "MapCenterLa";
    public static final String MapCenterLo = "MapCenterLo";
    public static final String ZoomLevel = "ZoomLevel";

    public static final String LAST_DEVICE_MODE_NAME = "last_device_mode_name";
    public static final String LAST_DEVICE_MODE_SECOND_NAME = "last_device_mode_second_name";

    /**
     * The constant names and their string values differ, and callers only ever see the value.
     * Renaming a constant changes nothing at runtime, but editing a value changes the text that
     * code reads and writes.
     */
    public static final String LAST_DEVICE_BLUETOOTH_ADDRESS = "strLastDeviceBluetoothAddress";
    public static final String LAST_DEVICE_TCP_HOST = "strLastDeviceTcpHost";
    public static final String LAST_DEVICE_TCP_PORT = "intLastDeviceTcpPort";
    public static final String LAST_DEVICE_SERIAL_PORT_PATH = "strLastDeviceSerialPath";
    public static final String LAST_DEVICE_SERIAL_PORT_BAUD = "intLastDeviceSerialBaud";
    public static final String LAST_DEVICE_DEFINE_BRAND = "strLastDeviceDefineBrand";
    public static final String LAST_DEVICE_DEFINE_PRODUCT_TYPE = "strLastDeviceDefineProductType";
    public static final String LAST_DEVICE_DEFINE_DEVICE_TYPE = "strLastDeviceDefineDeviceType";
    public static final String LAST_DEVICE_DEFINE_DATA_LINK = "strLastDeviceDefineDataLink";

}
