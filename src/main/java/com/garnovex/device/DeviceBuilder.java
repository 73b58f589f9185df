/*
 * Abstract builder: subclasses take a BaseDeviceContent through content and create a Device in
 * build. validate accepts everything unless overridden.
 */
package com.garnovex.device;

import com.garnovex.device.base.content.BaseDeviceContent;

/*
    设备构建类
 */

public abstract class DeviceBuilder {
    public DeviceBuilder() {

    }

    abstract public Device build();

    public boolean validate(){
        return true;
    }

    abstract public DeviceBuilder content(BaseDeviceContent content);
}
