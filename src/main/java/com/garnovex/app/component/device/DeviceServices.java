/*
 * Process-wide singleton that links device screens with the host app. It keeps point-selection
 * listeners and broadcasts a Result to them, and holds one optional SettingPointService and one
 * view modifier set by the host. It starts the connect, info, settings or any given activity with
 * the current theme id in the "sth_theme" extra. A deprecated listener list announces device
 * changes the same way. Result holds lat/lon/alt and north/east/high values plus an isBLH flag and
 * a success flag.
 */
package com.garnovex.app.component.device;

import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.device.connect.DeviceConnectActivity;
import com.garnovex.app.component.device.setting.RtkGnssInfoActivity;
import com.garnovex.device.Device;
import com.garnovex.utils.android.ActivityUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceServices {

    /**
     * Declared volatile for the double-checked locking in getInstance.
     */
    private static volatile DeviceServices deviceServices = null;

    private int themeID = 0;

    /**
     * Guarded by a contains check in addOnSelectPointListener, so each listener is held once and
     * notified in the order it was added.
     */
    private List<OnSelectPointListener> onSelectPointListeners = new ArrayList<>();

    private DeviceComponentViewModifier modifier;

    private SettingPointService settingPointService;


    public DeviceComponentViewModifier getModifier() {
        return modifier;
    }

    public void setModifier(DeviceComponentViewModifier modifier) {
        this.modifier = modifier;
    }

    /**
     * Calls every listener on the caller's thread. If a listener adds or removes listeners during
     * the loop, the for-each throws ConcurrentModificationException.
     */
    public void notifySelectPoint(Result result){
        for (OnSelectPointListener listener : onSelectPointListeners){
            listener.onSelectResult(result);
        }
    }

    public void setSettingPointService(SettingPointService service){
        this.settingPointService = service;
    }

    /**
     * After this call, getSettingPointService returns null until another service is set.
     */
    public void unSetSettingPointService(){
        this.settingPointService = null;
    }

    public SettingPointService getSettingPointService(){
        return settingPointService;
    }

    public interface OnSelectPointListener{
        void onSelectResult(Result result);
    }

    public interface SettingPointService{
        void execute();
    }


    /**
     * Null and an already registered listener are both ignored.
     */
    public void addOnSelectPointListener(OnSelectPointListener listener){
        if (listener != null && !onSelectPointListeners.contains(listener))
            onSelectPointListeners.add(listener);
    }


    public void removeOnSelectPointListener(OnSelectPointListener listener){
        if (listener != null){
            onSelectPointListeners.remove(listener);
        }
    }

    public static DeviceServices getInstance() {
        if (null == deviceServices) {
            synchronized (DeviceServices.class) {
                if (null == deviceServices) {
                    deviceServices = new DeviceServices();
                }
            }
        }
        return deviceServices;
    }


    @Deprecated
    public interface DeviceListener {
        void onDeviceChanged(Device newDevice);
    }

    /**
     * No null or duplicate check is made here, so a listener registered twice is notified twice by
     * notifyDeviceChanged.
     */
    List<DeviceListener> deviceListeners = new LinkedList<>();

    @Deprecated
    public void registerDeviceListener(DeviceListener deviceListener) {

        deviceListeners.add(deviceListener);
    }

    @Deprecated
    public void unRegisterDeviceListener(DeviceListener deviceListener) {

        deviceListeners.remove(deviceListener);
    }

    @Deprecated
    public void notifyDeviceChanged(Device newDevice) {
        for (DeviceListener deviceListener : deviceListeners) {
            deviceListener.onDeviceChanged(newDevice);
        }
    }

    public int getComponentThemeID() {
        return themeID;
    }

    public void setComponentThemeID(int themID) {
        this.themeID = themID;
    }

    //启动设备连接界面
    public void startDeviceConnectedActivity() {
        // Started from the application context; the extra carries themeID, which is 0 unless
        // setComponentThemeID was called.
        Intent intent = new Intent(App.app, DeviceConnectActivity.class);
        intent.putExtra("sth_theme", themeID);
        ActivityUtils.startActivity(intent, App.app);
    }

    //启动设备信息界面
    public void startDeviceInfoActivity() {
        Intent intent = new Intent(App.app, RtkGnssInfoActivity.class);
        intent.putExtra("sth_theme", themeID);
        ActivityUtils.startActivity(intent, App.app);
    }

    //启动设备设置界面
    public void startDeviceSettingActivity() {
        Intent intent = new Intent(App.app, DeviceActivity.class);
        intent.putExtra("sth_theme", themeID);
        ActivityUtils.startActivity(intent, App.app);
    }

    //启动指定的设备组件界面
    public void startDeviceComponentActivity(Class<?> cls) {
        Intent intent = new Intent(App.app, cls);
        intent.putExtra("sth_theme", themeID);
        ActivityUtils.startActivity(intent, App.app);
    }

    /**
     * Setters return this so values can be chained. A Result built with the no-argument
     * constructor reports isSucceed false and every coordinate 0.
     */
    public static class Result {
        private double lat;
        private double lon;
        private double alt;
        private double north;
        private double east;
        private double high;
        private boolean isBLH;
        private boolean isSucceed;

        public Result(boolean isSucceed){
            this.isSucceed = isSucceed;
        }

        public Result(){

        }

        public double getLat() {
            return lat;
        }

        public Result setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public double getLon() {
            return lon;
        }

        public Result setLon(double lon) {
            this.lon = lon;
            return this;
        }

        public double getAlt() {
            return alt;
        }

        public Result setAlt(double alt) {
            this.alt = alt;
            return this;
        }

        public double getNorth() {
            return north;
        }

        public Result setNorth(double north) {
            this.north = north;
            return this;
        }

        public double getEast() {
            return east;
        }

        public Result setEast(double east) {
            this.east = east;
            return this;
        }

        public double getHigh() {
            return high;
        }

        public Result setHigh(double high) {
            this.high = high;
            return this;
        }

        public boolean isBLH() {
            return isBLH;
        }

        public Result setIsBLH(boolean is_blh) {
            isBLH = is_blh;
            return this;
        }

        public boolean isSucceed() {
            return isSucceed;
        }

        public Result setSucceed(boolean succeed) {
            isSucceed = succeed;
            return this;
        }
    }

    /**
     * Hooks the host supplies through setModifier; getModifier returns null until one is set.
     */
    public interface DeviceComponentViewModifier{

        public String onSetBrandViewValue();

        public boolean onSetBrandViewVisibility();

        public String onSetGPSDataLinkName();

        public boolean onSetSatelliteMapSwitchVisibility();

    }
}
