/*
 * Screen for viewing and choosing the ellipsoid of the coordinate system being edited, showing its
 * name, axis value and flattening. onCreate finds the views and wires listeners, then asks
 * EllipsoidParameterPresenter to refreshData, which writes values back through setAxis,
 * setFlattering, setNameBar and setEditEnable. Picking a name and pressing confirm or back are
 * passed to the presenter, which reads the typed text through getAxis and getFlattering and closes
 * the screen.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;

public class EllipsoidParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener{
    private EllipsoidParameterPresenter mPresenter;
    private SettingItemEditTextBar mAxisTV;
    private SettingItemEditTextBar mFlatteringTV;
    private SettingItemSelectDialogBar mNameBar;
    private Button mConfirmButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id from setCustomLayoutId takes priority; 0 means none was supplied and the
        // default ellipsoid layout is used, and either layout must contain the ids looked up in
        // initView.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_ellipsoid_parameter;
        }
        setContentView(targetLayoutId);
        mPresenter = new EllipsoidParameterPresenter(this);

        initView();
        initEvent();

        // Runs last because the presenter writes straight into the views found by initView.
        mPresenter.refreshData();
    }


    private void initView() {
        mAxisTV = (SettingItemEditTextBar) findViewById(R.id.tvEllipsoidAxis);
        mFlatteringTV = (SettingItemEditTextBar) findViewById(R.id.tvEllipsoidFlattering);
        mConfirmButton = (Button) findViewById(R.id.buttonConfirm);
        mNameBar = (SettingItemSelectDialogBar) findViewById(R.id.nameBar);
        // Bars start read-only; refreshData unlocks them when the chosen entry is "User Define".
        setEditEnable(false);
    }

    private void initEvent() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        // The cast picks the title-bar listener overload, since this class implements both
        // listener interfaces.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        mConfirmButton.setOnClickListener(this);
        mNameBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar barView, int position) {
                mPresenter.onNameBarPressed(position);
            }
        });
    }

    /**
     * A valid position selects that list entry; anything else, such as the -1 left when no list
     * name matched the current ellipsoid, shows the presenter's current name as plain text
     * instead.
     */
    public void setNameBar(ArrayList<String> array, int position) {
        if (array != null)
            mNameBar.setListData(array);
        if (position >= 0 && position <= array.size() - 1)
            mNameBar.setSelectedIndex(position);
        else
            mNameBar.setValue(mPresenter.getEllipsoidName());

    }

    public void setAxis(String value) {
        mAxisTV.setValue(value);
    }

    public void setFlattering(String value) {
        mFlatteringTV.setValue(value);
    }

    public String getAxis() {
        return mAxisTV.getValue();
    }

    public String getFlattering() {
        return mFlatteringTV.getValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmPressed();
        }
    }

    /**
     * Enabled and both focus flags change together, so a locked bar can neither be edited nor take
     * focus.
     */
    public void setEditEnable(boolean enable) {
        mAxisTV.setEnabled(enable);
        mAxisTV.setFocusableInTouchMode(enable);
        mAxisTV.setFocusable(enable);
        mFlatteringTV.setEnabled(enable);
        mFlatteringTV.setFocusableInTouchMode(enable);
        mFlatteringTV.setFocusable(enable);
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onBack() {
        mPresenter.onBackPressed();
    }
}
