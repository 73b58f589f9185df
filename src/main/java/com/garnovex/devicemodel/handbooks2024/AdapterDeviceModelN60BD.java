/*
 * Describes a receiver on /dev/ttyWCH0 at 115200 baud with a single setup command and a control
 * file that the constructor opens for writing. init writes "1" and unInit writes "0" to that file,
 * each followed by a flush. When opening failed, both methods return early. Apart from the file
 * path and the command list, it follows the same pattern as G50Pro.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelN60BD extends BaseAdapterDeviceModel {
    private String path = "sys/devices/platform/power_control/rtk";
    /**
     * Null when the constructor could not open the file, and never reopened afterwards, so a
     * failed open disables init and unInit for the object's lifetime.
     */
    private BufferedWriter ctrlfile;

    public AdapterDeviceModelN60BD(){
        name = "N60-BD";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("SERIALPORT_PATH",
                "/dev/ttyWCH0");
        content.put("SERIALPORT_BAUD",
                115200);
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commands);
        content.put("real_device_data_link_type",
                DeviceType.SerialPort);

        File file = new File(path);
        try {
            // Append false truncates or creates the file as soon as the object is built.
            ctrlfile = new BufferedWriter(new FileWriter(file,false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        if (ctrlfile == null)
            return;

        try {
            ctrlfile.write("1");
            // Without the flush, the single character would stay in the BufferedWriter buffer.
            ctrlfile.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unInit() {
        if (ctrlfile == null)
            return;
        try {
            ctrlfile.write("0");
            // unInit does not close the writer, so a later init can write again on the same
            // stream.
            ctrlfile.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
