/*
 * Extends the shared device info with a Bluetooth address and service UUID string. Both are
 * serialized after the base fields, so the info can be passed through an Android Parcel.
 */
package com.garnovex.device.imp.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.DeviceInfo;

public class BluetoothDeviceInfo extends DeviceInfo {

    public String address;
    public String uuid;

    public BluetoothDeviceInfo() {
        super();
    }

    protected BluetoothDeviceInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BluetoothDeviceInfo> CREATOR = new Parcelable.Creator<BluetoothDeviceInfo>() {
        @Override
        public BluetoothDeviceInfo createFromParcel(Parcel in) {
            return new BluetoothDeviceInfo(in);
        }

        @Override
        public BluetoothDeviceInfo[] newArray(int size) {
            return new BluetoothDeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, then address, then uuid. readFromParcel reads them
        // back in the same order, so a new field must go at the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeString(uuid);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        address = in.readString();
        uuid = in.readString();
    }
}
