/*
 * Runs the vertical parameter detail screen on top of CommonDetailActivity and passes user input
 * to a VerticalParameterPresenter. initPresenter installs that presenter, onCreate loads its data
 * and wires the switch, and dropdown picks flow through OnSelect to the presenter, which stores
 * the chosen type and redraws.
 */
package com.garnovex.app.component.coordinatesystem.views.vertical;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.views.common.CommonDetailActivity;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public class VerticalParameterActivity extends CommonDetailActivity {
    @Override
    public void initPresenter() {
        index = 3;

       mPresenter = new VerticalParameterPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((VerticalParameterPresenter) mPresenter).refreshData();

        mSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar sib, boolean bChecked) {
                ((VerticalParameterPresenter) mPresenter).onSwitchChanged(bChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar sidb, int selectedIndex) {
        super.OnSelect(sidb,selectedIndex);

        ((VerticalParameterPresenter) mPresenter).onTypeLayoutPressed(selectedIndex);
    }
}
