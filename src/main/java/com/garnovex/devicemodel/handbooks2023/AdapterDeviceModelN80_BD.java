/*
 * Describes the N80-BD receiver, which is reached over a serial port and powered through a
 * DevicePowerController on two GPIO lines. The constructor builds the content with port path, baud
 * rate and two text commands. init powers the lines on only after the base init and then waits 100
 * ms. unInit powers them off only after the base unInit.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceModelN80_BD extends BaseAdapterDeviceModel {
    /**
     * Built once in the constructor and shared by init and unInit; it keeps open the control file
     * writer it opened.
     */
    private DevicePowerController deviceController;

    public AdapterDeviceModelN80_BD() {
        this.name = "N80-BD";
        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 94);
        content = new GpsDefaultContent(provider);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        int[] gpioArray = {100, 165};
        // An empty path makes the controller keep its default control file.
        deviceController = new DevicePowerController("", gpioArray);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();
        modelCmd.add(new RTKCommand(
                "$QXCFGMSG,1,7,1\r\n",
                GnssCommand.RTKSettingType.TOTAL));


        // Added second, so in the list it follows the message setting command.
        modelCmd.add(new RTKCommand(
                "$QXCFGSAVE\r\n",
                GnssCommand.RTKSettingType.TOTAL));


        content.put("iodevice_model_command", modelCmd);
    }

    @Override
    public void init() {
        super.init();
        // The 100 ms sleep blocks the calling thread before init returns.
        deviceController.PowerOn();
        SystemClock.sleep(100);
    }

    @Override
    public void unInit() {
        super.unInit();
        // Mirrors init: the base unInit runs first, then each GPIO output is set to 0.
        deviceController.PowerOff();
    }
}
