/*
 * Converts each data Bundle pushed by the GNSS service into one SdkGnssLocation and hands it to
 * onGarnoVexDeviceLocation on the UI thread. On the way it records the device time as local time
 * in AppPrefs. It also picks which position and which east/north/height the location carries: from
 * the base-station grid values, from the tilt-compensated position, or as sent. asBinder returns
 * null and both connection callbacks are empty.
 */
package com.garnovex.sdk4business.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.app.App;
import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.gnssservice.IGnssDeviceListener;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.CoordTransformService;

import java.util.TimeZone;

import org.locationtech.jts.geom.Coordinate;

/**
 * Turns each service data bundle into one SdkGnssLocation. Implementers provide only
 * onGarnoVexDeviceLocation.
 */
public interface GarnoVexDeviceListener extends IGnssDeviceListener {
    @Override
    default void onDataChanged(final Bundle bundle) throws RemoteException {
        // All work, including reading the bundle, runs later on the UI thread, so the bundle must
        // not be changed after this call returns. Keys absent from it read as 0, 0.0 or null by
        // Bundle's defaults rather than failing.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int engine = bundle.getInt("engine");
                double lat = bundle.getDouble("lat");
                double lon = bundle.getDouble("lon");
                double alt = bundle.getDouble("alt");
                double oAlt = bundle.getDouble("oAlt");
                double tcmLat = bundle.getDouble("tcmLat");
                double tcmLon = bundle.getDouble("tcmLon");
                double tcmAlt = bundle.getDouble("tcmAlt");
                int tcmState = bundle.getInt("tcmState");
                double e = bundle.getDouble("e");
                double n = bundle.getDouble("n");
                double h = bundle.getDouble("h");
                long utcTime = bundle.getLong("utcTime");
                // Stores utcTime shifted by the zone's raw offset, which leaves out daylight
                // saving; for a zone at UTC+8 the stored value is utcTime + 28,800,000 ms.
                AppPrefs.getInstance(App.app).setLocalTime(utcTime+ TimeZone.getDefault().getRawOffset());
                int solutionState = bundle.getInt("solutionState");
                double pdop = bundle.getDouble("pdop");
                double hdop = bundle.getDouble("hdop");
                double vdop = bundle.getDouble("vdop");
                double diffAge = bundle.getDouble("diffAge");
                int lockSatNum = bundle.getInt("lockSatNum");
                double hrms = bundle.getDouble("hrms");
                double vrms = bundle.getDouble("vrms");
                int viewSatNum = bundle.getInt("viewSatNum");
                int rtcmStatus = bundle.getInt("rtcmStatus");
                double rtcmEast = bundle.getDouble("rtcmEast");
                double rtcmNorth = bundle.getDouble("rtcmNorth");
                double rtcmElev = bundle.getDouble("rtcmElev");
                int filterNum = bundle.getInt("filterNum");
                String stationID = bundle.getString("stationID");
                double stationLon = bundle.getDouble("stationLon");
                double stationLat = bundle.getDouble("stationLat");
                double stationAlt = bundle.getDouble("stationAlt");
                double stationDis = bundle.getDouble("stationDistance");
                double stationSpaceDis = bundle.getDouble("stationSpaceDistance");

                // Attitude and laser values are passed through unchanged; only the position and
                // grid values are adjusted below.
                double headingAngle = bundle.getDouble("headingAngle");
                double pitchAngle = bundle.getDouble("pitchAngle");
                double rollAngle = bundle.getDouble("rollAngle");

                double laserLat = bundle.getDouble("laserLat");
                double laserLon = bundle.getDouble("laserLon");
                double laserAlt = bundle.getDouble("laserAlt");
                double laserDistance = bundle.getDouble("laserDistance");
                String laserType = bundle.getString("laserType");

                int laserPointXInCamera = bundle.getInt("laserPointXInCamera");
                int laserPointYInCamera = bundle.getInt("laserPointYInCamera");
                double laserPointMultipleInCamera = bundle.getDouble("laserPointMultipleInCamera");

                double laserRoll = bundle.getDouble("laserRoll");
                double laserPitch = bundle.getDouble("laserPitch");
                double laserHeading = bundle.getDouble("laserHeading");

                double laserModuleLat = bundle.getDouble("laserModuleLat");
                double laserModuleLon = bundle.getDouble("laserModuleLon");
                double laserModuleAlt = bundle.getDouble("laserModuleAlt");

                // the received rtcm values are reported unchanged
                double originRtcmEast = rtcmEast;
                double originRtcmNorth = rtcmNorth;
                double originRtcmElev = rtcmElev;

                //基站状态的点
                if (rtcmStatus == 0) {
                    // Branch taken when rtcmStatus is 0: the rtcm grid values are treated as the
                    // point and converted to latitude, longitude and height. North is passed
                    // before east, and the result's Y, X and Z are latitude, longitude and
                    // altitude. E/N/H keep the rtcm values unchanged in this branch.
                    Coordinate coord = CoordTransformService.getInstance().transformNEH2BLH(rtcmNorth, rtcmEast, rtcmElev);
                    lat = coord.getY();
                    lon = coord.getX();
                    alt = coord.getZ();
                } else if (GnssServiceUtils.isInit
                        && ((AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt() || TiltStatusManager.INSTANCE.deviceHasOpenTilt())) && tcmState != 0) {
                    //内置电子罗盘且参考GPS点坐标
                    Coordinate coord = CoordTransformService.getInstance().transformBLH2NEH(tcmLat, tcmLon, tcmAlt);
                    // Branch taken only when the service is initialised, tilt is on in the INS
                    // setting or on the device, and tcmState is not 0. Here the tilt-compensated
                    // position replaces lat/lon/alt and its grid form replaces
                    // rtcmNorth/East/Elev, so the reported E/N/H match it. For example, rtcmStatus
                    // 1 with tilt on but tcmState 0 skips this branch and falls to the last one.
                    rtcmNorth = coord.getY();
                    rtcmEast = coord.getX();
                    rtcmElev = coord.getZ();
                    lat = tcmLat;
                    lon = tcmLon;
                    alt = tcmAlt;
                } else {
                    // Otherwise the service's own e, n and h become the reported grid values, and
                    // lat/lon/alt stay as received.
                    rtcmNorth = n;
                    rtcmEast = e;
                    rtcmElev = h;
                }

                // A new object is built per bundle, so the handler may keep it without later
                // updates changing it.
                SdkGnssLocation sdkGnssLocation = new SdkGnssLocation();
                sdkGnssLocation.setEngine(engine);
                sdkGnssLocation.setLon(lon);
                sdkGnssLocation.setLat(lat);
                sdkGnssLocation.setAlt(alt);
                sdkGnssLocation.setoAlt(oAlt);
                sdkGnssLocation.setTcmLat(tcmLat);
                sdkGnssLocation.setTcmlon(tcmLon);
                sdkGnssLocation.setTcmAlt(tcmAlt);
                sdkGnssLocation.setTcmState(tcmState);
                // E, N and H carry the values chosen above, while the rtcm fields below carry the
                // originals, so both views reach the handler.
                sdkGnssLocation.setE(rtcmEast);
                sdkGnssLocation.setN(rtcmNorth);
                sdkGnssLocation.setH(rtcmElev);
                sdkGnssLocation.setSolutionState(solutionState);
                sdkGnssLocation.setUtcTime(utcTime);
                sdkGnssLocation.setPdop(pdop);
                sdkGnssLocation.setHdop(hdop);
                sdkGnssLocation.setVdop(vdop);
                sdkGnssLocation.setDiffAge(diffAge);
                sdkGnssLocation.setLockSatNum(lockSatNum);
                sdkGnssLocation.setHrms(hrms);
                sdkGnssLocation.setVrms(vrms);
                sdkGnssLocation.setViewSatNum(viewSatNum);
                sdkGnssLocation.setRtcmStatus(rtcmStatus);
                sdkGnssLocation.setRtcmEast(originRtcmEast);
                sdkGnssLocation.setRtcmNorth(originRtcmNorth);
                sdkGnssLocation.setRtcmElev(originRtcmElev);
                sdkGnssLocation.setFilterNum(filterNum);
                sdkGnssLocation.setStationID(stationID);
                sdkGnssLocation.setStationLon(stationLon);
                sdkGnssLocation.setStationLat(stationLat);
                sdkGnssLocation.setStationAlt(stationAlt);
                sdkGnssLocation.setStationDis(stationDis);
                sdkGnssLocation.setStationSpaceDis(stationSpaceDis);

                sdkGnssLocation.setRollAngle(rollAngle);
                sdkGnssLocation.setPitchAngle(pitchAngle);
                sdkGnssLocation.setHeadingAngle(headingAngle);

                sdkGnssLocation.setLaserLat(laserLat);
                sdkGnssLocation.setLaserLon(laserLon);
                sdkGnssLocation.setLaserAlt(laserAlt);
                sdkGnssLocation.setLaserDistance(laserDistance);
                sdkGnssLocation.setLaserType(laserType);

                sdkGnssLocation.setLaserPointXInCamera(laserPointXInCamera);
                sdkGnssLocation.setLaserPointYInCamera(laserPointYInCamera);
                sdkGnssLocation.setLaserPointMultipleInCamera(laserPointMultipleInCamera);

                sdkGnssLocation.setLaserRoll(laserRoll);
                sdkGnssLocation.setLaserPitch(laserPitch);
                sdkGnssLocation.setLaserHeading(laserHeading);

                sdkGnssLocation.setLaserModuleLat(laserModuleLat);
                sdkGnssLocation.setLaserModuleLon(laserModuleLon);
                sdkGnssLocation.setLaserModuleAlt(laserModuleAlt);

                // Runs on the UI thread, so a slow handler delays other UI work and later updates
                // queue behind it.
                onGarnoVexDeviceLocation(sdkGnssLocation);
            }
        });

    }

    /**
     * The only method implementers must write; it receives one location per service update, always
     * on the UI thread.
     */
    public void onGarnoVexDeviceLocation(final SdkGnssLocation mSdkGnssLocation);

    @Override
    default IBinder asBinder() {
        return null;
    }

    @Override
    default void onDeviceConnected() throws RemoteException {

    }

    @Override
    default void onDeviceDisconnected() throws RemoteException {

    }
}
