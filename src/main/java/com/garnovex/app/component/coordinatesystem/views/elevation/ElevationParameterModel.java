/*
 * Holds the editable elevation settings for ElevationParameterActivity. It copies the method,
 * enabled flag, path and display name out of the current Geoid, and lets the presenter change
 * those copies. The copies are written back only when saveConfig is called; until then the Geoid
 * is untouched, so dropping the model discards the edits.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ElevationParameterModel {
    private WeakReference<ElevationParameterActivity> mContext;
    /**
     * The live Geoid; all writes to it happen in saveConfig.
     */
    private CoordinateReferenceSystem.Geoid mData;
    private ArrayList<String> mMethodNameArray;
    private int mMethod;
    private String mPath = "";
    private String mName = "";
    private boolean mEnabled = false;

    public ElevationParameterModel(WeakReference<ElevationParameterActivity> context) {
        mContext = context;
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getGeoid();
        mMethod = mData.getMethod();
        mEnabled = mData.isValid();
        mPath = mData.getPath();
        mName = mData.getName();
        // The method names come from a string-array resource of the activity, and the method index
        // selects into this list in the same order.
        String[] stringArray = mContext.get().getResources().getStringArray(R.array.sthlib_app_elevation_parameter_method);
        mMethodNameArray = new ArrayList<>(Arrays.asList(stringArray));
    }

    public ArrayList<String> getMethodArray() {
        return mMethodNameArray;
    }

    public String getCurrentMethodName() {
        // Throws IndexOutOfBoundsException if the stored method index is outside the resource
        // list.
        return mMethodNameArray.get(mMethod);
    }

    public int getMethod() {
        return mMethod;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void saveConfig() {
        mData.setMethod(mMethod);
        mData.setName(mName);
        mData.setPath(mPath);
        mData.setValid(mEnabled);
        // Also mirrors the enabled flag into the UI manager's elevation parameter, which keeps the
        // two in step after each save.
        CoordinateSystemUIManager.getInstance().getElevationParameter().setEnabled(mEnabled);
    }
}
