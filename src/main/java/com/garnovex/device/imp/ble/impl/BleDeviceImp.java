/*
 * Exposes a BLE device through the Ble and DeviceAPI interfaces by wrapping a BaseBleClient as the
 * inherited stream. The builder stays the record of the connection settings. The constructor
 * copies its values into the client. Each setter writes a new value into both the client and the
 * builder, so validateConnectParameters and getDeviceInfo see what the client will use on its next
 * connection.
 */
package com.garnovex.device.imp.ble.impl;

import android.content.Context;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Ble;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.ble.BleDeviceInfo;
import com.garnovex.device.imp.ble.base.BaseBleClient;

import java.util.UUID;

class BleDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements Ble {

    BleDeviceBuilder mBuilder;
    private BleDeviceInfo mDeviceInfo;

    public BleDeviceImp(Context context, BleDeviceBuilder builder) {
        mBuilder = builder;
        mDeviceInfo = new BleDeviceInfo();
        // The connection values are copied here; later changes reach the client only through the
        // setters below.
        mStream = new BaseBleClient(context, builder.mAddress, builder.mUuidServiceRead, builder.mUuidServiceWrite,
                builder.mUuidRead, builder.mUuidWrite);
        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public BleDeviceInfo getDeviceInfo() {
        if (mBuilder.mIsServer){
            mDeviceInfo.deviceName = mBuilder.mServerName;
        }
        else{
            // An address AA gives the name BLE:(AA).
            mDeviceInfo.deviceName = "BLE:("+mBuilder.mAddress+")";
        }

        mDeviceInfo.device = this;
        mDeviceInfo.address = mBuilder.mAddress;
        mDeviceInfo.uuidServiceRead = mBuilder.mUuidServiceRead;
        mDeviceInfo.uuidServiceWrite = mBuilder.mUuidServiceWrite;
        mDeviceInfo.uuidRead = mBuilder.mUuidRead;
        mDeviceInfo.uuidWrite = mBuilder.mUuidWrite;
        mDeviceInfo.deviceType = DeviceType.BLE;
        if (mStream instanceof BaseBleClient) {
            // The alias is the name reported by the GATT device, and is empty while no connection
            // handle exists.
            mDeviceInfo.aliasName = ((BaseBleClient) mStream).getName();
        }

        return mDeviceInfo;
    }

    @Override
    public void setAddress(String address) {
        BaseBleClient  mStream = (BaseBleClient )this.mStream;
        if (mStream != null){
            mStream.setAddress(address);
            // The builder copy is updated only when a stream exists, which keeps the two values in
            // step.
            mBuilder.mAddress = address;
        }
    }

    @Override
    public void setUuidServiceRead(UUID uuidSevice) {
        BaseBleClient  mStream = (BaseBleClient )this.mStream;
        if (mStream != null){
            // Stored as the standard string form of the UUID, the same form that BaseBleClient
            // parses with UUID.fromString.
            mStream.setUuidServiceRead(uuidSevice.toString());
            mBuilder.mUuidServiceRead = uuidSevice.toString();
        }
    }

    @Override
    public void setUuidServiceWrite(UUID uuidService) {
        BaseBleClient  mStream = (BaseBleClient )this.mStream;
        if (mStream != null){
            mStream.setUuidServiceWrite(uuidService.toString());
            mBuilder.mUuidServiceWrite = uuidService.toString();
        }
    }

    @Override
    public void setUuidRead(UUID uuid) {
        BaseBleClient  mStream = (BaseBleClient )this.mStream;
        if (mStream != null){
            mStream.setUuidRead(uuid.toString());
            mBuilder.mUuidRead = uuid.toString();
        }
    }

    @Override
    public void setUuidWrite(UUID uuid) {
        BaseBleClient  mStream = (BaseBleClient )this.mStream;
        if (mStream != null){
            mStream.setUuidWrite(uuid.toString());
            mBuilder.mUuidWrite = uuid.toString();
        }
    }

    @Override
    public boolean validateConnectParameters() {
        // Checks the builder copy, which the setters keep equal to the client's values.
        return this.mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
