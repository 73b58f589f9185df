/*
 * Holds the four parameters for the activity-hosted detail screen and is built by
 * FourParameterPresenter. getData takes the FourParam, with its valid flag, from the coordinate
 * system that CoordinateSystemManager returns. initDataDTOList makes one named text row for each
 * display name. saveConfig parses the rows back into the same FourParam, then sets its valid flag
 * and the UI manager's four-parameter enabled state. Positions 0 to 5 map to Dx, Dy, R, K, X0 and
 * Y0 for both reading and writing.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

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

public class FourParameterModel extends CommonDetailModel {
    /**
     * Assigned only in getData, and every other method here except the constructor reaches it, so
     * getData must run first.
     */
    private CoordinateReferenceSystem.FourParam mData;

    public FourParameterModel(WeakReference<CommonDetailActivity> context) {
        super(context);
    }

    @Override
    protected void getData() {
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getFourParam();
        mEnabled = mData.isValid();
    }

    @Override
    protected void initDataDTOList() {
        Resources res = mContext.get().getResources();
        // The length of this array sets the row count. Its names must follow the switch order, and
        // any name past index 5 shows 0.
        String[] displayNames = res.getStringArray(R.array.sthlib_app_four_parameter_data);
        for (int i = 0; i < displayNames.length; i++) {
            String dataName = displayNames[i];
            String dataValue;

            if (i == 3) {
                // The 1e-18 tolerance is far below the double spacing of about 2.2e-16 near 1.0,
                // so this is true only when K is exactly 1.0, which is then shown as "1.0".
                if (Math.abs(getRawDataValue(i) - 1.0) < 1e-18) {
                    dataValue = "1.0";
                } else {
                    dataValue = UnitConversion.GetsubZeroValue(getRawDataValue(i));
                }
            } else {
                dataValue = UnitConversion.GetsubZeroValue(getRawDataValue(i));
            }

            DataDTO dataDTO = new DataDTO(dataName, dataValue);
            mDataDTOList.add(dataDTO);
        }
    }

    @Override
    protected double getRawDataValue(int position) {
        double value = 0;
        switch (position) {
            case 0:
                value = mData.getDx();
                break;
            case 1:
                value = mData.getDy();
                break;
            case 2:
                value = mData.getR();
                break;
            case 3:
                value = mData.getK();
                break;
            case 4:
                value = mData.getX0();
                break;
            case 5:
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
                mData.setDx(value);
                break;
            case 1:
                mData.setDy(value);
                break;
            case 2:
                mData.setR(value);
                break;
            case 3:
                mData.setK(value);
                break;
            case 4:
                mData.setX0(value);
                break;
            case 5:
                mData.setY0(value);
                break;
            // Unknown positions change nothing.
            default:
                break;
        }
    }

    @Override
    public void saveConfig() {
        // Edited rows reach mData before mEnabled is written to the valid flag and the UI manager.
        getDataFromUI();
        mData.setValid(mEnabled);

        CoordinateSystemUIManager.getInstance().getFourParameter().setEnabled(mEnabled);
    }

    @Override
    protected void getDataFromUI() {
        // Rows pair with fields by index. For example, "0.5", "" and "x" give Dx = 0.5 and Dy = 0,
        // and leave R unchanged. Null row text would throw, since isEmpty is outside the try.
        for (int i = 0; i < mDataDTOList.size(); i++) {
            String dataValue = mDataDTOList.get(i).getDataValue();
            // A blank entry is written as 0, so a cleared K saves 0; an unparsable one keeps its old value.
            double value = 0;
            if (!dataValue.isEmpty()) {
                try {
                    value = Double.parseDouble(dataValue);
                } catch (Exception exception) {
                    // Setting the old value back leaves the field unchanged.
                    value = getRawDataValue(i);
                }
            }
            setRawDataValue(value, i);
        }
    }
}
