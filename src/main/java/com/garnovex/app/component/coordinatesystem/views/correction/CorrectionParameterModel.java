/*
 * Activity-side model for editing the Dx, Dy and Dh correction values of the coordinate system
 * held by CoordinateSystemManager. getData takes the CorrectParam and its valid flag, and
 * initDataDTOList turns each value into a labelled text row. getDataFromUI parses the rows back by
 * index. saveConfig writes the values, the valid flag and the matching enabled state in
 * CoordinateSystemUIManager.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class CorrectionParameterModel extends CommonDetailModel {
    /**
     * Parameter object shared by the getter, the setter and saveConfig.
     */
    private CoordinateReferenceSystem.CorrectParam mData;

    public CorrectionParameterModel(WeakReference<CommonDetailActivity> context) {
        super(context);
    }

    @Override
    protected void getData() {
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCorrectParam();
        mEnabled = mData.isValid();
    }

    @Override
    protected void initDataDTOList() {
        String[] correctionParameterData = mContext.get().getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
        for (int i = 0; i < correctionParameterData.length; i++) {
            String dataName = correctionParameterData[i];
            // Magnitudes below 0.00001 display as "0". For example, -0.000003 shows "0".
            String dataValue = Math.abs(getRawDataValue(i)) < 0.00001 ? "0" : UnitConversion.GetValueString(getRawDataValue(i));
            mDataDTOList.add(new DataDTO(dataName, dataValue));
        }
    }

    @Override
    protected double getRawDataValue(int index) {
        double data;
        switch (index) {
            case 0:
                data = mData.getDx();
                break;
            case 1:
                data = mData.getDy();
                break;
            case 2:
                data = mData.getDh();
                break;
            default:
                data = 0;
        }
        return data;
    }

    @Override
    protected void setRawDataValue(double value, int index) {
        switch (index) {
            case 0:
                mData.setDx(value);
                break;
            case 1:
                mData.setDy(value);
                break;
            case 2:
                mData.setDh(value);
                break;
        }
    }

    @Override
    public void saveConfig() {
        // Values must be parsed before the valid flag and the UI manager state are updated.
        getDataFromUI();
        mData.setValid(mEnabled);
        CoordinateSystemUIManager.getInstance().getCorrectionParameter().setEnabled(mEnabled);
    }

    @Override
    protected void getDataFromUI() {
        // Blank entries are saved as 0 and non-numeric ones keep their old value. For example, "1e-3" parses to 0.001.
        for (int i = 0; i < mDataDTOList.size(); i++) {
            String strValue = mDataDTOList.get(i).getDataValue();
            double param = 0;
            if (!strValue.isEmpty()) {
                try {
                    param = Double.parseDouble(strValue);
                } catch (Exception e) {
                    // Reading here still returns the stored value, because index i is written only
                    // once, after its own parse.
                    param = getRawDataValue(i);
                }
            }

            setRawDataValue(param, i);
        }
    }
}
