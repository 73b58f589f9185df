package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService

class RtkDeviceSettingTemplateEditFragmentDeviceSettingTemplateServiceProvider : () -> DeviceSettingTemplateService {
    /**
     * Each call builds a new service, so no instance is shared between callers.
     */
    override fun invoke() = DeviceSettingTemplateService()
}
