/*
 * Receives GNSS fixes that the app broadcasts to itself and exposes them as this device's GNSS
 * data. connect registers a broadcast receiver for one action, and disconnect unregisters it. Each
 * broadcast carries a parcelable Nmea0183Data, whose fields are copied into one long-lived
 * instance before listeners are notified. Content comes from the builder, which must have supplied
 * an Android context. Differential bytes are not sent to any hardware; they are fed to the shared
 * decoder from GarnoVexDecodeConfig.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcel;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.utils.content.MapContentProvider;

public class GnssLocationReceiverDevice extends BaseGnssDevice {

    private GnssLocationReceiverDeviceBuilder mBuilder;
    private Context context;
    private BroadcastReceiver locationBroadcastReceiver;
    /**
     * Tracks whether the receiver is currently registered, so disconnect unregisters it only once;
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered.
     */
    private boolean receiverRegistered;
    /**
     * The one object getGnssData hands out. Incoming data is copied into it rather than replacing
     * it, so callers that kept the reference keep seeing updates.
     */
    Nmea0183Data nmea0183Data = new Nmea0183Data();

    public GnssLocationReceiverDevice(GnssLocationReceiverDeviceBuilder builder) {
        mBuilder = builder;
        context = mBuilder.context;
        mDeviceInfo = new GnssDeviceInfo();
        mContent = new GpsDefaultContent(new MapContentProvider());
        // Copies the builder's entries into a new map-backed content instead of sharing the
        // builder's provider.
        mContent.putAll(builder.baseProviderDeviceContent.getAll());
        locationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("location_receiver_device_send_data_action")) {
                    Nmea0183Data nmea0183Data1 = intent.getParcelableExtra("location_receiver_device_location");
                    if (nmea0183Data1 != null) {
                        // A parcel round trip copies the received object into the existing
                        // nmea0183Data. The second setDataPosition(0) rewinds after writing so
                        // that readFromParcel starts at the first written field.
                        Parcel parcel = Parcel.obtain();
                        parcel.setDataPosition(0);
                        nmea0183Data1.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        nmea0183Data.readFromParcel(parcel);
                        // Returns the parcel to the pool; it must not be touched after this.
                        parcel.recycle();
                        // Notifies only after the copy is complete, so listeners never see a
                        // half-filled object.
                        nmea0183Data.notifyDataChanged();
                    }
                }
            }
        };
        // Starts unconnected; connect moves the status to CONNECT_PREPARED once the receiver is
        // registered.
        mConnectionStatus = Device.ConnectionStatus.UNCONNECTED;
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        mDeviceInfo.deviceType = DeviceType.LocationReceiver;
        mDeviceInfo.deviceName = "GNSS:LocationReceiver";
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public void initDevice() {

    }

    @Override
    public void setDataSyncInterval(int sec) {

    }

    @Override
    public void setNmeaParseType(int type) {

    }

    @Override
    public void connect() {
        super.connect();
        // Registration is skipped when already connected or when no context was supplied.
        if ((!isConnected()) && (context != null)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("location_receiver_device_send_data_action");
            // On API 33 and later the receiver is registered as not exported, so only broadcasts
            // from this app reach it; older versions lack that flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(locationBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(locationBroadcastReceiver, intentFilter);
            }
            receiverRegistered = true;
            setConnectionStatus(Device.ConnectionStatus.CONNECT_PREPARED);
        }
    }

    @Override
    public void disconnect() {
        if (context != null && locationBroadcastReceiver != null && receiverRegistered) {
            context.unregisterReceiver(locationBroadcastReceiver);
            receiverRegistered = false;
        }
        // Unregisters before the base disconnect, so no broadcast can update the data after
        // disconnecting.
        super.disconnect();
    }

    @Override
    public GnssData getGnssData() {
        return nmea0183Data;
    }

    @Override
    public void sendDifferentialData(byte[] data) {
        // Passes the whole array, so the length check below only drops empty arrays.
        parseRTCM(data, data.length);
    }

    public void parseRTCM(byte[] buffer, int len) {
        // Ignores out-of-range lengths: len 0, or len 10 with an 8-byte buffer, decodes nothing.
        if ((len > 0) && (len <= buffer.length)) {
            // Appends the bytes first, then asks the same shared decoder to decode what it holds.
            GarnoVexDecodeConfig.getDecoderJava().AppendDataRTCM(buffer, len);
            GarnoVexDecodeConfig.getDecoderJava().DeGpsDataRTCM();
        }
    }
}
