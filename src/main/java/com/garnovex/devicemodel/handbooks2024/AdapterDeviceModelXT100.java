/*
 * Describes a receiver with a primary and a second model name, parse type 10, and a serial port at
 * /dev/ttyHSL1 running at 115200 baud. Its nine setup commands are stored under
 * iodevice_model_command, and the real data link is the serial port. All work happens in the
 * constructor, and there is no power control file.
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

public class AdapterDeviceModelXT100 extends BaseAdapterDeviceModel {

    public AdapterDeviceModelXT100(){
        name = "P300-Plus";
        // Gives the model an alternate name alongside name.
        secondName = "XT100";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 10);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("SERIALPORT_PATH",
                "/dev/ttyHSL1");
        content.put("SERIALPORT_BAUD",
                115200);
        // The list opens with interfacemode compass, then has six log lines each at ontime 1, then
        // interfacemode auto and finally interfacemode saveconfig; the ArrayList keeps this order.
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("interfacemode compass compass on\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gpgga ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gptra ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gpgsv ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gpgst ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gpgsa ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("log gprmc ontime 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("interfacemode auto auto on\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("interfacemode saveconfig\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commands);
        content.put("real_device_data_link_type",
                DeviceType.SerialPort);
    }
}
