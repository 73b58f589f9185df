/*
 * Supplies the AT-style command strings and value tables for one radio model. The constructor
 * fills lookup maps from the library enums to the codes the radio expects, plus a 64-channel
 * default work-rate table. The create methods read those maps to format commands ending in CR LF,
 * and the get...Map methods hand out copies so callers can build selection lists without changing
 * the originals. An unmapped or null enum argument produces a command with an empty value rather
 * than an exception.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.radio.data.WorkRateData;

import java.util.HashMap;
import java.util.Map;

public class HXDU2029DNB400Command implements IRadioCommand {

    /**
     * Union of both protocol-specific air-rate tables; createSetAirRateCommand and a null-protocol
     * getAirRateMap use it.
     */
    private final Map<RadioAirBaudRate, String> mAirRateMap = new HashMap<>();

    private final Map<RadioOutPutPower, String> mOutputPowerMap = new HashMap<>();

    /**
     * Keys are the one-based labels "1" to "64" and values the zero-based codes "0" to "63"; both
     * channel maps are filled the same way in initCommandMap.
     */
    private final Map<String, String> mTransmitChannelMap = new HashMap<>();

    private final Map<String, String> mReceiveChannelMap = new HashMap<>();

    private final Map<RadioProtocol, String> mCommunicationProtocolMap = new HashMap<>();

    private final Map<RadioCompatibility, String> mCompatibilityMap = new HashMap<>();

    private final Map<RadioWorkMode, String> mWorkModeMap = new HashMap<>();

    /**
     * Air rates offered for protocols where isProtocolType1 is true: 4800, 9600 and 19200.
     */
    private final Map<RadioAirBaudRate, String> mAirRateMapWithProtocol1 = new HashMap<>();

    /**
     * Air rates offered for LIANSHI and CSS: 11000 to 18000.
     */
    private final Map<RadioAirBaudRate, String> mAirRateMapWithProtocol2 = new HashMap<>();

    /**
     * Filled once in the constructor and returned as the same instance by getDefaultWorkRateData,
     * so changes a caller makes to its channelList remain for later callers.
     */
    private final WorkRateData mDefaultWorkRateData = new WorkRateData();

    public HXDU2029DNB400Command() {
        initCommandMap();
    }

    private void initCommandMap() {
        mAirRateMapWithProtocol1.put(RadioAirBaudRate.RATE_4800, "0");
        mAirRateMapWithProtocol1.put(RadioAirBaudRate.RATE_9600, "2");
        mAirRateMapWithProtocol1.put(RadioAirBaudRate.RATE_19200, "4");

        mAirRateMapWithProtocol2.put(RadioAirBaudRate.RATE_11000, "5");
        mAirRateMapWithProtocol2.put(RadioAirBaudRate.RATE_12000, "6");
        mAirRateMapWithProtocol2.put(RadioAirBaudRate.RATE_15000, "7");
        mAirRateMapWithProtocol2.put(RadioAirBaudRate.RATE_18000, "8");

        mAirRateMap.put(RadioAirBaudRate.RATE_4800, "0");
        mAirRateMap.put(RadioAirBaudRate.RATE_9600, "2");
        mAirRateMap.put(RadioAirBaudRate.RATE_19200, "4");

        // Codes 5 to 8 follow the protocol-1 codes 0, 2 and 4, so merging both tables into one map
        // causes no code collisions.
        mAirRateMap.put(RadioAirBaudRate.RATE_11000, "5");
        mAirRateMap.put(RadioAirBaudRate.RATE_12000, "6");
        mAirRateMap.put(RadioAirBaudRate.RATE_15000, "7");
        mAirRateMap.put(RadioAirBaudRate.RATE_18000, "8");

        mOutputPowerMap.put(RadioOutPutPower.LOW, "L");
        mOutputPowerMap.put(RadioOutPutPower.HIGH, "H");

        for (int i = 0; i < 64; i++) {
            mTransmitChannelMap.put(String.valueOf(i + 1), String.valueOf(i));
        }

        for (int i = 0; i < 64; i++) {
            mReceiveChannelMap.put(String.valueOf(i + 1), String.valueOf(i));
        }

        mCommunicationProtocolMap.put(RadioProtocol.TRIMTALK, "1");
        mCommunicationProtocolMap.put(RadioProtocol.TRIMMK3, "2");
        mCommunicationProtocolMap.put(RadioProtocol.TT450S, "4");
        mCommunicationProtocolMap.put(RadioProtocol.TRANSEOT, "5");
        mCommunicationProtocolMap.put(RadioProtocol.SOUTH, "9");
        mCommunicationProtocolMap.put(RadioProtocol.SATEL, "13");
        mCommunicationProtocolMap.put(RadioProtocol.LIANSHI, "25");
        mCommunicationProtocolMap.put(RadioProtocol.CSS, "26");

        mCompatibilityMap.put(RadioCompatibility.HARXON, "0");
        mCompatibilityMap.put(RadioCompatibility.SATEL, "2");
        mCompatibilityMap.put(RadioCompatibility.ADL, "3");
        mCompatibilityMap.put(RadioCompatibility.SINO, "4");

        mWorkModeMap.put(RadioWorkMode.DUPLEX, "0");
        mWorkModeMap.put(RadioWorkMode.TXONLY, "1");
        mWorkModeMap.put(RadioWorkMode.RXONLY, "2");

        // Sixty-four frequency strings, one per default channel in order; all lie between 430.125
        // and 469.625, inside the 410 to 470 range that createSetWorkChannelCommand accepts.
        String[] dataArray = {
                "463.125", "464.125", "465.125", "466.125",
                "463.625", "464.625", "465.625", "466.625",
                "460.125", "460.625", "461.125", "461.625",
                "462.125", "462.625", "467.125", "467.625",
                "468.125", "469.125", "468.625", "469.625",
                "450.125", "451.125", "452.125", "453.125",
                "454.125", "455.125", "456.125", "457.125",
                "458.125", "459.125", "450.625", "451.625",
                "452.625", "453.625", "454.625", "455.625",
                "456.625", "457.625", "458.625", "459.625",
                "440.125", "441.125", "442.125", "443.125",
                "444.125", "445.125", "446.125", "447.125",
                "448.125", "449.125", "440.625", "441.625",
                "442.625", "443.625", "444.625", "445.625",
                "446.625", "447.625", "448.625", "449.625",
                "430.125", "431.125", "432.125", "433.125",
        };

        for (int i = 0; i < 64; i++) {
            // Each default channel gets i + 1 and i as its first two arguments and the same
            // frequency for both rate arguments; index 0 is built from "1", "0", "463.125",
            // "463.125".
            WorkRateData.Channel channel = new WorkRateData.Channel(String.valueOf(i + 1),
                    String.valueOf(i), dataArray[i], dataArray[i]);
            mDefaultWorkRateData.channelList.add(channel);
        }

    }

    /**
     * Only LIANSHI and CSS select the second air-rate table; every other constant falls to default
     * and gets the first.
     */
    private boolean isProtocolType1(RadioProtocol protocol) {
        switch (protocol) {
            case LIANSHI:
            case CSS:
                return false;
            default:
                return true;
        }
    }

    @Override
    public WorkRateData getDefaultWorkRateData() {
        return mDefaultWorkRateData;
    }

    @Override
    public Map<RadioAirBaudRate, String> getAirRateMap(RadioProtocol protocol) {
        // Null must be handled here because the switch in isProtocolType1 would throw
        // NullPointerException on a null enum.
        if (protocol == null) {
            return new HashMap<>(mAirRateMap);
        } else {
            if (isProtocolType1(protocol)) {
                return new HashMap<>(mAirRateMapWithProtocol1);
            } else {
                return new HashMap<>(mAirRateMapWithProtocol2);
            }
        }
    }

    @Override
    public Map<RadioOutPutPower, String> getOutputPowerMap() {
        return new HashMap<>(mOutputPowerMap);
    }

    @Override
    public Map<String, String> getTransmitChannelMap() {
        return new HashMap<>(mTransmitChannelMap);
    }

    @Override
    public Map<String, String> getReceiveChannelMap() {
        return new HashMap<>(mReceiveChannelMap);
    }

    @Override
    public Map<RadioProtocol, String> getCommunicationProtocolMap() {
        return new HashMap<>(mCommunicationProtocolMap);
    }

    @Override
    public Map<RadioCompatibility, String> getCompatibilityMap() {
        return new HashMap<>(mCompatibilityMap);
    }

    @Override
    public Map<RadioWorkMode, String> getWorkModeMap() {
        return new HashMap<>(mWorkModeMap);
    }

    /**
     * 获取电台信息
     *
     * @return 命令
     */
    @Override
    public String createGetRadioDeviceInfoCommand() {
        return "AT&V\r\n";
    }

    /**
     * 进入设置
     *
     * @return 命令
     */
    @Override
    public String createEnterConfigCommand() {
        // Unlike the other commands, this one has no CR LF terminator.
        return "+++";
    }

    /**
     * 保存设置
     *
     * @return 命令
     */
    @Override
    public String createSaveConfigCommand() {
        return "AT&W\r\n";
    }

    /**
     * 退出设置
     *
     * @return 命令
     */
    @Override
    public String createExitConfigCommand() {
        return "ATA\r\n";
    }

    /**
     * 获取工作频率
     *
     * @return 命令
     */
    @Override
    public String createGetWorkRateCommand() {
        return "ATP0?\r\n";
    }

    /**
     * 设置当前工作通道
     *
     * @param channel
     * @return 命令
     */
    @Override
    public String createSetWorkChannelCommand(WorkRateData.Channel channel) throws Exception {
        if (channel == null) {
            throw new Exception("channel is null !");
        }

        // A non-numeric rate throws NumberFormatException and a null rate throws
        // NullPointerException; both escape to the caller.
        double rateRecv = Double.parseDouble(channel.getReceiveRate());
        double rateSend = Double.parseDouble(channel.getTransmitRate());
        // Bounds are inclusive: 410 and 470 pass, while 409.9 or 470.5 throws.
        if (rateRecv < 410 || rateRecv > 470 || rateSend < 410 || rateSend > 470) {
            throw new Exception("channel rate data not validate!");
        }

        // The order is channel value, transmit rate, receive rate; a channel with value 0 and both
        // rates 463.125 yields ATP0=0 463.125 463.125 followed by CR LF.
        return String.format("ATP0=%s %s %s\r\n",
                channel.getValue(), channel.getTransmitRate(), channel.getReceiveRate());
    }

    /**
     * 设置空中传输率 参考 airRateMap
     *
     * @param airRate
     * @return 命令
     */
    @Override
    public String createSetAirRateCommand(RadioAirBaudRate airRate) {
        // Uses the combined table, not a protocol-specific one, so every enum rate has a code
        // here; RATE_19200 gives ATS103=4, and a null rate gives ATS103= with nothing after it.
        String value = mAirRateMap.get(airRate);
        return String.format("ATS103=%s\r\n", value != null ? value : "");
    }

    /**
     * 设置输出功率 参考 outputPowerMap
     *
     * @param power
     * @return 命令
     */
    @Override
    public String createSetOutputPowerCommand(RadioOutPutPower power) {
        String value = mOutputPowerMap.get(power);
        return String.format("ATS108=%s\r\n", value != null ? value : "");
    }

    /**
     * 设置发送频率
     *
     * @param transmitChannel channel value
     * @return 命令
     */
    @Override
    public String createSetTransmitChannelCommand(String transmitChannel) {
        // The argument is inserted as given, not looked up in mTransmitChannelMap, so translating
        // a label to its code is left to the caller; a null argument is formatted as the text
        // null.
        return String.format("ATS131=%s\r\n", transmitChannel);
    }

    /**
     * 设置接收频率
     *
     * @param receiveChannel channel value
     * @return 命令
     */
    @Override
    public String createSetReceiveChannelCommand(String receiveChannel) {
        return String.format("ATS132=%s\r\n", receiveChannel);
    }

    /**
     * 设置通信协议
     *
     * @param protocol
     * @return 命令
     */
    @Override
    public String createSetCommunicationProtocolCommand(RadioProtocol protocol) {
        String value = mCommunicationProtocolMap.get(protocol);
        // SATEL maps to 13 and LIANSHI to 25, so the value can be two digits; an unknown protocol
        // gives an empty value.
        return String.format("ATS186=%s\r\n", value != null ? value : "");
    }

    /**
     * 设置兼容模式
     *
     * @param compatibility
     * @return 命令
     */
    @Override
    public String createSetCompatibilityCommand(RadioCompatibility compatibility) {
        String value = mCompatibilityMap.get(compatibility);
        return String.format("ATS226=%s\r\n", value != null ? value : "");
    }

    /**
     * 工作模式
     *
     * @param mode
     * @return 命令
     */
    @Override
    public String createSetWorkModeCommand(RadioWorkMode mode) {
        String value = mWorkModeMap.get(mode);
        return String.format("ATS300=%s\r\n", value != null ? value : "");
    }

    /**
     * 设置是否使用前向纠错
     *
     * @param enable
     * @return 命令
     */
    @Override
    public String createEnableFECCommand(boolean enable) {
        // Not an AT command: produces FEC ON or FEC OFF followed by CR LF.
        return String.format("FEC %s\r\n", enable ? "ON" : "OFF");
    }

    @Override
    public void powerOn() {

    }

    @Override
    public void powerOff() {

    }
}
