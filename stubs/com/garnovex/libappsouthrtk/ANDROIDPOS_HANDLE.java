// Stand-in for the handle of libappsouthrtk, a native GNSS positioning library that can't be had: it keeps what
// the caller handed to the solver (settings, epoch time, base station, the observations of the current epoch).
package com.garnovex.libappsouthrtk;

import java.util.LinkedHashMap;
import java.util.Map;

public class ANDROIDPOS_HANDLE {
    final String logDir;
    final int option;
    int imuSampleRateIdx, useGeoHashSmooth, scene;
    String precEphPath;
    final double[] baseXyz = new double[3];
    int baseId = -1;
    final int[] week = new int[2];
    final double[] tow = new double[2];
    /** Observations of the epoch being filled, per priority (0 rover, 1 base), by satellite id. */
    final Map<Integer, ANDROIDPOS_GNSSSVOBS>[] filling = newMaps();
    /** The last complete epoch per priority, closed by androidpos_set_gnsssvobs(h, -1, prio, null). */
    final Map<Integer, ANDROIDPOS_GNSSSVOBS>[] epochs = newMaps();

    ANDROIDPOS_HANDLE(String logDir, int option) {
        this.logDir = logDir;
        this.option = option;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, ANDROIDPOS_GNSSSVOBS>[] newMaps() {
        return new Map[]{new LinkedHashMap<>(), new LinkedHashMap<>()};
    }
}
