/*
 * Lets the user pick a serial port path and baud rate, then connects or disconnects the device
 * through ConnectSerialPortFragmentViewModel. onCreateView wires the views, gets the view model
 * and registers LiveData observers that fill the two selector bars with the path list, the baud
 * list and the preselected values. A click on the connect button checks both selections, asks the
 * view model to connect, then saves the chosen path and baud. Connection events and onResume
 * refresh the button label and whether the debug button is shown. While a device is connected, the
 * selectors refuse to open.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.viewmodel.ConnectSerialPortFragmentViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.List;

public class DeviceConnectSerialPortFragment extends DeviceConnectFragment implements View.OnClickListener {
    SettingItemSelectDialogBar pathBar;
    SettingItemSelectDialogBar baudBar;
    private View view = null;
    private View buttonDebug = null;
    /**
     * Last path and baud that passed the checks in onClick. The baud starts at 38400, matching the
     * default shown in baudBar. Both values are written to storage by
     * saveLastDeviceConnectionInfo.
     */
    private String strLastDeviceSerialPath = "";
    private int intLastDeviceSerialBaud = 38400;
    private ConnectSerialPortFragmentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sthlib_app_fragment_device_connect_serial_port, container, false);
        view.findViewById(R.id.buttonConnect).setOnClickListener(this);
        view.findViewById(R.id.buttonDebug).setOnClickListener(this);
        buttonDebug = view.findViewById(R.id.buttonDebug);
        pathBar = view.findViewById(R.id.layout_serial_port_path);
        baudBar = view.findViewById(R.id.layout_serial_port_baud);

        pathBar.setOnClickListener(this);
        baudBar.setOnClickListener(this);

        // This default stays on screen until the view model's selected-baud LiveData delivers a
        // value, which then overwrites it through observeData.
        baudBar.setValue("38400");

        // The view model is scoped to this fragment. It must exist before observeDeviceEvent and
        // observeData run, because both read its LiveData.
        viewModel = new ViewModelProvider(this).get(ConnectSerialPortFragmentViewModel.class);
        observeDeviceEvent();
        observeData();
        return view;
    }

    @Override
    public void saveLastDeviceConnectionInfo() {
        // The superclass save runs whatever the outcome of the check below.
        super.saveLastDeviceConnectionInfo();
        // The serial keys are written only when the fragment is attached and a device builder has
        // been set.
        if (getContext() != null && rtkDeviceBuilderDefine != null) {
            SpStorageManage.getInstance().putEncode("strLastDeviceSerialPath", strLastDeviceSerialPath);
            SpStorageManage.getInstance().putEncode("intLastDeviceSerialBaud", intLastDeviceSerialBaud);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_serial_port_path) {
            // Path and baud cannot be changed while connected, so a tip is shown instead of the
            // picker. The baud branch below follows the same rule.
            if (viewModel.isDeviceConnect()) {
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }
            pathBar.clickShow();
        } else if (view.getId() == R.id.layout_serial_port_baud) {
            if (viewModel.isDeviceConnect()) {
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }
            baudBar.clickShow();
        } else if (view.getId() == R.id.buttonDebug) {
            Intent intent = new Intent(getContext(), SerialDebuggingActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.buttonConnect) {
            // The same button toggles: if connected it disconnects, otherwise it checks the
            // selections and connects.
            if (viewModel.isDeviceConnect()) {
                viewModel.disconnectDevice();
            } else {
                String strPath = pathBar.getValue();
                if (TextUtils.isEmpty(strPath)) {
                    ShowTipsInfo("请选择正确的串口路径");
                    return;
                }
                String strBaud = baudBar.getValue();
                if (TextUtils.isEmpty(strBaud)) {
                    ShowTipsInfo("请选择正确的波特率");
                    return;
                }
                // The selected baud text is parsed to a number, e.g. "115200" becomes 115200.
                int intBaud = Integer.parseInt(strBaud);
                // The fields are set before connectDevice, so saveLastDeviceConnectionInfo stores
                // this attempt's settings even if the connection later fails. A failure is
                // reported only through the event observer.
                strLastDeviceSerialPath = strPath;
                intLastDeviceSerialBaud = intBaud;
                viewModel.connectDevice(rtkDeviceBuilderDefine, strPath, intBaud);
                saveLastDeviceConnectionInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The connection state may have changed while the screen was hidden, so the buttons are
        // refreshed from the view model.
        updateButtonState();
    }

    private void observeDeviceEvent() {
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                // Every event refreshes the buttons; only a failed connection also shows a tip.
                if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    ShowTipsInfo(getString(R.string.sthlib_app_connect_fail));
                }
                updateButtonState();
            }
        });
    }

    private void observeData() {
        // The options and current selections come from the view model. The observers are bound to
        // the view's lifecycle, so they stop when the view is destroyed.
        viewModel.getSerialPortPathList().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                pathBar.setListData(strings);
            }
        });

        viewModel.getSerialPortBaudList().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                baudBar.setListData(strings);
            }
        });

        viewModel.getSelectedPath().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                pathBar.setValue(s);
            }
        });

        viewModel.getSelectedBaud().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                baudBar.setValue(s);
            }
        });
    }

    private void updateButtonState() {
        // The label and the debug button both follow isDeviceConnect. Connected shows the
        // disconnect text and reveals the console button; otherwise the connect text shows and the
        // console button is gone.
        setControlButton(R.id.buttonConnect, getString(viewModel.isDeviceConnect() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect));
        // 显示控制台页面
        buttonDebug.setVisibility(viewModel.isDeviceConnect() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
