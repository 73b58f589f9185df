/*
 * Stores a validity flag, six coefficients dbA0 to dbA5, and two more values, dbN and dbE, with no
 * evaluation of its own.
 */
package com.garnovex.core.transform.compatible.cct;

public class FitParm {

    /**
     * False by default, so a new instance stays marked invalid until setBValid(true) is called.
     */
    private boolean bValid;

    /**
     * Six separate fields rather than an array, so the coefficient count is fixed at six; each
     * starts at 0.
     */
    private double dbA0;

    private double dbA1;

    private double dbA2;

    private double dbA3;

    private double dbA4;

    private double dbA5;

    /**
     * dbN and dbE start at 0 and are set independently of the coefficients.
     */
    private double dbN;

    private double dbE;

    public boolean getBValid() { return bValid; }

    public void setBValid(boolean bValid) {
        this.bValid = bValid;
    }

    public double getDbA0() {
        return dbA0;
    }

    public void setDbA0(double dbA0) {
        this.dbA0 = dbA0;
    }

    public double getDbA1() {
        return dbA1;
    }

    public void setDbA1(double dbA1) {
        this.dbA1 = dbA1;
    }

    public double getDbA2() {
        return dbA2;
    }

    public void setDbA2(double dbA2) {
        this.dbA2 = dbA2;
    }

    public double getDbA3() {
        return dbA3;
    }

    public void setDbA3(double dbA3) {
        this.dbA3 = dbA3;
    }

    public double getDbA4() {
        return dbA4;
    }

    public void setDbA4(double dbA4) {
        this.dbA4 = dbA4;
    }

    public double getDbA5() {
        return dbA5;
    }

    public void setDbA5(double dbA5) {
        this.dbA5 = dbA5;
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
}
