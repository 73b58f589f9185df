/*
 * Configures the M5 model: default GNSS content parsing NMEA type 94, with serial port /dev/ttyMT1
 * at 115200 baud as the real data link. Its AdapterDeviceModelAoYou parent adds nothing to
 * BaseAdapterDeviceModel.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelM5 extends AdapterDeviceModelAoYou {
    public AdapterDeviceModelM5() {
        name = "M5";

        MapContentProvider mContentProvider = new MapContentProvider();
        mContentProvider.putObject("context", AppInfo.app);
        mContentProvider.putInt("NMEA_PARSE_TYPE", 94);

        content = new GpsDefaultContent(mContentProvider);
        content.put("SERIALPORT_PATH", "/dev/ttyMT1");
        content.put("SERIALPORT_BAUD", 115200);

        content.put("real_device_data_link_type", DeviceType.SerialPort);

    }

}
