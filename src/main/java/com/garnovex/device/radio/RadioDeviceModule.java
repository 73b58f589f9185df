/*
 * Module entry point that, on init, registers GnssRadioDeviceBuilder with the shared DeviceManager
 * under a definition naming DeviceType.Radio and DeviceType.SerialPort. unInit does nothing, so
 * the registration remains after it.
 */
package com.garnovex.device.radio;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.radio.imp.GnssRadioDeviceBuilder;

public class RadioDeviceModule implements com.garnovex.component.Module {
    
    ModuleInfo moduleInfo;
    /**
     * Both name() and info() read this object, so name() returns "RadioDeviceModule".
     */
    public RadioDeviceModule(){
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "RadioDeviceModule";
        moduleInfo.aliasName = "RadioDevice 模块";
    }

    @Override
    public String name() {
        return this.moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return this.moduleInfo;
    }

    @Override
    public void init(Application application) {
        DeviceManager.instance.register(
                new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Radio, DeviceType.SerialPort),
                GnssRadioDeviceBuilder.class
        );
    }

    @Override
    public void unInit(Application application) {

    }
}
