/*
 * Shows and edits the laser survey settings held by the shared LaserConfigManager config. onCreate
 * takes the config, binds the widgets in initUI and then fills them in initData. The save button
 * parses the three text fields and writes them, and sometimes the intersection mode, into that
 * same config before persisting it. The multiplier bar opens a dialog that edits the distance and
 * boost values and persists them on confirm, so both paths change and save one config object.
 */
package com.garnovex.sdk4business.laser;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.sdk4business.config.LaserConfig;
import com.garnovex.sdk4business.manage.LaserConfigManager;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.object.ObjectConverter;

public class LaserSettingActivity extends StyledBaseActivity {
    private CustomTitleBar titleBar;
    private SettingItemEditTextBarPlus barTiltAngle;
    private SettingItemEditTextBarPlus barMeasureDistance;
    private SettingItemSelectDialogBar barLaserNumber;
    private SettingItemSelectDialogBar barLaserMode;
    private SettingItemSelectDialogBar barMultiplierSetting;
    /**
     * Reference taken in onCreate; getConfig hands back the cached object unless loadConfig
     * replaces it, so the handlers that write through getConfig() normally change this same
     * instance.
     */
    private LaserConfig configInfo;
    private Button buttonSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laser_survey_setting);

        // Must come before initData, which reads configInfo; on first use getConfig loads the
        // file, or creates and saves defaults.
        configInfo = LaserConfigManager.getInstance().getConfig();

        // initUI has to run first because initData writes into the bars it binds; the other order
        // would dereference null fields.
        initUI();
        initData();
    }

    private void initUI() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onHelpButton() {

            }
        });

        barTiltAngle = (SettingItemEditTextBarPlus) findViewById(R.id.tiltAngleBar);
        barMeasureDistance = (SettingItemEditTextBarPlus) findViewById(R.id.measureDistanceBar);
        barLaserNumber = (SettingItemSelectDialogBar) findViewById(R.id.countBar);
        barLaserMode = (SettingItemSelectDialogBar) findViewById(R.id.modeBar);
        // Clicking this bar opens the boost dialog instead of editing a value inline.
        barMultiplierSetting = (SettingItemSelectDialogBar) findViewById(R.id.boostBar);
        barMultiplierSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingDialog();
            }
        });

        buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or non-numeric entry makes parseDouble or parseInt throw, so the handler
                // returns before any setter, the toast or saveConfig is reached.
                final double tiltAngle;
                final double measureDistance;
                final int countNode;
                try {
                    tiltAngle = Double.parseDouble(barTiltAngle.getEditTextString());
                    measureDistance = Double.parseDouble(barMeasureDistance.getEditTextString());
                    // The count is read as a whole number, e.g. "3" parses to 3, while "3.0"
                    // throws and the whole save is skipped.
                    countNode = Integer.parseInt(barLaserNumber.getValue());
                } catch (NumberFormatException e) {
                    return;
                }
                LaserConfigManager.getInstance().getConfig().setTiltAngle(tiltAngle);
                LaserConfigManager.getInstance().getConfig().setMeasureDistance(measureDistance);
                LaserConfigManager.getInstance().getConfig().setCountNode(countNode);

                // The mode is written only when the count bar is visible; otherwise the stored
                // intersection mode is kept even if the mode bar changed.
                if(barLaserNumber.getVisibility() == View.VISIBLE){
                    LaserConfigManager.getInstance().getConfig().setIntersectionMode(barLaserMode.getSelectedIndex());
                }
                ToastUtils.showShort(getString(R.string.es_save_succeed));

                // The setters above change only the in-memory config; this call serializes the
                // whole config to the file.
                LaserConfigManager.getInstance().saveConfig();
            }
        });

    }

    private void initData(){
        // String concatenation uses Java's double formatting, e.g. 30 becomes "30.0", which
        // parseDouble reads back on save; the count is an int, so it shows as "3".
        barTiltAngle.setValue(""+configInfo.getTiltAngle());
        barMeasureDistance.setValue(""+configInfo.getMeasureDistance());
        barLaserNumber.setValue(""+configInfo.getCountNode());
        barLaserMode.setSelectedIndex(configInfo.getIntersectionMode());
    }

    /**
     * These are reassigned on each showSettingDialog call, so every opening builds a fresh view
     * prefilled from the current config.
     */
    private CustomAlertNewDialog laserBoostDialog;
    private EditText etMinBoost;
    private EditText etMidBoost;
    private EditText etMaxBoost;
    private EditText etMinDistance;
    private EditText etMaxDistance;
    private void showSettingDialog() {
        CustomAlertNewDialog.Builder alertBuilder = new CustomAlertNewDialog.Builder(this);
        View alertview = View.inflate(this, R.layout.dialog_laser_boost_setting, null);
        alertBuilder.setView(alertview);
        // Without cancel-on-outside or back, the dialog closes only through the tv_enter or
        // tv_cancel handlers.
        alertBuilder.setCancelable(false);
        etMaxDistance = alertview.findViewById(R.id.et_input_max_distance);
        etMaxBoost = alertview.findViewById(R.id.et_input_max_boost);
        etMidBoost = alertview.findViewById(R.id.et_input_middle_boost);
        etMinBoost = alertview.findViewById(R.id.et_input_min_boost);
        etMinDistance = alertview.findViewById(R.id.et_input_min_distance);

        etMinDistance.setText(""+ LaserConfigManager.getInstance().getConfig().getMinDistance());
        etMaxDistance.setText(""+ LaserConfigManager.getInstance().getConfig().getMaxDistance());
        etMinBoost.setText(""+ LaserConfigManager.getInstance().getConfig().getMinBoost());
        etMidBoost.setText(""+ LaserConfigManager.getInstance().getConfig().getMidBoost());
        etMaxBoost.setText(""+ LaserConfigManager.getInstance().getConfig().getMaxBoost());
        alertview.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Distances are stored as double and boosts as float to match the setters; all
                // five are written before the dismiss and the single save.
                LaserConfigManager.getInstance().getConfig().setMinDistance(ObjectConverter.toDouble(etMinDistance.getText().toString()));
                LaserConfigManager.getInstance().getConfig().setMaxDistance(ObjectConverter.toDouble(etMaxDistance.getText().toString()));
                LaserConfigManager.getInstance().getConfig().setMinBoost(ObjectConverter.toFloat(etMinBoost.getText().toString()));
                LaserConfigManager.getInstance().getConfig().setMidBoost(ObjectConverter.toFloat(etMidBoost.getText().toString()));
                LaserConfigManager.getInstance().getConfig().setMaxBoost(ObjectConverter.toFloat(etMaxBoost.getText().toString()));

                // laserBoostDialog is set from create() before show(), so it is assigned by the
                // time either button can be clicked.
                laserBoostDialog.dismiss();

                LaserConfigManager.getInstance().saveConfig();
            }
        });
        alertview.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are written only in the tv_enter handler, so cancelling leaves the config
                // untouched.
                laserBoostDialog.dismiss();
            }
        });

        laserBoostDialog = (CustomAlertNewDialog) alertBuilder.create();
        laserBoostDialog.show();
    }
}
