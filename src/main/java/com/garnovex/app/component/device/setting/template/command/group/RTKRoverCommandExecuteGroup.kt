/*
 * Builds the command sequence for a rover. It registers two keys for the inherited prepareExecute,
 * which it leaves unchanged. prepareSpecial switches on the current data link in the same way as
 * the base station, except that the dual value is not in the network branch.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum

class RTKRoverCommandExecuteGroup(templateId: Long, executeListener: TemplateCommandExecuteService.CommandEXEListener? = null): AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    /**
     * The keys come from RTKCMDEnum cmd values, while the other groups use string literals.
     */
    override fun initSupportCommand() {
        //截止角
        supportCommandList.add(RTKCMDEnum.GNSS_CUTANGLE.cmd)
        //中心航线
        supportCommandList.add(RTKCMDEnum.DEVICE_RADIO_ROUTE.cmd)
    }

    override fun prepareSpecial(): List<RtkCommandEntity> {
        var result = mutableListOf<RtkCommandEntity>()
        //设置通信链
        val dataLinkEnt = deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.CUR_DATALINK)!!
        result.add(dataLinkEnt)

        // The dual value is not listed here, so it falls to else and yields only the data-link
        // row, while the base station adds network parameters for it.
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
            RTKCMDParamsEnum.CELLULAR_NET.value, RTKCMDParamsEnum.WIFI.value -> {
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
}
