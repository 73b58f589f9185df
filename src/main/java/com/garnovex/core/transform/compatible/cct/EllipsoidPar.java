/*
 * Describes an ellipsoid by a name, a semi-major axis and a reciprocal flattening, with WGS84
 * values as defaults.
 */
package com.garnovex.core.transform.compatible.cct;

public class EllipsoidPar {

    /**
     * The name is only a label; setDbA and setDbReFlat leave it alone, so it can disagree with the
     * numbers.
     */
    private String strName = "WGS84";

    private double dbA = 6378137;

    /**
     * Reciprocal flattening: f = 1/298.257223563 ≈ 0.0033528, so with the default dbA the
     * semi-minor axis a(1 − f) is about 6356752.314 m.
     */
    private double dbReFlat = 298.257223563;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public double getDbA() {
        return dbA;
    }

    public void setDbA(double dbA) {
        this.dbA = dbA;
    }

    public double getDbReFlat() { return dbReFlat; }

    public void setDbReFlat(double dbReFlat) {
        this.dbReFlat = dbReFlat;
    }

}
