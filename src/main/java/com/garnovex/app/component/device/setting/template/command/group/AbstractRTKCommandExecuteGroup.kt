/*
 * Assembles ordered lists of RtkCommandEntity rows for one template by querying
 * DeviceSettingTemplateService, as the shared base for mode-specific command groups. A subclass
 * fills supportCommandList in initSupportCommand, and that call must come before prepareExecute,
 * or the list is empty and prepareExecute returns nothing. prepareSpecial is a hook that returns
 * an empty list unless it is overridden. The two protected helpers build the commands for one data
 * link: one for network links (Wi-Fi and cellular) and one for the radio link. Each mixes stored
 * template rows with entries built in code. Many lookups use !!, so a template that lacks one of
 * those keys throws NullPointerException.
 */
package com.garnovex.app.component.device.setting.template.command.group

import android.util.Log
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum

/**
 * templateId selects the template whose rows every query reads; executeListener is only stored as
 * a property in these files.
 */
abstract class AbstractRTKCommandExecuteGroup(val templateId:Long, val executeListener : TemplateCommandExecuteService.CommandEXEListener? = null) {
    /**
     * Created lazily, so the service is built on the first query and then shared by all methods of
     * this instance.
     */
    protected val deviceSettingTemplateService by lazy { DeviceSettingTemplateService() }
    /**
     * Written only by subclasses in initSupportCommand; the order of the keys sets the order of
     * prepareExecute's output, and a duplicate key is queried and added twice.
     */
    protected val supportCommandList = mutableListOf<String>()

    public open fun prepareSpecial():List<RtkCommandEntity> = listOf()

    /**
     * Looks up each key in order and keeps only the rows that exist; a missing row is logged and
     * skipped, so with three keys and the second absent the result holds two entities.
     */
    public open fun prepareExecute():List<RtkCommandEntity> {
        val result = mutableListOf<RtkCommandEntity>()
        supportCommandList.forEach{ key ->
            val value = deviceSettingTemplateService.queryCommandValueByKey(templateId, key)
            value?.run {
                result.add(this)
            }?:let{
                Log.w("WPR","prepareExecute: ${key} 在数据库中不存在数据")
            }
        }
        return result
    }


    protected fun readyWorkParamsCommand(templateId: Long, dataLinkEnt: RtkCommandEntity):List<RtkCommandEntity>{
        var result = mutableListOf<RtkCommandEntity>()

        // The work-parameters row comes first for every link type and is required.
        val workParams = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA)!!
        result.add(workParams)

        // This is a substring test, so any link value containing "WIFI" gets this block: two
        // switch entries built in code with fixed values, then the stored client parameters, which
        // are required.
        if(dataLinkEnt.cmdValue.contains("WIFI")){
            //wifi使能
            result.add(
                RtkCommandEntity().apply {
                    cmd = RTKCMDEnum.NETWORK_WIFI_ENABLE.cmd
                    cmdValue = RTKCMDParamsEnum.ON.value
                }
            )
            //wifi连接模式
            result.add(
                RtkCommandEntity().apply {
                    cmd = RTKCMDEnum.NETWORK_WIFI_WORK_MODE_ENABLE.cmd
                    cmdValue = RTKCMDParamsEnum.CLIENT.value
                }
            )
            //wifi参数
            val wifiWorkParams = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA)!!
            result.add(wifiWorkParams)
        }

        // This is an exact match on cellular or dual. APN, user and password are each added only
        // if the row exists and is not blank, so empty credentials are left out; the SIM slot row
        // is required.
        if(dataLinkEnt.cmdValue == RTKCMDParamsEnum.CELLULAR_NET.value || dataLinkEnt.cmdValue == RTKCMDParamsEnum.DUAL.value){
            //APN
            deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.NETWORK_CELLULAR_NET_APN)?.run {
                if(this.cmdValue.isNotBlank()){
                    result.add(this)
                }
            }
            //APN USER
            deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER)?.run {
                if(this.cmdValue.isNotBlank()) {
                    result.add(this)
                }
            }
            //APN PASSWORD
            deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD)?.run {
                if(this.cmdValue.isNotBlank()) {
                    result.add(this)
                }
            }
            //设置卡槽
            val simSlot = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE)!!
            result.add(simSlot)

        }

        return result
    }

    /**
     * Every lookup here is required. Channel, power, air baud rate and protocol come first in that
     * order, then the protocol-dependent extras, and the current-channel row always comes last.
     */
    protected fun readyRadioWorkParamsCommand(templateId: Long):List<RtkCommandEntity> {
        var result = mutableListOf<RtkCommandEntity>()

        //设置频道
        val channel = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_CH_FREQUENCY)!!
        result.add(channel)

        //radio power
        val power = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_POWER)!!
        result.add(power)

        //setting air_baudrate radio
        val airBaudRate = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_BAUDRATE_AIR)!!
        result.add(airBaudRate)

        //radio protocol
        val protocol = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_PROTOCOL)!!
        result.add(protocol)
        // The flag is set after the add, but the list holds the same object, so the flag still
        // applies.
        protocol.skipAfterFailed = true

        // For the Farlink protocol with base fix ON, the list has 8 entries (channel, power, baud,
        // protocol, performance mode, base fix, base ID, current channel); for any other protocol
        // it has 5.
        if(protocol.cmdValue == RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value) {
            //farlink 模式
            val performanceMode = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_PERFORMANCE_MODE)!!
            performanceMode.skipAfterFailed = true
            result.add(performanceMode)

            val baseFix = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_BASE_FIX)!!
            baseFix.skipAfterFailed = true
            result.add(baseFix)

            if(baseFix.cmdValue == RTKCMDParamsEnum.ON.value){
                val baseId =  deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.UHF_BASE_ID)!!
                result.add(baseId)
                baseId.skipAfterFailed = true
            }
        }

        val currentChanel = deviceSettingTemplateService.queryCommandValueByKey(templateId, "UHF.CUR_CHANNEL")!!
        result.add(currentChanel)

        return result
    }


    //初始化支持的命令选项
    abstract fun initSupportCommand()

}
