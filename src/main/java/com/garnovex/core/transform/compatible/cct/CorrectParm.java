/*
 * Stores a validity flag and three offsets, dbN, dbE and dbH, with no logic of its own.
 */
package com.garnovex.core.transform.compatible.cct;

public class CorrectParm {

    /**
     * Java defaults give false here and 0 for each offset, so a new instance stays marked invalid
     * until setBValid(true) is called.
     */
    private boolean bValid;

    private double dbN;

    private double dbE;

    private double dbH;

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

    public double getDbH() {
        return dbH;
    }

    public void setDbH(double dbH) {
        this.dbH = dbH;
    }
}
