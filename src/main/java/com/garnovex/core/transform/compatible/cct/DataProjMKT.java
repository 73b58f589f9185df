/*
 * Stores five doubles, dbN, dbE, dbCentMerd, dbBaseLat and dbCutLat, behind getter and setter
 * pairs that pass values straight through.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjMKT {

    /**
     * Fields are private here, unlike the package-private fields of DataProjLambert, so the
     * accessors are the only way in; each starts at 0.
     */
    private double dbN;

    private double dbE;

    private double dbCentMerd;

    private double dbBaseLat;

    /**
     * dbCutLat is the one field this class adds to the dbN, dbE, dbCentMerd, dbBaseLat set it
     * shares with DataProjLambert.
     */
    private double dbCutLat;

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

    public void setDbCutLat(double dbCutLat) {
        this.dbCutLat = dbCutLat;
    }
    public double getDbCutLat() {
        return dbCutLat;
    }

}
