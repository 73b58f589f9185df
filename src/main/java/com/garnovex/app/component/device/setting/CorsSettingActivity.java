/*
 * Settings screen for a receiver's correction sources. Three check marks show which network type
 * is saved, and tapping a row opens that type's setup screen. A selector stores the decode
 * algorithm index. Up to three switches (PPPBD, PPPHAS, SBAS) send on or off command pairs to
 * DeviceManager.rtkDevice. The switches appear only when the connected device offers an
 * "iodevice_switch_command" map. Their listeners keep the three static flags consistent with each
 * other: turning SBAS on turns a PPP switch off, and turning PPPBD on turns SBAS off.
 */
package com.garnovex.app.component.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;

import com.garnovex.app.component.device.DeviceLibConfigWrapper;
import com.garnovex.app.component.device.NetWorkType;
import com.garnovex.app.component.device.SouthAlgorithmManager;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.android.ActivityUtils;

import java.util.Map;

public class CorsSettingActivity extends StyledBaseActivity {

    CheckedTextView mRBtnLocationService;
    CheckedTextView mRBtnCorsSetting;
    CheckedTextView mRBtnRadio;
    private SettingItemSelectDialogBar algorithmBar;
    /**
     * Maps a command key to a pair of commands: first is sent when a switch turns on, second when
     * it turns off. It stays null unless the device was connected when the view was built.
     */
    Map<String, Pair<Command, Command>> commands;
    /**
     * Static, so the switch states outlive this activity and are restored the next time the screen
     * opens in the same process.
     */
    private static boolean isOpenPPPBD;
    private static boolean isOpenPPPHAS;
    private static boolean isOpenSBAS;
    private SettingItemSwitchBar switchBarPPPBD;
    private SettingItemSwitchBar switchBarPPPHAS;
    private SettingItemSwitchBar switchBarSBAS;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sthlib_app_activity_cors_setting);

        setTitleListener();
        initView();
    }

    private void initView()
    {
        mRBtnLocationService = findViewById(R.id.cbLocationService);
        mRBtnCorsSetting = findViewById(R.id.cbCors);
        mRBtnRadio = findViewById(R.id.cbRadio);
        algorithmBar = findViewById(R.id.algorithmTypeBar);
        switchBarPPPBD = findViewById(R.id.switchBarPPPBD);
        switchBarPPPHAS = findViewById(R.id.switchBarPPPHAS);
        switchBarSBAS = findViewById(R.id.switchBarSBAS);
        initRadioButtonCheck();
        setViewOnClickListener(R.id.locationService);
        setViewOnClickListener(R.id.corsSettingConnect);
        setViewOnClickListener(R.id.radioSetting);

        // The radio row is hidden when the device reports no radio type, since there is nothing
        // for it to configure.
        if (DeviceManager.rtkDevice.getContent().get("radio_device_type",RadioType.NONE) == RadioType.NONE){
            findViewById(R.id.radioSetting).setVisibility(View.GONE);
        }
        algorithmBar.setIndex(DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex());
        algorithmBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int newCheckedIndex) {
                DeviceLibConfigWrapper.getInstance().setDecodeAlgSelectIndex(newCheckedIndex);
                // Choosing index 1 also asks SouthAlgorithmManager to update its ephemeris file,
                // with argument 0.
                if(1 == newCheckedIndex)
                {
                    SouthAlgorithmManager.getInstance().updateEphemerisFile(0);
                }

            }
        });

        // The algorithm selector is made visible only for a LocationReceiver data link; for any
        // other type its layout visibility stands.
        if (DeviceManager.rtkDevice.getDataLinkType().equals(DeviceType.LocationReceiver)) {
            algorithmBar.setVisibility(View.VISIBLE);
        }
        if (DeviceManager.rtkDevice.isConnected()){
            commands = DeviceManager.rtkDevice.getContent().get("iodevice_switch_command", null);
        }
        // With no connection or an empty map, the method returns here, so none of the three
        // switches is made visible or wired up.
        if (commands == null || commands.keySet().isEmpty()){
            return;
        }
        if (commands.containsKey("iodevice_ppp_b2bppp_command")){
            switchBarPPPBD.setVisibility(View.VISIBLE);
            switchBarPPPBD.setChecked(isOpenPPPBD);
            switchBarPPPBD.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
                @Override
                public void OnChecked(SettingItemSwitchBar view, boolean isChecked) {
                    isOpenPPPBD = isChecked;
                    // Turning PPPBD on turns SBAS off. Turning PPPBD off also turns PPPHAS off,
                    // and because that call passes false as its second argument, the HAS flag is
                    // cleared here by hand.
                    if (isOpenPPPBD){
                        if (isOpenSBAS) {
                            switchBarSBAS.setChecked(false,true);
                        }
                    }else {
                        if (isOpenPPPHAS) {
                            switchBarPPPHAS.setChecked(false,false);
                            isOpenPPPHAS = false;
                        }
                    }
                    Pair<Command,Command> commandPair = commands.get("iodevice_ppp_b2bppp_command");
                    if (null != commandPair) {
                        DeviceManager.rtkDevice.sendCMD(isChecked?commandPair.first:commandPair.second);
                    }

                    // A second command pair may be stored directly under the same key in the
                    // device content; if so, it is sent as well, right after the pair from the
                    // map.
                    Pair<Command,Command> commandPair2 = DeviceManager.rtkDevice.getContent().get("iodevice_ppp_b2bppp_command",null);
                    if (null != commandPair2) {
                        DeviceManager.rtkDevice.sendCMD(isChecked?commandPair2.first:commandPair2.second);
                    }
                }
            });
        }
        if (commands.containsKey("iodevice_ppp_e6has_command")){
            switchBarPPPHAS.setVisibility(View.VISIBLE);
            switchBarPPPHAS.setChecked(isOpenPPPHAS);
            switchBarPPPHAS.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
                @Override
                public void OnChecked(SettingItemSwitchBar view, boolean isChecked) {
                    isOpenPPPHAS = isChecked;
                    // This mirrors the PPPBD switch: turning HAS on turns SBAS off, and turning
                    // HAS off also turns PPPBD off and clears its flag.
                    if (isOpenPPPHAS){
                        if (isOpenSBAS) {
                            switchBarSBAS.setChecked(false,true);
                        }
                    }else {
                        if (isOpenPPPBD) {
                            switchBarPPPBD.setChecked(false,false);
                            isOpenPPPBD = false;
                        }
                    }
                    Pair<Command,Command> commandPair = commands.get("iodevice_ppp_e6has_command");
                    if (null != commandPair) {
                        DeviceManager.rtkDevice.sendCMD(isChecked?commandPair.first:commandPair.second);
                    }
                }
            });
        }
        if (commands.containsKey("iodevice_sbas_command")){
            switchBarSBAS.setVisibility(View.VISIBLE);
            switchBarSBAS.setChecked(isOpenSBAS);
            switchBarSBAS.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
                @Override
                public void OnChecked(SettingItemSwitchBar view, boolean isChecked) {
                    isOpenSBAS = isChecked;
                    if (isOpenSBAS){
                        // Turning SBAS on turns a PPP switch off. When both PPP switches are on,
                        // only the PPPBD bar is switched here, the same call as when only PPPBD is
                        // on. When only HAS is on, the HAS bar is switched instead.
                        if (isOpenPPPBD || isOpenPPPHAS){
                            if (isOpenPPPBD && isOpenPPPHAS){
                                switchBarPPPBD.setChecked(false,true);
                            }else if (isOpenPPPBD) {
                                switchBarPPPBD.setChecked(false,true);
                            }else {
                                switchBarPPPHAS.setChecked(false,true);
                            }
                        }
                    }
                    Pair<Command,Command> commandPair = commands.get("iodevice_sbas_command");
                    if (null != commandPair) {
                        DeviceManager.rtkDevice.sendCMD(isChecked?commandPair.first:commandPair.second);
                        // Unlike the PPPBD switch, the extra pair from the device content is sent
                        // only when the map also holds an SBAS pair.
                        Pair<Command,Command> commandPair2 = DeviceManager.rtkDevice.getContent().get("iodevice_sbas_command",null);
                        if (null != commandPair2) {
                            DeviceManager.rtkDevice.sendCMD(isChecked?commandPair2.first:commandPair2.second);
                        }
                    }
                }
            });
        }


    }

    private void initRadioButtonCheck()
    {
        // Exactly one mark is checked for each of the three known network types; for any other
        // saved value, the marks are left as they were.
        if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneCMCC.getValue())
        {
            mRBtnLocationService.setChecked(true);
            mRBtnCorsSetting.setChecked(false);
            mRBtnRadio.setChecked(false);
        }else if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.PhoneNtrip.getValue())
        {
            mRBtnLocationService.setChecked(false);
            mRBtnCorsSetting.setChecked(true);
            mRBtnRadio.setChecked(false);
        }else if (DeviceLibConfigWrapper.getInstance().getNetWorkType() == NetWorkType.RADIO.getValue())
        {
            mRBtnLocationService.setChecked(false);
            mRBtnCorsSetting.setChecked(false);
            mRBtnRadio.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int id = view.getId();
        if (id == R.id.locationService)
        {
            Intent catIntent = new Intent(this, RtkCmccConnectActivity.class);
            ActivityUtils.startActivity(catIntent, this);
        }else if (id == R.id.corsSettingConnect)
        {
            Intent catIntent = new Intent(this, RtkNetDataListActivity.class);
            // DataType 3 is passed to RtkNetDataListActivity so it opens with that data type.
            catIntent.putExtra("DataType", 3);
            this.startActivity(catIntent);
        }else if(id == R.id.radioSetting)
        {
            Intent catIntent = new Intent(this, HandbookRtkUHFConfigActivity.class);
            this.startActivity(catIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Run again on resume, so the check marks match a network type changed on one of the
        // screens opened from onClick.
        initRadioButtonCheck();
    }
}
