/*
 * Shows stakeout settings loaded from AppPrefs and the shared AdvancedSettingsManager config, and
 * writes each control's value back when the screen finishes. Callers open it through start(),
 * whose boolean extra decides whether the prompt distance and direction rows are shown. initView()
 * fills the widgets from stored values and finish() reads the same widgets back, so each setting
 * makes a round trip from storage to widget and back.
 */
package com.garnovex.sdk4business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.UISwitch;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

public class StakeSettingActivity extends AppCompatActivity {

    private ImageView ivBaseHeadBack;
    private SettingItemSelectDialogBar barPromptDistance;
    private SettingItemSelectDialogBar barPromptDirection;
    private SettingItemSelectDialogBar barCoordinateDisplay;
    private SettingItemSelectDialogBar barScreenZoomMethod;
    private SettingItemSelectDialogBar barSmoothingTimes;
    private LinearLayout layoutAutomaticConnection;
    private UISwitch switchAutomaticConnection;

    /**
     * Set once in onCreate from the launching Intent; true hides the prompt distance and direction
     * rows.
     */
    private boolean isPointMeasure;

    /**
     * The extra key must match the one read in onCreate, where a missing extra counts as false.
     */
    public static void start(Activity activity, boolean isPointMeasure) {
        Intent intent = new Intent(activity, StakeSettingActivity.class);
        intent.putExtra("isPointMeasure", isPointMeasure);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stake_setting);

        Intent intent = getIntent();
        this.isPointMeasure = intent.getBooleanExtra("isPointMeasure", false);

        this.initView();
    }

    private void initView() {
        barPromptDistance = (SettingItemSelectDialogBar)findViewById(R.id.barPromptDistance);
        barPromptDirection = (SettingItemSelectDialogBar)findViewById(R.id.barPromptDirection);
        barCoordinateDisplay = (SettingItemSelectDialogBar)findViewById(R.id.barCoordinateDisplay);
        barScreenZoomMethod = (SettingItemSelectDialogBar)findViewById(R.id.barScreenZoomMethod);
        barSmoothingTimes = (SettingItemSelectDialogBar) findViewById(R.id.barSmoothingTimes);
        layoutAutomaticConnection = (LinearLayout)findViewById(R.id.layoutAutomaticConnection);
        switchAutomaticConnection = (UISwitch)findViewById(R.id.switchAutomaticConnection);

        ivBaseHeadBack = (ImageView)findViewById(R.id.ivBaseHeadBack);
        ivBaseHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StakeSettingActivity.this.finish();
            }
        });

        // Tapping anywhere on the row flips the switch; the new state is only stored in finish().
        layoutAutomaticConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAutomaticConnection.setChecked(!switchAutomaticConnection.isChecked());
            }
        });

        barPromptDistance.setValue(UnitConversion.GetsubZeroValue(AppPrefs.getInstance(this).getPromptRange()));
        barSmoothingTimes.setValue(UnitConversion.GetsubZeroValue(AppPrefs.getInstance(this).getSmoothingTime()));
        barPromptDirection.setSelectedIndex(AppPrefs.getInstance(this).getDirectionIndex());
        barCoordinateDisplay.setSelectedIndex(AppPrefs.getInstance(this).getCoordinateDisplay());
        barScreenZoomMethod.setSelectedIndex(AppPrefs.getInstance(this).getScreenZoomMethod());
        switchAutomaticConnection.setChecked(AdvancedSettingsManager.getInstance().getConfig().isbAutoConnectDevice());
        if(this.isPointMeasure){
            barPromptDistance.setVisibility(View.GONE);
            barPromptDirection.setVisibility(View.GONE);
        }else{
            barPromptDistance.setVisibility(View.VISIBLE);
            barPromptDirection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call, including the one from the back icon, saves the current widget values, so there
     * is no separate save step. The views can still be read after super.finish(), which only asks
     * for the activity to close.
     */
    @Override
    public void finish() {
        super.finish();
        AppPrefs.getInstance(this).setPromptRange(ObjectConverter.toDouble(barPromptDistance.getValue()));
        AppPrefs.getInstance(this).setDirectionIndex(barPromptDirection.getSelectedIndex());
        AppPrefs.getInstance(this).setCoordinateDisplay(barCoordinateDisplay.getSelectedIndex());
        AppPrefs.getInstance(this).setScreenZoomMethod(barScreenZoomMethod.getSelectedIndex());
        AppPrefs.getInstance(this).setSmoothingTime(ObjectConverter.toInt(barSmoothingTimes.getValue()));
        // The auto-connect flag is kept in the shared AdvancedSettingsManager config, not
        // AppPrefs, and is only persisted by the saveConfig() call that follows.
        AdvancedSettingsManager.getInstance().getConfig().setbAutoConnectDevice(switchAutomaticConnection.isChecked());
        AdvancedSettingsManager.getInstance().saveConfig();
    }

}
