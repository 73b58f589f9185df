/*
 * Shows and edits the fit parameters inside a fragment. initPresenter creates the inner
 * FitParameterPresenter2, whose initModel builds FitParameterModel2 on the fragment's weak
 * reference. The model reads the FitParam of the coordinate system returned by
 * CoordinateSystemManager in getData and turns its eight values into named text rows in
 * initDataDTOList. In saveConfig it parses the rows back into that same object, then writes the
 * valid flag and the UI manager's fit-parameter enabled state. Row i maps to one fixed field in
 * both getRawDataValue and setRawDataValue, so rows and fields stay paired by position.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import android.content.res.Resources;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class FitParameterFragment extends CommonDetailFragment {
    @Override
    public void initPresenter() {
        index = 2;
        // FitParameterPresenter2 is a non-static inner class, so this fragment is both its
        // enclosing instance and its constructor argument.
        mPresenter = new FitParameterPresenter2(this);
    }

    public class FitParameterPresenter2 extends CommonDetailFragment.CommonDetailPresenter2 {
        public FitParameterPresenter2(CommonDetailFragment activity) {
            super(activity);
        }

        @Override
        protected void initModel() {
            mModel = new FitParameterModel2(mContext);
        }
    }

    public class FitParameterModel2 extends CommonDetailFragment.CommonDetailModel2 {
        /**
         * Assigned only in getData, and every other model method except the constructor
         * dereferences it, so getData has to run first or a NullPointerException follows.
         */
        private CoordinateReferenceSystem.FitParam mData;

        public FitParameterModel2(WeakReference<CommonDetailFragment> context) {
            super(context);
        }

        @Override
        protected void getData() {
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getFitParam();
            // The enabled switch starts from the stored valid flag, and saveConfig writes mEnabled
            // back.
            mEnabled = mData.isValid();
        }

        @Override
        protected void initDataDTOList() {
            Resources res = mContext.get().getResources();
            // The length of this array sets the row count. Names at index 0 to 7 must follow the
            // switch order A0 to A5, X0, Y0, and any name past index 7 gets the default value 0.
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
                // Positions outside 0 to 7 yield 0 instead of throwing.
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
                // Positions outside 0 to 7 are ignored, so extra rows are never stored.
                default:
                    break;
            }
        }

        @Override
        public void saveConfig() {
            // Edited rows reach mData first; then the same mEnabled value goes to both the
            // FitParam valid flag and the UI manager's fit parameter.
            getDataFromUI();
            mData.setValid(mEnabled);
            CoordinateSystemUIManager.getInstance().getFitParameter().setEnabled(mEnabled);
        }

        @Override
        protected void getDataFromUI() {
            // Walks the rows built by initDataDTOList, so row i goes to field i. For example, rows
            // "", "2.5" and "x" give A0 = 0, A1 = 2.5 and A2 unchanged. Row text must not be null,
            // because isEmpty runs outside the try.
            for (int i = 0; i < mDataDTOList.size(); i++) {
                String dataValue = mDataDTOList.get(i).getDataValue();
                // Empty text stores 0 and unparsable text, such as "1,5", keeps the previous value.
                // parseDouble itself accepts surrounding whitespace and forms like "1e3".
                double value = 0;
                if(!dataValue.isEmpty()) {
                    try {
                        value = Double.parseDouble(dataValue);
                    } catch (Exception exception) {
                        // Writing the current value back makes the setRawDataValue call below
                        // leave the field as it was.
                        value = getRawDataValue(i);
                    }
                }
                setRawDataValue(value, i);
            }
        }
    }
}
