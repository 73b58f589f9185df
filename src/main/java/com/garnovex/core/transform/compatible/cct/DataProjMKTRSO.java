/*
 * Stores six doubles, dbN, dbE, dbCentMerd, dbBaseLat, dbAzimuth and dbScale, with plain accessors
 * and no derived values.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjMKTRSO {

    /**
     * Package-private fields, so code in this package can bypass the setters; all start at 0.
     */
    double dbN;

    double dbE;

    double dbCentMerd;

    double dbBaseLat;

    /**
     * Stored as given with no unit or range check, so whatever angle unit the caller uses is kept
     * unchanged.
     */
    double dbAzimuth;

    /**
     * Starts at 0, not 1, until setDbScale is called.
     */
    double dbScale;


    public void setDbN(double dbN) {
        this.dbN = dbN;
    }
    public double getDbN() {
        return dbN;
    }

    public void setDbE(double dbE) {
        this.dbE = dbE;
    }
    public double getDbE() {
        return dbE;
    }

    public void setDbCentMerd(double dbCentMerd) {
        this.dbCentMerd = dbCentMerd;
    }
    public double getDbCentMerd() {
        return dbCentMerd;
    }

    public void setDbBaseLat(double dbBaseLat) {
        this.dbBaseLat = dbBaseLat;
    }

    public double getDbBaseLat() {
        return dbBaseLat;
    }

    public void setDbAzimuth(double dbAzimuth) {
        this.dbAzimuth = dbAzimuth;
    }

    public double getDbAzimuth() {
        return dbAzimuth;
    }

    public void setDbScale(double dbScale) {
        this.dbScale = dbScale;
    }

    public double getDbScale() {
        return dbScale;
    }
}
