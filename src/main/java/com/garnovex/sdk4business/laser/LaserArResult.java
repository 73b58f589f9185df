package com.garnovex.sdk4business.laser;

/**
 * Target handed to ARDataView through refreshData; plain mutable fields.
 */
public class LaserArResult {
    //南北方向距离
    public double north;
    //东西方向距离
    public double east;
    //上下方向距离
    public double high;
    //距离
    public double distance;
}
