/*
 * Carries a device's names, product type, brand and connection type between Android components as
 * a Parcelable. writeToParcel and readFromParcel must keep the same field order. The device field
 * is never written, so it is null after unparceling.
 */
package com.garnovex.device;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
    public String deviceName = "";
    public String aliasName;
    public String productType;
    public String brand;
    public DeviceType deviceType;
    public Device device;

    public DeviceInfo() {

    }

    protected DeviceInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(aliasName);
        dest.writeString(productType);
        dest.writeString(brand);
        (deviceType == null ? DeviceType.None : deviceType).writeToParcel(dest, flags);
    }

    /**
     * Reads the four strings, then the type, in the order writeToParcel wrote them. A null type
     * was written as None, and an unrecognized name also comes back as None.
     */
    public void readFromParcel(Parcel source) {
        deviceName = source.readString();
        aliasName = source.readString();
        productType = source.readString();
        brand = source.readString();
        deviceType = DeviceType.CREATOR.createFromParcel(source);
    }

}
