/*
 * Hosts the elevation settings screen as a standalone activity. It inflates the layout and wires
 * the switch, mode list, path row and confirm button to an ElevationParameterPresenter. It also
 * exposes setScrollView, setMode and setPath, which the presenter uses to push model state back
 * into the views. User input flows from view to presenter to model, and display updates come back
 * only through those three setters. The presenter must exist before initView runs, and the views
 * must be bound before refreshData is called.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.util.ArrayList;

public class ElevationParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener {

    private ScrollView mScrollView;
    private SettingItemSwitchBar mSwitchBar;
    private SettingItemSelectDialogBar mModeBar;
    private SettingItemSelectDialogBar mPathBar;
    private Button mConfirmButton;

    private ElevationParameterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-zero id from setCustomLayoutId swaps in another layout, and zero falls back to the
        // default; either layout must provide every view id looked up below.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_elevation_parameter;
        }
        setContentView(targetLayoutId);
        // Created before initView because initView reads the presenter's enabled flag; refreshData
        // runs last because it writes into the views bound there.
        mPresenter = new ElevationParameterPresenter(this);
        initView();
        initEvent();
        mPresenter.refreshData();
    }

    private void initView() {
        mSwitchBar = findViewById(R.id.switchBar);
        mSwitchBar.setChecked(mPresenter.isEnabled());
        mScrollView = findViewById(R.id.scrollView);
        mModeBar = findViewById(R.id.modeBar);
        mPathBar = findViewById(R.id.pathBar);
        mConfirmButton = findViewById(R.id.buttonConfirm);
    }

    private void initEvent() {
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        customTitleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // An optional "title" intent extra replaces the title bar text; when it is absent, the
        // title from the layout stays.
        String str = getIntent().getStringExtra("title");
        if (str != null) {
            customTitleBar.setTitle(str);
        }
        mSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean checked) {
                mPresenter.onSwitchChanged(checked);
            }
        });
        mModeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int index) {
                mPresenter.onModePressed(index);
            }
        });
        mPathBar.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
    }

    public void setScrollView(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the hidden settings keep their space in the layout.
        mScrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setMode(ArrayList<String> temp, int method) {
        mModeBar.setListData(temp);
        mModeBar.setSelectedIndex(method);
    }

    public void setPath(String path) {
        mPathBar.setValue(path);
    }

    @Override
    public void onBack() {
        mPresenter.onBackPressed();
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pathBar) {
            mPresenter.onPathPressed();
        } else if (id == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
