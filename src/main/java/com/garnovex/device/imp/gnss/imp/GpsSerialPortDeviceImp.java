/*
 * Presents a serial-port stream as a GNSS device. The constructor builds the stream from the
 * builder's serial-port sub-builder, links it, copies the builder's settings into its own content
 * and registers an NMEA 0183 parser on it, whose gathered data getGnssData returns.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssStreamDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

class GpsSerialPortDeviceImp extends BaseGnssStreamDevice {

    GpsSerialPortDeviceBuilder mBuilder;

    public GpsSerialPortDeviceImp(GpsSerialPortDeviceBuilder builder) {
        mBuilder = builder;
        mDeviceInfo = new GnssDeviceInfo();

        mStreamDevice = builder.serialPortDeivceBuilder.build();
        setDataLink(mStreamDevice);
        mContent = new GpsDefaultContent(new MapContentProvider());
        // The device gets its own map-backed content filled with the builder's entries instead of
        // reusing the content built on the caller's provider.
        mContent.putAll(builder.mContent.getAll());

        mNmea0183DataParser = new Nmea0183DataParser(this);

        mStreamDevice.registerParser(mNmea0183DataParser);
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.device = this;
        // For path /dev/ttyS1 and baud 9600 the name is GNSS:SerialPort:(/dev/ttyS1:9600).
        mDeviceInfo.deviceName = "GNSS:SerialPort:(" + mBuilder.mPath + ":" + mBuilder.mBaud + ")";
        mDeviceInfo.deviceType = DeviceType.Gnss;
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
    public Gnss getAPI() {
        return this;
    }

    @Override
    public void initDevice() {

    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }
}
