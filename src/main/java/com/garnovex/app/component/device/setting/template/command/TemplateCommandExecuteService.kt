/*
 * Sends RTK receiver configuration commands as "#SIC" text lines and reports progress through
 * CommandEXEListener callbacks. Commands go out either one at a time with retries (batchCommand)
 * or all at once (quickBatchCommand). exeTemplate reads a template's system mode and picks a
 * rover, base or static command group to collect the commands, then runs them through
 * batchCommand. After that it closes CORS and, for a rover on a Bluetooth datalink, passes the
 * NTRIP work parameters to CorsManager and logs in. Device replies reach the current
 * SyncExecuteCommandAction only through onEvent, which is called only after setupDeviceListener
 * registers this object; a Mutex runs one batch at a time.
 */
package com.garnovex.app.component.device.setting.template.command

import android.text.TextUtils
import android.util.Log

import com.garnovex.app.component.device.CorsManager
import com.garnovex.app.component.device.setting.template.command.group.AbstractRTKCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.RTKBaseStationCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.RTKRoverCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.RTKStaticCollectCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceEventListener
import com.garnovex.device.DeviceInfo
import com.garnovex.device.DeviceManager
import com.garnovex.device.api.Gnss

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TemplateCommandExecuteService : DeviceEventListener {
    /**
     * Callbacks fired during a run. onAllCommandEXEComplete codes: 0 means all commands were
     * processed, 1 aborted by abortExecute, 100 a non-skippable command ran out of retries, 500
     * the device answered 500.
     */
    interface CommandEXEListener {
        fun onStart(readyCommandList: List<RtkCommandEntity>)
        fun onCommandEXEComplete(suc:Boolean,cmdValue: String?,cmdType:Int): Boolean
        fun onCommandStartEXE(cmd: String?,cmdValue: String?,cmdType:Int)

        /**
         * times is the number of the attempt that just failed, starting at 1.
         */
        fun onReExecute(cmd: String?, times: Int,cmdType:Int)
        fun onAllCommandEXEComplete(code: Int)
        fun onCorsCommandEXEComplete()

        /**
         * Fired once the retries are used up, before the skip-or-stop decision.
         */
        fun onReExecuteOverMaxTime(cmd: String?, cmdType: Int)
    }

    private val TAG = "WPR"
    private val deviceSettingTemplateService: DeviceSettingTemplateService by lazy { DeviceSettingTemplateService() }
    private var gnss: Gnss? = null
    /**
     * Set only by exeTemplate and exeCorsBatch to refuse overlapping runs; batchCommand clears it
     * on some early exits but never sets it.
     */
    var inEXE = false
        private set
    /**
     * Set by abortExecute and cleared only at the start of exeTemplate and exeCorsBatch, so after
     * an abort a direct batchCommand call stops at its first command.
     */
    private var exit = false
    /**
     * Number of sends per command in batchCommand: reTryTimes goes 1, 2, 3 with a send each, and
     * the fourth pass (4 > 3) takes the over-max path.
     */
    private val maxReTryTime = 3
    private val mutex = Mutex() // 保证命令执行时序性
    /**
     * Shared working list that each batch replaces with its own commands.
     */
    internal val readyExeList = ArrayList<RtkCommandEntity>() //待执行的指令集合
    /**
     * Replaced for every batch; the previous instance is released with exitWait first.
     */
    internal var cmdEXEAction: SyncExecuteCommandAction? = null

    suspend fun exeTemplate(templateId: Long, executeListener: CommandEXEListener? = null) {
        // A second call while a run is active returns without any callback.
        if (inEXE)
            return
        inEXE = true
        // The finally block resets inEXE even when a !! below throws.
        try {
        exit = false
        readyExeList.clear()
        // The template must hold CUR_SYSMODE or this throws; it is queued first, so the mode is
        // set before the other commands.
        val curSysMode =
            deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.CUR_SYSMODE)!!
        readyExeList.add(curSysMode)
        // Read now, but only used after the batch in the rover branch.
        val curDataLink =
            deviceSettingTemplateService.queryCommandValueByKey(templateId, RTKCMDEnum.CUR_DATALINK)


        // An unmatched mode gives no group, so only the system-mode command is sent.
        val commandBuilderTemplate: AbstractRTKCommandExecuteGroup? = when (curSysMode.cmdValue) {
            RTKCMDParamsEnum.ROVER.value -> RTKRoverCommandExecuteGroup(templateId, executeListener)
            RTKCMDParamsEnum.BASE.value -> RTKBaseStationCommandExecuteGroup(
                templateId,
                executeListener
            )

            RTKCMDParamsEnum.STATIC.value -> RTKStaticCollectCommandExecuteGroup(
                templateId,
                executeListener
            )
            else -> null
        }
        // The group is initialised first, then its special commands are queued ahead of the
        // regular ones.
        commandBuilderTemplate?.let {
            it.initSupportCommand()
            readyExeList.addAll(it.prepareSpecial())
            readyExeList.addAll(it.prepareExecute())
        }

        // A copy is needed because batchCommand clears readyExeList before filling it from
        // commandList; passing readyExeList itself would leave the batch empty.
        val execList: List<RtkCommandEntity> = mutableListOf<RtkCommandEntity>().apply {
            addAll(readyExeList)
        }
        batchCommand(execList, executeListener)
        // Runs even after an aborted or failed batch, because batchCommand returns normally in
        // those cases.
        closeAllCors()
        // The datalink step is only reported to the listener here, and its completion is always
        // reported as a success.
        if (curSysMode.cmdValue == RTKCMDParamsEnum.ROVER.value) {//流动站单独执行数据链设置
            executeListener?.onCommandStartEXE(curDataLink!!.cmdValue, "", curDataLink.cmdType)
            if (curDataLink!!.cmdValue == RTKCMDParamsEnum.BLUETOOTH.value) {//特殊处理cors，将cors工作参数赋值给cors设置服务
                val ntripWKP = deviceSettingTemplateService.queryCommandValueByKey(
                    templateId,
                    RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA
                )!!
                // Fields 1 to 5 become the CORS settings and field 0 is ignored. For example
                // "a|b|c|d|e|f" passes b to f; fewer than six fields throws.
                val split = ntripWKP.cmdValue.split("|")
                CorsManager.GetInstance().setCorsInfo(
                    split[1],
                    split[2],
                    split[3],
                    split[4],
                    split[5], false
                )
                CorsManager.GetInstance().loginNtrip()
            }
            executeListener?.onCommandEXEComplete(
                true,
                curDataLink.cmdValue,
                curDataLink.cmdType
            )
        }
        } finally {
            inEXE = false
        }
    }

    /**
     * 批量执行命令
     * @param executeListener 执行监听器
     */
    suspend fun batchCommand(
        commandList: List<RtkCommandEntity>,
        executeListener: CommandEXEListener? = null
    ) {
        // Concurrent callers queue on the mutex so batches never interleave.
        mutex.withLock {
            cmdEXEAction?.exitWait()
            cmdEXEAction = SyncExecuteCommandAction()
            readyExeList.clear()
            readyExeList.addAll(commandList)
            // The listener receives the live list, not a copy.
            executeListener?.onStart(readyExeList)
            for (entity in readyExeList) {
                if (exit) {
                    executeListener?.onAllCommandEXEComplete(1)
                    inEXE = false
                    return
                }
                executeListener?.onCommandStartEXE(entity.cmd, entity.cmdValue, entity.cmdType)
                // -1 is neither 0 nor 10, so every command is attempted at least once.
                var callbackCode = -1
                var reTryTimes = 0;
                //执行失败时重试
                while (checkResultNotOK(callbackCode)) {
                    if (exit) {
                        executeListener?.onCommandEXEComplete(false, entity.cmd, entity.cmdType)
                        executeListener?.onAllCommandEXEComplete(1)
                        inEXE = false
                        return
                    }
                    if (++reTryTimes > maxReTryTime) {
                        executeListener?.onReExecuteOverMaxTime(entity.cmd, entity.cmdType)
                        // A skippable command is reported failed and the loop moves on; otherwise
                        // the whole batch stops with code 100.
                        if (entity.skipAfterFailed) {//跳过异常指令
                            executeListener?.onCommandEXEComplete(
                                false,
                                entity.cmd,
                                entity.cmdType
                            )
                            break
                        } else {//不跳过异常指令
                            executeListener?.onCommandEXEComplete(
                                false,
                                entity.cmd,
                                entity.cmdType
                            )
                            executeListener?.onAllCommandEXEComplete(100)
                            inEXE = false
                            return
                        }
                    }

                    //发送节点指令
                    val cmd = entity.cmd
                    var cmdValue = entity.cmdValue
                    // Suffixes are stripped from the datalink value before sending, e.g. "X_CORS"
                    // is sent as "X".
                    if (entity.cmd == RTKCMDEnum.CUR_DATALINK.cmd) {
                        cmdValue = cmdValue
                            .replace("_CORS", "")
                            .replace("_WISELINK", "")
                            .replace("_CMCC", "")
                    }
                    // Type 1 is a SET with no value, type 2 a GET whose value is added only if
                    // present, and any other type a SET with a value.
                    val content = when (entity.cmdType) {
                        1 -> "#SIC,,SET,$cmd"
                        2 -> {
                            if (TextUtils.isEmpty(entity.cmdValue))
                                "#SIC,,GET,$cmd"
                            else "#SIC,,GET,$cmd,$cmdValue"
                        }

                        else -> "#SIC,,SET,$cmd,$cmdValue"
                    }
                    // The result code is judged by checkResultNotOK; 0 and 10 end the retry loop.
                    callbackCode =
                        cmdEXEAction!!.execute(content,entity.cmd)
                    if (checkResultNotOK(callbackCode)) {
                        // Code 500 ends the whole batch at once, with no retry.
                        if (callbackCode == 500) {
                            //返回500时终止全部指令
                            executeListener?.onCommandEXEComplete(false, entity.cmd, entity.cmdType)
                            executeListener?.onAllCommandEXEComplete(callbackCode)
                            return
                        }
                        executeListener?.onReExecute(entity.cmd, reTryTimes, entity.cmdType)
                        Log.w(TAG, "主机回复异常： $callbackCode")
                        // Pause before the next attempt of the same command.
                        delay(200) //if occurred failed,just delay 200ms,the retry again
                    }
                }
                executeListener?.onCommandEXEComplete(
                    !checkResultNotOK(callbackCode),
                    entity.cmd,
                    entity.cmdType
                )
                delay(200) //每条指令之间间隔200ms
            }
            // Reached only when every command was either accepted or skipped.
            executeListener?.onAllCommandEXEComplete(0)
        }
    }
    /**
     * Builds every command first and hands them to cmdEXEAction in one call, with no per-command
     * retry; lines end with CRLF here.
     */
    suspend fun quickBatchCommand(
        commandList: List<RtkCommandEntity>,
        executeListener: CommandEXEListener? = null
    ){
        mutex.withLock {
            withContext(Dispatchers.IO) {
                cmdEXEAction?.exitWait()
                cmdEXEAction = SyncExecuteCommandAction()
                readyExeList.clear()
                readyExeList.addAll(commandList)
                executeListener?.onStart(readyExeList)
                // cmdList and exeList are filled in the same order, so index i matches
                // commandList[i].
                val exeList = arrayListOf<String>()
                val cmdList = arrayListOf<String>()

                readyExeList.forEach { entity ->
                    val cmd = entity.cmd
                    var cmdValue = entity.cmdValue
                    if (entity.cmd == RTKCMDEnum.CUR_DATALINK.cmd) {
                        cmdValue = cmdValue
                            .replace("_CORS", "")
                            .replace("_WISELINK", "")
                            .replace("_CMCC", "")
                    }
                    cmdList.add(cmd)
                    val content = when (entity.cmdType) {
                        1 -> "#SIC,,SET,$cmd\r\n"
                        2 -> {
                            if (TextUtils.isEmpty(entity.cmdValue))
                                "#SIC,,GET,$cmd\r\n"
                            else "#SIC,,GET,$cmd,$cmdValue\r\n"
                        }

                        else -> "#SIC,,SET,$cmd,$cmdValue\r\n"
                    }
                    exeList.add(content)
                }
                // Replies are matched back to a command by name; indexOf returns the first match,
                // so duplicate names map to the earliest entry. Every matched reply is reported
                // with success false, and the code is not used.
                cmdEXEAction!!.registerListener(object :SyncExecuteCommandAction.ExecuteListener{
                    override fun onReceive(recStr: String,code:Int) {
                        cmdList.indexOf(recStr).apply {
                            if(this != -1){
                                commandList[this].let { entity ->
                                    executeListener?.onCommandEXEComplete(false, entity.cmd, entity.cmdType)
                                }
                            }
                        }
                    }
                })
                val response = async {
                    cmdEXEAction!!.executeList(exeList,cmdList)
                }.await()
                // The success callback and unregistering the listener happen only for code 0 or
                // 10; on any other result neither happens.
                if(!checkResultNotOK(response)){
                    delay(200)
                    executeListener?.onAllCommandEXEComplete(0)
                    cmdEXEAction!!.unregisterListener()
                }
            }
        }
    }
    //执行基设宝Cors 批量指令
    suspend fun exeCorsBatch(
        commandList: List<RtkCommandEntity>,
        executeListener: CommandEXEListener? = null,
        sysMode: String?,
        curDataLink: String?,
        workParams: String?,
        sendCmd: Boolean
    ) {
        // Uses the same reentry guard as exeTemplate.
        if (inEXE)
            return
        inEXE = true
        try {
        exit = false
        // With sendCmd false no device command is sent; only the CORS reset and the optional login
        // run.
        if (sendCmd) {
            batchCommand(commandList, executeListener)
        }
        closeAllCors()
        // TextUtils.equals accepts a null sysMode; for the rover Bluetooth case workParams must be
        // non-null with at least six "|" fields.
        if (TextUtils.equals(sysMode, RTKCMDParamsEnum.ROVER.value) && curDataLink == RTKCMDParamsEnum.BLUETOOTH.value) {
            val split = workParams!!.split("|")
            CorsManager.GetInstance().setCorsInfo(
                split[1],
                split[2],
                split[3],
                split[4],
                split[5], false
            )
            CorsManager.GetInstance().loginNtrip()
        }
        // Called on every path that does not throw, whether or not commands were sent.
        executeListener?.onCorsCommandEXEComplete()
        } finally {
            inEXE = false
        }
    }

    private fun closeAllCors() {
        CorsManager.GetInstance().Close()
    }

    /**
     * Only SIC events are forwarded, and their content must be non-null.
     */
    override fun onEvent(
        event: DeviceEvent?,
        deviceInfo: DeviceInfo?,
        content: String?,
        code: Int,
        vararg params: Any?
    ) {
        if (event == DeviceEvent.DEVICE_SIC_EVENT) {
            cmdEXEAction?.onReceive(content!!, code)
        }
    }

    fun setupDeviceListener() {
        // Throws ClassCastException if the device API is not a Gnss.
        gnss = DeviceManager.rtkDevice.api as Gnss
        DeviceManager.rtkDevice.registerEventListener(this)
    }

    fun uninstallDeviceListener() {
        // Failures while unregistering are printed and swallowed.
        try {
            DeviceManager.rtkDevice.unRegisterEventListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the flag and releases any pending wait; batchCommand then stops at its next exit check.
     */
    fun abortExecute(){
        exit = true
        cmdEXEAction?.exitWait()
    }

     /**
      * Only codes 0 and 10 count as success; -1, 500 and every other code count as failure.
      */
     internal fun checkResultNotOK(callbackCode: Int) : Boolean{
        return callbackCode != 0 && callbackCode != 10
    }
}
