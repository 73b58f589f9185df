/*
 * Builds a device profile that writes through the serial port /dev/ttyS1 at 115200 baud but reads
 * its data over the local GPS link, with the serial port marked as not readable. All setup happens
 * once in the constructor, and the class adds no init or unInit behaviour of its own.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

public class AdapterDeviceModelE81 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelE81(){
        name = "WaterproofE81-RTK-PDT";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("SERIALPORT_PATH",
                "/dev/ttyS1");
        content.put("SERIALPORT_BAUD",
                115200);
        content.put("write_device_data_link_type",
                DeviceType.SerialPort);
        content.put("read_device_data_link_type",
                DeviceType.LocalGps);
        // Set to false to match the split link types above, so the serial port is only written to
        // and data comes from the local GPS link.
        content.put("serial_port_device_readable",
                false);
    }

}
