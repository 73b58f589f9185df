/*
 * Base for GNSS devices that act as their own Gnss API and send commands through sendCMD.
 * RTKCommand bytes go out unchanged unless mContent.getSicAesEncryption() is true or the command
 * queries DEVICE.ENCRYPTION. In that case the command text gets an XOR checksum, is encrypted by
 * the decoder library into a reusable buffer, and is sent after StringUtil.addEnterWrap. destroy
 * also detaches the NMEA parser's listeners from the decoder config.
 */
package com.garnovex.device.imp.gnss.base;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.device.utils.AsciiStringUtil;
import com.garnovex.device.utils.StringUtil;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import java.util.Arrays;

public abstract class BaseGnssDevice extends Device implements Gnss {

    protected GnssDeviceInfo mDeviceInfo;

    protected DeviceManager.Builder mDeviceManagerBuilder = null;

    protected GnssContent mContent;

    protected Nmea0183DataParser mNmea0183DataParser;

    public synchronized void setBuilder(DeviceManager.Builder mDeviceManagerBuilder){

    }

    @Override
    public Gnss getAPI() {
        return this;
    }

    @Override
    public void sendCMD(Command cmd) {

        if (cmd == null) {
            return;
        }
        byte[] buffer = cmd.build();
        if (buffer == null) {
            return;
        }
        if (cmd instanceof RTKCommand) {
            String cmdBase = ((RTKCommand) cmd).getCommand();

            // The encryption query takes this path even when encryption is off. Any command
            // containing DEVICE.ENCRYPTION is also sent unencrypted first, before its encrypted
            // form.
            if(mContent.getSicAesEncryption() || cmdBase.startsWith("#SIC,,GET,DEVICE.ENCRYPTION")){
                if(cmdBase.contains("DEVICE.ENCRYPTION")){
                    sendData(buffer,buffer.length);
                }
                if(!cmdBase.isEmpty()){
                    if(cmdBase.endsWith("\r\n")){
                        // replace removes every CRLF pair, not only the trailing one, and the
                        // checksum is computed over the remaining text.
                        cmdBase = cmdBase.replace("\r\n","");
                    }
                    String checksum = AsciiStringUtil.getXor(cmdBase.getBytes());
                    // For example, #SIC,,GET,X followed by CRLF becomes #SIC,,GET,X, then an
                    // asterisk, then the XOR checksum text of #SIC,,GET,X.
                    String commandAll = cmdBase + "*" + checksum;
                    // cipherText and length are fields reused by every call, so they are zeroed
                    // first. The encrypter writes the ciphertext into cipherText and its byte
                    // count into length[0].
                    Arrays.fill(cipherText,(byte)0);
                    Arrays.fill(length,0);

                    GarnoVexDecodeConfig.getDecoderJava().SOUTH_Encrypt_SIC(commandAll, cipherText,length);

                    // Only a result shorter than the 512-byte buffer is sent; otherwise nothing
                    // goes out.
                    if(length[0] < cipherText.length){
                        byte[] result = StringUtil.addEnterWrap(cipherText,length[0]);
                        sendData(result);
                    }
                }
            }else{
                sendData(buffer, buffer.length);
            }
        }
    }

    /**
     * Scratch output buffers for the encrypter, allocated once per device.
     */
    byte[] cipherText = new byte[512];
    int[] length = new int[1];

    @Override
    public void destroy() {
        super.destroy();
        // Skipped when no NMEA parser was created.
        if(mNmea0183DataParser != null){
            GarnoVexDecodeConfig.unRegisterGnssListener(mNmea0183DataParser.getGnssOutputListener());
            GarnoVexDecodeConfig.unRegisterRTCMListener(mNmea0183DataParser.getGnssOutputRTCMListener());
        }
    }
}
