/*
 * Acts as the listener for all six setting bars on the conversion settings screen. It holds the
 * activity only through a WeakReference. Each method calls get() without a check, so it must only
 * run while the activity is alive. initData registers the listener, sets decimal number input for
 * the two limit bars and sets visibility to match the stored method. OnSelect writes every change
 * into ParameterConfigManager's shared config, and toUse saves that config.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.object.ObjectConverter;

import java.lang.ref.WeakReference;

public class ComputeConversionSettingPresenter implements SettingItemSelectDialogBar.OnSelectListener{
    private WeakReference<ComputeConversionSettingActivity> mContext;
    private ComputeConversionSettingModel mModel;

    public ComputeConversionSettingPresenter(ComputeConversionSettingActivity context) {
        mContext = new WeakReference<ComputeConversionSettingActivity>(context);
        mModel = new ComputeConversionSettingModel(mContext);
    }

    public void finish() {
        mContext.get().finish();
    }

    /**
     * The model's result is not used. Only the listener and input-type setup below take effect.
     */
    public void initData(){
        mModel.getData();
        mContext.get().getCoordinateConversionMethod(R.id.layout_coordinate_conversion_method).setOnSelectListener(this);
        mContext.get().getCoordinateConversionMethod(R.id.layout_seven_parameters_model).setOnSelectListener(this);
        mContext.get().getCoordinateConversionMethod(R.id.layout_plane_correction_model).setOnSelectListener(this);
        mContext.get().getCoordinateConversionMethod(R.id.layout_height_fitting_method).setOnSelectListener(this);
        SettingItemSelectDialogBar dialogBarHorizontal=mContext.get().getCoordinateConversionMethod(R.id.layout_horizontal_accuracy_limit);
        dialogBarHorizontal.setOnSelectListener(this);
        // Number input with the decimal flag accepts values such as 0.03. Without
        // TYPE_NUMBER_FLAG_SIGNED it offers no minus sign.
        dialogBarHorizontal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        SettingItemSelectDialogBar dialogBar=mContext.get().getCoordinateConversionMethod(R.id.layout_height_accuracy_limit);
        dialogBar.setOnSelectListener(this);
        dialogBar.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Applies the stored conversion method at start so the visible rows match the loaded
        // config before the user picks anything.
        switchType(ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().getConvertMethod());
    }
    /**
     * Method 0 hides the height-fitting row, while methods 1 and 2 show it. Both limit rows stay
     * visible in all three cases, and any other value leaves visibility unchanged.
     */
    public void switchType(int type){
        switch (type){
            case 0:
                setVisibility(R.id.layout_height_fitting_method,false);
                setVisibility(R.id.layout_horizontal_accuracy_limit,true);
                setVisibility(R.id.layout_height_accuracy_limit,true);
                break;
                case 1:
                    setVisibility(R.id.layout_height_fitting_method,true);
                    setVisibility(R.id.layout_horizontal_accuracy_limit,true);
                    setVisibility(R.id.layout_height_accuracy_limit,true);
                    break;
            case 2:
                setVisibility(R.id.layout_height_fitting_method,true);
                setVisibility(R.id.layout_horizontal_accuracy_limit,true);
                setVisibility(R.id.layout_height_accuracy_limit,true);
                break;
        }
    }
    public void setVisibility(int id, boolean isVisible) {
        // Hidden rows use GONE rather than INVISIBLE, so they take no space in the layout.
        mContext.get().getCoordinateConversionMethod(id).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
    public void toUse() {
         ParameterConfigManager.getInstance().saveConfig();
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sender, int selectValue) {
        int id = sender.getId();
        if (id == R.id.layout_coordinate_conversion_method) {
            // Visibility is updated together with the stored method, so picking method 0 hides the
            // height-fitting row at once.
            switchType(selectValue);
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setConvertMethod(selectValue);
        } else if (id == R.id.layout_seven_parameters_model) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setSevenParameterCalcul(selectValue);
        } else if (id == R.id.layout_plane_correction_model) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setPlaneCorrection(selectValue);
        } else if (id == R.id.layout_height_fitting_method) {
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setElevationFitting(selectValue);
        } else if (id == R.id.layout_horizontal_accuracy_limit) {
            // Empty text leaves the stored horizontal limit unchanged instead of converting it.
            if(!TextUtils.isEmpty(sender.getValue())){
                ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitH(ObjectConverter.toDouble(sender.getValue()));
            }
        } else if (id == R.id.layout_height_accuracy_limit) {
            // Same rule as the horizontal limit: empty text returns early and keeps the previous
            // vertical limit.
            if(TextUtils.isEmpty(sender.getValue())){
                return;
            }
            ParameterConfigManager.getInstance().getConfig().getConvertParamConfig().setLimitV(ObjectConverter.toDouble(sender.getValue()));
        }
    }
}
