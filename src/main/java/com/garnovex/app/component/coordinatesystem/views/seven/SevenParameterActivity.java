/*
 * Shows and edits the seven-parameter settings and acts as the view for SevenParameterPresenter.
 * onCreate builds the presenter, binds the widgets and hooks the listeners, then asks the
 * presenter to fill the form. The presenter pushes values in through setDataToUI and the
 * visibility setters, and reads the ten text fields back through getDataFromUI. Edits stay in the
 * model until the confirm button is pressed, which saves them and closes the screen.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.util.ArrayList;

public class SevenParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener {
    private SevenParameterPresenter mPresenter;

    private View mScrollView;
    private SettingItemSelectDialogBar mModelBar;
    private LinearLayout mExtraInputLayout;
    private SettingItemSwitchBar mSwitch;
    private Button mConfirmButton;
    private SettingItemEditTextBar mDX, mDY, mDZ;
    private SettingItemEditTextBar mRX, mRY, mRZ;
    private SettingItemEditTextBar mK;
    private SettingItemEditTextBar mX0, mY0, mZ0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A layout id from a subclass takes priority; zero means none was given, so the default
        // seven-parameter layout is used.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_seven_parameter;
        }
        setContentView(targetLayoutId);
        // The presenter must exist before initView, which reads the stored enabled flag through
        // it, and its model loads resources through this activity.
        mPresenter = new SevenParameterPresenter(this);
        initView();
        initEvent();
        // Runs last because it writes into the widgets that initView bound.
        mPresenter.refreshData();
    }

    private void initView() {
        mScrollView = (View) findViewById(R.id.scrollView);
        mModelBar = (SettingItemSelectDialogBar) findViewById(R.id.modelBar);
        mExtraInputLayout = (LinearLayout) findViewById(R.id.layoutExtraInput);
        mSwitch = (SettingItemSwitchBar) findViewById(R.id.itemSwitch);
        mSwitch.setChecked(mPresenter.getEnabled());
        mConfirmButton = (Button) findViewById(R.id.buttonConfirm);

        mDX = (SettingItemEditTextBar) findViewById(R.id.etX);
        mDY = (SettingItemEditTextBar) findViewById(R.id.etY);
        mDZ = (SettingItemEditTextBar) findViewById(R.id.etZ);
        mRX = (SettingItemEditTextBar) findViewById(R.id.etAlpha);
        mRY = (SettingItemEditTextBar) findViewById(R.id.etBeta);
        mRZ = (SettingItemEditTextBar) findViewById(R.id.etGama);
        mK = (SettingItemEditTextBar) findViewById(R.id.etPPM);
        mX0 = (SettingItemEditTextBar) findViewById(R.id.etX0);
        mY0 = (SettingItemEditTextBar) findViewById(R.id.etY0);
        mZ0 = (SettingItemEditTextBar) findViewById(R.id.etZ0);
    }

    private void initEvent() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // The caller may pass a title in the intent; without one, the layout's own title stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        // Toggling only updates the model and the form's visibility; nothing is saved until
        // confirm.
        mSwitch.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar switchBar, boolean checked) {
                mPresenter.onSwitchChanged(checked);
            }
        });

        mConfirmButton.setOnClickListener(this);
        mModelBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar selectBar, int index) {
                mPresenter.onModelNamePressed(index);
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the form's space in the layout while the parameters are
     * disabled.
     */
    public void setScrollView(boolean active) {
        mScrollView.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * selected is the stored type and is used directly as a position in items, so the list order
     * must match the type codes.
     */
    public void setModelName(ArrayList<String> items, int selected) {
        mModelBar.setListData(items);
        mModelBar.setSelectedIndex(selected);
    }

    /**
     * Shown only for the BURSA_10 type; GONE collapses the group so it takes no space otherwise.
     */
    public void setExtraInputLayout(boolean visible) {
        mExtraInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter passes the arguments as already formatted text, in the same order that
     * getDataFromUI returns them.
     */
    public void setDataToUI(String dx, String dy, String dz, String rx, String ry, String rz, String k, String x0, String y0, String z0) {
        mDX.setValue(dx);
        mDY.setValue(dy);
        mDZ.setValue(dz);
        mRX.setValue(rx);
        mRY.setValue(ry);
        mRZ.setValue(rz);
        mK.setValue(k);
        mX0.setValue(x0);
        mY0.setValue(y0);
        mZ0.setValue(z0);
    }

    /**
     * The presenter relies on this fixed order: indices 0 to 2 are the shifts, 3 to 5 the
     * rotations, 6 the scale k, and 7 to 9 the x0, y0 and z0 values.
     */
    public String[] getDataFromUI() {
        return new String[]{
                mDX.getValue(), mDY.getValue(), mDZ.getValue(),
                mRX.getValue(), mRY.getValue(), mRZ.getValue(),
                mK.getValue(),
                mX0.getValue(), mY0.getValue(), mZ0.getValue()
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmPressed();
        }
    }

    @Override
    public void onBack() {
        // Leaving through the title bar's back action does not call saveConfig, so edits not yet
        // confirmed are not stored.
        finish();
    }

    @Override
    public void onHelpButton() {

    }
}
