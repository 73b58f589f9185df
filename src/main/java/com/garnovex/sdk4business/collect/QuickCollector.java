/*
 * Takes a single sample and finishes: getSmoothTimes is 1, so the first accepted coordinate makes
 * addPoint call complete. start posts run on the shared handler. run reads the latest NMEA data
 * and retries while there is none or the position is 0,0. It aborts with a sound and a dialog when
 * the solution type is not 4, and otherwise stores the point. The coordinate takes the
 * laser-measured position when the laser is open in laser-survey mode, and the receiver position
 * otherwise. Its plane coordinates come from transformBLH2NEH in both cases.
 */
package com.garnovex.sdk4business.collect;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.manage.SoundManager;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

import org.locationtech.jts.geom.Coordinate;

public class QuickCollector extends Collector {
    @Override
    protected int getSmoothTimes() {
        return 1;
    }

    @Override
    public void start() {
        // Resets state for a fresh session; showTips returns to true even if it was set false
        // earlier through setShowTips.
        this.stop = false;
        this.checkLimit = true;
        this.showTips = true;
        // run is queued on the handler rather than called here.
        DataSourceGlobalUtil.handler.post(this);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void run() {
        coordinate = getCoordinate();
        // With no NMEA data yet, continueCollect reposts with a delay of 0, so polling repeats as
        // fast as the handler queue allows until data arrives.
        if (coordinate == null) continueCollect();
        if (coordinate != null) {
            // Latitude and longitude both exactly 0 are treated as no position yet and retried,
            // not rejected.
            if (coordinate.getLatitude() == 0 && coordinate.getLongitude() == 0) {
                continueCollect();
            } else {
                if (coordinate.getSolutionType() != 4) {//非固定解
                    // Stops the session before the sound and dialog, so the listener gets
                    // onStateChange(null) and no queued run remains.
                    unfixedSolution();
                    SoundManager.getInstance().playUnfixedSolutionSound();
                    showLimitDialog(R.string.sth_sdk_not_fixed_tips);
                } else {
                    // addPoint completes the session on this first point and sets stop, so the
                    // following continueCollect posts nothing.
                    addPoint();
                    continueCollect();
                }
            }

        }
    }

    private CurrentCoordinate getCoordinate() {
        Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
        if (nmea0183Data == null) return null;
        CurrentCoordinate currentCoordinate = new CurrentCoordinate();
        currentCoordinate.setSolutionType(nmea0183Data.solutionState);
        currentCoordinate.setUtcTime(nmea0183Data.utcTime);
        currentCoordinate.setSatInSolution(nmea0183Data.lockSatNum);
        currentCoordinate.setSatInView(nmea0183Data.viewSatNum);
        currentCoordinate.setHeightOfAntenna(AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh());
        currentCoordinate.setInputHeightOfAntenna(AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh());
        // Same test CollectManager uses to pick this collector; when it holds, the laser target
        // position replaces the receiver position as latitude, longitude and altitude.
        if (TiltStatusManager.INSTANCE.userHasOpenLaser() && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LaserSurvey) {
            currentCoordinate.setLaserLatitude(nmea0183Data.laserLat);
            currentCoordinate.setLaserLongitude(nmea0183Data.laserLon);
            currentCoordinate.setLaserAltitude(nmea0183Data.laserAlt);
            currentCoordinate.setLaserDistance(nmea0183Data.laserDistance);
            currentCoordinate.setLaserType(nmea0183Data.laserType);
            currentCoordinate.setLaserPointXInCamera(nmea0183Data.laserPointXInCamera);
            currentCoordinate.setLaserPointYInCamera(nmea0183Data.laserPointYInCamera);
            currentCoordinate.setLaserPointMultipleInCamera(nmea0183Data.laserPointMultipleInCamera);
            currentCoordinate.setLaserRoll(nmea0183Data.laserRoll);
            currentCoordinate.setLaserPitch(nmea0183Data.laserPitch);
            currentCoordinate.setLaserHeading(nmea0183Data.laserHeading);
            currentCoordinate.setLaserModuleLat(nmea0183Data.laserModuleLat);
            currentCoordinate.setLaserModuleLon(nmea0183Data.laserModuleLon);
            currentCoordinate.setLaserModuleAlt(nmea0183Data.laserModuleAlt);
            currentCoordinate.setLatitude(nmea0183Data.laserLat);
            currentCoordinate.setLongitude(nmea0183Data.laserLon);
            currentCoordinate.setAltitude(nmea0183Data.laserAlt);
            // The JTS Coordinate takes x as longitude, y as latitude and z as altitude, and the
            // result is read back as y north, x east, z height.
            Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(new Coordinate(currentCoordinate.getLongitude(), currentCoordinate.getLatitude(), currentCoordinate.getAltitude()));
            currentCoordinate.setNorth(neh.y);
            currentCoordinate.setEast(neh.x);
            currentCoordinate.setHigh(neh.z);
        } else {
            currentCoordinate.setLatitude(nmea0183Data.lat);
            currentCoordinate.setLongitude(nmea0183Data.lon);
            currentCoordinate.setAltitude(nmea0183Data.alt);
            Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(new Coordinate(currentCoordinate.getLongitude(), currentCoordinate.getLatitude(), currentCoordinate.getAltitude()));
            currentCoordinate.setNorth(neh.y);
            currentCoordinate.setEast(neh.x);
            currentCoordinate.setHigh(neh.z);
        }
        currentCoordinate.setHRMS(nmea0183Data.hrms);
        currentCoordinate.setVRMS(nmea0183Data.vrms);
        currentCoordinate.setPDOP(nmea0183Data.pdop);
        currentCoordinate.setHDOP(nmea0183Data.hdop);
        currentCoordinate.setVDOP(nmea0183Data.vdop);
        currentCoordinate.setTypeOfSave(2);
        currentCoordinate.setInputHeightOfAntenna(AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh());
        return currentCoordinate;
    }

    @Override
    protected long getCollectDelay() {
        return 0;
    }
}
