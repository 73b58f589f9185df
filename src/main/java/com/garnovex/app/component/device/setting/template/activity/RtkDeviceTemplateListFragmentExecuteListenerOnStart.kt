package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.ui.activity.BaseCustomActivity

internal suspend fun RtkDeviceTemplateListFragment.executeListenerOnStart(readyCommandList: List<RtkCommandEntity>) {
    (requireActivity() as BaseCustomActivity).HideLoadingDialog()
    startupExecuteProcessDialog(readyCommandList)
}
