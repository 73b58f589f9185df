package com.garnovex.app.component.device.setting.template.activity

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.test.R

fun showReExecuteOverMaxTime(fragment: RtkDeviceTemplateListFragment, cmd: String) {
    val text = fragment.getString(R.string.sthlib_app_retry_over_limitation)
    // Commands found in the map get a "setting + name + failed" message, and others fall back to
    // the generic retry-limit text.
    val commandResourceName = RTKCmdParamsStringResourceMapping.commandResourceMap[cmd]
    ToastUtils.showLong(
        if (commandResourceName != null)
            fragment.getString(R.string.sthlib_app_setting) + commandResourceName + fragment.getString(R.string.sthlib_app_failed)
        else
            text
    )
}
