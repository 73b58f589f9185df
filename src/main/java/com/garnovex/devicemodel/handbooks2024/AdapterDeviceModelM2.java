/*
 * Has the same shape as M1 but uses parse type 94 and stores the link under
 * real_device_data_link_type instead of read_device_data_link_type. No commands, port or power
 * control are configured.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelM2 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelM2(){
        name = "M2";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("real_device_data_link_type",
                DeviceType.LocalGps);
    }

}
