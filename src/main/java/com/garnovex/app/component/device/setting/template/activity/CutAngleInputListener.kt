package com.garnovex.app.component.device.setting.template.activity

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.setting.template.dialog.CommonInputDialog
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar
import com.garnovex.test.R

class CutAngleInputListener(private val fragment: RtkDeviceSettingTemplateEditFragment) : CommonInputDialog.onCustomDialogOptionListener {
    override fun onPositive(index: Int, string: String) {
        try {
            // Non-integer input such as "12.5" or an empty string throws here. It is then only
            // logged: no toast is shown and the field keeps its old value.
            val value = string.toInt()
            // Cut-off angle is accepted only in the range [0, 90)
            if (value < 90 && value >= 0) {
                fragment.view!!.findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).setValue(value.toString())
            } else ToastUtils.showShort(R.string.sthlib_app_satellite_angle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
    }
}
