/*
 * Holds one location record as plain fields with accessors: position, quality figures,
 * base-station values, three angles, and laser and laser-module values. It can be filled one field
 * at a time after the no-argument constructor, or all at once by the protected constructor, which
 * reads a Parcel in a fixed sequence of ints, doubles, one long and two strings. Parcel values
 * carry no names, so whatever writes that Parcel must use the same sequence and the same types.
 * The fields from headingAngle onward are public, so they can also be read and written without
 * going through the accessors.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;

public class SdkGnssLocation {

    /**
     * An int, and the first value the Parcel constructor reads, so the Parcel must begin with an
     * int.
     */
    private int engine;
    private double lat;
    private double lon;
    private double alt;
    /**
     * Read straight after alt in the Parcel sequence; its accessors are spelled getoAlt and
     * setoAlt, with a lowercase o.
     */
    private double oAlt;

    /**
     * The tcm values are read as a block after oAlt, in the order tcmLat, tcmlon, tcmAlt,
     * tcmState. The field and its accessors spell tcmlon with a lowercase l.
     */
    private double tcmLat;
    private double tcmlon;
    private double tcmAlt;
    private int tcmState;
    private double e;
    private double n;
    private double h;
    /**
     * The only long field; the Parcel constructor reads it with readLong, so the writer must use
     * writeLong at this position or every later value shifts.
     */
    private long utcTime;
    private int solutionState;
    private double pdop;
    private double hdop;
    private double vdop;
    private double diffAge;
    private int lockSatNum;
    private double hrms;
    private double vrms;
    private int viewSatNum;

    /**
     * rtcmStatus opens a block of four values read right after viewSatNum. It is an int, and
     * rtcmEast, rtcmNorth and rtcmElev that follow are doubles.
     */
    private int rtcmStatus;

    //基站的E
    private double rtcmEast;
    //基站的N
    private double rtcmNorth;
    private double rtcmElev;

    private int filterNum;

    /**
     * One of the two String fields read with readString. A null written with writeString comes
     * back as null, so callers of getStationID should allow for it.
     */
    private String stationID;
    //基站的经度
    private double stationLon;
    //基站的纬度
    private double stationLat;

    private double stationAlt;
    private double stationDis;

    private double stationSpaceDis;

	/**
	 * From here on the fields are public, so callers can change them directly as well as through
	 * setters; the setters do no checks either way.
	 */
	public double headingAngle;
	
	public double pitchAngle;
	
	public double rollAngle;

    public double laserLat;

    public double laserLon;

    public double laserAlt;

    public double laserDistance;

    /**
     * The second String in the Parcel sequence, read between laserDistance and
     * laserPointXInCamera; it stays null after the no-argument constructor.
     */
    public String laserType;

    /**
     * This and laserPointYInCamera are ints read with readInt, unlike the laser values around
     * them, which are doubles; a writer that puts doubles here misaligns every read that follows.
     */
    public int laserPointXInCamera;

    public int laserPointYInCamera;

    public double laserPointMultipleInCamera;

    public double laserRoll;

    public double laserPitch;

    public double laserHeading;

    public double laserModuleLat;

    public double laserModuleLon;

    public double laserModuleAlt;

    /**
     * Leaves every numeric field at zero and both String fields null, so a field that was never
     * set looks the same as a real zero reading.
     */
    public SdkGnssLocation() {
    }

    /**
     * Each read takes the next value of its own type from the current position. The Parcel must
     * therefore hold the values in exactly this order, and a type mismatch yields wrong numbers in
     * later fields rather than an error at the point of the mismatch.
     */
    protected SdkGnssLocation(Parcel in) {
        engine = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        alt = in.readDouble();
        oAlt = in.readDouble();
        tcmLat = in.readDouble();
        tcmlon = in.readDouble();
        tcmAlt = in.readDouble();
        tcmState = in.readInt();
        e = in.readDouble();
        n = in.readDouble();
        h = in.readDouble();
        utcTime = in.readLong();
        solutionState = in.readInt();
        pdop = in.readDouble();
        hdop = in.readDouble();
        vdop = in.readDouble();
        lockSatNum = in.readInt();
        hrms = in.readDouble();
        vrms = in.readDouble();
        viewSatNum = in.readInt();
        rtcmStatus = in.readInt();
        rtcmEast = in.readDouble();
        rtcmNorth = in.readDouble();
        rtcmElev = in.readDouble();
        filterNum = in.readInt();
        stationID = in.readString();
        stationLon = in.readDouble();
        stationLat = in.readDouble();
        stationAlt = in.readDouble();
        stationDis = in.readDouble();
        stationSpaceDis = in.readDouble();
		
		// The three angles sit between stationSpaceDis and the laser block, so moving them in the
		// writer without moving them here swaps them with the laser values.
		headingAngle = in.readDouble();
		pitchAngle = in.readDouble();
		rollAngle = in.readDouble();

        // The laser block ends with the three module values, which are the last reads from the
        // Parcel; anything written after them is never read.
        laserLat = in.readDouble();
        laserLon = in.readDouble();
        laserAlt = in.readDouble();
        laserDistance = in.readDouble();
        laserType = in.readString();
        laserPointXInCamera = in.readInt();
        laserPointYInCamera= in.readInt();
        laserPointMultipleInCamera = in.readDouble();
        laserRoll = in.readDouble();
        laserPitch = in.readDouble();
        laserHeading = in.readDouble();
        laserModuleLat = in.readDouble();
        laserModuleLon = in.readDouble();
        laserModuleAlt = in.readDouble();
    }

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getAlt() {
        return alt;
    }

    public void setAlt(double alt) {
        this.alt = alt;
    }

    public double getoAlt() {
        return oAlt;
    }

    public void setoAlt(double oAlt) {
        this.oAlt = oAlt;
    }

    public double getTcmLat() {
        return tcmLat;
    }

    public void setTcmLat(double tcmLat) {
        this.tcmLat = tcmLat;
    }

    public double getTcmlon() {
        return tcmlon;
    }

    public void setTcmlon(double tcmlon) {
        this.tcmlon = tcmlon;
    }

    public double getTcmAlt() {
        return tcmAlt;
    }

    public void setTcmAlt(double tcmAlt) {
        this.tcmAlt = tcmAlt;
    }

    public int getTcmState() {
        return tcmState;
    }

    public void setTcmState(int tcmState) {
        this.tcmState = tcmState;
    }

    public double getE() {
        return e;
    }

    public void setE(double e) {
        this.e = e;
    }

    public double getN() {
        return n;
    }

    public void setN(double n) {
        this.n = n;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public long getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public int getSolutionState() {
        return solutionState;
    }

    public void setSolutionState(int solutionState) {
        this.solutionState = solutionState;
    }

    public double getPdop() {
        return pdop;
    }

    public void setPdop(double pdop) {
        this.pdop = pdop;
    }

    public double getHdop() {
        return hdop;
    }

    public void setHdop(double hdop) {
        this.hdop = hdop;
    }

    public double getVdop() {
        return vdop;
    }

    public void setVdop(double vdop) {
        this.vdop = vdop;
    }

    public double getDiffAge() {
        return diffAge;
    }

    public void setDiffAge(double diffAge) {
        this.diffAge = diffAge;
    }

    public int getLockSatNum() {
        return lockSatNum;
    }

    public void setLockSatNum(int lockSatNum) {
        this.lockSatNum = lockSatNum;
    }

    public double getHrms() {
        return hrms;
    }

    public void setHrms(double hrms) {
        this.hrms = hrms;
    }

    public double getVrms() {
        return vrms;
    }

    public void setVrms(double vrms) {
        this.vrms = vrms;
    }

    public int getViewSatNum() {
        return viewSatNum;
    }

    public void setViewSatNum(int viewSatNum) {
        this.viewSatNum = viewSatNum;
    }

    public int getRtcmStatus() {
        return rtcmStatus;
    }

    public void setRtcmStatus(int rtcmStatus) {
        this.rtcmStatus = rtcmStatus;
    }

    public double getRtcmEast() {
        return rtcmEast;
    }

    public void setRtcmEast(double rtcmEast) {
        this.rtcmEast = rtcmEast;
    }

    public double getRtcmNorth() {
        return rtcmNorth;
    }

    public void setRtcmNorth(double rtcmNorth) {
        this.rtcmNorth = rtcmNorth;
    }

    public double getRtcmElev() {
        return rtcmElev;
    }

    public void setRtcmElev(double rtcmElev) {
        this.rtcmElev = rtcmElev;
    }

    public int getFilterNum() {
        return filterNum;
    }

    public void setFilterNum(int filterNum) {
        this.filterNum = filterNum;
    }

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public double getStationLon() {
        return stationLon;
    }

    public void setStationLon(double stationLon) {
        this.stationLon = stationLon;
    }

    public double getStationLat() {
        return stationLat;
    }

    public void setStationLat(double stationLat) {
        this.stationLat = stationLat;
    }

    public double getStationAlt() {
        return stationAlt;
    }

    public void setStationAlt(double stationAlt) {
        this.stationAlt = stationAlt;
    }

    public double getStationDis() {
        return stationDis;
    }

    public void setStationDis(double stationDis) {
        this.stationDis = stationDis;
    }

    public double getStationSpaceDis() {
        return stationSpaceDis;
    }

    public void setStationSpaceDis(double stationSpaceDis) {
        this.stationSpaceDis = stationSpaceDis;
    }

	/**
	 * These angle getters return the public fields, so a value assigned straight to the field is
	 * exactly what they report.
	 */
	public double getHeadingAngle() {
        return headingAngle;
    }

    public void setHeadingAngle(double headingAngle) {
        this.headingAngle = headingAngle;
    }

	public double getPitchAngle() {
        return pitchAngle;
    }

    public void setPitchAngle(double pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

	public double getRollAngle() {
        return rollAngle;
    }

    public void setRollAngle(double rollAngle) {
        this.rollAngle = rollAngle;
    }

    public double getLaserLat() {
        return laserLat;
    }

    public void setLaserLat(double laserLat) {
        this.laserLat = laserLat;
    }

    public double getLaserLon() {
        return laserLon;
    }

    public void setLaserLon(double laserLon) {
        this.laserLon = laserLon;
    }

    public double getLaserAlt() {
        return laserAlt;
    }

    public void setLaserAlt(double laserAlt) {
        this.laserAlt = laserAlt;
    }

    public double getLaserDistance() {
        return laserDistance;
    }

    public void setLaserDistance(double laserDistance) {
        this.laserDistance = laserDistance;
    }

    public String getLaserType() {
        return laserType;
    }

    public void setLaserType(String laserType) {
        this.laserType = laserType;
    }

    public int getLaserPointXInCamera() {
        return laserPointXInCamera;
    }

    public void setLaserPointXInCamera(int laserPointXInCamera) {
        this.laserPointXInCamera = laserPointXInCamera;
    }

    public int getLaserPointYInCamera() {
        return laserPointYInCamera;
    }

    public void setLaserPointYInCamera(int laserPointYInCamera) {
        this.laserPointYInCamera = laserPointYInCamera;
    }

    public double getLaserPointMultipleInCamera() {
        return laserPointMultipleInCamera;
    }

    public void setLaserPointMultipleInCamera(double laserPointMultipleInCamera) {
        this.laserPointMultipleInCamera = laserPointMultipleInCamera;
    }

    public double getLaserRoll() {
        return laserRoll;
    }

    public void setLaserRoll(double laserRoll) {
        this.laserRoll = laserRoll;
    }

    public double getLaserPitch() {
        return laserPitch;
    }

    public void setLaserPitch(double laserPitch) {
        this.laserPitch = laserPitch;
    }

    public double getLaserHeading() {
        return laserHeading;
    }

    public void setLaserHeading(double laserHeading) {
        this.laserHeading = laserHeading;
    }

    public double getLaserModuleLat() {
        return laserModuleLat;
    }

    public void setLaserModuleLat(double laserModuleLat) {
        this.laserModuleLat = laserModuleLat;
    }

    public double getLaserModuleLon() {
        return laserModuleLon;
    }

    public void setLaserModuleLon(double laserModuleLon) {
        this.laserModuleLon = laserModuleLon;
    }

    public double getLaserModuleAlt() {
        return laserModuleAlt;
    }

    public void setLaserModuleAlt(double laserModuleAlt) {
        this.laserModuleAlt = laserModuleAlt;
    }
}
