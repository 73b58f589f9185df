/*
 * Turns the phone's own GPS into a GNSS device. connect registers location updates and an NMEA
 * message listener with the Android LocationManager, and each NMEA string goes into the shared
 * Nmea0183 parser. Location extras that carry a serialized Nmea0183Data are copied straight into
 * the parser's data object. Provider enable and disable events move the status between CONNECTED
 * and UNCONNECTED, disconnect removes both listeners, and outgoing bytes reach the GPS provider as
 * an extra command.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Parcel;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

import java.util.Arrays;

/**
 * Implementation for Local device
 */

class GpsLocalDeviceImp extends BaseGnssDevice {
    /**
     * Kept for its Context and for validateConnectParameters.
     */
    GpsLocalDeviceBuilder mBuilder = null;
    /**
     * Stays null when the builder had no Context. connect and disconnect then touch no location
     * service.
     */
    LocationManager mLocationManager = null;

    GpsStatus.NmeaListener mNmeaListener = new GpsStatus.NmeaListener() {
        @Override
        public void onNmeaReceived(long timestamp, String s) {
            try {
                byte[] buffer = s.getBytes();
                parseData(buffer, buffer.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (null != location) {
                Bundle bundle = location.getExtras();
                if (null != bundle) {
                    // Only locations whose extras carry this byte array update the data; other
                    // fixes are ignored here.
                    byte[] data = bundle.getByteArray("gnssserviceNmeaByte");

                    if (null != data) {
                        Parcel parcel = Parcel.obtain();
                        // unmarshall leaves the read position at the end of the data, so it is
                        // reset to 0 before the Parcelable is read back.
                        parcel.setDataPosition(0);
                        parcel.unmarshall(data, 0, data.length);
                        parcel.setDataPosition(0);
                        Nmea0183Data nmea = parcel.readParcelable(Nmea0183Data.class.getClassLoader());
                        parcel.recycle();
                        // Copy the received data into the parser's data object through a parcel
                        Nmea0183Data tnd = (Nmea0183Data) mNmea0183DataParser.getData();
                        // Copying into the parser's existing object, rather than replacing it,
                        // keeps the instance returned by getGnssData the same for anyone holding
                        // it.
                        parcel = Parcel.obtain();
                        parcel.setDataPosition(0);
                        nmea.writeToParcel(parcel,0);
                        parcel.setDataPosition(0);
                        tnd.readFromParcel(parcel);
                        parcel.recycle();
                        // Listeners are notified only after the copy is complete.
                        getGnssData().notifyDataChanged();
                    }
                }
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {
            // In this class only this callback sets CONNECTED; connect itself stops at
            // CONNECT_PREPARED.
            setConnectionStatus(Device.ConnectionStatus.CONNECTED);
        }

        @Override
        public void onProviderDisabled(String s) {
            // The listeners stay registered, so onProviderEnabled can mark the device connected
            // again; only disconnect() removes them.
            setConnectionStatus(Device.ConnectionStatus.UNCONNECTED);
            notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "DEVICE DISCONNECTED");
        }
    };

    /**
     * Held in a field so that disconnect, or a later connect, can remove the same instance.
     */
    OnNmeaMessageListener mNmeaListener2;

    public GpsLocalDeviceImp(GpsLocalDeviceBuilder builder) {
        mDeviceInfo = new GnssDeviceInfo();
        mBuilder = builder;
        mContent = new GpsDefaultContent( new MapContentProvider() );
        mContent.putAll( builder.baseProviderDeviceContent.getAll() );
        mNmea0183DataParser = new Nmea0183DataParser(this);
        mConnectionStatus = Device.ConnectionStatus.UNCONNECTED;
        registerParser(mNmea0183DataParser);
        // Without a Context no LocationManager is looked up.
        if (null != mBuilder.context)
            mLocationManager = (LocationManager) mBuilder.context.getSystemService(Context.LOCATION_SERVICE);
        initData();

    }

    private void initData() {

    }

    @Override
    public void initDevice() {

    }

    @Override
    public void setNmeaParseType(int parseType) {
        if (mContent != null) {
            // Only 10 and 94..99 are accepted; anything else keeps the current type
            if (parseType != 10 && (parseType < 94 || parseType > 99)) {
                // Any other value, for example 50, is replaced by the stored type.
                parseType = mContent.getNmeaParseType();
            }
            mContent.setNmeaParseType(parseType);
            if (mNmea0183DataParser != null) {
                mNmea0183DataParser.setParseType(parseType);
            }
        }
    }

    @Override
    public void connect() {
        super.connect();
        // Nothing is registered when the manager is missing or the GPS provider is off, so the
        // status stays as super.connect left it.
        if (!isConnected()) {
            if (null != mLocationManager && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // A minimum time of 0 and a minimum distance of 0 ask for every fix the provider
                // produces.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
                setConnectionStatus(Device.ConnectionStatus.CONNECT_PREPARED);

                // A listener left from before the provider was disabled is replaced, not doubled.
                if (null != mNmeaListener2) {
                    mLocationManager.removeNmeaListener(mNmeaListener2);
                }
                mNmeaListener2 = new OnNmeaMessageListener() {
                    @Override
                    public void onNmeaMessage(String s, long l) {
                        try {
                            byte[] buffer = s.getBytes();
                            parseData(buffer, buffer.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                mLocationManager.addNmeaListener(mNmeaListener2);
            }
        }
    }

    @Override
    public void disconnect() {
        if (null != mLocationManager) {
            if (null != mNmeaListener2) {
                mLocationManager.removeNmeaListener(mNmeaListener2);
            }
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.disconnect();
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.device = this;
        mDeviceInfo.deviceType = DeviceType.Gnss;
        mDeviceInfo.deviceName = "GNSS:Local";
        return mDeviceInfo;
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.LocalGps;
    }

    @Override
    public boolean sendData(byte[] data, int offset, int length) {
        if (!isConnected()) {
            notifyDeviceEvent(DeviceEvent.DEVICE_NOT_CONNECTED, getAPI().getDeviceInfo(), "DEVICE NOT CONNECTED");
            return false;
        }
        // Offset 0 with the full length sends the array as it is. Any other range must lie inside
        // the array: offset 2 and length 3 of a 10-byte array sends bytes 2 to 4, while offset 8
        // and length 3 fails with DATA_WRITE_FAILED.
        if (offset == 0 && length == data.length) {
        } else {
            if (offset >= 0 && length <= data.length && (length + offset) <= data.length) {
                data = Arrays.copyOfRange(data, offset, length + offset);
            } else {
                notifyDeviceEvent(DeviceEvent.DATA_WRITE_FAILED, getAPI().getDeviceInfo(), "INVALID DATA LENGTH");
                return false;
            }
        }
        Bundle args = new Bundle();
        // The bytes travel in the Bundle under the key "buffer" with the provider command
        // "ops_gpsctl". The method returns true once the command has been issued.
        args.putByteArray("buffer", Arrays.copyOf(data, data.length));
        mLocationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "ops_gpsctl", args);
        return true;
    }

    @Override
    public DeviceType getDataLinkType() {
        return DeviceType.LocalGps;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        return (GnssData) (mNmea0183DataParser.getData());
    }

    @Override
    public void sendDifferentialData(byte[] data) {
        // RTCM corrections are parsed locally first, then the whole array goes to the two-argument
        // sendData.
        mNmea0183DataParser.parseRTCM(data, data.length);
        sendData(data, data.length);
    }

    @Override
    public boolean validateConnectParameters() {
        // True only when the builder holds a Context.
        return mBuilder.validate();
    }

    @Override
    public void setDataSyncInterval(int interval) {

    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
