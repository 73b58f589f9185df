/*
 * Connects the coordinate-system screen to its model and to the shared coordinate-system
 * singletons. The activity is held only through a WeakReference, and the model gets the same
 * reference. refreshData pulls the current name and parameter list from the model into the view.
 * The Apply dialog either imports a reference system from an XML file or opens the template list.
 * Confirm copies the edited name and central meridian into the manager's working system, notifies
 * listeners and closes the screen. Tapping a parameter row opens the editor for that parameter's
 * type.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateActivity;
import com.garnovex.app.component.coordinatesystem.views.correction.CorrectionParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.elevation.ElevationParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.ellipsoid.EllipsoidParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.fit.FitParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.four.FourParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.vertical.VerticalParameterActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class CoordinateSystemPresenter {

    /**
     * Held weakly so the presenter does not keep the activity reachable on its own; every use
     * dereferences it with get().
     */
    private WeakReference<CoordinateSystemActivity> mContext;
    private CoordinateSystemModel mModel;

    public CoordinateSystemPresenter(CoordinateSystemActivity act) {
        mContext = new WeakReference<>(act);
        // The model is given the same weak reference rather than a strong one.
        mModel = new CoordinateSystemModel(mContext);
    }

    public List<CoordinateSystemUIManager.CoordinateParameter> getParameterList() {
        return mModel.getParameterList();
    }

    /**
     * The model name is refreshed first so that refreshCoordinateSysName reads the updated value
     * before the list is redrawn.
     */
    public void refreshData() {
        mModel.refreshName();
        refreshCoordinateSysName();
        mContext.get().refreshParameterList();
    }

    public void refreshCoordinateSysName() {
        mContext.get().setCoordinateSysName(mModel.getCoordinateSysName());
    }

    public void onApplyPressed() {
        // The dialog preselects the model's stored apply index, and each choice is written back so
        // the next opening starts on it.
        CommonSingleChooseDialog mDialog = new CommonSingleChooseDialog(mContext.get().getString(R.string.sthlib_app_apply), mModel.getApplyList(), mModel.getApplyIndex(), false, (index, value) -> {
            mModel.setApplyIndex(index);
            // 0: import from an XML file, 1: choose from the template list
            if (index == 0) {
                // The listener is registered before the picker is launched below; it only acts
                // when isUnzipFile is true and the path is non-empty.
                FileSelectServices.getInstance().setFileSelectListener((filePath, isUnzipFile, fileSelectResult) -> {
                    if (isUnzipFile) {
                        if (filePath.isEmpty()) {
                            ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                            return;
                        }
                        // A null result means the XML could not be read as a reference system, so
                        // only the failure tip is shown and the manager is left unchanged.
                        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCrsFromXml(filePath);
                        if (null == crs) {
                            mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_import_fail_tips));
                        } else {
                            mContext.get().ShowTipsInfo(mContext.get().getString(R.string.sthlib_app_import_success_tips));
                            CoordinateSystemManager.getInstance().setCoordinateReferenceSystem(crs);
                        }
                    }
                });
                // The picker's bundle is requested for the XML entry of FileSelectEnum, passed by
                // its ordinal.
                FileSelectServices.getInstance().startFileOpenActivity(FileSelectServices.getInstance().getFileSelectBundle(FileSelectServices.FileSelectEnum.XML.ordinal()), mContext.get());
            } else if (index == 1) {
                Intent intent = new Intent(mContext.get(), CoordinateTemplateActivity.class);
                // The caller's theme extra is forwarded, with 0 when the activity was started
                // without one.
                intent.putExtra("sth_theme", mContext.get().getIntent().getIntExtra("sth_theme", 0));
                mContext.get().startActivity(intent);
            }
        }, null);
        mDialog.show(mContext.get().getSupportFragmentManager(), "CommonSingleChooseDialog");
    }

    public void onConfirmPressed() {

        // The name typed on screen is stored on the manager's working system before listeners are
        // told about it.
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().setCoordinateSysName(mContext.get().getCoordinateSysName());

        String input = mContext.get().getProjectCenterMeridianValue();
        // Empty or unparseable input falls back to 0.0, so "114" sets lon0 to 114.0 but "abc" sets
        // it to 0.0.
        double inputValue = 0.0;
        if (!TextUtils.isEmpty(input)) {
            try {
                inputValue = Double.parseDouble(input);
            } catch (Exception ex) {
            }
        }
        CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew().getProjection().setLon0(inputValue);

        // Listeners receive the same working object that was just edited, then the screen closes.
        CoordinateSystemServices.getInstance().notifyCoordinateSystemListener(CoordinateSystemManager.getInstance().getCoordinateSystemDistinguishNew());
        mContext.get().finish();
    }

    public void onListItemPressed(int position) {
        // The position indexes the model's parameter list, and the row's type picks which editor
        // activity opens.
        CoordinateSystemUIManager.Type type = mModel.getParameterList().get(position).getType();
        Intent intent = null;
        switch (type) {
            case ELLIPSOID: {
                intent = new Intent(mContext.get(), EllipsoidParameterActivity.class);
                break;
            }
            case SEVEN: {
                intent = new Intent(mContext.get(), SevenParameterActivity.class);
                break;
            }
            case PROJECT: {
                intent = new Intent(mContext.get(), ProjectiveParameterActivity.class);
                break;
            }
            case FOUR: {
                intent = new Intent(mContext.get(), FourParameterActivity.class);
                break;
            }
            case VERTICAL: {
                intent = new Intent(mContext.get(), VerticalParameterActivity.class);
                break;
            }
            case ELEVATION: {
                intent = new Intent(mContext.get(), ElevationParameterActivity.class);
                break;
            }
            case HEIGHT_FITTING: {
                intent = new Intent(mContext.get(), FitParameterActivity.class);
                break;
            }
            case CORRECTION: {
                intent = new Intent(mContext.get(), CorrectionParameterActivity.class);
                break;
            }
        }
        // A type with no case above leaves intent null, so tapping that row does nothing.
        if (intent != null) {
            // The row's display name is passed as the editor's title, along with the caller's
            // theme.
            intent.putExtra("title", mModel.getParameterList().get(position).getName());
            intent.putExtra("sth_theme", mContext.get().getIntent().getIntExtra("sth_theme", 0));
            mContext.get().startActivity(intent);
        }
    }

    public void onExportPressed() {
    }

}
