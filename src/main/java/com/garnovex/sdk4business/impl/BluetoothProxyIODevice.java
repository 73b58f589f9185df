/*
 * Adapts a Bluetooth socket to the base asynchronous stream device by wrapping it in
 * BluetoothClientProxy, which does the stream setup. The constructor then installs the base class
 * status, read/write and listen callbacks.
 */
package com.garnovex.sdk4business.impl;

import android.bluetooth.BluetoothSocket;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;

public class BluetoothProxyIODevice extends BaseAsyncIOStreamInitHelperDevice implements DeviceAPI {
    private DeviceInfo mDeviceInfo = new DeviceInfo();

    public BluetoothProxyIODevice(BluetoothSocket bluetoothSocket) {
        mStream = new BluetoothClientProxy(bluetoothSocket);
        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceName = "Bluetooth:Proxy";
        return mDeviceInfo;
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
