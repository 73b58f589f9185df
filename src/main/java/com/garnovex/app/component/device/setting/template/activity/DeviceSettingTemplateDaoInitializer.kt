package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao

/**
 * Returns the DAO held by the shared DeviceDataBaseManage instance, and the result may be null.
 */
private object DeviceSettingTemplateDaoInitializer : () -> DeviceSettingTemplateDao? {
    override fun invoke(): DeviceSettingTemplateDao? {
        return DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
    }
}
