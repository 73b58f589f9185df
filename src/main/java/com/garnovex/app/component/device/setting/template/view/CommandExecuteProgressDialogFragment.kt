/*
 * Shows the progress of a batch of RTK commands being sent. setData loads the commands, each
 * starting at code -1. Each updateProgress call marks the command whose cmd equals tag and
 * recomputes the bar as the percentage of commands in a final state. It also writes a reading or
 * setting label for that command. setAbortStatus turns still-waiting commands into cancelled ones,
 * and the stop button only forwards to listener. onResume makes the window full width, centered
 * and not cancelable by the user.
 */
package com.garnovex.app.component.device.setting.template.view

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.test.R

/**
 *  发送RTK命令时  命令状态进度展示
 */
class CommandExecuteProgressDialogFragment : DialogFragment() {
    private var processView: ProgressBar? = null
    private var tvProgress: TextView? = null
    var listener: CommandExecuteDialogListener? = null
    private lateinit var cmdListRecycleView: RecyclerView
    /**
     * The adapter is created with the fragment, so its list survives view recreation and setData
     * may come before the view exists.
     */
    private var commandExecuteListAdapter: CommandExecuteListAdapter =
        CommandExecuteListAdapter(R.layout.sthlib_app_item_cmd_exe, ArrayList())
    private var debug: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sthlib_app_dialog_command_exe, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvProgress = view.findViewById<TextView>(R.id.tvProgress)
        processView = view.findViewById<ProgressBar>(R.id.processView)
        // The bar counts in percent, matching the calculation in updateProgress.
        processView?.max = 100
        processView?.progress = 0
        cmdListRecycleView = view.findViewById<RecyclerView>(R.id.rv)
        cmdListRecycleView.adapter = commandExecuteListAdapter
        // Assigning flags replaces all of the paint's other flags with only the underline flag.
        requireView().findViewById<TextView>(R.id.btnStop).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.btnStop).setOnClickListener {
            listener?.onCancel()
        }

        if (debug) {
            requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btnStop).visibility = View.VISIBLE
        }

    }

    /**
     * Replaces any previous list; each command starts waiting with code -1 and no retries.
     */
    fun setData(readyCommandList: List<RtkCommandEntity>) {
        commandExecuteListAdapter.setNewData(readyCommandList.map {
            CommandExecuteStatus(it)
        })
    }

    /**
     * @param tag 执行的命令
     * @param code 执行结果的状态码
     * -1 准备执行命令并发送
     * 0 命令执行成功
     * 1 执行中
     * 2 重试中
     * 3 失败
     * 4 未执行
     * @param cmdType 2 表示读取参数,其他值表示设置参数
     */
    fun updateProgress(tag: String, code: Int, cmdType: Int = 0) {
        // return@forEachIndexed only leaves the current lambda call, so the index == -1 check is
        // what keeps the first match. Later entries with the same cmd are not updated.
        var index = -1
        commandExecuteListAdapter.data.forEachIndexed { idx, entity ->
            if(index == -1 && entity.cmdEnt.cmd == tag){
                index = idx
                return@forEachIndexed
            }
        }
        // An unknown tag changes no entry, but the bar and label below are still updated.
        if (index in 0..(commandExecuteListAdapter.data.size - 1)) {
            commandExecuteListAdapter.data[index].code = code
            if (debug){
                // Rows are only redrawn here in debug mode.
                commandExecuteListAdapter.notifyItemChanged(index)
            }
        }

        // Codes 0, 3 and 4 count as finished; -1, 1 and 2 do not. With 5 commands, 2 succeeded and
        // 1 failed, this gives 3, and the bar shows 3/5*100 = 60.
        val doneCount =
            commandExecuteListAdapter.data.count { it.code == 0 || it.code == 3 || it.code == 4 }

        // With an empty list, 0f/0f is NaN and toInt gives 0.
        processView?.progress =
            ((doneCount.toFloat() / commandExecuteListAdapter.data.size.toFloat()) * 100).toInt()
        var cmdName: String? = null
        // Keys match as substrings of tag, and every entry is checked, so when several keys match,
        // the last one in map order wins.
        RTKCmdParamsStringResourceMapping.commandResourceMap.forEach {
            if (tag.contains(it.key)) {
                cmdName = it.value
            }
        }
        // cmdType 2 means a parameter is being read; any other value means it is being set.
        if (cmdType == 2) {
            tvProgress?.text =
                getString(R.string.sthlib_app_getting_format, (cmdName ?: getString(R.string.sthlib_app_param)))
        } else {
            tvProgress?.text =
                getString(R.string.sthlib_app_is_setting_format, (cmdName ?: getString(R.string.sthlib_app_param)))
        }

    }

    /**
     * Only waiting entries (-1) become cancelled (4); entries already running or finished keep
     * their code.
     */
    fun setAbortStatus() {
        commandExecuteListAdapter.data.forEachIndexed { position, commandExecuteStatus ->
            if (commandExecuteStatus.code == -1) {
                commandExecuteStatus.code = 4
                commandExecuteListAdapter.notifyItemChanged(position)
            }
        }
    }

    private inner class CommandExecuteListAdapter(lysResId: Int, data: MutableList<CommandExecuteStatus>?) :
        BaseQuickAdapter<CommandExecuteStatus, BaseViewHolder>(lysResId, data) {
        override fun convert(helper: BaseViewHolder?, item: CommandExecuteStatus?) {
            if (item == null)
                return;
            val cmdEnt = item.cmdEnt
            var cmdName: String? = null
            RTKCmdParamsStringResourceMapping.commandResourceMap.forEach {
                if (cmdEnt.cmd.contains(it.key)) {
                    cmdName = it.value
                }
            }
            // + binds tighter than ?:, so with no mapped name the row shows cmd and cmdValue
            // joined by a comma.
            helper!!.setText(R.id.tv00, cmdName ?: cmdEnt.cmd + "," + cmdEnt.cmdValue)
            val cmdStatus = when (item.code) {
                -1 -> getString(R.string.sthlib_app_wait)
                0 -> getString(R.string.sthlib_app_confirm)
                1 -> getString(R.string.sthlib_app_is_setting)
                // reTryCount grows each time this row is bound while its code is 2, so every
                // redraw raises the shown count. The /3 is a fixed label.
                2 -> {
                    (item.reTryCount++)
                    "${getString(R.string.sthlib_app_retrying)}(${item.reTryCount}/3)"

                }
                3 -> getString(R.string.sthlib_app_failed)

                4 -> getString(R.string.sthlib_app_cancel)

                else -> getString(R.string.sthlib_app_abnormal)
            }
            helper.setText(R.id.tv01, cmdStatus)

        }

    }

    /**
     * A new status starts waiting (-1) with no retries.
     */
    data class CommandExecuteStatus(val cmdEnt: RtkCommandEntity, var code: Int = -1, var reTryCount:Int = 0)

    interface CommandExecuteDialogListener {
        fun onCancel()
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setDimAmount(0.5f)
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog!!.window!!.attributes = params
        // The dialog cannot be closed by back or an outside tap; closing it is left to the
        // listener's onCancel path.
        this.setCancelable(false)
    }
}
