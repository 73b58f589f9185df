/*
 * Mediates between ElevationParameterActivity and ElevationParameterModel. View events update the
 * model, and the view is then redrawn from it. A file picker fills in the geoid path. Confirm
 * saves the model and closes the screen, while back closes it without saving.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;

public class ElevationParameterPresenter {

    /**
     * Held weakly, so the presenter does not on its own keep the activity alive.
     */
    private WeakReference<ElevationParameterActivity> mContext;
    private ElevationParameterModel mModel;

    public ElevationParameterPresenter(ElevationParameterActivity context) {
        mContext = new WeakReference<>(context);
        mModel = new ElevationParameterModel(mContext);
    }

    public void refreshData() {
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
        // Full redraw, so visibility and the path label are reset from the model along with the
        // selection.
        refreshData();
    }

    public void onPathPressed() {
        FileSelectServices.getInstance().setFileSelectListener(new FileSelectServices.FileSelectListener() {
            @Override
            public void fileInfo(String fileName, boolean isOpen, int type) {
                if (isOpen) {
                    if (fileName.isEmpty()) {
                        ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                    } else {
                        mModel.setPath(fileName);
                        // Stores the full path but displays only the part after the last slash;
                        // with no slash, the whole string is shown.
                        mModel.setName(fileName.substring(fileName.lastIndexOf("/") + 1));
                        mContext.get().setPath(mModel.getName());
                    }
                }
            }
        });
        FileSelectServices.getInstance().startFileOpenActivity(
                FileSelectServices.getInstance().getFileSelectBundle(FileSelectServices.FileSelectEnum.SGF_GGF.ordinal()), mContext.get());
    }


    public boolean isEnabled() {
        return mModel.isEnabled();
    }

    public void onConfirmButtonPressed() {
        mModel.saveConfig();
        // Saved before finishing, so the edits reach the Geoid before the screen closes.
        mContext.get().finish();
    }

    public void onBackPressed() {
        // Closes without saveConfig, so switch, mode and path changes made on this screen are
        // dropped.
        mContext.get().finish();
    }
}
