/*
 * Configures the GT100-PCM model on top of AdapterDeviceModelSpeedata: NMEA type 10 on serial port
 * /dev/ttyS1 at 115200 baud as the real data link, plus two AT commands stored under
 * iodevice_sd100_command. Power is handled by two runnables that call a DevicePowerController
 * built with the numbers 100 and 165. Java runs the superclass constructor first, so the content
 * built here replaces any content that constructor set.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelGT100PCM extends AdapterDeviceModelSpeedata {
    public AdapterDeviceModelGT100PCM() {
        name = "GT100-PCM";

        MapContentProvider mContentProvider = new MapContentProvider();
        mContentProvider.putObject("context", AppInfo.app);
        mContentProvider.putInt("NMEA_PARSE_TYPE", 10);
        content = new GpsDefaultContent(mContentProvider);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        int[] gpioNumbers = new int[]{100, 165};
        // Both runnables read this field only when they run, so it must be assigned before either
        // is handed to the content.
        deviceController = new DevicePowerController("", gpioNumbers);
        Runnable powerOnRunnable = new Runnable() {
            @Override
            public void run() {
                // After power-on, the runnable waits 100 ms before returning, so its caller
                // continues only after that pause.
                deviceController.PowerOn();
                SystemClock.sleep(100);
            }
        };
        Runnable powerOffRunnable = new Runnable() {
            @Override
            public void run() {
                deviceController.PowerOff();
            }
        };

        content.put("serial_port_device_power_on_runnable", powerOnRunnable);
        content.put("serial_port_device_power_off_runnable", powerOffRunnable);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        List<RTKCommand> commandList = new ArrayList<>();
        commandList.add(new RTKCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandList.add(new RTKCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_sd100_command", commandList);
    }

    private DevicePowerController deviceController;
}
