package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.device.imp.gnss.command.RTKCommand

/**
 * Queries these device settings one after another on the current GNSS device. Nothing in this
 * function waits for or reads the replies.
 */
internal suspend fun sendRtkSettingQueries() {
    GnssDeviceUtils.getGnss().run {
        sendCMD(RTKCommand("DEVICE.CUR_LANGUAGE"))
        sendCMD(RTKCommand("DEVICE.AVAILABLE_LANGUAGE"))
        sendCMD(RTKCommand("DEVICE.VOICE_ENABLE"))
        sendCMD(RTKCommand("GNSS.BDSPPP_ENABLE"))
        sendCMD(RTKCommand("GNSS.FIX_MODE"))
        sendCMD(RTKCommand("ELECFENCE.ALARM_ENABLE"))
        sendCMD(RTKCommand("ELECFENCE.AUTH_SCOPE"))
        sendCMD(RTKCommand("DEVICE.RECORD.DATALOG_TIME"))
        sendCMD(RTKCommand("DEVICE.RECORD.DATALOG_SWITCH"))
        // Each satellite system's enable flag is queried with its own command.
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.BDS"))
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GPS"))
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GALILEO"))
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GLONASS"))
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.SBAS"))
        sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.QZSS"))
    }
}
