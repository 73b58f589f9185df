/*
 * Builds a GNSS device on top of a given Bluetooth socket. initBluetoothDevice wraps the socket in
 * a stream device and attaches an NMEA 0183 parser to it. Each parsed update is mirrored into a
 * separate Nmea0183Data, which is what getGnssData returns. enableLaser sends a text setting
 * command over the same link. initBluetoothDevice must be called before the other methods, because
 * the stream device, content, parser and device info are created only there.
 */
package com.garnovex.sdk4business.impl;

import android.bluetooth.BluetoothSocket;
import android.os.Parcel;

import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssStreamDevice;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

public class BluetoothProxyDeviceImp extends BaseGnssStreamDevice {
    private BluetoothSocket mSocket;
    Nmea0183Data mGnssData = new Nmea0183Data();

    public BluetoothProxyDeviceImp() {
    }

    public void initBluetoothDevice(BluetoothSocket bluetoothSocket) {
        mSocket = bluetoothSocket;
        mStreamDevice = new BluetoothProxyIODevice(bluetoothSocket);

        mDeviceInfo = new GnssDeviceInfo();
        setDataLink(mStreamDevice);

        mContent = new GpsDefaultContent(new MapContentProvider());

        // The parser must exist before registerDataListener runs, because that method reads the
        // parser's data object.
        mNmea0183DataParser = new Nmea0183DataParser(this);
        mStreamDevice.registerParser(mNmea0183DataParser);

        registerDataListener();
    }

    private void registerDataListener() {
        final GnssData gnssData = (GnssData) mNmea0183DataParser.getData();
        gnssData.registerOnDataChangedListener(new Data.OnDataChangedListener() {

            @Override
            public void onDataChanged() {
                // Each change copies the parser's data into mGnssData by writing it to a Parcel
                // and reading it back, so listeners of getGnssData see a snapshot held apart from
                // the parser's object. The position is reset between write and read so that
                // reading starts at the first written byte.
                Parcel parcel = Parcel.obtain();
                parcel.setDataPosition(0);
                gnssData.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                mGnssData.readFromParcel(parcel);
                mGnssData.notifyDataChanged();
                parcel.recycle();

            }
        });
    }

    @Override
    public void initDevice() {

    }

    public void enableLaser(boolean flag){
        String cmd;
        if (flag){
            cmd = "#SIC,,SET,LASER.RANGING,2\r\n";
        }else{
            cmd = "#SIC,,SET,LASER.RANGING,0\r\n";
        }
        sendCMD(new RTKCommand(cmd, GnssCommand.RTKSettingType.TOTAL));
    }
    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType = DeviceType.Gnss;
        mDeviceInfo.deviceName = "GNSS:Bluetooth:Proxy";
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        return mGnssData;
    }

    @Override
    public boolean validateConnectParameters() {
        // True only once initBluetoothDevice has received a non-null socket.
        return mSocket != null;
    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
