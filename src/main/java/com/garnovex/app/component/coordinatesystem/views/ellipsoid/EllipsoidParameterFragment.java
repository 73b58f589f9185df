/*
 * Embeds the same ellipsoid editor as a fragment, with nested model and presenter classes that
 * mirror the activity's but bind to this fragment. The title bar and button row are hidden, so
 * edits are committed from onSave, from onHiddenChanged when hidden, and from onDestroy, each
 * calling the presenter's onConfirmPressed. That method writes name, axis and flattening into the
 * coordinate system held by CoordinateSystemManager without closing anything. onViewCreated must
 * find the views before refreshData fills them.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.common.BaseFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EllipsoidParameterFragment extends BaseFragment implements View.OnClickListener {
    private EllipsoidParameterPresenter2 mPresenter;


    private SettingItemEditTextBar mAxisTV;
    private SettingItemEditTextBar mFlatteringTV;
    private SettingItemSelectDialogBar mNameBar;
    private Button mConfirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity layout; its activity-only parts are hidden in initView.
        return inflater.inflate(R.layout.sthlib_app_activity_ellipsoid_parameter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new EllipsoidParameterPresenter2(this);
        initView(view);
        initEvent();

        mPresenter.refreshData();
    }


    private void initView(View view) {
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        // The host saves through onSave and through hiding or destroying the fragment, so the
        // confirm row and title bar are not shown.
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);

        mAxisTV = (SettingItemEditTextBar) view.findViewById(R.id.tvEllipsoidAxis);
        mFlatteringTV = (SettingItemEditTextBar) view.findViewById(R.id.tvEllipsoidFlattering);
        mConfirmButton = (Button) view.findViewById(R.id.buttonConfirm);
        mNameBar = (SettingItemSelectDialogBar) view.findViewById(R.id.nameBar);
        // Locked until refreshData sees "User Define" selected.
        setEditEnable(false);
    }

    private void initEvent() {
        mConfirmButton.setOnClickListener(this);
        mNameBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar barView, int position) {
                mPresenter.onNameBarPressed(position);
            }
        });
    }

    public void setNameBar(ArrayList<String> array, int position) {
        if (array != null)
            mNameBar.setListData(array);
        // An in-range position selects that entry; otherwise, for example with -1 when no list
        // name matched, the current ellipsoid name is shown as text.
        if (position >= 0 && position <= array.size() - 1)
            mNameBar.setSelectedIndex(position);
        else
            mNameBar.setValue(mPresenter.getEllipsoidName());

    }

    public void setAxis(String value) {
        mAxisTV.setValue(value);
    }

    public void setFlattering(String value) {
        mFlatteringTV.setValue(value);
    }

    public String getAxis() {
        return mAxisTV.getValue();
    }

    public String getFlattering() {
        return mFlatteringTV.getValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonConfirm) {
            mPresenter.onConfirmPressed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment commits the current field values.
        if (hidden){
            mPresenter.onConfirmPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves again when destroyed, covering the case where the fragment was never hidden;
        // repeating the save rewrites the same three values.
        mPresenter.onConfirmPressed();
    }

    public void setEditEnable(boolean enable) {
        mAxisTV.setEnabled(enable);
        mAxisTV.setFocusableInTouchMode(enable);
        mAxisTV.setFocusable(enable);
        mFlatteringTV.setEnabled(enable);
        mFlatteringTV.setFocusableInTouchMode(enable);
        mFlatteringTV.setFocusable(enable);
    }

    @Override
    public void onSave() {
        mPresenter.onConfirmPressed();
    }

    /**
     * Holds the ellipsoid being edited: mData starts as the live ellipsoid of the coordinate
     * system from CoordinateSystemManager and becomes an entry of the shared list once a name is
     * picked.
     */
    public static class EllipsoidParameterModel2 {
        private WeakReference<EllipsoidParameterFragment> mContext;
        private CoordinateReferenceSystem.Ellipsoid mData;
        private List<CoordinateReferenceSystem.Ellipsoid> mEllipsoidList;
        private ArrayList<String> mEllipsoidArray;
        /**
         * Index of the list entry matching mData, or -1 when none matches.
         */
        private int mSelected = -1;

        public EllipsoidParameterModel2(WeakReference<EllipsoidParameterFragment> context) {
            mContext = context;
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid();
            mEllipsoidList = CoordinateSystemUIManager.getInstance().getEllipsoidList();
            mEllipsoidArray = new ArrayList<>();
            for (int i = 0; i < mEllipsoidList.size(); i++) {
                mEllipsoidArray.add(mEllipsoidList.get(i).getName());
                // Names match ignoring spaces and case, so "Abc 1" matches "abc1"; if several
                // entries match, the last one wins.
                if (mEllipsoidList.get(i).getName().replace(" ", "").equalsIgnoreCase(mData.getName().replace(" ", "")))
                    mSelected = i;
            }
        }

        public CoordinateReferenceSystem.Ellipsoid getData() {
            return mData;
        }

        public int getSelected() {
            return mSelected;
        }

        public void setSelected(int selected) {
            mSelected = selected;
            // The index must be valid for mEllipsoidList; mData then refers to the list's own
            // object, so later edits change that entry.
            mData = mEllipsoidList.get(mSelected);
        }

        public ArrayList<String> getEllipsoidNameArray() {
            return mEllipsoidArray;
        }

        /**
         * Copies name, A and F into the manager's ellipsoid in place rather than replacing the
         * object.
         */
        public void saveConfig() {
            CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setName(mData.getName());
            CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setA(mData.getA());
            CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getEllipsoid().setF(mData.getF());
        }
    }

    public static class EllipsoidParameterPresenter2 {
        private WeakReference<EllipsoidParameterFragment> mContext;
        private EllipsoidParameterModel2 mModel;

        public EllipsoidParameterPresenter2(EllipsoidParameterFragment activity) {
            mContext = new WeakReference<>(activity);
            mModel = new EllipsoidParameterModel2(mContext);
        }

        public void refreshData() {
            CoordinateReferenceSystem.Ellipsoid data = mModel.getData();
            // The axis is shown with String.valueOf, so 6378137.0 appears as "6378137.0"; the
            // flattening goes through UnitConversion.GetValueString with the argument 9.
            mContext.get().setAxis(String.valueOf(data.getA()));
            mContext.get().setFlattering(UnitConversion.GetValueString(data.getF(), 9));

            mContext.get().setNameBar(mModel.getEllipsoidNameArray(), mModel.getSelected());
            // Editing is enabled only for an entry named exactly "User Define"; an index of 0 or
            // -1 skips the call, keeping the previous enable state.
            if (mModel.getSelected() > 0)
                mContext.get().setEditEnable(mModel.getEllipsoidNameArray().get(mModel.getSelected()).equals("User Define"));
        }

        public void onConfirmPressed() {
            CoordinateReferenceSystem.Ellipsoid data = mModel.getData();

            // Only "User Define" takes typed values. A parse failure, such as empty or "abc" text,
            // is logged and the save still runs with the old values, though A stays updated if
            // only F failed.
            if (data.getName().equals("User Define")) {
                try {
                    data.setA(Double.parseDouble(mContext.get().getAxis()));
                    data.setF(Double.parseDouble(mContext.get().getFlattering()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mModel.saveConfig();
        }

        public void onNameBarPressed(int position) {
            // Switches mData to the chosen list entry, then redraws all fields from it.
            mModel.setSelected(position);
            refreshData();
        }

        public String getEllipsoidName() {
            return mModel.getData().getName();
        }

        public void onBackPressed() {
        }
    }
}
