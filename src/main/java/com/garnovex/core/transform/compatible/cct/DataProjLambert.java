/*
 * Stores seven doubles, dbN, dbE, a central meridian, a base latitude, two standard parallels and
 * a scale, behind getter and setter pairs that pass values straight through.
 */
package com.garnovex.core.transform.compatible.cct;

public class DataProjLambert {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * setters; no setter checks its input.
     */
    double dbN;

    double dbE;

    double dbCentMerd;

    double dbBaseLat;

    /**
     * The two parallels are stored independently; nothing checks their order or that they differ.
     */
    double dbStdParallel1;

    double dbStdParallel2;

    /**
     * No initializer, so dbScale starts at 0 like every other field here; a caller that never
     * calls setDbScale reads 0, not 1.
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

    public void setDbStdParallel1(double dbStdParallel1) {
        this.dbStdParallel1 = dbStdParallel1;
    }
    public double getDbStdParallel1() {
        return dbStdParallel1;
    }

    public void setDbStdParallel2(double dbStdParallel2) {
        this.dbStdParallel2 = dbStdParallel2;
    }
    public double getDbStdParallel2() {
        return dbStdParallel2;
    }

    public void setDbScale(double dbScale) {
        this.dbScale = dbScale;
    }
    public double getDbScale() {
        return dbScale;
    }

}
