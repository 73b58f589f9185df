/*
 * Activity base for screens that edit a list of named parameter values behind an enable switch.
 * onCreate picks the layout, lets the subclass create the presenter, wires the views and
 * listeners, then asks the presenter to refresh. The switch, the confirm button and each row's
 * text watcher pass input to the presenter, and the adapter reads row names, values and the row
 * count back from it. The protected index decides which rows are edited as angles or lengths, and
 * typed angles and lengths are converted before they reach the presenter.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.ArrayList;

public abstract class CommonDetailActivity extends CSStyledBaseActivity implements View.OnClickListener, SettingItemSelectDialogBar.OnSelectListener, CustomTitleBar.OnClickListener {
    protected CommonDetailPresenter mPresenter;
    protected SettingItemSwitchBar mSwitchBar;
    private RecyclerView mDataList;
    private Button mConfirmButton;
    private SettingItemSelectDialogBar mFitTypeBar;
    /**
     * Selects the per-row input rules used in binding and in the text watcher. At the default of
     * -1 no row changes its data type and every row is passed on as typed; values 1 to 4 each have
     * their own rows.
     */
    protected int index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero from setCustomLayoutId falls back to the shared parameter detail layout.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_common_parameter_detail;
        }
        setContentView(targetLayoutId);

        // initPresenter must assign mPresenter here, before initView, because initView reads the
        // enabled flag from it and the adapter reads the row count from it.
        initPresenter();

        initView();
        initEvent();

        // Runs last, once the views and listeners are in place.
        mPresenter.refreshData();
    }

    public abstract void initPresenter();

    private void initView() {
        // switch bar
        mSwitchBar = (SettingItemSwitchBar) findViewById(R.id.switchBar);
        mSwitchBar.setChecked(mPresenter.getEnabled());

        // data list
        mDataList = (RecyclerView) findViewById(R.id.dataList);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_app_shape_list_divider, null));
        mDataList.addItemDecoration(itemDecoration);
        // The built-in adapter is used unless getCustomAdapter is overridden to return another
        // one.
        if (getCustomAdapter() == null) {
            mDataList.setAdapter(mAdapter);
        } else {
            mDataList.setAdapter(getCustomAdapter());
        }
        // confirm button
        mConfirmButton = (Button) findViewById(R.id.buttonConfirm);
        mFitTypeBar = findViewById(R.id.fitTypeBar);
        // The fit type selector stays hidden until setFitTypeLayout(true) is called.
        mFitTypeBar.setVisibility(View.GONE);

    }

    private void initEvent() {
        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        // The cast makes the call take the title bar's own listener type rather than
        // View.OnClickListener, which this class also implements.
        customTitleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        // An optional "title" intent extra replaces the title bar's text; without it the layout's
        // title stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            customTitleBar.setTitle(title);
        }

        mSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar switchBar, boolean checked) {
                mPresenter.onSwitchChanged(checked);
            }
        });

        mConfirmButton.setOnClickListener(this);
        mFitTypeBar.setOnSelectListener(this);

    }

    /**
     * Rows come from the presenter by position, and each holder shows the row's name as its key
     * and its stored value.
     */
    private RecyclerView.Adapter<DataHolder> mAdapter = new RecyclerView.Adapter<DataHolder>() {
        @NonNull
        @Override
        public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            View view = layoutInflater.inflate(R.layout.sthlib_app_layout_common_parameter_detail_list_item, parent, false);

            return new DataHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull DataHolder holder, int position) {
            DataDTO dataDTO = mPresenter.getDataDTOByIndex(position);
            holder.mEditTextBar.setKey(dataDTO.getDataName());
            //四参数
            if (index == 1) {
                // With index 1, rows 0, 1, 4 and 5 are set to the normal type and row 2 to the
                // angle type. Each change first detaches the current watcher so that the type
                // switch is not reported as typed input, and update then attaches a fresh watcher.
                if (position == 0 || position == 1 || position == 4 || position == 5) {
                    holder.mEditTextBar.removeTextChangedListener(holder.mTextWatcher);
                    holder.mEditTextBar.setTextDataType(TextDataType.Normal);
                    holder.update();
                }
                if (position == 2) {
                    holder.mEditTextBar.removeTextChangedListener(holder.mTextWatcher);
                    holder.mEditTextBar.setTextDataType(TextDataType.Angle);
                    holder.update();
                }
            }
            //高程拟合
            if (index == 2) {
                // Index 2 resets rows 6 and 7, index 3 resets rows 3 and 4, and index 4 resets
                // every row. A row that matches no rule keeps whatever type and watcher its
                // recycled holder already had.
                if (position == 6 || position == 7) {
                    holder.mEditTextBar.removeTextChangedListener(holder.mTextWatcher);
                    holder.mEditTextBar.setTextDataType(TextDataType.Normal);
                    holder.update();
                }
            }
            //垂直偏差
            if (index == 3) {
                if (position == 3 || position == 4) {
                    holder.mEditTextBar.removeTextChangedListener(holder.mTextWatcher);
                    holder.mEditTextBar.setTextDataType(TextDataType.Normal);
                    holder.update();
                }
            }
            //直接改正
            if (index == 4) {
                holder.mEditTextBar.removeTextChangedListener(holder.mTextWatcher);
                holder.mEditTextBar.setTextDataType(TextDataType.Normal);
                holder.update();
            }

            // Placed after any update so the position reaches the watcher just attached, and
            // before setValue so a text change raised by setValue is stored at this row's
            // position.
            holder.mTextWatcher.setPosition(position);

            holder.mEditTextBar.setValue(dataDTO.getDataValue());

            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getDataCount();
        }
    };

    /**
     * Returns null here, which keeps the built-in adapter; an override that returns an adapter
     * replaces it in initView.
     */
    public RecyclerView.Adapter getCustomAdapter() {
        return null;
    }

    public void setFitTypeLayout(boolean isVisible) {
        mFitTypeBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Here index is the entry to select in the fit type list, not the index field that this
     * parameter hides.
     */
    public void setFitTypeName(ArrayList<String> fitTypeString, int index) {
        mFitTypeBar.setListData(fitTypeString);
        mFitTypeBar.setSelectedIndex(index);
    }


    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout while it is disabled.
     */
    public void setDataList(boolean isEnabled) {
        mDataList.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled, and clicks on any other view given this listener are
        // ignored.
        if (v.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void onBack() {
        this.finish();
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectBar, int position) {

    }


    /**
     * Each holder owns one edit bar and the watcher last attached to it, which binding removes
     * before it changes the data type.
     */
    class DataHolder extends RecyclerView.ViewHolder {
        public SettingItemEditTextBarPlus mEditTextBar;

        public CustomTextWatcher mTextWatcher;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            mEditTextBar = itemView.findViewById(R.id.editTextBar);
            mTextWatcher = new CustomTextWatcher();
            mEditTextBar.addTextChangedListener(mTextWatcher);
        }

        /**
         * Attaches a new watcher instead of reattaching the old one, so the position set next goes
         * to the new watcher; the caller removes the old one first.
         */
        public void update() {
            if (mEditTextBar != null) {
                mTextWatcher = new CustomTextWatcher();
                mEditTextBar.addTextChangedListener(mTextWatcher);
            }
        }

    }

    /**
     * Hands each finished edit to the presenter for its row, converting the text according to
     * index and row position.
     */
    private class CustomTextWatcher implements TextWatcher {
        /**
         * The row position set during binding; it is 0 until setPosition runs.
         */
        private int mPosition;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void setPosition(int position) {
            mPosition = position;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The angle row of index 1 is parsed in the current angle unit and stored as the
            // string of its decimal degree value.
            if (index == 1 && mPosition == 2) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getDecimalDegreeFromStrDegree(s.toString(), WidgetSettingManager.getInstance().getAngleUnit())));

            } else if (index == 1 && (mPosition == 0 || mPosition == 1 || mPosition == 4 || mPosition == 5)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));

            } else if (index == 2 && (mPosition == 6 || mPosition == 7)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
            } else if (index == 3 && (mPosition == 3 || mPosition == 4)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
            } else if (index == 4) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
            } else {
                // Every other row, and all rows while index is -1, is stored exactly as typed.
                mPresenter.getDataFromUI(mPosition, s.toString());
            }
        }
    }

}
