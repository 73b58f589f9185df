/*
 * Shows and edits the coordinate conversion settings. On creation it loads the shared config from
 * ParameterConfigManager and copies the four chosen options and the two accuracy limits into six
 * select bars. It then creates the presenter, which registers itself on those bars and writes each
 * later change back into the same in-memory config. Tapping OK asks the presenter to save that
 * config and closes the screen. getCoordinateConversionMethod lets the presenter reach each bar by
 * its layout id.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.os.Bundle;
import android.view.View;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public class ComputeConversionSettingActivity extends BaseCustomActivity{
    private ComputeConversionSettingPresenter mPresenter;
    private SettingItemSelectDialogBar layout_coordinate_conversion_method;
    private SettingItemSelectDialogBar layout_seven_parameters_model;
    private SettingItemSelectDialogBar layout_plane_correction_model;
    private SettingItemSelectDialogBar layout_height_fitting_method;
    private SettingItemSelectDialogBar layout_horizontal_accuracy_limit;
    private SettingItemSelectDialogBar layout_height_accuracy_limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_compute_conversion_setting);
        init();
    }

    private void init() {
        findViewById(R.id.btn_ok,true);

        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);

        // All six bars must be assigned before the presenter is created, because initData looks
        // them up through getCoordinateConversionMethod and would get null fields otherwise.
        layout_coordinate_conversion_method =(SettingItemSelectDialogBar)findViewById(R.id.layout_coordinate_conversion_method);
        layout_seven_parameters_model =(SettingItemSelectDialogBar)findViewById(R.id.layout_seven_parameters_model);
        layout_plane_correction_model=(SettingItemSelectDialogBar)findViewById(R.id.layout_plane_correction_model);
        layout_height_fitting_method=(SettingItemSelectDialogBar)findViewById(R.id.layout_height_fitting_method);
        layout_horizontal_accuracy_limit=(SettingItemSelectDialogBar)findViewById(R.id.layout_horizontal_accuracy_limit);
        layout_height_accuracy_limit=(SettingItemSelectDialogBar)findViewById(R.id.layout_height_accuracy_limit);
        // loadConfig runs before getConfig so the bars show freshly loaded values rather than
        // whatever the singleton held before.
        ParameterConfigManager.getInstance().loadConfig();
        ParameterSettingInfo.ConvertParamConfig config = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();

        layout_coordinate_conversion_method.setSelectedIndex(config.getConvertMethod());
        layout_seven_parameters_model.setSelectedIndex(config.getSevenParameterCalcul());
        layout_plane_correction_model.setSelectedIndex(config.getPlaneCorrection());
        layout_height_fitting_method.setSelectedIndex(config.getElevationFitting());
        // The limits are doubles shown as text, so a limit of 0.05 appears as "0.05"; the
        // presenter parses the text back when it changes.
        layout_horizontal_accuracy_limit.setValue(String.valueOf(config.getLimitH()));
        layout_height_accuracy_limit.setValue(String.valueOf(config.getLimitV()));
        // The presenter is created last, after the bars are filled, so setting up listeners and
        // visibility happens on populated bars.
        mPresenter = new ComputeConversionSettingPresenter(this);
        mPresenter.initData();
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Selections already sit in the in-memory config through the presenter's OnSelect, but
        // only this path calls saveConfig; leaving through back does not save them.
        if (v.getId() == R.id.btn_ok) {
            mPresenter.toUse();
            finish();
        }
    }
    /**
     * Returns the bar field that matches a layout id. Any other id falls back to findViewById with
     * a cast, which gives null when no such view exists and throws ClassCastException when the
     * view is of another type.
     */
    public SettingItemSelectDialogBar getCoordinateConversionMethod(final int id){

        SettingItemSelectDialogBar dialogBar =null;
        if(id==R.id.layout_coordinate_conversion_method){
            dialogBar =layout_coordinate_conversion_method;
        } else if(id==R.id.layout_seven_parameters_model){
            dialogBar =layout_seven_parameters_model;
        }else if(id==R.id.layout_plane_correction_model){
            dialogBar =layout_plane_correction_model;
        }else if(id==R.id.layout_height_fitting_method){
            dialogBar =layout_height_fitting_method;
        }else if(id==R.id.layout_horizontal_accuracy_limit){
            dialogBar =layout_horizontal_accuracy_limit;
        }else if(id==R.id.layout_height_accuracy_limit){
            dialogBar =layout_height_accuracy_limit;
        }else{
            dialogBar =(SettingItemSelectDialogBar)findViewById(id);
        }
        return dialogBar;
    }

    @Override
    public void finish() {
        super.finish();
    }

}
