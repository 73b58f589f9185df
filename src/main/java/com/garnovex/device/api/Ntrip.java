/*
 * Device API for an NTRIP caster client: it logs in with a GGA string, sets a client name and the
 * Parser class used for incoming data, and exposes login state, mount points and differential
 * data.
 */
package com.garnovex.device.api;

import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;
import com.garnovex.device.imp.ntrip.data.DifferentialData;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

public interface Ntrip extends DeviceAPI {

    boolean isLogin();

    int getCmccRtcmStatus();

    void login(String sendGgaString);

    /**
     * 设置用户别名
     */
    void setClientName(String clientName);

    void setParserType(Class<? extends Parser> parserType);

    /**
     * 获取NTRIP 挂载点
     */
    MountPointsData getMountPointsData();

    /**
     * 获取GPS 差分数据
     */
    DifferentialData getDifferentialData();

    /**
     * 获取NTRIP 设备信息
     */
    NtripDeviceInfo getDeviceInfo();
}
