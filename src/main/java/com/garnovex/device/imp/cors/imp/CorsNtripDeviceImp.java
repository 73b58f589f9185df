/*
 * A Cors device built from two NTRIP socket connections to the same caster. One logs into the
 * configured mount point to receive differential data. It is set as this device's data link, so
 * the inherited connect and sendData go through it. The other connects with no mount point and
 * logs in with an empty one to fetch the mount-point list. It forwards only its custom events.
 * connect, disconnect and destroy act on both connections, the data link first through super.
 */
package com.garnovex.device.imp.cors.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.Ntrip;
import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.cors.base.BaseCorsDevice;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.device.imp.ntrip.imp.NtripSocketDeviceBuilder;
import com.garnovex.device.imp.ntrip.parser.DifferentialDataParser;
import com.garnovex.device.imp.ntrip.parser.MountPointsDataParser;

class CorsNtripDeviceImp extends BaseCorsDevice {
    String mMountPoint;
    CorsNtripDeviceBuilder mBuilder;
    Device mDiffDataNtripDevice;
    Ntrip mDiffDataNtrip;
    Device mMountPointsNtripDevice;
    Ntrip mMountPointsNtrip;

    public CorsNtripDeviceImp(CorsNtripDeviceBuilder builder) {
        mBuilder = builder;
        // The current mount point starts from the builder and is changed by setMountPoint and by
        // login with an empty argument.
        mMountPoint = mBuilder.mMountPoint;
        mDeviceInfo = new CorsDeviceInfo();

        mDiffDataNtripDevice = new NtripSocketDeviceBuilder(mBuilder.mHost, mBuilder.mPort, mBuilder.mUserName, mBuilder.mPassword,
                mBuilder.mAuthorization, mBuilder.mClientName, mBuilder.mMountPoint, mBuilder.mIsCmcc).content(builder.mContent).build();
        mDiffDataNtrip = (Ntrip) mDiffDataNtripDevice.getAPI();
        mDiffDataNtrip.setParserType(DifferentialDataParser.class);// 设置差分数据解析器

        setDataLink(mDiffDataNtripDevice);

        mMountPointsNtripDevice = new NtripSocketDeviceBuilder(mBuilder.mHost, mBuilder.mPort, mBuilder.mUserName, mBuilder.mPassword,
                mBuilder.mAuthorization, mBuilder.mClientName, "", mBuilder.mIsCmcc).content(builder.mContent).build();
        // The listener runs only after construction has finished, so mMountPointsNtrip is already
        // assigned when the connected event arrives.
        mMountPointsNtripDevice.registerEventListener(new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String message, int length, Object... objects) {
                if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                    // An empty login on this connection asks the caster for its mount-point list
                    // instead of a data stream.
                    mMountPointsNtrip.login("");
                }
                if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT) {
                    // The event is re-sent with this device's info, so listeners see the Cors
                    // device and not the inner connection.
                    notifyDeviceEvent(deviceEvent, getDeviceInfo(), message, length);
                }
            }
        });
        mMountPointsNtrip = (Ntrip) mMountPointsNtripDevice.getAPI();
        mMountPointsNtrip.setParserType(MountPointsDataParser.class);// 设置挂载点数据解析器
    }

    @Override
    public void connect() {
        super.connect();
        mMountPointsNtripDevice.connect();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        mMountPointsNtripDevice.disconnect();
    }

    @Override
    public void destroy() {
        super.destroy();
        mMountPointsNtripDevice.destroy();
    }

    @Override
    public CorsDeviceInfo getDeviceInfo() {
        mDeviceInfo.device = this;
        mDeviceInfo.deviceType = DeviceType.Cors;
        // For example, CMCC with host "caster" and port 2101 gives
        // "Cors:Ntrip:(CMCC:caster:2101)".
        mDeviceInfo.deviceName = "Cors:Ntrip:(" + (mBuilder.mIsCmcc ? "CMCC:" : "")
                + mBuilder.mHost + ":" + mBuilder.mPort + ")";
        return mDeviceInfo;
    }

    @Override
    public void sendGGA(String GGA) {
        // The GGA sentence is written to the data-link connection only after login. Before that,
        // it is dropped.
        if (isLogin()) {
            byte[] bGGA = GGA.getBytes();
            sendData(bGGA, bGGA.length);
        }
    }

    @Override
    public DifferentialData getDifferentialData() {
        return mDiffDataNtrip.getDifferentialData();
    }

    @Override
    public MountPointsData getMountPointsData() {
        return mMountPointsNtrip.getMountPointsData();
    }

    @Override
    public void setMountPoint(String mountPoint) {
        mMountPoint = mountPoint;
    }

    @Override
    public String getMountPoint() {
        return mMountPoint;
    }

    /**
     * An empty or null argument stores that value and re-requests the mount-point list. A
     * non-empty one logs the data connection into it, but it is not saved as the current mount
     * point.
     */
    @Override
    public void login(String mountPoint) {
        if (TextUtils.isEmpty(mountPoint)) {
            setMountPoint(mountPoint);
            mMountPointsNtrip.login("");
        } else {
            mDiffDataNtrip.login(mountPoint);
        }
    }

    @Override
    public void login() {
        // Does nothing until a non-empty mount point is set, either by the builder or by
        // setMountPoint.
        if (!TextUtils.isEmpty(mMountPoint)) {
            mDiffDataNtrip.login(mMountPoint);
        }
    }

    @Override
    public DeviceType getDataLinkType() {
        return DeviceType.Ntrip;
    }

    @Override
    public boolean isLogin() {
        return mDiffDataNtrip.isLogin();
    }

    @Override
    public int getCmccRtcmStatus() {
        return mDiffDataNtrip.getCmccRtcmStatus();
    }

    /**
     * Delegates to the builder, so connecting is allowed only when a host is set.
     */
    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
