/*
 * Builds two lookup tables that turn device command keys and their parameter values into localized
 * text from Android resources. initStringResource fills both tables: it first rebuilds
 * commandResourceMap (command key to the command's display name) through initCommandResource, then
 * rebuilds map (command key to an ordered table of parameter value to display text). Both tables
 * live in the companion object, so every caller shares the same instances. They stay empty until
 * initStringResource has run once with a Context.
 */
package com.garnovex.app.component.device.setting.template.deviceenum

import android.content.Context
import com.garnovex.test.R

class RTKCmdParamsStringResourceMapping {

    companion object {

        // Command -> (parameter value -> display text)
        val map = HashMap<String, LinkedHashMap<String, String>>()


        // Command -> display name of the command
        val commandResourceMap = HashMap<String, String>()

        /**
         * Every label is resolved through this context, so the text follows its locale at call
         * time. Calling again after a language change rebuilds both tables with the new text.
         */
        fun initStringResource(context: Context) {

            // Runs before map is rebuilt, so both tables are refreshed together from the same
            // context.
            initCommandResource(context)

            // Clearing first means a repeated call keeps only the entries written below, so keys
            // from an earlier call do not linger.
            map.clear()
            // Each value table is a LinkedHashMap, so iterating it yields the options in the
            // written order, here rover, base and static. A lookup for an absent command or value
            // returns null.
            map[RTKCMDEnum.CUR_SYSMODE.cmd] = linkedMapOf(
                RTKCMDParamsEnum.ROVER.value to context.getString(R.string.sthlib_app_work_mode_rover),
                RTKCMDParamsEnum.BASE.value to context.getString(R.string.sthlib_app_work_mode_base),
                RTKCMDParamsEnum.STATIC.value to context.getString(R.string.sthlib_app_work_mode_static)
            )
            // "NONE" is a plain literal key, not an RTKCMDParamsEnum value. The rover table offers
            // three options, while the base table below offers only cellular and "NONE".
            map[RTKCMDEnum.CUS_NETWORK_WAY_ROVER.cmd] = linkedMapOf(
                RTKCMDParamsEnum.BLUETOOTH.value to context.getString(R.string.sthlib_app_data_link_bluetooth),
                RTKCMDParamsEnum.CELLULAR_NET.value to context.getString(R.string.sthlib_app_data_link_cellularnet),
                "NONE" to context.getString(R.string.sthlib_app_empty)
            )

            map[RTKCMDEnum.CUS_NETWORK_WAY_BASE.cmd] = linkedMapOf(
                RTKCMDParamsEnum.CELLULAR_NET.value to context.getString(R.string.sthlib_app_data_link_cellularnet),
                "NONE" to context.getString(R.string.sthlib_app_empty)
            )

            // "CORS" maps to itself, so that option shows the raw device value rather than a
            // resource string. The other eight labels come from resources.
            map[RTKCMDEnum.CUR_DATALINK.cmd] =
                linkedMapOf(
                    "CORS" to "CORS",
                    RTKCMDParamsEnum.BLUETOOTH.value to context.getString(R.string.sthlib_app_data_link_bluetooth),
                    RTKCMDParamsEnum.CELLULAR_NET.value to context.getString(R.string.sthlib_app_data_link_cellularnet),
                    RTKCMDParamsEnum.WIFI.value to context.getString(R.string.sthlib_app_data_link_wifi),
                    RTKCMDParamsEnum.UHF.value to context.getString(R.string.sthlib_app_data_link_uhf),
                    RTKCMDParamsEnum.EXT.value to context.getString(R.string.sthlib_app_data_link_ext),
                    RTKCMDParamsEnum.DUAL.value to context.getString(R.string.sthlib_app_data_link_dual),
                    RTKCMDParamsEnum.DUET.value to context.getString(R.string.sthlib_app_intelligence_link_dual),
                    RTKCMDParamsEnum.NO_DATALINK.value to context.getString(R.string.sthlib_app_data_link_null)
                )

            map[RTKCMDEnum.DEVICE_RADIO_ROUTE.cmd] = linkedMapOf(
                RTKCMDParamsEnum.Radio_Router_INNER.value to context.getString(R.string.sthlib_app_uhf_radio_route),
                RTKCMDParamsEnum.Radio_Router_EXTERNAL.value to context.getString(R.string.sthlib_app_exit_radio_repeater),
                RTKCMDParamsEnum.Radio_Router_OFF.value to context.getString(R.string.sthlib_app_uhf_radio_route_close)
            )

            map[RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.cmd] = linkedMapOf(
                RTKCMDParamsEnum.SIM_INNER.value to context.getString(R.string.sthlib_app_SimWithin),
                RTKCMDParamsEnum.SIM_EXTERNAL.value to context.getString(R.string.sthlib_app_SimExternal)
            )

            // Like the protocol and difference type tables below, this table maps each value to
            // itself, so the text shown equals the value sent.
            map[RTKCMDEnum.UHF_BAUDRATE_AIR.cmd] = linkedMapOf(
                "9600" to "9600", "19200" to "19200"
            )

            // Labels are taken by position from the sthlib_app_rtk_utf_power array: index 0 for
            // low, 1 for mid and 2 for the high entry. The array must hold at least three items,
            // or the [2] access throws ArrayIndexOutOfBoundsException.
            map[RTKCMDEnum.UHF_POWER.cmd] = linkedMapOf(
                RTKCMDParamsEnum.RADIO_POWER_LOW.value to context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[0],
                RTKCMDParamsEnum.RADIO_POWER_MID.value to context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[1],
                RTKCMDParamsEnum.RADIO_POWER_HEIGHT.value to context.resources.getStringArray(R.array.sthlib_app_rtk_utf_power)[2]
            )

            map[RTKCMDEnum.UHF_PROTOCOL.cmd] = linkedMapOf(
                RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value to RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value,
                RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value to RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value
            )


            map["GNSS.BASE.DIFFTYPE"] = linkedMapOf(
                "RTCM30" to "RTCM30",
                "RTCM32" to "RTCM32"
            )

            // Five start modes are keyed by their literal device values and shown with resource
            // labels in this order.
            map["GNSS.BASE.START_MODE"] = linkedMapOf(
                "MANUAL" to context.getString( R.string.sthlib_app_setting_rtk_base_station_mode_manual),
                "REPEAT" to context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_repeat),
                "SINGLE" to context.getString(R.string.sthlib_app_setting_rtk_base_station_mode_single),
                "SMART" to context.getString( R.string.sthlib_app_setting_rtk_base_station_mode_smart),
                "SLINK" to context.getString( R.string.sthlib_app_setting_rtk_base_station_mode_slink),
            )

            // Antenna measurement method index -> device value
            map["ANTENNA.MEASUREMENT.METHOD"] = linkedMapOf(
                "0" to "1",
                "1" to "2",
                "2" to "16",
                "3" to "8"
            )

        }

        /**
         * It is private, so it is only reached through initStringResource, which calls it before
         * filling map. Like map, this table is cleared first, so a repeated call replaces it
         * whole.
         */
        private fun initCommandResource(context: Context) {
            commandResourceMap.clear()
            // Here DEVICE.CUR_SYSMODE and DEVICE.CUR_DATALINK are written as literals, while map
            // uses RTKCMDEnum.CUR_SYSMODE.cmd and CUR_DATALINK.cmd. The two tables match for a
            // command only if those strings are equal.
            commandResourceMap["DEVICE.CUR_SYSMODE"] =
                context.getString(R.string.sthlib_app_rtk_work_mode)
            commandResourceMap["DEVICE.CUR_DATALINK"] =
                context.getString(R.string.sthlib_app_setting_rtk_data_link)
            commandResourceMap["TRANSPORTATION.NTRIP.WORKPARA"] =
                context.getString(R.string.sthlib_app_net_param)
            commandResourceMap[RTKCMDEnum.UHF_CH_FREQUENCY.cmd] =
                context.getString(R.string.sthlib_app_uhf_frequecy)
            commandResourceMap[RTKCMDEnum.UHF_POWER.cmd] =
                context.getString(R.string.sthlib_app_uhf_power)
            commandResourceMap[RTKCMDEnum.UHF_BAUDRATE_AIR.cmd] =
                context.getString(R.string.sthlib_app_setting_rtk_net_config_inrs_air_baud)
            commandResourceMap[RTKCMDEnum.UHF_PROTOCOL.cmd] =
                context.getString(R.string.sthlib_app_uhf_protocol)
            commandResourceMap[RTKCMDEnum.UHF_PERFORMANCE_MODE.cmd] =
                context.getString(R.string.sthlib_app_high_performance_mode)
            // UHF.CUR_CHANNEL is a literal key among the enum-based UHF keys, so a lookup must use
            // this exact string.
            commandResourceMap["UHF.CUR_CHANNEL"] =
                context.getString(R.string.sthlib_app_uhf_channel)

            commandResourceMap[RTKCMDEnum.UHF_BASE_ID.cmd] =
                context.getString(R.string.sthlib_app_base_station_lock)
            commandResourceMap[RTKCMDEnum.NETWORK_WIFI_ENABLE.cmd] =
                context.getString(R.string.sthlib_app_setting_rtk_net_config_wifi)
            commandResourceMap[RTKCMDEnum.GNSS_CUTANGLE.cmd] =
                context.getString(R.string.sthlib_app_satellite_angle)

            // Under this key, map holds a separate table that converts an option index into the
            // device value. For example, "2" gives "16" and "3" gives "8".
            commandResourceMap["ANTENNA.MEASUREMENT.METHOD"] =
                context.getString(R.string.sthlib_app_antenna_height_tpye)

            commandResourceMap["ANTENNA.MEASUREMENT.HEIGHT"] =
                context.getString(R.string.sthlib_app_GeoInfoAntennaHeight)

            commandResourceMap["GNSS.BASE.START_POSITION"] =
                context.getString(R.string.sthlib_app_base_station_param)

            commandResourceMap["GNSS.BASE.START_MODE"] =
                context.getString(R.string.sthlib_app_setting_rtk_base_station_mode)

            commandResourceMap["GNSS.BASE.INTERVAL"] =
                context.getString(R.string.sthlib_app_setting_rtk_base_station_send_interval)

            commandResourceMap["GNSS.BASE.DIFFTYPE"] =
                context.getString(R.string.sthlib_app_setting_rtk_base_station_difference_formate)

            commandResourceMap["GNSS.BASE.START_BASE"] =
                context.getString(R.string.sthlib_app_setting_rtk_base_station_coordinate)

            commandResourceMap["DEVICE.RECORD.POINT_NAME"] =
                context.getString(R.string.sthlib_app_static_record_name)

            commandResourceMap["DEVICE.RECORD.INTERVAL"] =
                context.getString(R.string.sthlib_app_setting_rtk_static_collect_interval)

            // This command and DEVICE.RECORD.START_RECORD resolve the same string resource, so
            // both show the same name.
            commandResourceMap["DEVICE.RECORD.RTK_RECORD"] =
                context.getString(R.string.sthlib_app_rtk_static_collect_param)

            commandResourceMap["DEVICE.RECORD.START_RECORD"] =
                context.getString(R.string.sthlib_app_rtk_static_collect_param)

            commandResourceMap["TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE"] =
                context.getString(R.string.sthlib_app_access_points)

            // Start and stop connect each get their own name, so a caller can label the two NTRIP
            // actions separately.
            commandResourceMap["TRANSPORTATION.NTRIP.START_CONNECT"] =
                context.getString(R.string.sthlib_app_ntrip_start_connect)

            commandResourceMap["TRANSPORTATION.NTRIP.STOP_CONNECT"] =
                context.getString(R.string.sthlib_app_ntrip_stop_connect)

        }
    }

}
