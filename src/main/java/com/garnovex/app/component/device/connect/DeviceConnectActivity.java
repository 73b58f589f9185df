/*
 * Lets the user pick a device brand and a communication mode, shows the matching connection
 * fragment, and can start a Bluetooth connection from a scanned NFC tag. The view model holds the
 * brand and type lists and the selected indices, and the activity observes them to fill the two
 * selector bars. A change to the type index swaps in the fragment keyed by that DeviceType. An NFC
 * intent arrives through foreground dispatch and `onNewIntent`, and its payload yields a Bluetooth
 * address. That address is stored as the last device, and the code then asks for an automatic
 * reconnect. While a device is connected, brand, mode and NFC changes are refused with a tip.
 */
package com.garnovex.app.component.device.connect;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.setting.StringManage;
import com.garnovex.app.component.device.viewmodel.DeviceConnectViewModel;
import com.garnovex.app.model.system.SpStorageManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceConnectActivity extends StyledBaseActivity implements SettingItemSelectDialogBar.OnSelectListener {

    public static boolean allowWifiModeChangeIP = false;

    private DeviceConnectViewModel viewModel;

    private SettingItemSelectDialogBar mDeviceFactoryBar;
    private SettingItemSelectDialogBar mDeviceTypeBar;
    private SettingItemSelectDialogBar mCommunicationModeBar;

    /**
     * Keys are link types, and each value is the fragment shown for that link. Lookups go through
     * the view model's type list, so the entry at a bar position must be the DeviceType at the
     * same position in that list.
     */
    private Map<DeviceType, DeviceConnectFragment> fragments = new LinkedHashMap<>(); // TODO 目前在选择bar的时候，对数据类型的下标的对应有依赖

    /**
     * Holds the fragment last shown, or the one whose event listener was registered when the
     * screen opened while already connected.
     */
    private DeviceConnectFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_layout_device_connect);

        viewModel = new ViewModelProvider(this).get(DeviceConnectViewModel.class);

        initView();
        initFragmentEventListener();
        observeData();
        observeSelectedIndex();
        initNFC();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
            // 开启前台调度功能，功能开启以后，发现的标签直接由当前Activity处理
            mAdapter.enableForegroundNdefPush(this, mNdefPushMessage);
            // 将NdefMessage对象转换成byte，使用Android的Beam技术进行发射数据
        }
    }


    private void initFragment() {
        fragments.put(DeviceType.Bluetooth, new DeviceConnectBluetoothFragment()); // 经典蓝牙连接
        fragments.put(DeviceType.BLE, new DeviceConnectBleFragment());  // 低功耗BLE
        fragments.put(DeviceType.Demo, new DeviceConnectDemoFragment());  // Demo
        fragments.put(DeviceType.LocalGps, new DeviceConnectGPSFragment());  // 内置GPS
        fragments.put(DeviceType.WLAN, new DeviceConnectWifiExtFragment()); // 扩展网络配置
        fragments.put(DeviceType.SerialPort, new DeviceConnectSerialPortFragment());
        fragments.put(DeviceType.IOAdapter, new DeviceConnectIOAdapterFragment());
    }

    /**
     * When a device is already connected on entry, the fragment for its current data link receives
     * device events. No listener is registered if that link type has no fragment.
     */
    private void initFragmentEventListener() {
        if (viewModel.isDeviceConnect()) {
            currentFragment = fragments.get(viewModel.getDeviceBuilderDefine().getDataLink());
            if (currentFragment != null) {
                DeviceManager.rtkDevice.registerEventListener(currentFragment.getDeviceEventListener());
            }
        }
    }

    private void initView() {
        // `initFragment` runs here, before the observers, so the first type-index change can
        // already find its fragment.
        setTitleListener();

        initFragment();

        mDeviceFactoryBar = findViewById(R.id.deviceFactoryBar);
        mDeviceFactoryBar.setOnSelectListener(this);
        mDeviceFactoryBar.setOnClickListener(this);
        // TODO 如果只有一个品牌,控制隐藏、设置默认值，置灰
        DeviceServices.DeviceComponentViewModifier modifier = DeviceServices.getInstance().getModifier();
        if(modifier != null) {
            mDeviceFactoryBar.setVisibility(modifier.onSetBrandViewVisibility() ? View.VISIBLE : View.GONE);
            mDeviceFactoryBar.setEnabled(modifier.onSetBrandViewValue() == null);
            if(modifier.onSetBrandViewValue() != null) {
                mDeviceFactoryBar.setValue(modifier.onSetBrandViewValue());
            }
        }

        mDeviceTypeBar = findViewById(R.id.deviceTypeBar);
        mDeviceTypeBar.setOnSelectListener(this);
        // The device type bar is always disabled here, and its branch in `OnSelect` does nothing.
        mDeviceTypeBar.setEnabled(false);

        mCommunicationModeBar = findViewById(R.id.communicationModeBar);
        mCommunicationModeBar.setOnSelectListener(this);
        mCommunicationModeBar.setOnClickListener(this);
    }

    // 品牌列表与通讯方式列表
    private void observeData() {
        viewModel.getBrandListLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // The modifier rules are applied again after new list data, so a fixed brand value
                // still shows once the list refreshes.
                mDeviceFactoryBar.setListData(strings);
                DeviceServices.DeviceComponentViewModifier modifier = DeviceServices.getInstance().getModifier();
                if(modifier != null) {
                    mDeviceFactoryBar.setVisibility(modifier.onSetBrandViewVisibility() ? View.VISIBLE : View.GONE);
                    mDeviceFactoryBar.setEnabled(modifier.onSetBrandViewValue() == null);
                    if(modifier.onSetBrandViewValue() != null) {
                        mDeviceFactoryBar.setValue(modifier.onSetBrandViewValue());
                    }
                }
            }
        });
        viewModel.getTypeListLiveData().observe(this, new Observer<List<DeviceType>>() {
            @Override
            public void onChanged(List<DeviceType> deviceTypeList) {
                // Names are built in list order, so a bar index still maps to the same position in
                // `getDeviceTypeList()`.
                List<String> list = new ArrayList<>();
                for(DeviceType deviceType : deviceTypeList) {
                    list.add(getAliasName(deviceType));
                }

                // The built-in GPS entry can be renamed by the modifier. An empty or null name
                // keeps the default label, and only the label changes, not its position.
                if(list.contains(getAliasName(DeviceType.LocalGps))) {
                    // 要置换本机GPS数据链通讯方式名称
                    DeviceServices.DeviceComponentViewModifier modifier = DeviceServices.getInstance().getModifier();
                    if(modifier != null) {
                        String mGPSDataLinkName = modifier.onSetGPSDataLinkName();
                        if(!TextUtils.isEmpty(mGPSDataLinkName)) {
                            list.set(list.indexOf(getAliasName(DeviceType.LocalGps)), mGPSDataLinkName);
                        }
                    }
                }

                mCommunicationModeBar.setListData(list);
            }
        });
    }

    // 数据类型响应事件
    private void observeSelectedIndex() {
        viewModel.getCurrentBrandIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Selecting an index may change the bar's shown value, so the fixed brand value
                // from the modifier is set again afterwards.
                mDeviceFactoryBar.setSelectedIndex(integer);
                DeviceServices.DeviceComponentViewModifier modifier = DeviceServices.getInstance().getModifier();
                if(modifier != null) {
                    mDeviceFactoryBar.setVisibility(modifier.onSetBrandViewVisibility() ? View.VISIBLE : View.GONE);
                    mDeviceFactoryBar.setEnabled(modifier.onSetBrandViewValue() == null);
                    if(modifier.onSetBrandViewValue() != null) {
                        mDeviceFactoryBar.setValue(modifier.onSetBrandViewValue());
                    }
                }
            }
        });

        viewModel.getCurrentTypeIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mCommunicationModeBar.setSelectedIndex(integer);
                // The index is turned into a DeviceType through the view model's list, and that
                // type picks the fragment. Types with no entry in `fragments` keep the current
                // fragment.
                changedFragment(fragments.get(viewModel.getDeviceTypeList().get(integer)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.communicationModeBar) {
            // Changing the link while connected is blocked, and only a tip is shown.
            if (viewModel.isDeviceConnect()) { // 如果已连接，
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }
            // An empty mode list shows the no-serial-port tip instead of opening the chooser.
            if (!mCommunicationModeBar.isEmpty()) {
                mCommunicationModeBar.clickShow();
            }
            else {
                ShowTipsInfo(R.string.sthlib_app_no_serial_port_available);
            }
        }
        else if (v.getId() == R.id.deviceFactoryBar) {
            if (viewModel.isDeviceConnect()) { // 如果已连接，
                ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
                return;
            }
            mDeviceFactoryBar.clickShow();
        }
    }


    private void changedFragment(DeviceConnectFragment fragment) {
        // A null fragment is ignored, so the screen keeps whatever it showed before.
        if (null == fragment) {
            return;
        }
        // The shared builder definition is handed over before the transaction, so the new fragment
        // has it when it is attached.
        fragment.setRtkDeviceBuilderDefine(viewModel.getDeviceBuilderDefine());
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // `replace` removes whatever fragment is in the frame, so only one connection fragment is
        // shown at a time.
        transaction.replace(R.id.frameLayout, fragment, "bottom");
        transaction.commit();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar bar, int index) {
        int id = bar.getId();

        if (id == R.id.deviceFactoryBar) {
            viewModel.updateCurrentBrandIndex(index);
        }
        else if(id == R.id.deviceTypeBar) {

        }
        else if (id == R.id.communicationModeBar) {
            viewModel.updateCurrentTypeIndex(index);
        }
    }

    /**
     * Holds the `elapsedRealtime` time, in milliseconds, of the last NFC intent that was
     * processed. It is used for the 3-second throttle in `resolveIntent`.
     */
    private long lSetLocationSysTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The single-top intent from NFC dispatch replaces the stored intent, so `getIntent()`
        // returns the latest tag.
        setIntent(intent);
        resolveIntent(intent);
    }

    // 定义一个NFC的方案对象，PendingIntent用于Intent分发，NdefMessage是Android Beam File传输的消息类
    private NfcAdapter mAdapter;
    private PendingIntent mPendingIntent;
    private NdefMessage mNdefPushMessage;

    private void initNFC() {
        // 获取手机的NFC设配器
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // 构建一个PendingIntent对象，使发现Tag标签后，用该Activity处理标签的分发
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android S onward, a mutability flag is required. It is mutable so the system
            // can add the tag extras when it fires.
            mPendingIntent = PendingIntent.getActivity(
                    this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        } else {
            mPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // 构建一条文本记录的NdefMessage
        mNdefPushMessage = new NdefMessage(
                new NdefRecord[]{StringManage.newTextRecord("", Locale.ENGLISH, true)
                });
        // The tip is shown only when the device has NFC that is turned off and no receiver is
        // connected.
        if (mAdapter!=null && (!mAdapter.isEnabled()&& !viewModel.isDeviceConnect()))
            ShowTipsInfo("如需使用NFC功能，请在系统设置中先启用NFC功能！");

    }

    private void resolveIntent(Intent intent) {
        if (viewModel.isDeviceConnect()) { // 如果已连接，
            ShowTipsInfo(getString(R.string.sthlib_app_distance_tip));
            return;
        }
        // Tags arriving within 3000 ms of the last processed one are dropped. For example, a
        // second tap 1.2 s after the first does not reconnect again.
        if(SystemClock.elapsedRealtime()-lSetLocationSysTime<3000) return;
        lSetLocationSysTime = SystemClock.elapsedRealtime();

        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
                // only one message sent during the beam
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
                // Only the first NDEF message is used, and each of its records is given to
                // `getRecords`.
                NdefRecord[] records = msgs[0].getRecords();
                getRecords(records);
            }
        }
    }

    public void getRecords(NdefRecord[] records){

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // On a device with no Bluetooth adapter, the records are ignored.
        if (mBluetoothAdapter == null) return;

        // If Bluetooth is off, the system enable dialog is launched. On Android S and later
        // without BLUETOOTH_CONNECT permission, the method returns before any record is parsed.
        if (!mBluetoothAdapter.isEnabled()) {
            // 打开蓝牙
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(discoverableIntent);
        }

        // Each record payload is parsed in turn. A payload that passes the length check saves its
        // address and triggers a reconnect, so a later valid record overrides an earlier one.
        for (NdefRecord item : records) {
            byte[] record = item.getPayload();
            getParserMAC(record, record.length);
        }
    }

    private boolean getParserMAC(byte[] pPayload,int pPayloadLen){
        // Payloads shorter than 36 bytes are rejected, and nothing changes.
        if(pPayloadLen<36) return false;
        StringBuilder hex = new StringBuilder();
        char[] HEX_DIGITS = new char[2];
        // 字节7到2倒序拼成蓝牙MAC地址
        for(int i=7;i>1;i--){
            HEX_DIGITS[0] = Character.forDigit((pPayload[i]>>>4)&0x0f, 16);
            HEX_DIGITS[1] = Character.forDigit(pPayload[i]&0x0f, 16);
            HEX_DIGITS[0] = Character.toUpperCase(HEX_DIGITS[0]);
            HEX_DIGITS[1] = Character.toUpperCase(HEX_DIGITS[1]);
            hex.append(HEX_DIGITS);
            if(i==2) break;
            hex.append(":");
        }

        StringBuilder hexMac = new StringBuilder();
        for (int i = 21; i < pPayload.length; i++) {
            HEX_DIGITS[0] = Character.forDigit((pPayload[i]>>>4)&0x0f, 16);
            HEX_DIGITS[1] = Character.forDigit(pPayload[i]&0x0f, 16);
            HEX_DIGITS[0] = Character.toUpperCase(HEX_DIGITS[0]);
            HEX_DIGITS[1] = Character.toUpperCase(HEX_DIGITS[1]);
            hexMac.append(HEX_DIGITS);
        }

        // The link type is set to classic Bluetooth so the saved connection info and the reconnect
        // use that link.
        viewModel.getDeviceBuilderDefine().setDataLink(DeviceType.Bluetooth);

        mCommunicationModeBar.setValue(getAliasName(DeviceType.Bluetooth));
        changedFragment(fragments.get(DeviceType.Bluetooth));
        DeviceConnectFragment deviceConnectFragment = fragments.get(DeviceType.Bluetooth);
        if(deviceConnectFragment != null) {
            // The fragment saves its connection info first, and then the parsed address is written
            // as the last Bluetooth address. The reconnect below then reads both.
            deviceConnectFragment.saveLastDeviceConnectionInfo();
            SpStorageManage.getInstance().putEncode("strLastDeviceBluetoothAddress", hex.toString());
        }
        GnssDeviceUtils.autoConnectLastDevice(null, null);
        return true;
    }

    public String getAliasName(DeviceType dataLinkType){
        // This starts as the "none" label, so any DeviceType not listed in the switch gets that
        // label.
        String result = getResources().getString(R.string.sthlib_app_device_type_none);
        switch (dataLinkType){
            case None:
                result = getResources().getString(R.string.sthlib_app_device_type_none);
                break;
            case Demo:
                result = getResources().getString(R.string.sthlib_app_device_type_demo);
                break;
            case Bluetooth:
                result = getResources().getString(R.string.sthlib_app_device_type_bluetooth);
                break;
            case BLE:
                result = getResources().getString(R.string.sthlib_app_device_type_ble);
                break;
            case SerialPort:
                result = getResources().getString(R.string.sthlib_app_device_type_serialport);
                break;
            case Socket:
                result = getResources().getString(R.string.sthlib_app_device_type_socket);
                break;
            case WLAN:
                result = getResources().getString(R.string.sthlib_app_device_type_wlan);
                break;
            case LocalGps:
                result = getResources().getString(R.string.sthlib_app_device_type_gnss);
                break;
            case IOAdapter:
                result = getResources().getString(R.string.sthlib_app_device_type_adpter);
                break;
        }
        return result;
    }
}
