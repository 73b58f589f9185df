package com.garnovex.app.component.device.setting.template.activity

/**
 * Progress state 0 marks cmdValue as succeeded and 3 as failed.
 */
fun updateCommandEXEComplete(fragment: RtkDeviceTemplateListFragment, cmdValue: String, suc: Boolean) {
    fragment.commandExecuteProgressDialogFragment?.updateProgress(cmdValue, if (suc) 0 else 3)
}
