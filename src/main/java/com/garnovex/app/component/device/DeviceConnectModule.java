/*
 * Module entry point that sets up device support when init receives the Application. It loads
 * string resources for RTK command parameters, registers the GNSS device service, and creates the
 * RTK and CORS device managers. It then opens the template database, registers the "eDubDub X2P"
 * adapter model and requests an online register code. Name, alias and description are set in the
 * constructor and returned by name() and info(). unInit has an empty body.
 */
package com.garnovex.app.component.device;

import android.app.Application;

import com.garnovex.app.component.device.handbooks.AdapterDeviceModel_eDubDub_X2P;
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage;
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping;
import com.garnovex.component.ModuleInfo;
import com.garnovex.component.ServiceManager;
import com.garnovex.device.AdapterDevicesManager;
import com.garnovex.device.DeviceManager;

public class DeviceConnectModule implements com.garnovex.component.Module {

    /**
     * One instance per module, filled in the constructor; info() hands out this same object rather
     * than a copy.
     */
    ModuleInfo moduleInfo = new ModuleInfo();

    public DeviceConnectModule() {
        moduleInfo.name = "DeviceConnectModule";
        moduleInfo.aliasName = "设备连接模块";
        moduleInfo.description = "基础库设备连接模块";
    }

    @Override
    public void init(Application app) {
        RTKCmdParamsStringResourceMapping.Companion.initStringResource(app);

        // 初始化Service
        ServiceManager.registerService(new GnssDeviceServiceImp());

        //初始化rtk device manager
        DeviceManager.initRtkDevice(app, "");
        DeviceManager.initCorsDevice(app,"");

        //数据库初始化
        DeviceDataBaseManage.getInstance().open();

        //设备类型管理初始化

        AdapterDevicesManager deviceManager = AdapterDevicesManager.getInstance();

        //增加Adapter设备
        AdapterDevicesManager.DeviceModelDefine define = new AdapterDevicesManager.DeviceModelDefine("eDubDub X2P");
        // The adapter manager pairs the define object's display name with the adapter class given
        // here.
        deviceManager.registerAdapterDevice(define, AdapterDeviceModel_eDubDub_X2P.class);

        //获取在线注册码
        GnssDeviceUtils.getOnlineRegisterCode(null);
    }

    @Override
    public void unInit(Application app) {

    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }
}
