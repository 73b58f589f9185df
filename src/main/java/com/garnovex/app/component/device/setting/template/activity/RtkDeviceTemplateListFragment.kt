/*
 * Lists the stored RTK setting templates and lets the user select, edit, delete or apply one to
 * the connected receiver. Template rows come from the DAO's LiveData; registerObserver moves the
 * currently applied template to the top, and TemplateAdapter looks up individual command values to
 * build each row's summary. Tapping a row stores its index in clickPosition. onApply reads that
 * index, runs the template through the view model's TemplateCommandExecuteService, and sends
 * progress callbacks to the main thread, where they drive a progress dialog. The activity-scoped
 * view model is shared with the add/edit screen and holds the applied template id, which both the
 * ordering and the check mark depend on.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.DeviceTemplateWithCMD
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.app.component.device.setting.template.view.CommandExecuteProgressDialogFragment
import com.garnovex.app.component.device.setting.template.view.NoLastDividerHasPaddingItemDecoration
import com.garnovex.device.DeviceManager
import com.garnovex.device.imp.gnss.command.RTKCommand
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseCustomActivity
import com.garnovex.ui.dialog.CommonTipsDialog
import com.garnovex.ui.fragment.CustomFragment
import com.garnovex.ui.widget.SwipeMenuLayout
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RtkDeviceTemplateListFragment : CustomFragment() {

    private val TAG = "RtkDeviceTemplateListFragment"

    /**
     * Created on first use; the adapter's convert calls it for every bound row to read single
     * command values (mode, data link, NTRIP and UHF parameters) of a template.
     */
    private val deviceSettingTemplateService: DeviceSettingTemplateService by lazy {
        DeviceDataBaseManage.getInstance().createDeviceSettingTemplateService()
    }

    /**
     * Used only for deletion; registerObserver fetches the DAO from the manager again instead of
     * going through this property.
     */
    private val deviceSettingTemplateDao: DeviceSettingTemplateDao by lazy {
        DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
    }

    /**
     * Scoped to the host activity, so the add/edit destination reached through the nav controller
     * sees the isNewTemplate and currentEditTemplate values set here.
     */
    private val vm by activityViewModels<RTKDeviceTemplateSettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_template_list, container, false)
    }

    private val templateDataList: ArrayList<DeviceTemplateWithCMD> = arrayListOf()

    /**
     * Assigned in onViewCreated; the observer, the click handlers and onApply all reach it, so
     * none of them may run before that.
     */
    private lateinit var templateAdapter: TemplateAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with an empty list; rows arrive only through setNewData in the observer
        // registered below.
        templateAdapter = TemplateAdapter(
            R.layout.sthlib_app_item_rtk_device_setting_template_,
            ArrayList()
        )
        //点击侧滑菜单
        templateAdapter.setOnItemChildClickListener { adapter, childView, i ->
            when (childView.id) {
                // Selecting a row rebinds both the previously selected row and the new one so
                // convert repaints their backgrounds; for example, with row 0 selected, tapping
                // row 2 rebinds rows 0 and 2 and leaves clickPosition at 2.
                R.id.layout_content -> {
                    val view = adapter.getViewByPosition(
                        requireView().findViewById(R.id.rvTemplate),
                        i, R.id.layout_parent
                    )
                    if (view is SwipeMenuLayout) {
                        templateAdapter.notifyItemChanged(templateAdapter.clickPosition)
                        templateAdapter.clickPosition = i
                        templateAdapter.notifyItemChanged(templateAdapter.clickPosition)
                    }
                }
                // isNewTemplate is set at once, while postValue only schedules currentEditTemplate
                // for delivery on the main thread; navigation starts without waiting for it.
                R.id.lyEdit -> {
                    vm.isNewTemplate.value = false
                    vm.currentEditTemplate.postValue(templateAdapter.data[i])
                    findNavController().navigate(R.id.action_template_list_to_template_add_edit)
                }
                // The row index i is captured when the delete icon is tapped; the template is read
                // from templateAdapter.data[i] only when the user confirms.
                R.id.lyDelete -> {
                    val dialog = CommonTipsDialog(
                        getString(R.string.sthlib_ui_tip),
                        getString(R.string.sthlib_app_is_delete_template),
                        getString(R.string.sthlib_ui_global_sure),
                        getString(R.string.sthlib_ui_global_cancel),
                        {
                            // 删除选中的模板
                            val deleteTemplate = templateAdapter.data[i].template
                            // The DAO call runs on the IO dispatcher. Nothing here touches the
                            // adapter; the list changes only when the observed LiveData emits
                            // again.
                            lifecycleScope.launch(Dispatchers.IO) {
                                deviceSettingTemplateDao.deleteTemplate(deleteTemplate)
                            }
                        }
                    )
                    dialog.show(childFragmentManager, "DeleteTipsDialog")
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvTemplate).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvTemplate).adapter = templateAdapter
        // The adapter is bound to the RecyclerView before setEmptyView, which inflates the empty
        // layout into that bound view when the list has no rows.
        templateAdapter.bindToRecyclerView(requireView().findViewById(R.id.rvTemplate))
        templateAdapter.setEmptyView(R.layout.sthlib_app_view_rtk_device_setting_template_empty)
        requireView().findViewById<RecyclerView>(R.id.rvTemplate).addItemDecoration(
            NoLastDividerHasPaddingItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            ).apply {
                // The force-unwrap assumes the divider drawable resource always resolves.
                setDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.sthlib_app_shape_list_e6e6e8_1px_divider
                    )!!
                )
            }
        )
        // Registered after templateAdapter exists, because every emission is passed straight to
        // it.
        registerObserver()

        requireView().findViewById<TextView>(R.id.btnNewTemplate).setOnClickListener {
            // 点击新建模板
            vm.isNewTemplate.value = true
            // Uses value rather than postValue, so the edit screen finds the template cleared when
            // it opens.
            vm.currentEditTemplate.value = null
            findNavController().navigate(R.id.action_template_list_to_template_add_edit)
        }
        requireView().findViewById<TextView>(R.id.btnApply).setOnClickListener {
            //点击应用
            onApply()
        }
        vm.updateTitleBar(getString(R.string.sthlib_app_template_setting), false)
        setViewData(view)
        // The setting queries are sent only while an RTK receiver is connected; they run in the
        // fragment's lifecycleScope, not the view's.
        if (GnssDeviceUtils.isConnectRTK()) {
            lifecycleScope.launch {
                sendRtkSettingQueries()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshDeviceStatusInfo()
    }

    private fun registerObserver() {
        // On each emission, walks the list until it reaches the id in currentUseTemplateId and
        // swaps that entry with the first one. Example: ids [5, 8, 3] with template 3 applied
        // gives index 2 and the order [3, 8, 5]. Because this is a swap and not a move, the former
        // first entry ends up where the applied one was.
        DeviceDataBaseManage.getInstance().deviceSettingTemplateDao.getAllTemplate().observe(viewLifecycleOwner) {
            //将当前应用的模板调整为第一个
            val iterator = it.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val templateId = item.template.templateID
                // If currentUseTemplateId holds null or an id not in the list, no item matches and
                // index ends equal to the list size.
                if (templateId == vm.currentUseTemplateId.value) break
                else ++index
            }
            // If the applied template is already first, index stays 0 and the list order is
            // unchanged; with none applied, index reaches the list size and nothing moves.
            if (index > 0 && index < it.size) Collections.swap(
                it,
                index,
                0
            )
            // setNewData replaces the rows but does not reset clickPosition, which stays a plain
            // position and may now point to a different template.
            templateAdapter.setNewData(it)
        }
    }

    /**
     * An inner class so that convert can reach the fragment's service, view model, TAG and
     * getString.
     */
    inner class TemplateAdapter(lysResId: Int, data: List<DeviceTemplateWithCMD>) :
        BaseQuickAdapter<DeviceTemplateWithCMD, BaseViewHolder>(lysResId, data) {
        /**
         * -1 means no row is selected; onApply rejects any value outside 0 until the data size.
         */
        var clickPosition = -1
        /**
         * Builds the tv00 summary from the template's system mode and data link labels, then fills
         * the tv10–tv23 label/value pairs according to the data link: NTRIP fields for Bluetooth,
         * WiFi, cellular and dual links, radio fields for UHF, and blanks for anything else.
         */
        override fun convert(helper: BaseViewHolder?, item: DeviceTemplateWithCMD?) {
            item?.run {
                val template = item.template

                var mode = deviceSettingTemplateService.queryCommandValueByKey(
                    template.templateID,
                    RTKCMDEnum.CUR_SYSMODE
                )
                var dataLink = deviceSettingTemplateService.queryCommandValueByKey(
                    template.templateID,
                    RTKCMDEnum.CUR_DATALINK
                )
                // If the mapping lookup or the mode value fails, the exception is logged and the
                // summary starts empty instead of failing the bind.
                var tv00Str = listOf<String?>()
                try {
                    val tv0Group = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_SYSMODE.cmd]!!
                    tv00Str= listOf(tv0Group[mode!!.cmdValue]!!)
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }

                // Outside the try block dataLink and mode are force-unwrapped, so every template
                // must store both a CUR_SYSMODE and a CUR_DATALINK value.
                Log.i(TAG, "convert: ${dataLink!!.cmdValue}")
                // Static mode shows only the mode label. Any other mode adds the data link label,
                // and Bluetooth, WiFi or cellular links also add "CORS", giving for example
                // "<mode>-<link>-CORS".
                if (mode!!.cmdValue != RTKCMDParamsEnum.STATIC.value){
                    val dataGroup = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
                    tv00Str = tv00Str.plus(dataGroup[dataLink.cmdValue]!!)
                    if (dataLink.cmdValue == RTKCMDParamsEnum.BLUETOOTH.value||
                        dataLink.cmdValue == RTKCMDParamsEnum.WIFI.value||
                        dataLink.cmdValue == RTKCMDParamsEnum.CELLULAR_NET.value){
                        tv00Str = tv00Str.plus("CORS")
                    }
                }
                helper!!.setText(R.id.tv00, tv00Str.joinToString("-"))
                // Resets tv10 on every bind because row views are recycled; the branches below
                // overwrite it where they apply.
                helper.setText(R.id.tv10,getString(R.string.sthlib_app_empty))
                //使用的模板，则显示已使用
                helper.setVisible(R.id.ivCheck, template.templateID == vm.currentUseTemplateId.value)
                // Unlike the summary suffix above, this branch also covers the DUAL link.
                if (dataLink.cmdValue == RTKCMDParamsEnum.BLUETOOTH.value
                    ||dataLink.cmdValue == RTKCMDParamsEnum.WIFI.value
                    ||dataLink.cmdValue == RTKCMDParamsEnum.CELLULAR_NET.value
                    ||dataLink.cmdValue == RTKCMDParamsEnum.DUAL.value
                ){
                    //Cors模式
                    val workParam = deviceSettingTemplateService.queryCommandValueByKey(
                        template.templateID,
                        RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA
                    )
                    if (workParam != null) {
                        // The NTRIP work parameter is a "|"-separated string read at indexes 0
                        // (protocol), 1 (address), 2 (port) and 5 (access point), so it must
                        // contain at least six fields.
                        val values = workParam.cmdValue.split("|")
                        val tv10Str = getString(R.string.sthlib_app_net_protocol)+"："
                        helper.setText(R.id.tv10, tv10Str)
                        helper.setText(R.id.tv11, values[0])
                        val tv12Str = getString(R.string.sthlib_app_port)+"："
                        helper.setText(R.id.tv12, tv12Str)
                        helper.setText(R.id.tv13, values[2])
                        val tv20Str = getString(R.string.sthlib_app_access_points)+"："
                        helper.setText(R.id.tv20, tv20Str)
                        helper.setText(R.id.tv21, values[5])
                        val tv22Str = getString(R.string.sthlib_app_address)+"："
                        helper.setText(R.id.tv22, tv22Str)
                        helper.setText(R.id.tv23, values[1])
                    }
                } else if (dataLink.cmdValue == RTKCMDParamsEnum.UHF.value) {
                    //电台模式
                    val tv10Str = getString(R.string.sthlib_app_uhf_protocol)+"："
                    helper.setText(R.id.tv10, tv10Str)
                    val protocol = deviceSettingTemplateService.queryCommandValueByKey(
                        template.templateID,
                        RTKCMDEnum.UHF_PROTOCOL
                    )
                    if (protocol != null) {
                        helper.setText(R.id.tv11, protocol.cmdValue)
                    }
                    val tv12Str = getString(R.string.sthlib_app_baud)+"："
                    helper.setText(R.id.tv12, tv12Str)
                    val baudRate = deviceSettingTemplateService.queryCommandValueByKey(
                        template.templateID,
                        RTKCMDEnum.UHF_BAUDRATE_AIR
                    )
                    if (baudRate != null) {
                        helper.setText(R.id.tv13, baudRate.cmdValue)
                    }
                    val tv20Str = getString(R.string.sthlib_app_channel)+"："
                    helper.setText(R.id.tv20, tv20Str)
                    val tv22Str = getString(R.string.sthlib_app_UtfFrequency)+"："
                    helper.setText(R.id.tv22, tv22Str)
                    val channel_fre = deviceSettingTemplateService.queryCommandValueByKey(
                        template.templateID,
                        RTKCMDEnum.UHF_CH_FREQUENCY
                    )
                    if (channel_fre != null && !channel_fre.cmdValue.isBlank()) {
                        // The channel/frequency value must hold at least two "|"-separated fields:
                        // channel first, then frequency.
                        val dataList = channel_fre.cmdValue.split("|")
                        helper.setText(R.id.tv21, dataList[0])
                        helper.setText(R.id.tv23, dataList[1])
                    }
                } else {
                    // Clears all eight detail fields so a recycled row does not keep values from a
                    // template with a different link.
                    helper.setText(R.id.tv10, "")
                    helper.setText(R.id.tv11, "")
                    helper.setText(R.id.tv12, "")
                    helper.setText(R.id.tv13, "")
                    helper.setText(R.id.tv20, "")
                    helper.setText(R.id.tv21, "")
                    helper.setText(R.id.tv22, "")
                    helper.setText(R.id.tv23, "")
                }
                // These registrations send taps on the content, delete and edit views to the
                // child-click listener set in onViewCreated.
                helper.addOnClickListener(R.id.layout_content)
                helper.addOnClickListener(R.id.lyDelete)
                helper.addOnClickListener(R.id.lyEdit)
                // The selected row gets a different background colour from the others;
                // adapterPosition is compared with clickPosition on each bind.
                if (clickPosition == helper.adapterPosition) {
                    helper.itemView.setBackgroundColor(Color.parseColor("#fff7cc"))
                } else {
                    helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                }

            }
        }
    }

    /**
     * Applies the selected template only after these checks pass in order: the device is
     * connected, no execution is running, the list is not empty, the selection is in range, and
     * the FarLink check succeeds. The first three failures after the connection check show a
     * toast, while a disconnected device returns silently.
     */
    private fun onApply() {
        templateConnectFailCount = 0

        if (!DeviceManager.rtkDevice.isConnected()) return

        if (vm.templateCommandExecuteService.inEXE) {
            ToastUtils.showShort(getString(R.string.sthlib_app_please_wait_command_complete))
            return
        }

        if (templateAdapter.data.size == 0) {
            ToastUtils.showShort(getString(R.string.sthlib_app_please_add_template))
            return
        }
        if (templateAdapter.clickPosition < 0 || templateAdapter.clickPosition >= templateAdapter.data.size) {
            ToastUtils.showShort(getString(R.string.sthlib_app_please_choose_template))
            return
        }

        val inExecoreDeviceTemplateWithCMD = templateAdapter.data[templateAdapter.clickPosition]

        if (!checkBeforeExecute(inExecoreDeviceTemplateWithCMD)) {
            return
        }

        // 暂时禁用应用按钮
        requireView().findViewById<TextView>(R.id.btnApply).isEnabled =
            false
        // This coroutine runs in the view's lifecycle scope, so the re-enable is dropped if the
        // view is destroyed during the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            // 延时后恢复应用按钮
            delay(1000)
            withContext(Dispatchers.Main) {
                applyEnable()
            }
        }
        val activity = requireActivity()
        if (activity is BaseCustomActivity) {
            // The loading dialog is given -1 and 30 * 1000L = 30000 as its arguments;
            // executeListenerOnStart hides it when the service reports its command list.
            activity.ShowLoadingDialog(
                -1,
                30 * 1000L,
                getString(R.string.sthlib_app_is_starting)
            )
        }
        // false sends a successful completion into the branch that moves the selected template to
        // the top.
        isExecuteQuickTemplate = false
        // The device listener is installed before execution and removed only after exeTemplate
        // returns, after the 300 ms delay in the coroutine.
        vm.templateCommandExecuteService.setupDeviceListener()
        lifecycleScope.launch {
            //延时
            delay(300)
            vm.templateCommandExecuteService.exeTemplate(
                inExecoreDeviceTemplateWithCMD.template.templateID,
                executeListener
            )
            vm.templateCommandExecuteService.uninstallDeviceListener()
            refreshQuickTemplateUI()
            // Set once exeTemplate returns, whatever its result code; the host reads it through
            // isHasApply.
            hasApply=true

        }
    }

    /**
     * Counts UHF.PROTOCOL commands, matched without case, whose value is FarLink. If exactly one
     * exists, the receiver must be connected and must list FarLink among its available UHF
     * protocols. With two or more, farlinkUHFProtocol is cleared and the check is skipped; with
     * none it returns true.
     */
    private fun checkBeforeExecute(templateWithCMD: DeviceTemplateWithCMD): Boolean {

        val iterator = templateWithCMD.cmdList.iterator()
        var hasFarLinkParams = false
        var farlinkUHFProtocol: RtkCommandEntity? = null
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.cmd.equals("UHF.PROTOCOL", true)) {
                if (item.cmdValue.equals(RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value, true)) {
                    if (hasFarLinkParams) {
                        // 存在多个FARLINK协议指令时不做检查
                        farlinkUHFProtocol = null
                        break
                    }
                    farlinkUHFProtocol = item
                    hasFarLinkParams = true
                }
            }
        }
        if (hasFarLinkParams) {
            farlinkUHFProtocol?.run {
                // A disconnected receiver blocks execution here without a toast.
                if (!GnssDeviceUtils.isConnectRTK()) return false
                if (!GnssDeviceUtils.getGnss().content.uhfAvailableProtocol.contains(
                        RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value
                    )
                ) {
                    // The receiver does not report FarLink support, so the user is told and the
                    // template is not applied.
                    ToastUtils.showLong(getString(R.string.sthlib_app_farlink_not_support_tips))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Created on the first onStart callback and reused for later runs; the update methods below
     * require it to be initialised by then.
     */
    private lateinit var commandExecuteProgressDialogFragment: CommandExecuteProgressDialogFragment

    private var hasApply = false

    private var templateConnectFailCount = 0

    private var isExecuteQuickTemplate = false

    /**
     * The service may call these from any thread, so each callback relaunches its work on the main
     * dispatcher in the fragment's lifecycleScope; that work is dropped once the fragment is
     * destroyed.
     */
    private val executeListener: TemplateCommandExecuteService.CommandEXEListener =
        object : TemplateCommandExecuteService.CommandEXEListener {
            override fun onStart(readyCommandList: List<RtkCommandEntity>) {
                lifecycleScope.launch(Dispatchers.Main) {
                    executeListenerOnStart(readyCommandList)
                }
            }

            override fun onCommandStartEXE(cmd: String?, cmdValue: String?, cmdType: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.i("RtkDeviceTemplateListFragment", "onCommandStartEXE: $cmd")
                    updateCommandStart(cmd ?: "")
                }
            }

            override fun onCommandEXEComplete(
                suc: Boolean,
                cmdValue: String?,
                cmdType: Int
            ): Boolean {
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.i("RtkDeviceTemplateListFragment", "onCommandEXEComplete: $cmdValue $suc")
                    updateCommandEXEComplete(cmdValue ?: "", suc)
                }
                // Returns true at once, before the queued UI update has run.
                return true
            }

            override fun onReExecute(cmd: String?, times: Int, cmdType: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.i("RtkDeviceTemplateListFragment", "onReExecute: $cmd")
                    updateReExecute(cmd ?: "")
                }
            }

            override fun onReExecuteOverMaxTime(cmd: String?, cmdType: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.i("RtkDeviceTemplateListFragment", "onReExecuteOverMaxTime: $cmd")
                    showReExecuteOverMaxTime(cmd ?: "")
                }
            }

            override fun onAllCommandEXEComplete(code: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    Log.i("RtkDeviceTemplateListFragment", "onAllCommandEXEComplete: $code")
                    handleAllCommandComplete(code)
                }
            }

            override fun onCorsCommandEXEComplete() {
            }
        }

    /**
     * Creates the dialog on first use, with cancel wired to abortExecute. On each run it loads the
     * new command list and shows the dialog on the activity's fragment manager unless it is
     * already added.
     */
    private fun startupExecuteProcessDialog(readyCommandList: List<RtkCommandEntity>) {
        if (!::commandExecuteProgressDialogFragment.isInitialized) {
            commandExecuteProgressDialogFragment = CommandExecuteProgressDialogFragment().apply {
                listener = object : CommandExecuteProgressDialogFragment.CommandExecuteDialogListener {
                    override fun onCancel() {
                        vm.templateCommandExecuteService.abortExecute()
                    }
                }
            }
        }
        commandExecuteProgressDialogFragment.setData(readyCommandList)
        if (!commandExecuteProgressDialogFragment.isAdded) commandExecuteProgressDialogFragment.showNow(
            requireActivity().supportFragmentManager,
            "execute"
        )
    }

    fun isHasApply(): Boolean = hasApply

    private fun refreshQuickTemplateUI() {
        val templateId = vm.currentUseTemplateId.value
    }

    private fun setViewData(view: View) {

    }

    private fun refreshDeviceStatusInfo() {

    }

    /**
     * Handles the result code: 0 is success, 100 is abort, 500 is a send error. Any other code
     * leaves the dialog open, but it is made cancelable first in every case so the user can close
     * it.
     */
    private suspend fun handleAllCommandComplete(code: Int) {
        val rootView: View = view!!
        setViewData(rootView)
        commandExecuteProgressDialogFragment?.setCancelable(true)
        when (code) {
            // all commands succeeded
            0 -> {
                // Finds the previously applied template's row before the id changes; indexOfFirst
                // returns -1 if it is not shown.
                withContext(Dispatchers.Main) {
                    // 这是当前执行成功的模板索引的对应数据
                    val index: Int = templateAdapter.data.indexOfFirst { cmd ->
                        cmd.template.templateID == vm.currentUseTemplateId.value
                    }
                    // In the quick path, only the previously applied row is redrawn after the id
                    // is cleared, and the progress dialog is not dismissed here.
                    if (isExecuteQuickTemplate) {
                        vm.currentUseTemplateId.value = -1L
                        // 更新当前执行的模板
                        templateAdapter.notifyItemChanged(index)
                    } else {
                        // 这是当前执行的模板数据
                        val cmd = templateAdapter.data[templateAdapter.clickPosition]
                        // Collections 是一个用于操纵集合（集合、列表、映射）的实用程序类。
                        Collections.swap(templateAdapter.data, templateAdapter.clickPosition, 0)
                        templateAdapter.clickPosition = 0
                        vm.currentUseTemplateId.value = cmd.template.templateID
                        templateAdapter.notifyDataSetChanged()
                        commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                }
            }
            // aborted
            100 -> {
                commandExecuteProgressDialogFragment?.setAbortStatus()
                commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
            }
            // command could not be sent
            500 -> {
                ShowTipsInfo(getString(R.string.sthlib_app_rtk_command_send_error))
                commandExecuteProgressDialogFragment?.setAbortStatus()
                commandExecuteProgressDialogFragment?.dismissAllowingStateLoss()
            }
        }
        // The status refresh runs after every result code, but only while the RTK device is still
        // connected.
        if (DeviceManager.rtkDevice.isConnected)
            refreshDeviceStatusInfo()

    }

    private suspend fun applyEnable() {
        // Needs the view to exist; the caller runs in the view lifecycle scope, so it is cancelled
        // with the view.
        view!!.findViewById<TextView>(R.id.btnApply).isEnabled = true
    }

    /**
     * Replaces the loading dialog from onApply with the progress dialog that lists the commands
     * about to run.
     */
    private suspend fun executeListenerOnStart(readyCommandList: List<RtkCommandEntity>) {
        (requireActivity() as BaseCustomActivity).HideLoadingDialog()
        startupExecuteProcessDialog(readyCommandList)
    }

    /**
     * Sends the queries one after another while the receiver is connected; any replies are handled
     * outside this fragment.
     */
    private suspend fun sendRtkSettingQueries() {
        GnssDeviceUtils.getGnss().run {
            sendCMD(RTKCommand("DEVICE.CUR_LANGUAGE"))
            sendCMD(RTKCommand("DEVICE.AVAILABLE_LANGUAGE"))
            sendCMD(RTKCommand("DEVICE.VOICE_ENABLE"))
            sendCMD(RTKCommand("GNSS.BDSPPP_ENABLE"))
            sendCMD(RTKCommand("GNSS.FIX_MODE"))
            sendCMD(RTKCommand("ELECFENCE.ALARM_ENABLE"))
            sendCMD(RTKCommand("ELECFENCE.AUTH_SCOPE"))
            sendCMD(RTKCommand("DEVICE.RECORD.DATALOG_TIME"))
            sendCMD(RTKCommand("DEVICE.RECORD.DATALOG_SWITCH"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.BDS"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GPS"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GALILEO"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.GLONASS"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.SBAS"))
            sendCMD(RTKCommand("GNSS.SATELLITE.ENABLE.QZSS"))
        }
    }

    /**
     * If the failed command has a readable name in the mapping, the toast reads setting + name +
     * failed; otherwise it shows the generic retry-limit text.
     */
    private fun showReExecuteOverMaxTime(cmd: String) {
        val text = getString(R.string.sthlib_app_retry_over_limitation)
        val commandResourceName = RTKCmdParamsStringResourceMapping.commandResourceMap[cmd]
        ToastUtils.showLong(
            if (commandResourceName != null)
                getString(R.string.sthlib_app_setting) + commandResourceName + getString(R.string.sthlib_app_failed)
            else
                text
        )
    }

    private fun updateCommandEXEComplete(cmdValue: String, suc: Boolean) {
        // Progress states passed to the dialog: 0 means success and 3 means failure, next to 1 for
        // started and 2 for retrying in the two methods below.
        commandExecuteProgressDialogFragment.updateProgress(cmdValue, if (suc) 0 else 3)
    }

    private fun updateCommandStart(cmd: String) {
        commandExecuteProgressDialogFragment.updateProgress(cmd, 1)
    }

    private fun updateReExecute(cmd: String) {
        commandExecuteProgressDialogFragment.updateProgress(cmd, 2)
    }
}
