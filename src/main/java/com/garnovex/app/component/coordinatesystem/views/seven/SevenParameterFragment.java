/*
 * Embeds the seven-parameter form in a host screen as a fragment, with its presenter and model
 * declared as inner classes. It reuses the activity's layout but hides the title bar and the
 * linearBtn group. It saves on more occasions than the activity: when the switch is toggled, when
 * the fragment becomes hidden and when onSave is called. The presenter moves values between the
 * ten text fields and the model. The model writes them to the SevenParam object fetched from
 * CoordinateSystemManager and sets the enabled flag on the UI manager's seven-parameter entry, and
 * nothing here closes the host.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.BaseFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SevenParameterFragment extends BaseFragment implements View.OnClickListener {
    private SevenParameterPresenter2 mPresenter;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_app_activity_seven_parameter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before initView because initView reads the stored enabled flag through it;
        // refreshData then fills the widgets bound there.
        mPresenter = new SevenParameterPresenter2(this);
        initView(view);
        initEvent();
        mPresenter.refreshData();
    }

    private void initView(View view) {
        // The layout is shared with the activity; here its title bar and the linearBtn group are
        // hidden.
        View titleBar = view.findViewById(R.id.titleBar);
        titleBar.setVisibility(View.GONE);

        View linearBtn = view.findViewById(R.id.linearBtn);
        linearBtn.setVisibility(View.GONE);

        mScrollView = (View) view.findViewById(R.id.scrollView);
        mModelBar = (SettingItemSelectDialogBar) view.findViewById(R.id.modelBar);
        mExtraInputLayout = (LinearLayout) view.findViewById(R.id.layoutExtraInput);
        mSwitch = (SettingItemSwitchBar) view.findViewById(R.id.itemSwitch);
        mSwitch.setChecked(mPresenter.getEnabled());
        mConfirmButton = (Button) view.findViewById(R.id.buttonConfirm);
        mDX = (SettingItemEditTextBar) view.findViewById(R.id.etX);
        mDY = (SettingItemEditTextBar) view.findViewById(R.id.etY);
        mDZ = (SettingItemEditTextBar) view.findViewById(R.id.etZ);
        mRX = (SettingItemEditTextBar) view.findViewById(R.id.etAlpha);
        mRY = (SettingItemEditTextBar) view.findViewById(R.id.etBeta);
        mRZ = (SettingItemEditTextBar) view.findViewById(R.id.etGama);
        mK = (SettingItemEditTextBar) view.findViewById(R.id.etPPM);
        mX0 = (SettingItemEditTextBar) view.findViewById(R.id.etX0);
        mY0 = (SettingItemEditTextBar) view.findViewById(R.id.etY0);
        mZ0 = (SettingItemEditTextBar) view.findViewById(R.id.etZ0);

        // IME_FLAG_NO_EXTRACT_UI stops the soft keyboard from switching to a full-screen extracted
        // editor, so the form stays visible while the user types.
        mDX.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mDY.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mDZ.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mRX.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mRY.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mRZ.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mK.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mX0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mY0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mZ0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    private void initEvent() {
        mSwitch.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar settingItem, boolean isChecked) {
                mPresenter.onSwitchChanged(isChecked);
                mPresenter.onConfirmPressed();
                notifyOnEnableChanged(isChecked, CoordinateSystemUIManager.Type.SEVEN);
            }
        });
        mConfirmButton.setOnClickListener(this);
        mModelBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar settingItem, int postion) {
                mPresenter.onModelNamePressed(postion);
            }
        });
    }

    /**
     * INVISIBLE keeps the form's space while it is disabled, unlike the GONE used for the extra
     * group.
     */
    public void setScrollView(boolean active) {
        mScrollView.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * selected is the stored type, used as a position in the list.
     */
    public void setModelName(ArrayList<String> items, int selected) {
        mModelBar.setListData(items);
        mModelBar.setSelectedIndex(selected);
    }

    public void setExtraInputLayout(boolean visible) {
        mExtraInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter passes the values as preformatted text, in the order that getDataFromUI
     * returns them.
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
     * The presenter depends on this fixed order: 0 to 2 are the shifts, 3 to 5 the rotations, 6
     * the scale k, and 7 to 9 the x0, y0 and z0 values.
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming hidden saves the current edits; becoming visible again does nothing, so the
        // form keeps whatever was typed.
        if (hidden) {
            mPresenter.onConfirmPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmPressed();
        }
    }

    @Override
    public void onSave() {
        mPresenter.onConfirmPressed();
    }

    /**
     * Sits between this fragment and SevenParameterModel2 and holds the fragment through a weak
     * reference. Each call goes through mContext.get(), so the views must be bound before any
     * method other than the constructor and getEnabled is used.
     */
    public class SevenParameterPresenter2 {
        private WeakReference<SevenParameterFragment> mContext;
        private SevenParameterModel2 mModel;

        public SevenParameterPresenter2(SevenParameterFragment fragment) {
            mContext = new WeakReference<>(fragment);
            // The model reads a string array through the fragment's resources, so the fragment
            // must already be attached.
            mModel = new SevenParameterModel2(mContext);
        }

        public void refreshData() {
            mContext.get().setScrollView(mModel.getEnabled());
            mContext.get().setModelName(mModel.getModelNameArray(), mModel.getType());
            // The extra input group belongs only to the BURSA_10 type.
            mContext.get().setExtraInputLayout(mModel.getType() == CoordinateReferenceSystem.BURSA_10);
            setDataToUI();
        }

        private void setDataToUI() {
            double[] tmp = mModel.getParameterData();
            String[] textData = new String[tmp.length];
            for (int i = 0; i < tmp.length; i++) {
                // Magnitudes below 1e-25 are shown as plain "0"; any other value is formatted by
                // UnitConversion.GetsubZeroValue. For example, 0.0 or 1e-30 becomes "0".
                textData[i] = (Math.abs(tmp[i]) < 1e-25) ? "0" : UnitConversion.GetsubZeroValue(tmp[i]);
            }
            // Indices follow the order of getParameterData, so ten entries are assumed.
            mContext.get().setDataToUI(
                    textData[0], textData[1], textData[2],
                    textData[3], textData[4], textData[5],
                    textData[6],
                    textData[7], textData[8], textData[9]
                    );
        }
        private void getDataFromUI() {
            String[] textData = mContext.get().getDataFromUI();
            double[] tmp = new double[textData.length];
            for (int i = 0; i < textData.length; i++) {
                // Blank fields take neutral defaults: 0 for every entry except index 6, the scale
                // k, which becomes 1. For example, an empty k field stores 1.0 and an empty dx
                // stores 0.0.
                if (textData[i].isEmpty() == true) {
                    if (i == 6) {
                        tmp[i] = 1f;
                    } else {
                        tmp[i] = 0f;
                    }
                } else {
                    // Text that fails to parse leaves value at 0, so "abc" is stored as 0.0
                    // without any message.
                    double value = 0;
                    try {
                        value = Double.parseDouble(textData[i]);
                    }
                    catch (Exception e) {
                    }
                    tmp[i] = value;
                }
            }
            // Only the model's fields change here; saveConfig must follow for anything to be
            // stored.
            mModel.setParameterData(
                    tmp[0], tmp[1], tmp[2],
                    tmp[3], tmp[4], tmp[5],
                    tmp[6],
                    tmp[7], tmp[8], tmp[9]
                    );
        }

        /**
         * Updates the model and the form's visibility but does not save; the fragment's switch
         * listener calls onConfirmPressed right after this.
         */
        public void onSwitchChanged(boolean enable) {
            mModel.setEnabled(enable);
            mContext.get().setScrollView(enable);
        }

        public boolean getEnabled() {
            return mModel.getEnabled();
        }

        /**
         * Reads the form first so that saveConfig stores what is currently typed, not the values
         * loaded at construction.
         */
        public void onConfirmPressed() {
            getDataFromUI();
            mModel.saveConfig();
        }

        /**
         * index is the list position chosen in the dialog and is stored directly as the type code.
         */
        public void onModelNamePressed(int index) {
            mModel.setType(index);
            mContext.get().setExtraInputLayout(mModel.getType() == CoordinateReferenceSystem.BURSA_10);
        }
    }

    /**
     * Holds editable fields for the ten parameters, the type and the enabled flag. They are loaded
     * from the SevenParam object at construction and written back only by saveConfig.
     */
    public class SevenParameterModel2 {
        private WeakReference<SevenParameterFragment> mContext;
        private CoordinateReferenceSystem.SevenParam mData;
        private int mType = 0;
        private boolean mEnalbed = false;
        private ArrayList<String> mModelArray;
        private double mDX, mDY, mDZ;
        private double mRX, mRY, mRZ;
        private double mK;
        private double mX0, mY0, mZ0;

        public SevenParameterModel2(WeakReference<SevenParameterFragment> mContext) {
            this.mContext = mContext;
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getSevenParam();
            mType = mData.getType();
            mEnalbed = mData.isValid();
            // The model names come from a string array resource; their positions are the type
            // codes used by getModelName and the dialog.
            String[] array = mContext.get().getResources().getStringArray(R.array.sthlib_app_seven_parameter_model);
            mModelArray = new ArrayList<String>(Arrays.asList(array));
            initParameterData();
        }

        private void initParameterData() {
            mDX = mData.getDx();
            mDY = mData.getDy();
            mDZ = mData.getDz();
            mRX = mData.getRx();
            mRY = mData.getRy();
            mRZ = mData.getRz();
            mK = mData.getK();
            mX0 = mData.getX0();
            mY0 = mData.getY0();
            mZ0 = mData.getZ0();
        }

        public String getModelName() {
            // mType must be a valid index into the names array, or get throws
            // IndexOutOfBoundsException.
            return mModelArray.get(mType);
        }

        public int getType() {
            return mType;
        }

        public void setType(int type) {
            mType = type;
        }

        public boolean getEnabled() {
            return mEnalbed;
        }

        public void setEnabled(boolean enable) {
            mEnalbed = enable;
        }

        public ArrayList<String> getModelNameArray() {
            return mModelArray;
        }

        public void setParameterData(double dx, double dy, double dz, double rx, double ry, double rz, double k, double x0, double y0, double z0) {
            mDX = dx;
            mDY = dy;
            mDZ = dz;
            mRX = rx;
            mRY = ry;
            mRZ = rz;
            mK = k;
            mX0 = x0;
            mY0 = y0;
            mZ0 = z0;
        }

        /**
         * Uses the same order as setParameterData and the fragment's text fields, because the
         * presenter maps entries by index.
         */
        public double[] getParameterData() {
            return new double[]{
                    mDX, mDY, mDZ,
                    mRX, mRY, mRZ,
                    mK,
                    mX0, mY0, mZ0,
            };
        }

        /**
         * Writes every field and the enabled flag through the SevenParam setters, then mirrors the
         * flag on the UI manager's seven-parameter entry.
         */
        public void saveConfig() {
            mData.setType(mType);
            mData.setDx(mDX);
            mData.setDy(mDY);
            mData.setDz(mDZ);
            mData.setRx(mRX);
            mData.setRy(mRY);
            mData.setRz(mRZ);
            mData.setK(mK);
            mData.setX0(mX0);
            mData.setY0(mY0);
            mData.setZ0(mZ0);
            mData.setValid(mEnalbed);
            CoordinateSystemUIManager.getInstance().getSevenParameter().setEnabled(mEnalbed);
        }
    }
}
