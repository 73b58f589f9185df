/*
 * Holds the device connection settings that XStream reads and writes as XML: a connect type number
 * plus two nested groups, one of serial line index values and one of demo values. Each group is
 * created together with the outer object, so a fresh instance already carries full defaults.
 * ConnectConfigManager loads, caches and saves it.
 */
package com.garnovex.app.component.device.config;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("ConnectConfigInfo")
public class ConnectConfigInfo {

    /**
     * Starts at 1 for a fresh object and changes only through setConnectType. This class gives the
     * number no meaning of its own.
     */
    private int connectType = 1;

    /**
     * There is no setter, so callers change the demo values in place through the object this
     * getter returns instead of swapping it.
     */
    @XStreamAlias("DemoConfig")
    private DemoConfig demoConfig = new DemoConfig();

    @XStreamAlias("SerialLineConfig")
    private SerialLineConfig serialLineConfig = new SerialLineConfig();


    public DemoConfig getDemoConfig() {
        return demoConfig;
    }


    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public SerialLineConfig getSerialLineConfig() {
        return this.serialLineConfig;
    }

    public void setSerialLineConfig(SerialLineConfig serialLineConfig) {
        this.serialLineConfig = serialLineConfig;
    }


    /**
     * Non-static inner class, so Java code can only create it through an outer instance, as the
     * field initializer above does. Every field is a plain int index whose default is set in the
     * constructor.
     */
    public class  SerialLineConfig {
        private int baudRateIndex;
        private int parityBitIndex;
        private int dataBitIndex;
        private int stopBitIndex;
        private int streamCtrlIndex;

        /**
         * Defaults are baud rate index 3, data bit index 2 and 0 for the rest. The setters accept
         * any int with no range check.
         */
        public SerialLineConfig() {
            this.baudRateIndex = 3;
            this.parityBitIndex = 0;
            this.dataBitIndex = 2;
            this.stopBitIndex = 0;
            this.streamCtrlIndex = 0;
        }

        public int getBaudRateIndex() {
            return this.baudRateIndex;
        }

        public void setBaudRateIndex(int baudRateIndex) {
            this.baudRateIndex = baudRateIndex;
        }

        public int getParityBitIndex() {
            return this.parityBitIndex;
        }

        public void setParityBitIndex(int parityBitIndex) {
            this.parityBitIndex = parityBitIndex;
        }

        public int getDataBitIndex() {
            return this.dataBitIndex;
        }

        public void setDataBitIndex(int dataBitIndex) {
            this.dataBitIndex = dataBitIndex;
        }

        public int getStopBitIndex() {
            return this.stopBitIndex;
        }

        public void setStopBitIndex(int stopBitIndex) {
            this.stopBitIndex = stopBitIndex;
        }

        public int getStreamCtrlIndex() {
            return this.streamCtrlIndex;
        }

        public void setStreamCtrlIndex(int streamCtrlIndex) {
            this.streamCtrlIndex = streamCtrlIndex;
        }
    }

    /**
     * Also an inner class. In declaration order its fields start as 0, 23, 113, 45, 0 and 0.5, and
     * the setters store any value unchecked.
     */
    public class DemoConfig {
        private int deviceFactory = 0;
        private double B =  23;
        private double L = 113;
        private double H = 45;
        private double azimuth = 0;
        private double speed = 0.5;

        public double getB() {
            return B;
        }

        public void setB(double b) {
            B = b;
        }

        public double getL() {
            return L;
        }

        public void setL(double l) {
            L = l;
        }

        public double getH() {
            return H;
        }

        public void setH(double h) {
            H = h;
        }

        public double getAzimuth() {
            return azimuth;
        }

        public void setAzimuth(double azimuth) {
            this.azimuth = azimuth;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public int getDeviceFactory() {
            return deviceFactory;
        }

        public void setDeviceFactory(int deviceFactory) {
            this.deviceFactory = deviceFactory;
        }
    }
}
