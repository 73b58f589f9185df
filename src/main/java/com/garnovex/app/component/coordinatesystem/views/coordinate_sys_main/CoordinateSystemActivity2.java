/*
 * Drives the coordinate-system editing screen: a list of parameter groups on one side and, beside
 * it, one of eight parameter fragments that are swapped in by hide/show inside one container. The
 * list rows come from CoordinateSystemUIManager through the nested presenter and model. A tap on a
 * row sets currentIndex, and that index both highlights the row and picks the fragment with the
 * same position in fragments. Shared state lives in the CoordinateSystemManager singleton, which
 * holds the new-project flag and the coordinate system being edited. The screen name is written
 * back there on stop and on confirm, and read again on resume. Confirm saves the visible fragment,
 * pushes the edited system to CoordinateSystemServices listeners and closes the screen.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.OnEnableChangeListener;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.common.BaseFragment;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateActivity;
import com.garnovex.app.component.coordinatesystem.views.correction.CorrectionParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.elevation.ElevationParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.ellipsoid.EllipsoidParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.fit.FitParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.four.FourParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterFragment;
import com.garnovex.app.component.coordinatesystem.views.vertical.VerticalParameterFragment;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.ThemeSwitchUtil;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoordinateSystemActivity2 extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener, OnEnableChangeListener {

    /**
     * 状态保存Fragment的键
     */
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    private FragmentManager fragmentManager;
    /**
     * The eight parameter fragments, in the order Ellipsoid, Projective, Seven, Four, Fit,
     * Vertical, Elevation, Correction. A fragment's position here is also the tag it is added
     * under in showFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as a bare placeholder that is never added, so the first hide in showFragment has a
     * non-null target. Afterwards it always refers to the fragment last shown.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Shared by the list highlight, the fragment selection and the saved state; it is changed by
     * row taps and by restoring state.
     */
    private int currentIndex = 0; // 默认选中项
    public CoordinateSystemPresenter2 mPresenter;
    public SettingItemEditTextBarPlus mCoordinateSysNameET;
    public SettingItemEditTextBarPlus mProjectCenterMeridianET;
    public Button mExportCoordSys, mApplyCoordSys, mConfirm;
    /**
     * Every call into the model's getParameterList builds a fresh copy of the list, so each bind
     * and each count works on a new list.
     */
    private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<ParameterHolder>() {
        @Override
        public ParameterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(setListItemLayout(), parent, false);
            return new ParameterHolder(view);
        }

        @Override
        public void onBindViewHolder(ParameterHolder holder, int position) {
            CoordinateSystemUIManager.CoordinateParameter item = mPresenter.getParameterList().get(position);
            customListViewHolder(holder, position, item);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getParameterList().size();
        }
    };

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Binds one row. The enabled or disabled icon and its tint follow item.isEnabled(), and the
     * row at currentIndex gets the selected background. The position is stored as the view tag so
     * that onClick can tell list rows from buttons.
     */
    public void customListViewHolder(ParameterHolder parameter, int i, CoordinateSystemUIManager.CoordinateParameter item) {
        if (item.isEnabled()) {
            parameter.mIcon.setImageResource(R.mipmap.sthlib_app_parameter_enabled);
            parameter.mIcon.setColorFilter(ThemeSwitchUtil.getColorPrimaryVariant(this));
        } else {
            parameter.mIcon.setImageResource(R.mipmap.sthlib_app_parameter_disabled);
            parameter.mIcon.setColorFilter(getResources().getColor(R.color.sthlib_ui_btn_white_border));
        }

        // Other rows get an empty drawable, which clears a highlight left on a recycled view.
        if (currentIndex == i) {
            parameter.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_list_item_selected));
        } else {
            parameter.itemView.setBackground(new BitmapDrawable());
        }
        parameter.mParameterNameTV.setText(item.getName());
        parameter.itemView.setTag(i);
        parameter.itemView.setOnClickListener(this);
        parameter.mParameterValueTV.setVisibility(View.GONE);

        // The meridian row swaps the name/arrow layout for an inline angle editor plus a location
        // button. Its editor is kept in mProjectCenterMeridianET so getProjectCenterMeridianValue
        // can read it later.
        if (item.getType() == CoordinateSystemUIManager.Type.MERIDIAN) {
            parameter.mArrowRight.setVisibility(View.GONE);
            parameter.mIconLocation.setVisibility(View.VISIBLE);
            parameter.mParameterValueTV.setVisibility(View.GONE);
            parameter.mParameterNameTV.setVisibility(View.GONE);
            parameter.settingItemEditTextBar.setVisibility(View.VISIBLE);
            parameter.settingItemEditTextBar.setTextDataType(TextDataType.Angle);
            parameter.settingItemEditTextBar.setKey(item.getName());
            parameter.settingItemEditTextBar.setValue(item.getValue());
            parameter.settingItemEditTextBar.setEditTextPadding(0, 0, 0, 0);
            mProjectCenterMeridianET = parameter.settingItemEditTextBar;
            mProjectCenterMeridianET.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            GnssDeviceService service = ServiceManager.getService(GnssDeviceService.class);
            // Only for a new project with a connected device, the editor is pre-filled. The value
            // comes from CoordinateTransformUtil.getFitMeridian, fed with the device longitude and
            // the projection type of the system being edited.
            if (service != null && isNewProject) {
                Bundle gnssInfo = service.getGnssDeviceInfo();
                if (gnssInfo != null && gnssInfo.getBoolean("isDeviceConnected")) {
                    double lon = gnssInfo.getDouble("lon", 0);
                    // A longitude of 0 is also the default of getDouble, so it is treated as no
                    // position.
                    if (lon != 0) {
                        double value = CoordinateTransformUtil.getFitMeridian(lon, CoordinateReferenceSystem.ProjectType.valueOf(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection().getProjectType()));
                        parameter.settingItemEditTextBar.setValue(String.valueOf(value));
                    }
                }
            }
            // On tap, a disconnected device shows its own tip, and a usable nonzero longitude
            // fills the editor and returns. Every other path ends at the invalid-location tip: no
            // info bundle, a zero longitude, or no device service.
            parameter.mIconLocation.setOnClickListener(view -> {
                if (service != null) {
                    Bundle gnssInfo = service.getGnssDeviceInfo();
                    if (gnssInfo != null) {
                        if (!gnssInfo.getBoolean("isDeviceConnected")) {
                            ShowTipsInfo(R.string.sthlib_app_device_not_connect);
                            return;
                        }
                        double lon = gnssInfo.getDouble("lon", 0);
                        if (lon != 0) {
                            double value = CoordinateTransformUtil.getFitMeridian(lon, CoordinateReferenceSystem.ProjectType.valueOf(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection().getProjectType()));
                            parameter.settingItemEditTextBar.setValue(String.valueOf(value));
                            return;
                        }
                    }

                } else {
                    ShowTipsInfo(R.string.sthlib_app_device_component_invalid);
                }

                ShowTipsInfo(R.string.sthlib_app_LocationInfoInvalid);
            });


        } else {

            // Rows with an empty value show the plain name-plus-arrow layout. Non-meridian rows
            // with a value keep whatever visibility the recycled view already had.
            if (TextUtils.isEmpty(item.getValue())) {
                parameter.mArrowRight.setVisibility(View.VISIBLE);
                parameter.mIconLocation.setVisibility(View.GONE);
                parameter.mParameterNameTV.setVisibility(View.VISIBLE);
                parameter.mParameterValueTV.setVisibility(View.GONE);
                parameter.settingItemEditTextBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEnableChanged(boolean enable, CoordinateSystemUIManager.Type type) {
        // A fragment toggled its enabled state, so the list is rebound to update the
        // enabled/disabled icons.
        refreshParameterList();
    }

    /**
     * Row layout inflated by the adapter for every parameter row.
     */
    public int setListItemLayout() {
        return R.layout.sthlib_app_layout_coordinate_parameter_list_item;
    }


    /**
     * Caches the row's views once per inflated item. The row layout must contain all seven ids
     * looked up here.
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

    @Override
    public void onHelpButton() {
    }

    public LinearLayout linearBtn;

    /**
     * Order matters: the intent flags and CRS must be in CoordinateSystemManager before the
     * presenter's model reads the system name. The presenter must also exist before initView
     * attaches the adapter that queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        targetLayoutId = setCustomLayoutId();
        // A setCustomLayoutId of 0 means no custom layout, so the default screen layout is used.
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_coordinate_sys2;
        }
        setContentView(targetLayoutId);
        fragmentManager = getSupportFragmentManager();
        isNewProject = getIntent().getBooleanExtra("isNewProject", false);
        // Mirrors the new-project flag into the shared manager; onDestroy resets it to false.
        CoordinateSystemManager.getInstance().setNewProject(getIntent().getBooleanExtra("isNewProject", false));
        // A cached CRS is installed for new projects only. The instanceof check also rejects a
        // missing extra.
        if (isNewProject && getIntent().getSerializableExtra("cacheProjectCrs") != null && getIntent().getSerializableExtra("cacheProjectCrs") instanceof CoordinateReferenceSystem) {
            CoordinateSystemManager.getInstance().setNewProjectCoordinateReferenceSystem((CoordinateReferenceSystem) getIntent().getSerializableExtra("cacheProjectCrs"));
        }
        mPresenter = new CoordinateSystemPresenter2(this);
        initView();
        initEvent();
        initFragment(savedInstanceState);

    }

    @Override
    protected void onAdaptDensity() {
        CoordinateSystemServices.getInstance().notifyDensityAdaptListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so the index is part of the bundle handed back to onCreate.
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The UI manager's list is rebuilt first, because refreshData then rebinds the adapter
        // from it. refreshData also reloads the name that onStop or another screen may have
        // changed.
        CoordinateSystemUIManager.getInstance().initParameterList();
        mPresenter.refreshData();
    }

    public void initView() {
        RecyclerView mListView = findViewById(R.id.parameterList);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull fails fast if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(this.getDrawable(R.drawable.sthlib_ui_shape_divider_horizon)));
        mListView.addItemDecoration(itemDecoration);
        mListView.setAdapter(mAdapter);
        mCoordinateSysNameET = findViewById(R.id.etCoordSysName);
        // Keeps the name editor from switching to the full-screen extract editor in landscape.
        mCoordinateSysNameET.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mExportCoordSys = findViewById(R.id.exportCoordSys);
        mApplyCoordSys = findViewById(R.id.applyCoordSys);
        mConfirm = findViewById(R.id.confirm);
        linearBtn = findViewById(R.id.linearBtn);
        // Hides the bottom button row while the soft keyboard is open (height not 0) and shows it
        // again when it closes. Each change is posted rather than applied inside the callback.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {

                if (height != 0) {
                    App.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linearBtn.setVisibility(View.GONE);
                        }
                    }, 0);
                } else {
                    App.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linearBtn.setVisibility(View.VISIBLE);
                        }
                    }, 0);
                }
            }
        });
    }

    private boolean isNewProject;

    private void initEvent() {
        mExportCoordSys.setOnClickListener(this);
        mApplyCoordSys.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the CustomTitleBar listener overload, since the activity also implements
        // View.OnClickListener.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    public void refreshParameterList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化 Fragment
     */
    private void initFragment(Bundle savedInstanceState) {

        // 判断 activity 是不是首次创建
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);

            // Empties the list so the restored fragments fill positions 0 to 7 again.
            fragments.removeAll(fragments);

            if (fragmentManager.findFragmentByTag("0") != null) {
                fragments.add(fragmentManager.findFragmentByTag("0"));
            } else {
                fragments.add(new EllipsoidParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("1") != null) {
                fragments.add(fragmentManager.findFragmentByTag("1"));
            } else {
                fragments.add(new ProjectiveParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("2") != null) {
                fragments.add(fragmentManager.findFragmentByTag("2"));
            } else {
                fragments.add(new SevenParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("3") != null) {
                fragments.add(fragmentManager.findFragmentByTag("3"));
            } else {
                fragments.add(new FourParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("4") != null) {
                fragments.add(fragmentManager.findFragmentByTag("4"));
            } else {
                fragments.add(new FitParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("5") != null) {
                fragments.add(fragmentManager.findFragmentByTag("5"));
            } else {
                fragments.add(new VerticalParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("6") != null) {
                fragments.add(fragmentManager.findFragmentByTag("6"));
            } else {
                fragments.add(new ElevationParameterFragment());
            }

            if (fragmentManager.findFragmentByTag("7") != null) {
                fragments.add(fragmentManager.findFragmentByTag("7"));
            } else {
                fragments.add(new CorrectionParameterFragment());
            }

            // Points currentFragment at the restored selection before showFragment runs, instead
            // of at the placeholder.
            restoreFragment();
        } else {
            fragments.add(new EllipsoidParameterFragment());
            fragments.add(new ProjectiveParameterFragment());
            fragments.add(new SevenParameterFragment());
            fragments.add(new FourParameterFragment());
            fragments.add(new FitParameterFragment());
            fragments.add(new VerticalParameterFragment());
            fragments.add(new ElevationParameterFragment());
            fragments.add(new CorrectionParameterFragment());
        }

        // Each fragment must extend BaseFragment, or this cast throws. Registering the activity
        // lets enable toggles in any fragment refresh the list icons.
        for (int i = 0; i < fragments.size(); i++) {
            ((BaseFragment) fragments.get(i)).setOnEnableChangeListener(this);
        }

        showFragment();
    }

    /**
     * 显示 Fragment
     */
    public void showFragment() {
        // 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 判断当前 Fragment 是否被添加到 activity
        if (!fragments.get(currentIndex).isAdded()) {
            // 隐藏当前 Fragment，添加下一个到 Activity 并显示
            transaction
                    .hide(currentFragment)
                    .add(R.id.container, fragments.get(currentIndex), "" + currentIndex);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    /**
     * 恢复Fragment
     */
    private void restoreFragment() {
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * Lets the visible fragment write its edits. Only the fragment at currentIndex is saved.
     */
    public void saveFragmentConfig() {
        ((BaseFragment) fragments.get(currentIndex)).onSave();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The three buttons are told apart by id. Anything else with a tag is a list row whose tag
        // is its position.
        int id = v.getId();
        if (id == R.id.exportCoordSys) {
            mPresenter.onExportPressed();
        } else if (id == R.id.applyCoordSys) {
            mPresenter.onApplyPressed();
        } else if (id == R.id.confirm) {
            mPresenter.onConfirmPressed();
        } else {
            if (v.getTag() != null) {
                // The index is set before onListItemPressed, because showFragment reads
                // currentIndex. The adapter is then rebound to move the highlight.
                currentIndex = (int) v.getTag();
                mPresenter.onListItemPressed((int) v.getTag());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onStop() {
        // Writes the typed name into the shared system when the screen is covered, for example by
        // the template or file screens. onResume then reads it back.
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().setCoordinateSysName(getCoordinateSysName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared new-project flag that onCreate set.
        CoordinateSystemManager.getInstance().setNewProject(false);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public String getCoordinateSysName() {
        return mCoordinateSysNameET.getEditTextString();
    }

    public void setCoordinateSysName(String name) {
        mCoordinateSysNameET.setValue(name);
    }

    /**
     * Returns null until the meridian row has been bound and its editor captured.
     */
    public String getProjectCenterMeridianValue() {
        if (mProjectCenterMeridianET != null) {
            return String.valueOf(mProjectCenterMeridianET.value());
        }
        return null;
    }

    /**
     * Per-screen data for the presenter: a snapshot of the system name and the two options of the
     * Apply dialog, together with the option last chosen.
     */
    public static class CoordinateSystemModel2 {


        private int applyIndex = 0;

        private WeakReference<CoordinateSystemActivity2> mContext;
        private String mCoordinateSysName;
        private ArrayList<String> applyList = new ArrayList<>();

        public CoordinateSystemModel2(WeakReference<CoordinateSystemActivity2> context) {
            mContext = context;
            mCoordinateSysName = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCoordinateSysName();
            // The option order, local storage then template, matches the index 0 and 1 branches in
            // onApplyPressed.
            applyList.add(mContext.get().getString(R.string.sthlib_app_local_storage));
            applyList.add(mContext.get().getString(R.string.sthlib_app_template));
        }

        public void refreshName() {
            mCoordinateSysName = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getCoordinateSysName();
        }

        public String getCoordinateSysName() {
            return mCoordinateSysName;
        }

        /**
         * Returns a copy of the shared parameter list without its third entry, leaving the shared
         * list unchanged. The shared list must have at least three entries. For example, with nine
         * shared entries the adapter shows eight; positions 0 and 1 map to shared 0 and 1, and
         * position 2 maps to shared 3.
         */
        public List<CoordinateSystemUIManager.CoordinateParameter> getParameterList() {
            List<CoordinateSystemUIManager.CoordinateParameter> parameterTemp = new ArrayList<>(CoordinateSystemUIManager.getInstance().getParameterList());
            parameterTemp.remove(2);
            return parameterTemp;
        }

        public int getApplyIndex() {
            return applyIndex;
        }

        public void setApplyIndex(int applyIndex) {
            this.applyIndex = applyIndex;
        }

        public ArrayList<String> getApplyList() {
            return applyList;
        }

    }

    /**
     * Holds the activity weakly and turns button and row events into calls on the model, the
     * activity and the shared managers. Each call dereferences the activity directly, so it must
     * still be alive.
     */
    public static class CoordinateSystemPresenter2 {

        private WeakReference<CoordinateSystemActivity2> mContext;
        private CoordinateSystemModel2 mModel;

        public CoordinateSystemPresenter2(CoordinateSystemActivity2 activity) {
            mContext = new WeakReference<>(activity);
            mModel = new CoordinateSystemModel2(mContext);
        }

        public List<CoordinateSystemUIManager.CoordinateParameter> getParameterList() {
            return mModel.getParameterList();
        }

        /**
         * Reloads the name from the manager, puts it into the editor, then rebinds the list.
         */
        public void refreshData() {
            mModel.refreshName();
            refreshCoordinateSysName();
            mContext.get().refreshParameterList();
        }

        public void refreshCoordinateSysName() {
            mContext.get().setCoordinateSysName(mModel.getCoordinateSysName());
        }

        public void onExportPressed() {
        }

        public void onApplyPressed() {

            // Opens a single-choice dialog preselected with the last option. Option 0 imports from
            // an XML file and option 1 opens the template screen, forwarding the sth_theme extra
            // (default 0).
            CommonSingleChooseDialog dlg = new CommonSingleChooseDialog(mContext.get().getString(R.string.sthlib_app_apply),
                    mModel.getApplyList(), mModel.getApplyIndex(), false, (index, item) -> {
                mModel.setApplyIndex(index);
                if (index == 0) {
                    // The listener is registered before the picker starts, so the result is
                    // delivered to it. A failed pick does nothing. An empty path shows an error. A
                    // file that parses to a CRS replaces the one in CoordinateSystemManager, and
                    // one that does not shows the import-failed tip.
                    FileSelectServices.getInstance().setFileSelectListener((fullPath, result, code) -> {
                        if (result) {
                            if (fullPath.isEmpty()) {
                                ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                            } else {
                                CoordinateReferenceSystem coordinateReferenceSystem = CoordinateTransformUtil.getCrsFromXml(fullPath);
                                if (coordinateReferenceSystem == null) {
                                    mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_import_fail_tips));
                                } else {
                                    mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_import_success_tips));
                                    CoordinateSystemManager.getInstance().setCoordinateReferenceSystem(coordinateReferenceSystem);
                                }
                            }
                        }
                    });
                    FileSelectServices.getInstance().startFileOpenActivity(FileSelectServices.getInstance().getFileSelectBundle(FileSelectServices.FileSelectEnum.XML.ordinal()), mContext.get());
                } else if (index == 1) {
                    Intent intent = new Intent(mContext.get(), CoordinateTemplateActivity.class);
                    intent.putExtra("sth_theme", mContext.get().getIntent().getIntExtra("sth_theme", 0));
                    mContext.get().startActivity(intent);
                }
            }, null);

            dlg.show(mContext.get().getSupportFragmentManager(), "CommonSingleChooseDialog");
        }

        /**
         * Order matters: the visible fragment saves first, then the name is copied. Listeners get
         * the edited system only after both, and the screen closes last.
         */
        public void onConfirmPressed() {
            mContext.get().saveFragmentConfig();
            CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().setCoordinateSysName(mContext.get().getCoordinateSysName());
            CoordinateSystemServices.getInstance().notifyCoordinateSystemListener(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew());
            mContext.get().finish();
        }

        public void onListItemPressed(int index) {
            mModel.getParameterList().get(index).getType();
            mContext.get().showFragment();
        }
    }
}
