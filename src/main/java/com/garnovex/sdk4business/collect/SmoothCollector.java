/*
 * Averages several samples taken about one second apart. start posts run on the shared handler and
 * each run builds a coordinate from the newest NMEA data and stores it. continueCollect then
 * reposts with a 1000 ms delay until the smoothing count from AppPrefs is reached. Any sample
 * whose solution type is not 4 ends the session through unfixedSolution, with a sound and a
 * dialog. complete is overridden to report the average without the finish sound.
 */
package com.garnovex.sdk4business.collect;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.manage.SoundManager;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

import org.locationtech.jts.geom.Coordinate;

public class SmoothCollector extends Collector {

    @Override
    public boolean isRunning() {
        return !this.stop;
    }

    @Override
    public void start() {
        this.stop = false;
        this.checkLimit = true;
        this.showTips = true;
        DataSourceGlobalUtil.handler.post(this);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected int getSmoothTimes() {
        // Read from AppPrefs on every call, so a setting change during a session moves the point
        // at which addPoint completes.
        return AppPrefs.getInstance(DataSourceGlobalUtil.application).getSmoothingTime();
    }

    @Override
    protected long getCollectDelay() {
        // In milliseconds; with a smoothing count of 5 the last sample is taken about 4 s after
        // the first, plus the time to read each sample.
        return 1000;
    }

    @Override
    public void complete() {
        // Same order as the base class: drop queued runs, mark stopped, then average and notify.
        DataSourceGlobalUtil.handler.removeCallbacks(this);
        stop = true;
        result = SmoothUtils.AverageCoordinate(coordinates);
        if (listener != null) {
            listener.onComplete(result);
        }
    }

    @Override
    public void run() {
        coordinate = getCoordinate();
        // Missing data adds nothing to the count; the next attempt comes after getCollectDelay.
        if (coordinate == null) continueCollect();
        if (coordinate != null) {
            if (coordinate.getLatitude() == 0 && coordinate.getLongitude() == 0) {
                continueCollect();
            } else {
                // One sample with a type other than 4 ends the whole session, even after several
                // good samples; unfixedSolution still averages those samples into result.
                if (coordinate.getSolutionType() != 4) {//非固定解
                    unfixedSolution();
                    SoundManager.getInstance().playUnfixedSolutionSound();
                    showLimitDialog(R.string.sth_sdk_not_fixed_tips);
                } else {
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

        // When rtcmStatus is 0, the device's north, east and elevation are taken as given and
        // latitude, longitude and altitude are derived with transformNEH2BLH; otherwise the
        // conversion runs the other way.
        if (nmea0183Data.rtcmStatus == 0) {
            currentCoordinate.setNorth(nmea0183Data.rtcmNorth);
            currentCoordinate.setEast(nmea0183Data.rtcmEast);
            currentCoordinate.setHigh(nmea0183Data.rtcmElev);
            // This local shadows the inherited coordinate field only inside this block; its y is
            // read as latitude and x as longitude.
            final Coordinate coordinate = CoordTransformService.getInstance().transformNEH2BLH(nmea0183Data.rtcmNorth, nmea0183Data.rtcmEast, nmea0183Data.rtcmElev);
            currentCoordinate.setLatitude(coordinate.getY());
            currentCoordinate.setLongitude(coordinate.getX());
            currentCoordinate.setAltitude(coordinate.getZ());
        } else {
            Coordinate transCoord = new Coordinate();
            // The tilt-compensated position is used only when tilt is enabled by the setting or on
            // the device, and the data also flags a tilt measurement with nonzero tcm latitude and
            // longitude. With tilt on but tcmLat 0, the plain lat, lon and alt are used.
            if ((AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt() || TiltStatusManager.INSTANCE.deviceHasOpenTilt()) && (nmea0183Data.tiltMeasureFlag != 0 && nmea0183Data.tcmLat != 0 && nmea0183Data.tcmLon != 0)) {
                transCoord.setX(nmea0183Data.tcmLon);
                transCoord.setY(nmea0183Data.tcmLat);
                transCoord.setZ(nmea0183Data.tcmAlt);

            } else {
                transCoord.setX(nmea0183Data.lon);
                transCoord.setY(nmea0183Data.lat);
                transCoord.setZ(nmea0183Data.alt);
            }

            currentCoordinate.setLatitude(transCoord.getY());
            currentCoordinate.setLongitude(transCoord.getX());
            currentCoordinate.setAltitude(transCoord.getZ());
            // transCoord holds x as longitude, y as latitude and z as altitude, and the returned
            // point is read as y north, x east, z height.
            Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(transCoord);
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
}
