/*
 * Shows and edits the UHF radio settings of the connected RTK receiver: channel, transmit power,
 * air baud rate, protocol, channel frequency, base ID, and the repeater and base-fix switches.
 * Current values are read from gnss.getContent() when the screen is built. Every change is sent
 * with RTKSendCommand rather than stored locally. Replies come back as DEVICE_SIC_EVENT callbacks
 * keyed by a command string. The listener refreshes the affected widget from the content object,
 * closes the loading dialog that OnSelect opened, and shows a success or failure tip.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.ThreadPoolManager;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is the listener for its own select bars, buttons and input dialogs, and tells them
 * apart by view id or by dialog tag.
 */
public class RtkUHFConfigINRSActivity extends StyledBaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, SelectInputTemplateDialog.onCustomDialogInputListener, SettingItemSelectDialogBar.OnSelectListener {

    private SettingItemSelectDialogBar mChannelSettingBar, mPowerSettingBar, mAirBaudBar, mInrsDealBar;
    private SettingItemSwitchBar mRadioRepeaterBar, mRadioBaseFixBar;

    /**
     * Holds the power labels shown in the power bar. Position i of this list stands for position i
     * of GetNetConfigINRSPowerList, so the string array must follow the same order as those keys.
     */
    ArrayList<String> listPower = new ArrayList<>();
    /**
     * Stays null until onCreate assigns it. Every getter and switch listener below reads through
     * it.
     */
    private Gnss gnss = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_setting_uhf);

        // Must run before InitUI, because each bar's initial value is read from gnss.getContent().
        gnss = DeviceManager.rtkDevice.getAPI();
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // InitData runs first because InitUI hands listPower to the power bar.
        InitData();
        InitUI();

    }

    private void InitData() {
        String[] utf_power = getResources().getStringArray(R.array.sthlib_app_rtk_utf_power);
        listPower.addAll(Arrays.asList(utf_power));
    }

    private void InitUI() {
        mChannelSettingBar = (SettingItemSelectDialogBar) findViewById(R.id.channelSettingBar);
        mChannelSettingBar.setOnSelectListener(this);
        mChannelSettingBar.setListData(GetNetConfigINRSGallaryList());
        // Channels are listed from 1, so current channel 5 selects index 4. If the current channel
        // is not in the list, -1 is passed on as it is.
        mChannelSettingBar.setSelectedIndex(GetNetConfigINRSGallaryList().indexOf(GetNetConfigINRSGallarySelectString()));


        mPowerSettingBar = (SettingItemSelectDialogBar) findViewById(R.id.powerSettingBar);
        mPowerSettingBar.setOnSelectListener(this);
        mPowerSettingBar.setListData(listPower);
        // The device power is uppercased before lookup, so "middle" becomes "MIDDLE", gives index
        // 1 and shows listPower.get(1). If the value is not one of the three keys, the raw
        // uppercased text is shown as the bar's value instead.
        int index = GetNetConfigINRSPowerList().indexOf(GetNetConfigINRSPowerSelectString());

        if (index >= 0 && index < listPower.size()) {
            mPowerSettingBar.setSelectedIndex(GetNetConfigINRSPowerList().indexOf(GetNetConfigINRSPowerSelectString()));
        } else {
            mPowerSettingBar.setValue(GetNetConfigINRSPowerSelectString());
        }

        mAirBaudBar = (SettingItemSelectDialogBar) findViewById(R.id.airBaudBar);
        mAirBaudBar.setOnSelectListener(this);
        mAirBaudBar.setListData(GetNetConfigAirBaudList());
        mAirBaudBar.setSelectedIndex(GetNetConfigAirBaudList().indexOf(GetNetConfigINRSAirBaudSelectString()));

        mInrsDealBar = (SettingItemSelectDialogBar) findViewById(R.id.inrsDealBar);
        mInrsDealBar.setOnSelectListener(this);
        mInrsDealBar.setListData(GetNetConfigDealList());
        // The list holds localized labels, while the lookup uses the uppercased protocol name. A
        // label is selected only when it equals that uppercased name; otherwise indexOf gives -1.
        mInrsDealBar.setSelectedIndex(GetNetConfigDealList().indexOf(GetNetConfigINRSDealSelectString().toUpperCase()));

        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setOnClickListener(this);
        findViewById(R.id.layoutSettingRtkNetConfigINRSSign).setOnClickListener(this);
        // The frequency row starts disabled. initFrequency enables it only for radios with at
        // least 60 channels whose current channel is 16 or higher.
        findViewById(R.id.layoutSettingFrequency).setEnabled(false);
        findViewById(R.id.layoutSettingFrequency).setOnClickListener(this);

        mRadioRepeaterBar = (SettingItemSwitchBar) findViewById(R.id.radioRepeaterBar);
        mRadioRepeaterBar.setChecked(gnss.getContent().isDeviceRadioRepeater());
        mRadioRepeaterBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar v, boolean ischeck) {
                // Sends only when the new state differs from the device's cached state. Later
                // setChecked calls that just mirror the cache therefore do not send the command
                // again.
                if (gnss.getContent().isDeviceRadioRepeater() != ischeck) {
                    RTKSendCommand.setRadioRepeater(ischeck);
                }
            }
        });
        // The repeater row is hidden unless the device reports RADIO_REPEATER among its available
        // functions.
        if (!gnss.getContent().getAvailableFunction().contains("RADIO_REPEATER")) {
            mRadioRepeaterBar.setVisibility(View.GONE);
        }

        mRadioBaseFixBar = (SettingItemSwitchBar) findViewById(R.id.radioBaseFixBar);
        mRadioBaseFixBar.setChecked(gnss.getContent().isUhfBaseFix());
        mRadioBaseFixBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar v, boolean ischeck) {
                if (gnss.getContent().isUhfBaseFix() != ischeck) {
                    RTKSendCommand.setUhfBaseFix(ischeck);
                }
            }
        });
        findViewById(R.id.layoutRadioBaseID).setOnClickListener(this);


        initFrequency();

    }

    /**
     * Requests the advanced UHF settings for the current protocol. It shows the base-fix and
     * base-ID rows only when the protocol is Farlink, ignoring case. When the radio has 60 or more
     * channels, it shows the "more" row and enables the frequency row for current channel 16 and
     * up; for example, channel 20 enables it and channel 3 leaves it disabled.
     */
    private void initFrequency() {

        RTKSendCommand.getUTFSenior(gnss.getContent().getUhfProtocol());
        if (gnss.getContent().getUhfProtocol().equalsIgnoreCase("Farlink")) {
            mRadioBaseFixBar.setVisibility(View.VISIBLE);
            mRadioBaseFixBar.setChecked(gnss.getContent().isUhfBaseFix());
            findViewById(R.id.layoutRadioBaseID).setVisibility(View.VISIBLE);
        } else {
            mRadioBaseFixBar.setVisibility(View.GONE);
            findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
        }

        // With fewer than 60 channels, neither row is touched here, so the frequency row keeps the
        // disabled state set in InitUI.
        if (gnss.getContent().getUhfChannelNum() >= 60) {
            findViewById(R.id.layoutSettingRtkNetConfigINRSFrequencyMore).setVisibility(View.VISIBLE);
            if (gnss.getContent().getUhfCurChannel() < 16) {
                findViewById(R.id.layoutSettingFrequency).setEnabled(false);
            } else {
                findViewById(R.id.layoutSettingFrequency).setEnabled(true);
            }
        }
        // The frequency query waits 500 ms on a pool thread after the getUTFSenior request, so the
        // UI thread never sleeps. Its answer arrives as UHF.CH_FREQUENCY.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500);
                RTKSendCommand.getUhfCHFrequency(ObjectConverter.toString(gnss.getContent().getUhfCurChannel()));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onDestroy. Events that arrive between the two, including
        // while the activity is paused, still update the views.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    /**
     * Only DEVICE_SIC_EVENT is handled. cmd names the setting, and status 0 means the device
     * accepted it. All view work is posted with runOnUiThread, so views are touched only on the
     * main thread.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(final DeviceEvent event, DeviceInfo device, final String cmd, final int status, final Object... params) {
            if (event.equals(DeviceEvent.DEVICE_SIC_EVENT)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (cmd) {
                            // A new channel count rebuilds the channel list from the content
                            // object; for example, a count of 8 gives "1" to "8".
                            case "UHF.CHANNEL_NUM":
                                if (status == 0) {
                                    mChannelSettingBar.setListData(GetNetConfigINRSGallaryList());
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            // After a channel change, the bar shows the new channel and the
                            // frequency of that channel is requested at once. Its reply is handled
                            // under UHF.CH_FREQUENCY.
                            case "UHF.CUR_CHANNEL": {
                                HideLoadingDialog();
                                if (status == 0) {
                                    mChannelSettingBar.setValue(String.valueOf(gnss.getContent().getUhfCurChannel()));
                                    RTKSendCommand.getUhfCHFrequency(ObjectConverter.toString(gnss.getContent().getUhfCurChannel()));
                                }
                                ShowTipsInfo(status == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);

                            }
                            break;
                            case "UHF.POWER":
                                HideLoadingDialog();
                                if (status == 0) {
                                    // The reply is looked up without uppercasing. "HIGH" gives
                                    // index 2 and shows listPower.get(2). A value not among the
                                    // keys gives -1 and leaves the bar unchanged, although the tip
                                    // still shows.
                                    int index = GetNetConfigINRSPowerList().indexOf(gnss.getContent().getUhfPower());
                                    if (index >= 0 && index < listPower.size()) {
                                        mPowerSettingBar.setValue(listPower.get(index));
                                    }
                                }
                                ShowTipsInfo(status == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);

                                break;
                            case "UHF.BAUDRATE.AIR":
                                HideLoadingDialog();
                                if (status == 0) {
                                    mAirBaudBar.setValue(String.valueOf(gnss.getContent().getUhfBaudrateAir()));
                                }
                                ShowTipsInfo(status == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);

                                break;
                            // The loading dialog is not closed here but by the pool task below,
                            // once every follow-up query has been sent.
                            case "UHF.PROTOCOL":

                                if (status == 0) {
                                    mInrsDealBar.setValue(gnss.getContent().getUhfProtocol());
                                    if (!TextUtils.isEmpty(gnss.getContent().getUhfProtocol()) && gnss.getContent().getUhfProtocol().equalsIgnoreCase("Farlink")) {
                                        mRadioBaseFixBar.setVisibility(View.VISIBLE);
                                        mRadioBaseFixBar.setChecked(gnss.getContent().isUhfBaseFix());
                                        findViewById(R.id.layoutRadioBaseID).setVisibility(View.VISIBLE);
                                    } else {
                                        mRadioBaseFixBar.setVisibility(View.GONE);
                                        findViewById(R.id.layoutRadioBaseID).setVisibility(View.GONE);
                                    }
                                }
                                ShowTipsInfo(status == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);

                                // After a protocol change, channel count, channel frequency,
                                // UHF.FREQUENCY (only for channels up to 16) and available powers
                                // are queried again, spaced by the sleeps, which run on a pool
                                // thread so the UI is not blocked. The loading dialog closes only
                                // after all are sent.
                                ThreadPoolManager.getInstance().addTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        SystemClock.sleep(500);
                                        RTKSendCommand.getUhfChannelNum();
                                        SystemClock.sleep(500);
                                        RTKSendCommand.getUhfCHFrequency(ObjectConverter.toString(gnss.getContent().getUhfCurChannel()));
                                        SystemClock.sleep(1000);
                                        if (gnss.getContent().getUhfCurChannel() <= 16) {
                                            RTKSendCommand.sendCommand("#SIC,,GET,UHF.FREQUENCY\r\n");
                                        }
                                        RTKSendCommand.sendCommand("#SIC,,GET,DEVICE.AVAILABLE_UHFPOWER\n");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                HideLoadingDialog();
                                            }
                                        });
                                    }
                                });

                                break;
                            // Status 0 carries a frequency that was read, which is shown in the
                            // frequency row. Statuses 10 and 11 are shown as success and failure
                            // of a set. Any other status changes nothing.
                            case "UHF.CH_FREQUENCY":
                                if (status == 0) {
                                    setSelectDialogBarValue(R.id.layoutSettingFrequency, gnss.getContent().getUhfChFrequency());
                                } else if (status == 10) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else if (status == 11) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }

                                break;
                            // A read reply: the base-ID row is refreshed without a tip. The set
                            // reply is handled in the next case.
                            case "GET.UHF.BASE_ID": {
                                setSelectDialogBarValue(R.id.layoutRadioBaseID, gnss.getContent().getUhfBaseId());
                                break;
                            }
                            case "UHF.BASE_ID": {
                                if (status == 0) {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                    setSelectDialogBarValue(R.id.layoutRadioBaseID, gnss.getContent().getUhfBaseId());
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }

                                break;
                            }
                            // After a successful set, the switch is resynced from the cache. The
                            // guard in its listener keeps this from sending the command again.
                            case "UHF.BASE_FIX":
                                if (status == 0) {
                                    mRadioBaseFixBar.setChecked(gnss.getContent().isUhfBaseFix());
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetSuccess));
                                } else {
                                    ShowTipsInfo(getString(R.string.sthlib_app_ParamSetFail));
                                }
                                break;
                            // Only closes the loading dialog and tips. The repeater switch keeps
                            // whatever state the user gave it.
                            case "DEVICE.RADIO_REPEATER":
                                HideLoadingDialog();
                                ShowTipsInfo(status == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;

                            // A read reply for base fix. It updates the switch without a tip or a
                            // loading dialog to close.
                            case "GET.UHF.BASE_FIX":
                                mRadioBaseFixBar.setSelected(gnss.getContent().isUhfBaseFix());
                                break;
                        }
                    }
                });
            }
        }
    };

    /**
     * Both "more" rows open RtkUHFConfINRSMoreActivity, with RadioFunction 1 or 2. Cancel finishes
     * the activity. The frequency row opens a decimal number input tagged 100 with an empty
     * default. The base-ID row opens a text input tagged 200, pre-filled with the current base ID.
     * These tags decide the branch taken in onCustomDialogInputListener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutSettingRtkNetConfigINRSFrequencyMore) {
            Intent intent = new Intent(RtkUHFConfigINRSActivity.this, RtkUHFConfINRSMoreActivity.class);
            intent.putExtra("RadioFunction", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.layoutSettingRtkNetConfigINRSSign) {
            Intent intent = new Intent(RtkUHFConfigINRSActivity.this, RtkUHFConfINRSMoreActivity.class);
            intent.putExtra("RadioFunction", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.btnCancel) {
            super.finish();
        } else if (v.getId() == R.id.layoutSettingFrequency) {
            String title = getString(R.string.sthlib_app_UtfFrequency);
            SelectInputTemplateDialog.newInstance(title, 100, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "").
                    show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.layoutRadioBaseID) {
            SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_base_id), 200, InputType.TYPE_CLASS_TEXT,
                    gnss.getContent().getUhfBaseId()).
                    show(getFragmentManager(), "InputDialog");
        }
    }

    /**
     * Tag 100 accepts only a frequency strictly between 410 and 470. "433.5" passes, while "410"
     * or "470" shows the default-range tip and sends nothing. An accepted value is shown at once
     * and sent as channel|value, so channel 20 with 433.5 sends "20|433.5". Tag 200 sends a
     * non-empty base ID exactly as typed. The row changes only when the UHF.BASE_ID reply arrives.
     */
    @Override
    public void onCustomDialogInputListener(int customTag, String value) {
        if (customTag == 100) {
            if (!TextUtils.isEmpty(value)) {
                if(TextUtils.isEmpty(value)){
                    return;
                }
                if (StringToDouble(value) <= 410 || StringToDouble(value) >= 470) {
                    ShowTipsInfo(getString(R.string.sthlib_app_UtfFrequencyDefaultTip));
                    return;
                }
                setSelectDialogBarValue(R.id.layoutSettingFrequency, value);
                RTKSendCommand.setUhfCHFrequency(String.valueOf(gnss.getContent().getUhfCurChannel()) + "|" + value);
            }
        } else if (customTag == 200) {
            if (TextUtils.isEmpty(value)) return;
            RTKSendCommand.setUhfBaseID(value);
        }

    }

    /**
     * Builds the labels "1" to N from the device channel count. The list is empty when the count
     * is 0 or less.
     */
    private ArrayList<String> GetNetConfigINRSGallaryList() {

        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= gnss.getContent().getUhfChannelNum(); i++) {
            list.add("" + i);
        }
        return list;
    }

    private String GetNetConfigINRSGallarySelectString() {
        return String.valueOf(gnss.getContent().getUhfCurChannel());
    }

    /**
     * Converts the bar's 0-based index into the 1-based channel number, so index 0 selects channel
     * 1.
     */
    private void SetNetConfigINRSGallarySelectIndex(int position) {
        RTKSendCommand.setUhfCurChannel(position + 1);
    }

    /**
     * The fixed keys sent to the device. Their order must match the labels in listPower.
     */
    private ArrayList<String> GetNetConfigINRSPowerList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("LOW");
        list.add("MIDDLE");
        list.add("HIGH");
        return list;
    }

    /**
     * Uppercased so that a lowercase device reply still matches the keys above.
     */
    private String GetNetConfigINRSPowerSelectString() {
        return gnss.getContent().getUhfPower().toUpperCase();
    }

    /**
     * Only str reaches the device; position is not sent.
     */
    private void SetNetConfigINRSPowerSelectIndex(int position, String str) {
        RTKSendCommand.setUhfPower(str);
    }


    /**
     * The baud options are compared as strings with the device's air baud value, so a value
     * outside 9600 and 19200 selects nothing.
     */
    private ArrayList<String> GetNetConfigAirBaudList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("9600");
        list.add("19200");
        return list;
    }

    private String GetNetConfigINRSAirBaudSelectString() {
        return String.valueOf(gnss.getContent().getUhfBaudrateAir());
    }

    /**
     * value is the bar's displayed text, for example "19200", and is sent unchanged.
     */
    private void SetNetConfigINRSAirBaudSelectIndex(int position, String value) {
        RTKSendCommand.setUhfBaudrateAir(value);
    }

    /**
     * The labels keep the order of the device's available protocols.
     */
    private ArrayList<String> GetNetConfigDealList() {
        ArrayList<String> list = new ArrayList<>();

        for (String name : gnss.getContent().getUhfAvailableProtocol()) {
            // Each protocol name passes through StringManage's localization. The resulting label
            // is what the bar shows; OnSelect sends back the name it stands for.
            list.add(StringManage.getInstance().getLocalLanguage(this, name));
        }
        return list;
    }

    private String GetNetConfigINRSDealSelectString() {
        return gnss.getContent().getUhfProtocol();
    }

    /**
     * value is the protocol name, not the label, as prepared by OnSelect.
     */
    private void SetNetConfigINRSDealSelectIndex(int position, String value) {
        RTKSendCommand.setUhfCurProtocol(value);
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int customTag, int position, ArrayList<String> dataList) {
    }

    /**
     * Every branch opens a loading dialog before sending, and the matching reply case in
     * eventListener closes it. A bar that is not one of the four does nothing.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar v, int selectIndex) {
        if (v.getId() == R.id.channelSettingBar) {
            ShowLoadingDialog(-1, -1L);
            SetNetConfigINRSGallarySelectIndex(selectIndex);
            // Enables the frequency row right away, before the device confirms: index 16, which is
            // channel 17, enables it, and index 3 disables it.
            if (selectIndex < 16) {
                findViewById(R.id.layoutSettingFrequency).setEnabled(false);
            } else {
                findViewById(R.id.layoutSettingFrequency).setEnabled(true);
            }

        } else if (v.getId() == R.id.powerSettingBar) {
            ShowLoadingDialog(-1, -1L);
            // The selected position picks the key, so the second label sends "MIDDLE".
            SetNetConfigINRSPowerSelectIndex(selectIndex, GetNetConfigINRSPowerList().get(selectIndex));
        } else if (v.getId() == R.id.airBaudBar) {
            ShowLoadingDialog(-1, -1L);
            // Air baud sends the bar's displayed value, protocol the name behind its label.
            SetNetConfigINRSAirBaudSelectIndex(selectIndex, v.getValue());
        } else if (v.getId() == R.id.inrsDealBar) {
            ShowLoadingDialog(-1, -1L);
            SetNetConfigINRSDealSelectIndex(selectIndex, StringManage.getInstance().GetPrimalString(v.getValue()));
        }
    }

}
