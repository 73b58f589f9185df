/*
 * Sets up a receiver reached over the local GPS link, with parse type 94 and one command stored
 * under iodevice_model_command. It uses the same command string as N60BD but needs no serial port
 * path, baud rate or power control file, so all setup happens in the constructor.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelN630 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelN630(){
        name = "ioutdoor N630";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commands);
        content.put("real_device_data_link_type",
                DeviceType.LocalGps);
    }

}
