/*
 * Lets the user configure a connected GNSS receiver as an RTK base station and start or stop it,
 * sending each change as a device command and updating the screen from the device's replies. On
 * create, the Gnss API is read from DeviceManager.rtkDevice, the setting bars are bound and filled
 * from gnss.getContent(), and the activity registers as the listener for each bar, click and
 * dialog callback. User actions call the Set* helpers, which usually show a loading dialog and
 * then send one RTKSendCommand. Replies arrive through eventListener, which closes the loading
 * dialog, shows a success or failure tip and rereads the content cache to refresh the affected
 * bar.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.garnovex.app.App;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.gnss.content.WifiApPara;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectInputTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateDialog;
import com.garnovex.ui.dialog.SelectTemplateWithWifiRefreshDialog;
import com.garnovex.ui.dialog.SettingPageNetConfigAPNDialog;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.UnitConversion;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

/**
 * Implements every dialog and bar callback it uses, so each dialog or bar calls back into this one
 * activity, which tells callers apart by dialog type or view id.
 */
public class RtkBaseStationActivity extends StyledBaseActivity implements View.OnClickListener, SelectTemplateDialog.onCustomDialogSelectedListener, SelectInputTemplateDialog.onCustomDialogInputListener, SelectTemplateWithWifiRefreshDialog.onCustomDialogWithWifiRefreshListener, SettingPageNetConfigAPNDialog.onNetConfigListener, SettingItemSelectDialogBar.OnSelectListener {
    private SettingItemSwitchBar mKeepOriginalDataBar;
    private SettingItemSelectDialogBar mDifferentialFormatBar;
    private SettingItemSelectDialogBar mSendIntervalBar;
    private SettingItemSelectDialogBar mRtkDataLinkBar;
    private SettingItemSelectDialogBar mNetConfigApnBar;
    private Button connectBasicStation;
    private Button disconnectBasicStation;
    private SettingItemSelectDialogBar edtAntennaHeight;

    /**
     * Status codes kept in mAntennaMethodHighStatus and mApnConfigStatus: none before any request,
     * wait while a reply is pending, then success or failed once the reply arrives.
     */
    public static int command_none = 0;
    public static int command_wait = 1;
    public static int command_success = 2;
    public static int command_failed = -1;
    /**
     * Index 0 holds the status of the antenna measurement method reply and index 1 the status of
     * the antenna height reply, so each reply handler can check the other before showing a tip.
     */
    private int[] mAntennaMethodHighStatus = new int[2];
    /**
     * Three slots set to command_wait before the APN, user and password are sent, then handed to
     * onApnSettingReply together with each of the three APN reply messages.
     */
    private int[] mApnConfigStatus = new int[3];
    /**
     * Passed as the second argument of ShowLoadingDialog while the receiver rescans Wi-Fi access
     * points, in place of the -1L used by most setters.
     */
    public static int wifi_list_wait_time = 18000;
    View netConfigView;

    private RadioButton radioCrossetting;
    private RadioButton radioRoIntelligentConnect;
    SettingItemSelectDialogBar layoutBaseStationAntennaHigh;
    View layoutBaseStationClosingAngle;
    View layoutBaseStationPDOP;
    View layoutBaseStationCoordinateStart;
    /**
     * Kept as a field so onPause can dismiss the Wi-Fi list dialog if it is still showing.
     */
    SelectTemplateWithWifiRefreshDialog selectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_base_station);

        // gnss must be set before InitUI, because InitUI reads the available formats, the
        // interval, the data link and the base state from gnss.getContent().
        gnss = DeviceManager.rtkDevice.getAPI();
        InitUI();
        // InitData only calls UpdateUI, which writes into bars that InitUI has bound, so it has to
        // come after InitUI.
        InitData();
        setTitleListener();
    }

    @Override
    protected void onDestroy() {
        // Stops device replies from reaching this activity once it is gone, matching the
        // registration done in onResume.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);
        super.onDestroy();
    }

    /**
     * Rebuilds the data link choices from the receiver's available links, passing each one through
     * StringManage.getLocalLanguage before it is shown; it runs at start-up and again on a
     * DEVICE.AVAILABLE_DATALINK event.
     */
    private void refreshLinkData(){
        ArrayList<String> linkDataList = new ArrayList<String>();
        for (String strData: gnss.getContent().getAvailableDatalink())
            linkDataList.add(StringManage.getInstance().getLocalLanguage(this, strData));
        mRtkDataLinkBar.setListData(linkDataList);
    }

    private void InitData() {
        UpdateUI();
    }

    /**
     * Rewrites the displayed values of the format, interval, start mode, antenna method, antenna
     * height, mask angle and PDOP bars from the cached content; it is called at start-up and on
     * each DEVICE.UI.UPDATE event.
     */
    private void UpdateUI() {
        mDifferentialFormatBar.setValue(gnss.getContent().getBaseDifftype());
        // Shows the interval as String.valueOf of the raw value, while InitUI and the interval
        // reply format it first, so the text here can differ from the list entries.
        mSendIntervalBar.setValue(String.valueOf(gnss.getContent().getBaseInterval()));

        SettingItemSelectDialogBar settingRtkBaseStationDifferentialFormatBar = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationCoordinate);
        settingRtkBaseStationDifferentialFormatBar.setValue(GetBaseStationCoordinateStartInfoString());

        SettingItemSelectDialogBar settingRtkBaseStationAntennaHiggh = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationAntennaHigh);
        settingRtkBaseStationAntennaHiggh.setValue(GetBaseStationAntennaHighInfoString());

        // Yields an empty string when the stored measurement method is outside the antenna height
        // array.
        edtAntennaHeight.setValue(GetBaseStationAntennaHigh());

        SettingItemSelectDialogBar settingRtkBaseStationClosingAngle = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationClosingAngle);
        settingRtkBaseStationClosingAngle.setValue(String.valueOf(gnss.getContent().getCutAngle()));

        SettingItemSelectDialogBar settingRtkBaseStationPdop = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationPdop);
        settingRtkBaseStationPdop.setValue(String.valueOf(gnss.getContent().getBasePdop()));
    }

    /**
     * Finds each control, sets its listener and list data, then applies the current data link and
     * base state, which decide what is visible and what can be edited.
     */
    private void InitUI() {
        connectBasicStation = (Button)findViewById(R.id.buttonBasicStationConnect);
        disconnectBasicStation = (Button)findViewById(R.id.buttonBasicStationDisConnect);
        connectBasicStation.setOnClickListener(this);
        disconnectBasicStation.setOnClickListener(this);

        mDifferentialFormatBar = (SettingItemSelectDialogBar)findViewById(R.id.differentialFormatBar);
        mDifferentialFormatBar.setOnSelectListener(this);
        ArrayList<String> differentialFormatList = new ArrayList<String>();
        for (String differentialFormat: gnss.getContent().getAvailableDifftype())
            differentialFormatList.add(differentialFormat);
        mDifferentialFormatBar.setListData(differentialFormatList);
        // If the receiver's current format is not among the available ones, indexOf gives -1 and
        // that value is passed on to setSelectedIndex.
        mDifferentialFormatBar.setSelectedIndex(differentialFormatList.indexOf(gnss.getContent().getBaseDifftype()));

        mSendIntervalBar = (SettingItemSelectDialogBar)findViewById(R.id.sendIntervalBar);
        mSendIntervalBar.setOnSelectListener(this);
        // Formats the interval so it matches the list text: 2 becomes "2", 0.5 becomes "0.5" and
        // 0.05 becomes "0.05".
        Double baseInterval = (double) gnss.getContent().getBaseInterval();
        String strValue = String.format(Locale.ENGLISH, "%.2f", baseInterval);
        if (baseInterval >= 1.0)
            strValue = String.format(Locale.ENGLISH, "%.0f", baseInterval);
        else if (baseInterval >= 0.1)
            strValue = String.format(Locale.ENGLISH, "%.1f", baseInterval);
        ArrayList<String> sendInterval = GetBaseStationSendIntervalSelectData();
        mSendIntervalBar.setListData(sendInterval);
        // The list only holds "1" and "2", so an interval below one second finds no match and
        // indexOf gives -1.
        mSendIntervalBar.setSelectedIndex(sendInterval.indexOf(strValue));

        layoutBaseStationCoordinateStart = findViewById(R.id.layoutBaseStationCoordinate);
        // The optional rows are null-checked before a listener is set; UpdateUIDeviceConnectStatus
        // later calls setEnabled on them directly.
        if (layoutBaseStationCoordinateStart != null)
            layoutBaseStationCoordinateStart.setOnClickListener(this);

        layoutBaseStationAntennaHigh = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationAntennaHigh);
        if (layoutBaseStationAntennaHigh != null)
            layoutBaseStationAntennaHigh.setOnSelectListener(this);

        edtAntennaHeight =(SettingItemSelectDialogBar) findViewById(R.id.edtAntennaHeight);
        edtAntennaHeight.setOnClickListener(this);

        layoutBaseStationClosingAngle = findViewById(R.id.layoutBaseStationClosingAngle);
        if (layoutBaseStationClosingAngle != null)
            layoutBaseStationClosingAngle.setOnClickListener(this);

        layoutBaseStationPDOP = findViewById(R.id.layoutBaseStationPdop);
        if (layoutBaseStationPDOP != null)
            layoutBaseStationPDOP.setOnClickListener(this);

        mKeepOriginalDataBar = (SettingItemSwitchBar)findViewById(R.id.keepOriginalDataBar);
        // The switch starts from the receiver's record flag, and each toggle sends the new value
        // straight away with no loading dialog and no reply handler in this activity.
        mKeepOriginalDataBar.setChecked(gnss.getContent().isDeviceRecordRtkRecord());
        mKeepOriginalDataBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar bar, boolean checked) {
                RTKSendCommand.setRTKRecord(checked);
            }
        });

        mRtkDataLinkBar = (SettingItemSelectDialogBar)findViewById(R.id.rtkDataLinkBar);
        mRtkDataLinkBar.setOnSelectListener(this);
        refreshLinkData();

        netConfigView = findViewById(R.id.layoutSettingRtkNetConfig);
        if (netConfigView != null)
            netConfigView.setOnClickListener(this);

        radioCrossetting=(RadioButton)findViewById(R.id.radioCrossetting);
        radioRoIntelligentConnect=(RadioButton)findViewById(R.id.radioRoIntelligentConnect);

        // Both calls depend on radioCrossetting, radioRoIntelligentConnect, netConfigView and the
        // data link bar, so they must run after those views are found.
        UpdateUIDataLink(gnss.getContent().getCurDataLink());
        UpdateUIDeviceConnectStatus(gnss.getContent().isGnssBaseStartBase());

        View wifiConfigView = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if (wifiConfigView != null)
            wifiConfigView.setOnClickListener(this);

        mNetConfigApnBar = (SettingItemSelectDialogBar)findViewById(R.id.netConfigApnBar);
        mNetConfigApnBar.setOnClickListener(this);

        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);


    }

    /**
     * While the base is running, the start button is hidden and the stop button shown, and every
     * base setting is disabled so nothing can be changed mid-run; stopped, it is the reverse.
     */
    private void UpdateUIDeviceConnectStatus(boolean isConnected) {
        if (connectBasicStation != null)
            connectBasicStation.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        if (disconnectBasicStation != null)
            disconnectBasicStation.setVisibility(isConnected ? View.VISIBLE : View.GONE);

        mDifferentialFormatBar.setEnabled(!isConnected);
        layoutBaseStationCoordinateStart.setEnabled(!isConnected);
        layoutBaseStationAntennaHigh.setEnabled(!isConnected);
        edtAntennaHeight.setEnabled(!isConnected);
        layoutBaseStationClosingAngle.setEnabled(!isConnected);
        layoutBaseStationPDOP.setEnabled(!isConnected);
        mSendIntervalBar.setEnabled(!isConnected);
        mRtkDataLinkBar.setEnabled(!isConnected);
        netConfigView.setEnabled(!isConnected);
        // The intelligent connect row is only enabled or disabled when the receiver lists the WIS
        // function and the link is cellular or Wi-Fi; in any other case its enabled state is left
        // unchanged.
        if (gnss.getContent().getAvailableFunction().contains("WIS")
                &&(gnss.getContent().getCurDataLink().equalsIgnoreCase("CELLULAR_NET")||
                gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI"))){
            findViewById(R.id.layoutIntelligentConnect).setEnabled(!isConnected);
        }
    }

    /**
     * Shows only the rows that fit the current data link; a null link returns early and leaves the
     * rows unchanged.
     */
    private void UpdateUIDataLink(String curData) {
        if(curData == null){
            return;
        }
        View beforeView = findViewById(R.id.layoutSettingRtkNetConfig);
        View apnView = findViewById(R.id.netConfigApnBar);
        View wifiView = findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View intelligentConnectView = findViewById(R.id.layoutIntelligentConnect);
        // The APN and Wi-Fi rows are hidden first, so only the matching case turns one back on; in
        // the shown cases only WIFI turns one back on, and the APN row stays hidden.
        apnView.setVisibility(View.GONE);
        wifiView.setVisibility(View.GONE);
        // A BLUETOOTH link leaves the bar showing its previous text.
        if (!curData.equalsIgnoreCase("BLUETOOTH"))
            mRtkDataLinkBar.setValue(StringManage.getInstance().getLocalLanguage(this, curData));
        if (mRtkDataLinkBar != null && netConfigView != null) {
            mRtkDataLinkBar.setVisibility(View.VISIBLE);
            // Resets the section title and hides the radio button before the switch, so the
            // cellular and Wi-Fi cases only switch them back on when the WIS function is present.
            setControlText(R.id.textView2,getString(R.string.sthlib_app_setting_rtk_data_net_setting));
            radioCrossetting.setVisibility(View.GONE);
            // Matches link names by exact case, while the checks above use equalsIgnoreCase; a
            // name in another case falls to default and hides the net config and intelligent
            // connect rows.
            switch (curData) {
                case "CELLULAR_NET":
                    beforeView.setVisibility(View.VISIBLE);
                    if (gnss.getContent().getAvailableFunction().contains("WIS")) {
                        intelligentConnectView.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                        radioCrossetting.setVisibility(View.VISIBLE);
                    }
                    reModeStatue();
                    break;
                case "UHF":
                    beforeView.setVisibility(View.VISIBLE);
                    intelligentConnectView.setVisibility(View.GONE);
                    // UHF clears the net config content text, while DUAL leaves it as it was.
                    setControlText(R.id.textViewSettingRtkNetConfigContent, "");
                    break;
                case "DUAL":
                    beforeView.setVisibility(View.VISIBLE);
                    intelligentConnectView.setVisibility(View.GONE);
                    break;
                case "WIFI":
                    beforeView.setVisibility(View.VISIBLE);
                    wifiView.setVisibility(View.VISIBLE);
                    intelligentConnectView.setVisibility(View.GONE);
                    if (gnss.getContent().getAvailableFunction().contains("WIS")) {
                        intelligentConnectView.setVisibility(View.VISIBLE);
                        setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                        radioCrossetting.setVisibility(View.VISIBLE);
                    }
                    reModeStatue();
                    break;
                default:
                    beforeView.setVisibility(View.GONE);
                    intelligentConnectView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on each resume, so replies start arriving again after the activity returns to
        // the front, and syncs the radio buttons with the current NTRIP mode.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
        reModeStatue();
    }

    /**
     * Only for cellular or Wi-Fi links: a work mode of "wiselink", ignoring case, checks the
     * intelligent connect radio, and any other mode checks the cross-setting radio; for other
     * links both radios keep their state.
     */
    private void reModeStatue() {
        if(gnss.getContent().getCurDataLink().equalsIgnoreCase("CELLULAR_NET")||
                gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI")){
            if(gnss.getContent().getNtripWorkparaMode().equalsIgnoreCase("wiselink")){
                radioCrossetting.setChecked(false);
                radioRoIntelligentConnect.setChecked(true);
            }else{
                radioCrossetting.setChecked(true);
                radioRoIntelligentConnect.setChecked(false);
            }
        }
    }

    /**
     * Uses 1000 * 5L as the loading dialog's second argument; the dialog is closed again by the
     * DEVICE.CUR_DATALINK reply.
     */
    private void SetSettingDataLink(String dataLink){
        ShowLoadingDialog(-1, 1000 * 5L);
        RTKSendCommand.setCurDataLink(dataLink);
    }

    /**
     * Fixed choices for the send interval; the reply and the picker both rely on these exact
     * strings when matching or parsing.
     */
    private ArrayList<String> GetBaseStationSendIntervalSelectData() {
        ArrayList<String> listData = new ArrayList<String>();
        listData.add("1");
        listData.add("2");
        return listData;
    }

    /**
     * Rebuilds the available format list to check position; a position outside it, such as -1 or
     * the list size, sends nothing and shows no loading dialog. The format sent is taken from that
     * list at position.
     */
    private void SetBaseStationDifferenceFormate(int position, String data) {
        ArrayList<String> differentialFormatList = new ArrayList<String>();
        for (String differentialFormat: gnss.getContent().getAvailableDifftype())
            differentialFormatList.add(differentialFormat);

        if (position < 0 || position >= differentialFormatList.size())
            return;

        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setBaseDiffFormat(differentialFormatList.get(position));
    }

    private void SetBaseStationSendInterval(int timeValue) {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setBaseSendInterval(timeValue);
    }

    /**
     * Text for the coordinate start row, built from the cached start mode by
     * StringManage.GetBaseStationLocalLanguage.
     */
    private String GetBaseStationCoordinateStartInfoString() {
        return StringManage.getInstance().GetBaseStationLocalLanguage(this, gnss.getContent().getBaseStartMode());
    }

    /**
     * Sends the start mode and coordinates without a loading dialog; the GNSS.BASE.START_MODE and
     * GNSS.BASE.START_POSITION replies show the result.
     */
    private void SetBaseStationCoordinateStartInfo(String mode, double latitude, double longitude, double ellipsoidHeight) {
        RTKSendCommand.setBaseStartInfo(mode, latitude, longitude, ellipsoidHeight);
    }

    /**
     * Maps the stored measurement method, used as an index, onto the antenna height string array;
     * an index below 0 or past the end gives an empty string.
     */
    private String GetBaseStationAntennaHighInfoString() {
        int antennaMeasurementMethod = gnss.getContent().getAntennaMeasurementMethod();
        String[] arrayString = getResources().getStringArray(R.array.sthlib_app_antenna_height);
        if (antennaMeasurementMethod >= 0 && antennaMeasurementMethod < arrayString.length)
            return String.format("%s", arrayString[antennaMeasurementMethod]);
        else
            return "";
    }

    /**
     * Gives the stored height in meters, converted to the user's length unit with that unit
     * appended, but only when the method index is valid for the same array; otherwise an empty
     * string.
     */
    private String GetBaseStationAntennaHigh() {
        int antennaMeasurementMethod = gnss.getContent().getAntennaMeasurementMethod();
        String[] arrayString = getResources().getStringArray(R.array.sthlib_app_antenna_height);
        if (antennaMeasurementMethod >= 0 && antennaMeasurementMethod < arrayString.length) {
            return UnitConversion.getLengthFromMeterWithUnit(gnss.getContent().getAntennaMeasurementHeight(), WidgetSettingManager.getInstance().getLengthUnit());
        } else
            return "";
    }

    /**
     * The height must already be in meters; the input handler converts it from the user's unit
     * before calling.
     */
    private void SetBaseStationAntennaHighInfo(int method, Double height) {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setAntennaMethodAndHeight(method, height);
    }

    /**
     * Sends only the method chosen by position; unlike the height edit, it does not put
     * mAntennaMethodHighStatus into the wait state.
     */
    private void SetBaseStationAntennaHighType(int position) {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setAntennaMethodAndHeightType(position);
    }

    private void SetBaseStationClosingAngle(int nClosingValue) {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setMaskAngle(nClosingValue);
    }

    private void SetBaseStationPDOP(double dPDOPValue){
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setBaseStationPDOP(dPDOPValue);
    }

    /**
     * Starts the base; the GNSS.BASE.START_BASE reply updates the buttons and, on success, closes
     * this activity.
     */
    private void StartBaseStation() {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setBaseStationStart(true);
    }

    private void StopBaseStation() {
        ShowLoadingDialog(-1, -1L);
        RTKSendCommand.setBaseStationStart(false);
    }

    /**
     * Picks the action by view id; the second argument of each
     * SelectInputTemplateDialog.newInstance is the dialog type that onCustomDialogInputListener
     * later switches on.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.layoutBaseStationCoordinate) // base start method info, home,current
        {
            Intent intent = new Intent(this, RtkBaseCoordinateStartActivity.class);
            // Request code 1000 is the one onActivityResult checks to read the chosen start mode
            // and coordinates.
            startActivityForResult(intent, 1000);
        }else if(v.getId() == R.id.edtAntennaHeight){
            // Type 6 with decimal input is the antenna height edit.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_GeoInfoAntennaHeight),6, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,"");
            dialog.show(getFragmentManager(), "InputDialog");
        }else if(v.getId() == R.id.layoutBaseStationClosingAngle) // base station mask angle
        {
            // Type 4 with whole-number input is the mask angle, checked later against 0 to 90.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_satellite_angle), 4, InputType.TYPE_CLASS_NUMBER, "",2);
            dialog.show(getFragmentManager(), "InputDialog");
        }else if(v.getId() ==  R.id.layoutBaseStationPdop)
        {
            // Type 5 with decimal input is PDOP, checked later to be above 0 and at most 99.
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance("PDOP", 5, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL ,"");
            dialog.show(getFragmentManager(), "InputDialog");
        }
        else if(v.getId() == R.id.buttonBasicStationConnect) // base station start
        {
            StartBaseStation();
        }
        else if(v.getId() == R.id.buttonBasicStationDisConnect) // base station stop
        {
            StopBaseStation();
        }
        else if(v.getId() == R.id.layoutSettingRtkNetConfig){
            // Compares the link name with exact case; a link that is none of these four opens
            // nothing.
            String strCurStationMode = gnss.getContent().getCurDataLink();
            if(strCurStationMode.compareTo("UHF") == 0)
            {
                Intent intentUHFConfigINRS = new Intent(this, RtkUHFConfigINRSActivity.class);
                startActivity(intentUHFConfigINRS);
            }
            else if(strCurStationMode.compareTo("CELLULAR_NET") == 0|| strCurStationMode.compareTo("DUAL") == 0)
            {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                // Cellular and DUAL both open the list with DataType 1, Wi-Fi uses 2 and Bluetooth
                // uses 3.
                intent.putExtra("DataType", 1);
                startActivity(intent);
            }
            else if(strCurStationMode.compareTo("WIFI") == 0)
            {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 2);
                startActivity(intent);
            }
            else if(strCurStationMode.compareTo("BLUETOOTH") == 0){//蓝牙
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 3);
                startActivity(intent);
            }
        }else if(v.getId() == R.id.layoutSettingRtkNetConfigWifiConfig){
            // Copies each access point from the device's Wi-Fi set into the UI entity type the
            // dialog expects; a null set gives an empty list.
            Set<WifiApPara> wifiSetList = gnss.getContent().getNetworkWifiClientAplist();
            ArrayList<com.garnovex.ui.entity.WifiApPara> apParaList = new ArrayList<>();
            if(wifiSetList != null){
                for (WifiApPara wifi: wifiSetList){
                    com.garnovex.ui.entity.WifiApPara tempWifi = new com.garnovex.ui.entity.WifiApPara();
                    tempWifi.strSSID = wifi.strSSID;
                    tempWifi.nSignal = wifi.nSignal;
                    tempWifi.bEncryption = wifi.bEncryption;
                    apParaList.add(tempWifi);
                }
            }
            selectDialog = SelectTemplateWithWifiRefreshDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_wifi),
                    apParaList, -1, 6);
            selectDialog.show(getSupportFragmentManager(), "SelectDialog");
        }else if(v.getId() == R.id.netConfigApnBar){
            // Prefilled with the cached APN, user and password; type 6 is the value
            // onApnConfigListener checks.
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_apn),
                    gnss.getContent().getNetworkCellularNetApn(),
                    gnss.getContent().getNetworkCellularNetApnUser(),
                    gnss.getContent().getNetworkCellularNetApnPassword(),
                    6);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        }else if(v.getId() == R.id.layoutIntelligentConnect){
            Intent intentIntelliConnect = new Intent(this, RtkNetApnIntelligentConnectActivity.class);
            // Starts the intelligent connect screen with mode 0.
            intentIntelliConnect.putExtra("mode", 0);
            startActivity(intentIntelliConnect);
        }
    }

    @Override
    public void onCustomDialogWithWifiSelectListener(int dialogType, int position, ArrayList<com.garnovex.ui.entity.WifiApPara> listData, String content) {
        com.garnovex.ui.entity.WifiApPara wifiPara = listData.get(position);
        ShowLoadingDialog(-1, -1L, getString(R.string.sthlib_app_WifiConnecting));
        RTKSendCommand.connectWifi(wifiPara.strSSID, content);
    }

    @Override
    public void onCustomDialogWithWifiRefreshPleaseListener() {
        ShowLoadingDialog(-1, wifi_list_wait_time, getString(R.string.sthlib_app_WifiListRefreshing));
        RTKSendCommand.scanWIFI();
    }

    @Override
    public void onApnConfigListener(int dialogType, String apn, String apnUser, String apnPassword) {
        if(dialogType == 6) {
            mNetConfigApnBar.setValue(apn);
            mApnConfigStatus[0] = mApnConfigStatus[1] = mApnConfigStatus[2] = command_wait;
            ShowLoadingDialog(-1, -1L);
            RTKSendCommand.setAPN(apn);
            RTKSendCommand.setAPNUserAndPassword(apnUser, apnPassword);
        }
    }

    @Override
    public void onPause() {
        // Closes the Wi-Fi list dialog so it is not left open while the activity is paused.
        if(selectDialog != null){
            selectDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onCustomDialogSingleSelectedListener(int dialogType,int position, ArrayList<String> listData) {
        if (dialogType == 0)
            SetBaseStationDifferenceFormate(position, listData.get(position));
        else if (dialogType == 1) {
            int value = 0;
            try {
                // A non-numeric entry sends nothing; "2" sends an interval of 2.
                value = Integer.parseInt(listData.get(position));
            } catch (NumberFormatException e) {
                return;
            }
            SetBaseStationSendInterval(value);
        } else if (dialogType == 3) { // data link
            // Picking the link already in use does nothing; the shown label goes through
            // GetPrimalString before it is sent.
            if (gnss.getContent().getCurDataLink().compareToIgnoreCase(listData.get(position)) == 0)
                return;
            SetSettingDataLink(StringManage.getInstance().GetPrimalString(listData.get(position)));
        } else if (dialogType == 15) {
            if (gnss.getContent().getCurDataLink().compareToIgnoreCase(listData.get(position)) == 0)
                return;
            SetSettingDataLink(StringManage.getInstance().GetPrimalString(listData.get(position)));
        } else if (dialogType == 11) {
            if(position  == 0){
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 1);
                startActivity(intent);
            }else if(1 == position){
                Intent intentUHFConfigINRS = new Intent(this, RtkUHFConfigINRSActivity.class);
                startActivity(intentUHFConfigINRS);
            }
        }
    }

    @Override
    public void onCustomDialogInputListener(int dialogType, String content) {
        if (dialogType == 4) // closing angle
        {
            int nValue = 0;
            try {
                nValue = Integer.parseInt(content);
                // Both ends are allowed: "0" and "90" are sent, "95" shows the range tip and "abc"
                // shows the input tip.
                if (nValue > 90 || nValue < 0) {
                    ShowTipsInfo(R.string.sthlib_app_setting_rtk_base_station_closing_angle_range_tips);
                    return;
                }
            } catch (NumberFormatException e) {
                ShowTipsInfo(R.string.sthlib_app_Input_tips2);
                return;
            }
            SetBaseStationClosingAngle(nValue);
        }
        else if (dialogType == 5) // pDOP
        {
            double dPDOP = 0;
            try {
                dPDOP = Double.parseDouble(content);
            } catch (NumberFormatException e) {
                // Text that does not parse returns with no tip.
                return;
            }
            // Zero is rejected: "0" shows the out-of-range tip, "1.5" is sent, and "99" is the
            // largest value accepted.
            if (dPDOP <= 99.0 && dPDOP > 0.0)
                SetBaseStationPDOP(dPDOP);
            else
                ShowTipsInfo(getString(R.string.sthlib_app_ValueOverRange));
        }else if(dialogType == 6) // edit antenna height
        {
            // Empty text shows a tip; unparseable text returns silently, as it does for PDOP.
            if (content.isEmpty() == true) {
                ShowTipsInfo(getString(R.string.sthlib_app_CorrectTips));
                return;
            }

            double dHeight = 0;
            try {
                dHeight = Double.parseDouble(content);
            } catch (NumberFormatException e) {
                return;
            }
            // Both antenna slots go to wait because one command brings back a method reply and a
            // height reply, and each handler then decides from the other's status whether to show
            // a tip.
            mAntennaMethodHighStatus[0] = mAntennaMethodHighStatus[1] = command_wait;
            // Sends the current method again with the new height, converted from the user's length
            // unit into meters.
            SetBaseStationAntennaHighInfo(gnss.getContent().getAntennaMeasurementMethod(), UnitConversion.getMeterFromOtherUnit(dHeight, WidgetSettingManager.getInstance().getLengthUnit()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns when the child screen sent back no data, so nothing is sent and super is not
        // called.
        if (data == null)
            return;

        Bundle bundle = data.getExtras();
        if(requestCode == 1000)
        {
            // Missing coordinate extras default to 0.0; the mode string may be null if absent.
            String strMode = bundle.getString("ItemMode");
            Double Latitude = bundle.getDouble("ItemLatitude", 0.0);
            Double Longitude = bundle.getDouble("ItemLongitude", 0.0);
            Double Altitude = bundle.getDouble("ItemAltitude", 0.0);

            SetBaseStationCoordinateStartInfo(strMode, Latitude, Longitude, Altitude);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar bar, int position) {
        if (bar.getId() == R.id.differentialFormatBar) {
            SetBaseStationDifferenceFormate(position, bar.getValue());
        } else if (bar.getId() == R.id.sendIntervalBar) {
            int value = 0;
            try {
                // Parses the chosen entry, "1" or "2"; anything else sends nothing.
                value = Integer.parseInt(bar.getValue());
            } catch (NumberFormatException e) {
                return;
            }
            SetBaseStationSendInterval(value);
        } else if (bar.getId() == R.id.rtkDataLinkBar) { // data link
            // Skips the command when the chosen label already matches the current link, ignoring
            // case.
            if (gnss.getContent().getCurDataLink().compareToIgnoreCase(bar.getValue()) == 0)
                return;
            SetSettingDataLink(StringManage.getInstance().GetPrimalString(bar.getValue()));
        } else if (bar.getId() == R.id.layoutBaseStationAntennaHigh) { // base station antenna height info
            SetBaseStationAntennaHighType(position);
        }
    }

    public static int accept_point_wait_time = 1000 * 62;

    private Gnss gnss = null;

    /**
     * Receives every reply from the receiver and does all handling inside a Runnable given to
     * App.post; an empty message is ignored.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, final String message, final int errorCode, final Object... values) {
            App.post(new Runnable()
            {
                @Override
                public void run() {
                    if(TextUtils.isEmpty(message))
                        return;
                    // Defined events only act on DEVICE.UI.UPDATE, which refreshes values, link
                    // rows and base state in that order; any other defined event, and any event
                    // that is not a SIC event, is dropped.
                    if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT)
                    {
                        if(message.equals("DEVICE.UI.UPDATE"))
                        {
                            UpdateUI();
                            UpdateUIDataLink(gnss.getContent().getCurDataLink());
                            UpdateUIDeviceConnectStatus(gnss.getContent().isGnssBaseStartBase());
                        }
                        return;
                    }
                    if (deviceEvent != DeviceEvent.DEVICE_SIC_EVENT)
                        return;

                    switch (message)
                    {
                        // Reads the new mask angle from values[0], so a success reply must carry
                        // it as a String there.
                        case "GNSS.CUTANGLE":
                            HideLoadingDialog();
                            if (errorCode == 0)
                            {
                                SettingItemSelectDialogBar settingRtkBaseStationMaskAngle = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationClosingAngle);
                                settingRtkBaseStationMaskAngle.setValue((String)values[0]);
                            }

                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        case "GNSS.BASE.DIFFTYPE":
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            if (errorCode == 0)
                                mDifferentialFormatBar.setValue(gnss.getContent().getBaseDifftype());
                            break;
                        case "GNSS.BASE.INTERVAL":
                            HideLoadingDialog();
                            // Formats the interval the same way InitUI does, so the shown text
                            // matches a list entry.
                            if (errorCode == 0) {
                                Double baseInterval = (double) gnss.getContent().getBaseInterval();
                                String strValue = String.format(Locale.ENGLISH, "%.2f", baseInterval);
                                if (baseInterval >= 1.0)
                                    strValue = String.format(Locale.ENGLISH, "%.0f", baseInterval);
                                else if (baseInterval >= 0.1)
                                    strValue = String.format(Locale.ENGLISH, "%.1f", baseInterval);
                                mSendIntervalBar.setValue(strValue);
                            }
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        case "DEVICE.CUR_DATALINK":
                        {
                            // Error code 10 only refreshes the link rows, leaving the loading
                            // dialog open and showing no tip.
                            if(errorCode == 10){
                                UpdateUIDataLink(gnss.getContent().getCurDataLink());
                                break;
                            }
                            HideLoadingDialog();
                            if(errorCode == 0){
                                String curData = gnss.getContent().getCurDataLink();
                                UpdateUIDataLink(curData);
                            }
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        }
                        case "GNSS.BASE.START_POSITION":
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        case "GNSS.BASE.PDOP":
                        {
                            HideLoadingDialog();
                            if (errorCode == 0) {
                                SettingItemSelectDialogBar watting_rtk_base_station_pdop = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationPdop);
                                watting_rtk_base_station_pdop.setValue(String.valueOf(gnss.getContent().getBasePdop()));
                            }
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        }
                        // On a successful stop the settings become editable again; a failed stop
                        // leaves the screen as it was.
                        case "GNSS.BASE.STOP_BASE":
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0?getString(R.string.sthlib_app_disconnect_connect_success):getString(R.string.sthlib_app_disconnect_connect_failed));
                            if (errorCode == 0)
                                UpdateUIDeviceConnectStatus(false);
                            break;
                        case "GNSS.BASE.START_MODE":
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);

                            // The start mode row is refreshed from the cache whether the reply
                            // succeeded or failed.
                            SettingItemSelectDialogBar settingRtkBaseStationDifferentialFormatBar = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationCoordinate);
                            settingRtkBaseStationDifferentialFormatBar.setValue(GetBaseStationCoordinateStartInfoString());
                            break;
                        case "ANTENNA.MEASUREMENT.METHOD":
                        {
                            HideLoadingDialog();
                            if (errorCode == 0) {
                                // Shows a tip only when the height reply is done or was never
                                // requested; while it is still waiting the tip is left to the
                                // height handler. Example: method succeeds first, height slot is
                                // wait, no tip; the height reply then shows the combined result.
                                if (mAntennaMethodHighStatus[1] == command_success || mAntennaMethodHighStatus[1] == command_none) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                } else if (mAntennaMethodHighStatus[1] == command_failed) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                }
                            } else {
                                if (mAntennaMethodHighStatus[1] != command_wait) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                }
                            }
                            // Records this reply so the height handler can tell whether the pair
                            // succeeded.
                            mAntennaMethodHighStatus[0] = (errorCode == 0) ? command_success : command_failed;
                            SettingItemSelectDialogBar settingRtkBaseStationAntennaHiggh = (SettingItemSelectDialogBar)findViewById(R.id.layoutBaseStationAntennaHigh);
                            settingRtkBaseStationAntennaHiggh.setValue(GetBaseStationAntennaHighInfoString());
                            break;
                        }
                        case "ANTENNA.MEASUREMENT.HEIGHT":
                        {
                            HideLoadingDialog();
                            if (errorCode == 0) {
                                // Mirror of the method handler: if the method reply already
                                // failed, a successful height still shows the failure tip, so one
                                // tip covers both replies.
                                if (mAntennaMethodHighStatus[0] == command_success || mAntennaMethodHighStatus[0] == command_none) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
                                } else if (mAntennaMethodHighStatus[0] == command_failed) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                }
                            } else {
                                if (mAntennaMethodHighStatus[0] != command_wait) {
                                    ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
                                }
                            }
                            mAntennaMethodHighStatus[1] = (errorCode == 0) ? command_success : command_failed;
                            edtAntennaHeight.setValue(GetBaseStationAntennaHigh());
                            break;
                        }
                        case "DEVICE.AVAILABLE_DATALINK":
                        {
                            refreshLinkData();
                            break;
                        }
                        case "NETWORK.CELLULAR_NET.APN":
                        case "NETWORK.CELLULAR_NET.APN_USER":
                        case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                            // All three APN replies share the status slots that
                            // onApnConfigListener set to wait before sending.
                            onApnSettingReply(mApnConfigStatus, message, errorCode);
                            break;
                        case "NETWORK.WIFI.CLIENT.APLIST":
                        {
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0?R.string.sthlib_app_ParamSetSuccess:R.string.sthlib_app_ParamSetFail);
                            break;
                        }
                        case "NETWORK.WIFI.CLIENT.WORKPARA": {
                            HideLoadingDialog();
                            // The Wi-Fi row shows the cached work parameters even after a failed
                            // reply.
                            SettingItemSelectDialogBar wifiView = (SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
                            wifiView.setValue(gnss.getContent().getNetworkWifiClientWorkpara());
                            ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            break;
                        }
                        case "GNSS.BASE.START_BASE": {
                            HideLoadingDialog();
                            ShowTipsInfo(errorCode == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                            // On success the buttons switch to running and the activity finishes;
                            // on failure the settings stay editable.
                            UpdateUIDeviceConnectStatus(errorCode == 0);
                            if(errorCode == 0){
                                finish();
                            }
                            break;
                        }
                    }
                }
            });
        }

    };
}
