/*
 * Names the module and, when the application initialises it, registers CorsCMCCDeviceBuilder with
 * DeviceManager under a definition labelled "South" that pairs DeviceType.Cors with
 * DeviceType.CMCC. unInit() is left empty.
 */
package com.garnovex.device.corscmcc.imp;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;

public class CorsCMCCModule implements com.garnovex.component.Module{
    ModuleInfo moduleInfo;

    public CorsCMCCModule(){
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "CorsCMCCModule";
        moduleInfo.aliasName = "CorsCMCC 模块";
    }

    @Override
    public void init(Application app) {
        // DeviceManager receives the builder class itself rather than an instance.
        DeviceManager.instance.register(new DeviceManager.DeviceBuilderDefine("South","",DeviceType.Cors,DeviceType.CMCC),CorsCMCCDeviceBuilder.class);
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void unInit(Application app) {

    }
}
