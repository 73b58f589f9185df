/*
 * Base model for a detail screen, holding its rows as DataDTO items, an on/off flag and a weak
 * reference to the activity; saveConfig persists the result.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CommonDetailModel {
    protected WeakReference<CommonDetailActivity> mContext;

    protected List<DataDTO> mDataDTOList = new ArrayList<>();

    protected boolean mEnabled;

    public List<DataDTO> getDataDTOList() {
        return mDataDTOList;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean mEnabled) {
        this.mEnabled = mEnabled;
    }

    protected abstract double getRawDataValue(int index);

    protected abstract void getData();

    protected abstract void getDataFromUI();

    protected abstract void initDataDTOList();

    protected abstract void setRawDataValue(double value, int index);

    public CommonDetailModel(WeakReference<CommonDetailActivity> mContext) {
        this.mContext = mContext;
        // Both hooks run inside this constructor, before any subclass field initializers, so
        // getData must load the values that initDataDTOList then turns into rows.
        getData();
        initDataDTOList();
    }

    public abstract void saveConfig();
}
