package com.garnovex.app.component.device.setting.template.activity

/**
 * Progress state 1 marks the command as started.
 */
fun updateCommandStart(fragment: RtkDeviceTemplateListFragment, cmd: String) {
    fragment.commandExecuteProgressDialogFragment?.updateProgress(cmd, 1)
}
