/*
 * Carries one measurement result between Android components as a Parcelable: geodetic and plane
 * coordinates, a solution-state string, rod height, satellite and precision figures, two
 * deviations and a height. writeToParcel writes the sixteen fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasureResultBean implements Parcelable {

    private double lat;
    private double lon;
    private double height;
    private double n;
    private double e;
    private double h;
    /**
     * The only reference field; Parcel's writeString and readString carry null through, so it can
     * still be null after unparcelling.
     */
    private String solutionState;
    private double rodHeight;
    /**
     * Stored as a double, so it travels with writeDouble/readDouble; switching it to int means
     * changing both parcel methods at the same position.
     */
    private double numberSatellite;
    private double pdop;
    private double hrms;
    private double vrms;
    private double elevation85;
    private double lateralDeviation;  //横向偏差
    private double longitudinalDeviation;  //纵向偏差
    private double earthHeight;

    /**
     * Leaves every double at 0.0 and solutionState null until the setters run.
     */
    public MeasureResultBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a Parcel has no field names, so an extra or
     * swapped read shifts every later value, for example swapping n and e here would load the
     * written e value into n.
     */
    protected MeasureResultBean(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        height = in.readDouble();
        n = in.readDouble();
        e = in.readDouble();
        h = in.readDouble();
        solutionState = in.readString();
        rodHeight = in.readDouble();
        numberSatellite = in.readDouble();
        pdop = in.readDouble();
        hrms = in.readDouble();
        vrms = in.readDouble();
        elevation85 = in.readDouble();
        lateralDeviation = in.readDouble();
        longitudinalDeviation = in.readDouble();
        earthHeight = in.readDouble();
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

    public double getEarthHeight() {
        return earthHeight;
    }

    public void setEarthHeight(double earthHeight) {
        this.earthHeight = earthHeight;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel only
     * delegates to the Parcel constructor.
     */
    public static final Creator<MeasureResultBean> CREATOR = new Creator<MeasureResultBean>() {
        @Override
        public MeasureResultBean createFromParcel(Parcel in) {
            return new MeasureResultBean(in);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public MeasureResultBean[] newArray(int size) {
            return new MeasureResultBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and every field is written unconditionally, a null solutionState included.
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
        dest.writeDouble(numberSatellite);
        dest.writeDouble(pdop);
        dest.writeDouble(hrms);
        dest.writeDouble(vrms);
        dest.writeDouble(elevation85);
        dest.writeDouble(lateralDeviation);
        dest.writeDouble(longitudinalDeviation);
        dest.writeDouble(earthHeight);
    }
}
