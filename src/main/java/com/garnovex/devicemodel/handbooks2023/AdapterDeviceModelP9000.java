/*
 * Describes the P9000 receiver as a serial-port variant of AdapterDeviceModelAoYou. Its
 * constructor replaces the content with its own port path, baud rate, parse type and a single
 * model command; all other behaviour is inherited unchanged.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelP9000 extends AdapterDeviceModelAoYou {

    public AdapterDeviceModelP9000() {
        this.name = "P9000";
        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 94);

        content = new GpsDefaultContent(provider);
        content.put("SERIALPORT_PATH", "/dev/ttyMT1");
        content.put("SERIALPORT_BAUD", 115200);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();

        // This command is a setprop shell line, not raw receiver text; the doubled backslash in
        // Java source puts one literal backslash before the $ in the string.
        modelCmd.add(new RTKCommand("setprop vendor.qxwz.cmd.msg \\$QXCFGMSG,1,7,1", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", modelCmd);
    }
}
