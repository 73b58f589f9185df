/*
 * Builds the command sequence for static data collection. It registers six keys and keeps the
 * default empty prepareSpecial, so no data-link commands are produced.
 */
package com.garnovex.app.component.device.setting.template.command.group

import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity

class RTKStaticCollectCommandExecuteGroup(templateId:Long, executeListener: TemplateCommandExecuteService.CommandEXEListener? = null): AbstractRTKCommandExecuteGroup(templateId, executeListener) {

    override fun initSupportCommand() {
        //点名称
        supportCommandList.add("DEVICE.RECORD.POINT_NAME")
        //记录间隔
        supportCommandList.add("DEVICE.RECORD.INTERVAL")
        //设置求取天线高的方法
        supportCommandList.add("ANTENNA.MEASUREMENT.METHOD")
        //设置天线高
        supportCommandList.add("ANTENNA.MEASUREMENT.HEIGHT")
        //精度要求
        supportCommandList.add("GNSS.PDOP")
        //截止角
        supportCommandList.add("GNSS.CUTANGLE")
    }


    /**
     * The order is the queried parameters, then the RTK record switch set to "ON", and last the
     * start-record entry, which has cmdType 1 and no cmdValue.
     */
    override fun prepareExecute(): List<RtkCommandEntity> {
        val result = super.prepareExecute().toMutableList()
        result.add(
            RtkCommandEntity().apply {
                cmd = "DEVICE.RECORD.RTK_RECORD"
                cmdValue = "ON"
            }
        )

        result.add(
            RtkCommandEntity().apply {
                cmd = "DEVICE.RECORD.START_RECORD"
                cmdType = 1
            }
        )
        return result
    }
}
