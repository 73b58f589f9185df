/*
 * Moves the activity's seven-parameter values between SevenParameterModel and the form.
 * refreshData formats the stored numbers as text, and onConfirmPressed parses the text back, saves
 * it and closes the screen. The switch and the model selection update both the model and the
 * form's visibility.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class SevenParameterPresenter {
    private WeakReference<SevenParameterActivity> mContext;
    private SevenParameterModel mModel;

    public SevenParameterPresenter(SevenParameterActivity activity) {
        mContext = new WeakReference<>(activity);
        mModel = new SevenParameterModel(mContext);
    }

    public void refreshData() {
        mContext.get().setScrollView(mModel.getEnabled());
        mContext.get().setModelName(mModel.getModelNameArray(), mModel.getType());
        mContext.get().setExtraInputLayout(mModel.getType() == CoordinateReferenceSystem.BURSA_10);
        setDataToUI();
    }

    private void setDataToUI() {
        double[] tmp = mModel.getParameterData();
        String[] textData = new String[tmp.length];
        for (int i = 0; i < tmp.length; i++) {
            // Magnitudes below 1e-25 are shown as "0"; other values go through
            // UnitConversion.GetsubZeroValue.
            textData[i] = (Math.abs(tmp[i]) < 1e-25) ? "0" : UnitConversion.GetsubZeroValue(tmp[i]);
        }
        mContext.get().setDataToUI(
                textData[0], textData[1], textData[2],
                textData[3], textData[4], textData[5],
                textData[6],
                textData[7], textData[8], textData[9]
        );
    }
    private void getDataFromUI() {
        String[] textData = mContext.get().getDataFromUI();
        double[] tmp = new double[textData.length];
        for (int i = 0; i < textData.length; i++) {
            // Empty fields default to 0, except index 6, the scale k, which defaults to 1; so an
            // empty k field stores 1.0.
            if (textData[i].isEmpty() == true) {
                if (i == 6) {
                    tmp[i] = 1f;
                } else {
                    tmp[i] = 0f;
                }
            } else {
                double value = 0;
                try {
                    // If parsing fails, value stays 0, so "1,5" or "x" is stored as 0.0.
                    value = Double.parseDouble(textData[i]);
                }
                catch (Exception e) {
                }
                tmp[i] = value;
            }
        }
        mModel.setParameterData(
                tmp[0], tmp[1], tmp[2],
                tmp[3], tmp[4], tmp[5],
                tmp[6],
                tmp[7], tmp[8], tmp[9]
        );
    }

    /**
     * Nothing is saved here; the choice is stored only when confirm runs saveConfig.
     */
    public void onSwitchChanged(boolean enable) {
        mModel.setEnabled(enable);
        mContext.get().setScrollView(enable);
    }

    public boolean getEnabled() {
        return mModel.getEnabled();
    }

    public void onConfirmPressed() {
        getDataFromUI();
        mModel.saveConfig();
        // Confirming always closes the activity after saving.
        mContext.get().finish();
    }

    public void onModelNamePressed(int index) {
        // The position chosen in the dialog is taken as the type code; the extra group is shown
        // only for BURSA_10.
        mModel.setType(index);
        mContext.get().setExtraInputLayout(mModel.getType() == CoordinateReferenceSystem.BURSA_10);
    }
}
