/*
 * Lets the user scan for Wi-Fi networks, join an open one, and connect or disconnect the GNSS
 * device over a WLAN socket. Creating the view turns Wi-Fi on if needed, shows the current
 * network, registers a Wi-Fi broadcast receiver and starts a scan behind a progress dialog that
 * closes after 3 seconds. onResume sets this fragment as the WiFiManager singleton's enabled, scan
 * and connect listener, and onPause removes it. Tapping an open network joins it and retries on
 * failure. The connect button builds the device content from the IP field, registers
 * deviceEventListener and connects. Device events come back through App.post and update the
 * connect and debug buttons.
 */
package com.garnovex.app.component.device.connect;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.App;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.connect.wifi.OnWifiConnectListener;
import com.garnovex.app.component.device.connect.wifi.OnWifiEnabledListener;
import com.garnovex.app.component.device.connect.wifi.OnWifiScanResultsListener;
import com.garnovex.app.component.device.connect.wifi.SecurityModeEnum;
import com.garnovex.app.component.device.connect.wifi.WiFiManager;
import com.garnovex.app.component.device.connect.wifi.WifiListAdapter;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.GlobalDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.utils.content.MapContentProvider;

import java.lang.ref.WeakReference;
import java.util.List;

@Deprecated
public class DeviceConnectWifiFragment extends DeviceConnectFragment implements  View.OnClickListener,
        OnWifiScanResultsListener,OnWifiConnectListener,OnWifiEnabledListener, AdapterView.OnItemClickListener{
    private View view;
    private List<ScanResult> scanResults;
    private WifiListAdapter wifiListAdapter;
    private WiFiManager wiFiManager;
    /**
     * The network last tapped in the list; the failure callback compares against it and retries
     * joining it.
     */
    private ScanResult mScanResult;
    /**
     * True for the 3 seconds after a scan starts. During that time refreshData also accepts empty
     * results.
     */
    private boolean isResfreshWLAN = false;
    private WiFiManager.NetworkBroadcastReceiver networkBroadcastReceiver = null;
    private TextView wifiConnected;
    private Button buttonConnect;
    private View buttonSearch;
    private View buttonDebug;
    /**
     * Host activity, held weakly; used to show and hide its loading dialog.
     */
    private WeakReference<DeviceConnectActivity> mContext;
    /**
     * Reset to 0 on each tap and incremented on each failure, so retries stop once it reaches 10.
     */
    private int  connectCount = 0;
    private ProgressDialog LoadingDialog;
    private SettingItemEditTextBarPlus ipAddressEditPlus;

    /**
     * Host and port of the last connect attempt; saveLastDeviceConnectionInfo writes them to
     * storage.
     */
    private  String  strLastDeviceTcpHost = "";
    private  int  intLastDeviceTcpPort = 0;
    private String connSSID = "";
    public DeviceConnectWifiFragment(WeakReference<DeviceConnectActivity> context) {
        this.mContext = context;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi, container,false);
        ListView wifiListView = view.findViewById(R.id.wifi_list);
        wifiConnected = view.findViewById(R.id.wifiConnected);
        wifiListAdapter = new WifiListAdapter(getActivity());
        buttonConnect = view.findViewById(R.id.buttonConnect);
        wifiListView.setAdapter(wifiListAdapter);
        wifiListView.setOnItemClickListener(this);
        view.findViewById(R.id.buttonSearch).setOnClickListener(this);
        view.findViewById(R.id.buttonDebug).setOnClickListener(this);
        view.findViewById(R.id.buttonConnect).setOnClickListener(this);
        buttonSearch = view.findViewById(R.id.buttonSearch);
        buttonDebug = view.findViewById(R.id.buttonDebug);

        wiFiManager = WiFiManager.getInstance(getActivity());
        // Wi-Fi is opened before the current connection info is read.
        if(!wiFiManager.isWifiEnabled()){
            wiFiManager.openWiFi();
        }
       // The SSID is skipped when it contains "unknown". Otherwise its quotes are stripped, so a
       // reported "\"Lab\"" is shown as Lab.
       if(!wiFiManager.getConnectionInfo().getSSID().contains("unknown")){
           String connected = wiFiManager.getConnectionInfo().getSSID().replace("\"","");
           wifiConnected.setText(connected);
       }
        // Must follow the lookup of buttonDebug above, because updateButtonState sets that
        // button's visibility.
        updateButtonState();
        // Registered on the activity here and unregistered in onDestroy.
        networkBroadcastReceiver = new WiFiManager.NetworkBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        getActivity().registerReceiver(networkBroadcastReceiver,filter);
        startWifiScanLoading();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //开启WiFi模式修改ip
        ipAddressEditPlus = requireActivity().findViewById(R.id.ipAddress);
        if (DeviceConnectActivity.allowWifiModeChangeIP) {
            ipAddressEditPlus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list replaces the shown list only inside the scan window. A 0-result callback 1 s
     * after a scan starts clears the list, but one at 5 s leaves it as it was.
     */
    public void refreshData(List<ScanResult> scanResultsNew) {
        if (scanResultsNew.size()>0 || isResfreshWLAN){
            wifiListAdapter.refreshData(scanResultsNew);
        }
    }

    @Override
    public void onWiFiConnectSuccess(String ssid) {
        String connected = ssid.replace("\"","");
        if(  connSSID.equals(connected)){
            ShowTipsInfo(ssid + getString(R.string.sthlib_app_connect_success));
        }
        wifiConnected.setText(connected);
        mContext.get().HideLoadingDialog();
    }

    @Override
    public void onWiFiConnectLog(String log) {
    }

    @Override
    public void onWiFiConnectFailure(String ssid) {
        connectCount ++;
       if( mScanResult != null ) {
            Log.i("Show", ssid + " ," + mScanResult.SSID + "  " + connectCount);
            if (!TextUtils.isEmpty(ssid) && ssid.equalsIgnoreCase(mScanResult.SSID) ) {
                connectFaile(ssid);
            } else if(connectCount <10 ){
                SecurityModeEnum secarity = wiFiManager.getSecurityMode(mScanResult);
                if ( secarity == SecurityModeEnum.OPEN){
                    wiFiManager.connectOpenNetwork(mScanResult.SSID);
                }
            }else{
                connectFaile(ssid);
            }
        }
    }

    /**
     * Ends a join attempt by hiding the loading dialog and clearing the connected-network label.
     */
    private  void connectFaile(String ssid) {
        mContext.get().HideLoadingDialog();
        wifiConnected.setText("");
    }

    @Override
    public void onWifiEnabled(boolean enabled) {
    }

    @Override
    public void onScanResults(List<ScanResult> scanResults) {
        refreshData(scanResults);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        if(!buttonConnect.isEnabled()){
            ShowTipsInfo(getString(R.string.sthlib_app_wifi_disconnect_tip));
            return;
        }
        mScanResult = (ScanResult) wifiListAdapter.getItem(position);
        SecurityModeEnum secarity = wiFiManager.getSecurityMode(mScanResult);
        if ( secarity == SecurityModeEnum.OPEN){
          wiFiManager.connectOpenNetwork(mScanResult.SSID);
            connSSID = mScanResult.SSID;
            connectCount = 0;
            mContext.get().ShowLoadingDialog(6000,"正在连接WiFi");
        }else{
            ShowTipsInfo(getString(R.string.sthlib_app_wifi_connect_device_tip));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wiFiManager.removeOnWifiEnabledListener();
        wiFiManager.removeOnWifiScanResultsListener();
        wiFiManager.removeOnWifiConnectListener();
    }
    @Override
    public void onResume() {
        super.onResume();
        wiFiManager.setOnWifiEnabledListener(this);
        wiFiManager.setOnWifiScanResultsListener(this);
        wiFiManager.setOnWifiConnectListener(this);
    }

    /**
     * Sets the scan flag and starts a scan, then shows a cancelable dialog. After 3000 ms the flag
     * is cleared and the dialog dismissed. If showing the dialog throws, the delayed reset is not
     * posted, so the flag stays set until a later scan posts one.
     */
    private void startWifiScanLoading() {
        isResfreshWLAN = true;
        wiFiManager.startScan();
        try {
            LoadingDialog = ProgressDialog.show(getActivity(), "", "wlan 扫描", false, true);
            LoadingDialog.setCanceledOnTouchOutside(true);
            LoadingDialog.setMax(1);
            // Created on the calling thread's looper, which is the main thread in both callers.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    isResfreshWLAN = false;
                    LoadingDialog.dismiss();
                }
            }, 3000L);
        } catch (Exception e) {
        }
    }

    /**
     * Each device event is re-posted through App.post before it is handled. On connect, the device
     * is announced to DeviceServices and initialised, and the button update is queued on the main
     * looper. An exception while connected disconnects the device and shows a tip.
     */
    DeviceEventListener deviceEventListener = new DeviceEventListener() {

        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... objects) {
            App.post(new Runnable() {
                @Override
                public void run() {
                    if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                        DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                        DeviceManager.rtkDevice.getAPI().initDevice();
                        Handler delay = new Handler(Looper.getMainLooper());
                        delay.post(new Runnable() {
                            @Override
                            public void run() {
                                updateButtonState();
                            }
                        });
                    } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                        ShowTipsInfo(getString(R.string.sthlib_app_connect_fail));
                    } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                        updateButtonState();
                    } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                        if (DeviceManager.rtkDevice.isConnected()) {
                            DeviceManager.rtkDevice.disconnect();
                            ShowTipsInfo(getString(R.string.sthlib_app_device_distance_connect));
                        }
                    }
                }
            });
        }
    };

    @Override
    public DeviceEventListener getDeviceEventListener() {
        return deviceEventListener;
    }

    /**
     * Reads the device's connected state on each call. The connect button shows "disconnect" and
     * the debug button appears only while the device is connected.
     */
    private void updateButtonState() {
        buttonConnect.setText(getString(DeviceManager.rtkDevice.isConnected()?R.string.sthlib_app_disconnect:R.string.sthlib_app_connect));
        buttonDebug.setVisibility(DeviceManager.rtkDevice.isConnected()?View.VISIBLE:View.GONE);
    }
    @Override
    public void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
        if(networkBroadcastReceiver!=null)
            getActivity().unregisterReceiver(networkBroadcastReceiver);
        // Closed here while its window still exists, so the delayed dismiss of a scan still
        // running does nothing.
        if (LoadingDialog != null) LoadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.buttonSearch){
            if (!GnssDeviceUtils.isSelfGpsEnable(getActivity())) {
                ShowTipsInfo(getString(R.string.sthlib_app_setting_open_gps));

                SystemClock.sleep(500);
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                return;
            }
            if(!wiFiManager.isWifiEnabled()){
                wiFiManager.openWiFi();
            }
            startWifiScanLoading();
            scanResults = wiFiManager.getScanResults();
            refreshData(scanResults);
        }else  if(v.getId() == R.id.buttonDebug){
           Intent intent =  new Intent(getContext(),SerialDebuggingActivity.class);
            startActivity(intent);
        }else  if(v.getId() == R.id.buttonConnect){
            if(DeviceManager.rtkDevice.isConnected()){
                DeviceManager.rtkDevice.disconnect();
                updateButtonState();
            }
            else {
                MapContentProvider mapContentProvider = new MapContentProvider();

                String host;
                // An empty IP field falls back to the fixed default host. The port is always
                // 65432.
                if (ipAddressEditPlus.isEmpty()) {
                    host = "10.1.1.1";
                } else {
                    host = ipAddressEditPlus.valueStr();
                }

                mapContentProvider.putString("host", host);
                mapContentProvider.putInt("port", 65432);
                // Both waiting times are set to 30*1000L = 30000 before the content is built.
                GlobalDeviceContent.setMaxConnectionWaitingTime(30*1000L);
                GlobalDeviceContent.setSocketMaxConnectionWaitingTime(30*1000L);
                GpsDefaultContent gpsDefaultContent = new GpsDefaultContent(mapContentProvider);
                GnssDeviceUtils.setBaseProviderDeviceContent(gpsDefaultContent);
                DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().content(gpsDefaultContent)
                        .deviceBuilderDefine(rtkDeviceBuilderDefine)
                        .brand("South")
                        .deviceType(DeviceType.Gnss)
                        .dataLink(DeviceType.WLAN));
                // Stores the builder definition in DeviceManager's static field, next to the
                // device built with it.
                DeviceManager.rtkDeviceBuilderDefine = rtkDeviceBuilderDefine;
                // Registered before connect so the connect result reaches this listener.
                DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
                DeviceManager.rtkDevice.connect();
                strLastDeviceTcpHost = host;
                intLastDeviceTcpPort = 65432;

                this.saveLastDeviceConnectionInfo();
            }
        }
    }

    @Override
    public void saveLastDeviceConnectionInfo() {
        super.saveLastDeviceConnectionInfo();
        if (getContext() != null && rtkDeviceBuilderDefine != null) {
            SpStorageManage.getInstance().putEncode("strLastDeviceTcpHost", strLastDeviceTcpHost);
            SpStorageManage.getInstance().putEncode("intLastDeviceTcpPort", intLastDeviceTcpPort);
        }
    }
}
