/*
 * Shared base for GNSS radio devices. It holds the settings content, the underlying stream device,
 * the parser and the command creator, which subclasses fill in. It turns each Command into bytes
 * and passes them to sendData.
 */
package com.garnovex.device.radio.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.api.UHF;
import com.garnovex.device.radio.command.RadioCommandCreator;
import com.garnovex.device.radio.content.RadioDeviceContent;
import com.garnovex.device.radio.parser.RadioDeviceParser;

/**
 * The fields are protected and left unset here. GnssRadioDeviceImp assigns them in its
 * constructor, before any command is sent.
 */
public abstract class BaseGnssRadioDevice extends Device implements UHF {
    protected RadioDeviceContent mContent;
    protected Device mStreamDevice;
    protected RadioDeviceParser mRadioDeviceParser;
    protected RadioDeviceInfo mDeviceInfo;
    protected DeviceManager.Builder mDeviceManagerBuilder = null;

    protected RadioCommandCreator mRadioCommandCreator;

    public synchronized void setBuilder(DeviceManager.Builder builder) {

    }

    @Override
    public void sendCMD(Command command) {
        // A null command, or a command whose build returns null, is dropped without sending
        // anything. Otherwise the whole built array is sent.
        if (command != null) {
            byte[] cmd = command.build();
            if(cmd != null) {
                sendData(cmd, cmd.length);
            }
        }
    }

    @Override
    public UHF getAPI() {
        // The device itself serves as its UHF API.
        return this;
    }
}
