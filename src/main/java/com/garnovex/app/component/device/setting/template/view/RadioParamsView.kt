/*
 * Shows and stores the UHF radio settings of an RTK device template as a compound LinearLayout.
 * The protocol, power and air baud rate pickers are filled from shared command-to-label mappings.
 * A per-protocol channel table, built once at construction, drives the channel picker and the
 * read-only frequency field. readFromDB loads the stored command values for the template held by
 * the bound view model and maps them back to picker positions and switch states. save checks the
 * input and queues one command entity per setting on that view model, so bindObserver must be
 * called before either method.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.setting.template.activity.RTKDeviceTemplateSettingViewModel
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDParamsEnum
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCmdParamsStringResourceMapping
import com.garnovex.app.component.device.setting.template.utils.CommandEntityUtils
import com.garnovex.test.R
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSwitchBar

class RadioParamsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){
    /**
     * Created lazily on first use. Every stored command that readFromDB restores is read through
     * its queryCommandValueByKey, using the current template ID.
     */
    private val deviceSettingTemplateService: DeviceSettingTemplateService by lazy {
        DeviceSettingTemplateService()
    }
    private val deviceSettingTemplateDao: DeviceSettingTemplateDao by lazy {
        DeviceDataBaseManage.getInstance().deviceSettingTemplateDao
    }

    /**
     * Keyed by protocol command value. Each entry maps a channel number string to a frequency
     * string in insertion order, so positions in the channel picker match positions in its keys
     * and values. Only initRadioProtocolParam fills it, for the FarLink and South protocols.
     */
    private val protocolParamsMap = hashMapOf<String, LinkedHashMap<String, String>>()
    private lateinit var mRootView : View
    /**
     * In these three mappings the keys are the command values saved to and read from the database,
     * and the values are the labels shown in the pickers, so one list position links a label to
     * its stored key. The !! makes construction fail if a mapping has no entry for its command.
     */
    private val uhfPowerDropMap = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.UHF_POWER.cmd]!!
    private val airBaudRate = RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.UHF_BAUDRATE_AIR.cmd]!!
    private val radioProtocol =
        RTKCmdParamsStringResourceMapping.map[RTKCMDEnum.UHF_PROTOCOL.cmd]!!

    init {
        // attachToRoot is true, so the inflated children sit directly under this LinearLayout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.sthlib_app_view_radio_params_view, this,true)


        // Must run before the first onProtocolChange below, which reads protocolParamsMap with !!
        // for the selected protocol.
        initRadioProtocolParam()
        val sdbPowerLevel = mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel)
        sdbPowerLevel.setListData(uhfPowerDropMap.values.toList())
        sdbPowerLevel.selectedIndex = 0


        val sdbAirBaudRate = mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate)
        sdbAirBaudRate.setListData(airBaudRate.values.toList())
        sdbAirBaudRate.selectedIndex = 0


        val sdbProtocol =mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol)

        sdbProtocol.setListData(radioProtocol.values.toList())

        // South is the default protocol. If the mapping has no South key, indexOf gives -1 and the
        // first protocol is used instead.
        var index = radioProtocol.keys.indexOf(RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value)

        if (index < 0) {
            index  = 0
        }

        sdbProtocol.selectedIndex = index

        sdbProtocol.setOnSelectListener { _, index ->
            onProtocolChange(index)
        }

        // Called once by hand for the initial selection, so the channel picker and frequency field
        // are filled before the user picks anything.
        onProtocolChange(sdbProtocol.selectedIndex)

        val sdbPassageway = mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway)
        sdbPassageway.selectedIndex = 0
        // Looks up the frequency for channel position 0 again; onProtocolChange has already done
        // this when the protocol has a channel table.
        onPassagewayChange(sdbPassageway.selectedIndex)
        sdbPassageway.setOnSelectListener { _, index ->
            onPassagewayChange(index)
        }

        val sdbFrequency = mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency)
        // Disabled because onPassagewayChange fills the frequency from the selected channel rather
        // than from typed input.
        sdbFrequency.isEnabled = false
        sdbFrequency.setShowUnit(true)
        sdbFrequency.setShowUnitText("MHz")
    }

    /**
     * Hides the FarLink group first, so a protocol that matches neither branch leaves it hidden
     * and keeps the current channel list. A matching protocol shows the group, reloads the channel
     * picker with that protocol's channel numbers and selects the first one; for FarLink that
     * gives channels 1 to 60 and a frequency of 450.000.
     */
    private fun onProtocolChange(index: Int) {
        mRootView.findViewById<View>(R.id.groupFarLink).visibility = GONE
        val deviceType = radioProtocol.keys.toList()[index]
        if (deviceType == RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value){
            mRootView.findViewById<View>(R.id.groupFarLink).visibility = VISIBLE
            val dataSource = protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value]!!
            val sdbPassageway =  mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway)
            sdbPassageway.setListData(dataSource.keys.toList())
            sdbPassageway.selectedIndex = 0
            onPassagewayChange(0)
        }else if(deviceType == RTKCMDParamsEnum.SOUTH.value){
            mRootView.findViewById<View>(R.id.groupFarLink).visibility = VISIBLE
            val dataSource = protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value]!!
            val sdbPassageway =  mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway)
            sdbPassageway.setListData(dataSource.keys.toList())
            sdbPassageway.selectedIndex = 0
            onPassagewayChange(0)
        }
    }

    /**
     * Writes the frequency at position index of the selected protocol's table into the frequency
     * field; for South, index 4 gives 463.625. Nothing changes when the protocol index is out of
     * range, the protocol has no table, or index is negative.
     */
    private fun onPassagewayChange(index: Int){
        val protocolIndex =  mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex
        if (protocolIndex < 0)return
        if (protocolIndex >= radioProtocol.size)return
        val data = protocolParamsMap[radioProtocol.keys.toList()[protocolIndex]] ?: return
        if (index < 0) {
            return
        }
        val sdbFrequency = mRootView.findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency)
        sdbFrequency.setValue(data.values.toList()[index])
    }

    /**
     * Set by bindObserver. Reading it in readFromDB or save before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm : RTKDeviceTemplateSettingViewModel
    fun bindObserver(viewMode: RTKDeviceTemplateSettingViewModel) {
        vm = viewMode
    }
    /**
     * Restores the view from the stored commands of the template being edited, which must be
     * non-null because of the !!. A setting with no stored entry keeps its current state.
     */
    fun readFromDB() {
        val cmdEnum = RTKCMDEnum.UHF_PROTOCOL

        // The protocol is restored first because onProtocolChange reloads the channel list and
        // resets it to the first entry. The stored channel can only be applied after that.
        val commandEntity = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            cmdEnum)

        if (commandEntity != null) {
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex = radioProtocol.keys.indexOf(commandEntity.cmdValue)
            onProtocolChange(findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex)
        }

        // The current channel is stored under this literal key, and save writes the same key.
        val curChannelEntity = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            "UHF.CUR_CHANNEL")
        if (curChannelEntity != null) {

            val protocolIndex =  mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex
            if (protocolIndex < 0)return
            val data = protocolParamsMap[radioProtocol.keys.toList()[protocolIndex]]

            // The stored value is a channel number key, so "5" maps to position 4. An unknown
            // value, or a protocol with no table, gives -1, and onPassagewayChange then leaves the
            // frequency as it was.
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex = data?.keys?.indexOf(curChannelEntity.cmdValue) ?: -1
            onPassagewayChange(findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).selectedIndex)
        }

        var powerEntity = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.UHF_POWER
        )
        if (powerEntity != null) {
            // Stored values are mapping keys, so indexOf turns them back into the picker position
            // that save reads later.
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel).selectedIndex =
                uhfPowerDropMap.keys.indexOf(powerEntity.cmdValue)
        }

        var baudRateEntity = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.UHF_BAUDRATE_AIR
        )
        if (baudRateEntity != null) {
            findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate).selectedIndex =
                airBaudRate.keys.indexOf(baudRateEntity.cmdValue)
        }

        val repeaterCmd = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.DEVICE_RADIO_REPEATER
        )
        if (repeaterCmd != null) {
            val swRepeater = findViewById<SettingItemSwitchBar>(R.id.swbRadioRepeater)
            // The switches and the base ID field are restored through CommandEntityUtils, and save
            // builds the same four commands through createCmdEntByView.
            CommandEntityUtils.setViewStatusByCmd(swRepeater,repeaterCmd)
        }

        val modeCmd = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.UHF_PERFORMANCE_MODE
        )
        if (modeCmd != null) {
            val swMode = findViewById<SettingItemSwitchBar>(R.id.swbPerformanceMode)
            CommandEntityUtils.setViewStatusByCmd(swMode,modeCmd)
        }

        val baseCmd = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.UHF_BASE_FIX
        )
        if (baseCmd != null) {
            val swBase = findViewById<SettingItemSwitchBar>(R.id.swbBaseFix)
            CommandEntityUtils.setViewStatusByCmd(swBase,baseCmd)
        }

        val uhfIDEntity = deviceSettingTemplateService.queryCommandValueByKey(
            vm.currentEditTemplate.value!!.template.templateID,
            RTKCMDEnum.UHF_BASE_ID
        )
        if (uhfIDEntity != null) {
            val swUHFID = findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID)
            CommandEntityUtils.setViewStatusByCmd(swUHFID,uhfIDEntity)
        }
    }

    /**
     * Returns false and queues nothing when checkInput rejects the input. Otherwise it queues nine
     * command entities on the view model and returns true. This method does not write to the
     * database itself.
     */
    fun save() : Boolean {
        if(!checkInput())return false

        var freqCmdEntity = RtkCommandEntity()
        freqCmdEntity.cmd = RTKCMDEnum.UHF_CH_FREQUENCY.cmd
        var ch = findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).value
        val freq = findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).valueStr()
        // Joins channel and frequency with a pipe: a picker value of 3 and a field showing 452.000
        // give "3|452.000".
        freqCmdEntity.cmdValue = "${ch}|${freq}"

        vm.putCommandToSaveList(freqCmdEntity)

        var curChannelEntity = RtkCommandEntity()
        curChannelEntity.cmd = "UHF.CUR_CHANNEL"
        curChannelEntity.cmdValue = findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPassageway).value
        vm.putCommandToSaveList(curChannelEntity)

        var powerEntity = RtkCommandEntity()
        powerEntity.cmd = RTKCMDEnum.UHF_POWER.cmd
        // Power, baud rate and protocol are saved as the mapping key at the selected position,
        // which is the same key readFromDB looks up.
        powerEntity.cmdValue = uhfPowerDropMap.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbPowerLevel).selectedIndex]
        vm.putCommandToSaveList(powerEntity)

        var baudRateEntity = RtkCommandEntity()
        baudRateEntity.cmd = RTKCMDEnum.UHF_BAUDRATE_AIR.cmd
        baudRateEntity.cmdValue = airBaudRate.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAirBaudRate).selectedIndex]
        vm.putCommandToSaveList(baudRateEntity)

        var crc = RtkCommandEntity()
        crc.cmd = RTKCMDEnum.UHF_PROTOCOL.cmd
        crc.cmdValue = radioProtocol.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex]

        vm.putCommandToSaveList(crc)

        var repeaterEntity = CommandEntityUtils.createCmdEntByView(
            findViewById<SettingItemSwitchBar>(R.id.swbRadioRepeater),
            RTKCMDEnum.DEVICE_RADIO_REPEATER
        )
        vm.putCommandToSaveList(repeaterEntity)

        var modeEntity = CommandEntityUtils.createCmdEntByView(
            findViewById<SettingItemSwitchBar>(R.id.swbPerformanceMode),
            RTKCMDEnum.UHF_PERFORMANCE_MODE
        )
        vm.putCommandToSaveList(modeEntity)

        var baseFixEntity = CommandEntityUtils.createCmdEntByView(
            findViewById<SettingItemSwitchBar>(R.id.swbBaseFix),
            RTKCMDEnum.UHF_BASE_FIX
        )
        vm.putCommandToSaveList(baseFixEntity)

        var baseIdEntity = CommandEntityUtils.createCmdEntByView(
            findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID),
            RTKCMDEnum.UHF_BASE_ID
        )
        vm.putCommandToSaveList(baseIdEntity)
        return true
    }

    /**
     * Rejects an empty frequency, and any frequency not strictly between 410 and 470 MHz, by
     * showing a toast and returning false; 463.125 passes. Only under FarLink, turning base fix on
     * also requires a base station ID.
     */
    private fun checkInput() : Boolean{
        val freqStr = findViewById<SettingItemEditTextBarPlus>(R.id.sdbFrequency).valueStr()
        if (freqStr.isNullOrEmpty()){
            ToastUtils.showShort("频率不能为空")
            return false
        }
        if (freqStr.toDouble() <= 410.0 || freqStr.toDouble() >= 470.0 ){
            ToastUtils.showShort(R.string.sthlib_app_UtfFrequencyDefaultTip)
            return false
        }

        val type = radioProtocol.keys.toList()[findViewById<HostItemSingleSelectDialogBar>(R.id.sdbProtocol).selectedIndex]

        if (type == RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value) {
            // The base ID is checked only when the base fix switch is on; with the switch off, an
            // empty ID is accepted.
            if (findViewById<SettingItemSwitchBar>(R.id.swbBaseFix).isChecked && findViewById<SettingItemEditTextBarPlus>(R.id.tvUHFBaseID).isEmpty()){
                ToastUtils.showShort("基准站ID不能为空")
                return false
            }
        }

        return true
    }


    // Builds channel number (starting at 1) to frequency (MHz) tables per radio protocol
    private fun  initRadioProtocolParam(){
        val farLinkMap = linkedMapOf<String ,String>()
        val southMap = linkedMapOf<String,String>()

        // Sixty entries. The pre-increment makes the first key "1", so "1" is 450.000, "21" is
        // 440.000 and "60" is 419.000.
        val ch =  "450.000|451.000|452.000|453.000|454.000|455.000|456.000|457.000|458.000|459.000|460.000|461.000|462.000|463.000|464.000|465.000|466.000|467.000|468.000|469.000|440.000|441.000|442.000|443.000|444.000|445.000|446.000|447.000|448.000|449.000|430.000|431.000|432.000|433.000|434.000|435.000|436.000|437.000|438.000|439.000|420.000|421.000|422.000|423.000|424.000|425.000|426.000|427.000|428.000|429.000|410.000|411.000|412.000|413.000|414.000|415.000|416.000|417.000|418.000|419.000"
        var index = 0
        ch.split("|").forEach() {
            farLinkMap["${++index}"] = it
        }

        // One hundred twenty entries: "1" is 463.125, "5" is 463.625 and "120" is 419.625.
        val channelList =
            "463.125|464.125|465.125|466.125|463.625|464.625|465.625|466.625|460.125|460.625|461.125|461.625|462.125|462.625|467.125|467.625|468.125|469.125|468.625|469.625|450.125|451.125|452.125|453.125|454.125|455.125|456.125|457.125|458.125|459.125|450.625|451.625|452.625|453.625|454.625|455.625|456.625|457.625|458.625|459.625|440.125|441.125|442.125|443.125|444.125|445.125|446.125|447.125|448.125|449.125|440.625|441.625|442.625|443.625|444.625|445.625|446.625|447.625|448.625|449.625|430.125|431.125|432.125|433.125|434.125|435.125|436.125|437.125|438.125|439.125|430.625|431.625|432.625|433.625|434.625|435.625|436.625|437.625|438.625|439.625|420.125|421.125|422.125|423.125|424.125|425.125|426.125|427.125|428.125|429.125|420.625|421.625|422.625|423.625|424.625|425.625|426.625|427.625|428.625|429.625|410.125|411.125|412.125|413.125|414.125|415.125|416.125|417.125|418.125|419.125|410.625|411.625|412.625|413.625|414.625|415.625|416.625|417.625|418.625|419.625"

        var index2 = 0
        channelList.split("|").forEach() {
            southMap["${++index2}"] = it
        }

        // Stored under the protocol command values, so lookups through radioProtocol keys in
        // onProtocolChange, onPassagewayChange and readFromDB find them.
        protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_FARLINK.value] = farLinkMap
        protocolParamsMap[RTKCMDParamsEnum.RADIO_PROTOCOL_SOUTH.value] = southMap
    }

    /**
     * Shows or hides the extra frequency picker. The argument is a View visibility constant such
     * as VISIBLE, INVISIBLE or GONE.
     */
    fun setSdbFrequencyMoreVisibility(visibility: Int) {
        mRootView.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbFrequencyMore).visibility = visibility
    }

}
