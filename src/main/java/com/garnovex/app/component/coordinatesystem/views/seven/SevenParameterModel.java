/*
 * Holds the activity's editable values for the seven-parameter settings. It loads the type, the
 * enabled flag and ten parameters from the SevenParam object returned by CoordinateSystemManager,
 * and the presenter changes them through setters. They are written back only when saveConfig runs.
 * The model name list is read from a string array resource through the activity and is indexed by
 * the type code.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SevenParameterModel {
    private WeakReference<SevenParameterActivity> mContext;
    private CoordinateReferenceSystem.SevenParam mData;
    private int mType = 0;
    private boolean mEnalbed = false;
    private ArrayList<String> mModelArray;
    private double mDX, mDY, mDZ;
    private double mRX, mRY, mRZ;
    private double mK;
    private double mX0, mY0, mZ0;

    public SevenParameterModel(WeakReference<SevenParameterActivity> mContext) {
        this.mContext = mContext;
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getSevenParam();
        mType = mData.getType();
        mEnalbed = mData.isValid();
        // The activity must still be referenced, since the resources are read through it;
        // positions in this array are the type codes.
        String[] array = mContext.get().getResources().getStringArray(R.array.sthlib_app_seven_parameter_model);
        mModelArray = new ArrayList<String>(Arrays.asList(array));
        initParameterData();
    }

    private void initParameterData() {
        mDX = mData.getDx();
        mDY = mData.getDy();
        mDZ = mData.getDz();
        mRX = mData.getRx();
        mRY = mData.getRy();
        mRZ = mData.getRz();
        mK = mData.getK();
        mX0 = mData.getX0();
        mY0 = mData.getY0();
        mZ0 = mData.getZ0();
    }

    public String getModelName() {
        // Throws IndexOutOfBoundsException if mType falls outside the names array.
        return mModelArray.get(mType);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public boolean getEnabled() {
        return mEnalbed;
    }

    public void setEnabled(boolean enable) {
        mEnalbed = enable;
    }

    public ArrayList<String> getModelNameArray() {
        return mModelArray;
    }

    /**
     * Parameters use the same order as getParameterData: k is the scale, and x0, y0 and z0 are the
     * last three.
     */
    public void setParameterData(double dx, double dy, double dz, double rx, double ry, double rz, double k, double x0, double y0, double z0) {
        mDX = dx;
        mDY = dy;
        mDZ = dz;
        mRX = rx;
        mRY = ry;
        mRZ = rz;
        mK = k;
        mX0 = x0;
        mY0 = y0;
        mZ0 = z0;
    }

    public double[] getParameterData() {
        return new double[]{
                mDX, mDY, mDZ,
                mRX, mRY, mRZ,
                mK,
                mX0, mY0, mZ0,
        };
    }

    /**
     * Pushes every local field and the enabled flag into mData, then mirrors the flag on
     * CoordinateSystemUIManager's seven-parameter entry; until this runs, edits exist only in this
     * object.
     */
    public void saveConfig() {
        mData.setType(mType);
        mData.setDx(mDX);
        mData.setDy(mDY);
        mData.setDz(mDZ);
        mData.setRx(mRX);
        mData.setRy(mRY);
        mData.setRz(mRZ);
        mData.setK(mK);
        mData.setX0(mX0);
        mData.setY0(mY0);
        mData.setZ0(mZ0);
        mData.setValid(mEnalbed);
        CoordinateSystemUIManager.getInstance().getSevenParameter().setEnabled(mEnalbed);
    }
}
