/*
 * Makes in-app location broadcasts act as a GNSS receiver by turning each
 * "latitude,longitude,elevation" string into an NMEA GGA sentence and feeding it to an NMEA 0183
 * parser. The constructor takes the builder's context and content and registers the parser.
 * connect registers an inner receiver for the "custom_broadcast_location" action. Each matching
 * broadcast is parsed into a sentence and passed to parseData, and getGnssData then reads the
 * parser's result. disconnect unregisters and drops the receiver, so a later connect builds a new
 * one.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

import java.util.Locale;

public class GnssBroadcastReceiverDevice extends BaseGnssDevice {
    private GnssBroadcastReceiverDeviceBuilder mBuilder;

    public GnssBroadcastReceiverDevice(GnssBroadcastReceiverDeviceBuilder builder) {
        mBuilder = builder;
        context = builder.context;
        mDeviceInfo = new GnssDeviceInfo();
        mContent = new GpsDefaultContent(new MapContentProvider());
        // The content starts from all entries of the builder's content.
        mContent.putAll(builder.baseProviderDeviceContent.getAll());
        locationBroadcastReceiver = new LocationBroadcastReceiver();
        mNmea0183DataParser = new Nmea0183DataParser(this);
        registerParser(mNmea0183DataParser);
        mConnectionStatus = Device.ConnectionStatus.UNCONNECTED;
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType = DeviceType.Gnss;
        mDeviceInfo.deviceName = "GNSS:BroadcastReceiver";
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        // The result is whatever the NMEA parser last produced from fed sentences, cast to
        // GnssData.
        return (GnssData) mNmea0183DataParser.getData();
    }

    @Override
    public void initDevice() {
    }

    @Override
    public void connect() {
        super.connect();
        // super.connect() always runs first; returning early when already connected avoids
        // registering the receiver twice, and without a context nothing can be registered.
        if (isConnected() || null == context) {
            return;
        }
        if (null == locationBroadcastReceiver) {
            locationBroadcastReceiver = new LocationBroadcastReceiver();
        }
        IntentFilter over_intentFilter = new IntentFilter();
        over_intentFilter.addAction("custom_broadcast_location");
        // From Android 13 only this app's own broadcasts are taken; newer platforms throw when the
        // flag is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(locationBroadcastReceiver, over_intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(locationBroadcastReceiver, over_intentFilter);
        }
        setConnectionStatus(Device.ConnectionStatus.CONNECT_PREPARED);
    }

    @Override
    public void disconnect() {
        if (null != context) {
            if (null != locationBroadcastReceiver) {
                try {
                    // Unregistering a receiver that was never registered, such as disconnect
                    // without connect, throws IllegalArgumentException, which is caught so
                    // super.disconnect() still runs.
                    context.unregisterReceiver(locationBroadcastReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Nulling the field makes the next connect create a new receiver.
                locationBroadcastReceiver = null;
            }
        }

        super.disconnect();
    }

    @Override
    public void sendDifferentialData(byte[] data) {

    }

    @Override
    public void setNmeaParseType(int nmeaParseType) {
        if (mContent != null) {
            int oldNmeaParseType = mContent.getNmeaParseType();
            int newNmeaParseType = nmeaParseType;
            // Only 10 or 94 to 99 are accepted; any other value keeps the previous type, e.g. 50
            // leaves the old value while 96 is stored and given to the parser.
            if (!(nmeaParseType == 10 || (newNmeaParseType >= 94 && newNmeaParseType <= 99))) {
                newNmeaParseType = oldNmeaParseType;
            }

            mContent.setNmeaParseType(newNmeaParseType);

            if (mNmea0183DataParser != null) {
                mNmea0183DataParser.setParseType(newNmeaParseType);
            }
        }
    }

    @Override
    public void setDataSyncInterval(int interval) {

    }


    private Context context;
    private BroadcastReceiver locationBroadcastReceiver;

    class LocationBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("custom_broadcast_location")) {
                String locationString = intent.getStringExtra("app_broadcast_location");
                if (locationString != null) {
                    String[] strLocationArray = locationString.split(",");
                    // Exactly three comma-separated fields are required, e.g. "31.5,121.5,10.0";
                    // anything else is ignored.
                    if (strLocationArray.length == 3) {
                        try {
                            double dLatitude = Double.parseDouble(strLocationArray[0]);
                            double dLongitude = Double.parseDouble(strLocationArray[1]);
                            double dElevation = Double.parseDouble(strLocationArray[2]);
                            // Time, HDOP, geoid separation and correction age are left empty; fix
                            // quality is 1 and the satellite count 0. The hemisphere letter comes
                            // from the sign because the coordinate helpers use absolute values.
                            String str = String.format(Locale.ENGLISH, "$GNGGA,%s,%s,%s,%s,%s,%d,0,%s,%s,M,%s,M,%s,*61",
                                    "", getStrLat(dLatitude), dLatitude < 0 ? "S" : "N",
                                    getStrLon(dLongitude), dLongitude < 0 ? "W" : "E", 1,
                                    "", dElevation, "", ""
                            );
                            str = str + "\r\n";
                            byte[] data = str.getBytes();
                            parseData(data, data.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds ddmm.mmmmmmmm from decimal degrees, padding minutes below 10 with a zero. For
     * example, 31.05 gives 31 degrees and 3.0 minutes, so the result is "3103.00000000".
     */
    private static String getStrLat(double dLat) {
        dLat = Math.abs(dLat);
        int iLatD = (int) dLat;
        double dLatM = (dLat - iLatD) * 60;
        return String.format(Locale.ENGLISH, "%02d%s%.8f", iLatD, dLatM < 10 ? "0" : "", dLatM);

    }

    /**
     * Same as the latitude helper but with three degree digits, e.g. 121.5 gives "12130.00000000".
     */
    private static String getStrLon(double dLon) {
        dLon = Math.abs(dLon);
        int iLonD = (int) dLon;
        double dLonM = (dLon - iLonD) * 60;
        return String.format(Locale.ENGLISH, "%03d%s%.8f", iLonD, dLonM < 10 ? "0" : "", dLonM);

    }
}
