/*
 * Plain data holder for a named survey point with an id, latitude, longitude and altitude, plus
 * separate north, east and high values. Setters store values as given with no range checks, and
 * nothing here converts between the two coordinate groups. The class defines no equals or
 * hashCode, so two instances compare by identity.
 */
package com.garnovex.sdk4business.photogrammetry.bean;

public class PhotogrammetryPoint {
    /**
     * A boxed Long so it can stay null until an id is assigned, while the double fields default to
     * 0.0.
     */
    private Long SurveyBaseId;
    private String PointName;
    private double Latitude;
    private double Longitude;
    private double Altitude;
    private double North;
    private double East;
    private double High;

    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        SurveyBaseId = surveyBaseId;
    }

    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getAltitude() {
        return Altitude;
    }

    public void setAltitude(double altitude) {
        Altitude = altitude;
    }

    public double getNorth() {
        return North;
    }

    public void setNorth(double north) {
        North = north;
    }

    public double getEast() {
        return East;
    }

    public void setEast(double east) {
        East = east;
    }

    public double getHigh() {
        return High;
    }

    public void setHigh(double high) {
        High = high;
    }
}
