/*
 * Adapts a configured builder to the generic device API. It chooses a server or a client stream
 * once, at construction, and registers the inherited callbacks. The builder remains the record of
 * current settings: each setter updates the stream and the matching builder field. getDeviceInfo
 * refills one reused info object from the builder on every call and adds the remote device name
 * for clients.
 */
package com.garnovex.device.imp.bluetooth.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Bluetooth;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.base.io.BaseAsyncIOStreamInitHelperDevice;
import com.garnovex.device.imp.bluetooth.BluetoothDeviceInfo;
import com.garnovex.device.imp.bluetooth.base.BaseBluetoothClient;
import com.garnovex.device.imp.bluetooth.base.BaseBluetoothServer;

import java.util.UUID;

class BluetoothDeviceImp extends BaseAsyncIOStreamInitHelperDevice implements Bluetooth {

    BluetoothDeviceBuilder mBuilder;
    private BluetoothDeviceInfo mDeviceInfo;

    public BluetoothDeviceImp(BluetoothDeviceBuilder builder) {
        this.mBuilder = builder;
        mDeviceInfo = new BluetoothDeviceInfo();

        if (this.mBuilder.mIsServer){
            // UUID.fromString throws IllegalArgumentException on a malformed bt_uuid string, so a
            // bad UUID makes construction fail.
            mStream = new BaseBluetoothServer(this.mBuilder.mServerName, UUID.fromString(this.mBuilder.mUuid));
        } else {
            mStream = new BaseBluetoothClient(this.mBuilder.mAddress, UUID.fromString(this.mBuilder.mUuid));
        }
        setStatusCallback();
        setReadWriteCallback();
        setListenEvent();
    }

    @Override
    public BluetoothDeviceInfo getDeviceInfo() {
        // A server is named by its service name. A client is named by its address, so address
        // 00:11:22:33:44:55 gives Bluetooth:(00:11:22:33:44:55).
        if (mBuilder.mIsServer){
            mDeviceInfo.deviceName = mBuilder.mServerName;
        } else {
            mDeviceInfo.deviceName = "Bluetooth:(" + mBuilder.mAddress + ")";
        }

        mDeviceInfo.device = this;
        mDeviceInfo.address = mBuilder.mAddress;
        mDeviceInfo.uuid = mBuilder.mUuid;
        mDeviceInfo.deviceType = DeviceType.Bluetooth;

        // The alias is the remote name the client reads while connecting, so it is null until a
        // connect has reached that step.
        if (mStream instanceof BaseBluetoothClient){
            mDeviceInfo.aliasName = ((BaseBluetoothClient)mStream).getName();
        }
        return mDeviceInfo;
    }

    @Override
    public void setAddress(String address) {
        // This is meant for client devices. The builder address is updated as well, so
        // getDeviceInfo and validation see the new value.
        BaseBluetoothClient client = (BaseBluetoothClient) mStream;
        if (client != null) {
            client.setAddress(address);
            mBuilder.mAddress = address;
        }
    }

    @Override
    public void setName(String serverName) {
        // This is meant for server devices. The builder name is kept in step so getDeviceInfo
        // reports the new service name.
        BaseBluetoothServer server = (BaseBluetoothServer) mStream;
        if (server != null) {
            server.setServerName(serverName);
            mBuilder.mServerName = serverName;
        }
    }

    @Override
    public void setUUID(UUID uuid) {
        // Only one branch can match, since the stream is either a server or a client. The builder
        // stores the UUID as a string, the form getDeviceInfo reports.
        if (mStream instanceof BaseBluetoothServer) {
            BaseBluetoothServer server = (BaseBluetoothServer) mStream;
            server.setUUID(uuid);
            mBuilder.mUuid = uuid.toString();
        }

        if (mStream instanceof BaseBluetoothClient) {
            BaseBluetoothClient client = (BaseBluetoothClient) mStream;
            client.setUUID(uuid);
            mBuilder.mUuid = uuid.toString();
        }
    }

    @Override
    public boolean validateConnectParameters() {
        // Validation delegates to the builder. Because the setters keep its fields current, later
        // changes are checked too.
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        // The device itself implements the Bluetooth API, so it returns itself.
        return this;
    }
}
