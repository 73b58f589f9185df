/*
 * Looks up one stored command of a template by command key, given either as an RTKCMDEnum or as a
 * raw string.
 */
package com.garnovex.app.component.device.setting.template.database

import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum

class DeviceSettingTemplateService {

    /**
     * Resolved from the database singleton on first use.
     */
    private val deviceSettingTemplateDao: DeviceSettingTemplateDao by lazy {

        DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
    }

    /**
     * Uses the enum's cmd string as the key; returns null when no row matches.
     */
    fun queryCommandValueByKey(refTemplateId: Long, rtkCmdDBKeyEnum: RTKCMDEnum): RtkCommandEntity? {
        return deviceSettingTemplateDao.queryCommandValue(refTemplateId, rtkCmdDBKeyEnum.cmd)
    }

    fun queryCommandValueByKey(refTemplateId: Long, cmdKey: String): RtkCommandEntity? {
        return deviceSettingTemplateDao.queryCommandValue(refTemplateId, cmdKey)
    }

}
