/*
 * Stores dbN, dbE, a base latitude, two longitude/latitude points and a scale; unlike DataProjMKT
 * and DataProjMKTRSO it has no dbCentMerd field.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjMKTTWO {

    /**
     * Package-private fields with no initializers, so every value starts at 0 and code in this
     * package can write them directly.
     */
    double dbN;

    double dbE;

    double dbBaseLat;

    /**
     * Each point is two separate fields; setting dbLon1 leaves dbLat1 untouched, so a caller
     * moving a point must set both.
     */
    double dbLon1;

    double dbLat1;

    double dbLon2;

    double dbLat2;

    /**
     * Starts at 0 rather than 1 until setDbScale is called.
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


    public void setDbBaseLat(double dbBaseLat) {
        this.dbBaseLat = dbBaseLat;
    }

    public double getDbBaseLat() {
        return dbBaseLat;
    }

    public void setDbLon1(double dbLon1) {
        this.dbLon1 = dbLon1;
    }

    public double getDbLon1() {
        return dbLon1;
    }

    public void setDbLat1(double dbLat1) {
        this.dbLat1 = dbLat1;
    }

    public double getDbLat1() {
        return dbLat1;
    }

    public void setDbLon2(double dbLon2) {
        this.dbLon2 = dbLon2;
    }

    public double getDbLon2() {
        return dbLon2;
    }

    public void setDbLat2(double dbLat2) {
        this.dbLat2 = dbLat2;
    }

    public double getDbLat2() {
        return dbLat2;
    }

    public void setDbScale(double dbScale) {
        this.dbScale = dbScale;
    }

    public double getDbScale() {
        return dbScale;
    }
}
