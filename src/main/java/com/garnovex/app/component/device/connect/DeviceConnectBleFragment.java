/*
 * Shows a Bluetooth device list backed by a ConnectBleViewModel and lets the user scan, pick a
 * row, and connect or disconnect the shared RTK device. onCreateView inflates the layout, builds
 * the adapter over the view model's search and bonded lists, and registers LiveData observers.
 * Button and row clicks go to the view model, and the observers refresh the list, the buttons and
 * the progress dialog. The dialog field is shared by the click path and the event observer. A
 * static flag turns dialogs off for every instance once showing one throws.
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
import android.provider.Settings;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.viewmodel.ConnectBleViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.RTKCommand;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;

import java.util.List;

/**
 * A single click listener serves the search, connect and debug buttons as well as every list row,
 * which the adapter binds to this fragment.
 */
public class DeviceConnectBleFragment extends DeviceConnectFragment implements View.OnClickListener {
    private ConnectBleViewModel viewModel;
    private BlueRecyclerAdapter mBlueItemAdapter;
    /**
     * Holds whichever progress dialog was shown last, either the auto-connect one from
     * onCreateView or the connect one from onClick. The connected and failed event handlers
     * dismiss it.
     */
    private ProgressDialog LoadingDialog;
    /**
     * Static, so once any instance fails to show a dialog, no later instance in the same process
     * shows the connect dialog again. Example: ProgressDialog.show throws once, the flag becomes
     * false, and every later connect tap skips the dialog.
     */
    private static boolean mbShowLoading = true;
    private RecyclerView recyclerView;
    private Button buttonConnect;
    private Button buttonDebug;
    private Button buttonSearch;
    private CheckBox showCheckBox;
    private ImageView mLoadingImageView;
    private Animation animation;
    private LinearLayout mLoadingLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value 31 is Android 12 (S). From that level on, scanning and connecting need runtime
        // permissions instead of the legacy BLUETOOTH and BLUETOOTH_ADMIN ones. Both callbacks are
        // empty, so the result is not acted on here; the search click checks permissions again.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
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
        // The three buttons get this fragment as their click listener before their references are
        // stored in fields.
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
        // The view model is scoped to this fragment, so it outlives view re-creation. The adapter
        // holds the two list objects it returns, not copies made here.
        viewModel = new ViewModelProvider(this).get(ConnectBleViewModel.class);
        mBlueItemAdapter = new BlueRecyclerAdapter(viewModel.getSearchBlueList(), viewModel.getBondedBlueList());
        recyclerView = view.findViewById(R.id.blueSearch);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mBlueItemAdapter);
        // If the shared device is already connecting when the view is built, a cancelable dialog
        // covers the screen. A tap outside closes it. If showing it throws, the static flag turns
        // off the connect dialog too.
        if (DeviceManager.rtkDevice.connectionStatus() == Device.ConnectionStatus.CONNECTING) {
            try {
                LoadingDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothAutoConnectingTips), false, true);
                LoadingDialog.setCanceledOnTouchOutside(true);
                LoadingDialog.setMax(10);
            } catch (Exception ex) {
                mbShowLoading = false;
            }
        }
        showCheckBox = view.findViewById(R.id.showCheckBox);
        // The box starts from the view model's flag, and each toggle writes the new value straight
        // back.
        showCheckBox.setChecked(viewModel.isShowAllBluetooth());
        showCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setShowAllBluetooth(isChecked);
            }
        });
        // Observers are registered after the adapter, the recycler and the buttons exist, because
        // their callbacks use those fields. LiveData delivers the current value once the view
        // lifecycle starts.
        observeData();
        observeDeviceEvent();
        observeScrollIndex();
        observeSearchStatus();
        observeSelectIndex();
        return view;
    }

    @Override
    public void saveLastDeviceConnectionInfo() {
        // The parent's save runs first. The Bluetooth address is then stored under its key only
        // when the fragment is attached and a builder definition is set.
        super.saveLastDeviceConnectionInfo();
        if (getContext() != null && null != rtkDeviceBuilderDefine) {
            SpStorageManage.getInstance().putEncode("strLastDeviceBluetoothAddress", viewModel.getLastDeviceBluetoothAddress());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Button state is set here, after onCreateView has filled the button fields that
        // updateButtonState uses.
        super.onActivityCreated(savedInstanceState);
        updateButtonState();
    }

    @Override
    public void onClick(View v) {
        // The debug button opens the serial debugging screen. It is visible only while connected
        // (see updateButtonState).
        if (v.getId() == R.id.buttonDebug) {
            Intent intent = new Intent(getContext(), SerialDebuggingActivity.class);
            startActivity(intent);
            return;
        }
        if (v.getId() == R.id.buttonSearch) {
            // On Android 12 and later, a search needs both the scan and the fine-location
            // permissions; below that, only fine location. A missing one triggers a request and
            // returns, so the search starts only on a later tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            } else {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            }
            // A null value counts as not true. A true value is the idle state (see
            // observeSearchStatus), so the tap starts a scan; any other value stops it.
            if (Boolean.TRUE.equals(viewModel.getIsSearchLiveData().getValue())) {
                // Without location services on, this shows a tip, waits 500 ms on the calling
                // thread, then opens the system location settings instead of scanning.
                if (!GnssDeviceUtils.isGPSOpen(getActivity())) {
                    ShowTipsInfo(getString(R.string.sthlib_app_setting_open_gps));

                    SystemClock.sleep(500);
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    viewModel.startSearchBlue();
                }
            } else {
                if (Boolean.TRUE.equals(viewModel.getIsSearchLiveData().getValue())) {
                    ShowTipsInfo(getString(R.string.sthlib_app_blue_search_no_info));

                } else {
                    viewModel.stopSearchBlue();
                }
            }
            return;
        }
        if (v.getId() == R.id.buttonConnect) {
            // The button toggles: it disconnects when connected. Otherwise it needs a selected
            // row, where index -1 means nothing is selected.
            if (viewModel.isDeviceConnect()) {
                viewModel.disconnectDevice();
            } else {
                if (viewModel.getIndex() == -1) {
                    ShowTipsInfo("请先选择蓝牙设备");
                    return;
                }
                // The connect request is issued first, then the address is saved, and only then is
                // the dialog shown. This dialog can be cancelled with back but not by a tap
                // outside.
                viewModel.connectDevice(rtkDeviceBuilderDefine);
                saveLastDeviceConnectionInfo();

                if (mbShowLoading) {
                    try {
                        LoadingDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sthlib_app_BluetoothConnectingTips), false, true);
                        LoadingDialog.setMax(20);
                        LoadingDialog.setCanceledOnTouchOutside(false);
                    } catch (Exception ex) {
                        mbShowLoading = false;
                    }
                }
            }
            return;
        }
        // Reached only for clicks that match none of the button ids. Rows carry their adapter
        // position as the tag, so this records the selection in the view model.
        if (v.getTag() != null) {
            viewModel.updateIndex((int) v.getTag());
        }
    }

    private void observeDeviceEvent() {
        // The connected event sends seven device queries, then waits 3000 ms on the main looper
        // before updating the UI. Failed, disconnected and exception events act at once.
        viewModel.getEventLiveData().observe(getViewLifecycleOwner(), new Observer<DeviceEvent>() {
            @Override
            public void onChanged(DeviceEvent deviceEvent) {
                if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                    RTKSendCommand.sendCMD(new RTKCommand("DEVICE.INFO.SN"));
                    RTKSendCommand.sendCMD(new RTKCommand("DEVICE.CUR_LANGUAGE"));
                    RTKSendCommand.sendCMD(new RTKCommand("DEVICE.AVAILABLE_LANGUAGE"));
                    RTKSendCommand.sendCMD(new RTKCommand("DEVICE.VOICE_ENABLE"));
                    RTKSendCommand.sendCMD(new RTKCommand("GNSS.FIX_MODE"));
                    RTKSendCommand.sendCMD(new RTKCommand("ELECFENCE.ALARM_ENABLE"));
                    RTKSendCommand.sendCMD(new RTKCommand("ELECFENCE.AUTH_SCOPE"));
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed only if the device still reports connected
                            // after the delay. If it dropped in those three seconds, the dialog
                            // stays up.
                            if (LoadingDialog != null && viewModel.isDeviceConnect()) {
                                LoadingDialog.dismiss();
                            }
                            // The isAdded check comes first because requireActivity throws when
                            // the fragment is detached. When the view model asks to close after
                            // connecting, the host activity finishes.
                            if (isAdded() && viewModel.isNeedClose4Connect()) {
                                requireActivity().finish();
                            }
                            // A detached fragment stops here, so button and adapter updates never
                            // touch a dead view.
                            if (!isAdded()) {
                                return;
                            }
                            updateButtonState();
                            mBlueItemAdapter.notifyDataSetChanged();
                        }
                    }, 3000);
                } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    // On failure the dialog is closed if one was ever shown, and a failure tip
                    // appears.
                    if (LoadingDialog != null) {
                        LoadingDialog.dismiss();
                    }
                    ShowTipsInfo(getString(R.string.sthlib_app_connect_fail));
                } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                    updateButtonState();
                } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                    ShowTipsInfo(getString(R.string.sthlib_app_device_distance_connect));
                }
            }

        });
    }

    private void observeSelectIndex() {
        // A change of selected index redraws every row, because row highlight is decided in
        // onBindViewHolder by comparing with viewModel.getIndex().
        viewModel.getSelectIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer Integer) {
                mBlueItemAdapter.notifyDataSetChanged();
            }
        });
    }

    private void observeScrollIndex() {
        viewModel.getScrollToIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer Integer) {
                // The emitted value is an adapter position in the search list.
                recyclerView.scrollToPosition(Integer);
            }
        });
    }

    private void observeData() {
        // Both observers ignore the emitted list and just redraw. This works because the adapter
        // reads the list objects it was given at construction.
        viewModel.getBondedBlueListLiveData().observe(getViewLifecycleOwner(), new Observer<List<BluetoothDevice>>() {
            @Override
            public void onChanged(List<BluetoothDevice> bluetoothDevices) {
                mBlueItemAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getSearchBlueListLiveData().observe(getViewLifecycleOwner(), new Observer<List<BluetoothDevice>>() {
            @Override
            public void onChanged(List<BluetoothDevice> bluetoothDevices) {
                mBlueItemAdapter.notifyDataSetChanged();
            }
        });
    }

    private void observeSearchStatus() {
        // True is treated as idle: the animation is hidden, the button reads "search" and connect
        // is enabled. False shows the animation, relabels the button "stop" and disables connect,
        // so no connection starts mid-scan.
        viewModel.getIsSearchLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSearchLiveData) {
                if (isSearchLiveData) {
                    hideLoadingAnimation();
                    setControlButton(R.id.buttonSearch, getString(R.string.sthlib_app_search));
                    buttonConnect.setEnabled(true);
                } else {
                    showLoadingAnimation();
                    setControlButton(R.id.buttonSearch, getString(R.string.sthlib_app_stop));
                    buttonConnect.setEnabled(false);
                }
            }
        });
    }

    private void updateButtonState() {
        // Everything follows isDeviceConnect. Connected shows "disconnect" and the debug button
        // and hides search; disconnected shows "connect" and search and hides debug.
        setControlButton(R.id.buttonConnect, viewModel.isDeviceConnect() ? getString(R.string.sthlib_app_disconnect) : getString(R.string.sthlib_app_connect));
        buttonDebug.setVisibility(viewModel.isDeviceConnect() ? View.VISIBLE : View.GONE);
        buttonSearch.setVisibility(viewModel.isDeviceConnect() ? View.GONE : View.VISIBLE);
    }

    private void showLoadingAnimation() {
        // The animation object is loaded once in onCreateView and reused for every start.
        mLoadingLayout.setVisibility(View.VISIBLE);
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
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 12 and later, coarse and fine location are requested together with scan and
        // connect; below that, only the two location permissions. The callbacks do nothing, so the
        // user must tap search again after granting.
        if (sdkInt >= 31) {
            //需要请求的定位和BLE权限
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
            //只需要请求定位权限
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

    /**
     * Rows come only from the search list. The bonded list is used just to pick each row's icon by
     * membership.
     */
    private class BlueRecyclerAdapter extends RecyclerView.Adapter<BlueItemHolder> {
        List<BluetoothDevice> searchBlueList;
        List<BluetoothDevice> bondedBlueList;

        public BlueRecyclerAdapter(List<BluetoothDevice> searchBlueList, List<BluetoothDevice> bondedBlueList) {
            this.searchBlueList = searchBlueList;
            this.bondedBlueList = bondedBlueList;
        }

        @NonNull
        @Override
        public BlueItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
            return new BlueItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BlueItemHolder holder, int position) {
            BluetoothDevice blueItem;
            // The device is taken before the permission checks. If a needed permission is missing,
            // the method returns before setting any text, icon, tag or click listener on the
            // holder.
            blueItem = searchBlueList.get(position);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else {
                if (ActivityCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // An empty or null name falls back to a localized placeholder, and a null address is
            // shown as an empty string.
            holder.blueName.setText(blueItem.getName() == null || blueItem.getName().length() == 0 ? getActivity().getString(R.string.sthlib_app_blue_search_null_name) : blueItem.getName());
            holder.blueAddress.setText(blueItem.getAddress() == null ? "" : blueItem.getAddress());

            // First pass at the icon: the bonded icon if the bonded list contains this device,
            // otherwise the not-bonded icon. An empty or null bonded list always gives the
            // not-bonded icon.
            if (bondedBlueList != null && bondedBlueList.size() > 0) {
                if (bondedBlueList.contains(blueItem)) {
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                } else {
                    holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_no);
                }
            } else {
                holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_no);
            }
            // The row whose position equals the view model's selected index gets a highlight
            // color; every other row is reset to white. The reset matters because recycled holders
            // keep their old background.
            if (viewModel.getIndex() == position) {
                Log.e("蓝牙连接", "设备连接");
                holder.view.setBackgroundColor(0xFFE6EBF5);
            } else {
                holder.view.setBackgroundColor(0xFFFFFFFF);
            }

            Log.e("蓝牙连接", "当前的连接GNSS是否不为null......" + String.valueOf(GnssDeviceUtils.getGnss() != null));
            if (GnssDeviceUtils.getGnss() != null) {
                Log.e("蓝牙连接", "当前的连接GNSS的SN" + GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN)
                        == PackageManager.PERMISSION_GRANTED) {
                    Log.e("蓝牙连接", "当前item的名称" + blueItem.getName());
                }
            } else {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH)
                        == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("蓝牙连接", "当前item的名称" + blueItem.getName());
                }
            }

            // Second pass, which overrides the first: if the connected GNSS serial matches this
            // device name ignoring case, the icon shows connection state. Example: serial "AB12"
            // and name "ab12" with rtkDevice connected gives the success icon; disconnected gives
            // the bonded icon.
            if (GnssDeviceUtils.getGnss() != null) {
                if (GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn().equalsIgnoreCase(blueItem.getName())) {
                    Log.e("蓝牙连接", "设备状态改变");
                    if (DeviceManager.rtkDevice.isConnected()) {
                        Log.e("蓝牙连接", "连接成功");
                        holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_connect_status_success);
                    } else {
                        Log.e("蓝牙连接", "连接断开");
                        holder.imageViewBlue.setBackgroundResource(R.drawable.sthlib_app_blue_yes);
                    }
                }
            }

            // The tag is the bind-time position, which onClick passes to updateIndex, and the
            // fragment itself handles the click.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(DeviceConnectBleFragment.this);
        }

        @Override
        public int getItemCount() {
            return searchBlueList.size();
        }
    }

    /**
     * Caches the row's child views once per holder. The view field is the row root, whose
     * background marks selection.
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
