/*
 * Device API for a classic Bluetooth device, set by name, UUID and address.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.bluetooth.BluetoothDeviceInfo;

import java.util.UUID;

public interface Bluetooth extends DeviceAPI{

    void setName(String name);

    void setUUID(UUID uuid);

    void setAddress(String address);

    BluetoothDeviceInfo getDeviceInfo();
}
