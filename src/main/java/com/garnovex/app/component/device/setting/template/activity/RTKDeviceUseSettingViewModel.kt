/*
 * Tracks two pending command lists for the device use-settings screen: edits waiting to be saved
 * and commands waiting to be sent to the device. It also keeps the template in use and the current
 * system and data-link modes. Each list has a put method that replaces any entry with the same
 * command code and a find method that looks up an entry by an RTKCMDEnum code.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum

class RTKDeviceUseSettingViewModel : ViewModel() {
    //准备保存的命令列表，有可能是未保存的修改和新的命令
    val readySaveCommandEntityList:MutableList<RtkCommandEntity> = mutableListOf<RtkCommandEntity>()
    //准备同步给设备的命令列表
    val readyUseCommandEntityList:MutableList<RtkCommandEntity> = mutableListOf<RtkCommandEntity>()
    val currentUseTemplateId = MutableLiveData<Long>(-1)
    val currentSystemMode = MutableLiveData<String>()
    val currentDataLinkMode = MutableLiveData<String>()
    val templateCommandExecuteService:TemplateCommandExecuteService by lazy {
        TemplateCommandExecuteService()
    }
    /**
     * Drops the first entry with the same cmd and appends the new one, so [A1, B] plus A2 becomes
     * [B, A2].
     */
    fun putCommandToSaveList(cmdEnt:RtkCommandEntity) {
        val iterator = readySaveCommandEntityList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().cmd == cmdEnt.cmd) {
                iterator.remove()
                break
            }
        }
        readySaveCommandEntityList.add(cmdEnt)
    }
    /**
     * Same replace-then-append rule as putCommandToSaveList, applied to the list meant for the
     * device.
     */
    fun putCommandToUseList(cmdEnt:RtkCommandEntity) {
        val iterator = readyUseCommandEntityList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().cmd == cmdEnt.cmd) {
                iterator.remove()
                break
            }
        }
        readyUseCommandEntityList.add(cmdEnt)
    }
    /**
     * Null when no entry, or more than one, carries the code.
     */
    fun findCommandFromReadySaveList(cmd: RTKCMDEnum):RtkCommandEntity? {
        var findFit =  readySaveCommandEntityList.filter { it.cmd == cmd.cmd };
        if (findFit.size == 1) {
           return findFit[0]
        }
        return null
    }
    /**
     * Null when no entry, or more than one, carries the code.
     */
    fun findCommandFromReadyUseList(cmd: RTKCMDEnum):RtkCommandEntity? {
        var findFit =  readyUseCommandEntityList.filter { it.cmd == cmd.cmd };
        if (findFit.size == 1) {
            return findFit[0]
        }
        return null
    }
}
