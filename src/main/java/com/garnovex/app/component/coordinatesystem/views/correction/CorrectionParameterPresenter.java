/*
 * Presenter for the correction-parameter activity. It only supplies a CorrectionParameterModel
 * built on the presenter's activity reference, and CommonDetailPresenter handles the rest.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailPresenter;

public class CorrectionParameterPresenter extends CommonDetailPresenter {
    public CorrectionParameterPresenter(CommonDetailActivity context) {
        super(context);
    }

    @Override
    protected void initModel() {
        mModel = new CorrectionParameterModel(mContext);
    }
}
