/*
 * Form for adding a new control point or editing a stored one: "type" 0 from the Intent means add,
 * and any other value means edit the row at "index". A ComputeConversionAddPresenter holds this
 * activity weakly, fills the fields when editing, and reads them back through the getters and
 * setContent overloads here. Confirming returns RESULT_OK and closes the screen only when the
 * presenter accepts the input. For the target point, the GPS action copies the connected
 * receiver's latitude, longitude and altitude into the source fields.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SelectCoordinateView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public class ComputeConversionAddActivity extends BaseCustomActivity implements SelectCoordinateView.SelectListener {
    /**
     * Starts as add mode (0) and index -1, and stays that way when the Intent carries no extras.
     */
    private int mType=0;
    private int mIndex = -1;
    private ActivityResultLauncher<Intent> targetLanun;
    private ActivityResultLauncher<Intent> sourceLanun;

    private ComputeConversionAddPresenter mPresenter;

    private SettingItemEditTextBarPlus layout_edit_name;
    private SettingItemEditTextBarPlus layout_edit_north;
    private SettingItemEditTextBarPlus layout_edit_east;
    private SettingItemEditTextBarPlus layout_edit_high;
    private SettingItemEditTextBarPlus layout_edit_la;
    private SettingItemEditTextBarPlus layout_edit_lo;
    private SettingItemEditTextBarPlus layout_edit_al;
    private SettingItemSwitchBar switch_plane_correction;
    private SettingItemSwitchBar switch_elevation_correction;

    private SelectCoordinateView sourcePoint;
    private SelectCoordinateView targetPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_compute_conversion_add);
        // The views are looked up before the presenter is created, because setData writes into
        // them straight away in edit mode.
        initView();
        mType = getIntent().getIntExtra("type",0);
        mPresenter = new ComputeConversionAddPresenter(this);
        // Only edit mode reads the index and pre-fills the form from the stored item at that
        // position.
        if (mType!=0){
            mIndex = getIntent().getIntExtra("index",-1);
            mPresenter.setData(mIndex);
        }
        CustomTitleBar titleBar =(CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        targetLanun = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == RESULT_OK) {
                        result.getData();
                    }
                });

        sourceLanun = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == RESULT_OK) {
                        result.getData();
                    }
                });

    }

    private void initView() {
        layout_edit_name = (SettingItemEditTextBarPlus)findViewById(R.id.layout_edit_name);
        layout_edit_north = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_north);
        layout_edit_east = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_east);
        layout_edit_high = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_high);
        layout_edit_la = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_la);
        layout_edit_lo = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_lo);
        layout_edit_al = (SettingItemEditTextBarPlus) findViewById(R.id.layout_edit_al);

        findViewById(R.id.btn_ok,true);
        switch_plane_correction = (SettingItemSwitchBar) findViewById(R.id.switch_plane_correction);
        switch_elevation_correction = (SettingItemSwitchBar) findViewById(R.id.switch_elevation_correction);

        sourcePoint = (SelectCoordinateView) findViewById(R.id.sourcePoint);
        sourcePoint.setSelectListener(this);

        targetPoint = (SelectCoordinateView) findViewById(R.id.targetPoint);
        targetPoint.setSelectListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.btn_ok) {
            // add() shows its own tip and returns false on invalid or duplicate input, so the
            // screen stays open for correction.
            if(mPresenter.add()){
                // RESULT_OK makes the list screen reload its rows in onActivityResult.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    public SettingItemSwitchBar getPlane() {
        return switch_plane_correction;
    }

    public SettingItemSwitchBar getElevation() {
        return switch_elevation_correction;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getType() {
        return mType;
    }

    /**
     * Writes a value into the field with the given view id; the view must be a
     * SettingItemEditTextBarPlus, or the cast fails.
     */
    public void setContent(int id,double value){
        SettingItemEditTextBarPlus text = (SettingItemEditTextBarPlus) findViewById(id);
        text.setValue(value);
    }

    public void setContent(int id,String value){
        SettingItemEditTextBarPlus text = (SettingItemEditTextBarPlus) findViewById(id);
        text.setValue(value);
    }

    @Override
    public void toGPS(SelectCoordinateView _this) {
        int id = _this.getId();
        if (id == R.id.sourcePoint){

        }else if (id == R.id.targetPoint){
            // Receiver data comes from a Bundle supplied by the GNSS service; a missing service or
            // Bundle leaves the fields unchanged.
            GnssDeviceService gnssDeviceService = ServiceManager.getService(GnssDeviceService.class);
            if (gnssDeviceService != null) {
                Bundle bundle = gnssDeviceService.getGnssDeviceInfo();
                if (bundle != null) {
                    // Without a connected device, a tip is shown and the fields are left as they
                    // are.
                    if (!bundle.getBoolean("isDeviceConnected")) {
                        ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                        return;
                    }
                    double lon = bundle.getDouble("lon",
                            0.0);
                    double lat = bundle.getDouble("lat", 0.0);
                    double alt =
                            bundle.getDouble("alt", 0.0);
                    // A latitude or longitude of exactly 0.0, which is also the default for a
                    // missing key, is treated as having no position, and nothing is filled in.
                    if (lon == 0.0 || lat == 0.0){
                        return;
                    }

                    // Only the source latitude, longitude and altitude fields are written; the
                    // known north, east and height fields are left alone.
                    layout_edit_la.setValue(lat);
                    layout_edit_lo.setValue(lon);
                    layout_edit_al.setValue(alt);

                }
            }
        }
    }

    public SettingItemEditTextBarPlus getLayout_edit_la() {
        return layout_edit_la;
    }

    public SettingItemEditTextBarPlus getLayout_edit_lo() {
        return layout_edit_lo;
    }

    public SettingItemEditTextBarPlus getLayout_edit_al() {
        return layout_edit_al;
    }

    @Override
    public void toSelect(SelectCoordinateView _this) {
        int id = _this.getId();
        if (id == R.id.sourcePoint){

        }else if (id == R.id.targetPoint){

        }
        ShowTipsInfo("功能未实现");

    }
}
