/*
 * Message texts passed as the message argument of device event notifications;
 * BaseAsyncIOStreamInitHelperDevice pairs several of them with DeviceEvent codes.
 */
package com.garnovex.device.constants;

public class DeviceEventConstants {
    static public final String MSG_DEVICE_CONNECTED = "DEVICE CONNECTED";
    static public final String MSG_DEVICE_DISCONNECTED = "DEVICE DISCONNECTED";
    static public final String MSG_DEVICE_INIT_FAILED = "DEVICE INIT FAILED";
    static public final String MSG_DEVICE_CONNECT_FAILED = "DEVICE CONNECT FAILED";
    static public final String MSG_DEVICE_DISCONNECT_FAILED = "DEVICE DISCONNECT FAILED";
    static public final String MSG_DEVICE_NOT_CONNECTED = "DEVICE NOT CONNECTED";
    static public final String MSG_DEVICE_START_CONNECT = "DEVICE START CONNECT";
    static public final String MSG_DEVICE_DESTROYED = "DEVICE DESTROYED";
    static public final String MSG_DATA_WRITE_FAILED = "DATA WRITE FAILED";
    static public final String MSG_DATA_PARSE_FAILED = "DATA PARSE FAILED";
    /**
     * Sent by each callback setup method when mStream is null, together with an UNCONNECTED
     * status.
     */
    static public final String MSG_EMPTY_STREAM = "EMPTY STREAM";
    static public final String MSG_STREAM_DISCONNECTED = "STREAM DISCONNECTED";
    /**
     * Used only on the read path after an IOException; a failed write sends MSG_DATA_WRITE_FAILED
     * instead.
     */
    static public final String MSG_STREAM_IO_ERROR = "STREAM IO ERROR";
    static public final String MSG_INVALID_DATA_LENGTH = "INVALID DATA LENGTH";
    static public final String MSG_OVER_TIME = "OVER TIME";
}
