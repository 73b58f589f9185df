/*
 * Shows and edits the four parameters inside a fragment. initPresenter creates the inner
 * FourParameterPresenter2, whose initModel builds FourParameterModel2 on the fragment's weak
 * reference. The model reads the FourParam of the coordinate system returned by
 * CoordinateSystemManager and lists its six values as named text rows. In saveConfig it parses the
 * rows back into that object before setting its valid flag and the UI manager's four-parameter
 * enabled state. Positions 0 to 5 map to Dx, Dy, R, K, X0 and Y0 for both reading and writing.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import android.content.res.Resources;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class FourParameterFragment extends CommonDetailFragment {
    @Override
    public void initPresenter() {
        index = 1;
        // Non-static inner class, so this fragment is both its enclosing instance and its
        // constructor argument.
        mPresenter = new FourParameterPresenter2(this);
    }

    public class FourParameterPresenter2 extends CommonDetailFragment.CommonDetailPresenter2 {
        public FourParameterPresenter2(FourParameterFragment activity) {
            super(activity);
        }

        @Override
        protected void initModel() {
            mModel = new FourParameterModel2(mContext);
        }
    }

    public class FourParameterModel2 extends CommonDetailFragment.CommonDetailModel2 {
        /**
         * Set only in getData and used by every other model method, so getData has to come first.
         */
        private CoordinateReferenceSystem.FourParam mData;

        public FourParameterModel2(WeakReference<CommonDetailFragment> context) {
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
            String[] displayNames = res.getStringArray(R.array.sthlib_app_four_parameter_data);
            for (int i = 0; i < displayNames.length; i++) {
                String dataName = displayNames[i];
                String dataValue;

                // Row 3 holds K. The 1e-18 tolerance is below the gap between adjacent doubles
                // near 1.0, which is about 2.2e-16, so "1.0" appears only when K is exactly 1.0. K
                // = 1.0000000000000002 goes through GetsubZeroValue instead.
                if (i == 3) {
                    if(Math.abs(getRawDataValue(i)-1.0) < 1e-18) {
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
                // Positions outside 0 to 5 read as 0.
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
                // Positions outside 0 to 5 change nothing.
                default:
                    break;
            }
        }

        @Override
        public void saveConfig() {
            // Rows are written into mData first; then one mEnabled value goes to both the valid
            // flag and the UI manager.
            getDataFromUI();
            mData.setValid(mEnabled);
            CoordinateSystemUIManager.getInstance().getFourParameter().setEnabled(mEnabled);
        }

        @Override
        protected void getDataFromUI() {
            for (int i = 0; i < mDataDTOList.size(); i++) {
                String dataValue = mDataDTOList.get(i).getDataValue();
                // The catch is empty, so value stays 0 and blank and unparsable rows are both
                // stored as 0. For example, rows "7", "" and "abc" give Dx = 7, Dy = 0 and R = 0.
                // Null row text would throw before the try.
                double value = 0;
                if (!dataValue.isEmpty()) {
                    try {
                        value = Double.parseDouble(dataValue);
                    } catch (Exception exception) {
                    }
                }
                setRawDataValue(value, i);
            }
        }
    }
}
