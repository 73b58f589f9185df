/*
 * Lists the device categories and data-link kinds used as parts of a device key. Values cross
 * parcel boundaries by constant name, and getAliasName maps some of them to a display label.
 */
package com.garnovex.device;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.test.R;

public enum DeviceType implements Parcelable {
    None,
    LocalGps,
    Demo,
    IOAdapter,
    TotalStation,
    Bluetooth,
    SerialPort,
    TServer,
    Socket,
    WLAN,
    Ntrip,
    Cors,
    Gnss,
    Boat,
    Udp,
    CMCC,
    Virtual,
    BroadcastReceiver,
    LocationReceiver,
    //蓝牙低功耗
    BLE,
    //虚拟全站仪
    VirtualTotalStation,
    Radio
    ;

    /**
     * Decoding goes by name, so renaming a constant breaks parcels written under the old name,
     * while reordering does not. A null or unknown name makes valueOf throw, and the result falls
     * back to None.
     */
    public static final Creator<DeviceType> CREATOR = new Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel in) {
            DeviceType deviceType = DeviceType.None;
            try {
                deviceType = DeviceType.valueOf(in.readString());
            } catch (Exception e) {

            }
            return deviceType;
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };

    /**
     * deviceType must be non-null, since a switch on a null enum throws NullPointerException.
     * Types without a case, such as Gnss or Cors, keep the none label set before the switch.
     * Bluetooth and BLE share one label, and WLAN uses a fixed string instead of a resource.
     */
    public static String getAliasName(Context context,DeviceType deviceType) {
        String aliasName = context.getResources().getString(R.string.sthlib_device_type_none);
        switch (deviceType) {
            case None:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_none);
                break;
            case Bluetooth:
            case BLE:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_bluetooth);
                break;
            case Socket:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_socket);
                break;
            case WLAN:
                aliasName = "WLAN";
                break;
            case VirtualTotalStation:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_virtual_total_station);
                break;
            case SerialPort:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_serialport);
                break;
            case Demo:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_demo);
                break;
            case Virtual:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_virtual);
                break;
            case LocalGps:
                aliasName = context.getResources().getString(R.string.sthlib_device_type_gnss);
                break;
        }
        return aliasName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the name, which is what CREATOR reads back.
        dest.writeString(name());
    }
}
