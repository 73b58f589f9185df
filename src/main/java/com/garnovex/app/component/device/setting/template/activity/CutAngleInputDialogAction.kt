package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.dialog.CommonInputDialog
import com.garnovex.test.R

class CutAngleInputDialogAction(private val fragment: RtkDeviceSettingTemplateEditFragment) : () -> Unit {
    override fun invoke() {
        val dialog = CommonInputDialog.newInstance(fragment.getString(R.string.sthlib_app_satellite_angle), 100, 2)
        dialog.setListener(CutAngleInputListener(fragment))
        // If the fragment is detached, fragmentManager is null and the dialog is silently not
        // shown.
        fragment.fragmentManager?.let { dialog.show(it, "InputDialog") }
    }
}
