package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.DeviceTemplateWithCMD

internal class DeleteTemplateAction(private val fragment: RtkDeviceTemplateListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The adapter is read at call time, so position must still point at a
        // DeviceTemplateWithCMD item, or the cast throws.
        fragment.deviceSettingTemplateDao.deleteTemplate((fragment.templateAdapter.data[position] as DeviceTemplateWithCMD).template)
    }
}
