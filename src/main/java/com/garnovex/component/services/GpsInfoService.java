package com.garnovex.component.services;

import android.os.Bundle;

import com.garnovex.component.Service;

/**
 * 定位信息服务
 */
public interface GpsInfoService extends Service {

    /**
     * 请求当前GNSS设备信息
     */
    Bundle requestGnssDeviceInfo();
}
