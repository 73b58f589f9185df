/*
 * Exposes the shared RTK device held in DeviceManager to bound clients as an IGnssDevice binder,
 * and pushes device activity back to them. onCreate hooks the service into the device's event
 * stream and into the GNSS data's change notifications. It also builds the single binder that
 * every onBind returns and wraps the GNSS content in a content provider. Binder calls are
 * forwarded straight to DeviceManager.rtkDevice or its Gnss API. Events, data changes and, once a
 * connection event arrives, raw data-link bytes are fanned out to every listener in the binder's
 * shared list.
 */
package com.garnovex.device.imp.gnss;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.IContentProvider;
import com.garnovex.device.IGnssDevice;
import com.garnovex.device.IGnssDeviceListener;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.content.IContentProviderDefaultImp;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GnssServerService
 * 将RTK设备作为IGnssDevice绑定服务提供，并把设备事件、数据变化和原始数据转发给已注册的IGnssDeviceListener
 */
public class GnssServerService extends Service implements Data.OnDataChangedListener, DeviceEventListener {

    public final static String ACTION_SERVICE_BIND = "com.garnovex.device.gnss.GnssServerService";

    /**
     * Binder handed to clients. Apart from the content provider and the listener list it holds no
     * state, so every call acts on whatever device DeviceManager.rtkDevice refers to at the time
     * of the call.
     */
    class GnssDeviceServiceImp extends IGnssDevice.Stub {

        /**
         * Set by onCreate right after the binder is constructed; until then getContentProvider
         * returns null.
         */
        IContentProviderDefaultImp contentProvider;
        /**
         * Synchronized because binder calls can add or remove listeners while callbacks are being
         * delivered. The fan-out loops copy the list before iterating, because iterating a
         * synchronized list is not itself locked.
         */
        List<IGnssDeviceListener> gnssDeviceListeners = Collections.synchronizedList(new ArrayList<IGnssDeviceListener>());


        @Override
        public IContentProvider getContentProvider() throws RemoteException {
            return contentProvider;
        }

        @Override
        public void initDevice() throws RemoteException {
            DeviceManager.rtkDevice.initDevice();
        }

        @Override
        public boolean sendData(byte[] buffer) throws RemoteException {
            return DeviceManager.rtkDevice.sendData(buffer);
        }

        @Override
        public void sendDifferentialData(byte[] buffer) throws RemoteException {
            DeviceManager.rtkDevice.sendDifferentialData(buffer);
        }

        @Override
        public DeviceInfo deviceInfo() throws RemoteException {
            return DeviceManager.rtkDevice.deviceInfo();
        }

        @Override
        public DeviceInfo getDataLinkDeviceInfo() throws RemoteException {
            return DeviceManager.rtkDevice.getDataLinkDeviceInfo();
        }

        @Override
        public DeviceType deviceType() throws RemoteException {
            return DeviceManager.rtkDevice.getDeviceType();
        }

        @Override
        public DeviceType getDataLinkDeviceType() throws RemoteException {
            return DeviceManager.rtkDevice.getDataLinkType();
        }

        @Override
        public boolean isDataLink() throws RemoteException {
            return DeviceManager.rtkDevice.isDataLink();
        }

        @Override
        public void connect() throws RemoteException {
            DeviceManager.rtkDevice.connect();
        }

        @Override
        public void disconnect() throws RemoteException {
            DeviceManager.rtkDevice.disconnect();
        }

        @Override
        public void setMaxConnectionWaitingTime(int connectWaitingTime) throws RemoteException {
            DeviceManager.rtkDevice.setMaxConnectionWaitingTime(connectWaitingTime);
        }

        @Override
        public void setAutoReconnect(boolean autoReconnectEnabled, long reconnIntervalMilli) throws RemoteException {
            DeviceManager.rtkDevice.setAutoReconnect(autoReconnectEnabled, reconnIntervalMilli);
        }

        @Override
        public boolean isAutoReConnectEnabled() throws RemoteException {
            return DeviceManager.rtkDevice.isAutoReConnectEnabled();
        }

        @Override
        public long getAutoReConnectIntervalMilli() throws RemoteException {
            return DeviceManager.rtkDevice.getAutoReConnectIntervalMilli();
        }

        @Override
        public boolean isConnected() throws RemoteException {
            return DeviceManager.rtkDevice.isConnected();
        }

        @Override
        public boolean isConnecting() throws RemoteException {
            return DeviceManager.rtkDevice.isConnecting();
        }

        @Override
        public boolean isUnConnected() throws RemoteException {
            return DeviceManager.rtkDevice.isUnConnected();
        }

        @Override
        public boolean isDestroyed() throws RemoteException {
            return DeviceManager.rtkDevice.isDestroyed();
        }

        @Override
        public int connectionStatus() throws RemoteException {
            Device.ConnectionStatus connectionStatus = DeviceManager.rtkDevice.connectionStatus();
            // Turns the status object into the int the interface returns by writing it into a
            // fresh Parcel and reading back the first int written. The position is rewound before
            // the write and again before the read, and the parcel is returned to the pool
            // afterwards.
            Parcel parcel = Parcel.obtain();
            parcel.setDataPosition(0);
            connectionStatus.writeToParcel(parcel,0);
            parcel.setDataPosition(0);
            int value = parcel.readInt();
            parcel.recycle();
            return value;
        }

        /**
         * Both setters below reach the Gnss API through the same cast that onCreate performs.
         */
        @Override
        public void setNmeaParseType(int type) throws RemoteException {
            ((Gnss) DeviceManager.rtkDevice.getDeviceAPI()).setNmeaParseType(type);
        }

        @Override
        public void setDataSyncInterval(int interval) throws RemoteException {
            ((Gnss) DeviceManager.rtkDevice.getDeviceAPI()).setDataSyncInterval(interval);
        }

        @Override
        public void registerGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException {
            // Null and already-present listeners are ignored, so registering the same listener
            // twice leaves one entry and one callback per event.
            if (gnssDeviceListener != null && !gnssDeviceListeners.contains(gnssDeviceListener))
                gnssDeviceListeners.add(gnssDeviceListener);
        }

        @Override
        public void unRegisterGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException {
            // Removing a null or unknown listener does nothing.
            if (gnssDeviceListener != null && gnssDeviceListeners.contains(gnssDeviceListener))
                gnssDeviceListeners.remove(gnssDeviceListener);
        }
    }

    /**
     * Created once in onCreate and returned by every onBind, so all bound clients share one
     * listener list.
     */
    GnssDeviceServiceImp gnssDeviceServiceImp = null;
    Gnss mGnss = null;
    /**
     * Same object as mGnss.getGnssData(), kept cast to Nmea0183Data so onDataChanged can hand it
     * to listeners.
     */
    Nmea0183Data mGnssData = null;
    GnssContent mGnssContent = null;
    /**
     * The device's data link, fetched again on each DEVICE_CONNECTED event so the raw-data parser
     * can be attached to it.
     */
    Device mDataLink = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // onDestroy undoes this registration and the data-change registration below.
        DeviceManager.rtkDevice.registerEventListener(this);
        mGnss = (Gnss) DeviceManager.rtkDevice.getDeviceAPI();
        mGnssData = (Nmea0183Data) mGnss.getGnssData();
        mGnssContent = mGnss.getContent();
        mGnss.getGnssData().registerOnDataChangedListener(this);
        gnssDeviceServiceImp = new GnssDeviceServiceImp();
        // Wraps the device's own GnssContent instance, so the provider reads the same content
        // object the device uses.
        gnssDeviceServiceImp.contentProvider = new IContentProviderDefaultImp((BaseDeviceContent) mGnssContent);

        Log.e("DeviceEvent", "GnssServerService启动");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DeviceManager.rtkDevice.unRegisterEventListener(this);
        mGnss.getGnssData().unRegisterOnDataChangedListener(this);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The same binder instance is returned on every bind.
        return gnssDeviceServiceImp;
    }


    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String deviceId, int resultId, Object... params) {
        // Each connection attaches rawDataParser to the current data link so that link's bytes
        // reach listeners through onRawData.
        if (event == DeviceEvent.DEVICE_CONNECTED) {
            mDataLink = DeviceManager.rtkDevice.getDataLinkDevice();
            mDataLink.registerParser(rawDataParser);
        }
        // Iterates a snapshot so listeners registering or unregistering during delivery do not
        // disturb the loop; the args list is rebuilt for each listener.
        for (IGnssDeviceListener listener : new ArrayList<>(gnssDeviceServiceImp.gnssDeviceListeners)) {
            List<Object> args = new ArrayList<>();
            // With no params the listener still receives an empty list.
            if (params != null && params.length > 0) {
                for (int i = 0; i < params.length; i++) {
                    Object o = params[i];
                    if (o != null) {
                        // getClass() never returns a primitive class, so every non-null param goes
                        // out as its toString() text and nulls stay null; for example, params (3,
                        // "ok", null) become ["3", "ok", null].
                        if (o.getClass().isPrimitive())
                            args.add(o);
                        else
                            args.add(o.toString());
                    } else
                        args.add(o);
                }
            }
            // A failing listener is logged, and the remaining listeners are still called.
            try {

                listener.onEvent(event, deviceInfo, deviceId, resultId, args);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDataChanged() {
        // Sends the same mGnssData object to each listener every time the data object reports a
        // change.
        for (IGnssDeviceListener listener : new ArrayList<>(gnssDeviceServiceImp.gnssDeviceListeners)) {
            try {
                listener.onDataChanged(mGnssData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Attached to the data link in onEvent. Forwards each raw buffer and its valid length
     * unchanged to every listener, using the same snapshot and error handling as the other
     * fan-outs.
     */
    Parser rawDataParser = new Parser() {
        @Override
        public void parse(byte[] buffer, int length) throws Exception {
            for (IGnssDeviceListener listener : new ArrayList<>(gnssDeviceServiceImp.gnssDeviceListeners)) {
                try {
                    listener.onRawData(buffer, length);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // Produces no parsed Data; it only relays bytes.
        @Override
        public Data getData() {
            return null;
        }
    };
}
