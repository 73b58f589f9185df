/*
 * Moves values between RTK command entities and three setting widgets: setViewStatusByCmd writes a
 * stored value into a widget, and createCmdEntByView builds a new entity from a widget's current
 * state. Switch widgets map to and from the ON and OFF values of the params enum, while text and
 * select widgets pass the string through unchanged. A view of any other type is left as it is, or
 * yields an entity with only cmd set.
 */
package com.garnovex.app.component.device.setting.template.utils

import android.view.View

import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSelectDialogBar
import com.garnovex.ui.widget.SettingItemSwitchBar

class CommandEntityUtils {
    companion object{
        fun boolToRTKStatus(on: Boolean): String {
            return if (on) {
                RTKCMDParamsEnum.ON.value
            } else {
                RTKCMDParamsEnum.OFF.value
            }
        }

        /**
         * A null entity, or any value other than the ON value, gives false, so an unknown value
         * shows as switched off.
         */
        fun rtkStatusToBoolean(cmdEnt: RtkCommandEntity?): Boolean {
            return cmdEnt?.cmdValue == RTKCMDParamsEnum.ON.value
        }

        fun setViewStatusByCmd(view: View, cmdEnt: RtkCommandEntity?, cmdType: RTKCMDEnum? = null) {
            // A missing entity leaves the widget showing whatever it held before.
            if (cmdEnt == null)
                return
            if (view is SettingItemEditTextBarPlus) {
                view.setValue(cmdEnt.cmdValue)
            } else if (view is SettingItemSwitchBar) {
                val rtkStatusToBoolean = rtkStatusToBoolean(cmdEnt)
                view.isChecked = rtkStatusToBoolean
            } else if (view is SettingItemSelectDialogBar) {
                view.value = cmdEnt.cmdValue
            }
        }

        /**
         * For a view that is none of the three widgets, cmdValue keeps RtkCommandEntity's default
         * and only cmd is filled from cmdType.
         */
        fun createCmdEntByView(view: View, cmdType: RTKCMDEnum): RtkCommandEntity {
            val cmdEnt = RtkCommandEntity()
            if (view is SettingItemEditTextBarPlus) {
                cmdEnt.cmdValue = view.valueStr()
            } else if (view is SettingItemSwitchBar) {
                cmdEnt.cmdValue = boolToRTKStatus(view.isChecked)
            } else if (view is SettingItemSelectDialogBar) {
                cmdEnt.cmdValue = view.value
            }
            cmdEnt.cmd = cmdType.cmd;
            return cmdEnt
        }
    }
}
