/*
 * Lets the user view and change the advanced GNSS settings. onCreate binds the setting widgets,
 * fills them from the config held by AdvancedSettingsManager, and asks for confirmation when mock
 * location is switched on. onResume shows or hides the mock and broadcast switches by a static
 * flag on that manager. onClick copies every widget back into the same config object, saves it,
 * pushes the values out through GnssServiceUtils and closes the screen, so widget changes reach
 * the config only there.
 */
package com.garnovex.gnssservice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public class AdvancedSettingsActivity extends BaseCustomActivity {
    private SettingItemEditTextBar editTextAntennaHigh;
    private SettingItemSwitchBar switchBarUseINSTilt;
    private SettingItemSwitchBar switchBarAutoConnect;
    private SettingItemSelectDialogBar antennaHeightTypeBar;

    private SettingItemSwitchBar switchBarEnableRTCM;
    private SettingItemSwitchBar switchBarEnableMockLocation;
    private SettingItemSwitchBar switchBarEnableBroadcastLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advanced_settings);

        setTitleListener();

        editTextAntennaHigh = (SettingItemEditTextBar) findViewById(R.id.editTextAntennaHigh);


        switchBarUseINSTilt = (SettingItemSwitchBar) findViewById(R.id.switchBarUseINSTilt);
        antennaHeightTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.antennaHeightTypeBar);

        switchBarAutoConnect = (SettingItemSwitchBar) findViewById(R.id.autoConnectDevice);
        switchBarEnableRTCM = (SettingItemSwitchBar) findViewById(R.id.enableRTCM);
        switchBarEnableMockLocation = (SettingItemSwitchBar) findViewById(R.id.enableMockLocation);
        switchBarEnableBroadcastLocation = (SettingItemSwitchBar) findViewById(R.id.enableBroadcastLocation);


        // Each read goes through getInstance().getConfig(), which loads the file on first use, so
        // the widgets start from the current config.
        editTextAntennaHigh.setDoubleValue(AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh());
        switchBarUseINSTilt.setChecked(AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt());
        antennaHeightTypeBar.setIndex(AdvancedSettingsManager.getInstance().getConfig().getAntennaHighType());
        switchBarAutoConnect.setChecked(AdvancedSettingsManager.getInstance().getConfig().isbAutoConnectDevice());
        switchBarEnableRTCM.setChecked(AdvancedSettingsManager.getInstance().getConfig().isbEnableRTCM());
        switchBarEnableMockLocation.setChecked(AdvancedSettingsManager.getInstance().getConfig().isEnableMockLocation());
        //开启模拟位置，用户确认
        switchBarEnableMockLocation.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar switchBar, boolean checked) {
                if(checked==true){
                    AlertDialog.Builder builder= new AlertDialog.Builder(AdvancedSettingsActivity.this);
                    builder.setTitle(R.string.sthlib_app_alert_title);
                    builder.setMessage(R.string.sthlib_app_open_mock_alert);
                    builder.setPositiveButton(R.string.sthlib_app_confirm1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.sthlib_app_cancle1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //关闭模拟位置
                            switchBarEnableMockLocation.setChecked(false);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });
        switchBarEnableBroadcastLocation.setChecked(AdvancedSettingsManager.getInstance().getConfig().isEnableBroadcastLocation());
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Read on every resume, so a flag changed while the screen is away applies on return.
        // Hidden switches still keep their loaded values, and onClick writes them back unchanged.
        if(AdvancedSettingsManager.enableMockAndBroadcastOpts) {
            switchBarEnableMockLocation.setVisibility(View.VISIBLE);
            switchBarEnableBroadcastLocation.setVisibility(View.VISIBLE);
        } else {
            switchBarEnableMockLocation.setVisibility(View.GONE);
            switchBarEnableBroadcastLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        AdvanceSettingsConfig config = AdvancedSettingsManager.getInstance().getConfig();
        config.setbUseINSTilt(switchBarUseINSTilt.isChecked());
        config.setAntennaHigh(editTextAntennaHigh.getDoubleValue());
        config.setAntennaHighType(antennaHeightTypeBar.getSelectedIndex());
        config.setbAutoConnectDevice(switchBarAutoConnect.isChecked());
        config.setbEnableRTCM(switchBarEnableRTCM.isChecked());
        config.setEnableMockLocation(switchBarEnableMockLocation.isChecked());
        config.setEnableBroadcastLocation(switchBarEnableBroadcastLocation.isChecked());

        AdvancedSettingsManager.getInstance().saveConfig();
        GnssServiceUtils.setGnssAntennaHeight();
        GnssServiceUtils.setTcm();
        GnssServiceUtils.setEnableRTCM();
        GnssServiceUtils.setEnableMockLocation();
        finish();
    }
}
