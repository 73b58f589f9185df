/*
 * Fragment form of the vertical parameter editor, with its presenter and model as inner classes.
 * The model takes the vertical parameter object from CoordinateSystemManager and shows its five
 * values as name/value rows. On save it parses the rows back, writes the enabled flag and mode,
 * and copies the enabled flag to the UI manager. The presenter carries switch, type and confirm
 * events between the fragment and the model.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailFragment;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class VerticalParameterFragment extends CommonDetailFragment {
    @Override
    public void initPresenter() {
        index = 3;

        mPresenter = new VerticalParameterPresenter2(this);
    }

    public class VerticalParameterPresenter2 extends CommonDetailPresenter2 {

        private VerticalParameterModel2 mLocalModel;

        public VerticalParameterPresenter2(VerticalParameterFragment fragment){
            super(fragment);
        }

        @Override
        public void refreshData(){
            super.refreshData();

            // The fit type row is shown only while the model reports the feature enabled.
            mContext.get().setFitTypeLayout(mModel.isEnabled());

            mContext.get().setFitTypeName(
                    mLocalModel.getTypeArray(),
                    mLocalModel.getType());
        }

        @Override
        protected void initModel() {
            mModel = new VerticalParameterModel2(mContext);
            // mLocalModel is a typed reference to the same model, so model-specific calls such as
            // getTypeArray need no cast.
            mLocalModel = (VerticalParameterModel2)mModel;
        }

        @Override
        public void onSwitchChanged(boolean bChecked) {
            super.onSwitchChanged(bChecked);

            // The fit type row follows the switch at once, before anything is saved.
            mContext.get().setFitTypeLayout(bChecked);
        }

        public void onTypeLayoutPressed(int selectIndex){
            // The chosen index only lives in the model for now. refreshData redraws the type name,
            // and the index reaches mData in saveConfig.
            mLocalModel.setType(selectIndex);

            refreshData();
        }

        @Override
        public void onConfirmButtonPressed(){

            // Writes into the parameter object but does not close the fragment.
            mLocalModel.saveConfig();
        }
    }

    public class VerticalParameterModel2 extends CommonDetailFragment.CommonDetailModel2 {

        /**
         * getData fills this from CoordinateSystemManager, and edits and saves write back into
         * this object.
         */
        private CoordinateReferenceSystem.VerBalanParm mData;
        /**
         * Mode index, also used as a position in mTypeArray.
         */
        private int mType;
        private ArrayList<String> mTypeArray;

        public VerticalParameterModel2(WeakReference<CommonDetailFragment> context){
            super(context);
            // The order of the type names must match the mode values, because getCurrentTypeName
            // looks a name up by mType.
            String[] typeArray = mContext.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_type);
            mTypeArray = new ArrayList<String>(Arrays.asList(typeArray));
        }

        @Override
        protected void getData() {

            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getVerBalanParm();

            mEnabled = mData.isValid();
            mType = mData.getMode();
        }

        @Override
        protected void initDataDTOList() {
            // Name i is paired with field i of getRawDataValue, so the resource order must stay
            // height, north slope, east slope, origin N, origin E.
            String[] dataNameArray = mContext.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);

            for(int i = 0; i < dataNameArray.length; i++){
                String item = dataNameArray[i];
                double dataValue;
                // slopes (indices 1 and 2) are displayed scaled by 1E6
                if ((i == 1) || (i == 2)) {
                    // For example, a raw slope of 2.5E-6 becomes about 2.5 before formatting.
                    dataValue = getRawDataValue(i) * 1E6;
                }else {
                    dataValue = getRawDataValue(i);
                }

                String value = UnitConversion.GetsubZeroValue(dataValue);

                mDataDTOList.add(new DataDTO(item, value));
            }
        }

        @Override
        protected double getRawDataValue(int selectIndex) {
            // Indices outside 0 to 4 fall through the switch and return 0.0.
            double result = 0.0;

            switch (selectIndex){
                case 0:
                    result = mData.getH();
                    break;
                case 1:
                    result = mData.getNorthSlope();
                    break;
                case 2:
                    result = mData.getEastSlope();
                    break;
                case 3:
                    result = mData.getOrgN();
                    break;
                case 4:
                    result = mData.getOrgE();
                    break;
            }
            return result;
        }

        @Override
        protected void setRawDataValue(double dataValue, int selectIndex) {
            // Indices outside 0 to 4 change nothing.
            switch (selectIndex){
                case 0:
                    mData.setH(dataValue);
                    break;
                case 1:
                    mData.setNorthSlope(dataValue);
                    break;
                case 2:
                    mData.setEastSlope(dataValue);
                    break;
                case 3:
                    mData.setOrgN(dataValue);
                    break;
                case 4:
                    mData.setOrgE(dataValue);
                    break;
            }
        }

        @Override
        public void saveConfig(){
            // Edited rows must be copied into mData before the flags are set, so the saved object
            // carries the values now on screen.
            getDataFromUI();

            mData.setValid(mEnabled);
            mData.setMode(mType);

            // The UI manager keeps its own enabled flag, which is synced here to the saved one.
            CoordinateSystemUIManager.getInstance().getVerticalParameter().setEnabled(mEnabled);
        }

        @Override
        protected void getDataFromUI() {
            // Rows are read in display order, so row i goes to field i through setRawDataValue.
            for(int i = 0; i < mDataDTOList.size(); i++){

                String dataValueStr = mDataDTOList.get(i).getDataValue();
                // Blank text stores 0.0. Text that fails to parse also leaves 0.0, because the
                // catch does nothing.
                double dataValue = 0.0;
                if(!dataValueStr.isEmpty()){
                    try{
                        dataValue = Double.parseDouble(dataValueStr);
                        if ((i == 1) || (i == 2)) {
                            // Undoes the display scaling: a typed 2.5 is stored as 2.5E-6.
                            dataValue = dataValue / 1E6;
                        }
                    }catch (Exception e){
                    }
                }

                setRawDataValue(dataValue, i);
            }
        }

        public ArrayList<String> getTypeArray(){
            return mTypeArray;
        }

        public String getCurrentTypeName(){
            // Throws IndexOutOfBoundsException if the stored mode is not a valid position in the
            // type names.
            return mTypeArray.get(mType);
        }

        public int getType() {
            return mType;
        }

        public void setType(int type) {
            this.mType = type;
        }
    }
}
