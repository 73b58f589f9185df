/*
 * Collects BLE connection settings from a BaseDeviceContent key-value store into package-visible
 * fields, which BleDeviceImp reads directly, and builds that device. Call content before build,
 * since build passes whatever context and values are set at that moment.
 */
package com.garnovex.device.imp.ble.impl;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class BleDeviceBuilder extends DeviceBuilder {
    String mAddress;
    String mUuidServiceRead ;
    String mUuidServiceWrite;
    String mUuidRead;
    String mUuidWrite;

    String mServerName;

    Context context;

    BaseDeviceContent mContent;

    boolean mIsServer = false;

    @Override
    public Device build() {
        return new BleDeviceImp(context, this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        mContent = content;
        mAddress = content.get("bt_address", "");
        mUuidServiceRead = content.get("ble_uuid_service_read", "");
        mUuidServiceWrite = content.get("ble_uuid_service_write", "");
        mUuidRead = content.get("ble_uuid_read", "");
        mUuidWrite = content.get("ble_uuid_write", "");
        mServerName = content.get("bt_server_name", "");
        // context defaults to null when the key is absent; validate checks neither it nor
        // mServerName.
        context = content.get("context", null);
        return this;
    }

    @Override
    public boolean validate() {
        return  !TextUtils.isEmpty(mAddress) &&
                !TextUtils.isEmpty(mUuidServiceRead) &&
                !TextUtils.isEmpty(mUuidServiceWrite) &&
                !TextUtils.isEmpty(mUuidRead) &&
                !TextUtils.isEmpty(mUuidWrite);
    }

    /**
     * Affects only the device name that BleDeviceImp reports, which becomes mServerName instead of
     * the address-based name.
     */
    public DeviceBuilder isServer(){
        mIsServer = true;
        return this;
    }
}
