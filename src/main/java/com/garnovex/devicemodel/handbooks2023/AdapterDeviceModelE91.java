/*
 * Configures the WaterproofE91-RTK model: default GNSS content parsing NMEA type 10, serial port
 * /dev/ttyS1 at 115200 baud as the write link, and the local GPS as the read link.
 * serial_port_device_readable is set to false.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelE91 extends BaseAdapterDeviceModel {
    public AdapterDeviceModelE91() {
        name = "WaterproofE91-RTK";
        MapContentProvider mContentProvider = new MapContentProvider();
        mContentProvider.putObject("context", AppInfo.app);
        mContentProvider.putInt("NMEA_PARSE_TYPE", 10);
        content = new GpsDefaultContent(mContentProvider);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);
        content.put("write_device_data_link_type", DeviceType.SerialPort);
        content.put("read_device_data_link_type", DeviceType.LocalGps);
        content.put("serial_port_device_readable", false);
    }

}
