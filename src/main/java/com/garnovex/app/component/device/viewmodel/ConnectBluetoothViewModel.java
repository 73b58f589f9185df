/*
 * Backs a Bluetooth device-picker screen. It gathers bonded and discovered Bluetooth devices into
 * one search list, tracks which entry is selected, and connects the shared DeviceManager.rtkDevice
 * to the chosen entry. System Bluetooth broadcasts feed discovery results into the list, and
 * device events from rtkDevice become LiveData updates for the view. The search list, index and
 * needClose4Connect are shared state: connectDevice reads the entry at index, so updateIndex must
 * be given a valid position first. The serial-number handlers move a matching entry to position 0
 * and set index to 0. The receiver and the event listener are removed in onCleared.
 */
package com.garnovex.app.component.device.viewmodel;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConnectBluetoothViewModel extends AndroidViewModel {

    /**
     * Bonded devices come first, then discovered ones appended by the receiver, and
     * startSearchBlue clears it. This same list instance is posted through searchBlueListLiveData,
     * so observers hold a reference that later in-place changes also affect.
     */
    private List<BluetoothDevice> mSearchBlueList = new ArrayList<BluetoothDevice>();
    /**
     * Filled once in the constructor and not refreshed afterwards; disconnectDevice posts it as
     * the list to show.
     */
    private List<BluetoothDevice> mBondedBlueList = new ArrayList<BluetoothDevice>();
    private BluetoothAdapter mBlueAdapter;

    /**
     * Position in mSearchBlueList of the selected device, or -1 for none. It is reset to -1 on
     * connect failure, on disconnection and on a new search, and set to 0 when the serial-number
     * match moves a device to the front.
     */
    private int index = -1;
    /**
     * Starts true and is cleared when an entry is moved to the top after a serial-number match; it
     * is only read back through isNeedClose4Connect.
     */
    private boolean needClose4Connect = true;
    /**
     * Set in connectDevice before the permission check, so it changes even when that call returns
     * early to request permissions.
     */
    private String strLastDeviceBluetoothAddress="";

    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    /**
     * true means no search is running and false means discovery is in progress. startSearchBlue
     * posts false; the discovery-finished broadcast and stopSearchBlue post true.
     */
    private MutableLiveData<Boolean> isSearchLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> scrollToIndex = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> searchBlueListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> bondedBlueListLiveData = new MutableLiveData<>();

    //创建时设备已在连接中
    private boolean isAutoConnect = false;
    /**
     * Cached copy of the stored preference, starting false. The receiver reads this field, so it
     * reflects the preference only after isShowAllBluetooth() or setShowAllBluetooth has run.
     */
    private boolean isShowAllBluetooth;

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    public ConnectBluetoothViewModel(Application application) {
        super(application);

        // If the shared device is already connecting or connected when the screen opens, listen to
        // it now. A connection still in progress is flagged as auto-connect, so its
        // DEVICE_CONNECTED event skips initDevice.
        if (DeviceManager.rtkDevice.isConnecting() || isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND); //搜索蓝牙设备
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); //设备配对状态变化
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); //扫描模式变化
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); //蓝牙状态改变
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); //搜索蓝牙设备完毕
        // Registered on the application context rather than an activity, so it stays active until
        // onCleared unregisters it.
        getApplication().registerReceiver(receiver, intentFilter);

        isSearchLiveData.postValue(true);

        mBlueAdapter = BluetoothAdapter.getDefaultAdapter();

        // Stays empty when the permissions below are missing, which leaves both lists empty.
        Set<BluetoothDevice> deviceHashSet = new HashSet<>();
        // From API 31 bonded devices need BLUETOOTH_CONNECT; on earlier releases this code
        // requires BLUETOOTH and fine location together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                deviceHashSet = mBlueAdapter.getBondedDevices();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                deviceHashSet = mBlueAdapter.getBondedDevices();
            }
        }
        mBondedBlueList.addAll(deviceHashSet);
        // Bonded devices seed the search list so they show before any discovery;
        // connectDeviceStatue may then move the current receiver's entry to the front.
        mSearchBlueList.addAll(mBondedBlueList);
        bondedBlueListLiveData.postValue(mBondedBlueList);
        connectDeviceStatue();
    }

    public List<BluetoothDevice> getSearchBlueList() {
        return mSearchBlueList;
    }

    public List<BluetoothDevice> getBondedBlueList() {
        return mBondedBlueList;
    }

    public BluetoothAdapter getBlueAdapter() {
        return mBlueAdapter;
    }

    public String getLastDeviceBluetoothAddress() {
        return strLastDeviceBluetoothAddress;
    }

    public boolean isNeedClose4Connect() {
        return needClose4Connect;
    }

    public void setNeedClose4Connect(boolean needClose4Connect) {
        this.needClose4Connect = needClose4Connect;
    }
    public LiveData<Boolean> getIsSearchLiveData() {
        return isSearchLiveData;
    }

    public LiveData<Integer> getSelectIndex() {
        return selectIndex;
    }

    public MutableLiveData<Integer> getScrollToIndex() {
        return scrollToIndex;
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public boolean isShowAllBluetooth() {
        // Refreshes the cached field from the stored preference on each call.
        isShowAllBluetooth = DeviceLibConfigWrapper.getInstance().isShowAllBluetooth();
        return isShowAllBluetooth;
    }

    public void setShowAllBluetooth(boolean showAllBluetooth) {
        isShowAllBluetooth = showAllBluetooth;
        DeviceLibConfigWrapper.getInstance().setShowAllBluetooth(isShowAllBluetooth);
    }

    public MutableLiveData<List<BluetoothDevice>> getSearchBlueListLiveData() {
        return searchBlueListLiveData;
    }

    public MutableLiveData<List<BluetoothDevice>> getBondedBlueListLiveData() {
        return bondedBlueListLiveData;
    }

    public int getIndex() {
        return index;
    }


    /**
     * postValue hands the value to the main thread later, so observers may see only the last of
     * several quick updates.
     */
    public void updateIndex(int index) {
        this.index = index;
        selectIndex.postValue(index);
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    public void disconnectDevice() {
        if (DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.rtkDevice.disconnect();
            // Only the posted list changes; mSearchBlueList, which index and connectDevice use,
            // keeps its contents.
            searchBlueListLiveData.postValue(mBondedBlueList);
            scrollToIndex.postValue(0);
        }
    }

    public void connectDevice(DeviceManager.DeviceBuilderDefine rtkDeviceBuilderDefine) {
        // Throws if index is -1 or past the end, so a selection must be made before calling.
        BluetoothDevice device = mSearchBlueList.get(index);
        BaseDeviceContent deviceContent = new BaseDeviceContent();
        deviceContent.put("bt_address", device.getAddress());
        strLastDeviceBluetoothAddress=device.getAddress();
        // When permissions are missing, a request is started and no connection is attempted; the
        // caller must call again once they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        }
        // Service UUIDs are added only when the device reports some.
        if (device.getUuids() != null) {
            deviceContent.put("bt_uuid", device.getUuids());
        }

        // The content is handed to GnssDeviceUtils before the builder is set, so both share the
        // same address and UUID entries.
        GnssDeviceUtils.setBaseProviderDeviceContent(deviceContent);
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder()
                .content(deviceContent)
                .brand("South")
                .deviceBuilderDefine(rtkDeviceBuilderDefine)
                .deviceType(DeviceType.Gnss)
                .dataLink(DeviceType.Bluetooth)
        );
        DeviceManager.rtkDeviceBuilderDefine = rtkDeviceBuilderDefine;
        // The listener is attached before connect(), so the connected or failed event reaches this
        // view model.
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.connect();
    }

    /**
     * 把名称与当前设备序列号一致的蓝牙设备放到搜索列表的第一个
     */
    private void connectDeviceStatue() {
        // Without a current device or scan permission nothing is posted. Example: with [A, B, C]
        // and C's name equal to the serial number, ignoring case, the list becomes [C, A, B] and
        // index 0. If nothing matches, the unchanged list is still posted and scrolled to the top.
        if (GnssDeviceUtils.getGnss() == null) return;
        if(!permissionChecked())return;
        if (mSearchBlueList != null && mSearchBlueList.size() > 0) {
            for (int i = 0; i < mSearchBlueList.size(); i++) {
                BluetoothDevice bluetoothDevice = mSearchBlueList.get(i);
                // A device with no name never matches, because equalsIgnoreCase returns false for
                // null.
                if (GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn().equalsIgnoreCase(bluetoothDevice.getName())) {
                    mSearchBlueList.remove(i);
                    mSearchBlueList.add(0, bluetoothDevice);
                    index = 0;
                    needClose4Connect = false;
                    // The loop stops right after moving the entry, so it never walks the shifted
                    // list.
                    break;
                }
            }
        }
        searchBlueListLiveData.postValue(mSearchBlueList);
        scrollToIndex.postValue(0);
    }

    /**
     * 接收到DEVICE.INFO.SN事件后，把选中的设备（未选中时按序列号匹配）放到搜索列表的第一个
     */
    private void onReceiveDeviceInfoSn() {
        if (GnssDeviceUtils.getGnss() == null) return;
        if(!permissionChecked())return;
        if (mSearchBlueList != null && mSearchBlueList.size() > 0) {
            // With no selection it falls back to matching by serial number. Otherwise the selected
            // entry moves: index 2 in [A, B, C] gives [C, A, B] and index 0.
            if (index < 0) {
                for (int i = 0; i < mSearchBlueList.size(); i++) {
                    BluetoothDevice bluetoothDevice = mSearchBlueList.get(i);
                    if (GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn().equalsIgnoreCase(bluetoothDevice.getName())) {
                        mSearchBlueList.remove(i);
                        mSearchBlueList.add(0, bluetoothDevice);
                        index = 0;
                        needClose4Connect = false;
                        break;
                    }
                }
            } else {
                // Guards against an index left stale after the list was cleared or shrank.
                if (index < mSearchBlueList.size()) {
                    BluetoothDevice bluetoothDevice = mSearchBlueList.get(index);
                    mSearchBlueList.remove(index);
                    mSearchBlueList.add(0, bluetoothDevice);
                    index = 0;
                    needClose4Connect = false;
                }
            }
        }
        searchBlueListLiveData.postValue(mSearchBlueList);
        scrollToIndex.postValue(0);
    }

    /**
     * Handlers publish through postValue, which accepts calls from any thread.
     */
    private DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceinfo, String command, int command_order, Object... args) {
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                // A connection made from this screen is initialised; one already in progress at
                // creation is left as is.
                if(!isAutoConnect){//自动链接不需要初始化
                    DeviceManager.rtkDevice.getAPI().initDevice();
                }
                eventLiveData.postValue(event);
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // Failure and disconnection both clear the selection and the auto-connect flag, so
                // the next connection from this screen runs initDevice.
                index = -1;
                selectIndex.postValue(index);
                eventLiveData.postValue(event);
                setAutoConnect(false);
            } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                index = -1;
                selectIndex.postValue(index);
                eventLiveData.postValue(event);
                setAutoConnect(false);
            } else if (event == DeviceEvent.DEVICE_EXCEPTION) {
                // The event reaches the view only if the device was still connected and has now
                // been disconnected here.
                if (DeviceManager.rtkDevice.isConnected()) {
                    DeviceManager.rtkDevice.disconnect();
                    eventLiveData.postValue(event);
                }
                setAutoConnect(false);
            } else if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                // A serial-number report reorders the list so the connected device is shown on
                // top.
                if ("DEVICE.INFO.SN".equals(command)) {
                    onReceiveDeviceInfoSn();
                }
            }
        }
    };

    /**
     * Only ACTION_FOUND and ACTION_DISCOVERY_FINISHED are handled; the other registered actions
     * have no effect here.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(!permissionChecked())return;
                // Devices without an address or name are skipped.
                if (TextUtils.isEmpty(device.getAddress()) || TextUtils.isEmpty(device.getName())) {
                    return;
                }
                // BluetoothDevice equality compares hardware addresses, so a device already
                // listed, such as a bonded one, is not added twice.
                if (mSearchBlueList.contains(device)) {
                    return;
                }
                // Unless all devices are shown, only names accepted by GnssDeviceUtils.isSouthRTK
                // are listed; the list is posted either way.
                if (isShowAllBluetooth) {
                    mSearchBlueList.add(device);
                } else {
                    if (GnssDeviceUtils.isSouthRTK(device.getName())) {
                        mSearchBlueList.add(device);
                    }
                }

                searchBlueListLiveData.postValue(mSearchBlueList);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 已搜索完所有设备
                isSearchLiveData.postValue(true);
            }
        }
    };

    /**
     * From API 31 only BLUETOOTH_SCAN is checked; before that it returns false only when both
     * BLUETOOTH and fine location are denied.
     */
    private boolean permissionChecked(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    &&ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when startSearchBlue should stop: no adapter, or the adapter is off and either
     * permissions were requested or the system enable-Bluetooth screen was launched. It returns
     * false only when the adapter is on.
     */
    private boolean isEnabledSearch() {

        if (mBlueAdapter == null) {
            return true;
        }

        if (!mBlueAdapter.isEnabled()) {


            Intent discoveryableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            discoveryableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return true;
                }
            } else {
                if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return true;
                }
            }
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            discoveryableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(discoveryableIntent);
            return true;
        }
        return false;
    }

    public void stopSearchBlue() {
        // Posted before the permission check, so the view leaves the searching state even when
        // discovery cannot be cancelled.
        isSearchLiveData.postValue(true);
        if(!permissionChecked())return;
        if (mBlueAdapter.isDiscovering()) {
            mBlueAdapter.cancelDiscovery();
        }
    }

    public void startSearchBlue() {
        if (isEnabledSearch()) {
            return;
        }
        // Blocks the calling thread for 200 ms before the adapter state is checked again.
        SystemClock.sleep(200);

        if (!mBlueAdapter.isEnabled()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return;
            }
        }

        isSearchLiveData.postValue(false);
        // Clearing drops the bonded entries as well, so after this only discovered devices are
        // listed, and the selection goes back to -1.
        mSearchBlueList.clear();
        updateIndex(-1);

        searchBlueListLiveData.postValue(mSearchBlueList);

        // If discovery is already running, no new one starts, but its results still reach the
        // cleared list through the receiver.
        if (mBlueAdapter.isDiscovering()) {
            return;
        }

        mBlueAdapter.startDiscovery();
    }




    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels discovery and detaches the listener and receiver, which would otherwise stay
        // attached to the shared device and the application context.
        stopSearchBlue();
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
        getApplication().unregisterReceiver(receiver);
    }


    /**
     * From API 31 both location and Bluetooth scan and connect permissions are requested; earlier
     * only the two location permissions are.
     */
    private void requestPermission() {
        String [] permissionArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionArray=new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };

        }else {
            permissionArray=new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }

        // Both callbacks are empty, so the result never reaches the view model; callers return and
        // must be invoked again.
        PermissionUtils.permission(permissionArray).callback(new PermissionUtils.FullCallback() { // 设置权限申请结果回调
            @Override
            public void onGranted(List<String> permissionsGranted) {

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request(); // 申请权限
    }
}
