package com.garnovex.app.component.device.setting.template.activity

import android.view.View
import com.garnovex.device.DeviceManager
import com.garnovex.test.R
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RtkDeviceTemplateListFragment.handleAllCommandComplete(code: Int) {
    // Throws if the fragment has no view, so it must only run while its view exists.
    val rootView: View = view!!
    setViewData(rootView)
    commandExecuteProgressDialogFragment?.setCancelable(true)
    when (code) {
        // all commands succeeded
        0 -> {
            // Adapter and view-model changes are made on the main dispatcher.
            withContext(Dispatchers.Main) {
                // 这是当前执行成功的模板索引的对应数据
                val index: Int = templateAdapter.data.indexOfFirst { cmd ->
                    cmd.template.templateID == vm.currentUseTemplateId.value
                }
                // A quick template leaves no current template, so the id is reset to -1 and only
                // the previously current row is redrawn.
                if (isExecuteQuickTemplate) {
                    vm.currentUseTemplateId.value = -1L
                    // 更新当前执行的模板
                    templateAdapter.notifyItemChanged(index)
                } else {
                    // 这是当前执行的模板数据
                    val cmd = templateAdapter.data[templateAdapter.clickPosition]
                    // Collections 是一个用于操纵集合（集合、列表、映射）的实用程序类。
                    Collections.swap(templateAdapter.data, templateAdapter.clickPosition, 0)
                    templateAdapter.clickPosition = 0
                    vm.currentUseTemplateId.value = cmd.template.templateID
                    templateAdapter.notifyDataSetChanged()
                    commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
                }
            }
        }
        // aborted
        100 -> {
            commandExecuteProgressDialogFragment?.setAbortStatus()
            commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
        }
        // command could not be sent
        500 -> {
            ShowTipsInfo(getString(R.string.sthlib_app_rtk_command_send_error))
            commandExecuteProgressDialogFragment?.setAbortStatus()
            commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
        }
    }
    // Status refreshes after any code, including ones not matched above, whenever the device is
    // still connected.
    if (DeviceManager.rtkDevice.isConnected)
        refreshDeviceStatusInfo()

}
