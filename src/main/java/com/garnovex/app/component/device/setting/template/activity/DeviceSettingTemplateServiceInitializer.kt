package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService

/**
 * Builds a new DeviceSettingTemplateService on every call, with nothing cached here.
 */
private object DeviceSettingTemplateServiceInitializer : () -> DeviceSettingTemplateService {
    override fun invoke(): DeviceSettingTemplateService {
        return DeviceSettingTemplateService()
    }
}
