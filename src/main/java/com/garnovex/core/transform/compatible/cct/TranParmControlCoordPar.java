/*
 * Describes one named control point as a three-dimensional pair, source X/Y/Z and target X/Y/Z,
 * plus a horizontal accuracy value; it is the three-axis counterpart of TranParm4ControlCoordPar
 * and stores values without computing anything from them.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * The fields have package access, so classes in this package can bypass the setters, and the
 * setters themselves do no range or null checks.
 */
public class TranParmControlCoordPar {
    //名称
    String strName;
    //原始坐标X
    double dSourceX;
    //原始坐标Y
    double dSourceY;
    //原始坐标Z
    double dSourceZ;
    //目标坐标X
    double dTargetX;
    //目标坐标Y
    double dTargetY;
    //目标坐标Z
    double dTargetZ;
    //水平精度
    double dHrms;

    /**
     * A new point has an empty name and every coordinate and dHrms at zero, so source and target
     * both start at (0, 0, 0) until real values are set.
     */
    public TranParmControlCoordPar() {
        strName = "";
        dSourceX = 0;
        dSourceY = 0;
        dSourceZ = 0;
        dTargetX = 0;
        dTargetY = 0;
        dTargetZ = 0;
        dHrms = 0;
    }

    /**
     * Stores the reference as given, including null, which would replace the empty default name.
     */
    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrName() {
        return this.strName;
    }

    public void setDSourceX(double dSourceX) {
        this.dSourceX = dSourceX;
    }

    public double getDSourceX() {
        return this.dSourceX;
    }

    public void setDSourceY(double dSourceY) {
        this.dSourceY = dSourceY;
    }

    public double getDSourceY() {
        return this.dSourceY;
    }

    public void setDSourceZ(double dSourceZ) {
        this.dSourceZ = dSourceZ;
    }

    public double getDSourceZ() {
        return this.dSourceZ;
    }

    public void setDTargetX(double dTargetX) {
        this.dTargetX = dTargetX;
    }

    public double getDTargetX() {
        return this.dTargetX;
    }

    public void setDTargetY(double dTargetY) {
        this.dTargetY = dTargetY;
    }

    public double getDTargetY() {
        return this.dTargetY;
    }

    public void setDTargetZ(double dTargetZ) {
        this.dTargetZ = dTargetZ;
    }

    public double getDTargetZ() {
        return this.dTargetZ;
    }

    public void setDHrms(double dHrms) {
        this.dHrms = dHrms;
    }

    public double getDHrms() {
        return this.dHrms;
    }

}
