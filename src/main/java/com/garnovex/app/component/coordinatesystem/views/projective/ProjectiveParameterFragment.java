/*
 * Edits the projection parameters of the current coordinate reference system in a fragment built
 * from a view, a presenter and a model. The model copies each projection value into a list of
 * DataDTO rows indexed by parameter number. A per-type list of shown indices decides which rows
 * the RecyclerView displays: each adapter position maps through that list to a row, and the row
 * index also serves as the view type. Text edits flow through a TextWatcher into the presenter,
 * which stores unit-converted strings back into the rows. The selector bars change the projection
 * type, the ellipsoid expansion method and the Czech grid version. Nothing reaches the projection
 * until saveConfig runs, which happens on save, on the confirm button and whenever the fragment is
 * hidden.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.views.common.BaseFragment;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.component.ServiceManager;
import com.garnovex.component.services.GpsInfoService;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment side of the view/presenter pair: it owns the widgets and the adapter, forwards every
 * user action to the presenter, and exposes setters and refresh methods that the presenter calls
 * back through a weak reference.
 */
public class ProjectiveParameterFragment extends BaseFragment implements View.OnClickListener {
    private Button mConfirmButton;
    private SettingItemSelectDialogBar mProjectTypeBar;
    private SettingItemSelectDialogBar mEllipsoidExpansionTypeBar;
    private SettingItemSelectDialogBar mCzechFlatVersionBar;
    /**
     * Created in onViewCreated; every adapter callback and listener goes through it, so it must be
     * set before the list or bars can call in.
     */
    private ProjectiveParameterPresenter2 mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_app_activity_projective_parameter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built before initView attaches the adapter, so getItemCount and the
        // other adapter callbacks find it set. Its constructor also builds the model, which reads
        // the current projection.
        mPresenter = new ProjectiveParameterPresenter2(this);
        initView(view);
        initEvent();
        // Fills the bars and list from the freshly loaded model; this must follow initEvent's
        // wiring only so the first display uses the model state, not any stale widget state.
        mPresenter.refreshData();
    }

    /**
     * Looks up the widgets and attaches the shared adapter. The project type bar gets its list
     * later from refreshData, while the ellipsoid bar's choices are fixed here from a string
     * array.
     */
    private void initView(View view) {
        mConfirmButton = view.findViewById(R.id.buttonConfirm);
        // The button row and the title bar in the shared layout are hidden, so this fragment
        // relies on onSave and onHiddenChanged to persist edits.
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);

        RecyclerView recyclerView = view.findViewById(R.id.dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(mAdapter);

        mProjectTypeBar = view.findViewById(R.id.projectiveTypeBar);
        mEllipsoidExpansionTypeBar = view.findViewById(R.id.ellipsoidExpansionTypeBar);
        // The position in this string array is the expansion method number that the model stores
        // and later clamps to 0..3 when saving.
        mEllipsoidExpansionTypeBar.setListData(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_ellipsoid_expansion_method)));
        mCzechFlatVersionBar = view.findViewById(R.id.czechFlatVersionBar);
    }

    /**
     * Each bar reports the selected list index, and the index is passed on unchanged except for
     * the project type, which the presenter remaps.
     */
    private void initEvent() {
        mProjectTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int value) {
                mPresenter.onTypeLayoutPressed(value);
            }
        });

        mEllipsoidExpansionTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int value) {
                mPresenter.onEllipsoidExpansionTypePressed(value);
            }
        });

        // The selection is ignored unless the current type is one for which the Czech grid bar is
        // shown, the same check that controls the bar's visibility.
        mCzechFlatVersionBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar view, int value) {
                if (mPresenter.isShowCzechFlatGridVersionBar()) {
                    mPresenter.onCzechFlatGridVersionPressed(value);
                }
            }
        });

    }

    /**
     * Only moves the bar's selection; the model value is changed separately by whoever calls this.
     */
    public void setEllipsoidExpansionTypeBar(int index) {
        mEllipsoidExpansionTypeBar.setSelectedIndex(index);
    }

    /**
     * Replaces the bar's choices and selection together; index must already be in list-index form,
     * not a raw model type above 20.
     */
    public void setProjectTypeBar(ArrayList<String> array, int index) {
        mProjectTypeBar.setListData(array);
        mProjectTypeBar.setSelectedIndex(index);
    }

    public void setCzechFlatGridVersionBar(int index) {
        mCzechFlatVersionBar.setSelectedIndex(index);
    }

    /**
     * Shows the ellipsoid expansion bar only when rows 5, 6 and 16 are all displayed. It is
     * disabled while the row 16 switch is on, because saving then forces expansion method 0.
     */
    public void refreshProjectHeightUI() {
        if (mPresenter.isShowProjHeightUI()) {
            mEllipsoidExpansionTypeBar.setVisibility(View.VISIBLE);
        } else {
            mEllipsoidExpansionTypeBar.setVisibility(View.GONE);
        }

        if (mPresenter.isUseEGStarProjHAlg()) {
            mEllipsoidExpansionTypeBar.setEnabled(false);
        } else {
            mEllipsoidExpansionTypeBar.setEnabled(true);
        }
    }

    /**
     * Visibility follows the current projection type, so this must be called after any type
     * change; refreshData does so.
     */
    public void refreshCzechFlatGridVersionUI() {
        if (mPresenter.isShowCzechFlatGridVersionBar()) {
            mCzechFlatVersionBar.setVisibility(View.VISIBLE);
        } else {
            mCzechFlatVersionBar.setVisibility(View.GONE);
        }
    }

    /**
     * A full rebind is needed because a type change can change both the number of rows and which
     * parameter each position shows.
     */
    public void refreshParameterList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One watcher lives in each view holder and is retargeted on every bind by setPosition and
     * setViewType, so edits go to the row currently bound rather than the one the holder was
     * created for.
     */
    private class CustomTextWatcher implements TextWatcher {
        private int mPosition;
        private int viewType;

        public void setPosition(int position) {
            mPosition = position;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Converts the typed text into the model's stored units before handing it to the
         * presenter. The view type is the parameter index, so the same index sets decide
         * conversion here and the input type in onCreateViewHolder.
         */
        @Override
        public void afterTextChanged(Editable s) {
            switch (viewType) {
                case 0:
                case 1:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // Angle rows are converted from the user's chosen angle unit to decimal
                    // degrees, so the rows always hold decimal degrees whatever unit the user
                    // types.
                    mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getDecimalDegreeFromStrDegree(s.toString(), WidgetSettingManager.getInstance().getAngleUnit())));
                    break;
                case 2:
                case 3:
                    mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
                    break;
                default:
                    // Rows 4, 5 and 7 take this branch and are stored exactly as typed. saveConfig
                    // later parses them, treating blank or unparsable text as 0.0.
                    mPresenter.getDataFromUI(mPosition, s.toString());
                    break;
            }
        }

    }

    /**
     * Holds one parameter row: the GPS icon, the boolean switch, the key/value edit bar and the
     * row's own text watcher.
     */
    class DataHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public BaseUISwitch switchBtn;
        public SettingItemEditTextBarPlus mSettingItemEditTextBar;
        public CustomTextWatcher mTextWatcher;

        public DataHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.icon);
            switchBtn = view.findViewById(R.id.switchBar);
            mTextWatcher = new CustomTextWatcher();
            mSettingItemEditTextBar = view.findViewById(R.id.editTextBar);
            // Keeps the soft keyboard from taking over the whole screen when editing in landscape,
            // so the row stays visible.
            mSettingItemEditTextBar.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
        }
    }

    /**
     * Adapter over the shown parameters. Position p displays row getShowIndexList().get(p), and
     * that row index is also the view type. For example, with type 1 the shown list is [0, 5, 6,
     * 16], so position 2 gets view type 6, the average latitude row, edited as an angle.
     */
    private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<DataHolder>() {
        @NonNull
        @Override
        public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type uses the same layout; the differences are made by toggling its parts
            // below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);
            DataHolder holder = new DataHolder(view);
            // The locate icon fills the central meridian from the current GNSS position through
            // the presenter.
            holder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.onGPSButtonPressed();
                }
            });
            // Only row 0, the central meridian row, shows the locate icon, and only row 16 shows
            // the switch.
            holder.mIcon.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
            holder.switchBtn.setVisibility(viewType == 16 ? View.VISIBLE : View.GONE);
            // Row 16 is a boolean held by the switch, so its text field is disabled and its hint
            // cleared below.
            holder.mSettingItemEditTextBar.getEditText().setEnabled(viewType != 16);

            switch (viewType) {
                case 0:
                case 1:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Angle);
                    break;
                case 2:
                case 3:
                    holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Length);
                    break;
                case 16:
                    holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Normal);
                    holder.mSettingItemEditTextBar.setHint("");
                    break;
                default:
                    // Rows without unit conversion, namely 4, 5 and 7, get a signed decimal
                    // numeric keyboard instead of a unit-aware text type.
                    holder.mSettingItemEditTextBar.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                    break;
            }

            return new DataHolder(view);
        }

        // Binds a row while muting its watcher. The watcher is removed before setValue and added
        // back after, so loading a value into a recycled holder does not fire afterTextChanged and
        // overwrite a row with its own reformatted value.
        @Override
        public void onBindViewHolder(@NonNull DataHolder holder, int position) {
            DataDTO dataDTO = mPresenter.getDataDTOByPosition(position);
            holder.itemView.setTag(position);
            // Position and type are updated before the watcher is re-added, so the next user edit
            // targets this row and is converted with this row's rule.
            holder.mTextWatcher.setPosition(position);
            holder.mTextWatcher.setViewType(getItemViewType(position));
            holder.mSettingItemEditTextBar.removeTextChangedListener(holder.mTextWatcher);
            holder.mSettingItemEditTextBar.setKey(dataDTO.getDataName());
            holder.mSettingItemEditTextBar.setValue(dataDTO.getDataValue());
            holder.mSettingItemEditTextBar.addTextChangedListener(holder.mTextWatcher);

            // A new switch listener is set on each bind of row 16; the switch state is loaded
            // first from the row's stored boolean.
            if (getItemViewType(position) == 16) {
                holder.switchBtn.setChecked(dataDTO.getDataBoolean());
                holder.switchBtn.setOnChangedListener(new BaseUISwitch.OnChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        mPresenter.getDataFromUI_Index16(isChecked);
                    }
                });
            }
        }

        // The view type is the parameter index itself, taken from the shown index list.
        @Override
        public int getItemViewType(int position) {
            return mPresenter.getViewType(position);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getItemCount();
        }
    };

    /**
     * Saves the model into the projection when the confirm button is clicked.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    /**
     * Hiding the fragment commits the edits, so switching away from this page keeps what was typed
     * without an explicit save.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
             mPresenter.onConfirmButtonPressed();
        }
    }

    /**
     * Save hook from BaseFragment; it runs the same commit as the confirm button.
     */
    @Override
    public void onSave() {
        mPresenter.onConfirmButtonPressed();
    }

    /**
     * Mediates between the fragment and the model: it maps list positions to parameter rows,
     * translates the type bar's index to and from model types, and pushes model state back into
     * the widgets.
     */
    public class ProjectiveParameterPresenter2 {
        /**
         * Weak reference back to the fragment; every callback dereferences it with get() to reach
         * the view.
         */
        private WeakReference<ProjectiveParameterFragment> mContext;
        private ProjectiveParameterModel2 mModel;
        private boolean mUserInput = true;

        /**
         * Creates the model from the fragment's context, so it must run while the fragment is
         * attached for requireContext to succeed.
         */
        public ProjectiveParameterPresenter2(ProjectiveParameterFragment context) {
            mContext = new WeakReference<>(context);
            mModel = new ProjectiveParameterModel2(mContext.get().requireContext());
        }

        /**
         * Pushes the whole model state into the view in one pass: type bar, parameter list,
         * expansion bar, Czech version bar, then the two visibility refreshes that depend on the
         * rows and type just set.
         */
        public void refreshData() {
            // Model types above 20 are shown two places lower in the type list, so type 23 appears
            // at list index 21 and type 24 at index 22; onTypeLayoutPressed applies the reverse
            // shift.
            mContext.get().setProjectTypeBar(mModel.getProjectiveTypeArray(), mModel.getType() > 20 ? mModel.getType() - 2 : mModel.getType());
            mContext.get().refreshParameterList();
            mContext.get().setEllipsoidExpansionTypeBar(mModel.getEllipsoidExpansionType());
            mContext.get().setCzechFlatGridVersionBar(mModel.getCzechFlatGridVersion());
            mContext.get().refreshProjectHeightUI();
            mContext.get().refreshCzechFlatGridVersionUI();
        }

        /**
         * Returns the parameter index at this position, which the adapter uses as the view type.
         */
        public int getViewType(int position) {
            return mModel.getShowIndexList().get(position);
        }

        public int getItemCount() {
            return mModel.getShowIndexList().size();
        }

        /**
         * Translates a list position to its data row through the shown index list; the position
         * must be below getItemCount or get() throws.
         */
        public DataDTO getDataDTOByPosition(int position) {
            int realDataPosition = mModel.getShowIndexList().get(position);
            return mModel.getDataDTOList().get(realDataPosition);
        }

        /**
         * Stores the converted string into the row behind the given list position. It only updates
         * the DataDTO; the projection itself changes when saveConfig runs.
         */
        public void getDataFromUI(int position, String value) {
            int dataPosition = mModel.getShowIndexList().get(position);
            DataDTO dataDTO = mModel.getDataDTOList().get(dataPosition);
            dataDTO.setDataValue(value);
        }

        /**
         * Handles the row 16 switch. Turning it on also resets the expansion method to 0 on both
         * the bar and the model, matching the 0 that saveEllipsoidExpansionType writes while the
         * switch is on.
         */
        public void getDataFromUI_Index16(boolean isChecked) {
            if (isChecked) {
                mContext.get().setEllipsoidExpansionTypeBar(0);
                mModel.setEllipsoidExpansionType(0);
            }
            // Row 16 is addressed by its data index directly, since it is not a text row and has
            // no position mapping here.
            mModel.getDataDTOList().get(16).setDataBoolean(isChecked);
            // Re-evaluates the expansion bar, which is disabled while the switch is on.
            mContext.get().refreshProjectHeightUI();
        }

        public void setUserInput(boolean userInput) {
            mUserInput = userInput;
        }

        /**
         * Commits the edited rows and selections into the projection held by the model.
         */
        public void onConfirmButtonPressed() {
            mModel.saveConfig();
        }

        /**
         * Fills the central meridian from the current device longitude. GpsInfoService is tried
         * first and GnssDeviceService only when the former is unavailable; each path toasts and
         * stops if the device is not connected or no usable longitude is reported.
         */
        public void onGPSButtonPressed() {

            if (mModel.getType() == 10 && mModel.getType() == 14 && mModel.getType() == 15) {
                return;
            }

            GpsInfoService gpsInfoService = ServiceManager.getService(GpsInfoService.class);
            if (gpsInfoService != null) {
                Bundle bundle = gpsInfoService.requestGnssDeviceInfo();
                if (bundle != null) {
                    // A missing key reads as false, so an incomplete bundle is treated as a
                    // disconnected device.
                    boolean isDeviceConnected = bundle.getBoolean("isDeviceConnected");
                    if (!isDeviceConnected) {
                        ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                        return;
                    }
                    // A longitude of exactly 0 is read as no fix, since it is also the default
                    // when the key is missing, and falls through to the invalid-location toast.
                    double lon = bundle.getDouble("lon", 0);
                    if (lon != 0) {
                        // Derives the fitting central meridian for this longitude and the current
                        // projection type, stores it in the first shown row, then refreshData
                        // rebinds the list so the field shows the new value.
                        getDataFromUI(0, String.valueOf(CoordinateTransformUtil.getFitMeridian(lon, CoordinateReferenceSystem.ProjectType.valueOf(mModel.getType()))));
                        refreshData();
                        return;
                    }
                }
                ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
            } else {
                // Fallback service, used with the same connection and longitude checks as the
                // first path.
                GnssDeviceService gnssDeviceService = ServiceManager.getService(GnssDeviceService.class);
                if (gnssDeviceService != null) {
                    Bundle bundle = gnssDeviceService.getGnssDeviceInfo();
                    if (bundle != null) {
                        boolean isDeviceConnected = bundle.getBoolean("isDeviceConnected");
                        if (!isDeviceConnected) {
                            ToastUtils.showShort(R.string.sthlib_app_device_not_connect);
                            return;
                        }
                        double lon = bundle.getDouble("lon", 0);
                        if (lon != 0) {
                            getDataFromUI(0, String.valueOf(CoordinateTransformUtil.getFitMeridian(lon, CoordinateReferenceSystem.ProjectType.valueOf(mModel.getType()))));
                            refreshData();
                            return;
                        }
                    }
                    ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
                    return;
                }

                // Reached only when neither location service is available.
                ToastUtils.showShort(R.string.sthlib_app_device_component_invalid);
                ToastUtils.showShort(R.string.sthlib_app_LocationInfoInvalid);
            }
        }


        /**
         * Converts the type bar index back to a model type by adding 2 above 20. For example,
         * index 21 becomes type 23 and index 20 stays 20, so model types 21 and 22 never come from
         * the bar. setType rebuilds the shown rows and refreshData redraws everything.
         */
        public void onTypeLayoutPressed(int type) {
            mModel.setType(type > 20 ? type + 2 : type);
            refreshData();
        }


        /**
         * Only records the choice; it is validated and written to the reference system in
         * saveConfig.
         */
        public void onEllipsoidExpansionTypePressed(int type) {
            mModel.setEllipsoidExpansionType(type);
        }


        /**
         * Out-of-range versions fall back to 2, the same fallback used when loading and saving the
         * grid name, so the value always indexes the three-entry range 0..2.
         */
        public void onCzechFlatGridVersionPressed(int version) {
            if (version < 0 || version > 2
                    ) {
                version = 2;
            }
            mModel.setCzechFlatGridVersion(version);
        }


        /**
         * The Czech grid version bar and its listener apply only to model type 16.
         */
        public boolean isShowCzechFlatGridVersionBar() {
            return (mModel.getType() == 16);
        }


        /**
         * Height-related UI applies when project height (5), average latitude (6) and the row 16
         * switch are all shown. Types 0, 1, 2, 3, 4, 8, 9, 10, 12, 13, 19, 20 and 24 meet this; 5,
         * 6, 7, 11, 17, 18 and 23 do not.
         */
        public boolean isShowProjHeightUI() {
            return (mModel.getShowIndexList().contains(5)) && (mModel.getShowIndexList().contains(6)) && (mModel.getShowIndexList().contains(16));
        }

        /**
         * Reads the switch row only when it is shown, so a hidden row 16 never disables the
         * expansion bar.
         */
        public boolean isUseEGStarProjHAlg() {
            if (isShowProjHeightUI()) {
                return mModel.getDataDTOList().get(16).getDataBoolean();
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true for landscape and false for portrait. Any other orientation value, or an
     * exception while reading the configuration, also returns true.
     */
    public static boolean isCurOriLand(Context context) {

        try {
            switch (context.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    return true;
                case Configuration.ORIENTATION_PORTRAIT:
                    return false;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Holds the working copy of the projection parameters. Values are read from the projection
     * into string rows at construction, kept per row while editing, and written back by saveConfig
     * only for rows shown for the current type; hidden rows are reset to the defaults of a new
     * Projection.
     */
    public class ProjectiveParameterModel2 {
        private Context mContext;
        /**
         * Reference system that receives the ellipsoid expansion method and the plane grid name on
         * save.
         */
        private CoordinateReferenceSystem mCoordinateReferenceSystem;
        /**
         * Projection being edited; saveConfig writes into this object directly.
         */
        private CoordinateReferenceSystem.Projection mData;
        /**
         * One row per entry of the parameter name array; the list index is the parameter number
         * used everywhere else, and row 16 holds a boolean instead of a number.
         */
        private List<DataDTO> mDataDTOList = new ArrayList<>();
        /**
         * Ordered parameter numbers shown for the current type; adapter positions index into it.
         * It is rebuilt by every setType call.
         */
        private List<Integer> mShowIndexList = new ArrayList<>();
        private int mType;
        private int mEllipsoidExpansionType;
        /**
         * Index into the Czech flat grid version array; 2 is the fallback whenever a name or
         * selection is not found or out of range.
         */
        private int mCzechFlatGridVersion = 2;
        /**
         * Freshly constructed projection used only as the source of reset values for parameters
         * that the current type does not show.
         */
        private final CoordinateReferenceSystem.Projection mDefaultProj = new CoordinateReferenceSystem.Projection();

        private ArrayList<String> mProjectiveTypeArray;

        /**
         * Edits the projection of the current reference system from CoordinateSystemManager.
         */
        public ProjectiveParameterModel2(Context context) {
            mContext = context;
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection();
            mCoordinateReferenceSystem = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew();
            initData();
        }

        /**
         * Edits the given projection, while the expansion method and grid name still go to the
         * current reference system from CoordinateSystemManager.
         */
        public ProjectiveParameterModel2(Context context, CoordinateReferenceSystem.Projection projection) {
            mContext = context;
            mData = projection;
            mCoordinateReferenceSystem = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew();
            initData();
        }

        /**
         * Loads type, expansion method and Czech version first, because initShowIndexList needs
         * mType and the rows are filled from mData before the shown list is built.
         */
        private void initData() {
            mType = mData.getProjectType();
            mEllipsoidExpansionType = mCoordinateReferenceSystem.getEllpsExpansionM();

            String[] czechFlatGridVersionsArray = mContext.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
            List<String> versionsList = new ArrayList<String>(Arrays.asList(czechFlatGridVersionsArray));

            String name = mCoordinateReferenceSystem.getPlaneGrid().getName();
            // The grid version is the position of the current plane grid name in the version
            // array; an unknown name gives 2.
            mCzechFlatGridVersion = versionsList.contains(name) ? versionsList.indexOf(name) : 2;


            String[] projectiveTypeArray = mContext.getResources().getStringArray(R.array.sthlib_app_projective_type);
            mProjectiveTypeArray = new ArrayList<>(Arrays.asList(projectiveTypeArray));

            initDataDTOList();
            initShowIndexList(mType);
        }

        /**
         * Builds one row per parameter name. Names and values are paired by array position, so the
         * resource array order must match the indices in getRawValue and setRawDataValue.
         */
        private void initDataDTOList() {
            mDataDTOList.clear();
            String[] array = mContext.getResources().getStringArray(R.array.sthlib_app_projective_parameter);

            for (int i = 0; i < array.length; i++) {

                // Row 16 stores the height-algorithm flag as a boolean; all others hold a number
                // as text.
                if (i == 16) {
                    mDataDTOList.add(new DataDTO(array[i], getRawValue16()));
                } else {
                    mDataDTOList.add(new DataDTO(array[i], getValueString(i)));
                }
            }
        }

        /**
         * Current value of the height-algorithm flag shown by row 16.
         */
        private boolean getRawValue16() {
            return mData.isUseEGStartProjHeightAlg();
        }


        /**
         * Maps a parameter index to the projection field it shows. Rows 9 and 13 both read lat1,
         * and rows 10 and 14 both read lat2; any index without a case reads 0.0.
         */
        private double getRawValue(int position) {
            double rawValue = 0.0;
            switch (position) {
                case 0:
                    rawValue = mData.getLon0();
                    break;
                case 1:
                    rawValue = mData.getLat0();
                    break;
                case 2:
                    rawValue = mData.getFalseNorth();
                    break;
                case 3:
                    rawValue = mData.getFalseEast();
                    break;
                case 4:
                    rawValue = mData.getK0();
                    break;
                case 5:
                    rawValue = mData.getProjectHeight();
                    break;
                case 6:
                    rawValue = mData.getAverageLat();
                    break;
                case 7:
                    rawValue = mData.getCuttingRadius();
                    break;
                case 8:
                    rawValue = mData.getAlpha();
                    break;
                case 9:
                case 13:
                    rawValue = mData.getLat1();
                    break;
                case 10:
                case 14:
                    rawValue = mData.getLat2();
                    break;
                case 11:
                    rawValue = mData.getLon1();
                    break;
                case 12:
                    rawValue = mData.getLon2();
                    break;
                case 15:
                    rawValue = mData.getGridAngle();
                    break;
                default:
                    //nothing
                    break;
            }
            return rawValue;
        }

        /**
         * Formats the raw value with String.valueOf, so angles start out as plain decimal degrees,
         * for example 114.0 for a central meridian of 114.
         */
        private String getValueString(int position) {
            double rawValue = getRawValue(position);
            return String.valueOf(rawValue);
        }

        // Parameter rows shown for each projection type
        private void initShowIndexList(int type) {
            mShowIndexList.clear();

            // Example: type 3 shows rows 0, 2, 3, 5, 6, 7 and 16, giving seven list positions.
            // Types 14 and 15 and any unlisted type leave the list empty, which shows no rows and
            // makes saveConfig skip every numeric parameter.
            switch (type) {
                case 0:
                case 13:
                case 19:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(16);
                    break;
                case 1:
                case 20:
                    mShowIndexList.add(0);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(16);
                    break;
                case 2:
                    mShowIndexList.add(0);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(16);
                    break;
                case 3:
                    mShowIndexList.add(0);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(7);
                    mShowIndexList.add(16);
                    break;
                case 4:
                case 12:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(8);
                    mShowIndexList.add(16);
                    break;
                case 17:
                case 23:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(8);
                    mShowIndexList.add(15);
                    break;
                case 18:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(8);
                    break;
                case 5:
                case 6:
                case 7:
                case 11:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    break;
                case 24:
                    mShowIndexList.add(0);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(9);
                    mShowIndexList.add(16);
                    break;
                case 8:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(9);
                    mShowIndexList.add(16);
                    break;
                case 9:
                    mShowIndexList.add(0);
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(9);
                    mShowIndexList.add(10);
                    mShowIndexList.add(16);
                    break;
                case 10:
                    mShowIndexList.add(1);
                    mShowIndexList.add(2);
                    mShowIndexList.add(3);
                    mShowIndexList.add(4);
                    mShowIndexList.add(5);
                    mShowIndexList.add(6);
                    mShowIndexList.add(11);
                    mShowIndexList.add(12);
                    mShowIndexList.add(13);
                    mShowIndexList.add(14);
                    mShowIndexList.add(16);
                    break;
                case 14:
                case 15:
                    // nothing added
                    break;
                default:
                    //nothing
                    break;
            }
        }

        /**
         * Type names in bar order; the positions above 20 correspond to model types shifted by
         * two, as in getCurrentProjectiveType.
         */
        public ArrayList<String> getProjectiveTypeArray() {
            return mProjectiveTypeArray;
        }

        /**
         * Applies the same above-20 shift as refreshData, so type 24 reads entry 22.
         */
        public String getCurrentProjectiveType() {
            return mProjectiveTypeArray.get(mType > 20 ? mType - 2 : mType);
        }

        public int getType() {
            return mType;
        }

        /**
         * Changing the type immediately rebuilds the shown rows. Callers must then refresh the
         * view, since positions may now point to different parameters.
         */
        public void setType(int type) {
            mType = type;
            initShowIndexList(type);
        }

        public int getEllipsoidExpansionType() {
            return mEllipsoidExpansionType;
        }


        public void setEllipsoidExpansionType(int ellipsoidExpansionType) {
            mEllipsoidExpansionType = ellipsoidExpansionType;
        }


        public int getCzechFlatGridVersion() {
            return mCzechFlatGridVersion;
        }


        public void setCzechFlatGridVersion(int czechFlatGridVersion) {
            mCzechFlatGridVersion = czechFlatGridVersion;
        }


        /**
         * Returns the live list, not a copy, so callers see later rebuilds from setType.
         */
        public List<Integer> getShowIndexList() {
            return mShowIndexList;
        }


        /**
         * Returns the live row list; the presenter writes edits straight into its DataDTO objects.
         */
        public List<DataDTO> getDataDTOList() {
            return mDataDTOList;
        }

        /**
         * Row 16 is written only when it is shown for the current type; otherwise the flag is
         * reset to the default projection's value.
         */
        private void setRawDataValue16(boolean isUseAlg) {
            // 16处理
            if (mShowIndexList.contains(16)) {
                // 支持输入
                mData.setUseEGStartProjHeightAlg(isUseAlg);
            } else {
                // 不支持输入
                mData.setUseEGStartProjHeightAlg(mDefaultProj.isUseEGStartProjHeightAlg());
            }
        }

        /**
         * Writes one parameter back to the projection. A parameter that is shown takes the edited
         * value, and a hidden one is reset to the default projection's value. An empty shown list
         * returns early and leaves every field unchanged.
         */
        private void setRawDataValue(double rawValue, int position) {
            if (mShowIndexList.isEmpty()) {
                return;
            }

            switch (position) {
                case 0:
                    if (mShowIndexList.contains(position)) {
                        mData.setLon0(rawValue);
                    } else {
                        mData.setLon0(mDefaultProj.getLon0());
                    }
                    break;
                case 1:
                    if (mShowIndexList.contains(position)) {
                        mData.setLat0(rawValue);
                    } else {
                        mData.setLat0(mDefaultProj.getLat0());
                    }
                    break;
                case 2:
                    if (mShowIndexList.contains(position)) {
                        mData.setFalseNorth(rawValue);
                    } else {
                        mData.setFalseNorth(mDefaultProj.getFalseNorth());
                    }
                    break;
                case 3:
                    if (mShowIndexList.contains(position)) {
                        mData.setFalseEast(rawValue);
                    } else {
                        mData.setFalseEast(mDefaultProj.getFalseEast());
                    }
                    break;
                case 4:
                    if (mShowIndexList.contains(position)) {
                        mData.setK0(rawValue);
                    } else {
                        mData.setK0(mDefaultProj.getK0());
                    }
                    break;
                case 5:
                    if (mShowIndexList.contains(position)) {
                        mData.setProjectHeight(rawValue);
                    } else {
                        mData.setProjectHeight(mDefaultProj.getProjectHeight());
                    }
                    break;
                case 6:
                    if (mShowIndexList.contains(position)) {
                        mData.setAverageLat(rawValue);
                    } else {
                        mData.setAverageLat(mDefaultProj.getAverageLat());
                    }
                    break;
                case 7:
                    if (mShowIndexList.contains(position)) {
                        mData.setCuttingRadius(rawValue);
                    } else {
                        mData.setCuttingRadius(mDefaultProj.getCuttingRadius());
                    }
                    break;
                case 8:
                    if (mShowIndexList.contains(position)) {
                        mData.setAlpha(rawValue);
                    } else {
                        mData.setAlpha(mDefaultProj.getAlpha());
                    }
                    break;
                // Rows 9 and 13 share lat1 and have no reset branch. Only the shown member of the
                // pair writes, and a type that shows neither leaves lat1 unchanged; types 8, 9 and
                // 24 show 9, and type 10 shows 13.
                case 9:
                case 13:
                    if (mShowIndexList.contains(position)) {
                        mData.setLat1(rawValue);
                    }
                    break;
                case 10:
                // Same sharing rule for lat2: type 9 writes through row 10, type 10 through row
                // 14, and other types leave it unchanged.
                case 14:
                    if (mShowIndexList.contains(position)) {
                        mData.setLat2(rawValue);
                    }
                    break;
                case 11:
                    if (mShowIndexList.contains(position)) {
                        mData.setLon1(rawValue);
                    } else {
                        mData.setLon1(mDefaultProj.getLon1());
                    }
                    break;
                case 12:
                    if (mShowIndexList.contains(position)) {
                        mData.setLon2(rawValue);
                    } else {
                        mData.setLon2(mDefaultProj.getLon2());
                    }
                    break;
                case 15:
                    if (mShowIndexList.contains(position)) {
                        mData.setGridAngle(rawValue);
                    } else {
                        mData.setGridAngle(mDefaultProj.getGridAngle());
                    }
                    break;
                default:
                    //nothing
                    break;
            }
        }

        /**
         * Commits every row in index order and then the type, expansion method and grid version.
         * For example, with type 1, rows 0, 5 and 6 and the switch are written from the edits;
         * rows 1, 2, 3, 4, 7, 8, 11, 12 and 15 are reset to defaults; and lat1 and lat2 stay as
         * they were.
         */
        public void saveConfig() {
            for (int i = 0; i < mDataDTOList.size(); i++) {


                if (i == 16) {
                    boolean isUseAlg = mDataDTOList.get(i).getDataBoolean();
                    setRawDataValue16(isUseAlg);
                } else {
                    String valueStr = mDataDTOList.get(i).getDataValue();
                    double value = 0.0;

                    // Blank or unparsable text is saved as 0.0 rather than rejected.
                    if (!valueStr.isEmpty()) {
                        try {
                            value = Double.parseDouble(valueStr);
                        } catch (Exception ignore) {
                        }
                    }
                    setRawDataValue(value, i);
                }
            }

            // The type is stored after the parameters; the shown list used above already reflects
            // this type, since setType rebuilt it.
            mData.setProjectType(mType);
            saveEllipsoidExpansionType(mEllipsoidExpansionType);
            saveCzechFlatGridVersion(mCzechFlatGridVersion);
        }

        /**
         * Writes the expansion method only where the height UI applies. Otherwise it writes 0, and
         * 0 is also written while the algorithm switch is on.
         */
        private void saveEllipsoidExpansionType(int mEllipsoidExpansionType) {

            if (mShowIndexList.contains(5) && mShowIndexList.contains(6) && mShowIndexList.contains(16)) {

                if (mDataDTOList.get(16).getDataBoolean()) {
                    mCoordinateReferenceSystem.setEllpsExpansionM(0);
                } else {
                    // Out-of-range methods are saved as 3. For example, with type 0, the switch
                    // off and a stored method of 7, the reference system gets 3.
                    if (mEllipsoidExpansionType >= 0 && mEllipsoidExpansionType <= 3) {
                        mCoordinateReferenceSystem.setEllpsExpansionM(mEllipsoidExpansionType);
                    } else {
                        mCoordinateReferenceSystem.setEllpsExpansionM(3);
                    }

                }
            } else {
                mCoordinateReferenceSystem.setEllpsExpansionM(0);
            }

        }

        /**
         * Stores the chosen grid version as the plane grid's name, and only when the type is the
         * Czech projection type.
         */
        private void saveCzechFlatGridVersion(int curGridVersion) {

            if (mType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.value()) {
                String[] czechFlatGridVersionsArray = mContext.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
                // Same clamp as onCzechFlatGridVersionPressed, so the array index is always 0, 1
                // or 2.
                if (curGridVersion < 0 || curGridVersion > 2) {
                    curGridVersion = 2;
                }


                // The name is taken from the same version array that initData searched, so
                // reloading finds the same index again.
                mCoordinateReferenceSystem.getPlaneGrid().setName(czechFlatGridVersionsArray[curGridVersion]);

            }
        }
    }
}
