/*
 * A plain holder for one photo's record: the photo name, where the camera was (latitude,
 * longitude, altitude) and how it was turned (roll, pitch, yaw). It only stores what its setters
 * are given; nothing is checked, converted or derived.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

/**
 * One row of pos.txt: photo name, position (latitude, longitude, altitude) and attitude
 * (roll, pitch, yaw).
 */
public class PosBean {
    /**
     * Unset fields keep Java's defaults, so a record read before it is filled has a null name and
     * 0 for every number, which looks the same as a real 0 reading.
     */
    private String photoName;
    private double latitude;
    private double longitude;
    private double altitude;
    private double roll;
    private double pitch;
    private double yaw;

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getRoll() {
        return roll;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }

    public double getPitch() {
        return pitch;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public double getYaw() {
        return yaw;
    }

    public void setYaw(double yaw) {
        this.yaw = yaw;
    }
}
