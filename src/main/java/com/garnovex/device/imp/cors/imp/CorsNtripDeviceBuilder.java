/*
 * Collects NTRIP connection settings from a device content store and builds the dual-connection
 * Cors device from them. content must run before build or validate. Otherwise the fields hold Java
 * defaults: null strings, port 0 and false.
 */
package com.garnovex.device.imp.cors.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class CorsNtripDeviceBuilder extends DeviceBuilder {
    String mHost;
    int mPort;
    String mUserName;
    String mPassword;
    String mMountPoint;
    String mAuthorization;
    String mClientName;
    boolean mIsCmcc;
    BaseDeviceContent mContent;

    @Override
    public Device build() {
        // The new device reads these package-private fields directly in its constructor, so later
        // changes to the builder do not reach it.
        return new CorsNtripDeviceImp(CorsNtripDeviceBuilder.this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        mContent = content;
        mHost = content.get("NTRIP_SERVER_HOST", "");
        // The port falls back to 5050 when the content has no entry for it; every string setting
        // falls back to empty.
        mPort = content.get("NTRIP_SERVER_PORT", 5050).intValue();
        mUserName = content.get("NTRIP_USERNAME", "");
        mPassword = content.get("NTRIP_PASSWORD", "");
        mMountPoint = content.get("NTRIP_MOUNTPOINT", "");
        mAuthorization = content.get("NTRIP_AUTHORIZATION", "");
        mClientName = content.get("NTRIP_CLIENT_NAME", "");
        mIsCmcc = content.get("NTRIP_IS_CMCC", false).booleanValue();
        return this;
    }

    /**
     * Only the host is required. Empty credentials or an empty mount point still pass.
     */
    @Override
    public boolean validate() {
        return !TextUtils.isEmpty(mHost);
    }
}
