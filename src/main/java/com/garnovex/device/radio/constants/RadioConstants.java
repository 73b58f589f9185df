/*
 * Keys and codes shared by the radio classes. The string constants are keys under which
 * RadioDeviceContent stores and reads each radio setting, and under which both device builders
 * find the serial port path and baud. The integer constants are command codes, numbered in steps
 * of a hundred per command group.
 */
package com.garnovex.device.radio.constants;

/**
 * Holds only static constants and is never instantiated in the shown code.
 */
public class RadioConstants {

    // 错误码
    public static final int RADIO_DEVICE_ERROR_CODE = -1;

    // 电台类型
    public static final String RADIO_DEVICE_TYPE = "radio_device_type";

    // 基本信息
    public static final String RADIO_DEVICE_INFO = "radio_device_info";

    // 电台空中波特率
    public static final String RADIO_DEVICE_AIR_RATE = "radio_device_air_rate";

    // 输出功率
    public static final String RADIO_DEVICE_OUTPUT_POWER = "radio_device_output_power";

    // 发送频道
    public static final String RADIO_DEVICE_TRANSMIT_CHANNEL = "radio_device_transmit_channel";

    // 发送频率
    public static final String RADIO_DEVICE_TRANSMIT_RATE = "radio_device_transmit_rate";

    // 接收频道
    public static final String RADIO_DEVICE_RECEIVE_CHANNEL = "radio_device_receive_channel";

    // 接收频率
    public static final String RADIO_DEVICE_RECEIVE_RATE = "radio_device_receive_rate";

    // 通信协议
    public static final String RADIO_DEVICE_COMMUNICATION_PROTOCOL = "radio_device_communication_protocol";

    // 兼容模式
    public static final String RADIO_DEVICE_COMPATIBILITY = "radio_device_compatibility";

    // 工作模式
    public static final String RADIO_DEVICE_WORK_MODE = "radio_device_work_mode";

    // 串口
    public static final String RADIO_DEVICE_SERIAL_PORT_PATH = "radio_device_serial_port_path";
    /**
     * Read with a default of 0 by RadioDeviceBuilder and GnssRadioDeviceBuilder. Only
     * GnssRadioDeviceBuilder treats 0 as invalid.
     */
    public static final String RADIO_DEVICE_SERIAL_PORT_BAUD = "radio_device_serial_port_baud";

    // 进入配置模式
    public static final int RADIO_DEVICE_ENTER_CONFIG_CODE = 100;
    // 退出配置模式
    public static final int RADIO_DEVICE_EXIT_CONFIG_CODE = 200;
    // 保存电台配置
    public static final int RADIO_DEVICE_SAVE_CONFIG_CODE = 300;
    // 获取电台基本信息
    public static final int RADIO_DEVICE_DEVICE_INFO_CODE = 400;
    // 获取工作频率
    public static final int RADIO_DEVICE_WORK_RATE_CODE = 500;
    // 设置工作频率
    public static final int RADIO_DEVICE_SET_CHANNEL_CODE = 501;
    // 电台空中波特率
    public static final int RADIO_DEVICE_AIR_TATE_CODE = 600;
    // 发射功率
    public static final int RADIO_DEVICE_OUTPUT_POWER_CODE = 700;
    // 发射频道
    public static final int RADIO_DEVICE_TRANSMIT_CHANNEL_CODE = 800;
    // 接收频道
    public static final int RADIO_DEVICE_RECEIVE_CHANNEL_CODE = 900;
    // 通信协议
    public static final int RADIO_DEVICE_PROTOCOL_CODE = 1000;
    // 兼容模式
    public static final int RADIO_DEVICE_COMPATIBILITY_CODE = 1100;
    // 工作模式
    public static final int RADIO_DEVICE_WORK_MODE_CODE = 1200;
    // FEC模式命令码
    public static final int RADIO_DEVICE_FEC_CODE = 1300;
    // 差分数据
    public static final int RADIO_DEVICE_DIFFERENTIAL_DATA_CODE = 1400;

    // 电台事件key
    public static final String RADIO_DEVICE_EVENT = "radio_device_event";
}
