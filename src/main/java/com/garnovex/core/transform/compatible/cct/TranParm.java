/*
 * Holds a validity flag, two int type codes, three translations, three rotations, a scale and
 * three more doubles X0, Y0 and Z0, all passed through plain accessors with no calculation.
 */
package com.garnovex.core.transform.compatible.cct;

public class TranParm {

    /**
     * False by default; nothing here sets it from the numeric fields.
     */
    private boolean bValid;

    /**
     * Plain ints with no enum or range check; both start at 0.
     */
    private int type;
    private int type2;

    /**
     * Stored as given with no unit conversion; each starts at 0.
     */
    private double dbX;
    private double dbY;
    private double dbZ;

    /**
     * No angle unit is enforced, so the rotations keep whatever unit the caller writes.
     */
    private double dbRotX;
    private double dbRotY;
    private double dbRotZ;

    /**
     * Starts at 0, not 1. With dbX to dbRotZ this makes seven numbers, the count the sevenPar
     * field of CoordinateSystemParameter is named for.
     */
    private double dbScl;

    /**
     * Uppercase names break the field pattern above; the accessors getX0, setX0 and their Y0 and
     * Z0 pairs match them exactly.
     */
    private double X0;
    private double Y0;
    private double Z0;

    public boolean getBValid() {
        return bValid;
    }

    public void setBValid(boolean bValid) {
        this.bValid = bValid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public double getDbX() {
        return dbX;
    }

    public void setDbX(double dbX) {
        this.dbX = dbX;
    }

    public double getDbY() {
        return dbY;
    }

    public void setDbY(double dbY) {
        this.dbY = dbY;
    }

    public double getDbZ() {
        return dbZ;
    }

    public void setDbZ(double dbZ) {
        this.dbZ = dbZ;
    }

    public double getDbRotX() {
        return dbRotX;
    }

    public void setDbRotX(double dbRotX) {
        this.dbRotX = dbRotX;
    }

    public double getDbRotY() {
        return dbRotY;
    }

    public void setDbRotY(double dbRotY) {
        this.dbRotY = dbRotY;
    }

    public double getDbRotZ() {
        return dbRotZ;
    }

    public void setDbRotZ(double dbRotZ) {
        this.dbRotZ = dbRotZ;
    }

    public double getDbScl() {
        return dbScl;
    }

    public void setDbScl(double dbScl) {
        this.dbScl = dbScl;
    }

    public double getX0() { return X0; }

    public void setX0(double X0) { this.X0 = X0; }

    public double getY0() { return Y0; }

    public void setY0(double Y0) { this.Y0 = Y0; }

    public double getZ0() { return Z0; }

    public void setZ0(double Z0) { this.Z0 = Z0; }

}
