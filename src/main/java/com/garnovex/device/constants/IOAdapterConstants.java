/*
 * String keys for configuring IO adapters: data link types for read, write, UDP write and the real
 * device; readable flags and power-on and power-off runnables for serial, Bluetooth and socket
 * devices; command keys; an NMEA parse type key; and a differential-data preprocessor key.
 */
package com.garnovex.device.constants;

public class IOAdapterConstants {

    /**
     * The four link-type keys differ only in their prefix, so each must be looked up by its exact
     * value.
     */
    public static final String READ_DEVICE_DATA_LINK_TYPE = "read_device_data_link_type";
    public static final String WRITE_DEVICE_DATA_LINK_TYPE = "write_device_data_link_type";
    public static final String UDP_WRITE_DEVICE_DATA_LINK_TYPE = "udp_write_device_data_link_type";
    public static final String REAL_DEVICE_DATA_LINK_TYPE = "real_device_data_link_type";

    public static final String SERIAL_PORT_DEVICE_READABLE = "serial_port_device_readable";
    public static final String SERIAL_PORT_DEVICE_POWER_ON_RUNNABLE = "serial_port_device_power_on_runnable";
    public static final String SERIAL_PORT_DEVICE_POWER_OFF_RUNNABLE = "serial_port_device_power_off_runnable";
    public static final String BLUETOOTH_DEVICE_READABLE = "bluetooth_device_readable";
    public static final String IODEVICE_COMMAND = "iodevice_model_command";
    public static final String IODEVICE_BEFORE_COMMAND = "iodevice_before_command";
    public static final String IODEVICE_DEBUG_COMMAND = "iodevice_debug_command";
    public static final String IODEVICE_COMMAND_SD100 = "iodevice_sd100_command";
    public static final String IODEVICE_SBAS_COMMAND = "iodevice_sbas_command";
    public static final String IODEVICE_PPP_B2bPPP_COMMAND = "iodevice_ppp_b2bppp_command";
    public static final String IODEVICE_PPP_E6HAS_COMMAND = "iodevice_ppp_e6has_command";
    public static final String IODEVICE_SWITCH_COMMAND = "iodevice_switch_command";
    /**
     * The constant name starts with IODEVICE_ but its value starts with ioadapter_; lookups go by
     * the value, not the name.
     */
    public static final String IODEVICE_GUESS_NMEA_PARSE_TYPE = "ioadapter_nmea_parse_type";

    public static final String SOCKET_DEVICE_READABLE = "socket_device_readable";

    public static final String DIFF_DATA_PREPROCESSOR = "diff_data_preprocessor";
}
