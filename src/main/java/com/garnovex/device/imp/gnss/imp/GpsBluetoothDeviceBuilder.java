/*
 * Builds GpsBluetoothDeviceImp for classic Bluetooth. content reads the address from "bt_address",
 * defaulting to an empty string, and the UUID from "bt_uuid", defaulting to the SPP UUID from
 * BluetoothConstants. It also gives the same content to an inner BluetoothDeviceBuilder that
 * supplies the transport. validate checks only the address.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.constants.BluetoothConstants;
import com.garnovex.device.imp.bluetooth.imp.BluetoothDeviceBuilder;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;

public class GpsBluetoothDeviceBuilder extends DeviceBuilder {
    GnssContent mContent;
    String mAddress;
    String mUuid;
    BluetoothDeviceBuilder mBluetoothDeviceBuilder;
    @Override
    public Device build() {
        return new GpsBluetoothDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent baseProviderDeviceContent) {
        mContent=new GpsDefaultContent(baseProviderDeviceContent.getContentProvider());
        mAddress = baseProviderDeviceContent.get("bt_address", "");
        // A missing "bt_uuid" key yields the SPP UUID string, so the UUID never has to be
        // supplied.
        mUuid = baseProviderDeviceContent.get("bt_uuid", BluetoothConstants.SPP_UUID.toString());
        mBluetoothDeviceBuilder=new BluetoothDeviceBuilder();
        mBluetoothDeviceBuilder.content(baseProviderDeviceContent);
        return this;
    }

    @Override
    public boolean validate() {
        // Only the address is checked, because the UUID always has a default.
        return !TextUtils.isEmpty(mAddress);
    }
}
