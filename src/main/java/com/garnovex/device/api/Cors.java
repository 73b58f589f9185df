/*
 * Device API for a CORS correction source: it logs in, optionally to a given mount point, uploads
 * GGA positions, and exposes mount-point lists and differential data.
 */
package com.garnovex.device.api;

import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

public interface Cors extends DeviceAPI {

    boolean isLogin();
    void login();
    void login(String mountPoint);
    int getCmccRtcmStatus();
    void sendGGA(String gga);

    void setMountPoint(String mountPoint);
    String getMountPoint();

    MountPointsData getMountPointsData();
    DifferentialData getDifferentialData();
    CorsDeviceInfo getDeviceInfo();
}
