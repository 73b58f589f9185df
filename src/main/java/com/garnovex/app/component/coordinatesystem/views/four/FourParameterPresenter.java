/*
 * Connects the four-parameter activity to its data: initModel sets mModel to a FourParameterModel
 * built on the presenter's mContext reference.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailPresenter;

public class FourParameterPresenter extends CommonDetailPresenter {
    public FourParameterPresenter(CommonDetailActivity activity) {
        super(activity);
    }

    @Override
    protected void initModel() {
        mModel = new FourParameterModel(mContext);
    }
}
