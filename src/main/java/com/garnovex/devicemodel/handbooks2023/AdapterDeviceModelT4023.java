/*
 * Describes the T4023 receiver on a serial port, switched through two control files. The
 * constructor builds the content and opens both files for writing once. powerOn and powerOff then
 * write short codes to them, flushing after each write. If either file failed to open, both power
 * methods do nothing.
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

public class AdapterDeviceModelT4023 extends AdapterDeviceModelLQYCIT {
    /**
     * Opened once in the constructor and kept open; it stays null if opening failed, and then both
     * power methods skip every write.
     */
    private BufferedWriter gpioCtrlFile;
    private BufferedWriter uartCtrlFile;
    private String gpioControlPath = "sys/devices/platform/odm/odm:pogo_pin/pogo_gpio_control";
    private String uartControlPath = "sys/devices/platform/odm/odm:pogo_pin/pogo_uart1_control";

    public AdapterDeviceModelT4023() {
        this.name = "T4023";

        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 10);

        content = new GpsDefaultContent(provider);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();
        modelCmd.add(new RTKCommand("gpgst 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", modelCmd);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        File gpioFile = new File(gpioControlPath);
        try {
            // Append false truncates the file when it opens. An IOException is only printed and
            // leaves the field null, so construction still completes.
            gpioCtrlFile = new BufferedWriter(new FileWriter(gpioFile, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
        File uartFile = new File(uartControlPath);
        try {
            uartCtrlFile = new BufferedWriter(new FileWriter(uartFile, false));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void powerOn() {
        // Both writers must exist; the code never powers up through only one of the files.
        if (gpioCtrlFile != null && uartCtrlFile != null) {
            try {
                // The sequence is "6" to the GPIO file, "1" to the UART file, then "5" to the GPIO
                // file, each flushed at once so it reaches the file as its own write.
                gpioCtrlFile.write("6");
                gpioCtrlFile.flush();
                uartCtrlFile.write("1");
                uartCtrlFile.flush();

                gpioCtrlFile.write("5");
                gpioCtrlFile.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void powerOff() {
        if (gpioCtrlFile != null && uartCtrlFile != null) {
            try {
                // Same first GPIO write as powerOn, then "0" to the UART file; no final GPIO write
                // follows.
                gpioCtrlFile.write("6");
                gpioCtrlFile.flush();
                uartCtrlFile.write("0");
                uartCtrlFile.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
