/*
 * Builds GpsBleDeviceImp. content reads the BLE address and the read/write service and
 * characteristic UUIDs, each defaulting to an empty string. It also prepares a BleDeviceBuilder
 * from the same content; the device constructor takes its transport from that builder. validate
 * needs all five values to be non-empty.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.ble.impl.BleDeviceBuilder;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;

public class GpsBleDeviceBuilder extends DeviceBuilder {
    GnssContent mContent;
    String mAddress, mUuidServiceRead, mUuidServiceWrite, mUuidRead, mUuidWrite;
    BleDeviceBuilder mBluetoothDeviceBuilder;
    @Override
    public Device build() {
        return new GpsBleDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseProviderDeviceContent) {
        mContent=new GpsDefaultContent(baseProviderDeviceContent.getContentProvider());
        mAddress = baseProviderDeviceContent.get("bt_address", "");
        mUuidServiceRead = baseProviderDeviceContent.get("ble_uuid_service_read", "");
        mUuidServiceWrite = baseProviderDeviceContent.get("ble_uuid_service_write", "");
        mUuidRead = baseProviderDeviceContent.get("ble_uuid_read", "");
        mUuidWrite = baseProviderDeviceContent.get("ble_uuid_write", "");
        mBluetoothDeviceBuilder=new BleDeviceBuilder();
        // The inner builder gets the same content so it can read its own keys from it.
        mBluetoothDeviceBuilder.content(baseProviderDeviceContent);
        return this;
    }

    @Override
    public boolean validate() {
        // TextUtils.isEmpty is true for null or "", so any key left at its "" default fails
        // validation.
        return !TextUtils.isEmpty(mAddress)&&!TextUtils.isEmpty(mUuidServiceRead)&&!TextUtils.isEmpty(mUuidServiceWrite)&&!TextUtils.isEmpty(mUuidRead)&&!TextUtils.isEmpty(mUuidWrite);
    }
}
