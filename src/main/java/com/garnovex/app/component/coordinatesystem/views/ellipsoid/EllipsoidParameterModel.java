/*
 * Keeps the ellipsoid state behind EllipsoidParameterActivity: the live ellipsoid of the
 * coordinate system, the shared list of known ellipsoids, their names for the picker, and the
 * matched index. EllipsoidParameterPresenter reads and swaps the selection, then calls saveConfig
 * to copy the chosen values back into the coordinate system.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EllipsoidParameterModel {
    private WeakReference<EllipsoidParameterActivity> mContext;
    private CoordinateReferenceSystem.Ellipsoid mData;
    private List<CoordinateReferenceSystem.Ellipsoid> mEllipsoidList;
    private ArrayList<String> mEllipsoidArray;
    /**
     * Stays -1 unless some list name matches the current ellipsoid.
     */
    private int mSelected = -1;

    public EllipsoidParameterModel(WeakReference<EllipsoidParameterActivity> context) {
        mContext = context;
        mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid();
        mEllipsoidList = CoordinateSystemUIManager.getInstance().getEllipsoidList();
        mEllipsoidArray = new ArrayList<>();
        for (int i = 0; i < mEllipsoidList.size(); i++) {
            mEllipsoidArray.add(mEllipsoidList.get(i).getName());
            // Spaces and case are ignored, so "Abc 1" matches "abc1"; the last matching index is
            // kept.
            if (mEllipsoidList.get(i).getName().replace(" ", "").equalsIgnoreCase(mData.getName().replace(" ", "")))
                mSelected = i;
        }
    }

    public CoordinateReferenceSystem.Ellipsoid getData() {
        return mData;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int selected) {
        mSelected = selected;
        // Needs an index inside the list; mData becomes that list object itself, not a copy.
        mData = mEllipsoidList.get(mSelected);
    }

    public ArrayList<String> getEllipsoidNameArray() {
        return mEllipsoidArray;
    }

    public void saveConfig() {
        // The manager's ellipsoid is updated field by field, keeping its identity.
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setName(mData.getName());
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setA(mData.getA());
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setF(mData.getF());
    }
}
