/*
 * Stores seven doubles behind plain accessors: dbN, dbE, a base latitude, a central meridian,
 * dbPrjAlt, a scale and avgLat.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjTranMctor {

    /**
     * Private fields, each starting at 0; the class computes nothing from them.
     */
    private double dbN;

    private double dbE;

    private double dbBaseLat;

    private double dbCentMerd;

    /**
     * dbPrjAlt and avgLat appear in no other projection parameter class in this package.
     */
    private double dbPrjAlt;

    private double dbScale;

    /**
     * avgLat drops the db prefix the other fields use, so its accessors are getAvgLat and
     * setAvgLat.
     */
    private double avgLat;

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

    public void setDbScale(double dbScale) {
        this.dbScale = dbScale;
    }
    public double getDbScale() {
        return dbScale;
    }

    public void setDbPrjAlt(double dbPrjAlt) {
        this.dbPrjAlt = dbPrjAlt;
    }
    public double getDbPrjAlt() {
        return dbPrjAlt;
    }

    public double getAvgLat() {
        return avgLat;
    }

    public void setAvgLat(double avgLat) {
        this.avgLat = avgLat;
    }
}
