/*
 * Base for device connection fragments: it holds a device builder definition that callers inject
 * through the setter. saveLastDeviceConnectionInfo writes the definition's brand, data link,
 * product type and device type to SpStorageManage under fixed keys, storing data link and device
 * type by name(). getDeviceEventListener returns null unless a subclass overrides it.
 */
package com.garnovex.app.component.device.connect;

import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.fragment.CustomFragment;

/**
 * 子模块连接设备基类
 */
public class DeviceConnectFragment extends CustomFragment {
    // 使用DeviceManager中定义的内部类
    protected DeviceManager.DeviceBuilderDefine rtkDeviceBuilderDefine;

    /**
     * Android needs a public no-argument constructor to recreate a fragment.
     */
    public DeviceConnectFragment() {

    }

    public void setRtkDeviceBuilderDefine(DeviceManager.DeviceBuilderDefine rtkDeviceBuilderDefine) {
        this.rtkDeviceBuilderDefine = rtkDeviceBuilderDefine;
    }

    /**
     * Does nothing while detached or before a definition is set. getDataLink() and getDeviceType()
     * must not be null, since name() is called on each.
     */
    public void saveLastDeviceConnectionInfo(){
        if (getContext() != null && rtkDeviceBuilderDefine != null) {
            SpStorageManage spInstance = SpStorageManage.getInstance();
            spInstance.putEncode("strLastDeviceDefineBrand", rtkDeviceBuilderDefine.getBrand());
            spInstance.putEncode("strLastDeviceDefineDataLink", rtkDeviceBuilderDefine.getDataLink().name());
            spInstance.putEncode("strLastDeviceDefineProductType", rtkDeviceBuilderDefine.getProductType());
            spInstance.putEncode("strLastDeviceDefineDeviceType",rtkDeviceBuilderDefine.getDeviceType().name());
        }
    }

    /**
     * 获取设备事件监听器
     * @return DeviceEventListener实例，默认返回null
     */
    public DeviceEventListener getDeviceEventListener() {
        return null;
    }
}
