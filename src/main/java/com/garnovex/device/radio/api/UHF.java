/*
 * Declares the control surface for a UHF radio device on top of DeviceAPI. It covers power
 * switching and accessors for device info, content, work-rate data, differential data and the
 * IRadioCommand in use. It also has a generic sendCMD for any Command and one method per radio
 * setting. Names ending in CMD take no arguments, while the setters take the enum or string values
 * whose device codes IRadioCommand maps.
 */
package com.garnovex.device.radio.api;

import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.command.IRadioCommand;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.content.RadioDeviceContent;
import com.garnovex.device.radio.data.RadioDifferentialData;
import com.garnovex.device.radio.data.WorkRateData;

public interface UHF extends DeviceAPI {

    void powerOn();

    void powerOff();

    @Override
    RadioDeviceInfo getDeviceInfo();

    RadioDeviceContent getContent();

    WorkRateData getWorkRateData();

    RadioDifferentialData getRadioDifferentialData();

    IRadioCommand getIRadioCommand();

    void sendCMD(Command command);


    void getDeviceInfoCMD();

    void enterConfig();

    void saveConfig();

    void exitConfig();

    void getWorkRateDataCMD();

    /**
     * Declares Exception, as do the channel command builders in RadioCommandCreator that validate
     * each channel's frequencies.
     */
    void setDefaultWorkRateData() throws Exception;

    void setWorkChannel(WorkRateData.Channel channel) throws Exception;

    void setAirRate(RadioAirBaudRate rate);

    void setOutputPower(RadioOutPutPower power);

    void setTransmitChannel(String channel);

    void setReceiveChannel(String channel);

    void setCommunicatProtocol(RadioProtocol protocol);

    void setCompatibilityMode(RadioCompatibility mode);

    void setWorkMode(RadioWorkMode mode);

    void enableFEC(boolean enable);
}
