/*
 * A Cors facade that forwards to whichever Cors API sits behind a data link built from a
 * DeviceManager.Builder. It keeps its own MountPointsData and DifferentialData objects. It mirrors
 * the link's data into them through change listeners, so callers can hold these objects and still
 * get notifications. Each query or command is forwarded only while mCors is bound. Otherwise it
 * falls back to null, false or -1, or does nothing.
 */
package com.garnovex.device.imp.cors;

import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Cors;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

public class CorsServerDevice extends BaseCorsDevice {
    /**
     * The link's API cast to Cors, rebound on every setBuilder; null means there is no usable
     * link.
     */
    private Cors mCors;
    private MountPointsData mMountPointsData = new MountPointsData();
    private DifferentialData mDifferentialData = new DifferentialData();

    public CorsServerDevice() {
        mDeviceInfo = new CorsDeviceInfo();
    }

    @Override
    public synchronized void setBuilder(DeviceManager.Builder builder) {
        super.setBuilder(builder);
        // The link is replaced only while disconnected; otherwise the current mDataLink is kept
        // and the code below binds mCors to it.
        if (mConnectionStatus == Device.ConnectionStatus.UNCONNECTED) {
            mDeviceManagerBuilder = builder;
            setDataLink(mDeviceManagerBuilder.build());
        } else {
            Log.e("DeviceEvent", "setBuilder前需要先断开设备连接或设备未被销毁");
        }

        // Cleared first so a failed bind leaves every delegating method on its no-link fallback.
        mCors = null;
        if (mDataLink != null) {
            mCors = (Cors) mDataLink.getDeviceAPI();
            if (mCors != null) {

                final MountPointsData mountPointsData = mCors.getMountPointsData();
                // Copies the link's mount-point list into this device's object and re-notifies, so
                // listeners registered here fire whenever the link's list changes.
                mountPointsData.registerOnDataChangedListener(new Data.OnDataChangedListener() {
                    @Override
                    public void onDataChanged() {
                        mMountPointsData.setMountPoints(mountPointsData.getMountPoints());
                        mMountPointsData.notifyDataChanged();
                    }
                });

                final DifferentialData differentialData = mCors.getDifferentialData();
                differentialData.registerOnDataChangedListener(new Data.OnDataChangedListener() {
                    @Override
                    public void onDataChanged() {
                        // The same byte-array reference is shared rather than copied, and then
                        // this device's listeners are notified.
                        mDifferentialData.differentialData = differentialData.differentialData;
                        mDifferentialData.notifyDataChanged();
                    }
                });

            }
        }
    }

    /**
     * Refreshes the cached info from the link on each call. For example, a link named "X" yields
     * "CorsServer:X". Without a link, only the name and type are set, and the other fields keep
     * whatever they last held.
     */
    @Override
    public CorsDeviceInfo getDeviceInfo() {
        CorsDeviceInfo deviceInfo;
        if (mCors != null) {
            deviceInfo = mCors.getDeviceInfo();
            mDeviceInfo.aliasName = deviceInfo.aliasName;
            mDeviceInfo.brand = deviceInfo.brand;
            mDeviceInfo.deviceName = "CorsServer:" + deviceInfo.deviceName;
            mDeviceInfo.deviceType = deviceInfo.deviceType;
            mDeviceInfo.productType = deviceInfo.productType;
        } else {
            mDeviceInfo.deviceName = "CorsServer(NoDataLink)";
            mDeviceInfo.deviceType = DeviceType.Cors;
        }
        return mDeviceInfo;
    }

    /**
     * Sent only when a link is bound; otherwise the sentence is dropped silently.
     */
    @Override
    public void sendGGA(String GGA) {
        if (mCors != null) {
            mCors.sendGGA(GGA);
        }
    }

    /**
     * Returns the mirrored object, which is stable across setBuilder calls, not the link's own
     * object.
     */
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
        if (mCors != null) {
            return mCors.getMountPoint();
        }
        return null;
    }

    @Override
    public void setMountPoint(String mountPoint) {
        if (mCors != null) {
            mCors.setMountPoint(mountPoint);
        }
    }

    @Override
    public void login(String mountPoint) {
        if (mCors != null) {
            mCors.login(mountPoint);
        }
    }

    @Override
    public void login() {
        if (mCors != null) {
            mCors.login();
        }
    }

    @Override
    public boolean isLogin() {
        if (mCors != null) {
            return mCors.isLogin();
        }
        return false;
    }

    /**
     * Returns -1 when no link is bound, the same value the client device reports.
     */
    @Override
    public int getCmccRtcmStatus() {
        if (mCors != null) {
            return mCors.getCmccRtcmStatus();
        }
        return -1;
    }

    @Override
    public Cors getAPI() {
        return this;
    }
}
