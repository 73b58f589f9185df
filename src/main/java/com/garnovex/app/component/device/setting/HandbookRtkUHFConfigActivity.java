/*
 * Lets the user view and change a UHF radio's receive channel, frequency, output power, air baud
 * rate and protocol through selection bars. On creation it wires up the bars and registers a
 * device event listener. If the radio is already connected it enters config mode at once;
 * otherwise it starts a connection and waits. Device replies arrive as DEVICE_DEFINED_EVENT
 * callbacks, and their extra code decides which bar to refresh, with code 500 filling every bar.
 * Each user choice is sent straight to the UHF API, and destroying the screen saves the config and
 * leaves config mode.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.GnssRadioManager;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.radio.RadioDeviceManager;
import com.garnovex.device.radio.api.UHF;
import com.garnovex.device.radio.command.IRadioCommand;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.data.WorkRateData;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click, select and input-dialog listener for its own bars, so each callback branches
 * on the view id or status code to tell the sources apart.
 */
public class HandbookRtkUHFConfigActivity extends StyledBaseActivity implements View.OnClickListener, SelectInputTemplateDialog.onCustomDialogInputListener
        , SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Taken from the radio device in initRadioDevice and used for every read of the current
     * settings and every write. The null checks in the setters guard calls made before it is set.
     */
    private UHF mUHF;
    /**
     * Stays null until the radio is known to be connected, and InitData treats null as "not
     * connected" to decide whether to fill or disable the bars.
     */
    private IRadioCommand mRadioCommand;

    private SettingItemSelectDialogBar mChannelSettingBar;
    private SettingItemSelectDialogBar mRateBar;
    private SettingItemSelectDialogBar mPowerSettingBar;
    private SettingItemSelectDialogBar mAirBaudBar;

    private SettingItemSelectDialogBar mProtocolBar;
    private SettingItemSelectDialogBar mRateDetailBar;

    /**
     * Keys are channel numbers held as strings, since the sort in initChannelData parses them as
     * ints. Each value is the paired channel that the setters pass to the device.
     */
    private Map<String, String> mReceiveChannelMap = new HashMap<>();
    private Map<RadioOutPutPower,String> mPowerMap = new HashMap<>();
    private Map<RadioAirBaudRate,String> mAirRateMap = new HashMap<>();
    private Map<RadioProtocol,String> mProtocolMap = new HashMap<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handbook_rtk_uhf_config);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // InitUI must run before initRadioDevice, because the connected path calls InitData, which
        // writes to the bars looked up here.
        InitUI();

        initRadioDevice();
    }

    private void initRadioDevice() {
        // The listener is registered before any connect call, so the DEVICE_CONNECTED event raised
        // by connectRadioDevice below reaches this screen.
        RadioDeviceManager.radioDevice.registerEventListener(radioEventListener);
        mUHF = RadioDeviceManager.radioDevice.getAPI();
        if(GnssRadioManager.getInstance().isRadioDeviceConnected()){
            DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.RADIO.ordinal());
            mRadioCommand = mUHF.getIRadioCommand();
            RadioDeviceManager.radioDevice.enterConfig();

            InitData();
        }else{
            // Dialog code 111 with a 10 s limit covers the wait for the connection. The 500 event
            // branch hides it after the bars are filled.
            ShowLoadingDialog(111, 10 * 1000L,"加载配置中");
            GnssRadioManager.getInstance().connectRadioDevice();
        }
    }

    private void enableView(boolean enable){
        mChannelSettingBar.setEnabled(enable);
        // The rate bar is always disabled here, even when enable is true. InitData re-enables it
        // afterwards only when the selected channel index allows a custom frequency.
        mRateBar.setEnabled(false);
        mPowerSettingBar.setEnabled(enable);
        mAirBaudBar.setEnabled(enable);
        mProtocolBar.setEnabled(enable);
        mRateDetailBar.setEnabled(enable);
    }

    private void InitUI() {
        mChannelSettingBar = findViewById(R.id.channelSettingBar);
        mRateBar = findViewById(R.id.rateSettingBar);
        mPowerSettingBar = findViewById(R.id.powerSettingBar);
        mAirBaudBar = findViewById(R.id.airBaudBar);
        mProtocolBar = findViewById(R.id.protocolBar);
        mRateDetailBar = findViewById(R.id.detailRateBar);

        mChannelSettingBar.setOnSelectListener(this);
        mRateBar.setOnClickListener(this);
        mPowerSettingBar.setOnSelectListener(this);
        mAirBaudBar.setOnSelectListener(this);
        mProtocolBar.setOnSelectListener(this);
        mRateDetailBar.setOnClickListener(this);
    }

    private void InitData() {
        boolean isConnect = (mRadioCommand != null);
        if(isConnect){
            enableView(true);
            initChannelData();
            initPowerData();
            initAirBaudRateData();
            initProtocolData();
            mRateBar.setValue(mUHF.getContent().getReceiveRate());
            // Only channels at sorted index 16 or above take a custom frequency. For example,
            // index 15 leaves the bar disabled and index 16 enables it; OnSelect applies the same
            // rule.
            mRateBar.setEnabled(mChannelSettingBar.getSelectedIndex() >= 16);
        }else{
            enableView(false);
        }
    }

    private void initChannelData() {
        mReceiveChannelMap.clear();
        // Replaces the field with the map from the radio command, so the list below reflects the
        // device's own channel set.
        mReceiveChannelMap = mRadioCommand.getReceiveChannelMap();

        List<String> devices = new ArrayList<>(mReceiveChannelMap.keySet());

        // Sorts numerically rather than as text, so "2" comes before "10". A key that is not an
        // integer would throw NumberFormatException here.
        Collections.sort(devices, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int o1_num = Integer.parseInt(o1);
                int o2_num = Integer.parseInt(o2);
                return o1_num - o2_num;
            }
        });

        mChannelSettingBar.setListData(devices);

        // If the device's current channel is not in the list, indexOf gives -1 and that is passed
        // to the bar unchanged.
        mChannelSettingBar.setSelectedIndex(devices.indexOf(mUHF.getContent().getReceiveChannel()));
    }

    private void initPowerData() {
        mPowerMap.clear();
        mPowerMap = mRadioCommand.getOutputPowerMap();

        List<String> devices = new ArrayList<>();
        for(RadioOutPutPower radioOutPutPower : mPowerMap.keySet()){
            devices.add(radioOutPutPower.name());
        }

        mPowerSettingBar.setListData(devices);

        int index = devices.indexOf(mUHF.getContent().getOutputPower().name());
        mPowerSettingBar.setSelectedIndex(index);
    }

    private void initAirBaudRateData() {
        mAirRateMap.clear();
        // The air rates offered depend on the protocol currently on the device, which is why this
        // list is rebuilt after a protocol or air rate change.
        mAirRateMap = mRadioCommand.getAirRateMap(mUHF.getContent().getCommunicationProtocol());
        List<String> devices = new ArrayList<>();
        for(RadioAirBaudRate radioAirBaudRate : mAirRateMap.keySet()){
            devices.add(String.valueOf(radioAirBaudRate.getValue()));
        }

        mAirBaudBar.setListData(devices);

        int index = devices.indexOf(String.valueOf(mUHF.getContent().getAirRate().getValue()));
        // When the device's current air rate is not valid for its protocol, the first listed rate
        // is written to the device and shown as selected, keeping the bar and device in step. An
        // empty list falls through with index -1.
        if(index == -1 && !devices.isEmpty()){
            RadioDeviceManager.radioDevice.setAirRate(RadioAirBaudRate.fromValue(Integer.parseInt(devices.get(0))));
            mAirBaudBar.setSelectedIndex(0);
        }else {
            mAirBaudBar.setSelectedIndex(index);
        }
    }

    private void initProtocolData() {
        mProtocolMap.clear();
        mProtocolMap = mRadioCommand.getCommunicationProtocolMap();

        List<String> devices = new ArrayList<>();
        for (RadioProtocol communicationProtocol : mProtocolMap.keySet()){
            devices.add(communicationProtocol.name());
        }

        mProtocolBar.setListData(devices);

        int index = devices.indexOf(mUHF.getContent().getCommunicationProtocol().name());
        mProtocolBar.setSelectedIndex(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RadioDeviceManager.radioDevice.unRegisterEventListener(radioEventListener);
        // Saving runs before exitConfig, and the 50 ms pause keeps the two commands from being
        // sent back to back.
        RadioDeviceManager.radioDevice.saveConfig();
        SystemClock.sleep(50);
        RadioDeviceManager.radioDevice.exitConfig();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.rateSettingBar) {
            // Status code 100 is what onCustomDialogInputListener checks to recognise this
            // frequency dialog's reply.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_UtfFrequency), 100, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "");
            dialog.show(getFragmentManager(),"InputDialog");
        } else if (view.getId() == R.id.detailRateBar) {
        }
    }


    @Override
    public void onCustomDialogInputListener(int StatusCode, String info) {
        if (StatusCode == 100) {
            if(TextUtils.isEmpty(info)){
                return;
            }

            if(TextUtils.isEmpty(info)){
                return;
            }

            // 自定义输入410~470
            if(StringToDouble(info) <= 410 || StringToDouble(info) >= 470){
                ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
            }else{
                // The rate bar is updated first, because mRateBar.getValue below supplies the
                // frequency used for both directions of the channel.
                setSelectDialogBarValue(R.id.rateSettingBar, info);

                if (mUHF != null) {
                    String receiveChannel = mChannelSettingBar.getValue();
                    // The selected channel string is the key into the receive channel map, and its
                    // mapped value becomes the send channel of the new work channel.
                    String sendChannel = mUHF.getIRadioCommand().getReceiveChannelMap().get(receiveChannel);
                    String value = mRateBar.getValue();

                    WorkRateData.Channel channel = new WorkRateData.Channel(receiveChannel, sendChannel, value, value);
                    try {
                        // A rejected channel surfaces only as a toast of the exception message;
                        // the rate bar keeps the new value.
                        mUHF.setWorkChannel(channel);
                    } catch (Exception e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                }
            }
        }
    }

    // 定义广播设备事件回调接口
    private DeviceEventListener radioEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String eventMsg, int extra, Object... args) {
            switch (event) {
                case DEVICE_CONNECTED:
                    DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.RADIO.ordinal());
                    // Sets the connection flag that InitData checks, so the later 500 event can
                    // fill the bars.
                    mRadioCommand = mUHF.getIRadioCommand();
                    RadioDeviceManager.radioDevice.enterConfig();

                    // Waits 1200 ms after entering config mode, then spaces each following command
                    // by 200 ms: set receive-only mode, request device info, then request work
                    // rate data.
                    SystemClock.sleep(1200);

                    RadioDeviceManager.radioDevice.setWorkMode(RadioWorkMode.RXONLY);
                    SystemClock.sleep(200);
                    RadioDeviceManager.radioDevice.getDeviceInfoCMD();
                    SystemClock.sleep(200);
                    RadioDeviceManager.radioDevice.getWorkRateDataCMD();
                    break;
                case DATA_WRITE_FAILED:
                case DEVICE_EXCEPTION:
                    // Both failure events show the same text naming both event types, so the toast
                    // does not say which one occurred.
                    ToastUtils.showShort(DeviceEvent.DATA_WRITE_FAILED.name() + " | " + DeviceEvent.DEVICE_EXCEPTION.name());
                    break;
                case DEVICE_CONNECT_FAILED:
                    ToastUtils.showShort("电台设备连接失败");
                    break;
                case DEVICE_DISCONNECTED:
                    ToastUtils.showShort("电台设备断开连接");
                    break;
                case DEVICE_DEFINED_EVENT:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // extra carries the code of the radio command that produced the event
                            if ("radio_device_event".equals(eventMsg)) {
                                if (extra == 100) {
                                    ToastUtils.showShort("进入电台配置");
                                } else if (extra == 400) {
                                    ToastUtils.showShort("获取电台信息");
                                } else if (extra == -1) {
                                    ToastUtils.showShort("ERROR");
                                } else if (extra == 1200) {
                                    ToastUtils.showShort("工作模式" + mUHF.getContent().getWorkMode().name());
                                } else if (extra == 300) {
                                    ToastUtils.showShort("参数保存");
                                } else if (extra == 500) {
                                    // If the device reports fewer channels than the default work
                                    // rate data, the defaults are written before InitData reads
                                    // the channel map.
                                    if (mUHF.getWorkRateData().channelList.size() < mRadioCommand.getDefaultWorkRateData().channelList.size()) {
                                        try {
                                            RadioDeviceManager.radioDevice.setDefaultWorkRateData();
                                        }catch (Exception e) {
                                            ToastUtils.showShort(e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }

                                    // Fills every bar from the device state and then closes the
                                    // connection loading dialog.
                                    InitData();
                                    HideLoadingDialog();

                                } else if (extra == 700) {
                                    HideLoadingDialog();
                                    ToastUtils.showShort("功率" + mUHF.getContent().getOutputPower().name());
                                } else if (extra == 1000) {
                                    HideLoadingDialog();
                                    // After a protocol change, the air rate shown on the bar may
                                    // not be allowed by the new protocol. In that case the first
                                    // key of the new protocol's map is applied, using whatever
                                    // order the map's keys iterate in.
                                    Map<RadioAirBaudRate,String> radioAirBaudRateMaps = mUHF.getIRadioCommand().getAirRateMap(mUHF.getContent().getCommunicationProtocol());
                                    // Parses the bar text, so this fails if the air baud bar has
                                    // no value yet.
                                    RadioAirBaudRate radioAirBaudRate = RadioAirBaudRate.fromValue(Integer.parseInt(mAirBaudBar.getValue()));
                                    if(!radioAirBaudRateMaps.containsKey(radioAirBaudRate) && !radioAirBaudRateMaps.isEmpty()){
                                        List<RadioAirBaudRate> radioAirBaudRates = new ArrayList<>(radioAirBaudRateMaps.keySet());
                                        mUHF.setAirRate(radioAirBaudRates.get(0));
                                    }
                                    ToastUtils.showShort("协议" + mUHF.getContent().getCommunicationProtocol().name());
                                } else if (extra == 900) {
                                    HideLoadingDialog();
                                    // Refreshes the frequency bar from the device after a channel
                                    // change.
                                    mRateBar.setValue(mUHF.getContent().getReceiveRate());

                                    ToastUtils.showShort("接收通道" + mUHF.getContent().getReceiveChannel());
                                } else if (extra == 600) {
                                    HideLoadingDialog();
                                    ToastUtils.showShort("空中波特率" + mUHF.getContent().getAirRate().getValue());
                                    // Rebuilds the air baud list so the bar shows the rate the
                                    // device now reports.
                                    initAirBaudRateData();
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        int id = settingItemSelectDialogBar.getId();
        if (id == R.id.channelSettingBar) {
            // Each selection shows a 5 s loading dialog, which a matching DEVICE_DEFINED_EVENT
            // branch hides when the device replies; otherwise it ends at the timeout.
            ShowLoadingDialog(-1, 5 * 1000L);
            setChannel();
            // Uses the same index-16 threshold as InitData to enable the frequency bar for
            // custom-frequency channels.
            if(i < 16){
                findViewById(R.id.rateSettingBar).setEnabled(false);
            }else{
                findViewById(R.id.rateSettingBar).setEnabled(true);
            }
        } else if (id == R.id.powerSettingBar) {
            ShowLoadingDialog(-1, 5 * 1000L);
            setOutPutPower();
        } else if (id == R.id.airBaudBar) {
            ShowLoadingDialog(-1, 5 * 1000L);
            setAirBaudRate();
        } else if (id == R.id.protocolBar) {
            ShowLoadingDialog(-1, 5 * 1000L);
            setProtocol();
        }
    }

    // 设置信道
    private void setChannel() {
        if (mUHF != null) {
            String sendChannel = mChannelSettingBar.getValue();
            // Sends the map value paired with the selected channel, not the selected string
            // itself, as the receive channel.
            String receiveChannel = mUHF.getIRadioCommand().getReceiveChannelMap().get(sendChannel);
            mUHF.setReceiveChannel(receiveChannel);
        }
    }

    // 设置电台功率
    private void setOutPutPower() {
        if (mUHF != null) {
            // The bar lists enum constant names, so valueOf maps the text back to the constant.
            RadioOutPutPower power = RadioOutPutPower.valueOf(mPowerSettingBar.getValue());
            mUHF.setOutputPower(power);
        }
    }

    // 设置电台空中波特率
    private void setAirBaudRate() {
        if (mUHF != null) {
            // The bar lists the numeric rate values as text, so the value is parsed and mapped
            // back through fromValue.
            RadioAirBaudRate rate = RadioAirBaudRate.fromValue(Integer.parseInt(mAirBaudBar.getValue()));
            mUHF.setAirRate(rate);
        }
    }

    // 设置电台协议
    private void setProtocol() {
        if (mUHF != null) {
            RadioProtocol protocol = RadioProtocol.valueOf(mProtocolBar.getValue());
            mUHF.setCommunicatProtocol(protocol);
        }
    }
}
