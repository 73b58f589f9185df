package com.garnovex.app.component.device.setting.template.activity

import android.widget.TextView
import com.garnovex.test.R

internal suspend fun RtkDeviceTemplateListFragment.applyEnable() {
    // Throws if the fragment view does not exist yet or was destroyed.
    view!!.findViewById<TextView>(R.id.btnApply).isEnabled = true
}
