/*
 * Plain holder of ten doubles for one laser measurement: a target position, roll, pitch and
 * heading, a distance, and the module's own position. Each field has a getter and a setter that
 * assign with no checks.
 */
package com.garnovex.sdk4business.bean;

public class SurveyLaserEntity {
    /**
     * Every field defaults to 0.0, so an entity with nothing set reports a position of 0, 0, 0.
     */
    private double laserLat;
    private double laserLon;
    private double laserAlt;


    private double laserRoll;
    private double laserPitch;
    private double laserHeading;

    /**
     * SdkGnssLocation carries these same laser values plus laserType and the camera point fields,
     * which have no counterpart here.
     */
    private double laserDistance;

    /**
     * These are named Latitude, Longitude and Altitude here but Lat, Lon and Alt in
     * SdkGnssLocation, so copying between the two classes must pair the names by hand.
     */
    private double laserModuleLatitude;
    private double laserModuleLongitude;
    private double laserModuleAltitude;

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

    public double getLaserDistance() {
        return laserDistance;
    }

    public void setLaserDistance(double laserDistance) {
        this.laserDistance = laserDistance;
    }

    public double getLaserModuleLatitude() {
        return laserModuleLatitude;
    }

    public void setLaserModuleLatitude(double laserModuleLatitude) {
        this.laserModuleLatitude = laserModuleLatitude;
    }

    public double getLaserModuleLongitude() {
        return laserModuleLongitude;
    }

    public void setLaserModuleLongitude(double laserModuleLongitude) {
        this.laserModuleLongitude = laserModuleLongitude;
    }

    public double getLaserModuleAltitude() {
        return laserModuleAltitude;
    }

    public void setLaserModuleAltitude(double laserModuleAltitude) {
        this.laserModuleAltitude = laserModuleAltitude;
    }
}
