/*
 * Plugs a set of device models into the app. The constructor fills a ModuleInfo describing the
 * module, and init registers each supported model name with the AdapterDevicesManager singleton
 * against the adapter class that configures it. name and info both read from that ModuleInfo.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.device.AdapterDevicesManager;

public class Handbooks2024Module implements com.garnovex.component.Module {
    /**
     * Filled once in the constructor; name() and info() read from it, and info() hands out this
     * same object rather than a copy.
     */
    ModuleInfo moduleInfo;

    public Handbooks2024Module() {
        this.moduleInfo = new ModuleInfo();
        this.moduleInfo.name = "Handbooks2024Module";
        this.moduleInfo.aliasName = "手持机机型模块2024";
        this.moduleInfo.description = "基础库手持机机型模块2024";
    }


    @Override
    public void init(Application application) {
        // Each call pairs a DeviceModelDefine built from one or two model strings with an adapter
        // class. Only the class is passed, so no adapter is constructed here, and calling init
        // again repeats every registration.
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("Z4"), AdapterDeviceModelZ4.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("ioutdoor N630"), AdapterDeviceModelN630.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("R50_Pro", "G50 Pro"), AdapterDeviceModelG50Pro.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("X10S"), AdapterDeviceModelX10S.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("R60"), AdapterDeviceModelR60.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("WaterproofE81-RTK-PDT"), AdapterDeviceModelE81.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("M210"), AdapterDeviceModelM210.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("N60-BD"), AdapterDeviceModelN60BD.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("HG-X10"), AdapterDeviceModelHGX10.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("X10"), AdapterDeviceModelX10.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("P300-Plus", "XT100"), AdapterDeviceModelXT100.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("MC10"), AdapterDeviceModelMC10S.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("M2"), AdapterDeviceModelM2.class);
        AdapterDevicesManager.getInstance().registerAdapterDevice(new AdapterDevicesManager.DeviceModelDefine("M1"), AdapterDeviceModelM1.class);
    }

    @Override
    public String name() {
        return this.moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    /**
     * Empty, so the registrations made in init are not undone here.
     */
    @Override
    public void unInit(Application application) {
    }
}
