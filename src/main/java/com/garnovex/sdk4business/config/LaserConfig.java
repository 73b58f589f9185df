/*
 * Plain holder of laser survey settings. Each field keeps its default until a setter or loaded XML
 * replaces it. Getters and setters pass values straight through with no range or order check.
 */
package com.garnovex.sdk4business.config;

/**
 * Laser survey settings, stored by LaserConfigManager as XML (root element LaserConfig).
 */
public class LaserConfig {
    // Number of laser shots collected for one intersection.
    private int countNode = 3;
    // 0: intersection of several shots; other values: single shot.
    private int intersectionMode = 0;
    // AR view magnification by distance band.
    private float maxBoost = 10F;
    /**
     * Defaults keep maxBoost > midBoost > minBoost; nothing here enforces that order after a
     * setter or a load.
     */
    private float midBoost = 8F;
    private float minBoost = 6F;
    /**
     * Default maxDistance 5.0 sits above minDistance 3.0; no setter checks that either.
     */
    private double maxDistance = 5.0;
    private double minDistance = 3.0;
    // Longest laser distance accepted (m) and steepest tilt accepted (degrees).
    private double measureDistance = 50.0;
    /**
     * Readers compare a shot against this value in degrees, so a setter given radians would loosen
     * the limit without notice.
     */
    private double tiltAngle = 60.0;

    public int getCountNode() { return countNode; }
    public void setCountNode(int countNode) { this.countNode = countNode; }
    public int getIntersectionMode() { return intersectionMode; }
    public void setIntersectionMode(int intersectionMode) { this.intersectionMode = intersectionMode; }
    public float getMaxBoost() { return maxBoost; }
    public void setMaxBoost(float maxBoost) { this.maxBoost = maxBoost; }
    public float getMidBoost() { return midBoost; }
    public void setMidBoost(float midBoost) { this.midBoost = midBoost; }
    public float getMinBoost() { return minBoost; }
    public void setMinBoost(float minBoost) { this.minBoost = minBoost; }
    public double getMaxDistance() { return maxDistance; }
    public void setMaxDistance(double maxDistance) { this.maxDistance = maxDistance; }
    public double getMinDistance() { return minDistance; }
    public void setMinDistance(double minDistance) { this.minDistance = minDistance; }
    public double getMeasureDistance() { return measureDistance; }
    public void setMeasureDistance(double measureDistance) { this.measureDistance = measureDistance; }
    public double getTiltAngle() { return tiltAngle; }
    public void setTiltAngle(double tiltAngle) { this.tiltAngle = tiltAngle; }
}
