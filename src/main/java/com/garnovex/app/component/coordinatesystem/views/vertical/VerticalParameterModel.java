/*
 * Activity-backed model for the vertical parameter screen. getData takes the parameter object, its
 * enabled flag and its mode from CoordinateSystemManager. initDataDTOList turns the five values
 * into name/value rows, with both slopes scaled by 1E6. saveConfig reads the rows back through
 * getDataFromUI before storing the flag, the mode and the UI manager's enabled state.
 * getRawDataValue and setRawDataValue map row positions 0 to 4 to the same fields in both
 * directions.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class VerticalParameterModel extends CommonDetailModel {

    /**
     * getData fills this from the manager, and setRawDataValue and saveConfig write into this same
     * object.
     */
    private CoordinateReferenceSystem.VerBalanParm mData;
    /**
     * Mode index, also used as the position of its name in mTypeArray.
     */
    private int mType;
    private ArrayList<String> mTypeArray;

    public VerticalParameterModel(WeakReference<CommonDetailActivity> context){
        super(context);
        // getCurrentTypeName indexes this list by mType, so the name order must match the mode
        // values.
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
        // Names are paired with fields by position: height, north slope, east slope, origin N,
        // origin E.
        String[] dataNameArray = mContext.get().getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);

        for(int i = 0; i < dataNameArray.length; i++){
            String item = dataNameArray[i];
            double dataValue;
            // slopes (indices 1 and 2) are displayed scaled by 1E6
            if ((i == 1) || (i == 2)) {
                // For example, a stored slope of 3.0E-6 displays as about 3.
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
        // Positions outside 0 to 4 return 0.0.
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
        // Positions outside 0 to 4 leave mData untouched.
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
        // The screen values go into mData first, so the flag and mode are saved together with
        // them.
        getDataFromUI();

        mData.setValid(mEnabled);
        mData.setMode(mType);

        // The UI manager holds a separate enabled flag that must match the saved one.
        CoordinateSystemUIManager.getInstance().getVerticalParameter().setEnabled(mEnabled);
    }

    @Override
    protected void getDataFromUI() {
        for(int i = 0; i < mDataDTOList.size(); i++){

            String dataValueStr = mDataDTOList.get(i).getDataValue();
            double dataValue = 0.0;
            // Blank text stores 0.0; unparsable text keeps the earlier value.
            if(!dataValueStr.isEmpty()){
                try{
                    dataValue = Double.parseDouble(dataValueStr);
                    if ((i == 1) || (i == 2)) {
                        // Undoes the 1E6 display scaling, so a typed 2 is stored as 2.0E-6.
                        dataValue = dataValue / 1E6;
                    }
                }catch (Exception e){
                    // Reading the field back makes the write below rewrite its current value; for
                    // slopes this is already the raw, unscaled value, so no division is needed.
                    dataValue = getRawDataValue(i);
                }
            }

            setRawDataValue(dataValue, i);
        }
    }

    public ArrayList<String> getTypeArray(){
        return mTypeArray;
    }

    public String getCurrentTypeName(){
        // Throws IndexOutOfBoundsException when mType is not a valid position in the name list.
        return mTypeArray.get(mType);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
