/*
 * Connection screen for adapter devices: it lists the device models held by
 * ConnectIOAdapterViewModel, highlights the view model's current index, and toggles the connection
 * through the view model. The list reaches the RecyclerView first from getAdapterDevices and later
 * from its LiveData. The select-index LiveData enables or disables connect and redraws the
 * highlight, and a checkbox feeds the show-all setting back to the view model. After a connect
 * click, the base definition is saved together with the selected model's two names. The connect
 * label and debug visibility follow the connection state on view creation and on each device
 * event.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.viewmodel.ConnectIOAdapterViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.AdapterDevicesManager;
import com.garnovex.device.DeviceEvent;
import com.garnovex.test.R;

import java.util.List;

public class DeviceConnectIOAdapterFragment extends DeviceConnectFragment implements View.OnClickListener {

    // Views
    private RecyclerView recyclerView;
    /**
     * Holds whatever list was last passed in, by reference and unfiltered, so the view model's
     * list decides what is shown.
     */
    private CustomAdapter adapter;
    private Button btnConnect;
    private Button btnDebug;
    private CheckBox checkBox;

    // ViewModel
    private ConnectIOAdapterViewModel viewModel;

    /**
     * Location permission is requested every time the view is created, and both callbacks are
     * empty. Nothing here waits on or reacts to the result, and connecting proceeds either way.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 请求位置权限
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        // 权限已获取，不处理
                    }

                    @Override
                    public void onDenied(List<String> list, List<String> list1) {
                        // 权限被拒绝，不处理
                    }
                }).request();

        // 加载布局
        View view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_ioadapter, container, false);

        // 初始化 RecyclerView
        recyclerView = view.findViewById(R.id.rv_handbooks);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(ConnectIOAdapterViewModel.class);

        // 初始化适配器
        adapter = new CustomAdapter(viewModel.getAdapterDevices());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // 初始化按钮
        btnConnect = view.findViewById(R.id.button_Connect);
        btnDebug = view.findViewById(R.id.button_Debug);
        btnConnect.setOnClickListener(this);
        btnDebug.setOnClickListener(this);

        // 初始化复选框
        checkBox = view.findViewById(R.id.showAllCheckBox);

        // 设置复选框状态
        checkBox.setChecked(viewModel.isShowAllAdapter());

        // 设置复选框监听器
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Attached only after setChecked restores the view model's value, so that initial
            // restore is not sent back to setShowAllAdapter. Each later toggle is forwarded, and
            // the list redraws only when getAdapterDevicesLiveData emits.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 更新 ViewModel 中的状态
                viewModel.setShowAllAdapter(isChecked);
            }
        });

        // 观察 ViewModel 数据
        observeData();

        // 观察设备事件
        observeDeviceEvent();

        return view;
    }

    /**
     * The first button update happens here, after onCreateView has assigned every view and the
     * view model, since updateButtonState uses both.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 更新按钮状态
        updateButtonState();
    }

    private void observeData() {
        // 观察选择索引变化
        viewModel.getSelectIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectIndex) {
                // -1 means no adapter model was detected: a tip is shown and connect is disabled.
                // Any other index enables connect. A null value would throw on intValue().
                if (selectIndex.intValue() == -1) {
                    ShowTipsInfo("未检测到适配机型~ 选择其他通信模式");
                    btnConnect.setEnabled(false);
                } else {
                    btnConnect.setEnabled(true);
                }

                // Rebinds every row so the highlight follows getIndex().
                adapter.notifyDataSetChanged();
            }
        });

        // 观察适配器设备列表变化
        viewModel.getAdapterDevicesLiveData().observe(getViewLifecycleOwner(), new Observer<List<AdapterDevicesManager.DeviceModelDefine>>() {
            @Override
            public void onChanged(List<AdapterDevicesManager.DeviceModelDefine> adapterDevices) {
                // Replaces the adapter's list reference and redraws all rows.
                adapter.setDevices(adapterDevices);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void observeDeviceEvent() {
        // 观察设备事件
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                // 设备状态变化时更新按钮
                updateButtonState();
            }
        });
    }

    private void updateButtonState() {
        // 根据设备连接状态更新按钮
        setControlButton(R.id.button_Connect,
                getString(viewModel.isDeviceConnect() ? R.string.sthlib_app_disconnect : R.string.sthlib_app_connect)
        );
        // The debug button is visible only while connected.
        btnDebug.setVisibility(viewModel.isDeviceConnect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_Debug) {
            // 跳转到串口调试页面
            startActivity(new Intent(getContext(), SerialDebuggingActivity.class));
        } else if (view.getId() == R.id.button_Connect) {
            // 连接设备
            viewModel.connectOrDisConnectDevice(rtkDeviceBuilderDefine);

            // 保存上次连接的设备信息
            saveLastDeviceConnectionInfo();
        }
    }

    /**
     * Runs the base save first. Then, under the same context and definition check, it stores the
     * name and second name of the entry at getIndex() in the view model's list. getIndex() must be
     * a valid position in getAdapterDevices(), since -1 or an index past the end would throw. This
     * runs after every connect click, whichever way the connection went.
     */
    @Override
    public void saveLastDeviceConnectionInfo() {
        super.saveLastDeviceConnectionInfo();

        if (getContext() != null && rtkDeviceBuilderDefine != null) {
            // 保存设备型号信息
            SpStorageManage.getInstance().putEncode("last_device_mode_name",
                    viewModel.getAdapterDevices().get(viewModel.getIndex()).getName());
            SpStorageManage.getInstance().putEncode("last_device_mode_second_name",
                    viewModel.getAdapterDevices().get(viewModel.getIndex()).getSecondName());
        }
    }

    private class CustomAdapter extends RecyclerView.Adapter<CustomVH> {
        private List<AdapterDevicesManager.DeviceModelDefine> devices;

        public CustomAdapter(List<AdapterDevicesManager.DeviceModelDefine> devices) {
            this.devices = devices;
        }

        public void setDevices(List<AdapterDevicesManager.DeviceModelDefine> devices) {
            this.devices = devices;
        }

        @NonNull
        @Override
        public CustomVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_item_handbook, parent, false);
            return new CustomVH(view);
        }

        /**
         * The second name is shown whenever it is non-null, even if empty; only a null falls back
         * to the name. The row at getIndex() gets one fixed color and every other row gets the
         * other, so a change of index needs a rebind to move the highlight.
         */
        @Override
        public void onBindViewHolder(@NonNull CustomVH holder, int position) {
            // 设置设备名称
            if (devices.get(position).getSecondName() != null) {
                holder.tvHandbookName.setText(devices.get(position).getSecondName());
            } else {
                holder.tvHandbookName.setText(devices.get(position).getName());
            }

            // 高亮显示选中的项
            if (viewModel.getIndex() == position) {
                holder.view.setBackgroundColor(-1643531);
            } else {
                holder.view.setBackgroundColor(-1);
            }
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    /**
     * Keeps the row root, used for the background color, and the name text view, both looked up
     * once per holder.
     */
    static class CustomVH extends RecyclerView.ViewHolder {
        View view;
        TextView tvHandbookName;

        public CustomVH(@NonNull View itemView) {
            super(itemView);
            tvHandbookName = itemView.findViewById(R.id.handbook_name);
            this.view = itemView;
        }
    }
}
