/*
 * Embeds the same elevation settings layout as a fragment inside a larger coordinate-system
 * screen, with inner model and presenter classes that mirror the activity versions. The fragment
 * hides the layout's title bar and button row. Instead of waiting for a confirm tap, it writes the
 * model back on every switch toggle, whenever the fragment is hidden, and when the host calls
 * onSave. The presenter holds the fragment weakly, and the model reads the current Geoid when it
 * is built. saveConfig copies edits back into that Geoid and into the UI manager's elevation flag.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.common.BaseFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ElevationParameterFragment extends BaseFragment implements View.OnClickListener {

    private ScrollView mScrollView;
    private SettingItemSwitchBar mSwitchBar;
    private SettingItemSelectDialogBar mModeBar;
    private SettingItemSelectDialogBar mPathBar;
    private Button mConfirmButton;

    private ElevationParameterPresenter2 mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's layout; the parts that only make sense on a standalone screen are
        // hidden in initView.
        return inflater.inflate(R.layout.sthlib_app_activity_elevation_parameter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built in onViewCreated before initView, since initView reads the enabled flag through
        // it; refreshData then fills the views bound there.
        mPresenter = new ElevationParameterPresenter2(this);
        initView(view);
        initEvent();
        mPresenter.refreshData();
    }

    private void initView(View view) {
        // The host supplies its own title and save controls, so the layout's title bar and button
        // row are removed and take no space.
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);
        mSwitchBar = view.findViewById(R.id.switchBar);
        mSwitchBar.setChecked(mPresenter.isEnabled());
        mScrollView = view.findViewById(R.id.scrollView);
        mModeBar = view.findViewById(R.id.modeBar);
        mPathBar = view.findViewById(R.id.pathBar);
        mConfirmButton = view.findViewById(R.id.buttonConfirm);
    }

    private void initEvent() {
        mSwitchBar.setOnCheckedListener(new SettingItemSwitchBar.OnCheckedListener() {
            @Override
            public void OnChecked(SettingItemSwitchBar view, boolean checked) {
                // Toggling saves at once, after the model and visibility are updated, and then
                // tells the host that the elevation section's enabled state changed, so no
                // separate save step is needed for the switch.
                mPresenter.onSwitchChanged(checked);
                mPresenter.onConfirmButtonPressed();
                notifyOnEnableChanged(checked, CoordinateSystemUIManager.Type.ELEVATION);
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pathBar) {
            mPresenter.onPathPressed();
        } else if (id == R.id.buttonConfirm) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Leaving the fragment (hidden == true) commits pending mode and path edits; becoming
        // visible again does nothing, so the views keep what they last showed.
        super.onHiddenChanged(hidden);
        if (hidden) {
            mPresenter.onConfirmButtonPressed();
        }
    }

    @Override
    public void onSave() {
        // Called by the host's save action; it only writes the model back.
        mPresenter.onConfirmButtonPressed();
    }


    //model
    public class ElevationParameterModel2 {
        /**
         * Weak handle to the fragment, used only in the constructor to load the method names from
         * resources.
         */
        private WeakReference<ElevationParameterFragment> mContext;
        /**
         * The live Geoid from the coordinate system manager; the fields below are working copies
         * that reach it only through saveConfig.
         */
        private CoordinateReferenceSystem.Geoid mData;
        private ArrayList<String> mMethodNameArray;
        private int mMethod;
        private String mPath = "";
        private String mName = "";
        private boolean mEnabled = false;

        public ElevationParameterModel2(WeakReference<ElevationParameterFragment> context) {
            mContext = context;
            // Snapshots the current geoid settings, so later changes made to that Geoid elsewhere
            // are not seen by this model.
            mData = CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getGeoid();
            mMethod = mData.getMethod();
            mEnabled = mData.isValid();
            mPath = mData.getPath();
            mName = mData.getName();
            String[] stringArray = mContext.get().getResources().getStringArray(R.array.sthlib_app_elevation_parameter_method);
            mMethodNameArray = new ArrayList<>(Arrays.asList(stringArray));
        }

        public ArrayList<String> getMethodArray() {
            return mMethodNameArray;
        }

        public String getCurrentMethodName() {
            // mMethod indexes the resource list directly, so a stored method outside 0..size-1
            // makes this throw IndexOutOfBoundsException.
            return mMethodNameArray.get(mMethod);
        }

        public int getMethod() {
            return mMethod;
        }

        public void setMethod(int method) {
            mMethod = method;
        }

        public String getPath() {
            return mPath;
        }

        public void setPath(String path) {
            this.mPath = path;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }

        public void saveConfig() {
            mData.setMethod(mMethod);
            mData.setName(mName);
            mData.setPath(mPath);
            // Besides the Geoid, the UI manager's elevation flag is updated so it carries the same
            // enabled state.
            mData.setValid(mEnabled);
            CoordinateSystemUIManager.getInstance().getElevationParameter().setEnabled(mEnabled);
        }
    }


    //Presenter
    public class ElevationParameterPresenter2 {

        /**
         * Weak reference, so the presenter does not by itself keep the fragment alive.
         */
        private WeakReference<ElevationParameterFragment> mContext;
        private ElevationParameterModel2 mModel;

        public ElevationParameterPresenter2(ElevationParameterFragment context) {
            mContext = new WeakReference<>(context);
            mModel = new ElevationParameterModel2(mContext);
        }

        public void refreshData() {
            // Pushes the whole model into the views: visibility from the enabled flag, the method
            // list with its selected index, and the file's short name rather than its full path.
            mContext.get().setScrollView(mModel.isEnabled());
            mContext.get().setMode(mModel.getMethodArray(), mModel.getMethod());
            mContext.get().setPath(mModel.getName());
        }

        public void onSwitchChanged(boolean checked) {
            mModel.setEnabled(checked);
            mContext.get().setScrollView(checked);
        }

        public void onModePressed(int index) {
            mModel.setMethod(index);
            // Redraws everything, so list data, selection, visibility and the name label are all
            // reset from the model.
            refreshData();
        }

        public void onPathPressed() {
            // The listener is registered on the shared FileSelectServices before the picker
            // starts, so the picker's result is delivered to this model.
            FileSelectServices.getInstance().setFileSelectListener(new FileSelectServices.FileSelectListener() {
                @Override
                public void fileInfo(String fileName, boolean isOpen, int type) {
                    if (isOpen) {
                        // Results with isOpen false are ignored; an empty name shows an error
                        // toast and leaves the model unchanged.
                        if (fileName.isEmpty()) {
                            ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                        } else {
                            mModel.setPath(fileName);
                            // Keeps the text after the last slash, so "/data/geoid/a.ggf" gives
                            // "a.ggf"; with no slash, lastIndexOf returns -1, so +1 gives 0 and
                            // the whole string is kept.
                            mModel.setName(fileName.substring(fileName.lastIndexOf("/") + 1));
                            mContext.get().setPath(mModel.getName());
                        }
                    }
                }
            });
            // The picker is started from the hosting activity; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            FileSelectServices.getInstance().startFileOpenActivity(
                    FileSelectServices.getInstance().getFileSelectBundle(FileSelectServices.FileSelectEnum.SGF_GGF.ordinal()), mContext.get().requireActivity());
        }

        public boolean isEnabled() {
            return mModel.isEnabled();
        }

        public void onConfirmButtonPressed() {
            // Here this only writes the model back and closes nothing, so repeated calls just
            // write the same values again.
            mModel.saveConfig();
        }

        public void onBackPressed() {
        }
    }

}
