/*
 * Exposes functions of the native library rtksinglepointtracker, which is loaded once when the
 * class initializes. Each native method has a public static wrapper that passes its arguments
 * through unchanged and returns the native result. The initialize overloads take two input file
 * paths, a coordinate pair and a data path, plus zero to three start indices. trackAll takes a raw
 * HashMap with an optional start index and an optional second map, and trackSingle takes an image
 * name and a coordinate pair. The Java side keeps no state of its own and enforces no order
 * between calls.
 */
package com.fenritor.singlepointtracker.lib;

import android.util.Pair;

import java.util.HashMap;

public class RtkSinglePointTrackerLib {
    static {
        // If the library cannot be found or linked, System.loadLibrary throws
        // UnsatisfiedLinkError. Class initialization then fails, and later uses of the class throw
        // NoClassDefFoundError.
        System.loadLibrary("rtksinglepointtracker");
    }


    /**
     * Because initialize is overloaded, JNI needs each native variant exported under its long
     * name, with the argument signature appended to the method name.
     */
    public static native boolean initialize(String inputFile0, String inputFile1, Pair<Double, Double> gps_center, String gps_data_path);

    public static boolean runInitialize(String inputFile0, String inputFile1, Pair<Double, Double> gps_center, String gps_data_path) {
        return initialize(inputFile0, inputFile1, gps_center, gps_data_path);
    }

    public static native boolean initialize(String inputFile0, String inputFile1, Pair<Double, Double> gps_center, String gps_data_path, int startIndex0);

    public static boolean runInitialize(String inputFile0, String inputFile1, Pair<Double, Double> gps_center, String gps_data_path, int startIndex0) {
        return initialize(inputFile0, inputFile1, gps_center, gps_data_path, startIndex0);
    }

    /**
     * Start indices are plain ints passed straight through, with no range check on the Java side.
     */
    public static native boolean initialize(String inputFile0, String inputFile1,
                                             Pair<Double, Double> gps_center, String gps_data_path,
                                             int startIndex0, int startIndex1);
    public static boolean runInitialize(String inputFile0, String inputFile1,
                                        Pair<Double, Double> gps_center, String gps_data_path,
                                        int startIndex0, int startIndex1) {
        return initialize(inputFile0, inputFile1, gps_center, gps_data_path, startIndex0, startIndex1);
    }

    public static native boolean initialize(String inputFile0, String inputFile1,
                                             Pair<Double, Double> gps_center,
                                             String gps_data_path,
                                             int startIndex0, int startIndex1, int startIndex2);
    public static boolean runInitialize(String inputFile0, String inputFile1,
                                        Pair<Double, Double> gps_center,
                                        String gps_data_path,
                                        int startIndex0, int startIndex1, int startIndex2) {
        return initialize(inputFile0, inputFile1, gps_center, gps_data_path, startIndex0, startIndex1, startIndex2);
    }

    /**
     * The map is a raw type, so any key and value types compile and nothing here checks them.
     */
    public static native boolean trackAll(HashMap strObjectHashMap);
    public static boolean runTrackAll(HashMap strObjectHashMap) {
        return trackAll(strObjectHashMap);
    }

    public static native boolean trackAll(HashMap strObjectHashMap, HashMap strGpsHashMap);
    public static boolean runTrackAll(HashMap strObjectHashMap, HashMap strGpsHashMap) {
        return trackAll(strObjectHashMap, strGpsHashMap);
    }

    public static native boolean trackAll(HashMap strObjectHashMap, int startIndex);
    public static boolean runTrackAll(HashMap strObjectHashMap, int startIndex) {
        return trackAll(strObjectHashMap, startIndex);
    }

    /**
     * Unlike the two-map overload, this one places the start index between the object map and the
     * second map.
     */
    public static native boolean trackAll(HashMap strObjectHashMap, int startIndex,HashMap strGpsHashMap);
    public static boolean runTrackAll(HashMap strObjectHashMap, int startIndex, HashMap strGpsHashMap) {
        return trackAll(strObjectHashMap, startIndex, strGpsHashMap);
    }

    /**
     * The pair holds boxed Doubles, so null components compile and are passed along unchecked.
     */
    public static native boolean trackSingle(String imgName, Pair<Double, Double> gpsData);
    public static boolean runTrackSingle(String imgName, Pair<Double, Double> gpsData) {
        return trackSingle(imgName, gpsData);
    }

    /**
     * The threshold is an int, so fractional values cannot be set. The method returns nothing, so
     * there is no result here to confirm the change.
     */
    public static native void setDistanceToEpipolarThreshold(int threshold);
    public static void runSetDistanceToEpipolarThreshold(int threshold) {
        setDistanceToEpipolarThreshold(threshold);
    }

}
