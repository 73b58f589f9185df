/*
 * Describes a receiver on /dev/ttyS0 at 115200 baud and fills its content with four command sets:
 * a nine-entry list under iodevice_before_command, a one-entry list under iodevice_model_command,
 * a map of debug commands and a map of on/off command pairs. init opens a writer and a reader on a
 * control file when neither exists yet. It returns if the file reads "1" or "2" and otherwise
 * writes "2". unInit writes "0", closes both streams and sets them to null, so the next init opens
 * them again. X10 and MC10S build on this constructor.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.util.Pair;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterDeviceModelX10S extends BaseAdapterDeviceModel {
    private String path = "proc/driver/gps_power_en";
    /**
     * Created lazily in init, unlike G50Pro and N60BD, where the constructor opens the file;
     * unInit sets it back to null.
     */
    private BufferedWriter ctrlfile;
    /**
     * Kept open between init calls, so each readLine continues after the previously read line
     * until unInit closes the reader.
     */
    private BufferedReader ctrlReadFile;

    public AdapterDeviceModelX10S(){
        name = "X10S";
        MapContentProvider mapContentProvider = new MapContentProvider();
        mapContentProvider.putObject("context", AppInfo.app);
        mapContentProvider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(mapContentProvider);
        content.put("SERIALPORT_PATH",
                "/dev/ttyS0");
        content.put("SERIALPORT_BAUD",
                115200);
        List<RTKCommand> commands = new ArrayList<>();
        commands.add(new RTKCommand("GPGGA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGLL 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGNS 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGRS 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGSA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGSV 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPGST 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("GPRMC 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new RTKCommand("SAVECONFIG\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_before_command", commands);
        // Lists only GPGGA, separately from the fuller list above.
        List<RTKCommand> commandsDebug = new ArrayList<>();
        commandsDebug.add(new RTKCommand("GPGGA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commandsDebug);
        content.put("real_device_data_link_type",
                DeviceType.SerialPort);
        // Each key and its value are the same text and have no line ending, unlike the RTKCommand
        // strings, which end in \r\n.
        Map<String,String> debugCommandVector = new HashMap<>();
        debugCommandVector.put("CONFIG SBAS Enable Auto","CONFIG SBAS Enable Auto");
        debugCommandVector.put("CONFIG SBAS Disable","CONFIG SBAS Disable");
        debugCommandVector.put("CONFIG PPP Enable B2b-PPP","CONFIG PPP Enable B2b-PPP");
        debugCommandVector.put("CONFIG PPP Enable E6-HAS","CONFIG PPP Enable E6-HAS");
        debugCommandVector.put("CONFIG PPP Disable","CONFIG PPP Disable");
        debugCommandVector.put("SAVECONFIG","SAVECONFIG");
        content.put("iodevice_debug_command", debugCommandVector);
        // In each pair the first command enables the feature and the second disables it; both PPP
        // entries share the same disable command.
        Map<String, Pair<RTKCommand, RTKCommand>> switchCommandVector = new HashMap<>();
        switchCommandVector.put("iodevice_ppp_b2bppp_command",new Pair<>(
                new RTKCommand("CONFIG PPP Enable B2b-PPP\r\n", GnssCommand.RTKSettingType.TOTAL),
                new RTKCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL)
        ));
        switchCommandVector.put("iodevice_ppp_e6has_command",new Pair<>(
                new RTKCommand("CONFIG PPP Enable E6-HAS\r\n", GnssCommand.RTKSettingType.TOTAL),
                new RTKCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL)
        ));
        switchCommandVector.put("iodevice_sbas_command",new Pair<>(
                new RTKCommand("CONFIG SBAS Enable Auto\r\n", GnssCommand.RTKSettingType.TOTAL),
                new RTKCommand("CONFIG SBAS Disable\r\n", GnssCommand.RTKSettingType.TOTAL)
        ));
        content.put("iodevice_switch_command", switchCommandVector);
    }

    @Override
    public void init() {
        // Both fields must be null before the file is opened. If the writer opened but the reader
        // threw, the writer stays set and later calls never retry the reader.
        if (ctrlfile == null && ctrlReadFile == null) {
            File file = new File(path);
            try {
                // The writer is opened first with append false, which truncates the file before
                // the reader is created on it.
                ctrlfile = new BufferedWriter(new FileWriter(file,false));
                ctrlReadFile = new BufferedReader(new FileReader(file));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Power state "1" or "2" means the receiver is already on
        if (ctrlReadFile != null ) {
            try {
                String string = ctrlReadFile.readLine();
                // A null result (end of file) or any other text falls through to the write below;
                // for example, reading "0" leads to writing "2".
                if (string != null &&(string.equals("2")||string.equals("1"))) {
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Reached when the file could not be opened or the state read was not "1" or "2".
        if (ctrlfile == null)
            return;
        try {
            ctrlfile.write("2");
            ctrlfile.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unInit() {
        if (ctrlfile != null) {
            try {
                ctrlfile.write("0");
                ctrlfile.flush();
                // Closing here, unlike in G50Pro and N60BD, means init must reopen the file
                // afterwards.
                ctrlfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // Set in finally so that a failed write or close still resets the field and lets
                // the next init reopen the file.
                ctrlfile = null;
            }
        }
        if (ctrlReadFile != null)
        {
            try {
                ctrlReadFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                ctrlReadFile = null;
            }
        }
    }

}
