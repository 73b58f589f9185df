/*
 * GPS connection screen with a connect button and a serial-debug button. A connect click first
 * ensures location permission, then toggles the connection through ConnectGPSFragmentViewModel and
 * saves the inherited device definition. The connect label and the debug button's visibility
 * follow the view model's connection state, refreshed on each device event and on each resume. The
 * debug button is shown only while connected.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.viewmodel.ConnectGPSFragmentViewModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.test.R;

import java.util.List;

public class DeviceConnectGPSFragment extends DeviceConnectFragment implements View.OnClickListener {

    // Views
    private View view = null;
    private View buttonDebug = null;

    // ViewModel
    private ConnectGPSFragmentViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 加载布局
        view = inflater.inflate(R.layout.sthlib_app_frament_device_connect_gps, container, false);

        // 设置按钮点击监听器
        View buttonConnect = view.findViewById(R.id.buttonConnect);
        buttonConnect.setOnClickListener(this);

        View buttonDebug = view.findViewById(R.id.buttonDebug);
        buttonDebug.setOnClickListener(this);

        // Stores the same view the local variable above found. updateButtonState reads this field,
        // so it must be assigned here before onResume runs.
        this.buttonDebug = view.findViewById(R.id.buttonDebug);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(ConnectGPSFragmentViewModel.class);

        // 观察设备事件
        observeDevice();

        return view;
    }

    /**
     * Only fine location is checked. When it is missing, both fine and coarse are requested, and
     * connect and save wait for the callback. When it is already granted, connect and save run at
     * once.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonDebug) {
            // 跳转到串口调试页面
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (view.getId() == R.id.buttonConnect) {
            // 检查位置权限
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 请求位置权限
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .callback(new PermissionUtils.FullCallback() {
                            // The connection is attempted only from here. onDenied below does
                            // nothing, so a refused request leaves the state and label unchanged.
                            @Override
                            public void onGranted(List<String> list) {
                                // 权限授予后连接设备
                                viewModel.connectOrDisConnectDevice(rtkDeviceBuilderDefine);
                                saveLastDeviceConnectionInfo();
                            }

                            @Override
                            public void onDenied(List<String> list, List<String> list1) {
                                // 权限被拒绝，不做处理
                            }
                        }).request();
            } else {
                // 已有权限，直接连接设备
                viewModel.connectOrDisConnectDevice(rtkDeviceBuilderDefine);
                saveLastDeviceConnectionInfo();
            }
        }
    }

    /**
     * Refreshes the label on every resume, independent of device events.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 更新按钮状态
        updateButtonState();
    }

    private void observeDevice() {
        // 观察设备事件
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                // 设备状态变化时更新按钮
                updateButtonState();
            }
        });
    }

    /**
     * The text is set through the inherited setControlButton by id. buttonDebug must already be
     * assigned in onCreateView.
     */
    private void updateButtonState() {
        // 根据设备连接状态更新按钮
        setControlButton(R.id.buttonConnect, getString(
                viewModel.isDeviceConnect() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect
        ));

        buttonDebug.setVisibility(viewModel.isDeviceConnect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
