/*
 * Holds one set of values under the name VerBalanParm: an int mode, a validity flag and the
 * doubles dbOrgE, dbOrgN, dbH, dbNorthSlope and dbEastSlope, each exposed by a plain getter and
 * setter.
 */
package com.garnovex.core.transform.compatible.cct;

public class VerBalanParm {
    /**
     * No range is enforced; any int is stored, and the value is 0 until setNMode is called.
     */
    private int nMode;
    /**
     * Defaults to false, and setting the other fields does not change it.
     */
    private boolean bValid;
    private double dbOrgE;
    private double dbOrgN;
    private double dbH;
    private double dbNorthSlope;
    private double dbEastSlope;

    public boolean getBValid() {
        return bValid;
    }

    public void setBValid(boolean bValid) {
        this.bValid = bValid;
    }

    public int getNMode() {
        return nMode;
    }

    public void setNMode(int nMode) {
        this.nMode = nMode;
    }

    public double getDbOrgN() {
        return dbOrgN;
    }

    public void setDbOrgN(double dbOrgN) {
        this.dbOrgN = dbOrgN;
    }

    public double getDbOrgE() {
        return dbOrgE;
    }

    public void setDbOrgE(double dbOrgE) {
        this.dbOrgE = dbOrgE;
    }

    public double getDbH() {
        return dbH;
    }

    public void setDbH(double dbH) {
        this.dbH = dbH;
    }

    public double getDbNorthSlope() {
        return dbNorthSlope;
    }

    public void setDbNorthSlope(double dbNorthSlope) {
        this.dbNorthSlope = dbNorthSlope;
    }

    public double getDbEastSlope() {
        return dbEastSlope;
    }

    public void setDbEastSlope(double dbEastSlope) {
        this.dbEastSlope = dbEastSlope;
    }

}
