/*
 * A GNSS device that reads NMEA over a classic Bluetooth stream. The constructor builds the stream
 * device from the builder's Bluetooth builder and makes it the data link. It registers an NMEA
 * parser on it, so received bytes are parsed and getGnssData returns the parser's result.
 * initDevice clears RTKSendCommand and then sends the encryption command. Connect validation is
 * the builder's address check.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssStreamDevice;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

class GpsBluetoothDeviceImp extends BaseGnssStreamDevice {
    GpsBluetoothDeviceBuilder mBuilder;

    public GpsBluetoothDeviceImp(GpsBluetoothDeviceBuilder builder) {
        mBuilder=builder;
        // The stream device must exist before setDataLink and registerParser below use it.
        mStreamDevice=builder.mBluetoothDeviceBuilder.build();
        mDeviceInfo=new GnssDeviceInfo();
        setDataLink(mStreamDevice);
        mContent=new GpsDefaultContent(new MapContentProvider());
        // Copies the builder's entries into a new map-backed content.
        mContent.putAll(builder.mContent.getAll());

        //nmea解析器
        mNmea0183DataParser=new Nmea0183DataParser(this);
        // Registering on the stream is what routes bytes from the link into the parser.
        mStreamDevice.registerParser(mNmea0183DataParser);
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType= DeviceType.Gnss;
        // The name includes the Bluetooth address in parentheses, so separate devices get separate
        // names.
        mDeviceInfo.deviceName="GNSS:Bluetooth:("+mBuilder.mAddress+")";
        mDeviceInfo.device=this;
        return  mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public void initDevice() {
        // The clear runs before the encryption command is sent through sendCMD; this order is kept
        // here.
        RTKSendCommand.clear();
        //发送加密命令
        RTKCommand enctyptionCMD = new RTKCommand("DEVICE.ENCRYPTION");
        sendCMD(enctyptionCMD);

    }

    @Override
    public boolean validateConnectParameters() {
        // Connecting is allowed only when the builder's address is non-empty.
        return mBuilder.validate();
    }

    @Override
    public Gnss getAPI() {
        return  this;
    }

    @Override
    public GnssData getGnssData() {
        // The cast relies on the parser's data object being a GnssData.
        return (GnssData) mNmea0183DataParser.getData();
    }
}
