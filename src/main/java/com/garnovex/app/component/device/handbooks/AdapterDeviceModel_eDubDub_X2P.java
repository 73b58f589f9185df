/*
 * Describes the eDubDub X2P receiver model. The constructor names it and prepares default GNSS
 * content marked as a location receiver. init ties the SouthAlgorithmManager singleton's setup and
 * release to the RTK device connection.
 */
package com.garnovex.app.component.device.handbooks;

import com.garnovex.app.component.device.SouthAlgorithmManager;
import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModel_eDubDub_X2P extends BaseAdapterDeviceModel
{

    public AdapterDeviceModel_eDubDub_X2P()
    {
        super();

        name = "eDubDub X2P";

        // GpsDefaultContent receives the application context through this provider under the
        // "context" key.
        MapContentProvider contentProvider = new MapContentProvider();
        contentProvider.putObject("context", AppInfo.app);
        content = new GpsDefaultContent(contentProvider);
        content.put("real_device_data_link_type", DeviceType.LocationReceiver);
    }

    @Override
    public void init() {
        // Each init call adds a new listener that covers one connect/disconnect cycle. The
        // algorithm is initialised on connect. On disconnect it is released and the listener
        // removes itself, so a later reconnection is handled only if init is called again. Other
        // events are ignored.
        DeviceManager.rtkDevice.registerEventListener(new DeviceEventListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String tag, int msgId, Object... objects) {
                if (event == DeviceEvent.DEVICE_CONNECTED){
                    SouthAlgorithmManager.getInstance().init();
                }else if (event == DeviceEvent.DEVICE_DISCONNECTED){
                    SouthAlgorithmManager.getInstance().unInit();
                    DeviceManager.rtkDevice.unRegisterEventListener(this);
                }
            }
        });
    }
}
