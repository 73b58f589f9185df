/*
 * Stores seven doubles for an oblique setup, using dbCentLng and dbCentLat where sibling classes
 * use dbCentMerd and dbBaseLat, plus dbAzimuth, dbBearing and dbScale.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjObliqueMKT {

    /**
     * Package-private fields with no initializers; each starts at 0 and no setter checks its
     * input.
     */
    double dbN;

    double dbE;

    double dbCentLng;

    double dbCentLat;

    /**
     * dbAzimuth and dbBearing are separate fields with no link between them; setting one never
     * updates the other.
     */
    double dbAzimuth;

    double dbBearing;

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

    public void setDbCentLng(double dbCentLng) {
        this.dbCentLng = dbCentLng;
    }
    public double getDbCentLng() {
        return dbCentLng;
    }

    public void setDbCentLat(double dbCentLat) {
        this.dbCentLat = dbCentLat;
    }

    public double getDbCentLat() {
        return dbCentLat;
    }

    public void setDbAzimuth(double dbAzimuth) {
        this.dbAzimuth = dbAzimuth;
    }

    public double getDbAzimuth() {
        return dbAzimuth;
    }

    public void setDbBearing(double dbBearing) {
        this.dbBearing = dbBearing;
    }

    public double getDbBearing() {
        return dbBearing;
    }

    public void setDbScale(double dbScale) {
        this.dbScale = dbScale;
    }

    public double getDbScale() {
        return dbScale;
    }
}
