/*
 * Presents a socket stream as a GNSS device. The constructor builds the stream from the builder's
 * socket sub-builder, links it, copies the builder's settings into its own content and registers
 * an NMEA 0183 parser, whose gathered data getGnssData returns. initDevice differs from the
 * serial-port variant by sending a command over the link.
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
import com.garnovex.utils.content.MapContentProvider;

class GpsSocketDeviceImp extends BaseGnssStreamDevice {

    GpsSocketDeviceBuilder mBuilder;

    public GpsSocketDeviceImp(GpsSocketDeviceBuilder builder) {
        mBuilder = builder;
        mStreamDevice = builder.mSocketDeviceBuilder.build();
        mDeviceInfo = new GnssDeviceInfo();
        setDataLink(mStreamDevice);

        mContent = new GpsDefaultContent(new MapContentProvider());
        // Fills a fresh map-backed content with the builder's entries so the device does not hold
        // the content built on the caller's provider.
        mContent.putAll(builder.mContent.getAll());

        mNmea0183DataParser = new Nmea0183DataParser(this);
        mStreamDevice.registerParser(mNmea0183DataParser);
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType = DeviceType.Gnss;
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
        sendCMD(new RTKCommand("DEVICE.ENCRYPTION"));
    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
