/*
 * Shows a Wi-Fi picker whose first row starts a scan and whose other rows are the SSIDs from the
 * latest scan. onViewCreated builds the adapter, registers a scan-results callback on the
 * WiFiManager instance and registers a NetworkBroadcastReceiver for Wi-Fi and supplicant actions.
 * onDismiss unregisters both. Before scanning, startScanWifi requires device location to be on and
 * Wi-Fi to be enabled. If either is off, it opens location settings or turns Wi-Fi on and returns
 * without scanning. Picking an SSID row passes its WifiItem to listener and dismisses the dialog.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.component.device.connect.wifi.WiFiManager
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseCustomActivity

class WiFiScanDialogFragment : DialogFragment() {

    /**
     * Kept so that onDismiss unregisters the same instance. Null means nothing is registered.
     */
    private var receiver: WiFiManager.NetworkBroadcastReceiver? = null
    var listener: Listener? = null

    data class WifiItem(val name: String) {

    }

    /**
     * Assigned in onViewCreated. Any use before the view exists throws.
     */
    private lateinit var adapter: WifiListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sthlib_app_fragment_wifi_scan, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WifiListAdapter(
            R.layout.sthlib_app_item_wifi,
            mutableListOf(WifiItem("点击刷新"))
        )
        // Every list given to the adapter starts with the refresh row, so position 0 always means
        // scan. For example, results A and B give [refresh, A, B], and tapping position 2 selects
        // B. Only layout_content, registered in convert, triggers this listener.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (position == 0) {
                startScanWifi()
            } else {
                listener?.onSelect(adapter.getItem(position)!!)
                dismiss()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        wiFiManager = WiFiManager.getInstance(context)
        // The callback runs once per result set and hides the loading dialog only when the host is
        // a BaseCustomActivity.
        wiFiManager!!.setOnWifiScanResultsListener { scanResults ->
            if (requireActivity() is BaseCustomActivity) {
                (requireActivity() as BaseCustomActivity).HideLoadingDialog()
            }
            // wifiList is cleared first so earlier scans do not pile up. Duplicate SSIDs are kept,
            // and entries with a null SSID are dropped.
            wifiList.clear()
            wifiList.addAll(scanResults.filter { it.SSID != null }.map { WifiItem(it.SSID) })
            // A fresh list is built so the refresh row stays at index 0 and the adapter does not
            // share wifiList.
            val list = mutableListOf(WifiItem("点击刷新"))
            list.addAll(wifiList)
            adapter.setNewData(list)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        //监听wifi开启关闭的广播
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        //监听wifi连接变化的广播

        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
        val networkReceiver = WiFiManager.NetworkBroadcastReceiver()
        receiver = networkReceiver
        // The receiver is registered on the context here and removed in onDismiss.
        requireContext().registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * Set in onViewCreated. The non-null asserts in startScanWifi and onDismiss depend on that
     * having run.
     */
    private var wiFiManager: WiFiManager? = null
    private val wifiList = ArrayList<WifiItem>()

    private fun startScanWifi() {
        //连接wifi需要gps 开启
        if (!GnssDeviceUtils.isSelfGpsEnable(activity)) {
            // With location off, the toast is shown, the thread waits 500ms and location settings
            // opens. No scan starts, so the user must tap the refresh row again.
            showTipsInfo(getString(R.string.sthlib_app_setting_open_gps))
            SystemClock.sleep(500)

            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            return
        }
        if (!wiFiManager!!.isWifiEnabled) {
            // This only turns Wi-Fi on. A later tap on the refresh row starts the scan.
            wiFiManager!!.openWiFi()
        } else {
            if (requireActivity() is BaseCustomActivity) {
                (requireActivity() as BaseCustomActivity).ShowLoadingDialog(-1, 10000)

            }
            // The loading dialog is shown only for a BaseCustomActivity host, matching the check
            // that hides it when results arrive.
            wiFiManager!!.startScan()
        }
    }

    private fun showTipsInfo(tipInfo: String) {
        ToastUtils.showShort(tipInfo)
    }

    private class WifiListAdapter(lyRes: Int, data: MutableList<WifiItem>) :
        BaseQuickAdapter<WifiItem, BaseViewHolder>(lyRes, data) {
        override fun convert(helper: BaseViewHolder, item: WifiItem) {
            // Registers layout_content as a child click target, so a tap on it reaches the
            // setOnItemChildClickListener in onViewCreated.
            helper.addOnClickListener(R.id.layout_content)
            helper.setText(R.id.tv, item.name)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        receiver?.let {
            // The field is cleared after unregistering, so a second dismiss does not unregister
            // the receiver again.
            requireContext().unregisterReceiver(it)
            receiver = null
        }
        wiFiManager!!.removeOnWifiScanResultsListener()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: a 0.2 dim, full width, height that wraps content, centred.
        dialog!!.window!!.setDimAmount(0.2f)
        val attr = dialog!!.window!!.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.CENTER
        dialog!!.window!!.attributes = attr
    }

    override fun onDestroyView() {
        // The callback is also removed here, so results arriving after the view is gone do not
        // reach its adapter.
        wiFiManager?.removeOnWifiScanResultsListener()
        super.onDestroyView()
    }

    interface Listener {
        /**
         * Receives only SSID rows, never the refresh row at position 0.
         */
        fun onSelect(wifiItem: WifiItem)
    }
}
