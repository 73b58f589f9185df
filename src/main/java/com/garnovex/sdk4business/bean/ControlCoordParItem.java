/*
 * Holds one named record of nine double values, two boolean flags and a distance, each reached
 * through a plain getter and setter that stores or returns the value with no checks, conversion or
 * derived state. It implements Serializable so whole records can be written with Java object
 * serialization, except for the transient distance.
 */
package com.garnovex.sdk4business.bean;

import java.io.Serializable;

public class ControlCoordParItem implements Serializable {
    private String Name;
    private double DKnownN;
    private double DKnownE;
    private double DKnownH;
    private double DSourceB;
    private double DSourceL;
    private double DSourceH;
    private double DHrms;
    private double DVrms;
    private boolean BUsePlane;
    private boolean BUseHeight;
    /**
     * Marked transient, so Java serialization skips it: a deserialized item reads 0.0 here until
     * setDistance is called again.
     */
    private transient double distance;

    public String getName() {
        return Name;
    }

    /**
     * The parameter differs from the field Name only in case, which lets the plain assignment
     * reach the field; naming the parameter Name would shadow the field and turn the assignment
     * into a self-assignment.
     */
    public void setName(String name) {
        Name = name;
    }

    public double getDKnownN() {
        return DKnownN;
    }

    public void setDKnownN(double DKnownN) {
        this.DKnownN = DKnownN;
    }

    public double getDKnownE() {
        return DKnownE;
    }

    public void setDKnownE(double DKnownE) {
        this.DKnownE = DKnownE;
    }

    public double getDKnownH() {
        return DKnownH;
    }

    public void setDKnownH(double DKnownH) {
        this.DKnownH = DKnownH;
    }

    public double getDSourceB() {
        return DSourceB;
    }

    public void setDSourceB(double DSourceB) {
        this.DSourceB = DSourceB;
    }

    public double getDSourceL() {
        return DSourceL;
    }

    public void setDSourceL(double DSourceL) {
        this.DSourceL = DSourceL;
    }

    public double getDSourceH() {
        return DSourceH;
    }

    public void setDSourceH(double DSourceH) {
        this.DSourceH = DSourceH;
    }

    public double getDHrms() {
        return DHrms;
    }

    public void setDHrms(double DHrms) {
        this.DHrms = DHrms;
    }

    public double getDVrms() {
        return DVrms;
    }

    public void setDVrms(double DVrms) {
        this.DVrms = DVrms;
    }

    public boolean isBUsePlane() {
        return BUsePlane;
    }

    public void setBUsePlane(boolean BUsePlane) {
        this.BUsePlane = BUsePlane;
    }

    public boolean isBUseHeight() {
        return BUseHeight;
    }

    public void setBUseHeight(boolean BUseHeight) {
        this.BUseHeight = BUseHeight;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
