/*
 * Holds the STA receiver status in a Serializable object whose statue flag tells a parsed reply
 * from a placeholder.
 */
package com.garnovex.device.imp.gnss.content;

import java.io.Serializable;

/**
 * Receiver status as the $PSIC,STA reply reports it; GpsDefaultContent keeps it under "STA".
 */
public class AboutMachine {

    public static class DeviceAboutInfo implements Serializable {
        /**
         * The STA words in the order SicBackCommandParser hands them over (words 5, 4, 9 and 8).
         */
        public double value1;
        public int value2;
        public double value3;
        public double value4;
        /**
         * False until a STA reply was parsed.
         */
        public boolean statue;

        /**
         * Placeholder form, in which all four values stay zero.
         */
        public DeviceAboutInfo(boolean statue) {
            this.statue = statue;
        }

        /**
         * statue stays false here, and setStatue later marks the values as parsed.
         */
        public DeviceAboutInfo(double value1, int value2, double value3, double value4) {
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
        }

        public void setStatue(boolean statue) {
            this.statue = statue;
        }
    }
}
