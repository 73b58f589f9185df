/*
 * Android screen that edits projection parameters. It lists editable rows whose count, view types
 * and values all come from a presenter, converts typed text into decimal degrees or meters before
 * handing it back, and forwards choices from three select bars and the confirm button to that same
 * presenter. onCreate sets the layout, builds the presenter, finds and wires the widgets, and
 * calls refreshData last, after every field is assigned. Subclasses can replace the layout, the
 * whole adapter or just the row holder.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;
import java.util.Arrays;

public class ProjectiveParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener {

    /**
     * Created in onCreate; every adapter and listener callback dereferences it, so none of them
     * may run before onCreate.
     */
    private ProjectiveParameterPresenter mPresenter;

    private Button mConfirmButton;
    private SettingItemSelectDialogBar mProjectTypeBar;
    private SettingItemSelectDialogBar mEllipsoidExpansionTypeBar;
    private SettingItemSelectDialogBar mCzechFlatVersionBar;
    /**
     * Default list adapter; the presenter's view type for a row decides which extra widgets show,
     * which input type the edit field gets and how its text is converted in CustomTextWatcher.
     */
    private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<DataHolder>() {

        @Override
        public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Subclass hook: a non-null holder skips everything below, including the GPS icon
            // listener and the input type setup.
            DataHolder holder = getCustomHolder(parent, viewType);
            if (holder != null) return holder;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);
            holder = new DataHolder(view);
            holder.mIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mPresenter.onGPSButtonPressed();
                }
            });
            // Type 0 alone shows the GPS icon; type 16 alone shows the switch and makes its text
            // field read-only.
            holder.mIcon.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
            holder.switchBtn.setVisibility(viewType == 16 ? View.VISIBLE : View.GONE);
            holder.mSettingItemEditTextBar.getEditText().setEnabled(viewType == 16 ? false : true);

            // These are the angle types and 2, 3 are the length types; afterTextChanged tests the
            // same sets, so a change to one list must be made in both places.
            if (viewType == 0 || viewType == 1 || viewType == 6
                    || viewType == 8 || viewType == 9 || viewType == 10
                    || viewType == 11 || viewType == 12 || viewType == 13 || viewType == 14 || viewType == 15) {

                holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Angle);
            } else if (viewType == 2 || viewType == 3) {
                holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Length);
            } else if (viewType == 16) {
                holder.mSettingItemEditTextBar.setTextDataType(TextDataType.Normal);
                holder.mSettingItemEditTextBar.setHint("");
            } else {
                // Every other type except 16, such as 4, 5 or 7, gets a signed decimal number
                // keyboard but no unit-aware data type, so its text is passed on unconverted.
                holder.mSettingItemEditTextBar.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(DataHolder holder, final int position) {
            DataDTO dataDTO = mPresenter.getDataDTOByPosition(position);
            holder.itemView.setTag(position);
            // Holders are recycled across rows, so the shared watcher is pointed at the current
            // position and view type on every bind.
            holder.mTextWatcher.setPosition(position);
            holder.mTextWatcher.setViewType(getItemViewType(position));
            // The watcher is detached while setValue fills the field, so loading a value does not
            // fire afterTextChanged and write it straight back to the presenter; it is attached
            // again afterwards.
            holder.mSettingItemEditTextBar.removeTextChangedListener(holder.mTextWatcher);
            holder.mSettingItemEditTextBar.setKey(dataDTO.getDataName());
            holder.mSettingItemEditTextBar.setValue(dataDTO.getDataValue());
            holder.mSettingItemEditTextBar.addTextChangedListener(holder.mTextWatcher);
            // The switch listener is replaced on each bind and reports only the checked state,
            // with no position, to the presenter.
            if (getItemViewType(position) == 16) {
                holder.switchBtn.setChecked(dataDTO.getDataBoolean());
                holder.switchBtn.setOnChangedListener(new BaseUISwitch.OnChangedListener() {
                    @Override
                    public void onChanged(boolean checkState) {
                        mPresenter.getDataFromUI_Index16(checkState);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mPresenter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mPresenter.getViewType(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-zero id from setCustomLayoutId overrides the default layout; 0 means no override.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0)
            targetLayoutId = R.layout.sthlib_app_activity_projective_parameter;
        setContentView(targetLayoutId);
        // The presenter is built after setContentView and before initView and initEvent, which
        // both use it through the adapter and listeners.
        mPresenter = new ProjectiveParameterPresenter(this);
        initView();
        initEvent();
        mPresenter.refreshData();
    }

    private void initView() {
        mConfirmButton = findViewById(R.id.buttonConfirm);
        RecyclerView mRecyclerView = findViewById(R.id.dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null));
        mRecyclerView.addItemDecoration(itemDecoration);
        // By default getCustomAdapter returns null, so mAdapter is used; a subclass that overrides
        // it should return the same instance on both calls.
        if (getCustomAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mRecyclerView.setAdapter(getCustomAdapter());
        }

        mProjectTypeBar = findViewById(R.id.projectiveTypeBar);
        mEllipsoidExpansionTypeBar = findViewById(R.id.ellipsoidExpansionTypeBar);
        // Ellipsoid expansion choices come from a string array resource, while the projection type
        // list is supplied later through setProjectTypeBar.
        mEllipsoidExpansionTypeBar.setListData(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_ellipsoid_expansion_method)));
        mCzechFlatVersionBar = findViewById(R.id.czechFlatVersionBar);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the title bar's own listener overload, since this activity also
        // implements View.OnClickListener.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        // An optional "title" intent extra replaces the layout's title.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }
        mConfirmButton.setOnClickListener(this);
        mProjectTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {

            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItemSelectBar, int position) {
                mPresenter.onTypeLayoutPressed(position);
            }
        });
        mEllipsoidExpansionTypeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItemSelectBar, int position) {
                mPresenter.onEllipsoidExpansionTypePressed(position);
            }
        });
        mCzechFlatVersionBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {

            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItemSelectBar, int position) {
                //只有显示时才处理选择
                if (mPresenter.isShowCzechFlatGridVersionBar())
                    mPresenter.onCzechFlatGridVersionPressed(position);
            }
        });
    }

    public void setEllipsoidExpansionTypeBar(int selectIndex) {
        mEllipsoidExpansionTypeBar.setSelectedIndex(selectIndex);
    }

    /**
     * The list is set before the index so the index refers to the new entries.
     */
    public void setProjectTypeBar(ArrayList<String> ListData, int selectIndex) {
        mProjectTypeBar.setListData(ListData);
        mProjectTypeBar.setSelectedIndex(selectIndex);
    }

    public void setCzechFlatGridVersionBar(int selectIndex) {
        mCzechFlatVersionBar.setSelectedIndex(selectIndex);
    }

    /**
     * Visibility and enabled state are decided separately: the bar can be shown but locked when
     * the presenter reports the alternate projection height algorithm.
     */
    public void refreshProjectHeightUI() {
        mEllipsoidExpansionTypeBar.setVisibility(mPresenter.isShowProjHeightUI() ? View.VISIBLE : View.GONE);
        if (mPresenter.isUseEGStarProjHAlg()) {
            mEllipsoidExpansionTypeBar.setEnabled(false);
        } else {
            mEllipsoidExpansionTypeBar.setEnabled(true);
        }
    }

    public void refreshCzechFlatGridVersionUI() {
        if (mPresenter.isShowCzechFlatGridVersionBar()) {
            mCzechFlatVersionBar.setVisibility(View.VISIBLE);
        } else {
            mCzechFlatVersionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every row, so each visible field reloads its value from the presenter; watchers are
     * detached during that reload.
     */
    public void refreshParameterList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
        //keep empty
    }

    public ProjectiveParameterPresenter getPresenter() {
        return mPresenter;
    }

    //子类可返回自定义adapter，默认为null
    public RecyclerView.Adapter getCustomAdapter() {
        return null;
    }

    //子类可返回自定义DataHolder，默认为null
    public DataHolder getCustomHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * One list row; its widgets come from the fixed row layout, and mTextWatcher is created once
     * here and reused across every bind.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public BaseUISwitch switchBtn;
        public SettingItemEditTextBarPlus mSettingItemEditTextBar;
        public CustomTextWatcher mTextWatcher;

        public DataHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            switchBtn = itemView.findViewById(R.id.switchBar);
            mTextWatcher = new CustomTextWatcher();
            mSettingItemEditTextBar = itemView.findViewById(R.id.editTextBar);
        }
    }

    public class CustomTextWatcher implements TextWatcher {
        /**
         * Both fields are overwritten in onBindViewHolder before the watcher is attached again, so
         * they always match the row the holder currently shows.
         */
        private int mPosition;
        private int viewType;

        public void setPosition(int position) {
            this.mPosition = position;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: a row of type 3 is treated as a length and converted from the current
            // length unit to meters, while type 16 or 4 falls through to the raw text branch.
            if (viewType == 0 || viewType == 1 || viewType == 6
                    || viewType == 8 || viewType == 9 || viewType == 10
                    || viewType == 11 || viewType == 12 || viewType == 13 || viewType == 14 || viewType == 15) {

                // The text is parsed as an angle in the current angle unit setting, and the
                // resulting decimal degrees are stored as a string.
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getDecimalDegreeFromStrDegree(editable.toString(), WidgetSettingManager.getInstance().getAngleUnit())));
            } else if (viewType == 2 || viewType == 3) {

                // Text is turned into a double by ObjectConverter and then converted to meters
                // using the current length unit setting.
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(editable.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
            } else {
                // Remaining types, including 16 and the plain numeric rows, store the text exactly
                // as typed.
                mPresenter.getDataFromUI(mPosition, editable.toString());
            }
        }
    }
}
