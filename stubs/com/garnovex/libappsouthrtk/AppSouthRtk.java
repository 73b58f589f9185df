// Stand-in for libappsouthrtk's entry points (AppSouthRtk), a native GNSS positioning engine that can't be had.
// The engine itself is not rebuilt: the handle keeps what is set on it, and androidpos_process answers as a
// solver with no solution would (quality 0, zero position), with the age of the base epoch against the rover's.
package com.garnovex.libappsouthrtk;

import java.io.File;
import java.util.LinkedHashMap;

public class AppSouthRtk {
    private static int globalLog;

    public static ANDROIDPOS_HANDLE androidpos_init(String logDir, int option) {
        if (logDir != null) new File(logDir).mkdirs();
        return new ANDROIDPOS_HANDLE(logDir, option);
    }

    public static void androidpos_set_global_log(int enable) { globalLog = enable; }

    public static void androidpos_set_imu_sample_rate_by_idx(ANDROIDPOS_HANDLE h, int idx) { h.imuSampleRateIdx = idx; }

    public static void androidpos_set_use_geo_hash_smooth(ANDROIDPOS_HANDLE h, int use) { h.useGeoHashSmooth = use; }

    public static void androidpos_set_scene(ANDROIDPOS_HANDLE h, int scene) { h.scene = scene; }

    public static int androidpos_set_prec_eph(ANDROIDPOS_HANDLE h, String path) {
        if (path == null || !new File(path).isFile()) return -1;
        h.precEphPath = path;
        return 0;
    }

    public static void androidpos_set_base_coord(ANDROIDPOS_HANDLE h, double x, double y, double z, int id) {
        h.baseXyz[0] = x;
        h.baseXyz[1] = y;
        h.baseXyz[2] = z;
        h.baseId = id;
    }

    public static void androidpos_set_time(ANDROIDPOS_HANDLE h, int priority, int week, double tow) {
        if (priority < 0 || priority > 1) return;
        h.week[priority] = week;
        h.tow[priority] = tow;
    }

    /** Adds one satellite to the epoch of this priority; sv -1 with null closes the epoch. */
    public static void androidpos_set_gnsssvobs(ANDROIDPOS_HANDLE h, int sv, int priority, ANDROIDPOS_GNSSSVOBS obs) {
        if (priority < 0 || priority > 1) return;
        if (sv < 0 || obs == null) {
            h.epochs[priority] = new LinkedHashMap<>(h.filling[priority]);
            h.filling[priority].clear();
            return;
        }
        h.filling[priority].put(sv, obs);
    }

    public static int androidpos_process(ANDROIDPOS_HANDLE h, ANDROIDPOS_RESULTS results) {
        results.blh = new double[3];
        results.quality = 0;
        results.hdop = results.pdop = results.vdop = results.hrms = results.vrms = 0;
        boolean haveBase = !h.epochs[1].isEmpty();
        results.diffage = haveBase ? Math.abs((h.week[0] - h.week[1]) * 604800.0 + h.tow[0] - h.tow[1]) : 0;
        return h.epochs[0].isEmpty() ? -1 : 0;
    }
}
