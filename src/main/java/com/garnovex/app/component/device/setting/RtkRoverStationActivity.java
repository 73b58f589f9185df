/*
 * Shows and edits an RTK rover's settings on a connected device: datalink, cutoff angle, raw RTK
 * recording, the acclivitous-equalize switch, PPP, radio route, XLink, wiselink route, Wi-Fi and
 * APN network parameters. onCreate takes the Gnss API only when DeviceManager.rtkDevice is
 * connected, then InitUI and initPPP build the rows from the capabilities and values in
 * gnss.getContent(). User actions send commands through static RTKSendCommand methods, often
 * behind a loading dialog. Replies arrive as DEVICE_SIC_EVENT on eventListener, which is
 * registered in onResume, run through App.post, and usually close the dialog, refresh views and
 * show a success or failure tip. UpdateUIDataLink decides which rows show for the current
 * datalink, and reModeStatue syncs the connection radio buttons and the radio-route value.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.garnovex.app.App;
import com.garnovex.app.component.device.CorsManager;
import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.NetWorkType;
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
import com.garnovex.ui.dialog.SelectTemplateWithWifiRefreshDialog;
import com.garnovex.ui.dialog.SettingPageNetConfigAPNDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.ui.widget.UISwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * RTK_设置 主页界面
 */

public class RtkRoverStationActivity extends StyledBaseActivity implements View.OnClickListener , SelectInputTemplateDialog.onCustomDialogInputListener , SelectTemplateWithWifiRefreshDialog.onCustomDialogWithWifiRefreshListener, SettingPageNetConfigAPNDialog.onNetConfigListener, SettingItemSelectDialogBar.OnSelectListener {
    /**
     * Switch for raw RTK recording; toggling sends RTKSendCommand.setRTKRecord at once, and the
     * "DEVICE.RECORD.RTK_RECORD" reply only shows a tip.
     */
    private SettingItemSwitchBar mKeepOriginalDataBar;
    private SettingItemSwitchBar mSettingXLinkBar;
    private SettingItemSelectDialogBar mRadioRouteModeBar;
    private SettingItemSwitchBar mWiseLinkRouteBar;
    /**
     * Kept in a field so onPause can dismiss the Wi-Fi dialog.
     */
    private SelectTemplateWithWifiRefreshDialog selectDialog;
    private RadioButton radioRoIntelligentConnect;
    private RadioButton radioCrossetting;
    private RadioButton radioRoLocation;
    /**
     * Index into GetNetConfigRadioRouteList: 0 inner route, 1 external route, 2 route off; -1
     * until reModeStatue or OnSelect sets it.
     */
    private int selectRadioRoute = -1;
    private UISwitch UISwitchRadioRoute;
    /**
     * Three flags, all set to 1 in onApnConfigListener before the APN, user and password commands
     * go out, and handed to onApnSettingReply with each of the three APN replies.
     */
    private int[] mApnConfigStatus = new int[3];
    /**
     * Stays null when onCreate returns early because the device is not connected.
     */
    private Gnss gnss = null;
    private SettingItemSelectDialogBar mRtkDataLinkBar;
    /**
     * Localized datalink names in the iteration order of the available-datalink set, so a position
     * from OnSelect maps back to one device name through GetPrimalString.
     */
    private ArrayList<String> mRtkDataLinkList;
    /**
     * Assigned only when the device lists the "PPP" function.
     */
    private SettingItemSelectDialogBar mRtkPPP;

    private SettingItemSwitchBar mAcclivitousEqualizeDataBar;
    private View layoutLevelBubbleAdjust;
    private View layoutMagneticAdjust;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_rover_station);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        // Without a connected device the layout and title bar are set up, but gnss stays null and
        // no rows are wired, so later methods that read gnss must tolerate that (reModeStatue
        // checks it).
        if (!DeviceManager.rtkDevice.isConnected()) {
            return;
        }
        gnss = DeviceManager.rtkDevice.getAPI();

        //下载cors数据信息
        if (!CorsManager.GetInstance().isCorsDataValidate()) {
            // The account query runs only when CorsManager reports its cached data as not valid.
            CorsManager.GetInstance().queryCorsAccount();
        }

        // InitUI and initPPP both read gnss.getContent(), so they must stay after gnss is
        // assigned.
        InitUI();

        initPPP();
    }

    /**
     * Maps BDS PPP state to the selector: enabled gives index 1 and position engine type 1,
     * disabled gives 0 and 0, keeping the content's engine type in step with what the bar shows;
     * without the "PPP" function the row is hidden and mRtkPPP stays null.
     */
    private void initPPP() {
        //PPP定位
        if (gnss.getContent().getAvailableFunction().contains("PPP")) {
            mRtkPPP = (SettingItemSelectDialogBar) findViewById(R.id.settingRtkPPP);
            if (gnss.getContent().isBDSPPPEnable()) {
                mRtkPPP.setIndex(1);
                gnss.getContent().setPositionEngineType(1);
            } else {
                mRtkPPP.setIndex(0);
                gnss.getContent().setPositionEngineType(0);
            }
            mRtkPPP.setOnSelectListener(this);
        } else {
            findViewById(R.id.settingRtkPPP).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onResume so the listener no longer receives device events
        // after this screen is gone.
        DeviceManager.rtkDevice.unRegisterEventListener(eventListener);

        super.onDestroy();
    }

    /**
     * Views must be found here before UpdateUIDataLink runs, because that method uses
     * mRtkDataLinkBar, mRadioRouteModeBar, mWiseLinkRouteBar and the three radio buttons.
     */
    private void InitUI() {
        View closingAngleLayout = (View) findViewById(R.id.layoutRoverStationClosingAngle);
        if (closingAngleLayout != null) {
            closingAngleLayout.setOnClickListener(this);
        }

        layoutLevelBubbleAdjust = (View) findViewById(R.id.layoutLevelBubbleAdjust);
        layoutLevelBubbleAdjust.setOnClickListener(this);
        layoutMagneticAdjust = (View) findViewById(R.id.layoutMagneticAdjust);
        layoutMagneticAdjust.setOnClickListener(this);
        // The magnetic adjust row is hidden for good without the "SENSOR" function;
        // updateAcclivitousEqualize then never shows it again.
        if (!gnss.getContent().getAvailableFunction().contains("SENSOR")) {
            findViewById(R.id.layoutMagneticAdjust).setVisibility(View.GONE);
        }

        mAcclivitousEqualizeDataBar = (SettingItemSwitchBar) findViewById(R.id.acclivitousEqualizeDataBar);
        // The switch state lives in the static RTKSendCommand.useAAT, so it survives this
        // activity; the adjust rows are shown or hidden before the switch is set.
        updateAcclivitousEqualize(RTKSendCommand.useAAT);
        mAcclivitousEqualizeDataBar.setChecked(RTKSendCommand.useAAT);
        mAcclivitousEqualizeDataBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean bChecked) {
                // Sends the new state to the device first, then updates the adjust rows, then
                // stores the flag read the next time the screen opens.
                RTKSendCommand.intDeviceAAT(bChecked);
                updateAcclivitousEqualize(bChecked);
                RTKSendCommand.useAAT = bChecked;
            }
        });

        UpdateUI();

        //数据链列表
        mRtkDataLinkBar = (SettingItemSelectDialogBar) findViewById(R.id.settingRtkDataLinkBar);
        refreshLinkData();
        mRtkDataLinkBar.setOnSelectListener(this);

        mWiseLinkRouteBar = (SettingItemSwitchBar) findViewById(R.id.wiseLindRouteBar);
        mRadioRouteModeBar = (SettingItemSelectDialogBar) findViewById(R.id.radioRouteModeBar);
        // The order of this list defines the radio-route positions used by OnSelect and
        // reModeStatue.
        mRadioRouteModeBar.setListData(GetNetConfigRadioRouteList());
        mRadioRouteModeBar.setOnSelectListener(this);

        mKeepOriginalDataBar = (SettingItemSwitchBar) findViewById(R.id.keepOriginalDataBar);
        // Initial state comes from the device content; no local copy is kept.
        mKeepOriginalDataBar.setChecked(gnss.getContent().isDeviceRecordRtkRecord());
        mKeepOriginalDataBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean bChecked) {
                RTKSendCommand.setRTKRecord(bChecked);
            }
        });

        mSettingXLinkBar = (SettingItemSwitchBar) findViewById(R.id.settingXLinkBar);

        View settingRtkNetConfig = (View) findViewById(R.id.layoutSettingRtkNetConfig);
        if (settingRtkNetConfig != null) {
            settingRtkNetConfig.setOnClickListener(this);
        }

        radioCrossetting = findViewById(R.id.radioCrossetting);
        radioRoIntelligentConnect = findViewById(R.id.radioRoIntelligentConnect);
        radioRoLocation = findViewById(R.id.radioRoLocation);


        //更新数据链
        UpdateUIDataLink(gnss.getContent().getCurDataLink());

        // Hides the radio route row for devices without the "RADIO_ROUTE" function;
        // UpdateUIDataLink only shows it when that function is present.
        if (!gnss.getContent().getAvailableFunction().contains("RADIO_ROUTE")) {
            mRadioRouteModeBar.setVisibility(View.GONE);
        }

        findViewById(R.id.layoutIntelligentConnect).setOnClickListener(this);

        View netSettingWifiConfig = (View) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        if (netSettingWifiConfig != null) {
            netSettingWifiConfig.setOnClickListener(this);
        }
        View netSettingApn = (View) findViewById(R.id.layoutSettingRtkNetConfigApn);
        if (netSettingApn != null) {
            netSettingApn.setOnClickListener(this);
        }

        // The XLink switch is made visible and wired only when "SLINK" is among the available
        // datalinks; otherwise it keeps its layout visibility.
        if (gnss.getContent().getAvailableDatalink().contains("SLINK")) {
            mSettingXLinkBar.setVisibility(View.VISIBLE);
            mSettingXLinkBar.setChecked(gnss.getContent().isGnssXfillEnable());
            mSettingXLinkBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
                @Override
                public void OnChecked(SettingItemSwitchBar view, boolean bChecked) {
                    gnss.getContent().setGnssXfillEnable(bChecked);
                }
            });
        }

        //wiselink路由按钮事件
        if (gnss.getContent().getAvailableFunction().contains("WIS")) {
            // Wired only with the "WIS" function; UpdateUIDataLink still controls whether the row
            // is visible.
            mWiseLinkRouteBar.setChecked(gnss.getContent().isDeviceWiselinkRoute());
            mWiseLinkRouteBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
                @Override
                public void OnChecked(SettingItemSwitchBar view, boolean bChecked) {
                    gnss.getContent().setDeviceWiselinkRoute(bChecked);
                }
            });
        }

        findViewById(R.id.layoutLocation).setOnClickListener(this);
    }

    /**
     * Rebuilds the datalink choices from the device's available-datalink set, translating each
     * name for display; called at startup and again on a "DEVICE.AVAILABLE_DATALINK" event.
     */
    private void refreshLinkData() {
        Set<String> dataLinks = gnss.getContent().getAvailableDatalink();
        // 先得到set的迭代器，通过while循环遍历
        mRtkDataLinkList = new ArrayList<String>();
        Iterator<String> iterator = dataLinks.iterator();
        while (iterator.hasNext()) {
            mRtkDataLinkList.add(StringManage.getInstance().getLocalLanguage(this, iterator.next()));
        }
        mRtkDataLinkBar.setListData(mRtkDataLinkList);
    }


    /**
     * The level bubble row follows the switch; the magnetic row follows it only when the device
     * has the "SENSOR" function, otherwise it stays hidden.
     */
    private void updateAcclivitousEqualize(boolean bChecked) {
        layoutLevelBubbleAdjust.setVisibility(bChecked ? View.VISIBLE : View.GONE);
        if (gnss.getContent().getAvailableFunction().contains("SENSOR")) {
            layoutMagneticAdjust.setVisibility(bChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the loading dialog with unique id 1001 and a 5000 ms timeout; the
     * "DEVICE.CUR_DATALINK" reply closes it, and OnLoadingDialogTimeOut restores the bar text if
     * no reply comes.
     */
    private void SetSettingDataLink(String curDataLink) {
        ShowLoadingDialog(1001, 5000);
        RTKSendCommand.setCurDataLink(curDataLink);
    }

    /**
     * Entries 0, 1 and 2 match the "INNER", "EXTERNAL" and disabled choices sent in OnSelect.
     */
    private ArrayList<String> GetNetConfigRadioRouteList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.sthlib_app_uhf_radio_route));
        list.add(getString(R.string.sthlib_app_exit_radio_repeater));
        list.add(getString(R.string.sthlib_app_uhf_radio_route_close));
        return list;
    }

    //更新UI
    private void UpdateUI() {
        ((SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle)).setValue(String.valueOf((int) gnss.getContent().getCutAngle()));
    }

    //更新数据链UI
    private void UpdateUIDataLink(String dataLink) {
        // Resets shared rows first, then the switch re-shows what the datalink needs; for "WIFI"
        // on a device with "WIS", for example, the Wi-Fi row, intelligent connect row, wiselink
        // switch and cross-setting radio appear and the heading changes to the CORS connect text.
        View settingRtkNetConfig = (View) findViewById(R.id.layoutSettingRtkNetConfig);
        View settingSettingRtkNetConfigApn = (View) findViewById(R.id.layoutSettingRtkNetConfigApn);
        View settingSettingRtkNetConfigWifiConfig = (View) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig);
        View layoutIntelligentConnect = (View) findViewById(R.id.layoutIntelligentConnect);
        View layoutLocation = (View) findViewById(R.id.layoutLocation);

        // The APN row is hidden for every datalink here; only the Wi-Fi row is shown again, in the
        // "WIFI" case.
        settingSettingRtkNetConfigApn.setVisibility(View.GONE);
        settingSettingRtkNetConfigWifiConfig.setVisibility(View.GONE);
        // If the layout has no net config row, the method stops after hiding the APN and Wi-Fi
        // rows, leaving the datalink bar and other rows unchanged.
        if (settingRtkNetConfig == null)
            return;
        mRtkDataLinkBar.setVisibility(View.VISIBLE);
        if (null != mRtkDataLinkBar) {
            mRtkDataLinkBar.setValue(StringManage.getInstance().getLocalLanguage(this, dataLink));
        }
        setControlText(R.id.textView2, getString(R.string.sthlib_app_setting_rtk_data_net_setting));
        radioCrossetting.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        // CorsManager.Close is called whenever the datalink is anything other than "BLUETOOTH".
        if (!dataLink.equals("BLUETOOTH"))
            CorsManager.GetInstance().Close();
        switch (dataLink) {
            // UHF uses the net config row only to open the UHF screen, so the network setting
            // block and connection options are hidden and the content text is cleared.
            case "UHF":
                settingRtkNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.GONE);
                mRadioRouteModeBar.setVisibility(View.GONE);
                layoutIntelligentConnect.setVisibility(View.GONE);
                mWiseLinkRouteBar.setVisibility(View.GONE);
                setControlText(R.id.textViewSettingRtkNetConfigContent, "");
                break;
            // Cellular shows the network setting block, the connection options for "WIS", the
            // radio route for "RADIO_ROUTE", and always the location row.
            case "CELLULAR_NET":
                settingRtkNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);
                if (gnss.getContent().getAvailableFunction().contains("WIS")) {
                    layoutIntelligentConnect.setVisibility(View.VISIBLE);
                    mWiseLinkRouteBar.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                    radioCrossetting.setVisibility(View.VISIBLE);
                }
                if (gnss.getContent().getAvailableFunction().contains("RADIO_ROUTE")) {
                    mRadioRouteModeBar.setVisibility(View.VISIBLE);
                }
                layoutLocation.setVisibility(View.VISIBLE);
                reModeStatue();
                break;
            // The Wi-Fi row shows the client work parameters; the location row appears only when
            // the device reports isRTKSpecificCmcc.
            case "WIFI":
                settingRtkNetConfig.setVisibility(View.VISIBLE);
                settingSettingRtkNetConfigWifiConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);
                ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig)).setValue(gnss.getContent().getNetworkWifiClientWorkpara());
                if (gnss.getContent().getAvailableFunction().contains("WIS")) {
                    layoutIntelligentConnect.setVisibility(View.VISIBLE);
                    mWiseLinkRouteBar.setVisibility(View.VISIBLE);
                    radioCrossetting.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                }
                if (gnss.getContent().getAvailableFunction().contains("RADIO_ROUTE")) {
                    mRadioRouteModeBar.setVisibility(View.VISIBLE);
                }
                reModeStatue();
                if (gnss.getContent().isRTKSpecificCmcc()) {
                    layoutLocation.setVisibility(View.VISIBLE);
                }
                break;
            // EXT hides the net config row and every connection option.
            case "EXT":
                layoutIntelligentConnect.setVisibility(View.GONE);
                settingRtkNetConfig.setVisibility(View.GONE);
                mRadioRouteModeBar.setVisibility(View.GONE);
                mWiseLinkRouteBar.setVisibility(View.GONE);
                break;
            // For Bluetooth the connection choice is read from the phone-side network type in
            // DeviceLibConfigWrapper, and those options appear only once CorsManager holds CORS
            // data.
            case "BLUETOOTH":
                settingRtkNetConfig.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutSettingRtkNetSetting).setVisibility(View.VISIBLE);
                layoutIntelligentConnect.setVisibility(View.GONE);
                mWiseLinkRouteBar.setVisibility(View.GONE);
                if (gnss.getContent().getAvailableFunction().contains("RADIO_ROUTE")) {
                    mRadioRouteModeBar.setVisibility(View.VISIBLE);
                }
                reModeStatue();
                if (CorsManager.GetInstance().getM_CorsData() != null) {
                    layoutLocation.setVisibility(View.VISIBLE);
                    setControlText(R.id.textView2, getString(R.string.sthlib_app_cros_connect));
                    radioCrossetting.setVisibility(View.VISIBLE);
                    // A stored RTKCMCC type is replaced with PhoneNtrip before the radio buttons
                    // are checked against it.
                    if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.RTKCMCC.getValue())
                        DeviceLibConfigWrapper.getInstance().setNetWorkType(NetWorkType.PhoneNtrip.ordinal());
                    if (radioCrossetting != null) {
                        radioCrossetting.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.getValue());
                    }
                    if (radioRoIntelligentConnect != null) {
                        radioRoIntelligentConnect.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneWiseLink.getValue());
                    }
                    if (radioRoLocation != null) {
                        radioRoLocation.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.getValue());
                    }
                }
                break;
            // Any other datalink name hides the net config row and all connection options.
            default:
                settingRtkNetConfig.setVisibility(View.GONE);
                layoutIntelligentConnect.setVisibility(View.GONE);
                mRadioRouteModeBar.setVisibility(View.GONE);
                mWiseLinkRouteBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and calling reModeStatue refreshes the radio buttons and radio route
        // after returning from the sub-screens started in onClick.
        DeviceManager.rtkDevice.registerEventListener(eventListener);
        reModeStatue();
    }

    /**
     * For "CELLULAR_NET" or "WIFI" the device's NTRIP mode picks the checked button: "wiselink"
     * intelligent connect, "cmcc" location, anything else cross setting; for "BLUETOOTH" the
     * phone-side network type decides; other datalinks leave the buttons as they are.
     */
    private void reModeStatue() {
        if (gnss == null) return;
        if (gnss.getContent().getCurDataLink().equalsIgnoreCase("CELLULAR_NET") || gnss.getContent().getCurDataLink().equalsIgnoreCase("WIFI")) {
            if (gnss.getContent().getNtripWorkparaMode().equalsIgnoreCase("wiselink")) {
                radioCrossetting.setChecked(false);
                radioRoIntelligentConnect.setChecked(true);
                if (radioRoLocation != null) {
                    radioRoLocation.setChecked(false);
                }
            } else if (gnss.getContent().getNtripWorkparaMode().equalsIgnoreCase("cmcc")) {
                radioCrossetting.setChecked(false);
                radioRoIntelligentConnect.setChecked(false);
                if (radioRoLocation != null) {
                    radioRoLocation.setChecked(true);
                }
            } else {
                radioCrossetting.setChecked(true);
                radioRoIntelligentConnect.setChecked(false);
                if (radioRoLocation != null) {
                    radioRoLocation.setChecked(false);
                }
            }
        } else if (gnss.getContent().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
            if(radioCrossetting != null) {
                radioCrossetting.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.getValue());
            }
            if(radioRoLocation != null) {
                radioRoLocation.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.getValue());
            }
            if (radioRoIntelligentConnect != null) {
                radioRoIntelligentConnect.setChecked(DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneWiseLink.getValue());
            }
        }
        // The radio route value is updated only when the device reports a non-empty route string.
        if (!TextUtils.isEmpty(gnss.getContent().getDeviceRadioRoute())) {
            // Example: route enabled with "EXTERNAL" gives index 1, so the bar shows the second
            // list entry; route disabled gives 2 whatever the string is; an enabled route with any
            // other string keeps the previous index.
            if (gnss.getContent().isDeviceRadioRoute()) {
                if (gnss.getContent().getDeviceRadioRoute().equalsIgnoreCase("INNER")) {
                    selectRadioRoute = 0;
                } else if (gnss.getContent().getDeviceRadioRoute().equalsIgnoreCase("EXTERNAL")) {
                    selectRadioRoute = 1;
                }
            } else {
                selectRadioRoute = 2;
            }
            if(selectRadioRoute < GetNetConfigRadioRouteList().size()){
                mRadioRouteModeBar.setValue(GetNetConfigRadioRouteList().get(selectRadioRoute));
            }
        }
    }

    /**
     * Opened with -1, -1; the "GNSS.CUTANGLE" reply closes it and updates the angle row.
     */
    private void SetBaseStationClosingAngle(int nValue) {
        ShowLoadingDialog(-1, -1);
        RTKSendCommand.setCurMaskAngle(nValue);
    }

    @Override
    public void onClick(View v) {
        // Request code 4 is what onCustomDialogInputListener checks to apply the cutoff angle.
        if (v.getId() == R.id.layoutRoverStationClosingAngle) {
            SelectInputTemplateDialog dialog = SelectInputTemplateDialog.newInstance(getString(R.string.sthlib_app_satellite_angle), 4, 2, "",2);
            dialog.show(getFragmentManager(), "InputDialog");
        } else if (v.getId() == R.id.layoutSettingRtkNetConfig) {
            // Chooses the detail screen for the current datalink: UHF opens its own screen, while
            // cellular, Wi-Fi and Bluetooth share RtkNetDataListActivity with "DataType" 1, 2 and
            // 3; for "EXT" or other values nothing opens.
            String curDataLink = gnss.getContent().getCurDataLink();
            if (curDataLink.compareTo("UHF") == 0) {
                Intent intent = new Intent(this, RtkUHFConfigINRSActivity.class);
                startActivity(intent);
            } else if (curDataLink.compareTo("CELLULAR_NET") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 1);
                startActivity(intent);
            } else if (curDataLink.compareTo("WIFI") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 2);
                startActivity(intent);
            } else if (curDataLink.compareTo("BLUETOOTH") == 0) {
                Intent intent = new Intent(this, RtkNetDataListActivity.class);
                intent.putExtra("DataType", 3);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.layoutLevelBubbleAdjust) {
            startActivity(new Intent(this, RtkLevelBubbleAdjustActivity.class));
        } else if (v.getId() == R.id.layoutMagneticAdjust) {
            startActivity(new Intent(this, RtkMagneticAdjustActivity.class));
        } else if (v.getId() == R.id.layoutSettingRtkNetConfigWifiConfig) {
            // Copies SSID, signal and encryption from each device access point into the UI entity
            // type the dialog takes; a null set gives an empty list.
            Set<WifiApPara> wifiApPara = gnss.getContent().getNetworkWifiClientAplist();
            ArrayList<com.garnovex.ui.entity.WifiApPara> strList = new ArrayList<>();
            if(wifiApPara!=null)
            {
                for (WifiApPara para : wifiApPara)
                {
                    com.garnovex.ui.entity.WifiApPara item = new com.garnovex.ui.entity.WifiApPara();
                    item.strSSID = para.strSSID;
                    item.nSignal = para.nSignal;
                    item.bEncryption = para.bEncryption;
                    strList.add(item);
                }
            }
            // Selection returns through onCustomDialogWithWifiSelectListener and a refresh request
            // through onCustomDialogWithWifiRefreshPleaseListener.
            selectDialog = SelectTemplateWithWifiRefreshDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_wifi), strList, -1, 6);
            selectDialog.show(getSupportFragmentManager(), "SelectDialog");
        } else if (v.getId() == R.id.layoutSettingRtkNetConfigApn) {
            // Prefilled with the current APN and the NTRIP user name and password; request code 6
            // is what onApnConfigListener accepts.
            SettingPageNetConfigAPNDialog dialog = SettingPageNetConfigAPNDialog.newInstance(getString(R.string.sthlib_app_setting_rtk_net_config_apn), gnss.getContent().getNetworkCellularNetApn(), gnss.getContent().getNtripWorkparaUserName(), gnss.getContent().getNtripWorkparaPassword(), 6);
            dialog.show(getSupportFragmentManager(), "ApnDialog");
        } else if (v.getId() == R.id.layoutIntelligentConnect) {
            Intent intent = new Intent(this, RtkNetApnIntelligentConnectActivity.class);
            intent.putExtra("mode", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.layoutLocation) {
            Intent intent = new Intent(this, RtkCmccConnectActivity.class);
            startActivity(intent);
        }
    }

    //数据链设置超时处理
    @Override
    public void OnLoadingDialogTimeOut() {
        // Id 1001 is the datalink change from SetSettingDataLink; on timeout the bar is reset to
        // the device's current datalink, since the chosen one was never confirmed.
        switch (LoadingUnique) {
            case 1001:  //数据链
                if (null != mRtkDataLinkBar) {
                    mRtkDataLinkBar.setValue(StringManage.getInstance().getLocalLanguage(this, gnss.getContent().getCurDataLink()));
                }
                break;
            default:
                break;
        }
        super.OnLoadingDialogTimeOut();
    }

    @Override
    public void onCustomDialogWithWifiSelectListener(int nRequstCode, int nResultValue, ArrayList<com.garnovex.ui.entity.WifiApPara> items, String pwd) {
        // nResultValue is used as an index into items, the list the dialog was built with.
        com.garnovex.ui.entity.WifiApPara item = items.get(nResultValue);
        ShowLoadingDialog(-1, -1,getString(R.string.sthlib_app_WifiConnecting));
        RTKSendCommand.connectWifi(item.strSSID, pwd);
    }

    @Override
    public void onCustomDialogWithWifiRefreshPleaseListener() {
        // Scanning gets an 18 second limit; the "NETWORK.WIFI.CLIENT.APLIST" reply closes the
        // dialog sooner.
        ShowLoadingDialog(-1, 18 * 1000,getString(R.string.sthlib_app_WifiListRefreshing));
        RTKSendCommand.scanWIFI();
    }

    @Override
    public void onApnConfigListener(int nRequstCode, String apnName, String apnUser, String apnPwd) {
        // The row shows the new APN before the device answers; all three flags are set before the
        // commands so each reply finds its flag set.
        if (nRequstCode == 6) {
            ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigApn)).setValue(apnName);
            mApnConfigStatus[2] = 1;
            mApnConfigStatus[1] = 1;
            mApnConfigStatus[0] = 1;
            ShowLoadingDialog(-1, -1);
            RTKSendCommand.setAPN(apnName);
            RTKSendCommand.setAPNUserAndPassword(apnUser, apnPwd);
        }
    }

    @Override
    public void onPause() {
        // Dismissed on pause so the Wi-Fi dialog does not stay open over a paused activity.
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onCustomDialogInputListener(int nRequstCode, String strInputString) {
        if (nRequstCode == 4) {  //截止高度角
            int dValue;
            try {
                // Input that is not an integer is dropped without sending; "15" becomes 15 and is
                // sent as the mask angle.
                dValue = Integer.parseInt(strInputString);
            } catch (NumberFormatException e) {
                return;
            }
            SetBaseStationClosingAngle(dValue);
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar item, int position) {
        int id = item.getId();
        if (id == R.id.settingRtkDataLinkBar) {
            // Nothing is sent when the selected entry equals the current datalink, compared
            // ignoring case.
            if (gnss.getContent().getCurDataLink().compareToIgnoreCase(mRtkDataLinkList.get(position)) == 0) {
                return;
            }
            // The display name is turned back into the device name before the command is sent.
            SetSettingDataLink(StringManage.getInstance().GetPrimalString(mRtkDataLinkList.get(position)));
        } else if (id == R.id.radioRouteModeBar) {
            // Position 2 turns the route off; "EXTERNAL" is passed along with false.
            selectRadioRoute = position;
            if (position == 0) {
                RTKSendCommand.setRadioRoute(true, "INNER");
            } else if (position == 1) {
                RTKSendCommand.setRadioRoute(true, "EXTERNAL");
            } else {
                RTKSendCommand.setRadioRoute(false, "EXTERNAL");
            }
        } else if (id == R.id.settingRtkPPP) {
            // Position 1 enables BDS PPP and 0 disables it, the same mapping initPPP uses to set
            // the index.
            gnss.getContent().setPositionEngineType(position);
            if (position == 1) {
                RTKSendCommand.setBDSPPP(true);
            } else {
                RTKSendCommand.setBDSPPP(false);
            }
        }
    }

    /**
     * Handles only DEVICE_SIC_EVENT; message is the parameter key and code 0 means success; work
     * is posted through App.post before touching views.
     */
    DeviceEventListener eventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo di, String message, int code, Object... objects) {
            if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                App.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(message))
                            return;
                        switch (message) {
                            case "DEVICE.CUR_DATALINK":
                                // Code 10 only refreshes the datalink views and stops there,
                                // leaving any loading dialog open and showing no tip.
                                if (code == 10) {
                                    UpdateUIDataLink(gnss.getContent().getCurDataLink());
                                    break;
                                }
                                HideLoadingDialog();
                                // Views are refreshed only on success; on failure the tip reports
                                // it and the bar keeps its text.
                                if (code == 0) {
                                    String strDataLink = gnss.getContent().getCurDataLink();
                                    UpdateUIDataLink(strDataLink);
                                }
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RECORD.RTK_RECORD":
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "GNSS.CUTANGLE":
                                HideLoadingDialog();
                                if (code == 0) {
                                    // objects[0] holds the angle as text and only its integer part
                                    // is shown: "15.5" becomes "15", while "15" stays "15".
                                    String strAngle = (String) objects[0];
                                    // 只显示整数部分
                                    String[] angleParts = strAngle.contains(".") ? strAngle.split("\\.") : new String[]{strAngle};
                                    ((SettingItemSelectDialogBar) findViewById(R.id.layoutRoverStationClosingAngle)).setValue(angleParts[0]);
                                }
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "GNSS.XFILL.ENABLE":
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "NETWORK.CELLULAR_NET.APN":
                            case "NETWORK.CELLULAR_NET.APN_USER":
                            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                                // The three APN replies share one handler, which gets the status
                                // flags set in onApnConfigListener.
                                onApnSettingReply(mApnConfigStatus, message, code);
                                break;
                            case "NETWORK.WIFI.CLIENT.APLIST":
                                HideLoadingDialog();
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "NETWORK.WIFI.CLIENT.WORKPARA":
                                HideLoadingDialog();
                                ((SettingItemSelectDialogBar) findViewById(R.id.layoutSettingRtkNetConfigWifiConfig)).setValue(gnss.getContent().getNetworkWifiClientWorkpara());
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.RADIO_ROUTE":
                                HideLoadingDialog();
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.WISELINK_ROUTE":
                                ShowTipsInfo((code == 0) ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
                                break;
                            case "DEVICE.AVAILABLE_DATALINK":
                                // The available datalinks changed, so the selector choices and
                                // position mapping are rebuilt.
                                refreshLinkData();
                                break;

                        }
                    }
                });
            }
        }
    };
}
