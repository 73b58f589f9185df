/*
 * Holds one control point: a name, three known coordinate values, three source coordinate values,
 * a horizontal and a vertical residual, and two flags. It has getters and setters only, with no
 * validation or derived values. The report screen reads the residuals and flags to decide which
 * points to list.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

class ControlCoordParItem {
    private String Name;
    private double DKnownN;
    private double DKnownE;
    private double DKnownH;
    private double DSourceB;
    private double DSourceL;
    private double DSourceH;
    /**
     * The report takes the absolute values of DHrms and DVrms and compares them against the
     * horizontal and vertical limits.
     */
    private double DHrms;
    private double DVrms;
    /**
     * BUsePlane and BUseHeight decide whether the point takes part in the horizontal and the
     * vertical check; a point with both false is never listed.
     */
    private boolean BUsePlane;
    private boolean BUseHeight;

    public String getName() {
        return Name;
    }

    public void setName(String value) {

        Name = value;
    }

    public double getDKnownN() {
        return DKnownN;
    }

    public void setDKnownN(double value) {

        DKnownN = value;
    }

    public double getDKnownE() {
        return DKnownE;
    }

    public void setDKnownE(double value) {

        DKnownE = value;
    }

    public double getDKnownH() {
        return DKnownH;
    }

    public void setDKnownH(double value) {

        DKnownH = value;
    }

    public double getDSourceB() {
        return DSourceB;
    }

    public void setDSourceB(double value) {

        DSourceB = value;
    }

    public double getDSourceL() {
        return DSourceL;
    }

    public void setDSourceL(double value) {

        DSourceL = value;
    }

    public double getDSourceH() {
        return DSourceH;
    }

    public void setDSourceH(double value) {

        DSourceH = value;
    }

    public double getDHrms() {
        return DHrms;
    }

    public void setDHrms(double value) {

        DHrms = value;
    }

    public double getDVrms() {
        return DVrms;
    }

    public void setDVrms(double value) {

        DVrms = value;
    }

    public boolean isBUsePlane() {
        return BUsePlane;
    }

    public void setBUsePlane(boolean value) {

        BUsePlane = value;
    }

    public boolean isBUseHeight() {
        return BUseHeight;
    }

    public void setBUseHeight(boolean value) {

        BUseHeight = value;
    }
}
