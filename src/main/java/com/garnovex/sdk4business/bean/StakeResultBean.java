/*
 * Holds one result record, with position, the n, e and h values, solution state, rod height, two
 * deviations and quality figures, and carries it across Parcels. writeToParcel and the protected
 * Parcel constructor handle the same sixteen values in the same order: fifteen doubles and one
 * string. Adding a field therefore means adding it at the same position in both methods. toString
 * reports only the position, the n, e and h values, and the solution state.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StakeResultBean implements Parcelable {

    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lon;

    private double height;

    //北
    private double n;
    //东
    private double e;
    //天
    private double h;
    //解算状态
    private String solutionState;

    //杆长
    private double rodHeight;
    //横向偏差dR
    private double lateralDeviation;
    //纵向偏差dL
    private double longitudinalDeviation;

    //卫星数目
    private double numberSatellite;
    private double pdop;
    private double hrms;
    private double vrms;
    /**
     * Written and read after vrms and before earthHeight, which closes the Parcel sequence.
     */
    private double elevation85;
    private double earthHeight;

    /**
     * Must read in exactly the order writeToParcel writes. A mismatch gives wrong values in later
     * fields instead of throwing.
     */
    protected StakeResultBean(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        height = in.readDouble();
        n = in.readDouble();
        e = in.readDouble();
        h = in.readDouble();
        solutionState = in.readString();
        rodHeight = in.readDouble();
        lateralDeviation = in.readDouble();
        longitudinalDeviation = in.readDouble();
        numberSatellite = in.readDouble();
        pdop = in.readDouble();
        hrms = in.readDouble();
        vrms = in.readDouble();
        elevation85 = in.readDouble();
        earthHeight = in.readDouble();
    }

    /**
     * Parcel readers call createFromParcel to rebuild an instance from the stream and newArray to
     * get a typed array of the given size.
     */
    public static final Creator<StakeResultBean> CREATOR = new Creator<StakeResultBean>() {
        @Override
        public StakeResultBean createFromParcel(Parcel in) {
            return new StakeResultBean(in);
        }

        @Override
        public StakeResultBean[] newArray(int size) {
            return new StakeResultBean[size];
        }
    };

    /**
     * Leaves every double at zero and solutionState null until the setters run.
     */
    public StakeResultBean() {

    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getN() {
        return n;
    }

    public void setN(double n) {
        this.n = n;
    }

    public double getE() {
        return e;
    }

    public void setE(double e) {
        this.e = e;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public String getSolutionState() {
        return solutionState;
    }

    public void setSolutionState(String solutionState) {
        this.solutionState = solutionState;
    }

    public double getLateralDeviation() {
        return lateralDeviation;
    }

    public void setLateralDeviation(double lateralDeviation) {
        this.lateralDeviation = lateralDeviation;
    }

    public double getLongitudinalDeviation() {
        return longitudinalDeviation;
    }

    public void setLongitudinalDeviation(double longitudinalDeviation) {
        this.longitudinalDeviation = longitudinalDeviation;
    }

    public double getNumberSatellite() {
        return numberSatellite;
    }

    public void setNumberSatellite(double numberSatellite) {
        this.numberSatellite = numberSatellite;
    }


    public double getPdop() {
        return pdop;
    }

    public void setPdop(double pdop) {
        this.pdop = pdop;
    }

    public double getHrms() {
        return hrms;
    }

    public void setHrms(double hrms) {
        this.hrms = hrms;
    }

    public double getElevation85() {
        return elevation85;
    }

    public void setElevation85(double elevation85) {
        this.elevation85 = elevation85;
    }

    public double getRodHeight() {
        return rodHeight;
    }

    public void setRodHeight(double rodHeight) {
        this.rodHeight = rodHeight;
    }

    public double getVrms() {
        return vrms;
    }

    public void setVrms(double vrms) {
        this.vrms = vrms;
    }

    public double getEarthHeight() {
        return earthHeight;
    }

    public void setEarthHeight(double earthHeight) {
        this.earthHeight = earthHeight;
    }

    /**
     * Only the first seven fields appear. With lat 30.5 and solutionState A, the text starts
     * StakeResultBean{lat=30.5 and ends solutionState='A'}, and rod height, the deviations and the
     * quality figures are left out.
     */
    @Override
    public String toString() {
        return "StakeResultBean{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", height=" + height +
                ", n=" + n +
                ", e=" + e +
                ", h=" + h +
                ", solutionState='" + solutionState + '\'' +
                '}';
    }

    /**
     * flags is ignored because every value written is a primitive double or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(height);
        dest.writeDouble(n);
        dest.writeDouble(e);
        dest.writeDouble(h);
        dest.writeString(solutionState);
        dest.writeDouble(rodHeight);
        dest.writeDouble(lateralDeviation);
        dest.writeDouble(longitudinalDeviation);
        dest.writeDouble(numberSatellite);
        dest.writeDouble(pdop);
        dest.writeDouble(hrms);
        dest.writeDouble(vrms);
        dest.writeDouble(elevation85);
        dest.writeDouble(earthHeight);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
