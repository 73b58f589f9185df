/*
 * Lists the events that Device sends to its listeners. Each event is made Parcelable by writing
 * its constant name.
 */
package com.garnovex.device;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceEvent implements Parcelable{
    INVALID,//无效设备事件
    DEVICE_START_CONNECT,//设备开始连接
    DEVICE_CONNECTED,//设备连接成功
    DEVICE_DISCONNECTED,//设备断开连接
    DEVICE_CONNECT_FAILED,//设备连接失败
    DEVICE_NOT_CONNECTED,//设备未连接
    DEVICE_EXCEPTION,
    DEVICE_SIC_EVENT,//设备命令
    DEVICE_DEFINED_EVENT,//设备自定义事件（接收到该事件，可将该事件传递至外部，供上层调用者使用）
    DATA_PARSE_FAILED,
    DATA_WRITE_FAILED,
    UNSUPPORTED_OPERATION,
    COMMAND_PARSE_FAILED,

    ;

    public static final Creator<DeviceEvent> CREATOR = new Creator<DeviceEvent>() {
        @Override
        public DeviceEvent createFromParcel(Parcel source) {
            DeviceEvent deviceEvent = DeviceEvent.INVALID;

            try {
                // valueOf throws for an unknown or null name. The catch keeps INVALID, so a name
                // this enum lacks decodes as INVALID instead of failing.
                deviceEvent = DeviceEvent.valueOf(source.readString());
            } catch (Exception ex) {
            }


            return deviceEvent;
        }

        @Override
        public DeviceEvent[] newArray(int size) {
            return new DeviceEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written by name, so renaming a constant changes decoding while reordering constants does
        // not.
        dest.writeString(this.name());
    }
}
