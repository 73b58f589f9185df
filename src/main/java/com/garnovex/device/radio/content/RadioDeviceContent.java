/*
 * Typed view over a BaseContentProvider that holds the radio's settings under the keys in
 * RadioConstants. Enum-valued settings are written with putObject and read back through get, which
 * takes an enum default. String settings use putString and getString with an empty-string default.
 * GnssRadioDeviceBuilder reads the radio type from here. GnssRadioDeviceImp copies all entries
 * into its own map-backed instance and uses the type to pick its parser and command creator.
 */
package com.garnovex.device.radio.content;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.constants.RadioConstants;
import com.garnovex.utils.content.BaseContentProvider;

/**
 * Reads and writes go through mContentProvider, which the base class takes from the constructor
 * argument.
 */
public class RadioDeviceContent extends BaseDeviceContent {
    public RadioDeviceContent(BaseContentProvider provider){
        super(provider);
    }

    public RadioType getRadioType(){
        // The default is a concrete model, not NONE. A missing type key therefore still passes
        // GnssRadioDeviceBuilder.validate, which rejects only NONE.
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_TYPE, RadioType.HXDU2029DNB400);
    }

    public void setRadioType(RadioType type){
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_TYPE, type);
    }

    /**
     * The serial number is stored under the RADIO_DEVICE_INFO key. There is no separate
     * serial-number key.
     */
    public String getRadioDeviceSN(){
        return mContentProvider.getString(RadioConstants.RADIO_DEVICE_INFO,"");
    }

    public void setRadioDeviceSN(String sn){
        mContentProvider.putString(RadioConstants.RADIO_DEVICE_INFO, sn);
    }

    public RadioAirBaudRate getAirRate(){
        // Falls back to RATE_4800 when no air rate has been stored.
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_AIR_RATE,RadioAirBaudRate.RATE_4800);
    }

    public void setAirRate(RadioAirBaudRate rate){
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_AIR_RATE, rate);
    }


    public RadioOutPutPower getOutputPower(){
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_OUTPUT_POWER,RadioOutPutPower.LOW);
    }

    public void setOutputPower(RadioOutPutPower power){
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_OUTPUT_POWER, power);
    }

    /**
     * Channels and rates are kept as strings. An empty string means nothing has been stored yet.
     */
    public String getTransmitChannel(){
        return mContentProvider.getString(RadioConstants.RADIO_DEVICE_TRANSMIT_CHANNEL,"");
    }

    public void setTransmitChannel(String channel){
        mContentProvider.putString(RadioConstants.RADIO_DEVICE_TRANSMIT_CHANNEL, channel);
    }

    public String getTransmitRate(){
        return mContentProvider.getString(RadioConstants.RADIO_DEVICE_TRANSMIT_RATE,"");

    }

    public void setTransmitRate(String rate){
        mContentProvider.putString(RadioConstants.RADIO_DEVICE_TRANSMIT_RATE, rate);
    }

    public String getReceiveChannel(){
        return mContentProvider.getString(RadioConstants.RADIO_DEVICE_RECEIVE_CHANNEL,"");
    }

    public void setReceiveChannel(String channel){
        mContentProvider.putString(RadioConstants.RADIO_DEVICE_RECEIVE_CHANNEL, channel);
    }

    public String getReceiveRate(){
        return mContentProvider.getString(RadioConstants.RADIO_DEVICE_RECEIVE_RATE,"");
    }

    public void setReceiveRate(String rate){
        mContentProvider.putString(RadioConstants.RADIO_DEVICE_RECEIVE_RATE, rate);
    }

    public RadioProtocol getCommunicationProtocol() {
        // Defaults to SOUTH when no protocol is stored.
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_COMMUNICATION_PROTOCOL,RadioProtocol.SOUTH);
    }

    public void setCommunicationProtocol(RadioProtocol protocol){
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_COMMUNICATION_PROTOCOL, protocol);
    }

    public RadioCompatibility getCompatibility() {
        // Defaults to NONE when no compatibility mode is stored.
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_COMPATIBILITY,RadioCompatibility.NONE);
    }

    public void setCompatibility(RadioCompatibility compatibility){
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_COMPATIBILITY, compatibility);
    }

    public RadioWorkMode getWorkMode() {
        // Defaults to RXONLY when no work mode is stored.
        return mContentProvider.get(RadioConstants.RADIO_DEVICE_WORK_MODE, RadioWorkMode.RXONLY);
    }

    public void setWorkMode(RadioWorkMode mode) {
        mContentProvider.putObject(RadioConstants.RADIO_DEVICE_WORK_MODE, mode);
    }
}
