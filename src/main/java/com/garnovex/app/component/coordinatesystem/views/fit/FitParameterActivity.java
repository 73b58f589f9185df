/*
 * Sets up the fit-parameter detail screen: initPresenter stores index 2 and gives the shared
 * detail activity a FitParameterPresenter.
 */
package com.garnovex.app.component.coordinatesystem.views.fit;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class FitParameterActivity extends CommonDetailActivity {
    @Override
    public void initPresenter() {
        index = 2;
        mPresenter = new FitParameterPresenter(this);
    }
}
