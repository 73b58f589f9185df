/*
 * Describes one named control point that pairs a source N/E position with a target N/E position
 * and carries a horizontal accuracy value; the class stores these values and computes nothing from
 * them.
 */
package com.garnovex.core.transform.compatible.cct;

/**
 * The fields have package access, so code in this package can read or change them without going
 * through the setters.
 */
public class TranParm4ControlCoordPar {

    //名称
    String strName;
    //原始纵坐标N
    double dSourceN;
    //原始横坐标E
    double dSourceE;
    //目标纵坐标N
    double dTargetN;
    //目标横坐标E
    double dTargetE;
    //水平精度
    double dHrms;

    /**
     * A fresh point has an empty, non-null name and every number at zero, so its source and target
     * start out equal.
     */
    public TranParm4ControlCoordPar() {
        strName = "";
        dSourceN = 0;
        dSourceE = 0;
        dTargetN = 0;
        dTargetE = 0;
        dHrms = 0;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrName() {
        return this.strName;
    }

    public void setDSourceN(double dSourceN) {
        this.dSourceN = dSourceN;
    }

    public double getDSourceN() {
        return this.dSourceN;
    }

    public void setDSourceE(double dSourceE) {
        this.dSourceE = dSourceE;
    }

    public double getDSourceE() {
        return this.dSourceE;
    }

    public void setDTargetN(double dTargetN) {
        this.dTargetN = dTargetN;
    }

    public double getDTargetN() {
        return this.dTargetN;
    }

    public void setDTargetE(double dTargetE) {
        this.dTargetE = dTargetE;
    }

    public double getDTargetE() {
        return this.dTargetE;
    }

    public void setDHrms(double dHrms) {
        this.dHrms = dHrms;
    }

    public double getDHrms() {
        return this.dHrms;
    }
}
