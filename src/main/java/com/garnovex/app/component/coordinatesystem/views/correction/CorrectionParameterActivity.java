/*
 * Runs the shared detail screen as the correction-parameter editor, supplying index 4 and the
 * activity presenter.
 */
package com.garnovex.app.component.coordinatesystem.views.correction;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;

public class CorrectionParameterActivity extends CommonDetailActivity {
    @Override
    public void initPresenter() {
        index=4;
        mPresenter = new CorrectionParameterPresenter(this);
    }
}
