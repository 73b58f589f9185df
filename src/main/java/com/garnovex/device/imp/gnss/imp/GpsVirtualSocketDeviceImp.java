/*
 * Presents a socket stream as a GNSS device that carries two parsers on one link: an NMEA 0183
 * parser whose data getGnssData returns, and a virtual-device parser whose data
 * getVirtualDeviceData returns. The constructor builds the stream from the builder's socket
 * sub-builder, links it and copies the builder's settings into the device's own map-backed content
 * before registering both parsers.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssStreamDevice;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.device.imp.socket.data.VirtualDeviceData;
import com.garnovex.device.imp.socket.parser.VirtualDeviceDataParser;
import com.garnovex.utils.content.MapContentProvider;

class GpsVirtualSocketDeviceImp extends BaseGnssStreamDevice {

    GpsVirtualSocketDeviceBuilder mBuilder;
    VirtualDeviceDataParser virtualDeviceDataParser;

    public GpsVirtualSocketDeviceImp(GpsVirtualSocketDeviceBuilder builder) {
        mBuilder = builder;

        mStreamDevice = builder.mSocketDeviceBuilder.build();
        mDeviceInfo = new GnssDeviceInfo();
        setDataLink(mStreamDevice);

        mContent = new GpsDefaultContent(new MapContentProvider());
        mContent.putAll(builder.mContent.getAll());

        mNmea0183DataParser = new Nmea0183DataParser(this, true);
        mStreamDevice.registerParser(mNmea0183DataParser);

        virtualDeviceDataParser = new VirtualDeviceDataParser(this);
        mStreamDevice.registerParser(virtualDeviceDataParser);
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType = DeviceType.Virtual;
        mDeviceInfo.device = this;
        mDeviceInfo.deviceName = "GNSS:Socket:(" + mBuilder.mHost + ":" + mBuilder.mPort + ")";
        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        return (GnssData) mNmea0183DataParser.getData();
    }

    @Override
    public void initDevice() {
        // Sends DEVICE.SIC_VERSION with the argument SIC_2.0, instead of the DEVICE.ENCRYPTION
        // command the plain socket variant sends.
        sendCMD(new RTKCommand("DEVICE.SIC_VERSION", "SIC_2.0"));
    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    /**
     * Returns what the virtual-device parser registered in the constructor has gathered.
     */
    public VirtualDeviceData getVirtualDeviceData() {
        return virtualDeviceDataParser.getData();
    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
