/*
 * Runs a foreground Android service that exposes an RTK GNSS receiver to bound clients through the
 * IGnssDevice binder interface. On creation it requests permissions through GnssServiceUtils, and
 * each start command posts an ongoing notification and moves the service to the foreground. Each
 * bind builds a binder that registers itself with DeviceManager.rtkDevice for device events and
 * data changes. The binder then sends every GNSS update to its remote listeners as a Bundle, and
 * also as a broadcast when that is enabled. Nearly every binder call does nothing or returns false
 * until GnssServiceUtils.isInit is set, so clients get real answers only after initialization.
 */
package com.garnovex.gnssservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.about.SoftwareRegisterActivity;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.android.LogUtils;
import com.garnovex.utils.android.PackageUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.locationtech.jts.geom.Coordinate;

public class GnssService extends Service {

    private static final String TAG = "GnssService";
    /**
     * Lives on the service and is shared by every binder it creates. The first update with
     * solutionState of 1 or more stores its lat and lon in SPUtils and sets this flag, so only
     * that first fix is saved for the life of the service instance.
     */
    private boolean recordFlag = false;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.ed(TAG, "启动位置服务");
        // In debug builds the java.util.logging logger for OkHttpClient is lowered to FINE, so its
        // fine-grained records are no longer dropped at the logger level.
        if (PackageUtils.isBuildDebug()) {
            Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);
        }
        // The GnssServiceApi entry points pass true here, while the service itself passes false.
        GnssServiceUtils.requestPermissions(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String id = "south_gnss_service";
        String name = "Foreground_Gnss_Service";
        // The channel must exist before a notification can be posted on it. Creating a channel
        // whose id already exists does not add a second one, so this is safe to repeat on every
        // start command.
        NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(mChannel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id).setContentText("GNSS Service")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setOngoing(true)//设为true，表示它为一个正在进行的通知
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Notification notification = builder.build();
        // A fixed notification id means repeated start commands replace the same ongoing
        // notification instead of stacking new ones.
        startForeground(1008, notification);
        // Keeps the base Service restart behaviour instead of choosing one here.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The constructor of each binder made here registers it as an event and data listener on
        // rtkDevice.
        return new GnssServiceBinder();
    }

    /**
     * Acts both as the remote IGnssDevice implementation and as the local listener on the RTK
     * device, relaying what the device reports to remote IGnssDeviceListener clients.
     */
    class GnssServiceBinder extends IGnssDevice.Stub implements Data.OnDataChangedListener, DeviceEventListener {
        /**
         * The copy-on-write list lets onDataChanged and onEvent iterate while binder threads add
         * or remove listeners. Each loop sees a snapshot, so a concurrent add or remove cannot
         * throw ConcurrentModificationException.
         */
        private List<IGnssDeviceListener> listeners = new CopyOnWriteArrayList<>();

        public GnssServiceBinder() {
            DeviceManager.rtkDevice.registerEventListener(this);
            DeviceManager.rtkDevice.getGnssData().registerOnDataChangedListener(this);
        }

        @Override
        public boolean isConnected() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return false;
            }
            return DeviceManager.rtkDevice.isConnected();
        }

        @Override
        public boolean isUseTcm() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return false;
            }
            // The TCM state is stored as the INS-tilt flag in the AdvancedSettingsManager config.
            // The setter writes that flag and then calls GnssServiceUtils.setTcm to apply it.
            return AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt();
        }

        @Override
        public void setUseTcm(boolean state) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            AdvancedSettingsManager.getInstance().getConfig().setbUseINSTilt(state);
            GnssServiceUtils.setTcm();
        }

        @Override
        public boolean isUseBDSPPP() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return false;
            }
            // Unlike TCM, the BDS PPP state is read from the device content rather than from saved
            // settings, and setting it is handed entirely to GnssServiceUtils.setBDSPPP.
            return DeviceManager.rtkDevice.getContent().isBDSPPPEnable();
        }

        @Override
        public void setUseBDSPPP(boolean state) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            GnssServiceUtils.setBDSPPP(state);
        }

        @Override
        public void startConnectedActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            // The integer chooses the screen inside GnssServiceUtils.startActivity. The About
            // screen below does not use it and opens SoftwareRegisterActivity directly with the
            // decoder module name.
            GnssServiceUtils.startActivity(0);
        }

        @Override
        public void startDeviceInfoActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            GnssServiceUtils.startActivity(1);
        }

        @Override
        public void startDeviceSettingsActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            GnssServiceUtils.startActivity(2);
        }

        @Override
        public void startCoordinateSystemActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit){
                return;
            }
            GnssServiceUtils.startActivity(3);
        }

        @Override
        public void startAboutActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            SoftwareRegisterActivity.start(App.app, DecoderManage.getInstance().getModuleName(), 0);
        }

        @Override
        public void startAdvancedSettingsActivity() throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            GnssServiceUtils.startActivity(5);
        }

        @Override
        public String getActivityCls(int index) throws RemoteException {
            // Does not check isInit. Indexes 1 to 3 map to fully qualified activity class names,
            // and any other index, including 0 or a negative value, returns an empty string.
            if (index == 1) {
                return "com.garnovex.app.component.device.setting.RtkGnssInfoActivity";
            } else if (index == 2) {
                return "com.garnovex.app.component.device.connect.DeviceConnectActivity";
            } else if (index == 3) {
                return "com.garnovex.app.component.device.setting.CorsSettingActivity";
            } else {
                return "";
            }
        }

        @Override
        public void startTransformParamActivity() throws RemoteException {
            // Unlike the other start methods, this one runs without the isInit check.
            GnssServiceUtils.startActivity(6);
        }

        @Override
        public void enableBroadcastAndMockLocation(boolean state) throws RemoteException {
            // Writes a static flag with no isInit check, so the change affects every binder at
            // once.
            AdvancedSettingsManager.enableMockAndBroadcastOpts = state;
        }

        @Override
        public void registerListener(IGnssDeviceListener listener) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            // Null and already-registered listeners are ignored, so each client is notified at
            // most once per update. Removing a null or unknown listener below leaves the list
            // unchanged.
            if (listener != null && (!listeners.contains(listener))) {
                listeners.add(listener);
            }
        }

        @Override
        public void unRegisterListener(IGnssDeviceListener listener) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            listeners.remove(listener);
        }

        /**
         * Results come back through element 0 of each array, so each array needs at least one
         * element, and the arrays are left untouched when not initialized. The coordinate uses X
         * for longitude and Y for latitude. For example, b=30 and l=120 become Coordinate(120, 30,
         * h), and the projected X and Y are returned as east and north.
         */
        @Override
        public void blh2neh(double b, double l, double h, double[] north, double[] east, double[] up) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            Coordinate blh = new Coordinate();
            blh.setX(l);
            blh.setY(b);
            blh.setZ(h);
            Coordinate nlh = Proj.transform(blh, Proj.EPSG_4326, Proj.ProjectCrs);
            east[0] = nlh.getX();
            north[0] = nlh.getY();
            up[0] = nlh.getZ();
        }

        @Override
        public void neh2blh(double north, double east, double up, double[] b, double[] l, double[] h) throws RemoteException {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            Coordinate nlh = new Coordinate();
            nlh.setX(east);
            nlh.setY(north);
            nlh.setZ(up);
            // This is the reverse of blh2neh: east goes in as X and north as Y, then the
            // geographic X and Y come back out as longitude and latitude.
            Coordinate blh = Proj.transform(nlh, Proj.ProjectCrs, Proj.EPSG_4326);
            b[0] = blh.getY();
            l[0] = blh.getX();
            h[0] = blh.getZ();
        }

        @Override
        public void onDataChanged() {
            if (!GnssServiceUtils.isInit) {
                return;
            }
            // Writing the live device data to a Parcel and reading it back into a new Nmea0183Data
            // gives a separate copy, so the zeroing below does not change the device's own data.
            // The position must be reset to 0 before reading, or the constructor would start
            // reading after the written bytes.
            Parcel dest = Parcel.obtain();
            DeviceManager.rtkDevice.getGnssData().writeToParcel(dest, 0);
            dest.setDataPosition(0);
            Nmea0183Data readData = new Nmea0183Data(dest);
            if (recordFlag == false) {
                if (readData.solutionState >= 1) {
                    //存储定位结果到本地
                    SPUtils.getInstance().put("sdkLastLat", (float) readData.lat);
                    SPUtils.getInstance().put("sdkLastLon", (float) readData.lon);
                    recordFlag = true;
                }
            }
            // Hiding output zeroes only the position fields. Time, satellite counts, DOP and
            // solution state are still sent.
            if (GnssServiceUtils.isDisableGnssOutput) {
                readData.lat = 0;
                readData.lon = 0;
                readData.alt = 0;
                readData.lonStd = 0;
                readData.latStd = 0;
                readData.pppLon = 0;
                readData.pppLat = 0;
                readData.pppAlt = 0;
                readData.tcmLon = 0;
                readData.tcmLat = 0;
                readData.tcmAlt = 0;
                readData.rtcmEast = 0;
                readData.rtcmNorth = 0;
                readData.rtcmElev = 0;
            }
            for (IGnssDeviceListener listener : listeners) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", readData.lat);
                    bundle.putDouble("lon", readData.lon);
                    bundle.putDouble("alt", readData.alt);
                    bundle.putDouble("oAlt", readData.origAltitude);
                    bundle.putDouble("tcmLon", readData.tcmLon);
                    bundle.putDouble("tcmLat", readData.tcmLat);
                    bundle.putDouble("tcmAlt", readData.tcmAlt);
                    bundle.putInt("tcmState", readData.tiltMeasureFlag);

                    // The tilt-compensated position is used only when INS tilt is enabled, the
                    // tilt flag is non-zero and both tcmLat and tcmLon are non-zero. Otherwise the
                    // plain lat, lon and alt are used.
                    Coordinate blh = new Coordinate();
                    if (AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt() &&
                            (readData.tiltMeasureFlag != 0) &&
                            (readData.tcmLat != 0) &&
                            (readData.tcmLon != 0)) {
                        blh.setX(readData.tcmLon);
                        blh.setY(readData.tcmLat);
                        blh.setZ(readData.tcmAlt);
                    } else {
                        blh.setX(readData.lon);
                        blh.setY(readData.lat);
                        blh.setZ(readData.alt);
                    }
                    Proj.transform(blh, Proj.EPSG_4326, Proj.ProjectCrs);
                    bundle.putDouble("e", blh.x);
                    bundle.putDouble("n", blh.y);
                    bundle.putDouble("h", blh.z);
                    // Projecting a zeroed latitude and longitude need not give zero east and
                    // north, so the projected values are overwritten directly when output is
                    // hidden.
                    if (GnssServiceUtils.isDisableGnssOutput) {
                        bundle.putDouble("e", 0);
                        bundle.putDouble("n", 0);
                        bundle.putDouble("h", 0);
                    }
                    bundle.putLong("utcTime", readData.utcTime);
                    bundle.putInt("solutionState", readData.solutionState);
                    bundle.putDouble("hrms", readData.hrms);
                    bundle.putDouble("vrms", readData.vrms);
                    bundle.putDouble("pdop", readData.pdop);
                    bundle.putDouble("hdop", readData.hdop);
                    bundle.putDouble("vdop", readData.vdop);
                    bundle.putInt("viewSatNum", readData.viewSatNum);
                    bundle.putInt("lockSatNum", readData.lockSatNum);
                    bundle.putInt("engine", readData.engine);
                    bundle.putDouble("pppLat", readData.pppLat);
                    bundle.putDouble("pppLon", readData.pppLon);
                    bundle.putDouble("pppAlt", readData.pppAlt);
                    bundle.putDouble("diffAge", readData.age);
                    bundle.putDouble("headingAngle", readData.headingAngle);
                    bundle.putDouble("pitchAngle", readData.pitchAngle);
                    bundle.putDouble("rollAngle", readData.rollAngle);
                    bundle.putDouble("axis", readData.axis);
                    bundle.putDouble("bubbleX", readData.bubbleX);
                    bundle.putDouble("bubbleY", readData.bubbleY);
                    bundle.putDouble("yawRate", readData.yawRate);
                    bundle.putInt("attitudeFlag", readData.attitudeFlag);
                    bundle.putInt("tiltMeasureFlag", readData.tiltMeasureFlag);
                    bundle.putInt("rtcmStatus", readData.rtcmStatus);
                    // The same rtcmStatus value is written under two keys, so a client can read
                    // either name.
                    bundle.putInt("rtcmState", readData.rtcmStatus);
                    bundle.putDouble("rtcmEast", readData.rtcmEast);
                    bundle.putDouble("rtcmNorth", readData.rtcmNorth);
                    bundle.putDouble("rtcmElev", readData.rtcmElev);
                    bundle.putInt("utcYear", readData.utcYear);
                    bundle.putInt("utcMonth", readData.utcMonth);
                    bundle.putInt("utcDay", readData.utcDay);
                    bundle.putInt("utcHour", readData.utcHour);
                    bundle.putInt("utcMinute", readData.utcMinute);
                    bundle.putDouble("utcSecond", readData.utcSecond);
                    bundle.putInt("filterNum", readData.filterNum);

                    //激光相关
                    bundle.putDouble("laserLat", readData.laserLat);
                    bundle.putDouble("laserLon", readData.laserLon);
                    bundle.putDouble("laserAlt", readData.laserAlt);
                    bundle.putDouble("laserDistance", readData.laserDistance);
                    bundle.putString("laserType", readData.laserType);
                    bundle.putInt("laserPointXInCamera", readData.laserPointXInCamera);
                    bundle.putInt("laserPointYInCamera", readData.laserPointYInCamera);
                    bundle.putDouble("laserPointMultipleInCamera", readData.laserPointMultipleInCamera);
                    bundle.putDouble("laserRoll", readData.laserRoll);
                    bundle.putDouble("laserPitch", readData.laserPitch);
                    bundle.putDouble("laserHeading", readData.laserHeading);
                    bundle.putDouble("laserModuleLat", readData.laserModuleLat);
                    bundle.putDouble("laserModuleLon", readData.laserModuleLon);
                    bundle.putDouble("laserModuleAlt", readData.laserModuleAlt);
                    //differential station data
                    if (DeviceManager.corsDevice.isConnected() ||
                            (DeviceManager.rtkDevice.getContent().getCurDataLink().equalsIgnoreCase("UHF"))) {
                        bundle.putString("stationID", readData.stationID);
                        bundle.putDouble("stationLat", readData.stationLat);
                        bundle.putDouble("stationLon", readData.stationLon);
                        bundle.putDouble("stationAlt", readData.stationAlt);
                        // The horizontal distance passes altitude 0 for both ends, while the
                        // spatial distance uses both real altitudes. The two differ only by the
                        // height difference.
                        double horizontalDis = UnitConversion.getDistance(readData.lat, readData.lon, 0,
                                readData.stationLat, readData.stationLon, 0);
                        double spaceDis = UnitConversion.getDistance(readData.lat, readData.lon, readData.alt,
                                readData.stationLat, readData.stationLon, readData.stationAlt);
                        bundle.putDouble("stationDistance", horizontalDis);
                        bundle.putDouble("stationSpaceDistance", spaceDis);
                    } else {
                        bundle.putString("stationID", "");
                        bundle.putDouble("stationLat", 0);
                        bundle.putDouble("stationLon", 0);
                        bundle.putDouble("stationAlt", 0);
                        bundle.putDouble("stationDistance", 0);
                        bundle.putDouble("stationSpaceDistance", 0);
                    }
                    bundle.putString("coordinateSys", Proj.ProjectCrs.getCoordinateSysName());
                    // The broadcast is sent inside the per-listener loop, so it goes out once for
                    // each registered listener on every update and not at all when no listener is
                    // registered.
                    if (AdvancedSettingsManager.getInstance().getConfig().isEnableBroadcastLocation()) {
                        Intent intent = new Intent();
                        intent.setAction("south_gnss_api_on_location_change");
                        intent.putExtras(bundle);
                        sendBroadcast(intent);
                    }
                    listener.onDataChanged(bundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String param, int flag, Object... data) {
            // Device exceptions are handled before the isInit check. A connected device is
            // disconnected and nothing more happens. If the device is not connected, the event
            // falls through to the normal handling.
            if (event == DeviceEvent.DEVICE_EXCEPTION) {
                if (DeviceManager.rtkDevice.isConnected()) {
                    DeviceManager.rtkDevice.disconnect();
                    return;
                }
            }
            if (!GnssServiceUtils.isInit) {
                return;
            }
            if (DeviceEvent.DEVICE_CONNECTED == event) {
                for (IGnssDeviceListener listener : listeners) {
                    try {
                        listener.onDeviceConnected();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else if (DeviceEvent.DEVICE_DISCONNECTED == event) {
                for (IGnssDeviceListener listener : listeners) {
                    try {
                        listener.onDeviceDisconnected();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
