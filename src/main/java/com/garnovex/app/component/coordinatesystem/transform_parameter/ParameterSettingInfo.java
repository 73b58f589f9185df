/*
 * Holds the settings for the transform-parameter calculation in a shape that Gson reads and
 * writes. Fields left out of the JSON keep the defaults set below, because Gson creates the object
 * through its no-argument constructor.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

/**
 * Settings of the transform-parameter calculation, kept by ParameterConfigManager.
 */
public class ParameterSettingInfo {

    /**
     * A JSON null here would leave this null, so the getter recreates it when needed.
     */
    private ConvertParamConfig convertParamConfig = new ConvertParamConfig();

    public ConvertParamConfig getConvertParamConfig() {
        if (convertParamConfig == null) {
            convertParamConfig = new ConvertParamConfig();
        }
        return convertParamConfig;
    }

    /**
     * ConvertMethod: 0 seven parameters, 1 four parameters with height fitting, 2 both (the
     * ConfigParam type). The others are the indexes chosen on the settings screen. LimitH and
     * LimitV are the plane and height residual limits in metres.
     */
    public static class ConvertParamConfig {
        /**
         * Defaults to 1, four parameters with height fitting.
         */
        private int convertMethod = 1;
        private int sevenParameterCalcul;
        private int planeCorrection;
        /**
         * GPSParameterReportManage turns this index straight into a HeightFitMethod.
         */
        private int elevationFitting;
        /**
         * Defaults are 3 cm for plane and 5 cm for height. Both go to ConfigParam unchanged.
         */
        private double limitH = 0.03;
        private double limitV = 0.05;

        public int getConvertMethod() {
            return convertMethod;
        }

        public void setConvertMethod(int convertMethod) {
            this.convertMethod = convertMethod;
        }

        public int getSevenParameterCalcul() {
            return sevenParameterCalcul;
        }

        public void setSevenParameterCalcul(int sevenParameterCalcul) {
            this.sevenParameterCalcul = sevenParameterCalcul;
        }

        public int getPlaneCorrection() {
            return planeCorrection;
        }

        public void setPlaneCorrection(int planeCorrection) {
            this.planeCorrection = planeCorrection;
        }

        public int getElevationFitting() {
            return elevationFitting;
        }

        public void setElevationFitting(int elevationFitting) {
            this.elevationFitting = elevationFitting;
        }

        public double getLimitH() {
            return limitH;
        }

        public void setLimitH(double limitH) {
            this.limitH = limitH;
        }

        public double getLimitV() {
            return limitV;
        }

        public void setLimitV(double limitV) {
            this.limitV = limitV;
        }
    }
}
