/*
 * Turns text replies from a radio module into updates on the device's UHF content, device info,
 * work-rate channel list and differential data, then reports each outcome as a device event with a
 * numeric code. parse is the entry point: it decodes each chunk, buffers a multi-chunk ATP0? reply
 * until a chunk ends in OK\r\n, and otherwise hands the chunk to the branch for the first marker
 * it contains. parseWorkRate fills the shared channel list, which later ATP0=, ATS131= and ATS132=
 * replies read by index, so a work-rate reply must be parsed before those. getKeyByValue maps raw
 * reply values back to the keys of the command's lookup maps.
 */
package com.garnovex.device.radio.parser;

import android.text.TextUtils;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.api.UHF;
import com.garnovex.device.radio.command.IRadioCommand;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.data.WorkRateData;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HXDU2029DNB400Parser extends RadioDeviceParser {
    private final String TAG = "HXDU2029DNB400Parser";

    /**
     * Device whose API, device info and event channel receive every parsed result; when it is
     * null, parse ignores all input.
     */
    private Device mDevice;
    /**
     * Non-null only while a multi-chunk ATP0? reply is being collected, and reset to null once a
     * chunk ending in OK\r\n completes it.
     */
    private StringBuffer mBuffer;
    /**
     * Cached on the first parse call by casting the device API, so that API must be a UHF.
     */
    private UHF mUHF;

    public HXDU2029DNB400Parser(Device device) {
        mDevice = device;
    }

    /**
     * Decodes the chunk with the platform default charset and picks a branch. A reply that arrives
     * whole is handled in one call. An ATP0? reply that starts with \r\nATP0? but does not end in
     * OK\r\n is buffered across calls, and no event is sent until its final chunk arrives.
     */
    @Override
    public void parse(byte[] data, int length) throws Exception {
        // Event code passed as the last argument of the radio_device_event notification; each
        // branch below sets its own value.
        int action = 500;
        if (mDevice != null) {
            if (mUHF == null) {
                mUHF = (UHF) mDevice.getDeviceAPI();
            }
            final String dataString = new String(data, 0, length);

            // A zero-length chunk returns here without any event.
            if(TextUtils.isEmpty(dataString)){
                return;
            }

            // While buffering, every incoming chunk is appended whatever its content, so an
            // unrelated reply in that window becomes part of the work-rate text.
            if (mBuffer != null) {
                mBuffer.append(dataString);
                if(dataString.endsWith("OK\r\n")) {
                    parseWorkRate(mBuffer.toString());
                    mWorkRateData.notifyDataChanged();
                    action = 500;
                    mDevice.notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, mDevice.deviceInfo(), "radio_device_event",action);
                    Log.e(TAG, "ATP0?\r\n" + mBuffer.toString());
                    // Clearing the buffer sends later chunks back to the single-chunk dispatch
                    // below.
                    mBuffer = null;
                }
            } else if (dataString.startsWith("\r\nATP0?") && !dataString.endsWith("OK\r\n")) {
                mBuffer = new StringBuffer();
                mBuffer.append(dataString);
            } else {
                // Branches are tested in order and the first marker found anywhere in the chunk
                // wins. A chunk holding ERROR reports -1 even if it also carries a setting reply,
                // and ATP0? is tested before ATP0=.
                if (dataString.contains("ERROR")) {
                    Log.e(TAG, "ERROR");
                    action = -1;
                } else if (dataString.contains("NO CARRIER")) {
                    Log.e(TAG, "NO CARRIER");
                    action = 100;
                } else if (dataString.contains("CONNECT 38400")) {
                    Log.e(TAG, "CONNECT 38400");
                    action = 200;
                } else if (dataString.contains("AT&W")) {
                    Log.e(TAG, "AT&W");
                    action = 300;
                } else if (dataString.contains("AT&V")) {
                    parseDeviceInfo(dataString);
                    Log.e(TAG, "AT&V");
                    action = 400;
                } else if (dataString.contains("ATP0?")) {
                    parseWorkRate(dataString);
                    mWorkRateData.notifyDataChanged();
                    action = 500;
                    Log.e(TAG, "ATP0?");
                } else if (dataString.contains("ATP0=")) {
                    // The returned value field holds the channel index and is used as the list
                    // position. This relies on channelList having been filled by an ATP0? reply in
                    // index order; otherwise get throws IndexOutOfBoundsException.
                    WorkRateData.Channel channel = parseATP0(dataString);
                    mWorkRateData.channelList.get(Integer.parseInt(channel.getValue())).setTransmitRate(channel.getTransmitRate());
                    mWorkRateData.channelList.get(Integer.parseInt(channel.getValue())).setReceiveRate(channel.getReceiveRate());
                    action = 501;
                    Log.e(TAG, "ATP0=" + channel.getName() + "," + channel.getValue() + "," + channel.getTransmitRate() + "," + channel.getReceiveRate());
                } else if (dataString.contains("ATS103=")) {
                    // Each ATS branch takes the text after = and resolves it to a key by reverse
                    // lookup in the command's map, and a value with no match is stored as null.
                    // When the command object is null the content is left unchanged, but the event
                    // is still sent.
                    String airRate = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        RadioAirBaudRate rate = getKeyByValue(radioCommand.getAirRateMap(null), airRate);
                        mUHF.getContent().setAirRate(rate);
                        Log.e(TAG, "ATS103=" + airRate);
                    }
                    action = 600;
                } else if (dataString.contains("ATS108=")) {
                    String outputPower = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        RadioOutPutPower power = getKeyByValue(radioCommand.getOutputPowerMap(), outputPower);
                        mUHF.getContent().setOutputPower(power);
                        Log.e(TAG, "ATS108=" + outputPower);
                    }
                    action = 700;
                } else if (dataString.contains("ATS131=")) {
                    String channnel = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        // The numeric channel serves both as the map value to look up and as the
                        // index into the work-rate list. For example, 5 takes its rate from
                        // channelList.get(5).
                        int index = Integer.parseInt(channnel);
                        String txchannel = getKeyByValue(radioCommand.getTransmitChannelMap(), String.valueOf(index));
                        mUHF.getContent().setTransmitChannel(txchannel);
                        mUHF.getContent().setTransmitRate(mWorkRateData.channelList.get(index).getTransmitRate());
                        Log.e(TAG, "ATS131=" + channnel);
                    }
                    action = 800;
                } else if (dataString.contains("ATS132=")) {
                    String channnel = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        int index = Integer.parseInt(channnel);
                        String rxchannel = getKeyByValue(radioCommand.getReceiveChannelMap(), String.valueOf(index));
                        mUHF.getContent().setReceiveChannel(rxchannel);
                        mUHF.getContent().setReceiveRate(mWorkRateData.channelList.get(index).getReceiveRate());
                        Log.e(TAG, "ATS132=" + channnel);
                    }
                    action = 900;
                } else if (dataString.contains("ATS186=")) {
                    String mode = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        RadioProtocol radioProtocol = getKeyByValue(radioCommand.getCommunicationProtocolMap(), mode);
                        mUHF.getContent().setCommunicationProtocol(radioProtocol);
                        Log.e(TAG, "ATS186=" + mode);
                    }
                    action = 1000;
                } else if (dataString.contains("ATS226=")) {
                    String compatibility = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        RadioCompatibility radioCompatibility = getKeyByValue(radioCommand.getCompatibilityMap(), compatibility);
                        mUHF.getContent().setCompatibility(radioCompatibility);
                        Log.e(TAG, "ATS226=" + compatibility);
                    }
                    action = 1100;
                } else if (dataString.contains("ATS300=")) {
                    String mode = parseATS(dataString);
                    IRadioCommand radioCommand = mUHF.getIRadioCommand();
                    if (radioCommand != null) {
                        mUHF.getContent().setWorkMode(getKeyByValue(radioCommand.getWorkModeMap(), mode));
                        Log.e(TAG, "ATS300=" + mode);
                    }
                    action = 1200;
                } else if(dataString.contains("FEC")){
                    Log.e(TAG, "FEC");
                    action = 1300;
                }
                else {
                    mRadioDifferentialData.radioDifferData = Arrays.copyOf(data, length);
                    mRadioDifferentialData.notifyDataChanged();
                    action = 1400;
                    Log.e(TAG, "radioDifferData");
                }
                // Sent once for each single-chunk reply, including the ERROR, FEC and differential
                // cases.
                mDevice.notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, mDevice.deviceInfo(), "radio_device_event",action);
            }
        }
    }

    /**
     * Exposes the differential data, not the work-rate data, as this parser's data; work rates are
     * read through getWorkRateData.
     */
    @Override
    public Data getData() {
        return getRadioDifferentialData();
    }

    /**
     * 解析ATS指令返回的值
     *
     * @param str 指令返回的数据
     * @return 等号后的值
     */
    private String parseATS(String str) {
        // Splits on \r\n and reads the second piece, so the reply must begin with its own line
        // break. For \r\nATS108=3\r\nOK\r\n the pieces are empty, ATS108=3 and OK, and the result
        // is 3. If that line has no =, the code throws ArrayIndexOutOfBoundsException.
        if (str == null)
            return "";

        String[] split = str.split("\r\n");
        String atSCommand = split[1].trim();
        return atSCommand.split("=")[1].trim();
    }

    /**
     * Reads an ATP0= reply whose value holds three space-separated fields: index, transmit rate
     * and receive rate. For the value 04 A B the channel gets name 5, value 4, tx A and rx B; the
     * index is reparsed, so leading zeros drop. Runs of spaces yield empty pieces under split("
     * "), so the fields must be single-spaced.
     */
    private WorkRateData.Channel parseATP0(String str) {
        if (str == null)
            return null;

        String[] split = str.split("\r\n");
        String atSCommand = split[1].trim();
        String value = atSCommand.split("=")[1].trim();

        String valueStr = value.split(" ")[0].trim();
        int index = Integer.parseInt(valueStr);
        String tx = value.split(" ")[1].trim();
        String rx = value.split(" ")[2].trim();
        return new WorkRateData.Channel(String.valueOf(index + 1), String.valueOf(index), tx, rx);
    }

    /**
     * Scans an AT&V reply line by line on \n and keeps the token before the first space of each
     * recognised Sxxx= line. Fields whose lines are absent keep their defaults of 0 or the empty
     * string, and those defaults still go through the map lookups below.
     */
    private void parseDeviceInfo(String str) {
        String[] split = str.split("\n");
        String aliasName = "";
        String sn = "";
        String softVer = "";
        int workMode = 0;
        int airRate = 0;
        String outputPower = "";
        int transmitChannel = 0;
        int receiveChannel = 0;
        String transmitRate = "";
        String receiveRate = "";
        int protocol = 0;
        String compatibility = "";
        long drone = 0;

        for (String data : split) {
            if (data.startsWith("HX-DU2029D")) {
                aliasName = data.trim();
            } else if (data.startsWith("Soft ver:")) {
                softVer = data.split(":")[1].trim();
            } else if (data.startsWith("S/N:")) {
                sn = data.split(":")[1].trim();
            } else if (data.startsWith("S102=")) {
                String dataValue = data.split("=")[1].trim();
                workMode = Integer.parseInt(dataValue.split(" ")[0].trim());
            } else if (data.startsWith("S103=")) {
                String dataValue = data.split("=")[1].trim();
                String valueData = dataValue.split(" ")[0].trim();
                airRate = Integer.parseInt(valueData);
            } else if (data.startsWith("S108=")) {
                String dataValue = data.split("=")[1].trim();
                outputPower = dataValue.split(" ")[0].trim();
            } else if (data.startsWith("S131=")) {
                String dataValue = data.split("=")[1].trim();
                String channel = dataValue.split(" ")[0].trim();
                // The first token has the form channel-rate. The part before - is the channel
                // number, and the first seven characters after it become the rate, so 07-1234.5678
                // gives channel 7 and rate 1234.56. A rate part shorter than seven characters
                // throws StringIndexOutOfBoundsException.
                transmitChannel = Integer.parseInt(channel.split("-")[0].trim());
                String tx = channel.split("-")[1].trim();
                transmitRate = tx.substring(0, 7);
            } else if (data.startsWith("S132=")) {
                String dataValue = data.split("=")[1].trim();
                String channel = dataValue.split(" ")[0].trim();
                receiveChannel = Integer.parseInt(channel.split("-")[0].trim());
                String rx = channel.split("-")[1].trim();
                receiveRate = rx.substring(0, 7);
            } else if (data.startsWith("S186=")) {
                String dataValue = data.split("=")[1].trim();
                protocol = Integer.parseInt(dataValue.split(" ")[0].trim());
            } else if (data.startsWith("S226=")) {
                String dataValue = data.split("=")[1].trim();
                compatibility = dataValue.split(" ")[0].trim();
            } else if (data.startsWith("S104=")) {
                String dataValue = data.split("=")[1].trim();
                drone = Long.parseLong(dataValue.split(" ")[0].trim());
            }
        }
        if (mDevice == null) return;
        UHF uhf = (UHF) mDevice.getDeviceAPI();
        // Without a command object nothing is written, so the device info and content keep their
        // previous values.
        IRadioCommand radioCommand = uhf.getIRadioCommand();
        if (radioCommand != null) {
            RadioDeviceInfo deviceInfo = uhf.getDeviceInfo();
            deviceInfo.aliasName = aliasName;
            deviceInfo.SN = sn;
            deviceInfo.outputPower = getKeyByValue(radioCommand.getOutputPowerMap(), outputPower);
            deviceInfo.transmitChannel = getKeyByValue(radioCommand.getTransmitChannelMap(), String.valueOf(transmitChannel));
            deviceInfo.receiveChannel = getKeyByValue(radioCommand.getReceiveChannelMap(), String.valueOf(receiveChannel));
            deviceInfo.transmitRate = transmitRate;
            deviceInfo.receiveRate = receiveRate;
            // The protocol is resolved before the air rate because getAirRateMap takes it as an
            // argument, so the air-rate table depends on the protocol just read.
            deviceInfo.communicationProtocol = getKeyByValue(radioCommand.getCommunicationProtocolMap(), String.valueOf(protocol));
            deviceInfo.airRate = getKeyByValue(radioCommand.getAirRateMap(deviceInfo.communicationProtocol), String.valueOf(airRate));
            deviceInfo.compatibilityMode = getKeyByValue(radioCommand.getCompatibilityMap(), compatibility);

            // The content receives the same resolved values as the device info, plus the serial
            // number.
            uhf.getContent().setRadioDeviceSN(sn);
            uhf.getContent().setAirRate(deviceInfo.airRate);
            uhf.getContent().setOutputPower(deviceInfo.outputPower);
            uhf.getContent().setTransmitChannel(deviceInfo.transmitChannel);
            uhf.getContent().setReceiveChannel(deviceInfo.receiveChannel);
            uhf.getContent().setTransmitRate(transmitRate);
            uhf.getContent().setReceiveRate(receiveRate);
            uhf.getContent().setCommunicationProtocol(deviceInfo.communicationProtocol);
            uhf.getContent().setCompatibility(deviceInfo.compatibilityMode);
        }
    }

    /**
     * 根据Value查找对应的key值
     *
     * @param map   将要查找的map
     * @param value 要找的值
     * @return 找到的key，找不到返回null
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        // Linear scan that returns the first entry whose value equals the given one, so with
        // duplicate values the result depends on the map's iteration order. A null value stored in
        // the map throws NullPointerException when the scan reaches it.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void parseWorkRate(String atP0Command) {
        if (atP0Command == null)
            return;

        // The channel list is emptied first so a new reply replaces it rather than extends it; a
        // reply with no matching rows leaves the list empty.
        mWorkRateData.clearChannels();

        String[] split = atP0Command.split("\n");
        // The first three newline-separated pieces are skipped before data rows are read.
        for (int i = 3; i < split.length; i++) {
            String line = split[i].trim();
            if (line.isEmpty()) continue;
            // 使用正则表达式匹配每一行数据
            Pattern pattern = Pattern.compile("(\\d{2})\\s+(\\d+\\.\\d+)\\s+(\\d+\\.\\d+)\\s+(\\S+)");
            Matcher matcher = pattern.matcher(line);

            if (matcher.matches()) {
                int index = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));
                String transmitRate = matcher.group(2);
                String receiveRate = matcher.group(3);
                String num = matcher.group(4);
                String dataName = String.valueOf(index + 1);
                // A rate shorter than seven characters, such as 1.5, makes substring throw
                // StringIndexOutOfBoundsException.
                WorkRateData.Channel channel = new WorkRateData.Channel(dataName, String.valueOf(index), transmitRate.substring(0, 7), receiveRate.substring(0, 7));
                // Channels are appended in reply order, and other code reads them by position as
                // if position equals index.
                mWorkRateData.channelList.add(channel);
            }
        }
    }
}
