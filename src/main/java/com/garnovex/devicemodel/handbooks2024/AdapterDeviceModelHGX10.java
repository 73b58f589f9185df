/*
 * Sets up a receiver reached over the local GPS link rather than a serial port, so no port path or
 * baud rate is stored. Its content carries the NMEA parse type and a two-entry command list.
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

public class AdapterDeviceModelHGX10 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelHGX10(){
        name = "HG-X10";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("real_device_data_link_type",
                DeviceType.LocalGps);
        // The configuration message comes first and the save command last in this ArrayList.
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("$QXCFGMSG,1,7,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("$QXCFGSAVE\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commands);
    }


}
