/*
 * Holds one stake-out reading. Nothing here computes the values, so azimuth and distance agree
 * with dN and dE only as far as whoever sets them.
 */
package com.garnovex.sdk4business.bean;

/**
 * Offsets from the target point to the current position (current minus target), with the
 * azimuth and horizontal distance of that offset.
 */
public class PointSettingOutResult {
    /**
     * Empty by default, so getName returns null only after setName(null).
     */
    private String name = "";
    private double dN;
    private double dE;
    private double dH;
    private double azimuth;
    private double distance;

    public PointSettingOutResult() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Getters are spelled getDetal* and setters setd*; each pair reads and writes the same field.
     */
    public double getDetalN() { return dN; }
    public void setdN(double dN) { this.dN = dN; }
    public double getDetalE() { return dE; }
    public void setdE(double dE) { this.dE = dE; }
    public double getDetalH() { return dH; }
    public void setdH(double dH) { this.dH = dH; }
    public double getAzimuth() { return azimuth; }
    public void setAzimuth(double azimuth) { this.azimuth = azimuth; }
    public double getDistance() { return distance; }
    public void setDistance(double distance) { this.distance = distance; }
}
