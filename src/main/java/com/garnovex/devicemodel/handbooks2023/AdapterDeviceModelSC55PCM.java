/*
 * Describes the model registered as X1-S: a local GPS receiver that inherits the CORS disconnect
 * listener of AdapterDeviceModelSpeedata. It stores two AT commands under iodevice_sd100_command,
 * the same key and the same command strings that AdapterDeviceModelSD100 uses.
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

public class AdapterDeviceModelSC55PCM extends AdapterDeviceModelSpeedata {

    private DevicePowerController deviceController;

    public AdapterDeviceModelSC55PCM() {
        // The display name is X1-S, matching the key the module registers this class under rather
        // than the class name.
        this.name = "X1-S";

        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 10);

        content = new GpsDefaultContent(provider);
        content.put("real_device_data_link_type", DeviceType.LocalGps);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();
        modelCmd.add(new RTKCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        modelCmd.add(new RTKCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_sd100_command", modelCmd);
    }

}
