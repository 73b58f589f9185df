/*
 * Carries a BLE device's address and its four service and characteristic UUID strings on top of
 * the shared DeviceInfo fields, and moves them across Android Parcels. writeToParcel and
 * readFromParcel must keep the same order: the base fields first, then address, read service,
 * write service, read characteristic and write characteristic.
 */
package com.garnovex.device.imp.ble;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.DeviceInfo;

public class BleDeviceInfo extends DeviceInfo {


    public String address;
    /**
     * Empty-string defaults keep the UUIDs non-null on a freshly constructed instance; a parcel
     * can still restore null if null was written.
     */
    public String uuidServiceRead = "";
    public String uuidServiceWrite = "";
    public String uuidRead = "";
    public String uuidWrite = "";

    public BleDeviceInfo() {}

    protected BleDeviceInfo(Parcel in) {
        // Read here, after the field initializers: super(in) would read every field through
        // readFromParcel before they run, and they would then reset the UUIDs to empty strings.
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.address);
        dest.writeString(this.uuidServiceRead);
        dest.writeString(this.uuidServiceWrite);
        dest.writeString(this.uuidRead);
        dest.writeString(this.uuidWrite);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.address = source.readString();
        this.uuidServiceRead = source.readString();
        this.uuidServiceWrite = source.readString();
        this.uuidRead = source.readString();
        this.uuidWrite = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor, which reads the fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<BleDeviceInfo> CREATOR = new Parcelable.Creator<BleDeviceInfo>() {
        @Override
        public BleDeviceInfo createFromParcel(Parcel source) {
            return new BleDeviceInfo(source);
        }

        @Override
        public BleDeviceInfo[] newArray(int size) {
            return new BleDeviceInfo[size];
        }
    };
}
