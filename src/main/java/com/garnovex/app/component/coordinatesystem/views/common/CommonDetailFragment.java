/*
 * Fragment version of the parameter detail screen, with its own presenter and model types nested
 * inside it. onViewCreated lets the subclass create the presenter, hides the title bar and button
 * row, wires the list and switch, then refreshes the list's visibility from the model. Edits flow
 * from each row's text watcher through the presenter into the model's row list, converted to
 * meters or decimal degrees according to index and row. The model's saveConfig is called on a
 * switch change, on confirm, when the fragment is hidden, from onSave, and after some edits.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.test.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CommonDetailFragment extends BaseFragment implements View.OnClickListener,
        SettingItemSelectDialogBar.OnSelectListener {
    protected CommonDetailPresenter2 mPresenter;
    protected SettingItemSwitchBar mSwitchBar;
    private RecyclerView mDataList;
    private Button mConfirmButton;
    private SettingItemSelectDialogBar mFitTypeBar;
    /**
     * Picks the per-row input rules and, through getType, the type reported to the enable
     * listener: 1 gives FOUR, 2 HEIGHT_FITTING, 3 VERTICAL, 4 CORRECTION, and any other value
     * FOUR.
     */
    protected int index = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's detail layout; its title bar and button row are hidden in
        // initView.
        return inflater.inflate(R.layout.sthlib_app_activity_common_parameter_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initPresenter must set mPresenter before initView, which reads the enabled flag from it,
        // and before the adapter reads any rows.
        initPresenter();

        initView(view);
        initEvent();

        // Unless it is overridden, this shows or hides the list according to the model's enabled
        // flag.
        mPresenter.refreshData();
    }

    public abstract void initPresenter();

    private void initView(@NonNull View view) {
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);
        // switch bar
        mSwitchBar = view.findViewById(R.id.switchBar);
        mSwitchBar.setChecked(mPresenter.getEnabled());

        // data list
        mDataList = view.findViewById(R.id.dataList);
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_app_shape_list_divider, null));
        mDataList.addItemDecoration(itemDecoration);

        mDataList.setAdapter(mAdapter);

        // confirm button
        mConfirmButton = view.findViewById(R.id.buttonConfirm);
        mFitTypeBar = view.findViewById(R.id.fitTypeBar);
        mFitTypeBar.setVisibility(View.GONE);

    }

    private void initEvent() {
        mSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar switchBar, boolean checked) {
                // The model takes the new flag first, so the save that follows stores it, and the
                // enable listener is told last, with the type from getType.
                mPresenter.onSwitchChanged(checked);
                mPresenter.onConfirmButtonPressed();
                notifyOnEnableChanged(checked, getType());
            }
        });

        mConfirmButton.setOnClickListener(this);
        mFitTypeBar.setOnSelectListener(this);

    }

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
                // The watcher is detached while the data type changes, so a text change caused by
                // the switch is not reported. update() then attaches a fresh watcher. Every row
                // other than the angle row is set to the normal type.
                if (position != 2) {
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
                // every row. A row that matches no rule keeps the type and watcher its recycled
                // holder already had.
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
            // Runs after any update so the position lands on the watcher now attached, and before
            // setValue so a text change raised by setValue is stored at this row.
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
     * Starts from FOUR so that any index outside 1 to 4, including the default -1, reports FOUR.
     */
    private CoordinateSystemUIManager.Type getType() {
        CoordinateSystemUIManager.Type type = CoordinateSystemUIManager.Type.FOUR;
        switch (index) {
            case 1:
                type = CoordinateSystemUIManager.Type.FOUR;
                break;
            case 2:
                type = CoordinateSystemUIManager.Type.HEIGHT_FITTING;
                break;
            case 3:
                type = CoordinateSystemUIManager.Type.VERTICAL;
                break;
            case 4:
                type = CoordinateSystemUIManager.Type.CORRECTION;
                break;
            default:
                break;
        }
        return type;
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
        if (v.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectBar, int position) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the fragment saves the current model; showing it again does not save.
        if (hidden) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void onSave() {
        // Calls mPresenter directly, so initPresenter must already have run.
        mPresenter.onConfirmButtonPressed();

    }

    // true unless the current orientation is portrait
    public static boolean isCurOriLand(Context context) {
        // Starts as true, so a square or undefined orientation, a failed lookup or a null context
        // all return true.
        boolean isLand = true;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLand = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLand;
    }


    class DataHolder extends RecyclerView.ViewHolder {
        public SettingItemEditTextBarPlus mEditTextBar;

        public CustomTextWatcher mTextWatcher;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            mEditTextBar = itemView.findViewById(R.id.editTextBar);
            mTextWatcher = new CustomTextWatcher();
            mEditTextBar.addTextChangedListener(mTextWatcher);
            // Keeps the keyboard from switching to the full-screen extracted editor, for example
            // in landscape.
            mEditTextBar.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }

        /**
         * Replaces mTextWatcher with a new attached watcher so that the next setPosition reaches
         * it; the caller removes the old one first.
         */
        public void update() {
            if (mEditTextBar != null) {
                mTextWatcher = new CustomTextWatcher();
                mEditTextBar.addTextChangedListener(mTextWatcher);
            }
        }

    }

    private class CustomTextWatcher implements TextWatcher {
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
            // The angle row of index 1 is converted through the current angle unit to decimal
            // degrees and then goes on to the save at the end.
            if (index == 1 && mPosition == 2) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getDecimalDegreeFromStrDegree(s.toString(), WidgetSettingManager.getInstance().getAngleUnit())));

            } else if (index == 1 && (mPosition == 0 || mPosition == 1 || mPosition == 4 || mPosition == 5)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
                // The return skips the save at the end, so length edits update the model but are
                // saved only by a later save; with index 4, for example, no edit saves right away.
                return;
            } else if (index == 2 && (mPosition == 6 || mPosition == 7)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
                return;
            } else if (index == 3 && (mPosition == 3 || mPosition == 4)) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
                return;
            } else if (index == 4) {
                mPresenter.getDataFromUI(mPosition, String.valueOf(UnitConversion.getMeterFromOtherUnit(ObjectConverter.toDouble(s.toString()), WidgetSettingManager.getInstance().getLengthUnit())));
                return;
            } else {
                // Every other row, and all rows at index -1, is stored as typed and then saved.
                mPresenter.getDataFromUI(mPosition, s.toString());
            }

            mPresenter.onConfirmButtonPressed();

        }
    }

    /**
     * Links the fragment and a model: it reads the enabled flag and the rows from mModel and sets
     * the list's visibility on the fragment. It is a non-static inner class, so each instance also
     * holds the enclosing fragment.
     */
    public abstract class CommonDetailPresenter2 {
        protected WeakReference<CommonDetailFragment> mContext;
        protected CommonDetailModel2 mModel;

        public CommonDetailPresenter2(CommonDetailFragment context) {
            mContext = new WeakReference<>(context);

            // initModel runs inside this constructor, before any field initializers of the
            // subclass, and must set mModel because every other method here reads it.
            initModel();
        }

        protected abstract void initModel();

        public void refreshData() {
            mContext.get().setDataList(mModel.isEnabled());
        }

        public boolean getEnabled() {
            return mModel.isEnabled();
        }

        /**
         * The model changes before the list does, so the list's visibility matches the stored
         * flag.
         */
        public void onSwitchChanged(boolean enabled) {
            mModel.setEnabled(enabled);
            mContext.get().setDataList(enabled);
        }

        public void onConfirmButtonPressed() {
            mModel.saveConfig();
        }

        public int getDataCount() {
            return mModel.getDataDTOList().size();
        }

        /**
         * The index must be within the model's list, and the DTO is returned as stored, so
         * changing it changes the model's row.
         */
        public DataDTO getDataDTOByIndex(int index) {
            return mModel.getDataDTOList().get(index);
        }

        public void getDataFromUI(int position, String value) {
            // Only the value of an existing row is overwritten, with the string the watcher has
            // already converted.
            mModel.getDataDTOList().get(position).setDataValue(value);
        }
    }

    /**
     * Holds the row list and the enabled flag for one screen, while subclasses load the raw data,
     * build the rows and implement saveConfig.
     */
    public static abstract class CommonDetailModel2 {
        protected List<DataDTO> mDataDTOList = new ArrayList<>();  // view data
        protected boolean mEnabled;  // switch

        protected WeakReference<CommonDetailFragment> mContext;

        public CommonDetailModel2(WeakReference<CommonDetailFragment> context) {
            mContext = context;

            // getData runs before initDataDTOList so the rows can be built from loaded data. Both
            // run after this class's field initializers, so mDataDTOList already exists, but
            // before any subclass field initializers.
            getData();
            initDataDTOList();
        }

        // get model data
        protected abstract void getData();

        protected abstract void getDataFromUI();

        protected abstract void initDataDTOList();  // init dataDtoList

        /**
         * Returns the live list, which the presenter reads and edits in place.
         */
        public List<DataDTO> getDataDTOList() {
            return mDataDTOList;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }

        protected abstract void setRawDataValue(double dataValue, int position);

        protected abstract double getRawDataValue(int position);

        public abstract void saveConfig();
    }

}
