/*
 * Holds the fit parameters for the activity-hosted detail screen and is built by
 * FitParameterPresenter. getData takes the FitParam, with its valid flag, from the coordinate
 * system that CoordinateSystemManager returns. initDataDTOList makes one named text row per
 * display name. saveConfig parses the rows back into the same FitParam before setting its valid
 * flag and the UI manager's fit-parameter enabled state. getRawDataValue and setRawDataValue map
 * positions 0 to 7 to A0 to A5, X0 and Y0.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import android.content.res.Resources;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class FitParameterModel extends CommonDetailModel {
    /**
     * Assigned only in getData, and every other method here except the constructor dereferences
     * it, so getData must come first.
     */
    private CoordinateReferenceSystem.FitParam mData;

    public FitParameterModel(WeakReference<CommonDetailActivity> context) {
        super(context);
    }

    @Override
    protected void getData() {
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getFitParam();
        // mEnabled starts as the stored valid flag and is the value saveConfig writes back.
        mEnabled = mData.isValid();
    }

    @Override
    protected void initDataDTOList() {
        Resources res = mContext.get().getResources();
        // The length of this array sets the row count. Its names must be in the switch order, and
        // any name past index 7 shows 0.
        String[] displayNames = res.getStringArray(R.array.sthlib_app_fit_parameter_data);
        for (int i = 0; i < displayNames.length; i++) {
            String dataName = displayNames[i];
            String dataValue = UnitConversion.GetsubZeroValue(getRawDataValue(i));
            DataDTO dataDTO = new DataDTO(dataName, dataValue);
            mDataDTOList.add(dataDTO);
        }
    }

    @Override
    protected double getRawDataValue(int position) {
        double value = 0;
        switch (position) {
            case 0:
                value = mData.getA0();
                break;
            case 1:
                value = mData.getA1();
                break;
            case 2:
                value = mData.getA2();
                break;
            case 3:
                value = mData.getA3();
                break;
            case 4:
                value = mData.getA4();
                break;
            case 5:
                value = mData.getA5();
                break;
            case 6:
                value = mData.getX0();
                break;
            case 7:
                value = mData.getY0();
                break;
            // Unknown positions read as 0.
            default:
                break;
        }
        return value;
    }

    @Override
    protected void setRawDataValue(double value, int position) {
        switch (position) {
            case 0:
                mData.setA0(value);
                break;
            case 1:
                mData.setA1(value);
                break;
            case 2:
                mData.setA2(value);
                break;
            case 3:
                mData.setA3(value);
                break;
            case 4:
                mData.setA4(value);
                break;
            case 5:
                mData.setA5(value);
                break;
            case 6:
                mData.setX0(value);
                break;
            case 7:
                mData.setY0(value);
                break;
            default:
                // Unknown positions change nothing.
                break;
        }
    }

    @Override
    public void saveConfig() {
        // Edited rows reach mData before the same mEnabled is written to both the valid flag and
        // the UI manager.
        getDataFromUI();
        mData.setValid(mEnabled);
        CoordinateSystemUIManager.getInstance().getFitParameter().setEnabled(mEnabled);
    }

    @Override
    protected void getDataFromUI() {
        // Rows pair with fields by index. For example, "", "-3" and "1,5" set A0 to 0 and A1 to
        // -3, and leave A2 unchanged. Null row text would throw, since isEmpty is outside the try.
        for (int i = 0; i < mDataDTOList.size(); i++) {
            String dataValue = mDataDTOList.get(i).getDataValue();
            // A blank row is written as 0; an unparsable row keeps its old value.
            double value = 0;
            if(!dataValue.isEmpty()) {
                try {
                    value = Double.parseDouble(dataValue);
                } catch (Exception exception) {
                    // Setting the old value again keeps the field unchanged.
                    value = getRawDataValue(i);
                }
            }
            setRawDataValue(value, i);
        }
    }
}
