/*
 * Binds the export screen to UniversalExportModel. setData copies the model's root, starting
 * folder, formats, title and default name into the views. toExport checks that a file name was
 * typed before handing off to the model, and showSelectType lets the user switch format. As the
 * folder view's listener, it passes each picked folder to the model, so an export goes to the last
 * picked folder, or to the starting one if none was picked.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.text.TextUtils;

import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.widget.FileSelectView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 通用导出页面
 */
public class UniversalExportPresenter implements FileSelectView.FileSelectListener {

    private final WeakReference<UniversalExportActivity> mWeakReference;
    private final UniversalExportModel mModel;

    public UniversalExportPresenter(UniversalExportActivity context) {
        mWeakReference = new WeakReference<>(context);
        // The model reads the intent extras in its constructor, so it already holds them when
        // setData runs.
        mModel = new UniversalExportModel(mWeakReference);
    }

    public void setData() {
        FileSelectView fileSelectView = mWeakReference.get().getFileSelectView();
        fileSelectView.setRootPath(mModel.getRootPath());
        fileSelectView.setSoftwarePath(SystemDirectory.getSoftwareDirectory());
        fileSelectView.setCurrentDirPath(mModel.getCurrentDirPath());
        fileSelectView.setOnFileSelectListener(this);

        // Shows the first suffix by default, matching the model's starting index 0; the "suffix"
        // extra must hold at least one entry.
        mWeakReference.get().getFileType().setText(mModel.getSuffix().get(0));
        mWeakReference.get().getTitleBar().setTitle(mModel.getTitle());
        // With a single format there is nothing to choose, so the format row is disabled and its
        // text greyed.
        if (mModel.getSuffix().size() <= 1) {
            mWeakReference.get().findViewById(R.id.layoutBottomButton).setEnabled(false);
            mWeakReference.get().getFileType().setTextColor(mWeakReference.get().getResources().getColor(R.color.sthlib_app_ui_fixed_text_view_color));
        }
        if (!TextUtils.isEmpty(mModel.getName())) {
            mWeakReference.get().getFileName().setText(mModel.getName());
        }
        // Both branches are empty, so the type does not change the views here.
        switch (mModel.getType()) {
            case ControlCoord:

                break;
            case GPSParameterReport:

                break;
        }

    }

    public void toExport() {
        // Tests the untrimmed text, so a name of only spaces passes this check; the model trims it
        // later when it builds the path.
        if (TextUtils.isEmpty(mWeakReference.get().getFileName().getText().toString())) {
            mWeakReference.get().ShowTipsInfo(R.string.sthlib_app_Add_design_point_tips2);
        } else {
            mModel.toExport();
        }
    }

    public void showSelectType() {
        CustomSelectTemplateDialog customSelectTemplateDialog =
                CustomSelectTemplateDialog.newInstance(mWeakReference.get().getString(R.string.sthlib_app_global_tip),
                        mModel.getSuffix(), mModel.getSelectIndex(), 0);
        // The dialog opens on the current index; a choice updates both the shown label and the
        // model's index, which the ControlCoord export reads.
        customSelectTemplateDialog.setListener((identifier, selectIndex, selectTitles) -> {
            mWeakReference.get().getFileType().setText(selectTitles.get(selectIndex));
            mModel.setSelectIndex(selectIndex);
        });
        customSelectTemplateDialog.show(mWeakReference.get().getFragmentManager(), "");
    }

    @Override
    public void onFileSelect(File file) {

    }

    @Override
    public void onDirSelect(File file) {
        mModel.setDirPath(file.getPath());
    }

}
