/*
 * Describes a receiver on /dev/ttyHS1 at 115200 baud whose content holds five text commands and a
 * preprocessor for differential data. The constructor also opens a writer on a control file. init
 * writes "1" to it and unInit writes "0", and each write is flushed at once. If the file could not
 * be opened, the writer stays null and both methods return without doing anything.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.imp.GnssIOAdapterDevice;
import com.garnovex.utils.content.MapContentProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelG50Pro extends BaseAdapterDeviceModel{
    private String pathPower = "sys/class/rtk_en/rtk_en/rtk_power";
    /**
     * Opened once in the constructor and kept open across init and unInit calls; null when opening
     * failed.
     */
    private BufferedWriter ctrlfile;
    public AdapterDeviceModelG50Pro(){
        name = "R50_Pro";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 97);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("SERIALPORT_PATH",
                "/dev/ttyHS1");
        content.put("SERIALPORT_BAUD",
                115200);
        // Holds four LOG entries followed by SAVECONFIG as the fifth and last, in an ArrayList so
        // insertion order is kept.
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("LOG GPGGA ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("LOG GPGSA ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("LOG GPGSV ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("LOG GPGST ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("SAVECONFIG\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commands);
        content.put("real_device_data_link_type",
                DeviceType.SerialPort);
        // The lambda hands the whole received array and its full length to the packet generator,
        // so no offset or partial length is passed; a null array fails on bufs.length before the
        // call.
        content.put("diff_data_preprocessor",(GnssIOAdapterDevice.DiffDataPreprocessor) bufs -> DiffDataVDPacketGenerator.generateVDPacket(bufs,bufs.length));
        File file = new File(pathPower);
        try {
            // FileWriter with append false truncates or creates the file as soon as the object is
            // built, before init writes anything.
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
            // Without this flush, the single character would stay in the BufferedWriter buffer.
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
            ctrlfile.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
