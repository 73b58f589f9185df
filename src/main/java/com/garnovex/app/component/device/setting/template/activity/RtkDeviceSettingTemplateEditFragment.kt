/*
 * Edits one RTK device setting template: the fragment shows work-mode, data-link, CORS, radio,
 * WiFi, base-station, static-collection and common switch settings, and turns them into command
 * entities stored under the template's ID. The activity-scoped view model holds the current system
 * mode and data-link mode as LiveData. Dropdown listeners write those values, and observers show
 * or hide view groups from them. Setup must run in order: dropdown maps and default indices are
 * loaded first, then either a stored template is read back through the service or defaults are
 * chosen for a new one. Saving queues every command in the view model, validates, inserts or
 * clears the template through the DAO, batch-writes the commands and navigates up.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.dialog.CommonInputDialog
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.database.ServerInfoBean
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.app.component.device.setting.template.utils.ApnServerNetworkTools
import com.garnovex.app.component.device.setting.template.utils.CommandEntityUtils
import com.garnovex.app.component.device.setting.template.view.CoordinateView
import com.garnovex.app.component.device.setting.template.view.CorsParamsEditView
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar
import com.garnovex.app.component.device.setting.template.view.RadioParamsView
import com.garnovex.app.component.device.setting.template.view.WiFiScanDialogFragment
import com.garnovex.test.R
import com.garnovex.ui.dialog.CommonSingleChooseDialog
import com.garnovex.ui.widget.SelectCoordinateView
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSelectDialogBar
import com.garnovex.ui.widget.SettingItemSwitchBar
import java.util.Locale

/**
 * RTK 设备设置模板编辑页
 */
class RtkDeviceSettingTemplateEditFragment : Fragment() {


    /**
     * Created on first use. Its queryCommandValueByKey looks up one stored command of a template
     * by command key and may return null, which is why most read paths below check the result
     * before touching a view.
     */
    private val deviceSettingTemplateService: DeviceSettingTemplateService by lazy {
        createDeviceSettingTemplateService()
    }

    /**
     * Comes from the database manager singleton on first use. It is used only in save, to insert
     * and look up a new template, clear an existing one and batch-write the commands.
     */
    private val deviceSettingTemplateDao: DeviceSettingTemplateDao by lazy {
        createDeviceSettingTemplateDao()
    }

    private fun createDeviceSettingTemplateService() = DeviceSettingTemplateService()

    private fun createDeviceSettingTemplateDao() = DeviceDataBaseManage.getInstance().deviceSettingTemplateDao

    /**
     * Scoped to the host activity, so the mode LiveData, the new-template flag, the edited
     * template and the queued save list outlive this fragment's view and can be reached by other
     * fragments of that activity.
     */
    private val vm: RTKDeviceTemplateSettingViewModel by activityViewModels()

    /**
     * Work-mode options. Keys are the command values kept in currentSystemMode and stored as
     * CUR_SYSMODE; values are the labels shown in sdbWorkMode. A dropdown index i maps to the i-th
     * entry, so insertion order matters.
     */
    private lateinit var sysModeDropMap: LinkedHashMap<String, String>

    /**
     * Primary data-link options shown in sdbDataLinkType, filtered per work mode by
     * initDataLinksDrop. Its "CORS" key is never stored itself; it stands for the network links
     * offered in the second dropdown.
     */
    private lateinit var dataLinkDropMap: LinkedHashMap<String, String>
    /**
     * Secondary connection options for sdbDataLinkConnectWay, rebuilt by initDataLinksDrop for
     * BASE and by setDataLinkUISelection for network links. Its keys are concrete data-link values
     * such as WIFI.
     */
    private lateinit var dataLink2DropMap: LinkedHashMap<String, String>
    /**
     * Diff-format options. Save stores the map value at the selected index, and read finds the
     * index by matching that value, so both sides use values rather than keys.
     */
    private lateinit var baseDiffFormatDropMap: LinkedHashMap<String, String>
    /**
     * Base emit-interval choices, stored as the text itself.
     */
    private lateinit var baseEmitSplit: List<String>
    /**
     * Base startup-mode options. Save and read both use keys.
     */
    private lateinit var baseStartModeDropMap: LinkedHashMap<String, String>
    /**
     * UHF radio route options. The label is shown and the key at the same index is stored.
     */
    private lateinit var radioRouterDropMap: LinkedHashMap<String, String>
    /**
     * Static collection intervals. The stored text must equal one entry exactly to be selected
     * again on read.
     */
    private lateinit var staticCollectInterval: MutableList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_setting_template_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initViewData writes the mode LiveData. LiveData delivers
        // only the latest value once the view lifecycle becomes active, so the visible groups
        // follow whatever mode setup ends with.
        initObserver()
        initViewData()
        val newTemplate = vm.isNewTemplate.value == true
        // A null new-template flag counts as editing here and shows the edit title.
        vm.updateTitleBar(
            if (newTemplate) getString(R.string.sthlib_app_new_template)
            else getString(R.string.sthlib_app_edit_template)
        )

        // Fetches the server list for the CORS editor asynchronously. The callback reaches the
        // editor through the fragment's current view, so a result that arrives after the view is
        // destroyed is dropped.
        val listener = object : ApnServerNetworkTools.CallbackListener {
            override fun onSuccess(serverInfoBeanList: List<ServerInfoBean?>) {
                // An empty result leaves the editor's list untouched. A list made only of nulls
                // still passes this check and sends an empty list.
                if (serverInfoBeanList.isNotEmpty()) {
                    val newList = ArrayList<ServerInfoBean>()
                    serverInfoBeanList.forEach {
                        if (it == null) {
                            // Skips only the null element and continues with the next one; it does
                            // not leave onSuccess.
                            return@forEach
                        }
                        newList.add(it)
                    }
                    this@RtkDeviceSettingTemplateEditFragment.view
                        ?.findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                        ?.setServerInfoList(newList)
                }
            }

            override fun onFailure() {

            }
        }

        val apnServerNetworkTools = ApnServerNetworkTools(listener)
        apnServerNetworkTools.request()

    }

    private fun initObserver() {
        // At most one of the three mode groups is visible. All three are hidden first, then the
        // one matching ROVER, BASE or STATIC is shown; any other value leaves all three hidden.
        vm.currentSystemMode.observe(viewLifecycleOwner) {
            requireView().findViewById<Group>(R.id.groupRoverStation).visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupBaseStation).visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupStaticStation).visibility = View.GONE

            when (it) {
                RTKCMDParamsEnum.ROVER.value -> {
                    requireView().findViewById<Group>(R.id.groupRoverStation).visibility =
                        View.VISIBLE
                }
                RTKCMDParamsEnum.BASE.value -> {
                    requireView().findViewById<Group>(R.id.groupBaseStation).visibility =
                        View.VISIBLE
                }
                RTKCMDParamsEnum.STATIC.value -> {
                    requireView().findViewById<Group>(R.id.groupStaticStation).visibility =
                        View.VISIBLE
                }
            }
        }

        // Resets the three link-specific views to hidden on every change. WIFI then shows the SSID
        // and password rows and UHF shows the radio parameters. BLUETOOTH, CELLULAR_NET, EXT,
        // DUAL, DUET and the empty link used for STATIC show none of them.
        vm.currentDataLinkMode.observe(viewLifecycleOwner) {
            requireView().findViewById<RadioParamsView>(R.id.radioParamsView).visibility =
                View.GONE
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiFiSSID).visibility =
                View.GONE
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.edtWIFIPasswordSetting).visibility =
                View.GONE
            when (it) {
                RTKCMDParamsEnum.BLUETOOTH.value, RTKCMDParamsEnum.CELLULAR_NET.value -> {
                }
                RTKCMDParamsEnum.WIFI.value -> {
                    requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiFiSSID).visibility =
                        View.VISIBLE
                    requireView().findViewById<SettingItemEditTextBarPlus>(R.id.edtWIFIPasswordSetting).visibility =
                        View.VISIBLE
                }
                RTKCMDParamsEnum.UHF.value -> {
                    requireView().findViewById<RadioParamsView>(R.id.radioParamsView).visibility =
                        View.VISIBLE
                }
                RTKCMDParamsEnum.EXT.value -> {
                }
                RTKCMDParamsEnum.DUAL.value, RTKCMDParamsEnum.DUET.value -> {
                }
            }
        }
    }

    private fun initViewData() {

        // Loaded first because the router dropdown, readCommonCMD and saveCommonCommand all index
        // into it. The !! throws if the mapping has no DEVICE_RADIO_ROUTE entry.
        radioRouterDropMap =
            RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.DEVICE_RADIO_ROUTE.cmd]!!

        // Stores the key of the chosen work mode, not its label, then rebuilds the data-link
        // dropdowns with that mode's default link. For example, picking index 1 stores the second
        // key of sysModeDropMap.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWorkMode)
            .setOnSelectListener { dropBar, selectIndex ->
                vm.currentSystemMode.value = sysModeDropMap.toList()[selectIndex].first

                initDefaultDataLinkBySysWork(vm.currentSystemMode.value!!)
            }

        // Picks a concrete link from dataLink2DropMap, for example WIFI, which the data-link
        // observer then turns into visible SSID and password rows.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay)
            .setOnSelectListener { dropBar, selectIndex ->
                vm.currentDataLinkMode.value = dataLink2DropMap.toList()[selectIndex].first
            }
        // Choosing CORS stores the first key of dataLink2DropMap instead of CORS: a BASE map
        // holding CELLULAR_NET then WIFI gives CELLULAR_NET. Any other choice, such as UHF, is
        // stored directly. setDataLinkUISelection then rebuilds and shows the connect-way row to
        // match.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType)
            .setOnSelectListener { dropBar, selectIndex ->
                val selectCMD = dataLinkDropMap.toList()[selectIndex].first
                if (selectCMD == "CORS") {
                    vm.currentDataLinkMode.value = dataLink2DropMap.keys.toList()[0]
                } else {
                    vm.currentDataLinkMode.value = selectCMD
                }
                setDataLinkUISelection(vm.currentSystemMode.value!!, vm.currentDataLinkMode.value!!)
            }

        // Router labels come from the map values, and saveCommonCommand stores the key at the same
        // index. Index 2 stays the default until a stored route replaces it in readCommonCMD.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbUHFRouter).setListData(
            radioRouterDropMap.values.toMutableList()
        )
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbUHFRouter).selectedIndex =
            2

        // The button goes straight to save. Any validation failure there returns without writing
        // to the database or navigating.
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(::save)


        // Opens a WiFi scan dialog on the activity's fragment manager. The picked network name is
        // written back only if the clicked view is a SettingItemSelectDialogBar.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiFiSSID)
            .setOnClickListener {
                val dialog = WiFiScanDialogFragment()
                dialog.isCancelable = true
                dialog.listener = object : WiFiScanDialogFragment.Listener {
                    override fun onSelect(wifiItem: WiFiScanDialogFragment.WifiItem) {
                        if (it is SettingItemSelectDialogBar) {
                            it.setValue(wifiItem.name)
                        }
                    }
                }
                dialog.showNow(requireActivity().supportFragmentManager, "")
            }

        // GPS fills the base start coordinate with latitude, longitude and altitude from the
        // current NMEA 0183 data. saveBaseStationCommand later formats that coordinate into
        // START_POSITION.
        requireView().findViewById<SelectCoordinateView>(R.id.scvBaseCoordinateSelect)
            .setSelectListener(object : SelectCoordinateView.SelectListener {
                override fun toGPS(v: SelectCoordinateView) {

                    val nmea0183Device = GnssDeviceUtils.getNmea0183Data()

                    requireView().findViewById<CoordinateView>(R.id.coordinatorBaseStart).setBLH(
                        nmea0183Device.lat,
                        nmea0183Device.lon,
                        nmea0183Device.alt
                    )
                }

                override fun toSelect(v: SelectCoordinateView) {

                }
            })


        // Must run before the template branch below, which reads sysModeDropMap. It also selects
        // the first work mode, so currentSystemMode holds a key before any stored value is
        // applied.
        initSysModeMap()


        // The CORS editor and the radio view bind to the shared view model. The radio view later
        // restores its values through readFromDB and saves them through its own save.
        requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
            .bindObserver(vm, viewLifecycleOwner)
        requireView().findViewById<RadioParamsView>(R.id.radioParamsView).bindObserver(vm)
        // Lists and default indices are set here, before the stored template is read. The read
        // then overwrites the indices, so this order must stay.
        initBaseStationUI()
        initStaticCollectUI()

        // Editing needs currentEditTemplate to be set, or the !! throws. Any other flag value,
        // null included, takes the new-template path with the first work mode and its default data
        // link.
        if (vm.isNewTemplate.value == false) {
            readTemplateDataFromDB(vm.currentEditTemplate.value!!.template)
        } else {
            vm.currentSystemMode.value = sysModeDropMap.toList()[0].first
            initDefaultDataLinkBySysWork(vm.currentSystemMode.value!!)

        }

        requireView().findViewById<RadioParamsView>(R.id.radioParamsView)
            .setSdbFrequencyMoreVisibility(View.GONE)

    }

    private fun setCutAngleListener() {
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle)
            .setOnSelfListener {
                val angleChoiceStr =
                    this.resources.getStringArray(R.array.sthlib_app_mask_angle_list).toMutableList()
                val singleChooseDialog = CommonSingleChooseDialog(
                    this.resources.getString(R.string.sthlib_app_satellite_angle),
                    angleChoiceStr,
                    angleChoiceStr.indexOf(requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).value),
                    true,
                    object : CommonSingleChooseDialog.ISingleChooseListener {
                        override fun onChooseItem(which: Int, value: String) {
                            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).value =
                                value
                        }
                    },
                    {
                        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle)
                            .clearFocus()
                        val dialog = CommonInputDialog.newInstance(getString(R.string.sthlib_app_satellite_angle), 100, 2)
                        dialog.setListener(object : CommonInputDialog.onCustomDialogOptionListener {
                            override fun onPositive(index: Int, string: String) {
                                try {
                                    val value = string.toInt()
                                    // Cut-off angle is accepted only in the range [0, 90)
                                    if (value < 90 && value >= 0) {
                                        view!!.findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).setValue(value.toString())
                                    } else ToastUtils.showShort(R.string.sthlib_app_satellite_angle)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            override fun onCancel() {
                            }
                        })
                        fragmentManager?.let { dialog.show(it, "InputDialog") }
                    }
                )
                singleChooseDialog.show(childFragmentManager, "AngleSingleChooseDialog")
            }
    }

    /**
     * Resets data-link state for a work mode. Non-static modes get filtered dropdowns, a default
     * link and visible link rows. STATIC hides the link rows and sets the link to an empty string,
     * which save then stores as CUR_DATALINK.
     */
    private fun initDefaultDataLinkBySysWork(sysWork: String) {
        if (sysWork != RTKCMDParamsEnum.STATIC.value) {
            initDataLinksDrop(sysWork)


            // ROVER defaults to BLUETOOTH; BASE and any other non-static mode default to
            // CELLULAR_NET. The default has to be set before setDataLinkUISelection, because for
            // ROVER that method builds dataLink2DropMap from it.
            vm.currentDataLinkMode.value = if (sysWork == RTKCMDParamsEnum.ROVER.value) {
                RTKCMDParamsEnum.BLUETOOTH.value
            } else if (sysWork == RTKCMDParamsEnum.BASE.value) {
                RTKCMDParamsEnum.CELLULAR_NET.value
            } else RTKCMDParamsEnum.CELLULAR_NET.value

            setDataLinkUISelection(vm.currentSystemMode.value!!, vm.currentDataLinkMode.value!!)

            // Shown after setDataLinkUISelection because that method first hides the connect-way
            // row and v1. Forcing both rows visible here keeps them shown after every reset, for
            // example BASE with CELLULAR_NET, where setDataLinkUISelection alone would leave v1
            // hidden.
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).visibility =
                View.VISIBLE
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).visibility =
                View.VISIBLE

            requireView().findViewById<View>(R.id.v1).visibility = View.VISIBLE
        } else {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).visibility =
                View.GONE
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.v1).visibility = View.GONE

            vm.currentDataLinkMode.value = ""

        }

    }

    private fun initSysModeMap() {
        // The !! throws if the mapping has no CUR_SYSMODE entry. The dropdown shows the labels
        // while the view model receives the first key.
        sysModeDropMap = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_SYSMODE.cmd]!!


        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWorkMode)
            .setListData(
                sysModeDropMap.values.toMutableList()
            )

        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWorkMode).selectedIndex =
            0
        vm.currentSystemMode.value = sysModeDropMap.toList()[0].first
    }

    /**
     * Filters the CUR_DATALINK mapping case-insensitively, keeping its order. ROVER keeps CORS,
     * UHF and EXT. BASE adds DUAL and also fills the connect-way list with CELLULAR_NET and WIFI.
     * STATIC empties both lists. Any other mode changes nothing, so the lateinit maps keep earlier
     * content or stay unset.
     */
    private fun initDataLinksDrop(sysMode: String) {
        if (sysMode == RTKCMDParamsEnum.ROVER.value) {
            val rawMap = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
            val newMap = LinkedHashMap<String, String>()
            rawMap.forEach {
                if (it.key.equals("CORS", true) || it.key.equals(
                        RTKCMDParamsEnum.UHF.value,
                        true
                    )
                    || it.key.equals(RTKCMDParamsEnum.EXT.value, true)
                ) {
                    newMap[it.key] = it.value
                }
            }
            // ROVER does not touch dataLink2DropMap here. setDataLinkUISelection builds it from
            // BLUETOOTH, CELLULAR_NET and WIFI when the link is one of those.
            dataLinkDropMap = newMap
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType)
                .setListData(
                    dataLinkDropMap.values.toMutableList()
                )
            // Resets the selection to the first entry. A stored or default link is selected
            // afterwards by setDataLinkUISelection.
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).selectedIndex =
                0
        } else if (sysMode == RTKCMDParamsEnum.BASE.value) {

            val rawMap = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
            val newMap = LinkedHashMap<String, String>()
            rawMap.forEach {
                if (it.key.equals("CORS", true) || it.key.equals(
                        RTKCMDParamsEnum.UHF.value,
                        true
                    )
                    || it.key.equals(RTKCMDParamsEnum.EXT.value, true) || it.key.equals(
                        RTKCMDParamsEnum.DUAL.value, true
                    )
                ) {
                    newMap[it.key] = it.value
                }
            }
            dataLinkDropMap = newMap
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType)
                .setListData(
                    dataLinkDropMap.values.toMutableList()
                )
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).selectedIndex =
                0



            // BASE offers only CELLULAR_NET and WIFI as connections, with no BLUETOOTH. A CORS
            // choice takes its first key from this list.
            val rawMap2 = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
            val newMap2 = LinkedHashMap<String, String>()
            rawMap2.forEach {
                if (it.key.equals(RTKCMDParamsEnum.CELLULAR_NET.value, true) || it.key.equals(
                        RTKCMDParamsEnum.WIFI.value, true
                    )
                ) {
                    newMap2[it.key] = it.value
                }
            }
            dataLink2DropMap = newMap2
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay)
                .setListData(
                    dataLink2DropMap.values.toMutableList()
                )

        } else if (sysMode == RTKCMDParamsEnum.STATIC.value) {
            //静态不支持数据链配置

            dataLinkDropMap = LinkedHashMap()
            dataLink2DropMap = LinkedHashMap()

            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType)
                .setListData(dataLinkDropMap.values.toMutableList())
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).value =
                ""

            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay)
                .setListData(dataLink2DropMap.values.toMutableList())
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).value =
                ""

            vm.currentDataLinkMode.value = ""

        }
    }


    private fun initBaseStationUI() {
        // These command strings must match the ones used by readBaseStationCommand and
        // saveBaseStationCommand. The !! throws if the mapping lacks either entry.
        baseDiffFormatDropMap =
            RTKCmdParamsStringResourceMapping.map["GNSS.BASE.DIFFTYPE"]!!
        // Stored as the text itself, so a stored "2" reads back as index 1.
        baseEmitSplit = mutableListOf("1", "2")
        baseStartModeDropMap =
            RTKCmdParamsStringResourceMapping.map["GNSS.BASE.START_MODE"]!!


        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDiffFormat)
            .setListData(
                baseDiffFormatDropMap.values.toMutableList()
            )
        // Default selections by index: the second diff format, emit interval "1", and the third
        // antenna type and startup mode. Stored values replace them when a template is read.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDiffFormat).selectedIndex =
            1


        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbEmitInterval)
            .setListData(baseEmitSplit)
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbEmitInterval).selectedIndex =
            0


        // The list shows a resource array, but save and read translate the index through the
        // ANTENNA.MEASUREMENT.METHOD mapping values. The array and the mapping must therefore list
        // options in the same order.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).setListData(
            resources.getStringArray(R.array.sthlib_app_antenna_height).toMutableList()
        )
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).selectedIndex =
            2


        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbBaseStartupModel)
            .setListData(
                baseStartModeDropMap.values.toMutableList()
            )
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbBaseStartupModel).selectedIndex =
            2
    }

    private fun initStaticCollectUI() {
        // Twelve fixed choices from "0.1" to "600". Save stores the bar's displayed text and read
        // matches it exactly, so a stored "0.5" selects index 2. The default is index 0, "0.1".
        staticCollectInterval = ArrayList()
        staticCollectInterval.add("0.1")
        staticCollectInterval.add("0.2")
        staticCollectInterval.add("0.5")
        staticCollectInterval.add("1")
        staticCollectInterval.add("2")
        staticCollectInterval.add("5")
        staticCollectInterval.add("10")
        staticCollectInterval.add("15")
        staticCollectInterval.add("30")
        staticCollectInterval.add("60")
        staticCollectInterval.add("300")
        staticCollectInterval.add("600")

        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.staticCollectIntervalBar)
            .setListData(staticCollectInterval)
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.staticCollectIntervalBar).selectedIndex =
            0
    }

    /**
     * Restores the UI from one template's stored commands. CUR_SYSMODE and CUR_DATALINK must
     * exist, or the !! throws. The other lookups in this method skip their view when no row is
     * stored, leaving the setup default in place.
     */
    private fun readTemplateDataFromDB(template: DeviceSettingTemplateEntity) {
        //BASE CMD
        val cmdSysMode = RTKCMDEnum.CUR_SYSMODE
        val cmdEntitySysMode =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdSysMode)
        vm.currentSystemMode.value = cmdEntitySysMode!!.cmdValue
        // indexOf gives -1 if the stored mode is not a key of sysModeDropMap.
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWorkMode).selectedIndex =
            sysModeDropMap.keys.indexOf(vm.currentSystemMode.value!!)

        val cmdDataLink = RTKCMDEnum.CUR_DATALINK
        val cmdEntityDataLink =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdDataLink)
        // Rebuilds the dropdowns for the stored mode, which also writes a default link. The stored
        // link then overwrites that default, and setDataLinkUISelection selects it; for example,
        // stored BASE plus WIFI selects WIFI in the connect-way list.
        initDefaultDataLinkBySysWork(cmdEntitySysMode.cmdValue)
        vm.currentDataLinkMode.value = cmdEntityDataLink!!.cmdValue

        setDataLinkUISelection(cmdEntitySysMode.cmdValue, cmdEntityDataLink.cmdValue)

        val cmdCorsKey = RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA
        val cmdCORSEntityDataLink =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdCorsKey)
        if (cmdCORSEntityDataLink != null) {
            // Relies on the stored link having just been written to the view model, so the editor
            // reads the NTRIP value against the restored link rather than the default one.
            requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                .fromDBValue(vm.currentDataLinkMode.value!!, cmdCORSEntityDataLink.cmdValue)
        }


        val cmdCorsSIMSetting = RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE
        val cmdCORSSIMSetting =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdCorsSIMSetting)
        if (cmdCORSSIMSetting != null) {
            requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                .setSIMSelect(cmdCORSSIMSetting.cmdValue)
        }

        val cmdAutoConnectKey = RTKCMDEnum.CUS_NETWORK_CORS_AUTO_CONNECT
        val cmdAutoConnectKeySetting =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdAutoConnectKey)
        if (cmdAutoConnectKeySetting != null) {
            CommandEntityUtils.setViewStatusByCmd(
                requireView().findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect),
                cmdAutoConnectKeySetting
            )
        }

        val cmdCmdWifiCanKey = RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA
        val cmdCmdWifiCanSetting =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdCmdWifiCanKey)
        if (cmdCmdWifiCanSetting != null) {
            val strings = cmdCmdWifiCanSetting.cmdValue.split("|")
            if (strings.size > 5) {
                //OFF|IP|掩码|网关|WiFi名称|密码|ON
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiFiSSID)
                    .value = strings[4]

                requireView().findViewById<SettingItemEditTextBarPlus>(R.id.edtWIFIPasswordSetting)
                    .setValue(strings[5])
            }
        }

        // Only BASE and STATIC have their own stored commands. ROVER relies on the shared
        // data-link and common commands.
        when (cmdEntitySysMode.cmdValue) {
            RTKCMDParamsEnum.BASE.value -> {
                readBaseStationCommand(template)
            }
            RTKCMDParamsEnum.STATIC.value -> {
                readStaticCollectCommand(template)
            }
        }

        // Common switches and the radio route are read for every mode, after the mode-specific
        // fields.
        readCommonCMD(template)
        requireView().findViewById<RadioParamsView>(R.id.radioParamsView)
            .readFromDB()
    }

    /**
     * Builds the full command list in the view model, then persists it. Failed checks on CORS
     * input, radio parameters, a blank SSID or static fields return early, before any database
     * call or navigation. Commands are queued in this order: work mode, data link, CORS, SIM, auto
     * connect, radio, WiFi, mode-specific, common.
     */
    private fun save(view: View) {

        //保存主要协议设置
        val entityMainSysMode = RtkCommandEntity()
        entityMainSysMode.cmd = RTKCMDEnum.CUR_SYSMODE.cmd
        // The !! throws if no mode was ever set. In STATIC mode the data link queued next is the
        // empty string set by initDefaultDataLinkBySysWork.
        entityMainSysMode.cmdValue = vm.currentSystemMode.value!!

        vm.putCommandToSaveList(entityMainSysMode)

        val entityMainDataLinkMode = RtkCommandEntity()
        entityMainDataLinkMode.cmd = RTKCMDEnum.CUR_DATALINK.cmd
        entityMainDataLinkMode.cmdValue = vm.currentDataLinkMode.value!!
        vm.putCommandToSaveList(entityMainDataLinkMode)


        // Only these four links carry NTRIP work parameters. UHF, EXT and the empty STATIC link
        // skip the CORS check, and a failed checkInput stops the whole save.
        if (vm.currentDataLinkMode.value == RTKCMDParamsEnum.BLUETOOTH.value || vm.currentDataLinkMode.value == RTKCMDParamsEnum.WIFI.value || vm.currentDataLinkMode.value == RTKCMDParamsEnum.CELLULAR_NET.value ||
            vm.currentDataLinkMode.value == RTKCMDParamsEnum.DUAL.value
        ) {

            if (requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                    .checkInput()
            ) {
                val entityDateLinkCORSParams = RtkCommandEntity()
                entityDateLinkCORSParams.cmd = RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA.cmd
                // toDBValue is read only after checkInput has passed.
                entityDateLinkCORSParams.cmdValue =
                    requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                        .toDBValue()

                vm.putCommandToSaveList(entityDateLinkCORSParams)
            } else {
                return
            }
        }

        //Save CORS SIM Select Parameter
        val entityCorsSIMSelect = RtkCommandEntity()
        // The SIM choice and auto-connect switch are queued for every link mode, not only the
        // network ones.
        entityCorsSIMSelect.cmd = RTKCMDEnum.NETWORK_CELLULAR_NET_SIM_CHOOSE.cmd
        entityCorsSIMSelect.cmdValue =
            requireView().findViewById<CorsParamsEditView>(R.id.corsParamsEdit)
                .getSIMSelectCMD()

        vm.putCommandToSaveList(entityCorsSIMSelect)


        //Save AutoConnect Cors
        CommandEntityUtils.createCmdEntByView(
            requireView().findViewById<SettingItemSwitchBar>(R.id.swbAutoConnect),
            RTKCMDEnum.CUS_NETWORK_CORS_AUTO_CONNECT
        ).let {
            vm.putCommandToSaveList(it)
        }

        //电台参数
        if (vm.currentDataLinkMode.value == RTKCMDParamsEnum.UHF.value) {
            // The radio view checks and saves its own parameters. A false result aborts before
            // anything reaches the database.
            val ok = requireView().findViewById<RadioParamsView>(R.id.radioParamsView).save()
            if (!ok) {
                return
            }
        }

        //WiFi参数
        if (vm.currentDataLinkMode.value == RTKCMDParamsEnum.WIFI.value) {

            val wifiSSID =
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbWiFiSSID).value
            // A blank SSID aborts with the sthlib_app_wifi_not_null toast, so a WIFI template is
            // only saved with a named network.
            if (wifiSSID.isBlank()) {
                ToastUtils.showShort(resources.getString(R.string.sthlib_app_wifi_not_null))
                return
            }
            //OFF|IP|掩码|网关|WiFi名称|密码|ON
            val values = ArrayList<String>()
            //            OFF|IP|掩码|网关
            values.add(RTKCMDParamsEnum.OFF.value)
            values.add("")
            values.add("255.255.255.0")
            values.add("0.0.0.0")
            //            |WiFi名称|密码|
            values.add(
                requireView().findViewById<HostItemSingleSelectDialogBar>(
                    R.id.sdbWiFiSSID
                ).value
            )
            values.add(
                requireView().findViewById<SettingItemEditTextBarPlus>(
                    R.id.edtWIFIPasswordSetting
                ).valueStr()
            )
            //  |ON
            values.add(RTKCMDParamsEnum.ON.value)
            val entityWifi = RtkCommandEntity()
            entityWifi.cmd = RTKCMDEnum.NETWORK_WIFI_CLIENT_WORKPARA.cmd
            entityWifi.cmdValue = values.joinToString("|")

            vm.putCommandToSaveList(entityWifi)
        }


        // BASE and STATIC add their own commands and may abort here. ROVER adds nothing at this
        // step.
        when (vm.currentSystemMode.value) {
            RTKCMDParamsEnum.BASE.value -> {
                if (!saveBaseStationCommand()) {
                    return
                }
            }
            RTKCMDParamsEnum.STATIC.value -> {
                if (!saveStaticStationCommand()) {
                    return
                }
            }
        }


        saveCommonCommand()


        // A new template is inserted first so it gets a generated ID. The entity is queried back
        // and put in the view model, so the loop below can read that ID. An existing template is
        // cleared by its ID first, and the batch below then writes the full command list again.
        if (vm.isNewTemplate.value == true) {
            //写进DB
            val newTemplate = DeviceSettingTemplateEntity()
            newTemplate.name = "AAA"
            newTemplate.createDate = System.currentTimeMillis()
            val templateID = deviceSettingTemplateDao.addTemplate(newTemplate)
            vm.currentEditTemplate.value = deviceSettingTemplateDao.queryTemplateById(templateID)
        } else {
            deviceSettingTemplateDao.clearSaveCommand(vm.currentEditTemplate.value!!.template.templateID)
        }

        //写进DB
        val saveCommandEntityList = vm.readySaveCommandEntityList
        // Every queued command is stamped with the current template ID. The array is then passed
        // to the batch insert as varargs through the spread operator.
        val commandToTypedArray = ArrayList<RtkCommandEntity>(saveCommandEntityList.size)
        saveCommandEntityList.forEach {
            it.refTemplateID = vm.currentEditTemplate.value!!.template.templateID
            commandToTypedArray.add(it)
        }
        deviceSettingTemplateDao.saveCommandBatch(*commandToTypedArray.toTypedArray())


        // Navigation happens only after the batch write has returned.
        findNavController().navigateUp()

    }

    /**
     * Each base-station field is looked up by its command string and applied only when present.
     * Dropdowns match the stored text against the side of the map that save used: values for
     * DIFFTYPE and the antenna method, keys for START_MODE, and the plain text list for INTERVAL.
     */
    private fun readBaseStationCommand(template: DeviceSettingTemplateEntity) {
        //DIFFTYPE
        var readyDiffValue =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.BASE.DIFFTYPE"
            )
        if (readyDiffValue != null) {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDiffFormat).selectedIndex =
                baseDiffFormatDropMap.values.indexOf(readyDiffValue.cmdValue)
        }

        //INTERVAL
        var readyInterval =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.BASE.INTERVAL"
            )
        if (readyInterval != null) {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbEmitInterval).selectedIndex =
                baseEmitSplit.indexOf(readyInterval.cmdValue)
        }

        //START_MODE
        var readyStartMode =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.BASE.START_MODE"
            )
        if (readyStartMode != null) {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbBaseStartupModel).selectedIndex =
                baseStartModeDropMap.keys.indexOf(readyStartMode.cmdValue)
        }

        //START_POSITION|lat|lon|alt
        var readyStartPosition =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.BASE.START_POSITION"
            )
        if (readyStartPosition != null) {
            var split = readyStartPosition.cmdValue.split("|")
            if (split.size >= 3) {
                val lat = if (split[0].isBlank()) 0.0 else split[0].toDouble()
                val lon = if (split[1].isBlank()) 0.0 else split[1].toDouble()
                val alt = if (split[2].isBlank()) 0.0 else split[2].toDouble()

                requireView().findViewById<CoordinateView>(R.id.coordinatorBaseStart)
                    .setBLH(lat, lon, alt)
            }
        }

        //ANTENNA.MEASUREMENT.METHOD
        var readyMeasuredMethod =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "ANTENNA.MEASUREMENT.METHOD"
            )
        if (readyMeasuredMethod != null) {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).selectedIndex =
                RTKCmdParamsStringResourceMapping.map["ANTENNA.MEASUREMENT.METHOD"]!!.values.indexOf(
                    readyMeasuredMethod.cmdValue
                )
        }

        //ANTENNA.MEASUREMENT.HEIGHT
        var readyMeasuredHeight =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "ANTENNA.MEASUREMENT.HEIGHT"
            )
        // Height is stored multiplied by 1000, as in save, so a stored 1500.0 shows as 1.5.
        if (readyMeasuredHeight != null) {
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbAntHeight)
                .setValue(readyMeasuredHeight.cmdValue.toDouble() / 1000)
        }

        //GNSS.BASE.PDOP
        var readyPDOP =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.BASE.PDOP"
            )
        if (readyPDOP != null) {
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP)
                .setValue(readyPDOP.cmdValue)
        }
    }

    /**
     * Queues seven base-station commands from the current UI: diff type, interval, start mode,
     * start position, antenna method, antenna height and PDOP. It runs no checks and returns true.
     */
    private fun saveBaseStationCommand(): Boolean {
        //差分电文：DIFFTYPE
        //发射间隔，INTERVAL
        //基准站启动方式，START_MODE
        //起始坐标，START_POSITION|lat|lon|alt

        val diffTypeItem = RtkCommandEntity()
        diffTypeItem.cmd = "GNSS.BASE.DIFFTYPE"
        diffTypeItem.cmdValue =
            baseDiffFormatDropMap.values.toMutableList()[requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDiffFormat).selectedIndex]
        vm.putCommandToSaveList(diffTypeItem)

        val emitSplitItem = RtkCommandEntity()
        emitSplitItem.cmd = "GNSS.BASE.INTERVAL"
        emitSplitItem.cmdValue =
            baseEmitSplit[requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbEmitInterval).selectedIndex]
        vm.putCommandToSaveList(emitSplitItem)

        val startModeItem = RtkCommandEntity()
        startModeItem.cmd = "GNSS.BASE.START_MODE"
        startModeItem.cmdValue =
            baseStartModeDropMap.keys.toMutableList()[requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbBaseStartupModel).selectedIndex]
        vm.putCommandToSaveList(startModeItem)

        val startPositionItem = RtkCommandEntity()
        startPositionItem.cmd =
            "GNSS.BASE.START_POSITION"
        val coordinator = requireView().findViewById<CoordinateView>(R.id.coordinatorBaseStart)
        startPositionItem.cmdValue = String.format(
            Locale.ENGLISH,
            "%.10f|%.10f|%.4f",
            coordinator.lat,
            coordinator.lon,
            coordinator.altitude
        )
        vm.putCommandToSaveList(startPositionItem)

        //点杆测量
        val antType = RtkCommandEntity()
        antType.cmd = "ANTENNA.MEASUREMENT.METHOD"
        antType.cmdValue =
            RTKCmdParamsStringResourceMapping.map["ANTENNA.MEASUREMENT.METHOD"]!!.values.toList()[requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).selectedIndex]
        vm.putCommandToSaveList(antType)

        //天线高    ANTENNA.MEASUREMENT.HEIGHT
        val antHeight = RtkCommandEntity()
        antHeight.cmd = "ANTENNA.MEASUREMENT.HEIGHT"
        // Multiplied by 1000 and stored as Double text, so an entered 1.5 becomes "1500.0". Both
        // read methods divide by 1000.
        antHeight.cmdValue =
            (requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbAntHeight)
                .value() * 1000).toString()
        vm.putCommandToSaveList(antHeight)

        //PDOP GNSS.BASE.PDOP
        val pdop = RtkCommandEntity()
        pdop.cmd = "GNSS.BASE.PDOP"
        // PDOP is stored as the raw field text, without parsing.
        pdop.cmdValue =
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP).valueStr()
        vm.putCommandToSaveList(pdop)


        return true
    }

    /**
     * Reads the five keys written by saveStaticStationCommand. Static PDOP uses GNSS.PDOP while
     * base mode uses GNSS.BASE.PDOP, though both fill the same sdbPDOP field.
     */
    private fun readStaticCollectCommand(template: DeviceSettingTemplateEntity) {
        // DEVICE.RECORD.POINT_NAME
        var readyPointName =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "DEVICE.RECORD.POINT_NAME"
            )
        if (readyPointName != null) {
            CommandEntityUtils.setViewStatusByCmd(
                requireView().findViewById<SettingItemEditTextBarPlus>(R.id.layoutStaticPointName),
                readyPointName
            )
        }

        //ANTENNA.MEASUREMENT.METHOD
        var readyMeasuredMethod =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "ANTENNA.MEASUREMENT.METHOD"
            )
        if (readyMeasuredMethod != null) {
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).selectedIndex =
                RTKCmdParamsStringResourceMapping.map["ANTENNA.MEASUREMENT.METHOD"]!!.values.indexOf(
                    readyMeasuredMethod.cmdValue
                )
        }

        //ANTENNA.MEASUREMENT.HEIGHT
        val readyMeasuredHeight = deviceSettingTemplateService.queryCommandValueByKey(
            template.templateID,
            "ANTENNA.MEASUREMENT.HEIGHT"
        )
        if (readyMeasuredHeight != null) {
            // Uses the same 1000 scaling as base mode, so a stored 2000.0 shows as 2.0.
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbAntHeight)
                .setValue(readyMeasuredHeight.cmdValue.toDouble() / 1000)
        }

        //GNSS.PDOP
        val readyPDOP =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "GNSS.PDOP"
            )
        if (readyPDOP != null) {
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP)
                .setValue(readyPDOP.cmdValue)
        }


        //DEVICE.RECORD.INTERVAL
        var collectInterval =
            deviceSettingTemplateService.queryCommandValueByKey(
                template.templateID,
                "DEVICE.RECORD.INTERVAL"
            )
        if (collectInterval != null) {
            // Exact string match against staticCollectInterval. A stored value not in the list
            // gives -1.
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.staticCollectIntervalBar).selectedIndex =
                staticCollectInterval.indexOf(
                    collectInterval.cmdValue
                )
        }
    }

    /**
     * Requires a point name and a PDOP. If either is empty, it shows the field's key followed by
     * the sthlib_app_not_null string and returns false before queueing anything. Otherwise it
     * queues the five static commands, scaling antenna height by 1000 as in base mode.
     */
    private fun saveStaticStationCommand(): Boolean {
        //点名：    DEVICE.RECORD.POINT_NAME
        //天线测量方式：    ANTENNA.MEASUREMENT.METHOD
        //天线高    ANTENNA.MEASUREMENT.HEIGHT
        //PDOP    GNSS.PDOP
        //静态采集间隔        DEVICE.RECORD.INTERVAL
        //点名
        if (requireView().findViewById<SettingItemEditTextBarPlus>(R.id.layoutStaticPointName).isEmpty) {
            ToastUtils.showShort(
                requireView().findViewById<SettingItemEditTextBarPlus>(R.id.layoutStaticPointName).key + this.resources.getString(
                    R.string.sthlib_app_not_null
                )
            )
            return false
        }

        if (requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP).isEmpty) {
            ToastUtils.showShort(
                requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP).key + this.resources.getString(
                    R.string.sthlib_app_not_null
                )
            )
            return false
        }

        val staticPOINT_NAME = RtkCommandEntity()
        staticPOINT_NAME.cmd = "DEVICE.RECORD.POINT_NAME"
        staticPOINT_NAME.cmdValue =
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.layoutStaticPointName)
                .valueStr()

        vm.putCommandToSaveList(staticPOINT_NAME)

        //点杆测量
        val antType = RtkCommandEntity()
        antType.cmd = "ANTENNA.MEASUREMENT.METHOD"
        antType.cmdValue =
            RTKCmdParamsStringResourceMapping.map["ANTENNA.MEASUREMENT.METHOD"]!!.values.toMutableList()[requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAntType).selectedIndex]
        vm.putCommandToSaveList(antType)

        //天线高
        val antHeight = RtkCommandEntity()
        antHeight.cmd = "ANTENNA.MEASUREMENT.HEIGHT"
        antHeight.cmdValue =
            (requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbAntHeight)
                .value() * 1000).toString()
        vm.putCommandToSaveList(antHeight)

        //GNSS.PDOP
        val pdop = RtkCommandEntity()
        pdop.cmd = "GNSS.PDOP"
        pdop.cmdValue =
            requireView().findViewById<SettingItemEditTextBarPlus>(R.id.sdbPDOP).valueStr()
        vm.putCommandToSaveList(pdop)

        //静态采集间隔
        val collectInterval = RtkCommandEntity()
        collectInterval.cmd = "DEVICE.RECORD.INTERVAL"
        // Stores the bar's displayed text, which readStaticCollectCommand matches against
        // staticCollectInterval.
        collectInterval.cmdValue =
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.staticCollectIntervalBar).value
        vm.putCommandToSaveList(collectInterval)


        return true
    }

    /**
     * Syncs the two data-link dropdowns with a stored or chosen link, after first hiding the
     * connect-way row and v1. For network links it rebuilds dataLink2DropMap (ROVER: BLUETOOTH,
     * CELLULAR_NET, WIFI; BASE: CELLULAR_NET, WIFI), shows the row and selects the link. For UHF,
     * EXT, and DUAL in BASE, it selects the link in sdbDataLinkType instead. STATIC and other
     * modes leave both rows hidden.
     */
    private fun setDataLinkUISelection(sysWork: String, dataLink: String) {
        requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.v1).visibility = View.GONE

        if (sysWork == RTKCMDParamsEnum.ROVER.value) {
            if (dataLink == RTKCMDParamsEnum.BLUETOOTH.value || dataLink == RTKCMDParamsEnum.WIFI.value || dataLink == RTKCMDParamsEnum.CELLULAR_NET.value) {
                val rawMap2 = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
                val newMap2 = LinkedHashMap<String, String>()
                rawMap2.forEach {
                    if (it.key.equals(RTKCMDParamsEnum.BLUETOOTH.value, true) || it.key.equals(
                            RTKCMDParamsEnum.CELLULAR_NET.value, true
                        ) || it.key.equals(RTKCMDParamsEnum.WIFI.value, true)
                    ) {
                        newMap2[it.key] = it.value
                    }
                }
                dataLink2DropMap = newMap2
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay)
                    .setListData(dataLink2DropMap.values.toMutableList())

                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.v1).visibility = View.VISIBLE

                // The index is taken from the filtered map. If the map holds BLUETOOTH,
                // CELLULAR_NET and WIFI in that order, WIFI selects index 2.
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).selectedIndex =
                    dataLink2DropMap.keys.indexOf(dataLink)
            } else if (dataLink == RTKCMDParamsEnum.UHF.value || dataLink == RTKCMDParamsEnum.EXT.value) {
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).selectedIndex =
                    dataLinkDropMap.keys.indexOf(dataLink)
            }
        } else if (sysWork == RTKCMDParamsEnum.BASE.value) {
            if (dataLink == RTKCMDParamsEnum.BLUETOOTH.value || dataLink == RTKCMDParamsEnum.WIFI.value || dataLink == RTKCMDParamsEnum.CELLULAR_NET.value) {
                val rawMap2 = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.CUR_DATALINK.cmd]!!
                val newMap2 = LinkedHashMap<String, String>()
                rawMap2.forEach {
                    if (it.key.equals(RTKCMDParamsEnum.CELLULAR_NET.value, true) || it.key.equals(
                            RTKCMDParamsEnum.WIFI.value, true
                        )
                    ) {
                        newMap2[it.key] = it.value
                    }
                }
                dataLink2DropMap = newMap2
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay)
                    .setListData(dataLink2DropMap.values.toMutableList())

                // BASE shows the connect-way row but leaves v1 hidden, unlike ROVER.
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).visibility =
                    View.VISIBLE


                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkConnectWay).selectedIndex =
                    dataLink2DropMap.keys.indexOf(dataLink)
            } else if (dataLink == RTKCMDParamsEnum.UHF.value || dataLink == RTKCMDParamsEnum.EXT.value || dataLink == RTKCMDParamsEnum.DUAL.value) {
                requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbDataLinkType).selectedIndex =
                    dataLinkDropMap.keys.indexOf(dataLink)
            }
        }
    }

    /**
     * Reads the commands shared by all modes. The network router and RTK record switches receive
     * the lookup result even when it is null, so null handling is left to CommandEntityUtils. Tilt
     * compensation and the radio route are applied only when a row exists.
     */
    private fun readCommonCMD(template: DeviceSettingTemplateEntity) {

        //network diff router switch
        val cmdWiseLinkState =
            RTKCMDEnum.DEVICE_WISELINK_ROUTE
        var readyWiseLinkStateData =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdWiseLinkState)

        CommandEntityUtils.setViewStatusByCmd(
            requireView().findViewById<SettingItemSwitchBar>(R.id.swbNetworkDiffRouter),
            readyWiseLinkStateData
        )

        //截止角
        val cmdCutAngle = RTKCMDEnum.GNSS_CUTANGLE
        deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdCutAngle)


        //RtkRecord
        val keyRtkRecordData = RTKCMDEnum.DEVICE_RECORD_RTK_RECORD
        val readyRtkRecordData = deviceSettingTemplateService.queryCommandValueByKey(
            template.templateID,
            keyRtkRecordData
        )
        CommandEntityUtils.setViewStatusByCmd(
            requireView().findViewById<SettingItemSwitchBar>(R.id.ssbRecordSourceData),
            readyRtkRecordData
        )

        //倾斜补偿
        val cmdPsicSicaat = RTKCMDEnum.GNSS_PSIC_SICAAT
        val readyPsicSicaat =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdPsicSicaat)
        if (readyPsicSicaat != null) {
            // Any stored value other than OFF, including ONCHANGED written by save, checks the
            // switch.
            requireView().findViewById<SettingItemSwitchBar>(R.id.ssbTiltCompensation).isChecked =
                (readyPsicSicaat.cmdValue != RTKCMDParamsEnum.OFF.value)
        }

        //ROUTER
        val cmdRouter = RTKCMDEnum.DEVICE_RADIO_ROUTE
        val readyCmdRouter =
            deviceSettingTemplateService.queryCommandValueByKey(template.templateID, cmdRouter)
        if (readyCmdRouter != null) {
            // The stored value is a router key, matched against the keys of radioRouterDropMap.
            requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sdbUHFRouter).selectedIndex =
                radioRouterDropMap.keys.indexOf(readyCmdRouter.cmdValue)
        }


    }

    /**
     * Queues four commands for every mode: network diff router, tilt compensation, RTK record and
     * UHF radio route.
     */
    private fun saveCommonCommand() {
        //routeWebDiff
        val diffRouteWeb =
            RtkCommandEntity()
        diffRouteWeb.cmd = RTKCMDEnum.DEVICE_WISELINK_ROUTE.cmd
        diffRouteWeb.cmdValue = CommandEntityUtils.boolToRTKStatus(
            requireView().findViewById<SettingItemSwitchBar>(R.id.swbNetworkDiffRouter)
                .isChecked
        )

        vm.putCommandToSaveList(diffRouteWeb)

        //倾斜补偿
        val diffPsic = RtkCommandEntity()
        diffPsic.cmd = RTKCMDEnum.GNSS_PSIC_SICAAT.cmd
        // Checked writes ONCHANGED and unchecked writes OFF. readCommonCMD treats anything but OFF
        // as on, so the pair round-trips.
        diffPsic.cmdValue = if (requireView().findViewById<SettingItemSwitchBar>(R.id.ssbTiltCompensation).isChecked) {
            "ONCHANGED"
        } else {
            RTKCMDParamsEnum.OFF.value
        }
        vm.putCommandToSaveList(diffPsic)

        //记录源数据
        CommandEntityUtils.createCmdEntByView(
            requireView().findViewById<SettingItemSwitchBar>(R.id.ssbRecordSourceData),
            RTKCMDEnum.DEVICE_RECORD_RTK_RECORD
        ).let {
            vm.putCommandToSaveList(it)
        }

        //UHF电台路由
        val cmdRouter = RtkCommandEntity()
        cmdRouter.cmd = RTKCMDEnum.DEVICE_RADIO_ROUTE.cmd
        // Stores the key at the selected index, the counterpart of the key lookup in
        // readCommonCMD.
        cmdRouter.cmdValue =
            radioRouterDropMap.keys.toMutableList()[requireView().findViewById<HostItemSingleSelectDialogBar>(
                R.id.sdbUHFRouter
            ).selectedIndex]

        vm.putCommandToSaveList(cmdRouter)
    }

}
