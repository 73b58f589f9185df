/*
 * Backs CoordinateSystemActivity with a snapshot of the system name taken from
 * CoordinateSystemManager at construction or on refreshName. It also holds the two Apply options,
 * local storage then template, and the index last chosen. The activity is held only weakly, and it
 * must be alive during construction to load the option strings.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CoordinateSystemModel {
    private int applyIndex = 0;

    private WeakReference<CoordinateSystemActivity> mContext;
    private String mCoordinateSysName;
    private ArrayList<String> applyList = new ArrayList<>();

    public CoordinateSystemModel(WeakReference<CoordinateSystemActivity> context) {
        mContext = context;
        mCoordinateSysName = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCoordinateSysName();
        applyList.add(mContext.get().getString(R.string.sthlib_app_local_storage));
        applyList.add(mContext.get().getString(R.string.sthlib_app_template));
    }

    public void refreshName() {
        mCoordinateSysName = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCoordinateSysName();
    }

    public String getCoordinateSysName() {
        return mCoordinateSysName;
    }

    /**
     * Hands out the UI manager's shared list itself, so changes made through it reach every holder
     * of that list.
     */
    public List<CoordinateSystemUIManager.CoordinateParameter> getParameterList() {
        return CoordinateSystemUIManager.getInstance().getParameterList();
    }

    public int getApplyIndex() {
        return applyIndex;
    }

    public void setApplyIndex(int applyIndex) {
        this.applyIndex = applyIndex;
    }

    public ArrayList<String> getApplyList() {
        return applyList;
    }

}
