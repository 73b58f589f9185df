/*
 * Runs an NTRIP client over a socket device: the constructor builds the socket from the builder,
 * turns on keep-alive and registers three parsers on it. An anonymous NtripParser scans each reply
 * for login success, authentication failures and a source table, then updates the login flag and a
 * status code and raises device events. The differential data and mount point parsers only take
 * data when their filters pass, and those filters depend on the login flag and on the type chosen
 * with setParserType. login() sends an HTTP GET with Basic authorization, and the caster's replies
 * come back through the same parsers.
 */
package com.garnovex.device.imp.ntrip.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.api.Ntrip;
import com.garnovex.device.api.Socket;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;
import com.garnovex.device.imp.ntrip.base.BaseNtripDevice;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.device.imp.ntrip.parser.DifferentialDataParser;
import com.garnovex.device.imp.ntrip.parser.MountPointsDataParser;
import com.garnovex.device.imp.ntrip.parser.NtripParser;

import java.net.URLDecoder;
import java.util.Locale;

class NtripSocketDeviceImp extends BaseNtripDevice implements Ntrip {

    private NtripSocketDeviceBuilder mBuilder;
    private Device mSocketDevice;
    private boolean mLogin = false;
    private DifferentialDataParser mDifferentialDataParser;
    private MountPointsDataParser mMountPointsDataParser;
    private Class<? extends Parser> mParserType;
    private String mClientName = "Garnovex/1.0.0";
    /**
     * Status code returned by getCmccRtcmStatus(); it starts at 3099 and is overwritten after
     * every parsed chunk.
     */
    private int mCmccRtcmStatue = 3099;

    public NtripSocketDeviceImp(NtripSocketDeviceBuilder builder) {
        mBuilder = builder;
        mDeviceInfo = new NtripDeviceInfo();
        mSocketDevice = mBuilder.builder.build();
        mClientName = mBuilder.mClientName;
        setDataLink(mSocketDevice);
        ((Socket) mSocketDevice.getAPI()).setKeepALive(true);
        mSocketDevice.registerParser(new NtripParser() {
            @Override
            public void parse(byte[] data, int size) throws Exception {
                super.parse(data, size);
                // Reset for each chunk, so a chunk that matches none of the checks below sets the
                // status back to 3099. The checks run in order and a later match overrides an
                // earlier one: a chunk that is both a login success and a source table leaves
                // 3016.
                int cmccResult = 3099;
                String reciveStr = receiveDataStr;

                if (hasICY200) {
                    notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "NTRIP MOUNTPOINT LOGIN SUCCESS", 1);
                    mLogin = true;
                    cmccResult = 2001;

                    if (mBuilder.mIsCmcc) {
                        notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "DEVICE.CMCC.RESULT", cmccResult);
                    }
                }

                // Unlike the success branch, this covers several server replies, and any one of
                // them clears the login flag.
                if (has401UnAuthor || hasBadUser || reciveStr.contains("ERROR - Bad Password")) {
                    mLogin = false;
                    notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "NTRIP MOUNTPOINT LOGIN FAILED", -1);
                    cmccResult = 3009;

                    if (mBuilder.mIsCmcc) {
                        notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "DEVICE.CMCC.RESULT", cmccResult);
                    }
                }

                if (reciveStr.contains("The login command is incorrectly formatted")) {
                    mLogin = false;
                    notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "NTRIP MOUNTPOINT LOGIN FAILED", -4);
                    cmccResult = 3009;

                    if (mBuilder.mIsCmcc) {
                        notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "DEVICE.CMCC.RESULT", cmccResult);
                    }
                }

                // A source table reply leaves mLogin unchanged and sends no CMCC result event.
                if (hasSourceTable) {
                    notifyDeviceEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getDeviceInfo(), "NTRIP MOUNTPOINTS FETCH SUCCESS", 2);
                    cmccResult = 3016;
                }

                mCmccRtcmStatue = cmccResult;
            }

            @Override
            public Data getData() {
                return null;
            }
        });
        mDifferentialDataParser = new DifferentialDataParser(this);
        mSocketDevice.registerParser(mDifferentialDataParser);
        mDifferentialDataParser.registerFilter(new Parser.Filter() {
            @Override
            public boolean isPassed() {
                // Differential data passes only after a successful login, and only when no parser
                // type is selected or the differential parser is the one selected.
                return mLogin && (mParserType == null || (mParserType != null && mParserType == DifferentialDataParser.class));
            }
        });

        mMountPointsDataParser = new MountPointsDataParser(this);
        mSocketDevice.registerParser(mMountPointsDataParser);
        mMountPointsDataParser.registerFilter(new Parser.Filter() {
            @Override
            public boolean isPassed() {
                // Mount point lists need no login; they pass when no parser type is set or when
                // the mount point parser is selected.
                return mParserType == null || (mParserType != null && mParserType == MountPointsDataParser.class);
            }
        });
    }

    @Override
    public void disconnect() {
        mLogin = false;
        super.disconnect();
    }

    @Override
    public void notifyDeviceEvent(DeviceEvent event, DeviceInfo info, String why, int arg, Object... args) {
        super.notifyDeviceEvent(event, info, why, arg, args);
        // Any event that leaves the device unconnected also clears the login flag, so differential
        // data stops passing its filter until a later login succeeds.
        if (isUnConnected()) {
            mLogin = false;
        }
    }


    @Override
    public NtripDeviceInfo getDeviceInfo() {
        mDeviceInfo.device = this;
        mDeviceInfo.deviceType = DeviceType.Ntrip;
        // Example: host "caster" and port 2101 with no parser type give "Ntrip:(caster:2101)". A
        // selected type adds its Class.toString() before the closing parenthesis.
        mDeviceInfo.deviceName = "Ntrip:" + "(" + mBuilder.mHost + ":" + mBuilder.mPort;
        if (mParserType != null) {
            mDeviceInfo.deviceName += ":" + mParserType.toString();
        }
        mDeviceInfo.deviceName += ")";
        return mDeviceInfo;
    }

    @Override
    public void setClientName(String name) {
        mClientName = name;
    }

    @Override
    public boolean isLogin() {
        return mLogin;
    }

    @Override
    public DifferentialData getDifferentialData() {
        return mDifferentialDataParser.getData();
    }

    @Override
    public MountPointsData getMountPointsData() {
        return mMountPointsDataParser.getData();
    }

    @Override
    public void login(String mountpoint) {
        String account = mBuilder.mUserName + ":" + mBuilder.mPassword;
        String authorization = "";
        try {
            // A preset authorization string is URL-decoded and used as given; otherwise
            // "username:password" is Base64-encoded without line breaks. If decoding throws,
            // authorization stays empty.
            if (TextUtils.isEmpty(mBuilder.mAuthorization))
                authorization = Base64.encodeToString(account.getBytes(), Base64.NO_WRAP);
            else
                authorization = URLDecoder.decode(mBuilder.mAuthorization, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String mHttp = "";
        // With an empty mount point the request targets the root path, which in NTRIP returns the
        // caster's source table instead of a data stream.
        if (TextUtils.isEmpty(mountpoint)) {
            mHttp = "GET" + " / HTTP/1.1\r\n";
        } else {
            mHttp = "GET" + " /" + mountpoint + " HTTP/1.1\r\n";
        }

        // Uses mClientName, which setClientName can change after construction. Locale.ENGLISH
        // keeps the formatting independent of the device locale.
        String type = String.format(Locale.ENGLISH, "User-Agent: NTRIP %s\r\n", mClientName);

        mHttp = mHttp + type;
        mHttp = mHttp + "Accept: */*\r\n";
        mHttp = mHttp + "Connection: close\r\n";
        mHttp = mHttp + "Authorization: Basic ";

        // Both branches fall back to the same fixed credential when no authorization string was
        // produced.
        if (TextUtils.isEmpty(mountpoint)) {
            if (TextUtils.isEmpty(authorization))
                mHttp = mHttp + "MDE5MzowNzEw";
            else
                mHttp = mHttp + authorization;
        } else {
            mHttp = mHttp + (authorization.isEmpty() ? "MDE5MzowNzEw" : authorization);
        }

        // The blank line ends the header block, and the request carries no body.
        mHttp = mHttp + "\r\n\r\n";
        byte[] httpBuffer = mHttp.getBytes();
        sendData(httpBuffer, httpBuffer.length);
    }

    @Override
    public void setParserType(Class<? extends Parser> parserType) {
        mParserType = parserType;
    }

    @Override
    public int getCmccRtcmStatus() {
        return mCmccRtcmStatue;
    }

    @Override
    public boolean validateConnectParameters() {
        return mBuilder.validate();
    }

    @Override
    public DeviceAPI getAPI() {
        return this;
    }
}
