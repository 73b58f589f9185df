/*
 * Provides a settings panel for editing the correction-data connection of an RTK device: server
 * address, port, credentials, mount point, APN and SIM choice. One of the two bindObserver
 * overloads must run first. It stores the view model and lifecycle owner, and its observers show
 * or hide the groups of fields for the current data-link and system mode. Mount points come from
 * two sources: a NTRIP device built from the typed server fields, whose event listener fills the
 * list shown in CorsListDialog, and WiseLinkMountPointServiceImp, whose result feeds a selection
 * dialog. fromDBValue and toDBValue convert the visible fields to and from a single pipe-separated
 * string.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.setting.template.WiseLinkMountPointServiceImp
import com.garnovex.app.component.device.setting.template.activity.RTKDeviceTemplateSettingViewModel
import com.garnovex.app.component.device.setting.template.activity.RTKDeviceUseSettingViewModel
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.ServerInfoBean
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.app.component.device.setting.template.dialog.CorsListDialog
import com.garnovex.app.component.device.setting.template.utils.CommandEntityUtils
import com.garnovex.device.Device
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceEventListener
import com.garnovex.device.DeviceManager
import com.garnovex.device.DeviceType
import com.garnovex.device.api.Cors
import com.garnovex.device.base.content.BaseDeviceContent
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseCustomActivity
import com.garnovex.ui.dialog.CommonEditInputDialog
import com.garnovex.ui.dialog.CustomEditTextInputAddDialog
import com.garnovex.ui.dialog.CustomSelectTemplateWithInputDialog
import com.garnovex.ui.dialog.CustomViewDialog
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSwitchBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also serves as the receiver for CustomEditTextInputAddDialog input, which writes a non-empty
 * value into the mount point bar.
 */
class CorsParamsEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    CustomEditTextInputAddDialog.onEditTextInputAddListener {
    /**
     * Holds the inflated layout; init assigns it before any lookup, and every later findViewById
     * on it depends on that.
     */
    private var mRootView: View;
    /**
     * Assigned only by bindObserver; toDBValue dereferences it with !!, so it must not be called
     * before binding.
     */
    private var dataLinkTypeMut: LiveData<String>? = null

    private var workModeMut: LiveData<String>? = null
    var lifeCycleOwner: LifecycleOwner? = null
    /**
     * Replaced by a new instance on each WiseLink refresh, after the previous one is destroyed;
     * mount point picks read the mountPoints of the latest instance.
     */
    var wiseLinkMountPointServiceImp: WiseLinkMountPointServiceImp? = null
    /**
     * Set only by the RTKDeviceTemplateSettingViewModel overload of bindObserver; the APN dialog
     * and the mount point click handler read it.
     */
    private lateinit var vm: RTKDeviceTemplateSettingViewModel
    private lateinit var vm2: RTKDeviceUseSettingViewModel
    /**
     * Filled from the NTRIP device's mount point data in deviceListener and passed to
     * CorsListDialog.setData.
     */
    private val acceptPointList = ArrayList<MountPointsData.Point>()
    /**
     * Display strings in the form mountPoint:distance, in the same order as
     * wiseLinkMountPointServiceImp.mountPoints.
     */
    val wiseLinkAcceptPointList = ArrayList<String>()
    /**
     * Maps a stored mode key to its drop-down label; keys and values are read from the same map,
     * so a selected index maps back to its key.
     */
    private var modeDropMap = HashMap<String, String>() //接入点选择模式下拉
    private var simDropMap = HashMap<String, String>() //SIM卡选择下拉

    /**
     * An empty list leaves the previous entries unchanged. For a server at host port 8000 the
     * subtitle becomes "host:8000", which the server chooser in init splits back into address and
     * port.
     */
    fun setServerInfoList(list: List<ServerInfoBean>) {
        if (list.isNotEmpty()) {
            serverTitleList.clear()
            serverSubTitleList.clear()
            list.forEach {
                serverTitleList.add(it.serverName)
                serverSubTitleList.add("${it.serverIp}:${it.serverPort}")
            }
        }
    }

    /**
     * Parallel lists: the title and subtitle at one index describe the same server.
     */
    private val serverTitleList = ArrayList<String>()
    private val serverSubTitleList = ArrayList<String>()

    /**
     * Builds the APN dialog and prefills each of its three fields independently. It uses the
     * pending save list first. If the field is not there and the template already exists, it reads
     * the database. For a new template with no pending value the field stays as inflated.
     */
    private fun showAPNSettingDialog(context: Context) {
        val apnView = LayoutInflater.from(context).inflate(
            R.layout.sthlib_app_dialog_apn_setting, null, false
        )
        val etAPNServer = apnView.findViewById<com.garnovex.ui.widget.SettingItemEditTextBarPlus>(R.id.edtAPNServer)
        val etAPNUserName = apnView.findViewById<com.garnovex.ui.widget.SettingItemEditTextBarPlus>(R.id.edtAPNUserName)
        val etAPNPassword = apnView.findViewById<com.garnovex.ui.widget.SettingItemEditTextBarPlus>(R.id.edtAPNPassword)
        // Created for each dialog. It is only queried when a field has no entry in the save list
        // and vm.isNewTemplate is false.
        val db = DeviceSettingTemplateService()

        //先从列表里面查找APN
        vm.findCommandFromReadSaveList(RTKCMDEnum.NETWORK_CELLULAR_NET_APN)?.let {
            CommandEntityUtils.setViewStatusByCmd(etAPNServer, it)
        } ?: kotlin.run {
            //否则查数据库
            if (vm.isNewTemplate.value == false)
                // Reaches this branch only for an existing template, so currentEditTemplate is
                // expected to hold a template whose templateID keys the lookup.
                CommandEntityUtils.setViewStatusByCmd(
                    etAPNServer,
                    db.queryCommandValueByKey(
                        vm.currentEditTemplate.value!!.template.templateID,
                        RTKCMDEnum.NETWORK_CELLULAR_NET_APN
                    )
                )
        }

        //先从列表里面查找APN user
        vm.findCommandFromReadSaveList(RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER)?.let {
            CommandEntityUtils.setViewStatusByCmd(etAPNUserName, it)
        } ?: kotlin.run {
            //否则查数据库
            if (vm.isNewTemplate.value == false)
                CommandEntityUtils.setViewStatusByCmd(
                    etAPNUserName,
                    db.queryCommandValueByKey(
                        vm.currentEditTemplate.value!!.template.templateID,
                        RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER
                    )
                )
        }

        //先从列表里面查找APN password
        vm.findCommandFromReadSaveList(RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD)?.let {
            CommandEntityUtils.setViewStatusByCmd(etAPNPassword, it)
        } ?: kotlin.run {
            //否则查数据库
            if (vm.isNewTemplate.value == false)
                CommandEntityUtils.setViewStatusByCmd(
                    etAPNPassword,
                    db.queryCommandValueByKey(
                        vm.currentEditTemplate.value!!.template.templateID,
                        RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD
                    )
                )
        }
        // Confirm copies the fields into the view model, and cancel discards the edits. Nothing is
        // written to the database here.
        CustomViewDialog(
            context.getString(R.string.sthlib_app_setting_rtk_net_config_apn),
            apnView,
            context.getString(R.string.sthlib_ui_global_sure),
            context.getString(R.string.sthlib_ui_global_cancel),
            {
                // All three commands are queued on confirm, even if the user did not touch a
                // field.
                vm.putCommandToSaveList(CommandEntityUtils.createCmdEntByView(etAPNServer, RTKCMDEnum.NETWORK_CELLULAR_NET_APN))
                vm.putCommandToSaveList(CommandEntityUtils.createCmdEntByView(etAPNUserName, RTKCMDEnum.NETWORK_CELLULAR_NET_APN_USER))
                vm.putCommandToSaveList(CommandEntityUtils.createCmdEntByView(etAPNPassword, RTKCMDEnum.NETWORK_CELLULAR_NET_APN_PASSWORD))

            },
            {
            })
            .show((context as BaseCustomActivity).supportFragmentManager, "APNSettingDialog")
    }

    /**
     * Fills the SIM and mode drop-downs and selects index 0 in each. If an exception is thrown,
     * the remaining steps are skipped.
     */
    private fun initDynamicDropMap() {
        try {
            // The !! throws if the mapping has no entry for the SIM command. The catch below then
            // swallows the error, and both drop-downs stay unfilled.
            simDropMap = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.cmd]!!
            //SIM卡选择下拉
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).setListData(
                simDropMap.values.map { it })
            // setListData gets the values in the map's iteration order, so getSIMSelectCMD turns a
            // selected index back into a key by taking the keys in that same order.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).selectedIndex = 0

            //初始化下拉选项
            modeDropMap = HashMap<String, String>().apply {
                // Three keys, each shown with its own label. The SOUTH key has a custom label, and
                // the other two show their raw value.
                this[RTKCMDParamsEnum.NTRIP.value] = RTKCMDParamsEnum.NTRIP.value
                this[RTKCMDParamsEnum.SOUTH.value] = "EAGLE(网络/电台1+1模式)"
                this[RTKCMDParamsEnum.TCPIP.value] = RTKCMDParamsEnum.TCPIP.value
            }
            //接入点选择模式下拉
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).setListData(
                modeDropMap.values.map { it })
            // Index 0 is the first entry in HashMap iteration order, which is not necessarily the
            // first key inserted above.
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex = 0
        } catch (e: Exception) {
        }
    }

    /**
     * Inflates the layout into this view (attachToRoot true) and then wires the click handlers.
     * Drop-down data comes last because initDynamicDropMap looks up views inside mRootView.
     */
    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.sthlib_app_view_cors_params_edit, this, true)
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbServerSelect).setOnClickListener {
            // The preselected index is where the bar's current text sits in serverTitleList. It is
            // -1 when the text matches no server.
            ServerSingleChooseDialog("选择服务器", serverTitleList, serverSubTitleList, serverTitleList.indexOf(findViewById<HostItemSingleSelectDialogBar>(R.id.sdbServerSelect).value.toString()), false,
                object : ServerSingleChooseDialog.ISingleChooseListener {
                    override fun onChooseItem(index: Int, name: String, value: String) {
                        findViewById<HostItemSingleSelectDialogBar>(R.id.sdbServerSelect).value = name
                        // The subtitle "host:8000" splits into ["host", "8000"], which fill the
                        // address and port fields. The chosen name also fills the server name
                        // field.
                        value.split(":").let {
                            findViewById<SettingItemEditTextBarPlus>(R.id.serverName).setValue(name)
                            findViewById<SettingItemEditTextBarPlus>(R.id.serverAddress).setValue(it[0])
                            findViewById<SettingItemEditTextBarPlus>(R.id.serverPort).setValue(it[1])
                        }
                    }
                }, null).show((context as AppCompatActivity).supportFragmentManager, "ServerSingleChooseDialog")
        }
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).setOnClickListener {
            // In BASE system mode the mount point is typed in by hand, so no server query is made.
            if (vm.currentSystemMode.value == RTKCMDParamsEnum.BASE.value) {
                //基准站 手动输入接入点
                CommonEditInputDialog("接入点设置", 1, {
                    findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value = it
                }, { }).apply {
                    setEditTextGravity(Gravity.START or Gravity.CENTER)
                }.show(
                    (context as BaseCustomActivity).supportFragmentManager, "AcceptPointEditInputDialog"
                )
                return@setOnClickListener
            }
            // In other modes the list dialog opens only when address, port and user name are all
            // filled. Otherwise the click does nothing and shows no message.
            if (!findViewById<SettingItemEditTextBarPlus>(R.id.serverAddress).isEmpty() &&
                !findViewById<SettingItemEditTextBarPlus>(R.id.serverPort).isEmpty() &&
                !findViewById<SettingItemEditTextBarPlus>(R.id.serverUserName).isEmpty()
            ) {
                showAcceptPointDialog()
            }
        }
        // Opens the WiseLink picker with whatever mount points the last refresh returned.
        findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiseLinkGetAcceptPoint).setOnClickListener {
            showWiseLinkAcceptPointDialog()
        }
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAPNSetting).setOnClickListener {
            showAPNSettingDialog(context)
        }
        // Runs after the click handlers are set, once mRootView exists.
        initDynamicDropMap()
    }

    /**
     * Shows a selectable list with an input field. Row 0 starts a refresh, and later rows are
     * cached mount points. After a successful refresh the method calls itself to reopen the dialog
     * with the new data.
     */
    fun showWiseLinkAcceptPointDialog() {
        // This fixed first entry shifts every mount point down by one, so list index idx
        // corresponds to mountPoints[idx - 1].
        val li = arrayListOf("点击刷新")
        li.addAll(wiseLinkAcceptPointList)
        CustomSelectTemplateWithInputDialog.newInstance(
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).key,
            li,
            -1,
            -1,
            1,
            50
        ).also { dialog ->
            dialog.setListener(object : CustomSelectTemplateWithInputDialog.onCustomDialogWithInputSelectedListener {
                override fun onCustomDialogWithEditSingleSelectedListener(
                    uniqueIdentifier: Int,
                    idx: Int,
                    data: ArrayList<String>
                ) {
                    // Row 0 refreshes the list: it drops the old service, shows a loading dialog,
                    // builds a new service, and starts the request.
                    if (idx == 0) {
                        // Destroys the previous service before it is replaced, so only the new
                        // instance reports back.
                        wiseLinkMountPointServiceImp?.destory()
                        (context as BaseCustomActivity?)?.ShowLoadingDialog(1, "正在刷新接入点")
                        // The callback may arrive off the main thread, so UI work is relaunched on
                        // Dispatchers.Main in lifeCycleOwner's scope; bindObserver must have set
                        // the owner.
                        wiseLinkMountPointServiceImp = WiseLinkMountPointServiceImp() { success, msg ->
                            lifeCycleOwner!!.lifecycleScope.launch(Dispatchers.Main) {
                                (context as BaseCustomActivity?)?.HideLoadingDialog()
                                if (success) {
                                    wiseLinkAcceptPointList.clear()
                                    // Rebuilds the display list. For example, a point MP1 at
                                    // distance 12 becomes the entry "MP1:12".
                                    wiseLinkAcceptPointList.addAll(wiseLinkMountPointServiceImp!!.mountPoints.map { it.mountPoint + ":" + it.distance })
                                    showWiseLinkAcceptPointDialog()
                                } else {
                                    ToastUtils.showShort("获取失败")
                                }
                            }
                        }
                        // Runs the request on Dispatchers.Default, and the result comes back
                        // through the constructor callback above.
                        lifeCycleOwner!!.lifecycleScope.launch(Dispatchers.Default) {
                            wiseLinkMountPointServiceImp!!.requestRefresh("net.vendor.example", "2021")
                        }
                    } else {
                        // Picking row 3 stores mountPoints[2].mountPoint. This relies on the list
                        // and mountPoints coming from the same refresh.
                        findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiseLinkGetAcceptPoint).value =
                            wiseLinkMountPointServiceImp!!.mountPoints[idx - 1].mountPoint
                    }
                }

                // Text typed in the dialog's input field is used directly as the mount point.
                override fun onCustomDialogWithEditInputListener(uniqueIdentifier: Int, value: String) {
                    findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiseLinkGetAcceptPoint).value = value
                }
            })
        }.show((context as AppCompatActivity).fragmentManager, "")
    }

    /**
     * 显示接入点列表选择页面
     */
    private fun showAcceptPointDialog() {
        // Creates the dialog once and reuses the instance afterwards. Its three callbacks are
        // refresh, switch to manual entry, and store the chosen point's name.
        if (null == corsListDialog) {
            corsListDialog = CorsListDialog({
                requestRefreshAcceptPoint()
            }, {
                // Manual entry replaces the list: the input dialog opens and the list dialog is
                // dismissed.
                showEditAcceptPointDialog()
                corsListDialog?.dismissAllowingStateLoss()
            }, {
                findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value = it.name
            })
        }
        // If the dialog is not on screen, it is shown. If it is already added, as when
        // deviceListener calls this after a refresh, it only gets the current mount point and the
        // new list.
        if (null == corsListDialog || !corsListDialog!!.isAdded) {
            corsListDialog?.show((context as AppCompatActivity).supportFragmentManager, "CORS_LIST")
        } else {
            corsListDialog?.setData(findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value, acceptPointList)
        }
    }

    /**
     * 显示输入接入点页面
     */
    private fun showEditAcceptPointDialog() {
        // Text confirmed here is written straight into the mount point bar.
        CommonEditInputDialog(
            context.getString(R.string.sthlib_app_setting_rtk_net_config_accept_point),
            1, { str -> findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value = str }, {}
        ).apply {
            setEditTextGravity(Gravity.START or Gravity.CENTER)
        }.show((context as BaseCustomActivity).supportFragmentManager, "INPUT")
    }

    /**
     * Null or empty input is ignored, so the current mount point is kept.
     */
    override fun onEditTextInputReceiveData(uniqueIdentifier: Int, strName: String?) {
        strName?.let {
            if (it.isNotEmpty()) {
                findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value = it
            }
        }
    }

    /**
     * 刷新接入点
     */
    private fun requestRefreshAcceptPoint() {
        // Tears down any earlier device first, so only one connection and one listener
        // registration are active.
        disConnectCors()
        mDeviceContent = BaseDeviceContent().apply {
            put("NTRIP_SERVER_HOST", findViewById<SettingItemEditTextBarPlus>(R.id.serverAddress).valueStr())
            // The port field is converted to Int for the device content, so it must hold a numeric
            // value.
            put("NTRIP_SERVER_PORT", findViewById<SettingItemEditTextBarPlus>(R.id.serverPort).value().toInt())
            put("NTRIP_USERNAME", findViewById<SettingItemEditTextBarPlus>(R.id.serverUserName).valueStr())
            put("NTRIP_PASSWORD", findViewById<SettingItemEditTextBarPlus>(R.id.serverUserPWD).valueStr())
            put("NTRIP_MOUNTPOINT", findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value)
            put("HEART_BEAT_MILLI", -1L)
        }
        // Builds an NTRIP-linked Cors device from the content map. connect() leads to the events
        // that deviceListener handles.
        corsDevice = DeviceManager.Builder()
            .brand("South")
            .deviceType(DeviceType.Cors)
            .dataLink(DeviceType.Ntrip)
            .content(mDeviceContent)
            .build()
        // Assigns corsAPI, which deviceListener reads when mount point data arrives.
        corsAPI = corsDevice!!.getDeviceAPI<Cors>()
        // The listener is registered before connect() so that events raised during the connection
        // are not missed.
        corsDevice!!.registerEventListener(deviceListener)
        corsDevice!!.connect()
    }

    /**
     * Does nothing when no device has been built yet. corsDevice keeps the old reference
     * afterwards.
     */
    private fun disConnectCors() {
        corsDevice?.disconnect()
        corsDevice?.destroy()
        corsDevice?.unRegisterEventListener(deviceListener)
    }

    // UI数据格式：CORSMODE|IP|PORT|USER|PWD|ACCEPTPOINT
    fun fromDBValue(paramsFromDataLinkMode: String, paramsStr: String?) {
        // A null or empty string leaves every field as it is.
        if (paramsStr.isNullOrEmpty()) {
            return
        }
        // Example: "KEY|host|8000|user|pwd|MP1" splits into six parts in the order CORSMODE, IP,
        // PORT, USER, PWD, ACCEPTPOINT.
        val aryCorsParams = paramsStr.split("|")
        // The fields are filled only for the Bluetooth, WiFi, cellular and dual link modes, the
        // same set toDBValue writes.
        if ((paramsFromDataLinkMode == RTKCMDParamsEnum.BLUETOOTH.value) ||
            (paramsFromDataLinkMode == RTKCMDParamsEnum.WIFI.value) ||
            (paramsFromDataLinkMode == RTKCMDParamsEnum.CELLULAR_NET.value) ||
            (paramsFromDataLinkMode == RTKCMDParamsEnum.DUAL.value)
        ) {
            // indexOf returns -1 when the stored mode key is not in modeDropMap.
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex =
                modeDropMap.keys.indexOf(aryCorsParams[0])
            findViewById<SettingItemEditTextBarPlus>(R.id.serverAddress).setValue(aryCorsParams[1])
            findViewById<SettingItemEditTextBarPlus>(R.id.serverPort).setValue(aryCorsParams[2])
            findViewById<SettingItemEditTextBarPlus>(R.id.serverUserName).setValue(aryCorsParams[3])
            findViewById<SettingItemEditTextBarPlus>(R.id.serverUserPWD).setValue(aryCorsParams[4])
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value = aryCorsParams[5]
        }
    }

    /**
     * Inverse of fromDBValue. It reads the current data-link mode from the bound LiveData to
     * decide whether the fields are written.
     */
    fun toDBValue(): String {
        // For any other link mode this single empty element is joined, and the result is "".
        var aryCorsParams = Array(1) { "" }
        val dataLink = dataLinkTypeMut!!.value
        if ((dataLink == RTKCMDParamsEnum.BLUETOOTH.value) ||
            (dataLink == RTKCMDParamsEnum.WIFI.value) ||
            (dataLink == RTKCMDParamsEnum.CELLULAR_NET.value) ||
            (dataLink == RTKCMDParamsEnum.DUAL.value)
        ) {
            aryCorsParams = Array(6) { "" }
            // selectedIndex follows the order of modeDropMap.values passed to setListData, and
            // keys iterate in the same order, so the index maps back to the matching key.
            aryCorsParams[0] = modeDropMap.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex]
            aryCorsParams[1] = findViewById<SettingItemEditTextBarPlus>(R.id.serverAddress).valueStr()
            aryCorsParams[2] = findViewById<SettingItemEditTextBarPlus>(R.id.serverPort).valueStr()
            aryCorsParams[3] = findViewById<SettingItemEditTextBarPlus>(R.id.serverUserName).valueStr()
            aryCorsParams[4] = findViewById<SettingItemEditTextBarPlus>(R.id.serverUserPWD).valueStr()
            aryCorsParams[5] = findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value
        }
        // With mode key KEY the result is, for example, "KEY|host|8000|user|pwd|MP1".
        return aryCorsParams.joinToString("|")
    }

    /**
     * Only the mount point is checked. Server fields may be empty and still pass.
     */
    fun checkInput(): Boolean {
        val accep = findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint).value
        if (accep.isBlank()) {
            ToastUtils.showShort("接入点不能为空")
            return false
        }
        return true
    }

    /**
     * Handles events from the NTRIP device built in requestRefreshAcceptPoint. The callbacks may
     * come off the UI thread, so UI work goes through handler.post.
     */
    private val deviceListener = DeviceEventListener { event, deviceInfo, hostName, intData, objData ->
        when (event) {
            DeviceEvent.DEVICE_DEFINED_EVENT -> {
                when (intData) {
                    // For defined event code 2, the list is replaced with the device's mount point
                    // details and the list dialog is shown or updated.
                    2 -> {
                        acceptPointList.clear()
                        val mountPointsData = corsAPI.mountPointsData
                        acceptPointList.addAll(mountPointsData.mountPointsDetail)
                        // handler is null while the view is detached from a window. In that case
                        // the dialog is not shown, although the list was already updated.
                        handler?.post {
                            showAcceptPointDialog()
                        }
                    }
                }
            }

            // Hides the loading dialog when the host is a BaseCustomActivity, then reports the
            // failure with a toast.
            DeviceEvent.DEVICE_CONNECT_FAILED -> {
                handler?.post {
                    if (context is BaseCustomActivity) {
                        context.HideLoadingDialog()
                    }
                    ToastUtils.showShort("连接失败")
                }
            }
            // Tears the device down on an exception event. The next refresh builds a new device.
            DeviceEvent.DEVICE_EXCEPTION -> {
                disConnectCors()
            }
            else -> {
            }
        }
    }

    /**
     * Initialized in requestRefreshAcceptPoint before the listener is registered, so listener
     * events can read it.
     */
    private lateinit var corsAPI: Cors
    private var corsListDialog: CorsListDialog? = null
    private var corsDevice: Device? = null
    private lateinit var mDeviceContent: BaseDeviceContent

    // 绑定RTK应用信息的模型
    fun bindObserver(viewMode: RTKDeviceTemplateSettingViewModel, owner: LifecycleOwner) {
        // Stores the model and owner, then observes the data-link mode to choose which groups are
        // visible. It also observes the system mode to reset the CORS mode selection.
        this.vm = viewMode
        this.workModeMut = viewMode.currentSystemMode
        this.dataLinkTypeMut = vm.currentDataLinkMode
        this.lifeCycleOwner = owner
        // Every pass first hides all optional groups, then shows only those for the new mode, so
        // leftovers from the previous mode are cleared.
        vm.currentDataLinkMode.observe(owner) {
            mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = GONE
            mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = GONE
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiseLinkGetAcceptPoint).visibility = GONE
            mRootView.findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect).visibility = GONE
            // In STATIC system mode everything stays hidden, whatever the data link is.
            if (vm.currentSystemMode.value == RTKCMDParamsEnum.STATIC.value) {
                return@observe
            }
            if (it == RTKCMDParamsEnum.BLUETOOTH.value) {
                //蓝牙模式
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect).visibility = VISIBLE
            } else if (it == RTKCMDParamsEnum.CELLULAR_NET.value) {
                // Inside this branch the data link is already cellular, so the index is 2 for BASE
                // mode and 0 for every other mode.
                mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = VISIBLE
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                // 基准站使用公网时默认选择索引2的模式
                mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex =
                    if (vm.currentSystemMode.value != RTKCMDParamsEnum.BASE.value) 0 else if (vm.currentDataLinkMode.value == RTKCMDParamsEnum.CELLULAR_NET.value) 2 else 0
            } else if (it == RTKCMDParamsEnum.WIFI.value) {
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
            } else if (it == RTKCMDParamsEnum.DUAL.value) {
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = VISIBLE
                mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).visibility = VISIBLE
            }
        }
        // Repeats the same choice when the system mode changes. For example, BASE with cellular
        // selects index 2, and BASE with WiFi selects 0.
        vm.currentSystemMode.observe(owner) {
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex =
                if (vm.currentSystemMode.value != RTKCMDParamsEnum.BASE.value) 0 else if (vm.currentDataLinkMode.value == RTKCMDParamsEnum.CELLULAR_NET.value) 2 else 0
        }
    }

    /**
     * Same as the overload above, but for the device-use view model. It does not set vm, so
     * handlers that read vm need the other overload. It also handles NO_DATALINK explicitly.
     */
    fun bindObserver(viewMode: RTKDeviceUseSettingViewModel, owner: LifecycleOwner) {
        this.vm2 = viewMode
        this.workModeMut = viewMode.currentSystemMode
        this.dataLinkTypeMut = vm2.currentDataLinkMode
        this.lifeCycleOwner = owner
        vm2.currentDataLinkMode.observe(owner) {
            mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = GONE
            mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = GONE
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiseLinkGetAcceptPoint).visibility = GONE
            mRootView.findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect).visibility = GONE
            if (vm2.currentSystemMode.value == RTKCMDParamsEnum.STATIC.value) {
                return@observe
            }
            // NO_DATALINK keeps the CORS fields and the auto-connect switch hidden, as the reset
            // above already left them.
            if (it == RTKCMDParamsEnum.NO_DATALINK.value) {
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = GONE
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect).visibility = GONE
            } else if (it == RTKCMDParamsEnum.BLUETOOTH.value) {
                //蓝牙模式
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                mRootView.findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect).visibility = VISIBLE
            } else if (it == RTKCMDParamsEnum.CELLULAR_NET.value) {
                mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = VISIBLE
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                // 基准站使用公网时默认选择索引2的模式
                mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex =
                    if (vm2.currentSystemMode.value != RTKCMDParamsEnum.BASE.value) 0 else if (vm2.currentDataLinkMode.value == RTKCMDParamsEnum.CELLULAR_NET.value) 2 else 0
            } else if (it == RTKCMDParamsEnum.WIFI.value) {
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
            } else if (it == RTKCMDParamsEnum.DUAL.value) {
                mRootView.findViewById<Group>(R.id.groupCorsParams).visibility = VISIBLE
                mRootView.findViewById<Group>(R.id.groupCellularNet).visibility = VISIBLE
                mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).visibility = VISIBLE
            }
        }
        vm2.currentSystemMode.observe(owner) {
            mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbCorsMode).selectedIndex =
                if (vm2.currentSystemMode.value != RTKCMDParamsEnum.BASE.value) 0 else if (vm2.currentDataLinkMode.value == RTKCMDParamsEnum.CELLULAR_NET.value) 2 else 0
        }
    }

    /**
     * Returns "" when nothing is selected. Otherwise it returns the simDropMap key at the selected
     * index, using the same iteration order as the listed values.
     */
    fun getSIMSelectCMD(): String {
        return if (mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).selectedIndex < 0) {
            ""
        } else {
            simDropMap.keys.toList()[mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).selectedIndex]
        }
    }

    /**
     * An unknown parameter makes indexOf return -1, and that value becomes selectedIndex, so
     * getSIMSelectCMD then returns "".
     */
    fun setSIMSelect(cmdParams: String){
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbSIMSetting).selectedIndex = simDropMap.keys.indexOf(cmdParams)
    }

}
