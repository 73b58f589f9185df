/*
 * Radio device that sends configuration commands over a serial stream device and reads replies
 * through a type-specific parser. The constructor builds the serial device from the builder's
 * inner RadioDeviceBuilder and makes it the data link. It copies the settings into a private
 * map-backed content and uses the stored radio type to pick both the parser and the command
 * creator. Each setter or query builds a Command and passes it through sendCMD. Results such as
 * work rates and differential data are read back from the parser.
 */
package com.garnovex.device.radio.imp;

import android.os.SystemClock;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.api.UHF;
import com.garnovex.device.radio.command.IRadioCommand;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCommandCreator;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.content.RadioDeviceContent;
import com.garnovex.device.radio.data.RadioDifferentialData;
import com.garnovex.device.radio.data.WorkRateData;
import com.garnovex.device.radio.parser.RadioParserCreator;
import com.garnovex.utils.content.MapContentProvider;

public class GnssRadioDeviceImp extends BaseGnssRadioDevice {
    private GnssRadioDeviceBuilder mBuilder;
    public GnssRadioDeviceImp(GnssRadioDeviceBuilder builder) {
        mBuilder = builder;

        mDeviceInfo = new RadioDeviceInfo();
        // The stream device must exist before the parser is registered on it, which happens at the
        // end of the constructor.
        mStreamDevice = builder.mRadioDeviceBuilder.build();
        setDataLink(mStreamDevice);

        mContent = new RadioDeviceContent(new MapContentProvider());
        // The settings are copied into a separate map-backed content before the radio type is
        // read, so the parser and the command creator both see the same type.
        mContent.putAll(builder.mContent.getAll());

        mRadioDeviceParser = RadioParserCreator.createParser(mContent.getRadioType(), this);

        mRadioCommandCreator = new RadioCommandCreator(mContent.getRadioType());

        // Hands the parser to the serial stream device so the stream can pass its incoming data on
        // for decoding.
        mStreamDevice.registerParser(mRadioDeviceParser);
    }

    @Override
    public RadioDeviceInfo getDeviceInfo() {
        // Refills the same info object on each call. For example, path P and baud 9600 produce the
        // name "GNSSRadio:SerialPort:(P:9600)".
        mDeviceInfo.device = this;
        mDeviceInfo.deviceName = "GNSSRadio:SerialPort:(" + mBuilder.mPath + ":" + mBuilder.mBaud + ")";
        mDeviceInfo.deviceType = DeviceType.Gnss;

        return mDeviceInfo;
    }

    @Override
    public WorkRateData getWorkRateData() {

        // Returns whatever the parser has gathered so far. It does not query the radio. Call
        // getWorkRateDataCMD to ask the radio for fresh data.
        return mRadioDeviceParser.getWorkRateData();
    }

    @Override
    public RadioDifferentialData getRadioDifferentialData() {
        return mRadioDeviceParser.getRadioDifferentialData();
    }

    @Override
    public RadioDeviceContent getContent() {
        return mContent;
    }

    @Override
    public IRadioCommand getIRadioCommand() {
        return mRadioCommandCreator.getIRadioCommand();
    }

    @Override
    public void powerOn() {
        // Delegates to the command creator without calling sendCMD, so no bytes are written to the
        // stream here.
        mRadioCommandCreator.powerOn();
    }

    @Override
    public void powerOff() {
        mRadioCommandCreator.powerOff();
    }

    @Override
    public void enterConfig() {
        sendCMD(mRadioCommandCreator.createEnterConfigCommand());
    }

    @Override
    public void saveConfig() {
        sendCMD(mRadioCommandCreator.createSaveConfigCommand());
    }

    @Override
    public void exitConfig() {
        sendCMD(mRadioCommandCreator.createExitConfigCommand());
    }

    @Override
    public void getDeviceInfoCMD() {
        sendCMD(mRadioCommandCreator.createGetRadioDeviceInfoCommand());
    }

    @Override
    public void getWorkRateDataCMD() {
        sendCMD(mRadioCommandCreator.createGetWorkRateCommand());
    }

    @Override
    public void setDefaultWorkRateData() throws Exception {
        // Pauses 50 ms before each command, including the first. A list of n commands therefore
        // takes at least 50·n ms on this thread.
        for (Command cmd : mRadioCommandCreator.createSetDefaultWorkRateCommands()) {
            SystemClock.sleep(50);
            sendCMD(cmd);
        }
    }

    @Override
    public void setAirRate(RadioAirBaudRate rate) {
        sendCMD(mRadioCommandCreator.createSetAirRateCommand(rate));
    }

    @Override
    public void setOutputPower(RadioOutPutPower power) {
        sendCMD(mRadioCommandCreator.createSetOutputPowerCommand(power));
    }

    @Override
    public void setTransmitChannel(String channel) {
        sendCMD(mRadioCommandCreator.createSetTransmitChannelCommand(channel));
    }

    @Override
    public void setReceiveChannel(String channel) {
        sendCMD(mRadioCommandCreator.createSetReceiveChannelCommand(channel));
    }

    @Override
    public void setCommunicatProtocol(RadioProtocol protocol) {
        sendCMD(mRadioCommandCreator.createSetCommunicationProtocolCommand(protocol));
    }

    @Override
    public void setCompatibilityMode(RadioCompatibility compatibility) {
        sendCMD(mRadioCommandCreator.createSetCompatibilityCommand(compatibility));
    }

    @Override
    public void setWorkChannel(WorkRateData.Channel channel) throws Exception {
        // The command is built from the channel object. Its name, value and rates come from
        // WorkRateData.
        sendCMD(mRadioCommandCreator.createSetWorkChannelCommand(channel));
    }

    @Override
    public void setWorkMode(RadioWorkMode mode) {
        sendCMD(mRadioCommandCreator.createSetWorkModeCommand(mode));
    }

    @Override
    public void enableFEC(boolean enable) {
        sendCMD(mRadioCommandCreator.createEnableFECCommand(enable));
    }

    @Override
    public UHF getAPI() {
        return this;
    }
}
