/*
 * Bluetooth settings: one fixed UUID object plus string keys for BLE read and write service and
 * characteristic UUIDs, a classic Bluetooth UUID, the device address and a server name.
 */
package com.garnovex.device.constants;

import java.util.UUID;

public class BluetoothConstants {
    /**
     * Parsed once at class load.
     */
    static public final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    static public final String BLE_UUID_SERVICE_READ = "ble_uuid_service_read";
    static public final String BLE_UUID_SERVICE_WRITE = "ble_uuid_service_write";
    static public final String BLE_UUID_READ = "ble_uuid_read";
    static public final String BLE_UUID_WRITE = "ble_uuid_write";
    static public final String BT_UUID = "bt_uuid";
    static public final String BT_ADDRESS = "bt_address";
    static public final String BT_SERVER_NAME = "bt_server_name";
}
