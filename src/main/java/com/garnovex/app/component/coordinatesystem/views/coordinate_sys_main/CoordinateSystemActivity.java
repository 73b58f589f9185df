/*
 * Main coordinate-system screen: shows a name field, export, apply and confirm buttons and a
 * RecyclerView of coordinate parameters, and hands every click to CoordinateSystemPresenter.
 * onCreate copies the new-project flag and any cached CRS from the intent into
 * CoordinateSystemManager before the presenter is built, so the presenter sees them. Rows come
 * from the presenter's parameter list, which each onResume rebuilds through
 * CoordinateSystemUIManager before refreshing. The center-meridian row is drawn as an editable
 * angle field that can be filled from the GNSS device's longitude. onStop writes the typed name
 * back to the manager and onDestroy clears the new-project flag.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.ThemeSwitchUtil;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import java.util.Objects;

public class CoordinateSystemActivity extends CSStyledBaseActivity
        implements View.OnClickListener,
        CustomTitleBar.OnClickListener {

    /**
     * Read once from the intent in onCreate; it also decides whether a freshly bound meridian row
     * is prefilled from the device position.
     */
    private Boolean isNewProject;
    public CoordinateSystemPresenter mPresenter;
    public SettingItemEditTextBarPlus mCoordinateSysNameET;
    public Button mExportCoordSys;
    public Button mApplyCoordSys;
    public Button mConfirm;
    /**
     * Set when the meridian row is bound, not in initView; until then it stays null and
     * getProjectCenterMeridianValue returns null.
     */
    public SettingItemEditTextBarPlus mProjectCenterMeridianET;
    /**
     * Reads mPresenter's parameter list on every call, so a change to that list shows only after
     * refreshParameterList.
     */
    private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<ParameterHolder>() {

        @Override
        public ParameterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(setListItemLayout(),
                            parent, false);
            return new ParameterHolder(view);
        }

        @Override
        public void onBindViewHolder(ParameterHolder holder, final int position) {
            // position indexes straight into the presenter's list; getItemCount reads the same
            // list, which keeps the two in step.
            CoordinateSystemUIManager.CoordinateParameter parameter = mPresenter.getParameterList().get(position);
            customListViewHolder(holder, position, parameter);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getParameterList().size();
        }
    };

    @Override
    public void onBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A nonzero id from the setCustomLayoutId hook replaces the default layout.
        targetLayoutId = this.setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_coordinate_sys;
        }
        setContentView(targetLayoutId);

        // The flag is kept locally and also pushed to the manager, which onDestroy resets to
        // false.
        isNewProject = getIntent().getBooleanExtra("isNewProject", false);
        CoordinateSystemManager.getInstance().setNewProject(getIntent().getBooleanExtra("isNewProject", false));

        // The cached CRS is passed on only for a new project, and only when the extra really is a
        // CoordinateReferenceSystem.
        if (isNewProject && (null != getIntent().getSerializableExtra("cacheProjectCrs") && getIntent().getSerializableExtra("cacheProjectCrs") instanceof CoordinateReferenceSystem)) {
            CoordinateSystemManager.getInstance().setNewProjectCoordinateReferenceSystem((CoordinateReferenceSystem) getIntent().getSerializableExtra("cacheProjectCrs"));
        }

        // Built after the manager is primed above and before initView, which attaches the adapter
        // that calls into mPresenter.
        mPresenter = new CoordinateSystemPresenter(this);
        initView();
        initEvent();
    }

    @Override
    protected void onAdaptDensity() {
        CoordinateSystemServices.getInstance().notifyDensityAdaptListener();
    }

    public int setListItemLayout() {
        return R.layout.sthlib_app_layout_coordinate_parameter_list_item;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The parameter list is rebuilt before refreshData so the presenter and adapter see
        // current values each time the screen returns.
        CoordinateSystemUIManager.getInstance().initParameterList();
        mPresenter.refreshData();
    }

    public void initView() {
        RecyclerView parameterListRecyclerView = findViewById(R.id.parameterList);
        parameterListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        // requireNonNull makes a missing divider drawable fail here rather than later inside the
        // decoration.
        decoration.setDrawable(Objects.requireNonNull(getDrawable(R.drawable.sthlib_ui_shape_divider_horizon)));
        parameterListRecyclerView.addItemDecoration(decoration);
        parameterListRecyclerView.setAdapter(mAdapter);

        mCoordinateSysNameET = findViewById(R.id.etCoordSysName);
        mExportCoordSys = findViewById(R.id.exportCoordSys);
        mApplyCoordSys = findViewById(R.id.applyCoordSys);
        mConfirm = findViewById(R.id.confirm);
    }

    private void initEvent() {
        mExportCoordSys.setOnClickListener(this);
        mApplyCoordSys.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the CustomTitleBar.OnClickListener overload, as this activity implements
        // both listener types.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    public void refreshParameterList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by id first; any other view with a tag is a parameter row whose tag
        // holds its adapter position, so tapping the fourth row passes 3.
        final int id = v.getId();

        if (id == R.id.exportCoordSys) {
            mPresenter.onExportPressed();
        } else if (id == R.id.applyCoordSys) {
            mPresenter.onApplyPressed();
        } else if (id == R.id.confirm) {
            mPresenter.onConfirmPressed();
        } else if (v.getTag() != null) {
            mPresenter.onListItemPressed((int) v.getTag());
        }
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop so the typed name is stored in the manager's new coordinate
        // system whenever the screen leaves view.
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().setCoordinateSysName(getCoordinateSysName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag set in onCreate so later screens do not treat the project as new.
        CoordinateSystemManager.getInstance().setNewProject(false);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void setCoordinateSysName(String coordinateSysName) {
        mCoordinateSysNameET.setValue(coordinateSysName);
    }

    public String getCoordinateSysName() {
        return mCoordinateSysNameET.getEditTextString();
    }

    /**
     * Left empty because the help button is hidden in CSStyledBaseActivity.onResume.
     */
    @Override
    public void onHelpButton() {
    }

    public String getProjectCenterMeridianValue() {
        if (null != mProjectCenterMeridianET)
            return String.valueOf(mProjectCenterMeridianET.value());
        else
            return null;
    }

    /**
     * Binds one row; because rows are recycled, each visibility one branch changes is reset in the
     * other. Enabled parameters get their icon tinted with the theme's primary variant, others
     * with a border color.
     */
    public void customListViewHolder(ParameterHolder holder, final int position, CoordinateSystemUIManager.CoordinateParameter parameter) {
        if (parameter.isEnabled()) {
            holder.mIcon.setImageResource(R.mipmap.sthlib_app_parameter_enabled);
            holder.mIcon.setColorFilter(ThemeSwitchUtil.getColorPrimaryVariant(this));
        } else {
            holder.mIcon.setImageResource(R.mipmap.sthlib_app_parameter_disabled);
            holder.mIcon.setColorFilter(getResources().getColor(R.color.sthlib_ui_btn_white_border));
        }

        holder.mParameterNameTV.setText(parameter.getName());
        // This tag is what onClick reads to tell rows from buttons and to know which row was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(CoordinateSystemActivity.this);
        if (!TextUtils.isEmpty(parameter.getValue())) {
            holder.mParameterValueTV.setVisibility(View.VISIBLE);
            holder.mParameterValueTV.setText(parameter.getValue());
        } else {
            holder.mParameterValueTV.setVisibility(View.GONE);
        }

        // The meridian row swaps the name, value text and arrow for an angle edit bar that shows
        // the parameter name as its key.
        if (parameter.getType() == CoordinateSystemUIManager.Type.MERIDIAN) {
            holder.mArrowRight.setVisibility(View.GONE);
            holder.mIconLocation.setVisibility(View.VISIBLE);
            holder.mParameterValueTV.setVisibility(View.GONE);
            holder.mParameterNameTV.setVisibility(View.GONE);

            holder.settingItemEditTextBar.setVisibility(View.VISIBLE);
            holder.settingItemEditTextBar.setTextDataType(TextDataType.Angle);
            holder.settingItemEditTextBar.setKey(parameter.getName());
            holder.settingItemEditTextBar.setValue(parameter.getValue());
            holder.settingItemEditTextBar.setEditTextPadding(0, 0, 0, 0);
            // Kept so getProjectCenterMeridianValue can read the edited meridian later; the
            // keyboard shows a Done action for this field.
            mProjectCenterMeridianET = holder.settingItemEditTextBar;
            mProjectCenterMeridianET.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

            // For a new project with a connected device, the bound value is replaced by a meridian
            // fitted to the device longitude and the current projection's type.
            GnssDeviceService service = ServiceManager.getService(GnssDeviceService.class);
            //默认
            if (null != service && isNewProject) {
                Bundle info = service.getGnssDeviceInfo();
                if (null != info && info.getBoolean("isDeviceConnected")) {
                    double longitude = info.getDouble("lon", 0);
                    // A longitude of 0, also the default when lon is absent, counts as no position
                    // and leaves the value unchanged.
                    if (longitude != 0) {
                        // ProjectType.valueOf needs the projection's type name to match a constant
                        // exactly, or it throws IllegalArgumentException.
                        double meridian = CoordinateTransformUtil.getFitMeridian(longitude, CoordinateReferenceSystem.ProjectType.valueOf(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection().getProjectType()));
                        holder.settingItemEditTextBar.setValue(String.valueOf(meridian));
                    }
                }
            }

            // The location icon repeats the same lookup on demand: it fills the meridian and
            // returns, or returns after the not-connected tip; a missing bundle or a zero
            // longitude ends with the location-invalid tip.
            holder.mIconLocation.setOnClickListener(view -> {
                if (null != service) {
                    Bundle remoteBundle = service.getGnssDeviceInfo();
                    if (null != remoteBundle) {
                        boolean isConnected = remoteBundle
                                .getBoolean("isDeviceConnected");
                        if (isConnected) {
                            double longitude = remoteBundle.getDouble("lon", 0);
                            if (longitude != 0) {
                                double meridian = CoordinateTransformUtil.getFitMeridian(longitude, CoordinateReferenceSystem.ProjectType.valueOf(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection().getProjectType()));
                                holder.settingItemEditTextBar.setValue(String.valueOf(meridian));
                                return;
                            }
                        } else {
                            ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                            return;
                        }
                    }
                } else {
                    ShowTipsInfo(R.string.sthlib_app_device_component_invalid);
                }
                ShowTipsInfo(R.string.sthlib_app_LocationInfoInvalid);
            });
        } else {
            // Non-meridian rows are reset to the arrow layout, as a recycled row may have shown the
            // meridian editor. The value line is hidden only when there is no value.
            holder.mArrowRight.setVisibility(View.VISIBLE);
            holder.mIconLocation.setVisibility(View.GONE);
            holder.mParameterNameTV.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(parameter.getValue())) {
                holder.mParameterValueTV.setVisibility(View.GONE);
            }
            holder.settingItemEditTextBar.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does no further lookups.
     */
    public class ParameterHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public LinearLayout mLayout;
        public TextView mParameterNameTV;
        public TextView mParameterValueTV;
        public SettingItemEditTextBarPlus settingItemEditTextBar;
        public ImageView mArrowRight;
        public ImageView mIconLocation;

        public ParameterHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mLayout = itemView.findViewById(R.id.layout);
            mParameterNameTV = itemView.findViewById(R.id.tvParameterName);
            mParameterValueTV = itemView.findViewById(R.id.tvParameterValue);
            settingItemEditTextBar = itemView.findViewById(R.id.editParameterBar);
            mArrowRight = itemView.findViewById(R.id.img_right);
            mIconLocation = itemView.findViewById(R.id.img_location);
        }
    }
}
