/*
 * Holds one set of seven values, a validity flag plus the doubles dbN, dbE, dbRot, dbScl, dbOrgE
 * and dbOrgN, each read and written through its own getter and setter with no checks or derived
 * values.
 */
package com.garnovex.core.transform.compatible.cct;

public class TranParm4 {
    /**
     * Starts false and stays false until setBValid(true) is called; nothing here ties it to the
     * doubles, which start at 0.0.
     */
    private boolean bValid;
    private double dbN;
    private double dbE;
    private double dbRot;
    private double dbScl;
    private double dbOrgE;
    private double dbOrgN;

    public boolean getBValid() {
        return bValid;
    }

    public void setBValid(boolean bValid) {
        this.bValid = bValid;
    }

    public double getDbN() {
        return dbN;
    }

    public void setDbN(double dbN) {
        this.dbN = dbN;
    }

    public double getDbE() {
        return dbE;
    }

    public void setDbE(double dbE) {
        this.dbE = dbE;
    }

    public double getDbRot() {
        return dbRot;
    }

    public void setDbRot(double dbRot) {
        this.dbRot = dbRot;
    }

    public double getDbScl() {
        return dbScl;
    }

    public void setDbScl(double dbScl) {
        this.dbScl = dbScl;
    }

    public double getDbOrgE() {
        return dbOrgE;
    }

    public void setDbOrgE(double dbOrgE) {
        this.dbOrgE = dbOrgE;
    }

    public double getDbOrgN() {
        return dbOrgN;
    }

    public void setDbOrgN(double dbOrgN) {
        this.dbOrgN = dbOrgN;
    }

}
