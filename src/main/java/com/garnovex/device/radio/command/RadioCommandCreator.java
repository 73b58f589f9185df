/*
 * Front end for building sendable radio commands. It picks an IRadioCommand for a RadioType, asks
 * it for the command text, and wraps each string in a BaseRadioCommand whose build turns it into
 * bytes. The single mCommand is chosen in the constructor and used by every create method, so all
 * commands from one creator target the same model.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.base.command.Command;
import com.garnovex.device.radio.data.WorkRateData;

import java.util.ArrayList;
import java.util.List;

public class RadioCommandCreator {

    private IRadioCommand mCommand;

    /**
     * Both branches create HXDU2029DNB400Command, so every RadioType, null included, gets that
     * model.
     */
    public RadioCommandCreator(RadioType type){
        if(type == RadioType.HXDU2029DNB400){
            mCommand = new HXDU2029DNB400Command();
        }else {
            mCommand = new HXDU2029DNB400Command();
        }
    }

    /**
     * The cast is unchecked: T is inferred from the caller's target type, and a type other than
     * the actual implementation fails with ClassCastException at the caller's assignment.
     */
    public <T extends IRadioCommand> T getIRadioCommand() {
        return (T) mCommand;
    }

    public void powerOn()
    {
        mCommand.powerOn();
    }

    public void powerOff()
    {
        mCommand.powerOff();
    }

    public Command createGetRadioDeviceInfoCommand(){
        return new BaseRadioCommand(mCommand.createGetRadioDeviceInfoCommand());
    }

    public Command createEnterConfigCommand(){
        return new BaseRadioCommand(mCommand.createEnterConfigCommand());
    }

    public Command createSaveConfigCommand(){
        return new BaseRadioCommand(mCommand.createSaveConfigCommand());
    }

    public Command createExitConfigCommand(){
        return new BaseRadioCommand(mCommand.createExitConfigCommand());
    }

    /**
     * Produces one command per default channel in list order, 64 for HXDU2029DNB400Command; if any
     * channel fails validation the exception propagates and no list is returned.
     */
    public List<Command> createSetDefaultWorkRateCommands() throws Exception{
        List<Command> commands = new ArrayList<>();
        // Goes through createSetWorkChannelCommand so each default channel gets the same null and
        // range checks as a single channel update.
        for(WorkRateData.Channel channel : mCommand.getDefaultWorkRateData().channelList){
            commands.add(createSetWorkChannelCommand(channel));
        }
        return commands;
    }

    public Command createGetWorkRateCommand(){
        return new BaseRadioCommand(mCommand.createGetWorkRateCommand());
    }

    public Command createSetWorkChannelCommand(WorkRateData.Channel channel) throws Exception{
        return new BaseRadioCommand(mCommand.createSetWorkChannelCommand(channel));
    }

    public Command createSetAirRateCommand(RadioAirBaudRate airRate){
        return new BaseRadioCommand(mCommand.createSetAirRateCommand(airRate));
    }

    public Command createSetOutputPowerCommand(RadioOutPutPower power){
        return new BaseRadioCommand(mCommand.createSetOutputPowerCommand(power));
    }

    public Command createSetTransmitChannelCommand(String transmitChannel){
        return new BaseRadioCommand(mCommand.createSetTransmitChannelCommand(transmitChannel));
    }

    public Command createSetReceiveChannelCommand(String receiveChannel){
        return new BaseRadioCommand(mCommand.createSetReceiveChannelCommand(receiveChannel));
    }

    public Command createSetCommunicationProtocolCommand(RadioProtocol protocol){
        return new BaseRadioCommand(mCommand.createSetCommunicationProtocolCommand(protocol));
    }

    public Command createSetCompatibilityCommand(RadioCompatibility compatibility){
        return new BaseRadioCommand(mCommand.createSetCompatibilityCommand(compatibility));
    }

    public Command createSetWorkModeCommand(RadioWorkMode workMode){
        return new BaseRadioCommand(mCommand.createSetWorkModeCommand(workMode));
    }

    public Command createEnableFECCommand(boolean enable){
        return new BaseRadioCommand(mCommand.createEnableFECCommand(enable));
    }
}
