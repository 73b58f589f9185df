/*
 * Wraps the link-device endpoints for listing, binding, unbinding and editing a device. Every
 * call, including the ones that change state, goes through getData. Besides the list call, each
 * request names its device by machineSn together with linkType, and returns an unsubscribed
 * Observable.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DeviceManagerRepository {
    // 获取已绑定联net通设备列表
    public Observable<JsonObject> getBindDeviceList() {
        HashMap<String, Object> params = new HashMap<>();
        return BaseRetrofit.getApiService().getData("location/deviceInfo/extend/getDeviceLinkList", params);
    }

    // 绑定联net通设备
    public Observable<JsonObject> bindLinkDevice(String linkInfo, String linkType, String machineSn) {
        // Binding is the only call that sends linkInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("linkInfo", linkInfo);
        params.put("linkType", linkType);
        params.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().getData("location/deviceInfo/extend/bindLinkDevice", params);
    }

    // 解绑联net通设备
    public Observable<JsonObject> unbindLinkDevice(String linkType, String machineSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("linkType", linkType);
        params.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().getData("location/deviceInfo/extend/untieLinkDeviceBind", params);
    }

    // 编辑联net通设备
    public Observable<JsonObject> updateLinkDevice(String deviceName, String linkType, String machineSn) {
        // deviceName carries the new name. The device itself is found by machineSn and linkType.
        Map<String, Object> params = new HashMap<>();
        params.put("machineSn", machineSn);
        params.put("linkType", linkType);
        params.put("deviceName", deviceName);
        return BaseRetrofit.getApiService().getData("location/deviceInfo/extend/updateLinkDeviceBind", params);
    }
}
