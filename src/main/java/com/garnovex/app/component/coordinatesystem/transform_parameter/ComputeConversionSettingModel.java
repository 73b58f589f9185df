package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, and getData returns a new, empty Bundle on every call.
 */
public class ComputeConversionSettingModel {
    private WeakReference<ComputeConversionSettingActivity> mContext;
    public ComputeConversionSettingModel(WeakReference<ComputeConversionSettingActivity> context) {
        mContext = context;
    }


    public Bundle getData() {
        return new Bundle();
    }
}
