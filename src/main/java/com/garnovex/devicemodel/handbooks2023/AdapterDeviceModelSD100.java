/*
 * Describes the SD100 receiver on a serial port, powered through four GPIO lines. Instead of
 * overriding init, it stores power-on and power-off runnables in the content under their own keys.
 * It inherits from AdapterDeviceModelSpeedata the listener that resets the receiver when the CORS
 * device disconnects.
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

public class AdapterDeviceModelSD100 extends AdapterDeviceModelSpeedata {

    private DevicePowerController deviceController;

    public AdapterDeviceModelSD100() {
        this.name = "SD100";

        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 10);

        content = new GpsDefaultContent(provider);
        content.put("SERIALPORT_PATH", "/dev/ttyXRM1");
        content.put("SERIALPORT_BAUD", 115200);

        int[] gpioArray = {20, 60, 188, 18};
        // Each power call switches all four lines, in array order.
        deviceController = new DevicePowerController("", gpioArray);
        // Sleeps 100 ms after power-on, on whichever thread runs it, before returning.
        Runnable openRunnable = new Runnable() {
            @Override
            public void run() {
                deviceController.PowerOn();
                SystemClock.sleep(100);
            }
        };
        // Unlike the open runnable, this one returns right after the writes, with no sleep.
        Runnable closeRunnable = new Runnable() {
            @Override
            public void run() {
                deviceController.PowerOff();
            }
        };
        content.put("serial_port_device_power_on_runnable", openRunnable);
        content.put("serial_port_device_power_off_runnable", closeRunnable);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();
        // These are the same two AT commands that the Speedata base resends after a warm reset;
        // here they end in \r\n, while the resent ones end in \n only.
        modelCmd.add(new RTKCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        modelCmd.add(new RTKCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_sd100_command", modelCmd);
    }
}
