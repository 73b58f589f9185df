/*
 * Loads the native library rtksfm once and passes a file name to sfmRun.
 */
package com.fenritor.sfm.lib;

public class RtkSfmLib {

    static {
        System.loadLibrary("rtksfm");
    }

    public static native String sfmRun(String filename);

    public static String runRTkSfm(String filename) {return sfmRun(filename);}
}
