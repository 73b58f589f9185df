/*
 * Builds the command sequence for a base station. initSupportCommand lists eight template keys
 * that the inherited prepareExecute reads, and this class then appends a start-base command.
 * prepareSpecial reads the current data link and adds that link's configuration through the shared
 * helpers.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum

class RTKBaseStationCommandExecuteGroup(templateId:Long, executeListener: TemplateCommandExecuteService.CommandEXEListener? = null): AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    override fun initSupportCommand() {
        //差分数据格式
        supportCommandList.add("GNSS.BASE.DIFFTYPE")
        //差分更新间隔
        supportCommandList.add("GNSS.BASE.INTERVAL")
        //设置求取天线高的方法
        supportCommandList.add("ANTENNA.MEASUREMENT.METHOD")
        //设置天线高
        supportCommandList.add("ANTENNA.MEASUREMENT.HEIGHT")
        //精度要求
        supportCommandList.add("GNSS.BASE.PDOP")
        //截止角
        supportCommandList.add("GNSS.CUTANGLE")
        //起始点
        supportCommandList.add("GNSS.BASE.START_POSITION")
        //起始点录入方式
        supportCommandList.add("GNSS.BASE.START_MODE")
    }


    /**
     * The data-link row comes first and is required. Bluetooth, CMCC, Wiselink and unlisted values
     * yield only that row; cellular, Wi-Fi and dual add the network parameters; UHF adds the radio
     * parameters. For example, UHF with a non-Farlink protocol gives 1 + 5 = 6 entries.
     */
    override fun prepareSpecial(): List<RtkCommandEntity> {
        var result = mutableListOf<RtkCommandEntity>()
        //设置通信链
        val dataLinkEnt = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.CUR_DATALINK)!!
        result.add(dataLinkEnt)

        when(dataLinkEnt.cmdValue) {
            RTKCMDParamsEnum.BLUETOOTH.value -> {
                //不需要进行操作，因为配置通信链方式已经下传
            }
            RTKCMDParamsEnum.CMCC.value -> {
                //不需要进行操作，因为配置通信链方式已经下传
            }
            RTKCMDParamsEnum.WISELINK.value -> {
                //不需要进行操作，因为配置通信链方式已经下传
            }
            RTKCMDParamsEnum.CELLULAR_NET.value, RTKCMDParamsEnum.WIFI.value,
            RTKCMDParamsEnum.DUAL.value -> {
                //公网设置参数
                result.addAll(readyWorkParamsCommand(templateId, dataLinkEnt))
            }
            RTKCMDParamsEnum.UHF.value -> {
               //电台设置参数
                result.addAll(readyRadioWorkParamsCommand(templateId))
            }
            else -> {
                //不需要进行操作，因为配置通信链方式已经下传
            }
        }
        return result

    }

    /**
     * The start entry is appended after all queried parameters, so it is sent last; it sets only
     * cmd and cmdType, with no cmdValue.
     */
    override fun prepareExecute(): List<RtkCommandEntity> {
        var result = super.prepareExecute().toMutableList()
        result.add(
            RtkCommandEntity().apply {
                cmd = "GNSS.BASE.START_BASE"
                cmdType = 1
            }
        )
        return result
    }
}
