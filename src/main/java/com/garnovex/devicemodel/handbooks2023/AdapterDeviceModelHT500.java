/*
 * Configures the HT500 model, an AdapterDeviceModelLQYCIT, whose init calls powerOn and whose
 * unInit calls powerOff. Power is switched by writing "1" or "0" to the control file
 * sys/devices/platform/power_control/rtk through a single writer opened in the constructor. If
 * opening fails, the writer stays null and both power methods do nothing. The content uses NMEA
 * type 10 on serial /dev/ttyWCH0 at 115200 baud, with one gpgst command stored under
 * iodevice_model_command.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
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

public class AdapterDeviceModelHT500 extends AdapterDeviceModelLQYCIT {
    public AdapterDeviceModelHT500() {
        name = "HT500";

        MapContentProvider mContentProvider = new MapContentProvider();
        mContentProvider.putObject("context", AppInfo.app);
        mContentProvider.putInt("NMEA_PARSE_TYPE", 10);
        content = new GpsDefaultContent(mContentProvider);
        content.put("SERIALPORT_PATH", "/dev/ttyWCH0");
        content.put("SERIALPORT_BAUD", 115200);

        List<RTKCommand> cmdList = new ArrayList<>();
        cmdList.add(new RTKCommand("gpgst 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", cmdList);


        content.put("real_device_data_link_type", DeviceType.SerialPort);
        // path is already set here, because field initializers run before the constructor body.
        File directory = new File(path);
        try {
            // Passing false opens the file for overwriting rather than appending; on an
            // IOException the stack trace is printed and ctrlfile stays null.
            ctrlfile = new BufferedWriter(new FileWriter(directory, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String path = "sys/devices/platform/power_control/rtk";

    private BufferedWriter ctrlfile;


    @Override
    public void powerOn() {
        // Each value is flushed right away so it reaches the file at once rather than waiting in
        // the buffer.
        if (ctrlfile != null) {
            try {
                ctrlfile.write("1");
                ctrlfile.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void powerOff() {
        if (ctrlfile != null) {
            try {
                ctrlfile.write("0");
                ctrlfile.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
