package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao

class RtkDeviceSettingTemplateEditFragmentDeviceSettingTemplateDaoProvider : () -> DeviceSettingTemplateDao {
    /**
     * Each call reads the DAO from the shared DeviceDataBaseManage instance. Nothing is cached
     * here.
     */
    override fun invoke() = DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
}
