/*
 * Device API for a BLE peripheral, where the caller sets the address, name and read/write service
 * and characteristic UUIDs.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.ble.BleDeviceInfo;

import java.util.UUID;

public interface Ble extends DeviceAPI{

    void setAddress(String address);

    void setName(String name);

    void setUuidWrite(UUID uuid);

    void setUuidRead(UUID uuid);

    void setUuidServiceRead(UUID uuid);

    void setUuidServiceWrite(UUID uuid);

    /**
     * 获取BLE 设备信息
     */
    BleDeviceInfo getDeviceInfo();
}
