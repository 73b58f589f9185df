/*
 * Reads Bluetooth settings from a device content store and builds a BluetoothDeviceImp that reads
 * those settings back from this builder.
 */
package com.garnovex.device.imp.bluetooth.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.constants.BluetoothConstants;

public class BluetoothDeviceBuilder extends DeviceBuilder {
    String mAddress;
    String mUuid;
    String mServerName;
    boolean mIsServer = false;

    BaseDeviceContent mContent;

    @Override
    public Device build() {
        return new BluetoothDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        this.mContent = content;
        mAddress = this.mContent.get("bt_address", "");
        // When bt_uuid is unset, the SPP constant is used, so the device gets a UUID even without
        // configuration.
        mUuid = this.mContent.get("bt_uuid", BluetoothConstants.SPP_UUID.toString());
        mServerName = this.mContent.get("bt_server_name", "");
        return this;
    }

    @Override
    public boolean validate() {
        // A client needs an address. A server is valid with either an address or a server name.
        return !TextUtils.isEmpty(mAddress) || (mIsServer && !TextUtils.isEmpty(mServerName));
    }

    /**
     * This must be called before build, because BluetoothDeviceImp chooses between server and
     * client once, in its constructor.
     */
    public DeviceBuilder isServer() {
        mIsServer = true;
        return this;
    }
}
