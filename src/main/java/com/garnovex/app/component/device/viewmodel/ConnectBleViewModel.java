/*
 * Backs a Bluetooth picker for a GNSS receiver. The constructor loads bonded devices, a BLE scan
 * adds more, and the UI observes the list, selection, scroll, search-state and device-event
 * LiveData. index selects the entry of mSearchBlueList that connectDevice turns into a BLE
 * connection on the shared DeviceManager.rtkDevice. deviceEventListener reports the outcome and
 * clears the selection on failure or disconnect. Before Bluetooth calls, Android 12 (S) and later
 * check BLUETOOTH_SCAN or BLUETOOTH_CONNECT, while older versions check BLUETOOTH and fine
 * location; a missing grant leads to requestPermission and an early return.
 */
package com.garnovex.app.component.device.viewmodel;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

public class ConnectBleViewModel extends AndroidViewModel {

    /**
     * The list the picker shows. It is seeded with bonded devices, cleared when a scan starts and
     * added to by mScanCallback. The same list object is posted to observers each time.
     */
    private List<BluetoothDevice> mSearchBlueList = new ArrayList<>();
    private List<BluetoothDevice> mBondedBlueList = new ArrayList<>();
    private BluetoothAdapter mBlueAdapter;
    /**
     * -1 means nothing is selected. connectDevice calls mSearchBlueList.get(index), so a valid
     * position must first be set through updateIndex.
     */
    private int index = -1;
    /**
     * Stays true unless connectDeviceStatue finds the currently held GNSS device among the listed
     * names.
     */
    private boolean needClose4Connect = true;
    /**
     * Set by connectDevice before its permission check, so it holds the address even when that
     * call returns early.
     */
    private String strLastDeviceBluetoothAddress = "";

    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSearchLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> scrollToIndex = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> searchBlueListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> bondedBlueListLiveData = new MutableLiveData<>();

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    /**
     * True when this view model was created during a connection already in progress; the listener
     * then skips initDevice on connect. Any failure, disconnect or exception resets it to false.
     */
    private boolean isAutoConnect = false;

    /**
     * On DEVICE_CONNECTED the listener notifies DeviceServices and, only for a connection this
     * view model started, calls initDevice before posting. Failure and disconnect set index to -1
     * and post it, so the UI drops its selection. postValue hands each value to the main thread,
     * so these callbacks may come from any thread.
     */
    private DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String message, int errCode, Object... args) {
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                //连接成功
                DeviceServices.getInstance().notifyDeviceChanged(DeviceManager.rtkDevice);
                if (!isAutoConnect) {
                    DeviceManager.rtkDevice.getAPI().initDevice();
                }
                eventLiveData.postValue(event);
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                //连接失败
                index = -1;
                selectIndex.postValue(index);
                eventLiveData.postValue(event);
                setAutoConnect(false);
            } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                //断开连接
                index = -1;
                selectIndex.postValue(index);
                eventLiveData.postValue(event);
                setAutoConnect(false);
            } else if (event == DeviceEvent.DEVICE_EXCEPTION) {
                //操作异常
                if (DeviceManager.rtkDevice.isConnected()) {
                    DeviceManager.rtkDevice.disconnect();
                    eventLiveData.postValue(event);
                }
                setAutoConnect(false);
            }
        }
    };

    private boolean isShowAllBluetooth;
    /**
     * The listener is registered here only when a connection exists or is in progress; otherwise
     * connectDevice registers it.
     */
    public ConnectBleViewModel(@NonNull Application application) {
        super(application);
        if (DeviceManager.rtkDevice.isConnecting() ||
                isDeviceConnect()) {
            if (DeviceManager.rtkDevice.isConnecting()) {
                //连接中，标记为自动连接
                setAutoConnect(true);
            }
            DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        }
        // true is the value posted while no scan runs: stopSearchBlue posts true and
        // startSearchBlue posts false.
        isSearchLiveData.postValue(true);
        mBlueAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without the needed grant the bonded set stays empty, so both lists start empty. On S and
        // later, reading bonded devices requires BLUETOOTH_CONNECT.
        Set<BluetoothDevice> bluetoothDevices = new HashSet<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                bluetoothDevices = mBlueAdapter.getBondedDevices();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                bluetoothDevices = mBlueAdapter.getBondedDevices();
            }
        }

        mBondedBlueList.addAll(bluetoothDevices);
        mSearchBlueList.addAll(mBondedBlueList);
        bondedBlueListLiveData.postValue(mBondedBlueList);
        // Must run after both lists are filled, because it reorders mSearchBlueList and posts it.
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

    /**
     * Reads the stored setting and caches it in the field that mScanCallback filters on. Until
     * this or the setter runs, the field is false and scans add only names that pass the
     * GnssDeviceUtils name check.
     */
    public boolean isShowAllBluetooth() {
        isShowAllBluetooth = DeviceLibConfigWrapper.getInstance().isShowAllBluetooth();
        return isShowAllBluetooth;
    }

    public void setShowAllBluetooth(boolean showAllBluetooth) {
        isShowAllBluetooth = showAllBluetooth;
        DeviceLibConfigWrapper.getInstance().setShowAllBluetooth(showAllBluetooth);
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
     * The field changes at once, but observers see the new value later, on the main thread.
     */
    public void updateIndex(int index) {
        this.index = index;
        selectIndex.postValue(index);
    }

    public boolean isDeviceConnect() {
        return DeviceManager.rtkDevice.isConnected();
    }

    /**
     * Acts only while connected: it disconnects, posts the bonded list as the search list, and
     * scrolls to the top.
     */
    public void disconnectDevice() {
        if (DeviceManager.rtkDevice.isConnected()) {

            DeviceManager.rtkDevice.disconnect();

            int gnssDeviceNum = 0;
            searchBlueListLiveData.postValue(mBondedBlueList);
            scrollToIndex.postValue(gnssDeviceNum);
        }
    }

    /**
     * Builds connection parameters for the selected entry and starts a BLE GNSS connection. If
     * permissions are missing it requests them and returns without connecting, so the caller must
     * call again once they are granted. The listener is registered before connect, so the connect
     * or failure event is delivered here.
     */
    public void connectDevice(DeviceManager.DeviceBuilderDefine deviceBuilderDefine) {
        BluetoothDevice bluetoothDevice = mSearchBlueList.get(index);
        BaseDeviceContent deviceContent = new BaseDeviceContent();
        deviceContent.put("bt_address", bluetoothDevice.getAddress());
        strLastDeviceBluetoothAddress = bluetoothDevice.getAddress();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later, both BLUETOOTH_SCAN and fine location must be granted. The older
            // path stops only when BLUETOOTH and fine location are both missing.
            if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
                //申请蓝牙权限
                requestPermission();
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
                //申请蓝牙权限
                requestPermission();
                return;
            }
        }

        // Service UUIDs are added only when the system reports them for this device.
        if (bluetoothDevice.getUuids() != null) {
            deviceContent.put("bt_uuid", bluetoothDevice.getUuids());
        }
        deviceContent.put("context", getApplication());
        // Fixed read and write service and characteristic UUIDs, passed to the device layer under
        // these keys.
        deviceContent.put("ble_uuid_service_read", "0000ffe0-0000-1000-8000-00805f9b34fb");
        deviceContent.put("ble_uuid_service_write", "0000ffe5-0000-1000-8000-00805f9b34fb");
        deviceContent.put("ble_uuid_read", "0000ffe4-0000-1000-8000-00805f9b34fb");
        deviceContent.put("ble_uuid_write", "0000ffe9-0000-1000-8000-00805f9b34fb");

        // The finished content goes to GnssDeviceUtils before the builder that carries it is
        // installed on rtkDevice.
        GnssDeviceUtils.setBaseProviderDeviceContent(deviceContent);

        DeviceManager.Builder builder = new DeviceManager.Builder()
                .content(deviceContent)
                .brand("South")
                .deviceBuilderDefine(deviceBuilderDefine)
                .deviceType(DeviceType.Gnss)
                .dataLink(DeviceType.BLE);

        DeviceManager.rtkDevice.setBuilder(builder);

        DeviceManager.rtkDeviceBuilderDefine = deviceBuilderDefine;
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);
        DeviceManager.rtkDevice.connect();
    }


    /**
     * Moves the device whose name matches the held GNSS device's serial number (ignoring case) to
     * position 0 and selects it. Example: [A, B, C] with C matching becomes [C, A, B] with index
     * 0. Removing and inserting inside the loop works because the loop breaks right after. A null
     * device name never matches, because equalsIgnoreCase returns false for null. With no held
     * GNSS device or a missing grant, it returns without posting the search list.
     */
    private void connectDeviceStatue() {
        int gnssDeviceNum = 0;
        if (GnssDeviceUtils.getGnss() == null)
            return;
        if (mSearchBlueList != null && mSearchBlueList.size() > 0) {
            for (int i = 0; i < mSearchBlueList.size(); i++) {
                BluetoothDevice bluetoothDevice = mSearchBlueList.get(i);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                if (GnssDeviceUtils.getGnss().getContent().getDeviceInfoSn()
                        .equalsIgnoreCase(bluetoothDevice.getName())) {
                    mSearchBlueList.remove(i);
                    mSearchBlueList.add(0, bluetoothDevice);
                    index = 0;
                    needClose4Connect = false;

                    gnssDeviceNum = index;
                    break;
                }
            }
        }
        searchBlueListLiveData.postValue(mSearchBlueList);
        // The scroll target is 0 whether or not a match was found.
        scrollToIndex.postValue(gnssDeviceNum);
    }

    /**
     * 判断蓝牙是否打开，未打开执行打开操作
     */
    private boolean isEnabledSearch() {
        // Returns true to tell startSearchBlue not to scan: when there is no adapter, or when the
        // adapter is off (after requesting permission or opening the system enable dialog).
        // Returns false only when an adapter exists and is on.
        if (mBlueAdapter == null) {
            return true;
        } else {
            if (!mBlueAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // 设置蓝牙可见性，最多300秒
                enableBtIntent.putExtra(
                        BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission();
                        return true;
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission();
                        return true;
                    }
                }
                // NEW_TASK is required because the activity is started from the Application
                // context, not an Activity.
                enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(enableBtIntent);
                return true;
            }
        }
        return false;
    }


    public void stopSearchBlue() {
        // The idle state is posted before the permission check, so the UI leaves search mode even
        // when the scan cannot be stopped.
        isSearchLiveData.postValue(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // getBluetoothLeScanner can return null while Bluetooth is off, hence the check.
        BluetoothLeScanner scanner = mBlueAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
    }

    public void startSearchBlue() {
        if (isEnabledSearch())
            return;
        // Blocks the calling thread for 200 ms before checking again that the adapter is on.
        SystemClock.sleep(200);
        if (mBlueAdapter.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            } else {
                // On older versions this path requires both BLUETOOTH and fine location.
                if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                    return;
                }
            }
            isSearchLiveData.postValue(false);
            // 先清空蓝牙设备列表
            mSearchBlueList.clear();
            // Clearing the selection along with the list keeps index from pointing at an old
            // position once new results arrive.
            updateIndex(-1);
            searchBlueListLiveData.postValue(mSearchBlueList);
            mBlueAdapter.getBluetoothLeScanner().startScan(mScanCallback);
        }
    }

    /**
     * Runs once per scan result. It keeps only devices with both an address and a name and skips
     * any already listed, using BluetoothDevice equality, which compares addresses. Unless
     * isShowAllBluetooth is set, only names that pass the GnssDeviceUtils name check are added.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice bluetoothDevice = result.getDevice();
            if (bluetoothDevice == null) {
                return;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(getApplication(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getApplication(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
            }
            if (TextUtils.isEmpty(bluetoothDevice.getAddress()) || TextUtils.isEmpty(bluetoothDevice.getName()))
                return;
            if (!mSearchBlueList.contains(bluetoothDevice)) {
                if (isShowAllBluetooth) {
                    mSearchBlueList.add(bluetoothDevice);
                } else {
                    if (GnssDeviceUtils.isSouthRTK(bluetoothDevice.getName())) {
                        mSearchBlueList.add(bluetoothDevice);
                    }
                }

                // Posted for every newly seen device, even one the filter left out.
                searchBlueListLiveData.postValue(mSearchBlueList);
            }
        }
    };
    /**
     * Stops any running scan and detaches the listener, so rtkDevice events no longer reach a
     * cleared view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopSearchBlue();
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
    }

    /**
     * Android 12 and later ask for location plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT; older
     * versions ask only for location. Both callbacks are empty, so a grant does not resume the
     * action that triggered the request.
     */
    private void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[]{
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                })
                .request();
    }
}
