/*
 * Wraps one BluetoothProxyDeviceImp as a process-wide singleton and turns its GNSS data into laser
 * position updates. The caller hands over a Bluetooth socket, which starts the connection; the
 * connected event then registers mDataListener on the device's GNSS data and switches the laser
 * on. Each data change is checked by isLaserDataAvailable and passed to every registered listener,
 * either as a valid position or as invalid with zeros. The listener list is shared between callers
 * and the data callback and is locked for every access.
 */
package com.garnovex.sdk4business.manage;

import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.sdk4business.impl.BluetoothProxyDeviceImp;
import com.garnovex.test.R;

import java.util.ArrayList;
import java.util.List;

public class BluetoothProxyDeviceManager {
    private static BluetoothProxyDeviceManager mManager;
    /**
     * Add, remove and notify all synchronize on this list.
     */
    private final List<OnLaserDataChangedListener> mListeners = new ArrayList<>();

    public static BluetoothProxyDeviceManager getInstance() {
        if (mManager == null) {
            synchronized (RegisterManage.class) {
                if (mManager == null) {
                    mManager = new BluetoothProxyDeviceManager();
                }
            }
        }
        return mManager;
    }

    private BluetoothProxyDeviceImp mBluetoothProxyDevice;

    private BluetoothProxyDeviceManager() {
        mBluetoothProxyDevice = new BluetoothProxyDeviceImp();
        mBluetoothProxyDevice.registerEventListener(new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String devicePathName, int eventCode, Object... objects) {
                if (event == DeviceEvent.DEVICE_CONNECTED) {
                    mBluetoothProxyDevice.getGnssData().registerOnDataChangedListener(mDataListener);

                    // The laser is switched on for every connected event, including later
                    // reconnects.
                    enableLaser(true);
                } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    ToastUtils.showShort(R.string.sthlib_app_disconnect);
                }
            }
        });
    }

    public void setBluetoothSocket(BluetoothSocket bluetoothSocket) {
        // The outcome of connect arrives later through the event listener, not as a return value.
        mBluetoothProxyDevice.initBluetoothDevice(bluetoothSocket);
        mBluetoothProxyDevice.connect();
    }

    public boolean enableLaser(boolean enable) {
        // Returns false without sending anything when the parameters are invalid or there is no
        // connection; true means only that the command was issued.
        if (!mBluetoothProxyDevice.validateConnectParameters() || !mBluetoothProxyDevice.isConnected())
            return false;
        mBluetoothProxyDevice.enableLaser(enable);
        return true;
    }

    public void addOnLaserDataChangedListener(OnLaserDataChangedListener listener) {
        // Null and already registered listeners are ignored, so each listener gets each update
        // once.
        if (listener == null || mListeners.contains(listener)) return;
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void removeOnLaserDataChangedListener(OnLaserDataChangedListener listener) {
        if (listener == null) return;
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    private void notifyDataChange(boolean isValid, double lat, double lon, double altitude) {
        // A callback that adds or removes listeners runs inside this loop on the same thread, and
        // the ArrayList iterator then throws ConcurrentModificationException.
        synchronized (mListeners) {
            for (OnLaserDataChangedListener changedListener : mListeners) {
                changedListener.onLaserDataChange(isValid, lat, lon, altitude);
            }
        }
    }

    private boolean isLaserDataAvailable(Nmea0183Data gnssData) {
        if (gnssData == null) return false;
        if (TextUtils.isEmpty(gnssData.laserType)) return false;
        // Accepted only when laserType is non-empty and ends in "2" or "C", and distance and
        // module latitude are both non-zero; e.g. type "X2" with distance 12.3 passes, while type
        // "X1" or distance 0 fails.
        if (gnssData.laserDistance == 0
                || gnssData.laserModuleLat == 0
                || (!gnssData.laserType.endsWith("2") && !gnssData.laserType.endsWith("C")))
            return false;
        return true;
    }

    private Data.OnDataChangedListener mDataListener = new Data.OnDataChangedListener() {
        @Override
        public void onDataChanged() {
            Nmea0183Data gnssData = (Nmea0183Data) mBluetoothProxyDevice.getGnssData();
            if (isLaserDataAvailable(gnssData)) {
                double lat = gnssData.laserLat;
                double lon = gnssData.laserLon;
                double height = gnssData.laserAlt;
                notifyDataChange(true, lat, lon, height);
            } else {
                // Invalid samples are still reported, with zeros, so listeners learn that the
                // position is no longer usable.
                notifyDataChange(false, 0, 0, 0);
            }
        }
    };

    public interface OnLaserDataChangedListener {
        void onLaserDataChange(boolean isAvailable, double lat, double lon, double height);
    }
}
