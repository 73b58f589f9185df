/*
 * Describes the N80T handheld receiver as an adapter model. The constructor alone does the work:
 * it replaces the inherited content with a GpsDefaultContent built from a provider, marks the data
 * link as local GPS, and stores a map of labelled debug command strings and a list of model
 * commands. No base method is overridden.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.BaseAdapterDeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterDeviceModelN80T extends BaseAdapterDeviceModel {

    public AdapterDeviceModelN80T() {
        this.name = "N80T";
        // The two names set here, N80T and N80, are the same pair the module passes when it
        // registers this class.
        this.secondName = "N80";
        MapContentProvider provider = new MapContentProvider();
        provider.putObject("context", AppInfo.app);
        provider.putInt("NMEA_PARSE_TYPE", 10);

        // Assigning content here replaces whatever the base constructor left in the field, so
        // every later put goes into this new object.
        content = new GpsDefaultContent(provider);
        content.put("real_device_data_link_type", DeviceType.LocalGps);

        // Maps each display label to a space-separated hex byte string, stored under
        // iodevice_debug_command; a HashMap keeps no insertion order, so the labels come back in
        // no fixed order.
        Map<Object, Object> debugMap = new HashMap<Object, Object>();
        debugMap.put("M8 Init BD", "B5 62 06 17 0C 00 00 41 00 02 00 00 00 00 00 00 00 00 6C 3E");
        debugMap.put("M8 only GPS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 00 00 01 01 DB CA");
        debugMap.put("M8 only GLONASS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 00 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 01 00 01 01 DB BA");
        debugMap.put("M8 only BD", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 00 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DB C2");
        debugMap.put("M8 GPS+GLONASS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 01 00 01 01 DC CE");
        debugMap.put("M8 GPS+BD", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DC D6");
        content.put("iodevice_debug_command", debugMap);

        List<RTKCommand> modelCmd = new ArrayList<RTKCommand>();
        // This first command uses the same bytes as the "M8 Init BD" debug entry, and the second
        // one added below uses the same bytes as "M8 GPS+BD".
        modelCmd.add(new RTKCommand("B5 62 06 17 0C 00 00 41 00 02 00 00 00 00 00 00 00 00 6C 3E", GnssCommand.RTKSettingType.TOTAL));
        //双模
        modelCmd.add(new RTKCommand("B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DC D6", GnssCommand.RTKSettingType.TOTAL));
        // Both commands carry the TOTAL setting type and sit in the list in the order they were
        // added.
        content.put("iodevice_model_command", modelCmd);
        ((GpsDefaultContent) content).setNmeaParseType(94);
    }
}
