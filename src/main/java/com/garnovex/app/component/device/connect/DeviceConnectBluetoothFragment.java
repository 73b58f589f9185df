/*
 * Shows a Bluetooth device list with search, connect and debug buttons, and keeps that screen in
 * step with a ConnectBluetoothViewModel. onCreateView requests Bluetooth permissions, wires the
 * views and a RecyclerView adapter over the view model's search and bonded lists, then registers
 * LiveData observers that refresh rows, scroll, toggle the search animation and react to device
 * events. Button taps and row taps go through the single onClick, which starts or stops discovery,
 * connects or disconnects, or changes the selected index. The view model owns the lists, the
 * selection and the search flag, while the fragment owns the progress dialog and the view state.
 */
package com.garnovex.app.component.device.connect;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.viewmodel.ConnectBluetoothViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.test.R;

import java.util.List;

/**
 * Acts as the click listener for its three buttons and for every list row; rows are told apart
 * from buttons by a non-null view tag holding the row position.
 */
public class DeviceConnectBluetoothFragment extends DeviceConnectFragment implements View.OnClickListener {

    //蓝牙搜索结果列表
    private BlueRecyclerAdapter mBlueItemAdapter; //列表适配器
    private LinearLayout mLoadingLayout;
    private ImageView mLoadingImageView;
    private Animation animation;

    /**
     * Static, so once a progress dialog fails to show, no later instance in the same process tries
     * again.
     */
    private static boolean mbShowLoading = true;
    /**
     * Holds the most recent connecting dialog, whether from an auto-connect seen at creation or
     * from a manual connect; device events dismiss it.
     */
    private ProgressDialog LoadingDialog;

    private RecyclerView recyclerView;
    private CheckBox showCheckBox;
    private Button buttonConnect;
    private Button buttonDebug;
    private Button buttonSearch;
    private ConnectBluetoothViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // From API 31 the runtime Bluetooth permissions are SCAN and CONNECT; older levels use the
        // legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.permission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                        }
                    })
                    .request();
        } else {
            PermissionUtils.permission(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                        }
                    })
                    .request();
        }
        View view = inflater.inflate(R.layout.sthlib_app_layout_device_connect_bluetooth, container, false);

        view.findViewById(R.id.buttonSearch).setOnClickListener(this);
        view.findViewById(R.id.buttonConnect).setOnClickListener(this);
        view.findViewById(R.id.buttonDebug).setOnClickListener(this);
        buttonConnect = view.findViewById(R.id.buttonConnect);
        buttonDebug = view.findViewById(R.id.buttonDebug);
        buttonSearch = view.findViewById(R.id.buttonSearch);
        mLoadingImageView = view.findViewById(R.id.blueSearchLoading);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.sthlib_ui_loading_animation);
        mLoadingLayout = view.findViewById(R.id.blueLoadingLayout);

        // Scoped to this fragment, so the lists, selection and flags survive a configuration
        // change that recreates the view.
        viewModel = new ViewModelProvider(this).get(ConnectBluetoothViewModel.class);
        // The adapter keeps the view model's list references and reads them at bind time; the
        // observers below only call notifyDataSetChanged.
        mBlueItemAdapter = new BlueRecyclerAdapter(viewModel.getSearchBlueList(), viewModel.getBondedBlueList());
        recyclerView = view.findViewById(R.id.blueSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mBlueItemAdapter);

        showCheckBox = view.findViewById(R.id.showCheckBox);
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write back to the view model.
        showCheckBox.setChecked(viewModel.isShowAllBluetooth());
        showCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setShowAllBluetooth(isChecked);
            }
        });

        // Every observer uses the view lifecycle owner, so it stops delivering once this view is
        // destroyed and is re-registered when a new view is created.
        observeData();
        observeDeviceEvent();
        observeScrollIndex();
        observeSearchStatus();
        observeSelectIndex();

        //设备正在自动连接时，显示等待对话框，连接后不关闭界面
        if (DeviceManager.rtkDevice.connectionStatus() == Device.ConnectionStatus.CONNECTING) {
            viewModel.setNeedClose4Connect(false);
            try {
                // Non-indeterminate and cancelable, and unlike the manual connect dialog it can
                // also be dismissed by touching outside.
                LoadingDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothAutoConnectingTips), false, true);
                LoadingDialog.setCanceledOnTouchOutside(true);
                LoadingDialog.setMax(10);
            } catch (Exception e) {
                mbShowLoading = false;
            }
        }

        return view;
    }

    @Override
    public void saveLastDeviceConnectionInfo() {
        super.saveLastDeviceConnectionInfo();
        if (null != getContext()) {
            if (rtkDeviceBuilderDefine != null) {
                SpStorageManage.getInstance().putEncode("strLastDeviceBluetoothAddress", viewModel.getLastDeviceBluetoothAddress());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here as well as on connect events so the buttons match a connection that already
        // existed when the screen opened.
        updateButtonState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonDebug) {
            // 启动新的Activity
            Intent intent = new Intent(getContext(), SerialDebuggingActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.buttonSearch) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and above, search needs both SCAN and fine location; if either is
                // missing, a request is made and this tap does nothing more.
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            } else {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            }
            // A true flag means no search is running, so the tap starts one; false or null takes
            // the stop branch. For example, a null value with the adapter not discovering only
            // shows a tip.
            if (Boolean.TRUE.equals(viewModel.getIsSearchLiveData().getValue())) {
                // Discovery is not started while location services are off; the user is sent to
                // the location settings screen instead.
                if (!GnssDeviceUtils.isGPSOpen(getActivity())) {
                    ShowTipsInfo(getString(R.string.sthlib_app_setting_open_gps));;
                    SystemClock.sleep(500);
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent1);
                    return;
                }
                viewModel.startSearchBlue();
            } else {
                if (!viewModel.getBlueAdapter().isDiscovering()) {
                    ShowTipsInfo(getString(R.string.sthlib_app_blue_search_no_info));;
                    return;
                }
                viewModel.stopSearchBlue();
            }
        } else if (v.getId() == R.id.buttonConnect) {
            // The same button disconnects when connected and otherwise connects the selected row,
            // so its label is kept in step by updateButtonState.
            if (viewModel.isDeviceConnect()) {
                viewModel.disconnectDevice();
            } else {
                int index = viewModel.getIndex();
                // -1 is the "nothing selected" index.
                if (index == -1) {
                    ShowTipsInfo("请先选择蓝牙设备");
                    return;
                }
                viewModel.connectDevice(rtkDeviceBuilderDefine);
                // Saved right after the connect call is issued, not after it succeeds.
                saveLastDeviceConnectionInfo();
                if (mbShowLoading) {
                    try {
                        LoadingDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothConnectingTips), false, true);
                        // Unlike the auto-connect dialog, this one cannot be closed by an outside
                        // touch, though the back key can still cancel it.
                        LoadingDialog.setMax(20);
                        LoadingDialog.setCanceledOnTouchOutside(false);
                    } catch (Exception e) {
                        mbShowLoading = false;
                    }
                }
            }
        } else if (v.getTag() != null) {
            // Selection is frozen while the device is connected or connecting, so the highlighted
            // row matches the device in use.
            if (!DeviceManager.rtkDevice.isConnected() && !DeviceManager.rtkDevice.isConnecting()) {
                viewModel.updateIndex((Integer) v.getTag());
            }
        }
    }

    private void observeDeviceEvent() {
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), deviceEvent -> {
// 处理Event事件
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                // The dismiss and close are delayed by 1000 ms on the main looper. The runnable
                // can outlive the view, so it rechecks the connection before dismissing and checks
                // isAdded before requireActivity, which would throw once detached.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (LoadingDialog != null) {
                            if (viewModel.isDeviceConnect()) {
                                LoadingDialog.dismiss();
                            }
                        }
                        if (isAdded()) {
                            // False when the screen opened during an auto-connect, so the user
                            // stays on this screen after that connection completes.
                            if (viewModel.isNeedClose4Connect()) {
                                requireActivity().finish();
                            }
                        }
                    }
                }, 1000);
                // Runs at once, without waiting for the delayed runnable.
                updateButtonState();
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // Also dismisses the dialog if it came from an auto-connect, then shows the
                // failure tip.
                if (LoadingDialog != null) {
                    LoadingDialog.dismiss();
                }
                ShowTipsInfo(getString(R.string.sthlib_app_connect_fail));;
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                updateButtonState();
            } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                // 处理设备异常
                ShowTipsInfo(getString(R.string.sthlib_app_device_distance_connect));;
            }
        });
    }

    private void observeSelectIndex() {
        // Rebinding every row moves the highlight, since onBindViewHolder compares each position
        // with the current index.
        viewModel.getSelectIndex().observe(getViewLifecycleOwner(), integer -> {
            mBlueItemAdapter.notifyDataSetChanged();
        });
    }

    private void observeScrollIndex() {
        viewModel.getScrollToIndex().observe(getViewLifecycleOwner(), index -> {
            // The index is handed straight to the RecyclerView and is not checked against the item
            // count here.
            recyclerView.scrollToPosition(index);
        });
    }

    private void observeData() {
        viewModel.getBondedBlueListLiveData().observe(getViewLifecycleOwner(), bluetoothDevices -> {
            // 处理数据更新
            mBlueItemAdapter.notifyDataSetChanged();
        });

        viewModel.getSearchBlueListLiveData().observe(getViewLifecycleOwner(), bluetoothDevices -> {
            // 处理数据更新
            mBlueItemAdapter.notifyDataSetChanged();
        });
    }

    private void observeSearchStatus() {
        viewModel.getIsSearchLiveData().observe(getViewLifecycleOwner(), isSearch -> {
            // 更新 UI，根据 isSearch 状态显示或隐藏加载图标
            if (isSearch) {
                hideLoadingAnimation();
                setControlButton(R.id.buttonSearch, getString(R.string.sthlib_app_search));
                buttonConnect.setEnabled(true);
            } else {
                showLoadingAnimation();
                setControlButton(R.id.buttonSearch, getString(R.string.sthlib_app_stop));
                buttonConnect.setEnabled(false);
            }
        });
    }

    private void updateButtonState() {
        // When connected, the connect button reads disconnect, the debug button shows and the
        // search button hides; when not, the reverse.
        setControlButton(R.id.buttonConnect,getString(viewModel.isDeviceConnect()? R.string.sthlib_app_disconnect:R.string.sthlib_app_connect));
        buttonDebug.setVisibility(viewModel.isDeviceConnect()?View.VISIBLE:View.GONE);
        buttonSearch.setVisibility(viewModel.isDeviceConnect()?View.GONE:View.VISIBLE);
    }

    private void showLoadingAnimation() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Uses the single Animation loaded in onCreateView; hideLoadingAnimation clears it from
        // the image view before hiding the layout.
        mLoadingImageView.startAnimation(animation);
    }

    private void hideLoadingAnimation() {
        mLoadingImageView.clearAnimation();
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Asks for the location permissions together with the Bluetooth ones on API 31 and
            // above, since onClick checks fine location before a search on every level.
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        }
                    })
                    .request();
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        }
                    })
                    .request();
        }
    }

    //--------------------------------------------------------------------------------------------------------
    //*******************************BlueRecyclerAdapter*****************************************
    private class BlueRecyclerAdapter extends RecyclerView.Adapter<BlueItemHolder> {

        /**
         * References handed in by the fragment; rows come only from searchBlueList, while
         * bondedBlueList only decides each row's icon.
         */
        List<BluetoothDevice>  searchBlueList;
        List<BluetoothDevice> bondedBlueList;

        public BlueRecyclerAdapter(List<BluetoothDevice> searchBlueList, List<BluetoothDevice> bondedBlueList) {
            this.searchBlueList = searchBlueList;
            this.bondedBlueList = bondedBlueList;
        }

        @Override
        public BlueItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
            return new BlueItemHolder(view);
        }

        @Override
        public void onBindViewHolder(BlueItemHolder holder, int position) {
            // The position indexes the search list directly, matching getItemCount.
            BluetoothDevice device = searchBlueList.get(position);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Returns before any view of the holder is set when the permission is missing, so
                // the row keeps whatever a previous bind left in it.
                if (ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else {
                // Before API 31 the bind stops only when both BLUETOOTH and fine location are
                // missing; either one alone lets it continue.
                if (ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // A null or empty name shows a placeholder string; a null address shows an empty
            // string.
            holder.blueName.setText((device.getName() == null || device.getName().length() == 0) ? getActivity().getString(R.string.sthlib_app_blue_search_null_name) : device.getName());
            holder.blueAddress.setText((device.getAddress() == null) ? "" : device.getAddress());

            //已经匹配蓝牙的图标
            if (bondedBlueList != null && bondedBlueList.size() > 0) {
                if (bondedBlueList.contains(device)) {
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                } else {
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_no);
                }
            } else {//匹配列表为空，搜索列表全是未匹配
                holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_no);
            }

            //选择的设备则高亮
            if (viewModel.getIndex()  == position) {
                Log.e("蓝牙连接","设备连接");
                holder.view.setBackgroundColor(0xFFE6EBF5);
            } else {
                holder.view.setBackgroundColor(0xffffffff);
            }

            // Debug logging only; it reads the current GNSS device and, where permitted, the row's
            // name, without changing the row.
            Log.e("蓝牙连接","当前的连接GNSS是否不为null......"+String.valueOf(GnssDeviceUtils.getGnss() != null));
            if (GnssDeviceUtils.getGnss() != null) {
                Log.e("蓝牙连接","当前的连接GNSS的SN"+GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("蓝牙连接","当前item的名称"+device.getName());
                }
            } else {
                if (ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(DeviceConnectBluetoothFragment.this.requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("蓝牙连接","当前item的名称"+device.getName());
                }
            }
            //当前连接的设备则切换图标
            if(GnssDeviceUtils.getGnss() != null && GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn().equalsIgnoreCase(device.getName())) {
                Log.e("蓝牙连接","设备状态改变");
                if (DeviceManager.rtkDevice.isConnected()) {//当前设备连接成功
                    Log.e("蓝牙连接","连接成功");
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                }else{//当前设备正在连接或者断开
                    Log.e("蓝牙连接","连接断开");
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                }
            }
            // The tag is the position at bind time; the notifyDataSetChanged calls rebind rows,
            // which keeps tags in step as the lists change.
            holder.itemView.setTag(position);
            // Row taps land in the fragment's onClick, in the branch that reads this tag.
            holder.itemView.setOnClickListener(DeviceConnectBluetoothFragment.this);
        }

        @Override
        public int getItemCount() {
            return searchBlueList.size();
        }
    }

    /**
     * Static, so holders keep no reference to the fragment; view is the row root, used for the
     * selection background.
     */
    static class BlueItemHolder extends RecyclerView.ViewHolder {
        TextView blueName;
        TextView blueAddress;
        ImageView imageViewBlue;
        View view;

        public BlueItemHolder(View itemView) {
            super(itemView);
            blueName = itemView.findViewById(R.id.textViewBlueName);
            blueAddress = itemView.findViewById(R.id.textViewBlueAddress);
            imageViewBlue = itemView.findViewById(R.id.imageViewBlue);
            view = itemView;
        }
    }
}
