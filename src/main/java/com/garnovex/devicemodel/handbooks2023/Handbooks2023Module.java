/*
 * Registers this package's handheld device models with the shared AdapterDevicesManager when the
 * module is initialised. Each call pairs a model definition of one or two names with the adapter
 * class to use for it. The constructor fills in the module info, which name and info return.
 * unInit does nothing, so the registrations stay in place afterwards.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.device.AdapterDevicesManager;

public class Handbooks2023Module implements com.garnovex.component.Module {
    /**
     * Module Info
     */
    ModuleInfo moduleInfo;

    public Handbooks2023Module() {
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "Handbooks2023Module";
        moduleInfo.aliasName = "手持机机型模块2023";
        moduleInfo.description = "基础库手持机机型模块2023";
    }

    @Override
    public void init(Application application) {
        // Only class objects are passed, never instances, so no adapter constructor runs here; for
        // example, T4023's control files are not opened at module init.
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("WaterproofE91-RTK"), AdapterDeviceModelE91.class);

        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("SD100"), AdapterDeviceModelSD100.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("N80S"), AdapterDeviceModelN80S.class);
        // The key X1-S matches the name field set by AdapterDeviceModelSC55PCM, not its class
        // name.
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("X1-S"), AdapterDeviceModelSC55PCM.class);
        // Only two entries here carry two names, N80T with N80 and A8004 with X80P. For N80T the
        // pair matches the name and secondName its constructor sets.
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("N80T", "N80"), AdapterDeviceModelN80T.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("GT100-PCM"), AdapterDeviceModelGT100PCM.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("N80G"), AdapterDeviceModelN80G.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("HT500"), AdapterDeviceModelHT500.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("T4023"), AdapterDeviceModelT4023.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("M5"), AdapterDeviceModelM5.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("P9000"), AdapterDeviceModelP9000.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("A8004", "X80P"), AdapterDeviceModelA8004.class);
        AdapterDevicesManager.getInstance()
                .registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("N80-BD"), AdapterDeviceModelN80_BD.class);
    }

    /**
     * Empty, so nothing registered in init is removed here.
     */
    @Override
    public void unInit(Application application) {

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
