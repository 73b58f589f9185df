/*
 * Connects the fit-parameter activity to its data: initModel sets mModel to a FitParameterModel
 * built on the presenter's mContext reference.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailPresenter;

public class FitParameterPresenter extends CommonDetailPresenter {
    public FitParameterPresenter(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        mModel = new FitParameterModel(mContext);
    }
}
