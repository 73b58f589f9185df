/*
 * Switches the device link from Bluetooth to Wi-Fi. startChangeToWifi sets a 30-second timeout on
 * a main-looper Handler, registers the device event listener, and disconnects Bluetooth after
 * keeping the last four characters of the last Bluetooth address. If the phone is already on an
 * SSID ending in those characters, it connects at once. Otherwise it turns Wi-Fi on, registers a
 * broadcast receiver and a scan consumer, picks a matching SSID, enables its saved network and
 * connects once the supplicant reports COMPLETED. A connected event, a timeout or any failure ends
 * in endChangeToWifi, which clears the timer, flags, listeners and dialog. The companion flag
 * inProgress is shared by every instance in the process and blocks overlapping switches.
 */
package com.garnovex.sdk4business.util

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garnovex.app.model.system.SpStorageManage
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceEventListener
import com.garnovex.device.DeviceManager
import com.garnovex.device.DeviceType
import com.garnovex.sdk4business.SdkServiceApi
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseCustomActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 切换蓝牙到 WIFI 工具类
 */
class PluginBluetoothToWifiUtils(private val context: BaseCustomActivity) {
    /**
     * Values here are shared by all instances, so one running switch blocks a start from any other
     * instance.
     */
    companion object {
        const val TAG = "BluetoothToWifiUtils"
        /**
         * Milliseconds, so 30000 is 30 seconds; the timeout is set once per startChangeToWifi.
         */
        const val CHANGE_TIMEOUT = 30000L //切换超时时间
        /**
         * The Handler's "what" code; deviceEvent uses hasMessages on it to tell that a switch is
         * still inside its timeout window.
         */
        const val MESSAGE_TIMEOUT = 100 //超时消息标志
        //是否正在切换中
        var inProgress = false
    }

    //wifi管理
    private var wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    //监听wifi状态改变
    private val wifiBroadcastReceiver = NetworkBroadcastReceiver()
    //上次连接的蓝牙设备地址后4位，用于匹配WiFi名称
    private var lastBTName = ""
    //目标连接的Wifi名称
    private var targetSsid = ""
    //当前是否正在连接设备
    private var isConnectingDevice = false
    //是否正在连接WiFi
    private var isConnectingWifi = false
    //设备是否连接成功
    private var connectSuccess = false
    /**
     * Set through wifiConnectResult and called only on success, always with true.
     */
    private var callback: Callback? = null

    //处理设备事件监听
    private val deviceEvent = DeviceEventListener { event, _, _, _, _ ->
        if (event == DeviceEvent.DEVICE_CONNECTED) {
            //连接成功，切换结束
            endChangeToWifi(true)
        } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
            // Both flags are cleared so that connectTargetDevice's guard lets the retry below go
            // through.
            isConnectingDevice = false
            connectSuccess = false
            //连接失败，重连
            if (timeoutHandler.hasMessages(MESSAGE_TIMEOUT) && targetSsid.isNotEmpty()) {
                val wifiInfo = wifiManager.connectionInfo
                // connectionInfo.ssid carries surrounding quotes, so the target is quoted before
                // comparing, e.g. Rover-AB12 becomes "Rover-AB12".
                if (wifiInfo != null && wifiInfo.ssid == addDoubleQuotation(targetSsid)) {
                    Log.d(TAG, "try to reconnect")
                    connectTargetDevice()
                }
            }
        }
    }

    /**
     * 开始切换
     * @param showLoading 是否显示 loading 对话框
     */
     fun startChangeToWifi(showLoading: Boolean = true) {
        //防止重复调用
        if (inProgress) {
            return
        }

        // Clears any leftover timeout from an earlier run before setting a new one.
        timeoutHandler.removeCallbacksAndMessages(null)
        //30s超时
        timeoutHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, CHANGE_TIMEOUT)

        if (showLoading) {
            context.ShowLoadingDialogWhiteStyle(
                -1,
                context.getString(R.string.plugin_change_to_wifi_begin)
            )
        }

        // Set before the listener is registered and Bluetooth is disconnected, so a second call
        // returns early from here on.
        inProgress = true
        connectSuccess = false
        //注册结果监听
        DeviceManager.rtkDevice.registerEventListener(deviceEvent)

        //首先断开当前蓝牙连接
        if (disconnectBTDevice()) {
            if (showLoading) {
                // After one second the dialog is shown again, but only if the switch has not ended
                // in the meantime; the check runs on the main thread.
                context.lifecycleScope.launch(Dispatchers.IO) {
                    //延迟 1 秒后，仍在切换中则再次显示 Loading
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        if (inProgress) {
                            context.ShowLoadingDialogWhiteStyle(
                                -1,
                                context.getString(R.string.plugin_change_to_wifi_begin)
                            )
                        }
                    }
                }
            }
            //检查是否已经连接到 Wifi
            val wifiInfo = wifiManager.connectionInfo
            // connectionInfo may be null, so ssid may be null as well.
            val ssid = wifiInfo?.ssid
            //已连接到有效的WiFi
            if(!ssid.isNullOrEmpty()){
                // Drops the first and last characters, i.e. the quotes: "Rover-AB12" (with quotes)
                // gives Rover-AB12.
                val currentSsid = ssid.substring(1).run { substring(0, length - 1) }
                Log.d(TAG, "startChangeToWifi: currentSsid:$currentSsid")
                // Already on a matching network, so the receiver and scan are skipped and only the
                // device connection is started.
                if (currentSsid.endsWith(lastBTName)) {
                    targetSsid = currentSsid
                    connectTargetDevice()
                    return
                }
            }
            //注册 wifi 状态监听
            try {
                val intentFilter = IntentFilter().apply {
                    addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                    addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                    addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
                }
                // The receiver's NETWORK_STATE_CHANGED branch moves the flow on once a Wi-Fi
                // connection completes.
                context.registerReceiver(wifiBroadcastReceiver, intentFilter)
                NetworkUtils.removeOnWifiChangedConsumer(scanConsumer)
            } catch (e: Exception) {
            }

            // Reached only when the current network did not match; matching then happens through
            // scan results.
            openAndScanWifi()
        }
    }

    /**
     * 结束切换
     */
    fun endChangeToWifi(isSuccess: Boolean) {
        // The timeout is removed first, so the Handler cannot fire changeToWifiFailed after the
        // switch has already ended.
        timeoutHandler.removeCallbacksAndMessages(null)
        isConnectingDevice = false
        isConnectingWifi = false
        inProgress = false
        // The loading dialog is hidden only while the activity is not pausing.
        if (!context.isPausing) {
            context.HideLoadingDialog()
        }
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEvent)
        // Unregistering a receiver that was never registered throws IllegalArgumentException. That
        // happens when the already-connected shortcut skipped registration, and the catch absorbs
        // it.
        try {
            NetworkUtils.removeOnWifiChangedConsumer(scanConsumer)
            context.unregisterReceiver(wifiBroadcastReceiver)
        } catch (e: Exception) {
        }
        // On failure, callback is not called; only success sets connectSuccess and notifies.
        if (isSuccess) {
            connectSuccess = true
            ToastUtils.showShort(R.string.plugin_change_to_wifi_end)
            callback?.onWifiConnectResult(connectSuccess)
        }
    }

    /**
     * 超时结束
     */
    private val timeoutHandler = Handler(Looper.getMainLooper()) {
            // Runs for any message on this Handler; only MESSAGE_TIMEOUT is ever sent, so this is
            // the 30-second expiry. Returning true marks the message handled.
            changeToWifiFailed()
            ToastUtils.showShort(R.string.plugin_change_to_wifi_timeout)
            return@Handler true
    }

    /**
     * 断开当前蓝牙设备
     */
    private fun disconnectBTDevice() : Boolean{
        // Without a connected device there is nothing to switch from; changeToWifiFailed also
        // opens the connection screen.
        if (DeviceManager.rtkDevice == null ||DeviceManager.rtkDevice.isConnected == false) {
            ToastUtils.showShort(R.string.plugin_change_to_wifi_not_connect_device)
            changeToWifiFailed()
            return false
        }
        //当前未连接蓝牙设备
        if (DeviceManager.rtkDevice.dataLinkType != DeviceType.Bluetooth) {
            ToastUtils.showShort(R.string.plugin_change_to_wifi_not_connect_bt_device)
            changeToWifiFailed()
            return false
        }
        //上次连接的蓝牙设备
        var lastBT =
            SpStorageManage.getInstance().getDecodeString("strLastDeviceBluetoothAddress", "")
        // A missing address fails the switch. Otherwise only its last four characters are kept,
        // e.g. 00:11:22:33:AB:CD gives B:CD, and both scan results and the current SSID are
        // matched against that suffix.
        if (lastBT.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.plugin_change_to_wifi_not_connect_bt_device)
            changeToWifiFailed()
            return false
        }
        //只取后4位通过搜索匹配用
        lastBTName = if (lastBT.length > 4) lastBT.substring(lastBT.length - 4) else lastBT
        Log.i(TAG, "disconnectBTDevice: lastBTName=$lastBTName")

        // Auto-reconnect is turned off before disconnecting, so the Bluetooth link is not brought
        // back up during the switch.
        DeviceManager.rtkDevice.setAutoReconnect(false,3000)
        DeviceManager.rtkDevice.disconnect()
        return true
    }

    /**
     * 通过 WLAN 连接目标设备
     */
    private fun connectTargetDevice() {
        // Called only once the phone is on the target network, so the Wi-Fi attempt counts as
        // finished.
        isConnectingWifi = false
        // The receiver, the shortcut path and the failure retry can all call this; the guard
        // allows one pending device connection at a time and none after success.
        if (!isConnectingDevice && !connectSuccess) {
            isConnectingDevice = true
            Log.d(TAG, "connectTargetDevice")
            // Waits two seconds on IO, then calls connectWlanDevice on the main thread; the
            // outcome returns through deviceEvent.
            context.lifecycleScope.launch(Dispatchers.IO) {
                //延迟 2 秒后在主线程连接
                delay(2000)
                withContext(Dispatchers.Main) {
                    GnssDeviceConnectUtil.connectWlanDevice(null)
                }
            }
        }
    }

    /**
     * 切换失败
     */
    private fun changeToWifiFailed() {
        // Ends the switch without calling the callback, then opens the connected-device screen
        // through SdkServiceApi.
        endChangeToWifi(false)
        SdkServiceApi.startConnectedActivity()
    }

    /**
     * 打开并扫描 wifi
     */
    private fun openAndScanWifi() {
        // Wi-Fi is switched on first; the scan consumer is added only when both location and Wi-Fi
        // state permissions are granted.
        NetworkUtils.setWifiEnabled(true)
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
        ) {
            NetworkUtils.addOnWifiChangedConsumer(scanConsumer)
        } else {
            ToastUtils.showShort(R.string.plugin_change_to_wifi_lack_permission)
            changeToWifiFailed()
        }
    }

    /**
     * 链接wifi
     */
    private fun connectToWifi(ssid: String) {
            // Stops listening for scan results once a candidate has been chosen.
            NetworkUtils.removeOnWifiChangedConsumer(scanConsumer)
            targetSsid = ssid
            if (NetworkUtils.getSSID() == targetSsid) {
                Log.i(TAG, "connectToWifi: already connected to ssid:${targetSsid}")
                connectTargetDevice()
                return
            }

            // Only one enableNetwork request at a time, and none while a device connection is
            // pending.
            if (!isConnectingWifi && !isConnectingDevice) {
                Log.d(TAG, "connectToWifi: $ssid")
                val config = getConfigFromConfiguredNetworksBySsid(ssid)
                if (null == config) {
                    // Without a saved configuration the phone cannot join the network, so the
                    // switch fails.
                    ToastUtils.showLong(R.string.plugin_change_to_wifi_connect_first)
                    changeToWifiFailed()
                } else {
                    val netId = config.networkId
                    // A networkId of -1 means the configuration is not usable.
                    if (-1 != netId) {
                        isConnectingWifi = true
                        // Asks the system to join this saved network; the result arrives as a
                        // NETWORK_STATE_CHANGED broadcast.
                        wifiManager.enableNetwork(netId, true)
                    } else {
                        ToastUtils.showLong(R.string.plugin_change_to_wifi_connect_first)
                        changeToWifiFailed()
                    }
                }
            }
    }

    /**
     * 获取配置网络
     */
    private fun getConfigFromConfiguredNetworksBySsid(ssid: String): WifiConfiguration? {
        var newSsid = ssid
        // For example, Rover-AB12 becomes "Rover-AB12" with quotes, matching the format of
        // WifiConfiguration.SSID.
        newSsid = addDoubleQuotation(newSsid)

        //扫描WiFi的SSID和WifiConfiguration的SSID的字符串的格式有区别，（WifiConfiguration的SSID会多两个双引号），需要替换为WifiConfiguration的SSID字符串格式才能匹配的上
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reading the saved networks needs fine location permission; without it the method
            // returns null.
            val configuredNetworks = wifiManager.configuredNetworks
            for (config in configuredNetworks) {
                if (config.SSID == newSsid) {
                    val netConfig = config.toString()
                    // Uses the text of the configuration. A match that mentions hasEverConnected
                    // is accepted only if it reads true; a match without that field is accepted as
                    // is.
                    if (netConfig.contains("hasEverConnected")) {
                        if (netConfig.contains(" hasEverConnected: true")) {
                            // The matching configuration is marked enabled and written back before
                            // it is returned.
                            config.status = WifiConfiguration.Status.ENABLED
                            wifiManager.updateNetwork(config)
                            return config
                        }
                    } else {
                        config.status = WifiConfiguration.Status.ENABLED
                        wifiManager.updateNetwork(config)
                        return config
                    }
                }
            }
        }
        // Null means no permission or no usable saved network, which connectToWifi treats as
        // failure.
        return null
    }

    /**
     * 添加网络配置
     */
    private fun addNetwork(wifiConfig: WifiConfiguration): Int {
        // Returns the new id only if adding the network and saving the configuration both succeed,
        // otherwise -1.
        var netId = wifiManager.addNetwork(wifiConfig)
        if (-1 != netId && wifiManager.saveConfiguration()) {
            return netId
        }
        return -1
    }

    inner class NetworkBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            action?.let {
                when (it) {
                    // Scan completion is only logged; candidates are picked by scanConsumer.
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {//扫描结果
                        val wifiListUpdated =
                            intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                        Log.i(TAG, "onReceive: WIFI扫描  ${if (wifiListUpdated) "完成" else "未完成"}")
                    }
                    WifiManager.NETWORK_STATE_CHANGED_ACTION -> {//网络状态变化
                        Log.i(TAG, "onReceive: NETWORK_STATE_CHANGED_ACTION")
                        val wifiInfo = wifiManager.connectionInfo
                        // Only a COMPLETED supplicant state counts as a finished connection; other
                        // network state changes are ignored.
                        if (wifiInfo != null && wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                            val ssid = wifiInfo.ssid
                            Log.i(TAG, "onReceive: 网络连接成功 ssid = $ssid,targetSsid = $targetSsid")

                            if (targetSsid.isNotEmpty()) {
                                // Skips placeholder SSIDs such as "<unknown ssid>", which the
                                // platform reports when the real name is not readable.
                                if (!ssid.contains("unknown")) {
                                    isConnectingWifi = false
                                    // The right network leads to the device connection; any other
                                    // completed network triggers another attempt to join the
                                    // target.
                                    if (ssid == addDoubleQuotation(targetSsid)) {
                                        connectTargetDevice()
                                    } else {
                                        connectToWifi(targetSsid)
                                    }
                                }
                            }
                        }
                    }
                    // Wi-Fi on/off changes are only logged and do not affect the flow.
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {//WIFI开关状态变化
                        val state = intent.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE,
                            WifiManager.WIFI_STATE_UNKNOWN
                        )
                        when (state) {
                            WifiManager.WIFI_STATE_DISABLED -> {
                                Log.i(TAG, "onReceive: WIFI 已关闭")
                            }
                            WifiManager.WIFI_STATE_DISABLING -> {
                                Log.i(TAG, "onReceive: 正在关闭 WIFI...")
                            }
                            WifiManager.WIFI_STATE_ENABLED -> {
                                Log.i(TAG, "onReceive: WIFI 已打开")
                            }
                            WifiManager.WIFI_STATE_ENABLING -> {
                                Log.i(TAG, "onReceive: 正在打开 WIFI...")
                            }
                            WifiManager.WIFI_STATE_UNKNOWN -> {
                                Log.i(TAG, "onReceive: WIFI 状态未知!")
                            }
                            else -> {
                                Log.i(TAG, "onReceive: WIFI 状态未知!")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every scan result whose SSID ends with the Bluetooth suffix is passed to connectToWifi. Null
     * results or lists are ignored.
     */
    private val scanConsumer = Utils.Consumer<NetworkUtils.WifiScanResults> {
            val scanResults = it?.allResults
            scanResults?.let { scrs ->
                for (sr in scrs) {
                    val ssid = sr.SSID
                    Log.d(TAG, "openAndScanWifi: $ssid")
                    if (ssid.endsWith(lastBTName)) {
                        connectToWifi(ssid)
                    }
                }
            }
    }

    private fun addDoubleQuotation(str: String): String {
        // An empty string is returned unchanged rather than becoming a pair of quotes.
        return if (TextUtils.isEmpty(str)) str else "\"$str\""
    }

    /**
     * True only when there is an active network and it reports connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivity =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivity.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Implemented by callers that want to know when the Wi-Fi switch succeeds.
     */
    interface Callback {
        fun onWifiConnectResult(result: Boolean)
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    fun wifiConnectResult(call: Callback) {
        callback = call
    }
}
