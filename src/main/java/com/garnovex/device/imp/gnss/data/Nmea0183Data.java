/*
 * Holds one snapshot of a receiver's decoded state and copies it across Android Parcels. The
 * stream starts with the inherited lat and lon, then the doubles, ints, longs and strings in
 * declaration order, then a satellite count and one record per GnssSatInfo. readFromParcel
 * consumes that same sequence, and both the Parcel constructor and CREATOR go through it. The two
 * parcel methods and clearSataInfos lock on the instance, so they never interleave on one object.
 * A parcel read replaces the satellite list with a new one, but a clear empties the current list
 * in place.
 */
package com.garnovex.device.imp.gnss.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Position, accuracy, time, satellites, tilt, base station, camera and laser values decoded from
 * a receiver's NMEA 0183 and $PSIC sentences; Nmea0183DataParser and SicBackCommandParser fill
 * the fields. Angles are in degrees, heights in metres.
 */
public class Nmea0183Data extends GnssData {
    /**
     * Android looks up this static CREATOR field by name when unparcelling. createFromParcel
     * builds the object through the Parcel constructor, and newArray only allocates a null-filled
     * array of the requested length.
     */
    public static final Creator<Nmea0183Data> CREATOR = new Creator<Nmea0183Data>() {
        @Override
        public Nmea0183Data createFromParcel(Parcel in) {
            return new Nmea0183Data(in);
        }

        @Override
        public Nmea0183Data[] newArray(int size) {
            return new Nmea0183Data[size];
        }
    };

    /**
     * Every double starts at 0.0. A new double must be written and read at the same position in
     * both parcel methods, or every value after it lands in the wrong field.
     */
    public double alt, latGGA, lonGGA, altGGA, origAltitude, latStd, lonStd, altStd,
            pppLat, pppLon, pppAlt, tcmLat, tcmLon, tcmAlt, cameraLat, cameraLon, cameraAlt,
            cameraHeight, cameraTrueQuaterniondW, cameraTrueQuaterniondX, cameraTrueQuaterniondY,
            cameraTrueQuaterniondZ, laserLat, laserLon, laserAlt, laserModuleLat, laserModuleLon,
            laserModuleAlt, laserDistance, laserHeading, laserPitch, laserRoll,
            laserPointMultipleInCamera, stationLat, stationLon, stationAlt, hdop, pdop, vdop, hrms,
            vrms, rms, age, utcSecond, velocity, bearing, rtcmNorth, rtcmEast, rtcmElev,
            headingAngle, pitchAngle, rollAngle, yawRate, axis, bubbleX, bubbleY, antennaHeight;
    /**
     * Every int starts at 0 and is parcelled after all the doubles, in this order.
     */
    public int solutionState, ggaSolutionState, psxSolutionState, psxSatNum, psxSatLockNum,
            filterNum, viewSatNum, lockSatNum, gpsLockNum, gloLockNum, bdsLockNum, galLockNum,
            qzsLockNum, sbsLockNum, utcYear, utcMonth, utcDay, utcHour, utcMinute, rtcmStatus,
            dataType, engine, staticRecordStatus, tiltMeasureFlag, attitudeFlag,
            laserPointXInCamera, laserPointYInCamera;
    /**
     * These four longs start at 0 and are parcelled after the ints.
     */
    public long utcTime, locationTime, lastTcmDataTime, lastLaserDataTime;
    /**
     * The strings start empty rather than null, but a null assigned later survives the parcel and
     * reads back as null.
     */
    public String GGA = "", engineInfo = "", staticFileName = "", stationID = "", laserType = "";
    /**
     * Starts empty; its size is parcelled ahead of the satellite records.
     */
    public List<GnssSatInfo> sataInfos = new ArrayList<>();

    /**
     * Leaves every number at zero, every string empty and the satellite list empty.
     */
    public Nmea0183Data() {
    }

    /**
     * Decodes through readFromParcel, so the CREATOR path and an in-place refill share one field
     * order.
     */
    public Nmea0183Data(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Returns the live list rather than a copy, and does not take the instance lock. A list
     * obtained here empties along with clearSataInfos, but goes stale once readFromParcel swaps in
     * a new list.
     */
    public List<GnssSatInfo> getSataInfos() {
        return sataInfos;
    }

    /**
     * Clears the current list in place, so anyone holding it from getSataInfos sees it empty too.
     */
    public synchronized void clearSataInfos() {
        sataInfos.clear();
    }

    /**
     * Field order here must match readFromParcel.
     */
    @Override
    public synchronized void writeToParcel(Parcel dest, int flags) {
        // The inherited lat and lon lead the stream, followed by the remaining doubles in
        // declaration order.
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(alt);
        dest.writeDouble(latGGA);
        dest.writeDouble(lonGGA);
        dest.writeDouble(altGGA);
        dest.writeDouble(origAltitude);
        dest.writeDouble(latStd);
        dest.writeDouble(lonStd);
        dest.writeDouble(altStd);
        dest.writeDouble(pppLat);
        dest.writeDouble(pppLon);
        dest.writeDouble(pppAlt);
        dest.writeDouble(tcmLat);
        dest.writeDouble(tcmLon);
        dest.writeDouble(tcmAlt);
        dest.writeDouble(cameraLat);
        dest.writeDouble(cameraLon);
        dest.writeDouble(cameraAlt);
        dest.writeDouble(cameraHeight);
        dest.writeDouble(cameraTrueQuaterniondW);
        dest.writeDouble(cameraTrueQuaterniondX);
        dest.writeDouble(cameraTrueQuaterniondY);
        dest.writeDouble(cameraTrueQuaterniondZ);
        dest.writeDouble(laserLat);
        dest.writeDouble(laserLon);
        dest.writeDouble(laserAlt);
        dest.writeDouble(laserModuleLat);
        dest.writeDouble(laserModuleLon);
        dest.writeDouble(laserModuleAlt);
        dest.writeDouble(laserDistance);
        dest.writeDouble(laserHeading);
        dest.writeDouble(laserPitch);
        dest.writeDouble(laserRoll);
        dest.writeDouble(laserPointMultipleInCamera);
        dest.writeDouble(stationLat);
        dest.writeDouble(stationLon);
        dest.writeDouble(stationAlt);
        dest.writeDouble(hdop);
        dest.writeDouble(pdop);
        dest.writeDouble(vdop);
        dest.writeDouble(hrms);
        dest.writeDouble(vrms);
        dest.writeDouble(rms);
        dest.writeDouble(age);
        dest.writeDouble(utcSecond);
        dest.writeDouble(velocity);
        dest.writeDouble(bearing);
        dest.writeDouble(rtcmNorth);
        dest.writeDouble(rtcmEast);
        dest.writeDouble(rtcmElev);
        dest.writeDouble(headingAngle);
        dest.writeDouble(pitchAngle);
        dest.writeDouble(rollAngle);
        dest.writeDouble(yawRate);
        dest.writeDouble(axis);
        dest.writeDouble(bubbleX);
        dest.writeDouble(bubbleY);
        dest.writeDouble(antennaHeight);
        // Ints follow the last double. Parcel values carry no names, so position alone ties each
        // value to its field.
        dest.writeInt(solutionState);
        dest.writeInt(ggaSolutionState);
        dest.writeInt(psxSolutionState);
        dest.writeInt(psxSatNum);
        dest.writeInt(psxSatLockNum);
        dest.writeInt(filterNum);
        dest.writeInt(viewSatNum);
        dest.writeInt(lockSatNum);
        dest.writeInt(gpsLockNum);
        dest.writeInt(gloLockNum);
        dest.writeInt(bdsLockNum);
        dest.writeInt(galLockNum);
        dest.writeInt(qzsLockNum);
        dest.writeInt(sbsLockNum);
        dest.writeInt(utcYear);
        dest.writeInt(utcMonth);
        dest.writeInt(utcDay);
        dest.writeInt(utcHour);
        dest.writeInt(utcMinute);
        dest.writeInt(rtcmStatus);
        dest.writeInt(dataType);
        dest.writeInt(engine);
        dest.writeInt(staticRecordStatus);
        dest.writeInt(tiltMeasureFlag);
        dest.writeInt(attitudeFlag);
        dest.writeInt(laserPointXInCamera);
        dest.writeInt(laserPointYInCamera);
        dest.writeLong(utcTime);
        dest.writeLong(locationTime);
        dest.writeLong(lastTcmDataTime);
        dest.writeLong(lastLaserDataTime);
        // These strings may be null; Parcel carries a null, and readString returns it as null.
        dest.writeString(GGA);
        dest.writeString(engineInfo);
        dest.writeString(staticFileName);
        dest.writeString(stationID);
        dest.writeString(laserType);
        // The count goes first so readFromParcel knows how many records to decode. For two
        // satellites the stream holds 2, then two records of eleven values each.
        dest.writeInt(sataInfos.size());
        for (GnssSatInfo info : sataInfos) {
            info.writeToParcel(dest);
        }
    }

    /**
     * Overwrites every field of this instance from the stream, in exactly writeToParcel's order.
     * It does not check the layout; it assigns whatever value comes next.
     */
    public synchronized void readFromParcel(Parcel source) {
        lat = source.readDouble();
        lon = source.readDouble();
        alt = source.readDouble();
        latGGA = source.readDouble();
        lonGGA = source.readDouble();
        altGGA = source.readDouble();
        origAltitude = source.readDouble();
        latStd = source.readDouble();
        lonStd = source.readDouble();
        altStd = source.readDouble();
        pppLat = source.readDouble();
        pppLon = source.readDouble();
        pppAlt = source.readDouble();
        tcmLat = source.readDouble();
        tcmLon = source.readDouble();
        tcmAlt = source.readDouble();
        cameraLat = source.readDouble();
        cameraLon = source.readDouble();
        cameraAlt = source.readDouble();
        cameraHeight = source.readDouble();
        cameraTrueQuaterniondW = source.readDouble();
        cameraTrueQuaterniondX = source.readDouble();
        cameraTrueQuaterniondY = source.readDouble();
        cameraTrueQuaterniondZ = source.readDouble();
        laserLat = source.readDouble();
        laserLon = source.readDouble();
        laserAlt = source.readDouble();
        laserModuleLat = source.readDouble();
        laserModuleLon = source.readDouble();
        laserModuleAlt = source.readDouble();
        laserDistance = source.readDouble();
        laserHeading = source.readDouble();
        laserPitch = source.readDouble();
        laserRoll = source.readDouble();
        laserPointMultipleInCamera = source.readDouble();
        stationLat = source.readDouble();
        stationLon = source.readDouble();
        stationAlt = source.readDouble();
        hdop = source.readDouble();
        pdop = source.readDouble();
        vdop = source.readDouble();
        hrms = source.readDouble();
        vrms = source.readDouble();
        rms = source.readDouble();
        age = source.readDouble();
        utcSecond = source.readDouble();
        velocity = source.readDouble();
        bearing = source.readDouble();
        rtcmNorth = source.readDouble();
        rtcmEast = source.readDouble();
        rtcmElev = source.readDouble();
        headingAngle = source.readDouble();
        pitchAngle = source.readDouble();
        rollAngle = source.readDouble();
        yawRate = source.readDouble();
        axis = source.readDouble();
        bubbleX = source.readDouble();
        bubbleY = source.readDouble();
        antennaHeight = source.readDouble();
        solutionState = source.readInt();
        ggaSolutionState = source.readInt();
        psxSolutionState = source.readInt();
        psxSatNum = source.readInt();
        psxSatLockNum = source.readInt();
        filterNum = source.readInt();
        viewSatNum = source.readInt();
        lockSatNum = source.readInt();
        gpsLockNum = source.readInt();
        gloLockNum = source.readInt();
        bdsLockNum = source.readInt();
        galLockNum = source.readInt();
        qzsLockNum = source.readInt();
        sbsLockNum = source.readInt();
        utcYear = source.readInt();
        utcMonth = source.readInt();
        utcDay = source.readInt();
        utcHour = source.readInt();
        utcMinute = source.readInt();
        rtcmStatus = source.readInt();
        dataType = source.readInt();
        engine = source.readInt();
        staticRecordStatus = source.readInt();
        tiltMeasureFlag = source.readInt();
        attitudeFlag = source.readInt();
        laserPointXInCamera = source.readInt();
        laserPointYInCamera = source.readInt();
        utcTime = source.readLong();
        locationTime = source.readLong();
        lastTcmDataTime = source.readLong();
        lastLaserDataTime = source.readLong();
        GGA = source.readString();
        engineInfo = source.readString();
        staticFileName = source.readString();
        stationID = source.readString();
        laserType = source.readString();
        // A negative count would make ArrayList's constructor throw, so the capacity is clamped to
        // 0. The loop then runs zero times and the list ends up empty, while a count of 3 reads
        // three records.
        int size = source.readInt();
        List<GnssSatInfo> infos = new ArrayList<>(Math.max(size, 0));
        for (int i = 0; i < size; i++) {
            infos.add(new GnssSatInfo(source));
        }
        // The field is replaced only after the whole list is built, so an exception partway
        // through keeps the old list. References obtained earlier from getSataInfos still point at
        // the old list.
        sataInfos = infos;
    }

    /**
     * GnssSatInfo parcels each constant's ordinal, so reordering or inserting constants changes
     * which system a written value decodes to.
     */
    public enum GnssSatType {
        GPS, GLO, GAL, BDS, QZS, SBS
    }

    /**
     * One tracked satellite: PRN, elevation and azimuth in degrees, the used (2) and tracked (4)
     * status bits, the system's own PRN text, the system and up to four signal-to-noise values
     * (-1 when the band has none).
     */
    public static class GnssSatInfo {
        public int prn;
        public int elev;
        public int azimuth;
        public int statue;
        public int trackStatue;
        public String statePrn = "";
        /**
         * Defaults to GPS, the first constant, which is also what a null type becomes after a
         * parcel round trip.
         */
        public GnssSatType sataType = GnssSatType.GPS;
        public double snr1 = -1, snr2 = -1, snr3 = -1, snr4 = -1;

        /**
         * Starts with zero PRN, angles and status values, the GPS type and all four SNR values at
         * -1.
         */
        public GnssSatInfo() {
        }

        /**
         * Package-private and reached through readFromParcel; it reads the eleven values in the
         * same order that writeToParcel below writes them.
         */
        GnssSatInfo(Parcel in) {
            prn = in.readInt();
            elev = in.readInt();
            azimuth = in.readInt();
            statue = in.readInt();
            trackStatue = in.readInt();
            statePrn = in.readString();
            // Indexes values() by the stored ordinal, so any number outside 0 to 5 throws
            // ArrayIndexOutOfBoundsException.
            sataType = GnssSatType.values()[in.readInt()];
            snr1 = in.readDouble();
            snr2 = in.readDouble();
            snr3 = in.readDouble();
            snr4 = in.readDouble();
        }

        /**
         * Writes one record: five ints, the PRN text, the type ordinal, then the four SNR doubles.
         */
        void writeToParcel(Parcel dest) {
            dest.writeInt(prn);
            dest.writeInt(elev);
            dest.writeInt(azimuth);
            dest.writeInt(statue);
            dest.writeInt(trackStatue);
            dest.writeString(statePrn);
            // A null type is written as ordinal 0, so it reads back as GPS.
            dest.writeInt(sataType == null ? 0 : sataType.ordinal());
            dest.writeDouble(snr1);
            dest.writeDouble(snr2);
            dest.writeDouble(snr3);
            dest.writeDouble(snr4);
        }
    }
}
