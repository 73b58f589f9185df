/*
 * Holds the state of the device template editor screen as LiveData: whether the template is new,
 * the template being edited, the template in use, the title text and whether its dropdown shows,
 * and the chosen system, data-link and radio/router modes. Pending command edits collect in
 * readySaveCommandEntityList, keyed by command code, through putCommandToSaveList and
 * findCommandFromReadSaveList. The template service, the DAO and the command execution service are
 * created lazily on first use.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.DeviceTemplateWithCMD
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum

class RTKDeviceTemplateSettingViewModel : ViewModel(){
    val isNewTemplate: MutableLiveData<Boolean> = MutableLiveData(true)
    val currentEditTemplate: MutableLiveData<DeviceTemplateWithCMD> = MutableLiveData()
    //准备保存的命令列表，有可能是未保存的修改和新的命令,重复判断是根据CMD命令码来确认的
    val readySaveCommandEntityList:MutableList<RtkCommandEntity> = mutableListOf<RtkCommandEntity>()
    /**
     * Starts at -1 until a template id is posted.
     */
    val currentUseTemplateId = MutableLiveData<Long>(-1)
    //显示在标题栏的模板名称
    val titleTextMut = MutableLiveData<String>();
    //显示标题下拉按钮
    val titleTextVisible = MutableLiveData<Int>()
    val currentSystemMode = MutableLiveData<String>()
    val currentDataLinkMode = MutableLiveData<String>()
    val currentRadioRouterMode = MutableLiveData<String>()

    private val deviceSettingTemplateService:DeviceSettingTemplateService by lazy {
        DeviceSettingTemplateService()
    }
    private val deviceSettingTemplateDao:DeviceSettingTemplateDao by lazy {
        DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
    }
    val templateCommandExecuteService:TemplateCommandExecuteService by lazy {
        TemplateCommandExecuteService()
    }

    /**
     * Removes the first entry with the same cmd, then appends the new one, so a replaced command
     * moves to the end: [A1, B] plus A2 gives [B, A2]. Filled only through here, the list holds at
     * most one entry per code.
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
     * Returns a match only when exactly one entry has the code; no match, or several added
     * directly to the list, gives null.
     */
    fun findCommandFromReadSaveList(cmd: RTKCMDEnum):RtkCommandEntity? {
        var findFit =  readySaveCommandEntityList.filter { it.cmd == cmd.cmd };
        if (findFit.size == 1) {
            return findFit[0]
        }
        return null
    }
    /**
     *@param showMenuOptions 为true时显示标题菜单项
     *@param titleStr 模板标题
     * */
    fun  updateTitleBar(titleStr:String,showMenuOptions:Boolean? = false) {
        // postValue lets callers off the main thread update the title; a null or false
        // showMenuOptions hides the dropdown.
        titleTextVisible.postValue(if (showMenuOptions == true) { View.VISIBLE }else {
            View.GONE })
        titleTextMut.postValue(titleStr)
    }
}
