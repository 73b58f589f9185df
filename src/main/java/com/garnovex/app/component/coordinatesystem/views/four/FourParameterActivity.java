/*
 * Sets up the four-parameter detail screen: initPresenter stores index 1 and gives the shared
 * detail activity a FourParameterPresenter.
 */
package com.garnovex.app.component.coordinatesystem.views.four;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class FourParameterActivity extends CommonDetailActivity {
    @Override
    public void initPresenter() {
        index = 1;
        mPresenter = new FourParameterPresenter(this);
    }
}
