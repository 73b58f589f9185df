/*
 * Collects NTRIP caster settings, either from constructor arguments or from a keyed content map,
 * and prepares an inner socket builder whose content holds the host and port under the keys the
 * socket builder reads. build() passes this whole builder to NtripSocketDeviceImp, which reads its
 * fields directly and builds its socket from the inner builder. validate() checks only that a host
 * is present and the port is nonzero.
 */
package com.garnovex.device.imp.ntrip.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.socket.imp.SocketDefaultDeviceBuilder;

public class NtripSocketDeviceBuilder extends DeviceBuilder {

    String mHost;
    int mPort;
    String mUserName;
    String mPassword;
    String mAuthorization;
    String mMountPoint;
    String mClientName;
    boolean mIsCmcc;
    /**
     * Inner socket builder, replaced on every content(...) call, so the socket built later
     * reflects the most recent host and port.
     */
    SocketDefaultDeviceBuilder builder;


    public NtripSocketDeviceBuilder(String host, int port, String userName, String password, String authorization) {
        this(host, port, userName, password, authorization, "Garnovex/1.0.0");
    }

    public NtripSocketDeviceBuilder(String host, int port, String userName, String password, String authorization, String clientName) {
        this(host, port, userName, password, authorization, clientName, "");
    }

    public NtripSocketDeviceBuilder(String host, int port, String userName, String password, String authorization, String clientName, String mountPoint) {
        this(host, port, userName, password, authorization, clientName, mountPoint, false);
    }

    /**
     * The shorter constructors all chain here; their defaults are client name "Garnovex/1.0.0", an
     * empty mount point and isCmcc false.
     */
    public NtripSocketDeviceBuilder(String host, int port, String userName, String password, String authorization, String clientName, String mountPoint, boolean isCmcc) {
        mHost = host;
        mPort = port;
        mUserName = userName;
        mPassword = password;
        mAuthorization = authorization;
        mClientName = clientName;
        mMountPoint = mountPoint;
        mIsCmcc = isCmcc;
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("host", mHost);
        content.put("port", mPort);
        builder = new SocketDefaultDeviceBuilder();
        builder.content(content);
    }

    @Override
    public Device build() {
        return new NtripSocketDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        // Missing keys fall back to empty strings and port 0, which makes validate() return false.
        mHost = content.get("NTRIP_SERVER_HOST", "");
        mPort = content.get("NTRIP_SERVER_PORT", 0);
        mUserName = content.get("NTRIP_USERNAME", "");
        mPassword = content.get("NTRIP_PASSWORD", "");
        mAuthorization = content.get("NTRIP_AUTHORIZATION", "");
        mMountPoint = content.get("NTRIP_MOUNTPOINT", "");
        mClientName = content.get("NTRIP_CLIENT_NAME", "Garnovex/1.0.0");
        mIsCmcc = content.get("NTRIP_IS_CMCC", false);

        // Writes the NTRIP host and port back into the caller's map under "host" and "port", so
        // the same map can configure the socket builder; the caller's content object is modified.
        content.put("host", mHost);
        content.put("port", mPort);
        builder = new SocketDefaultDeviceBuilder();
        builder.content(content);
        return this;
    }

    @Override
    public boolean validate() {
        return !TextUtils.isEmpty(mHost) && mPort != 0;
    }
}
