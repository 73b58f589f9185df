/*
 * Contract for one radio model's command vocabulary. Methods named create... return the raw
 * command text, which RadioCommandCreator wraps in BaseRadioCommand. The get...Map methods expose
 * the tables that turn enums or labels into the device codes those commands carry.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.radio.data.WorkRateData;

import java.util.Map;

public interface IRadioCommand {

    String createGetRadioDeviceInfoCommand();

    String createEnterConfigCommand();

    String createSaveConfigCommand();

    String createExitConfigCommand();

    WorkRateData getDefaultWorkRateData();

    String createGetWorkRateCommand();

    /**
     * Throws when the channel is null or its rates fail the implementation's validation.
     */
    String createSetWorkChannelCommand(WorkRateData.Channel channel) throws Exception;

    String createSetAirRateCommand(RadioAirBaudRate airRate);

    /**
     * The protocol narrows the air rates to those valid for it; HXDU2029DNB400Command treats null
     * as all rates.
     */
    Map<RadioAirBaudRate, String> getAirRateMap(RadioProtocol protocol);

    String createSetOutputPowerCommand(RadioOutPutPower power);

    Map<RadioOutPutPower, String> getOutputPowerMap();

    String createSetTransmitChannelCommand(String channel);

    String createSetReceiveChannelCommand(String channel);

    Map<String, String> getTransmitChannelMap();

    Map<String, String> getReceiveChannelMap();

    String createSetCommunicationProtocolCommand(RadioProtocol protocol);

    Map<RadioProtocol, String> getCommunicationProtocolMap();

    String createSetCompatibilityCommand(RadioCompatibility compatibility);

    Map<RadioCompatibility, String> getCompatibilityMap();

    String createSetWorkModeCommand(RadioWorkMode workMode);

    Map<RadioWorkMode, String> getWorkModeMap();

    String createEnableFECCommand(boolean enable);

    void powerOn();

    void powerOff();
}
