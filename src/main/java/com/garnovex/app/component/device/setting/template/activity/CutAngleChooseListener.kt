package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar
import com.garnovex.test.R
import com.garnovex.ui.dialog.CommonSingleChooseDialog

class CutAngleChooseListener(private val fragment: RtkDeviceSettingTemplateEditFragment) : CommonSingleChooseDialog.ISingleChooseListener {
    override fun onChooseItem(index: Int, content: String) {
        // The index is ignored and the chosen text is stored as-is. This throws if the fragment's
        // view is already gone.
        fragment.view!!.findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).setValue(content)
    }
}
