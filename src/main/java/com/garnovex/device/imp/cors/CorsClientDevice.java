/*
 * A Cors device with no data link of its own. Device info, differential data and mount-point data
 * are fresh local objects that nothing in this class fills. The connection-related queries return
 * fixed defaults: no mount point, not logged in, and a status of -1. The GGA, mount-point and
 * login calls take no action. The constructor's arguments are not read.
 */
package com.garnovex.device.imp.cors;

import android.content.Context;

import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

public class CorsClientDevice extends BaseCorsDevice {
    /**
     * Returned as-is by getDeviceInfo, so its fields keep the defaults CorsDeviceInfo sets.
     */
    CorsDeviceInfo mDeviceInfo = new CorsDeviceInfo();
    DifferentialData mDifferentialData = new DifferentialData();
    MountPointsData mMountPointsData = new MountPointsData();

    public CorsClientDevice(Context context, String clientDeviceName) {
    }

    @Override
    public CorsDeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @Override
    public void sendGGA(String GGA) {

    }

    @Override
    public DifferentialData getDifferentialData() {
        return mDifferentialData;
    }

    @Override
    public MountPointsData getMountPointsData() {
        return mMountPointsData;
    }

    @Override
    public String getMountPoint() {
        return null;
    }

    @Override
    public void setMountPoint(String mountPoint) {

    }

    @Override
    public void login(String mountPoint) {

    }

    @Override
    public void login() {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public int getCmccRtcmStatus() {
        return -1;
    }

    /**
     * Returns itself, so callers reach the Cors methods directly on this object.
     */
    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
