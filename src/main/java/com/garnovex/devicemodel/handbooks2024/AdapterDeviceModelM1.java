/*
 * Defines a profile with NMEA parse type 10 whose data is read over the local GPS link. No serial
 * port, commands or power control are configured, and nothing runs beyond the constructor.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelM1 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelM1(){
        name = "M1";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 10);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("read_device_data_link_type",
                DeviceType.LocalGps);
    }

}
