/*
 * Fragment counterpart of the correction-parameter editor. It sets the shared index to 4 and
 * supplies an inner presenter whose model edits the Dx, Dy and Dh correction values of the
 * coordinate system held by CoordinateSystemManager. The model fills display rows from a label
 * array and parses edited text back into the parameter object. It then stores the enabled flag
 * both on the parameter and in CoordinateSystemUIManager. Unlike the activity model, it saves
 * unparseable text as 0.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class CorrectionParameterFragment extends CommonDetailFragment {
    @Override
    public void initPresenter() {
        index=4;
        mPresenter = new CorrectionParameterPresenter2(this);
    }

    /**
     * Inner presenter that only swaps in the fragment model and leaves the rest to
     * CommonDetailPresenter2.
     */
    public class CorrectionParameterPresenter2 extends CommonDetailPresenter2 {

        public CorrectionParameterPresenter2(CommonDetailFragment commonDetailFragment) {
            super(commonDetailFragment);
        }

        @Override
        protected void initModel() {
            mModel = new CorrectionParameterModel2(mContext);
        }
    }


    public class CorrectionParameterModel2 extends CommonDetailModel2 {
        /**
         * Correction parameters being edited. getData sets this field, and setRawDataValue writes
         * into it.
         */
        private CoordinateReferenceSystem.CorrectParam mData;

        public CorrectionParameterModel2(WeakReference<CommonDetailFragment> context) {
            super(context);
        }

        @Override
        protected void getData() {
            // Values are read from and written to the CorrectParam returned here, and mEnabled
            // starts from its valid flag.
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCorrectParam();
            mEnabled = mData.isValid();
        }

        @Override
        protected void initDataDTOList() {
            String[] correctionParameterData = mContext.get().getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
            for (int i = 0; i < correctionParameterData.length; i++) {
                String dataName = correctionParameterData[i];
                // Values with a magnitude under 0.00001 show as "0". For example, 0.000004 becomes
                // "0" while 0.5 goes through UnitConversion.GetValueString. The label count sets
                // the row count, and rows past index 2 get 0 from the default case.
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
            // Edited values are written first, then the valid flag, and then the UI manager's
            // correction entry is enabled or disabled to match.
            getDataFromUI();
            mData.setValid(mEnabled);
            CoordinateSystemUIManager.getInstance().getCorrectionParameter().setEnabled(mEnabled);
        }

        @Override
        protected void getDataFromUI() {
            // Row i is written back to parameter i, which relies on the list keeping the order
            // initDataDTOList built. Blank text saves 0, and so does text that fails to parse,
            // such as "abc".
            for (int i = 0; i < mDataDTOList.size(); i++) {
                String strValue = mDataDTOList.get(i).getDataValue();
                double param = 0;
                if (!strValue.isEmpty()) {
                    try {
                        param = Double.parseDouble(strValue);
                    } catch (Exception e) {
                        param = 0;
                    }
                }

                setRawDataValue(param, i);
            }
        }
    }
}
