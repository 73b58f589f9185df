/*
 * Connects the device over Wi-Fi through ConnectWifiViewModel and shows the name of the network
 * the phone is joined to. onViewCreated finds the views, makes the SSID bar open the system Wi-Fi
 * settings, and subscribes to connection events and SSID updates. onResume refreshes the SSID and
 * the buttons, and sends the user to location settings if the phone's own GPS is off. The connect
 * button resets the network, lets the view model connect or disconnect, then stores the last TCP
 * host and port. Button state is read from DeviceManager.rtkDevice, not from the view model.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.NetworkUtils;
import com.garnovex.app.component.device.viewmodel.ConnectWifiViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public class DeviceConnectWifiExtFragment extends DeviceConnectFragment implements View.OnClickListener {

    private Button buttonDebug;
    private Button buttonConnect;
    private SettingItemSelectDialogBar ssidBar;

    /**
     * These are the host and port that saveLastDeviceConnectionInfo stores. Nothing in this class
     * assigns them again, so the stored values are these initial ones.
     */
    private String strLastDeviceTcpHost = "10.1.1.1";
    private int intLastDeviceTcpPort = 65432;

    private ConnectWifiViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This method only inflates the layout. View lookup and observers come in onViewCreated,
        // where getViewLifecycleOwner is available.
        return inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi_ext, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonDebug = view.findViewById(R.id.buttonDebug);
        buttonConnect = view.findViewById(R.id.buttonConnect);
        ssidBar = view.findViewById(R.id.item_connect_ssid);

        buttonConnect.setOnClickListener(this);
        buttonDebug.setOnClickListener(this);
        ssidBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // The extras ask the Wi-Fi settings screen for a button bar with "done" and "back"
                // labels.
                intent.putExtra("extra_prefs_show_button_bar", true);
                intent.putExtra("extra_prefs_set_next_text", "完成");
                intent.putExtra("extra_prefs_set_back_text", "返回");
                startActivity(intent);
            }
        });

        // The view model must be created before intiListener, which observes its LiveData.
        viewModel = new ViewModelProvider(this).get(ConnectWifiViewModel.class);
        intiListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取网络信息以保证显示最新数据
        viewModel.updateConnectedSSID();
        updateButtonState();
        // 提醒打开GPS
        if (!GnssDeviceUtils.isSelfGpsEnable(getActivity())) {
            ShowTipsInfo(getString(R.string.sthlib_app_setting_open_gps));
            SystemClock.sleep(500);
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    private void intiListener() {
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                // After a connection, NetworkUtils is asked to change the mobile network, then the
                // buttons are refreshed. A failure only shows a tip and leaves the buttons
                // unchanged.
                if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                    NetworkUtils.forceChangeMobileNetWork(requireContext());
                    updateButtonState();
                } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    ShowTipsInfo(getString(R.string.sthlib_app_connect_fail));
                } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                    updateButtonState();
                } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                    // On a device exception, the device is disconnected and the user told only if
                    // it still reports being connected.
                    if (DeviceManager.rtkDevice.isConnected()) {
                        DeviceManager.rtkDevice.disconnect();
                        ShowTipsInfo(getString(R.string.sthlib_app_device_distance_connect));
                    }
                }
            }
        });

        viewModel.getConnectedSSID().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ssidBar.setValue(s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonDebug) {
            Intent intent = new Intent(getContext(), SerialDebuggingActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.buttonConnect) {
            // The network is reset before every connect or disconnect. The view model decides
            // which of the two to do, using the given builder.
            NetworkUtils.resetNetWork(requireContext());
            viewModel.connectOrDisConnectDevice(rtkDeviceBuilderDefine);
            saveLastDeviceConnectionInfo();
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

    private void updateButtonState() {
        // The state comes straight from DeviceManager.rtkDevice. Connected shows the disconnect
        // text and reveals the debug console button; otherwise the connect text shows and the
        // debug button is gone.
        buttonConnect.setText(getString(DeviceManager.rtkDevice.isConnected() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        // 显示控制台页面
        buttonDebug.setVisibility(DeviceManager.rtkDevice.isConnected() ? View.VISIBLE : View.GONE);
    }
}
