/*
 * Configures the "Z4" adapter device model entirely in its constructor. It builds a
 * GpsDefaultContent from a provider that holds the application context, then stores keyed entries
 * in it. Those entries are an ordered list of output-setup commands, an NMEA-parse flag, the
 * LocalGps link type, a debug command map, and pairs of commands for switching SBAS and PPP modes.
 * The class keeps no other state.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterDeviceModelZ4 extends BaseAdapterDeviceModel {
    public AdapterDeviceModelZ4() {
        name = "Z4";

        MapContentProvider provider = new MapContentProvider();
        // The provider carries only the application context under "context", and the content must
        // exist before any put below, because every later entry goes into it.
        provider.putObject("context", AppInfo.app);
        content = new GpsDefaultContent(provider);

        List<GnssCommand> commandsList = new ArrayList<GnssCommand>();
        // Each NMEA line ends in "\r\n", and SAVECONFIG is appended last, after the eight output
        // lines; every command in this class uses RTKSettingType.TOTAL.
        commandsList.add(new RTKCommand("GPGGA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGLL 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGNS 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGRS 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGSA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGSV 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPGST 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("GPRMC 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commandsList.add(new RTKCommand("SAVECONFIG\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", commandsList);

        content.put("ioadapter_nmea_parse_type", true);

        content.put("real_device_data_link_type", DeviceType.LocalGps);

        // Every key equals its value, and unlike the RTKCommand strings, these carry no "\r\n"
        // terminator.
        Map<String, String> commandInfo = new HashMap<>();
        commandInfo.put("CONFIG SBAS Enable Auto", "CONFIG SBAS Enable Auto");
        commandInfo.put("CONFIG SBAS Disable", "CONFIG SBAS Disable");
        commandInfo.put("CONFIG PPP Enable B2b-PPP", "CONFIG PPP Enable B2b-PPP");
        commandInfo.put("CONFIG PPP Enable E6-HAS", "CONFIG PPP Enable E6-HAS");
        commandInfo.put("CONFIG PPP Disable", "CONFIG PPP Disable");
        commandInfo.put("set pvtobsmode sbas", "set pvtobsmode sbas");
        commandInfo.put("set signal single", "set signal single");
        // The " //" suffix is part of both key and value as written, and the same text plus "\r\n"
        // appears in the PPP pair further down.
        commandInfo.put("set ppp on //", "set ppp on //");
        commandInfo.put("set ppp off", "set ppp off");
        commandInfo.put("SAVECONFIG", "SAVECONFIG");
        content.put("iodevice_debug_command", commandInfo);

        // In each Pair the first command is the Enable one and the second the Disable one; both
        // PPP entries share the same "CONFIG PPP Disable" text.
        Map<String, Pair<Object, Object>> commandSwitchInfo = new HashMap<>();
        commandSwitchInfo.put("iodevice_ppp_b2bppp_command",
                new Pair<>(
                        new RTKCommand("CONFIG PPP Enable B2b-PPP\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new RTKCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL)));
        commandSwitchInfo.put("iodevice_ppp_e6has_command",
                new Pair<>(
                        new RTKCommand("CONFIG PPP Enable E6-HAS\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new RTKCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL)));
        commandSwitchInfo.put("iodevice_sbas_command",
                new Pair<>(
                        new RTKCommand("CONFIG SBAS Enable Auto\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new RTKCommand("CONFIG SBAS Disable\r\n", GnssCommand.RTKSettingType.TOTAL)));
        content.put("iodevice_switch_command", commandSwitchInfo);

        Pair<Object, Object> sbasCommand = new Pair<>(
                new RTKCommand("set pvtobsmode sbas\r\n", GnssCommand.RTKSettingType.TOTAL),
                new RTKCommand("set signal single\r\n", GnssCommand.RTKSettingType.TOTAL));

        Pair<Object, Object> pppB2BPPPCommand = new Pair<>(
                new RTKCommand("set ppp on //\r\n", GnssCommand.RTKSettingType.TOTAL),
                new RTKCommand("set ppp off\r\n", GnssCommand.RTKSettingType.TOTAL));

        // These top-level keys share names with two keys inside the switch map, but they are
        // separate entries of content, so they do not replace the pairs stored there.
        content.put("iodevice_sbas_command", sbasCommand);
        content.put("iodevice_ppp_b2bppp_command", pppB2BPPPCommand);
    }
}
