package com.garnovex.app.component.device.setting.template.activity

/**
 * Progress state 2 marks the command as being retried.
 */
fun updateReExecute(fragment: RtkDeviceTemplateListFragment, cmd: String) {
    fragment.commandExecuteProgressDialogFragment?.updateProgress(cmd, 2)
}
