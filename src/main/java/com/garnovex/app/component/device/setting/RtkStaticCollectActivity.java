/*
 * Screen for configuring and controlling static data recording on the receiver reached through
 * DeviceManager.rtkDevice: recording interval, antenna measurement method and height, cut angle,
 * PDOP, point name, the auto-record switch, and buttons that start and stop recording. Every user
 * edit is parsed locally, usually shows a loading dialog, and is sent as a command through
 * RTKSendCommand without touching the displayed value. The device answers with DEVICE_SIC_EVENT
 * callbacks carrying a parameter name and a result code, where 0 counts as success. The listener
 * then hides the dialog, shows a success or failure tip, and on success re-reads the value from
 * gnss.getContent() into the matching bar, so the cached device content is the single source of
 * what is displayed.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garnovex.app.App;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.dialog.SettingPagAntennaHighDialog;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Acts as the callback target for the title bar, view clicks, the single-select and input template
 * dialogs, the antenna height dialog and the interval bar's selection, routing each to a device
 * command.
 */
public class RtkStaticCollectActivity extends StyledBaseActivity implements View.OnClickListener,
        SelectTemplateDialog.onCustomDialogSelectedListener, SelectInputTemplateDialog.onCustomDialogInputListener
        , SettingPagAntennaHighDialog.onAntennaHighListener, SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Command states used for the antenna replies: none is 0, wait is 1, success is 2 and failed
     * is -1, all derived from command_none.
     */
    public static int command_none = 0; //无
    public static int command_wait = command_none + 1; //等待中
    public static int command_success = command_wait + 1; //成功
    public static int command_failed = command_none - 1; //失败

    /**
     * Antenna reply states: slot 0 is overwritten with success or failed on each antenna height or
     * method reply, and slot 1 is read to pick the tip; both start at 0, which equals
     * command_none.
     */
    private int[] mAntennaMethodHighStatus = new int[2];
    /**
     * Set in InitData from the rtk device's API and read by nearly every method, so it must be
     * assigned before InitUI or any event runs.
     */
    private Gnss gnss = null;

    private SettingItemSwitchBar mStaticCollectStartBar;
    private SettingItemSelectDialogBar mCollectIntervalBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_static_collect);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        // InitData must come first because InitUI and UpdateUI read gnss, which only InitData
        // assigns.
        InitData();
        InitUI();
    }

    /**
     * On opening, if the device is not recording but has auto-record enabled, a start-recording
     * command is sent immediately; no loading dialog is shown for it, but its reply still arrives
     * as DEVICE.RECORD.START_RECORD.
     */
    private void InitData() {
        gnss = (Gnss) DeviceManager.rtkDevice.getAPI();
        if (gnss.getContent().isRecordStartRecord() == false) {
            boolean bAutoRec = gnss.getContent().isRecordAutoRec();
            if (bAutoRec == true)
                StartStaticCollect();
        }
    }

    /**
     * Refreshes every setting bar from the cached device content without sending anything; called
     * once from InitUI and again on each DEVICE.UI.UPDATE event.
     */
    private void UpdateUI() {
        mCollectIntervalBar.setValue(GetStaticCollectIntervalString());
        setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, GetStaticCollectAntennaHighInfo());
        setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(gnss.getContent().getCutAngle()));
        setSelectDialogBarValue(R.id.layoutStaticCollectPdop, String.valueOf(gnss.getContent().getGnssPdop()));

        setSelectDialogBarValue(R.id.layoutPointName, gnss.getContent().getRecordPointName());
        mStaticCollectStartBar.setChecked(gnss.getContent().isRecordAutoRec(), false);
    }

    /**
     * Toggles the two recording buttons so exactly one is visible: connected hides the start
     * button and shows the stop button, and disconnected does the reverse; it also re-attaches
     * this activity as their click listener.
     */
    private void UpdateUIDeviceConnectStatus(boolean connected) {
        Button button = (Button) findViewById(R.id.buttonStaticCollectConnect);
        Button button1 = (Button) findViewById(R.id.buttonStaticCollectDisConnect);
        if (button != null)
            button.setOnClickListener(this);
        if (button1 != null)
            button1.setOnClickListener(this);

        button.setVisibility(connected ? View.GONE : View.VISIBLE);
        button1.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    private void InitUI() {
        mCollectIntervalBar = (SettingItemSelectDialogBar) findViewById(R.id.staticCollectIntervalBar);
        mCollectIntervalBar.setOnSelectListener(this);

        // Builds the same text the list entries use so indexOf can match: 5.0 becomes "5", 0.5
        // becomes "0.5", and 0.05 stays "0.05" from the two-decimal default.
        double interval = gnss.getContent().getRecordInterval();
        String time = String.format(Locale.ENGLISH, "%.2f", interval);
        if (interval >= 1)
            time = String.format(Locale.ENGLISH, "%.0f", interval);
        else if (interval >= 0.1)
            time = String.format(Locale.ENGLISH, "%.1f", interval);
        ArrayList<String> timeList = GetStaticCollectIntervalSelectData();
        mCollectIntervalBar.setListData(timeList);
        // ArrayList.indexOf returns -1 when the device's current interval text is not among the
        // available entries.
        mCollectIntervalBar.setSelectedIndex(timeList.indexOf(time));

        View layoutStaticAntennaHigh = findViewById(R.id.layoutStaticCollectAntennaHigh);
        if (layoutStaticAntennaHigh != null) {
            layoutStaticAntennaHigh.setOnClickListener(this);
        }

        View layoutStaticClosingAngle = findViewById(R.id.layoutStaticCollectClosingAngle);
        if (layoutStaticClosingAngle != null) {
            layoutStaticClosingAngle.setOnClickListener(this);
        }

        View layoutStaticPdop = findViewById(R.id.layoutStaticCollectPdop);
        if (layoutStaticPdop != null) {
            layoutStaticPdop.setOnClickListener(this);
        }

        Button buttonStaicCollectConnect = (Button) findViewById(R.id.buttonStaticCollectConnect);
        Button buttonStaicCollectDisConnect = (Button) findViewById(R.id.buttonStaticCollectDisConnect);
        if (buttonStaicCollectConnect != null)
            buttonStaicCollectConnect.setOnClickListener(this);
        if (buttonStaicCollectDisConnect != null)
            buttonStaicCollectConnect.setOnClickListener(this);

        findViewById(R.id.layoutPointName).setOnClickListener(this);

        mStaticCollectStartBar = (SettingItemSwitchBar) findViewById(R.id.staticCollectRecordStartBar);
        // The switch is reverted here and only moved to the device's real value when a successful
        // DEVICE.RECORD.AUTO_REC reply arrives.
        mStaticCollectStartBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean checked) {
                // keep the old state until the device confirms the change
                mStaticCollectStartBar.setChecked(!checked, false);
                ShowLoadingDialog(-1, -1);
                RTKSendCommand.setStaticCollectAutoRec(checked);
            }
        });

        UpdateUI();
        // The stop button is shown when the device is already recording or when auto-record is on,
        // because auto-record triggers a start from InitData; otherwise the start button is shown.
        if (gnss.getContent().isRecordStartRecord()) {
            UpdateUIDeviceConnectStatus(true);
        } else {
            boolean bAutoRec = gnss.getContent().isRecordAutoRec();
            if (bAutoRec == true) {
                UpdateUIDeviceConnectStatus(true);
            } else {
                UpdateUIDeviceConnectStatus(false);
            }
        }
    }

    /**
     * Copies the device's available intervals and sorts them by numeric value rather than as text,
     * so the list order follows the numbers.
     */
    private ArrayList<String> GetStaticCollectIntervalSelectData() {
        ArrayList<String> values = new ArrayList<>();
        for (String value : gnss.getContent().getRecordAvailableInterval())
            values.add(value);

        Collections.sort(values, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return ObjectConverter.toDouble(s) > ObjectConverter.toDouble(t1) ? 1 : -1;
            }
        });
        return values;
    }

    private void SetStaticCollectIntervalData(double interval) {
        RTKSendCommand.setStaticCollectInterval(interval);
    }

    /**
     * Uses the same thresholds as InitUI: intervals of 1 or more lose their decimals (2.0 gives
     * "2"), those from 0.1 up keep one (0.2 gives "0.2"), and smaller ones keep whatever
     * UnitConversion.GetsubZeroValue produced.
     */
    private String GetStaticCollectIntervalString() {
        String strValue = "";
        double interval = gnss.getContent().getRecordInterval();
        strValue = UnitConversion.GetsubZeroValue(interval);
        if (interval >= 1)
            strValue = String.format(Locale.ENGLISH, "%.0f", interval);
        else if (interval >= 0.1)
            strValue = String.format(Locale.ENGLISH, "%.1f", interval);
        return strValue;
    }

    /**
     * Produces "method,height" for the antenna bar, where the method index selects a name from the
     * antenna height string array and the height in metres is converted to the user's chosen
     * length unit; an index outside the array yields an empty string instead of throwing.
     */
    private String GetStaticCollectAntennaHighInfo() {
        int antennaMethod = gnss.getContent().getAntennaMeasurementMethod();
        String[] methodArray = this.getResources().getStringArray(R.array.sthlib_app_antenna_height);
        if (antennaMethod < 0 || antennaMethod >= methodArray.length)
            return "";
        double heightValue = gnss.getContent().getAntennaMeasurementHeight();
        return String.format(Locale.ENGLISH, "%s,%s"
                , methodArray[antennaMethod]
                , UnitConversion.getLengthFromMeterWithUnit(heightValue, WidgetSettingManager.getInstance().getLengthUnit()));
    }

    private void SetStaticCollectAntennaHighInfo(int method, Double height) {
        RTKSendCommand.setAntennaMethodAndHeight(method, height);
    }

    private void SetStaticCollectClosingAngle(int angle) {
        RTKSendCommand.setMaskAngle(angle);
    }

    private void SetStaticCollectStaticPointName(String pointName) {
        RTKSendCommand.setStaticCollectStaticPointName(pointName);
    }

    private void SetStaticCollectPDOP(double pdop) {
        RTKSendCommand.setGnssPDOP(pdop);
    }

    /**
     * Start and stop send the same command with true or false; the device replies through the
     * START_RECORD and STOP_RECORD events handled in the listener.
     */
    private void StartStaticCollect() {
        RTKSendCommand.setStaticCollectStart(true);
    }

    private void StopStaticCollect() {
        RTKSendCommand.setStaticCollectStart(false);
    }

    @Override
    public void onClick(View v) {
        // the dialog ids (2, 3, 4) are handled in onCustomDialogInputListener
        if (v.getId() == R.id.layoutStaticCollectAntennaHigh) {
            SettingPagAntennaHighDialog antennaHightDialog = SettingPagAntennaHighDialog.newInstance(getString(R.string.sthlib_app_GeoInfoAntennaHeight), 1);
            antennaHightDialog.show(getSupportFragmentManager(), "AntennaHighDialog");
        } else if (v.getId() == R.id.layoutStaticCollectClosingAngle) {
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog
                    .newInstance(
                            getString(R.string.sthlib_app_satellite_angle),
                            2,
                            InputType.TYPE_CLASS_NUMBER,
                            "",
                            2
                    );
            inputTemplateDialog.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.layoutStaticCollectPdop) {
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog
                    .newInstance(
                            "PDOP",
                            3,
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                            ""
                    );
            inputTemplateDialog.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.buttonStaticCollectConnect) {
            // If the cached content already shows recording, only the buttons are corrected and no
            // command is sent; otherwise a start is sent and the buttons switch once the
            // START_RECORD reply arrives.
            if (gnss.getContent().isRecordStartRecord() == true) {
                UpdateUIDeviceConnectStatus(true);
            } else {
                ShowLoadingDialog(-1, -1);
                StartStaticCollect();
            }
        } else if (v.getId() == R.id.buttonStaticCollectDisConnect) {
            // Mirrors the start button: when not recording, only the buttons are reset; otherwise
            // a stop is sent and the buttons switch after a successful STOP_RECORD reply.
            if (gnss.getContent().isRecordStartRecord() == false) {
                UpdateUIDeviceConnectStatus(false);
            } else {
                ShowLoadingDialog(-1, -1);
                StopStaticCollect();
            }
        } else if (v.getId() == R.id.layoutPointName) {
            SelectInputTemplateDialog inputTemplateDialog = SelectInputTemplateDialog
                    .newInstance(
                            getString(R.string.sthlib_app_setting_rtk_static_collect_point_name),
                            4,
                            InputType.TYPE_CLASS_TEXT,
                            ""
                    );
            inputTemplateDialog.show(getFragmentManager(), "InputDialog");
        }
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogId, int sel, ArrayList<String> optionValues) {
        // Dialog id 0 carries the recording interval; text that fails to parse ends the call
        // before any loading dialog appears, so nothing is sent.
        if (dialogId == 0) {
            double interval = 0;
            try {
                interval = Double.valueOf(optionValues.get(sel));
            } catch (NumberFormatException ex) {
                return;
            }

            ShowLoadingDialog(-1, -1);
            SetStaticCollectIntervalData(interval);
        }
    }

    @Override
    public void onCustomDialogInputListener(int id, String value) {
        // Id 2 is the cut angle and must parse as an integer; for example "10" sends a mask angle
        // of 10, while "10.5" is rejected silently.
        if (id == 2) {
            int angle = 0;
            try {
                angle = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                return;
            }
            ShowLoadingDialog(-1, -1);
            SetStaticCollectClosingAngle(angle);
        }
        if (id == 3) {
            double dValue = 1;
            try {
                dValue = Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                return;
            }

            // PDOP must lie in (0, 99]: 0 and 99.5 show the out-of-range tip, 99 is sent; this is
            // the only send here that passes 3000 as the loading dialog's second argument.
            if (dValue <= 99 && dValue > 0) {
                ShowLoadingDialog(-1, 3000);
                SetStaticCollectPDOP(dValue);
            } else
                ShowTipsInfo(getString(R.string.sthlib_app_ValueOverRange));
        }
        if (id == 4) {
            setSelectDialogBarValue(R.id.layoutPointName, value);
            // When the input dialog returns null, the device serial number becomes the point name
            // and is shown and sent instead.
            if (value == null) {
                value = DeviceManager.rtkDevice.getContent().getDeviceInfoSn();
                setSelectDialogBarValue(R.id.layoutPointName, value);
            }

            SetStaticCollectStaticPointName(value);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered each time the activity resumes and removed only in onDestroy.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
    }

    @Override
    protected void onDestroy() {
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(final DeviceEvent event, DeviceInfo device, final String param, final int value, final Object... userParams) {
            // Each event is handled inside a Runnable given to App.post, so every view change
            // below happens in that posted task rather than directly in the callback.
            App.post(new Runnable() {
                @Override
                public void run() {
                    // Events without a parameter name are dropped before the event type is
                    // examined.
                    if (TextUtils.isEmpty(param))
                        return;
                    if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                        // A full refresh applies the same button rule as InitUI: recording or
                        // auto-record shows the stop button.
                        if (param.equals("DEVICE.UI.UPDATE")) {
                            UpdateUI();
                            if (gnss.getContent().isRecordStartRecord() == true) {
                                UpdateUIDeviceConnectStatus(true);
                            } else {
                                boolean bAutoRec = gnss.getContent().isRecordAutoRec();
                                if (bAutoRec == true) {
                                    UpdateUIDeviceConnectStatus(true);
                                } else {
                                    UpdateUIDeviceConnectStatus(false);
                                }
                            }
                        }
                    } else if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                        switch (param) {
                            case "ANTENNA.MEASUREMENT.HEIGHT":
                                HideLoadingDialog();

                                // Trace from a fresh screen: slot 1 is 0, which is command_none,
                                // so a reply of 0 shows the success tip, and a nonzero reply shows
                                // the failure tip because 0 is not command_wait.
                                if (value == 0) {
                                    if (mAntennaMethodHighStatus[1] == command_success || mAntennaMethodHighStatus[1] == command_none) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    } else if (mAntennaMethodHighStatus[1] == command_failed) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                } else {
                                    if (mAntennaMethodHighStatus[1] != command_wait) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                // Slot 0 keeps only the latest outcome, and the bar is refreshed
                                // from content whether or not the change succeeded.
                                mAntennaMethodHighStatus[0] = (value == 0 ? command_success : command_failed);
                                setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, GetStaticCollectAntennaHighInfo());
                                break;
                            // Handled exactly like the height reply, since the antenna dialog
                            // sends method and height together in one command.
                            case "ANTENNA.MEASUREMENT.METHOD":
                                HideLoadingDialog();
                                if (value == 0) {
                                    if (mAntennaMethodHighStatus[1] == command_success || mAntennaMethodHighStatus[1] == command_none) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                    } else if (mAntennaMethodHighStatus[1] == command_failed) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                } else {
                                    if (mAntennaMethodHighStatus[1] != command_wait) {
                                        HideLoadingDialog();
                                        ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                    }
                                }
                                mAntennaMethodHighStatus[0] = (value == 0 ? command_success : command_failed);
                                setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh, GetStaticCollectAntennaHighInfo());
                                break;
                            // Cut angle, PDOP, point name and interval replies share one pattern:
                            // hide the dialog, refresh the bar from content only on 0, then show
                            // the success or failure tip.
                            case "GNSS.CUTANGLE":
                                HideLoadingDialog();
                                if (value == 0) {
                                    setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(gnss.getContent().getCutAngle()));
                                }
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "GNSS.PDOP":
                                HideLoadingDialog();

                                if (value == 0) {
                                    setSelectDialogBarValue(R.id.layoutStaticCollectPdop, String.valueOf(gnss.getContent().getGnssPdop()));
                                }
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RECORD.POINT_NAME":
                                HideLoadingDialog();

                                if (value == 0) {
                                    setSelectDialogBarValue(R.id.layoutPointName, gnss.getContent().getRecordPointName());
                                }
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RECORD.INTERVAL":
                                HideLoadingDialog();

                                if (value == 0) {
                                    setSelectDialogBarValue(R.id.staticCollectIntervalBar, GetStaticCollectIntervalString());
                                }
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            // On success the switch takes the device's stored auto-record value,
                            // completing the revert-then-confirm flow begun in the switch
                            // listener.
                            case "DEVICE.RECORD.AUTO_REC":
                                HideLoadingDialog();
                                if (value == 0) {
                                    mStaticCollectStartBar.setChecked(gnss.getContent().isRecordAutoRec(), false);
                                }
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            // The buttons follow the device's cached recording flag whatever the
                            // result code, so a failed start leaves the start button visible.
                            case "DEVICE.RECORD.START_RECORD":
                                HideLoadingDialog();
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                UpdateUIDeviceConnectStatus(gnss.getContent().isRecordStartRecord());
                                break;
                            // Only replaces the interval list when the device reports a new set;
                            // it neither hides the loading dialog nor shows a tip.
                            case "DEVICE.RECORD.AVAILABLE_INTERVAL":
                                if (value == 0) {
                                    mCollectIntervalBar.setListData(GetStaticCollectIntervalSelectData());
                                }
                                break;
                            // Uses its own disconnect tips, and the buttons switch back to the
                            // start state only when the stop succeeded.
                            case "DEVICE.RECORD.STOP_RECORD":
                                HideLoadingDialog();
                                ShowTipsInfo(value == 0 ? R.string.sthlib_app_setting_rtk_static_station_disconnect_success :
                                        R.string.sthlib_app_setting_rtk_static_station_disconnect_failed);
                                if (value == 0) {
                                    UpdateUIDeviceConnectStatus(false);
                                }
                                break;
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onAntennaHighListener(int dialogId, String antennaHeight, int antennaMethod) {
        // The height arrives as text and must parse as a double, for example "1.8" becomes 1.8; on
        // failure nothing is sent and no loading dialog appears.
        double heightValue = 0;
        try {
            heightValue = Double.parseDouble(antennaHeight);
        } catch (NumberFormatException ex) {
            return;
        }
        ShowLoadingDialog(-1, -1);
        SetStaticCollectAntennaHighInfo(antennaMethod, heightValue);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int index) {
        // Sends the text of the selected entry parsed as a number, so choosing "0.5" sends an
        // interval of 0.5; the index argument is not used.
        if (view.getId() == R.id.staticCollectIntervalBar) {
            double interval = 0;
            try {
                interval = Double.parseDouble(view.getValue());
            } catch (NumberFormatException ex) {
                return;
            }
            ShowLoadingDialog(-1, -1);
            SetStaticCollectIntervalData(interval);
        }
    }
}
