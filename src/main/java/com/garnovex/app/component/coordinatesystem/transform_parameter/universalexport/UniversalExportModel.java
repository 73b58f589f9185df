/*
 * Reads the export options carried in the launching Intent's extras and runs the export chosen by
 * the "type" extra. Each string option falls back to a default when it is missing or empty. The
 * folder and format index start from defaults, and the presenter changes them as the user picks a
 * folder or a format. Each export builds a path from the folder and the name typed on the
 * activity, then reports back to that activity.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.os.Bundle;
import android.text.TextUtils;

import com.garnovex.app.component.coordinatesystem.transform_parameter.ControlCoordParUtils;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.test.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 通用导出模型
 */
public class UniversalExportModel {

    private Bundle mBundle;
    /**
     * Weak, so this model does not on its own keep the activity reachable.
     */
    private WeakReference<UniversalExportActivity> mContext;

    private String dirPath = "";
    /**
     * Index into the suffix list chosen in the format dialog; only the ControlCoord export uses
     * it, passing it to ExportFile.
     */
    private int selectIndex = 0;

    public UniversalExportModel(WeakReference<UniversalExportActivity> context) {
        mContext = context;
        initData();
    }

    /**
     * 导出
     */
    public void toExport() {
        // The "type" extra must be present, because switching on a null enum throws
        // NullPointerException.
        switch (getType()) {
            case ControlCoord:
                toControlCoord();
                break;
            case GPSParameterReport:
                toGPSParameter();
                break;
        }
    }

    private void initData() {
        // Runs in the constructor because every getter reads mBundle, so the activity's intent
        // must carry extras.
        mBundle = mContext.get().getIntent().getExtras();
        // Starts as the "currentDirPath" extra or the export data directory, then follows the
        // folder the user picks in the view.
        dirPath = getCurrentDirPath();
    }

    public UniversalExportType getType() {
        return (UniversalExportType) mBundle.getSerializable("type");
    }

    public String getTitle() {
        return getValue("title", mContext.get().getString(R.string.sthlib_app_export_title));
    }

    public String getName() {
        return getValue("name", "");
    }

    public ArrayList<String> getSuffix() {
        return mBundle.getStringArrayList("suffix");
    }

    public String getRootPath() {
        return getValue("rootPath", SystemDirectory.getDirectory());
    }

    public String getCurrentDirPath() {
        return getValue("currentDirPath", SystemDirectory.getExportDataDirectory());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an extra set to "" also yields the default;
     * with no "title" extra, for example, getTitle returns the export_title string.
     */
    private String getValue(String key, String emptyValue) {
        if (!TextUtils.isEmpty(mBundle.getString(key))) {
            return mBundle.getString(key);
        }
        return emptyValue;
    }

    private void toControlCoord() {
        // The typed name is trimmed and used as is with no suffix added, so folder "/exports" and
        // name " pts " give "/exports/pts".
        String path = dirPath + "/" + mContext.get().getFileName().getText().toString().trim();
        if (ControlCoordParUtils.ExportFile(path, selectIndex)) {
            mContext.get().exportOK(R.string.sthlib_app_export_success_tips);
        } else {
            mContext.get().exportError(false);
        }
    }

    private void toGPSParameter() {
        // ".html" is always appended here, so name "rep" gives "<dir>/rep.html" whatever format
        // label is shown.
        String path = dirPath + "/" + mContext.get().getFileName().getText().toString().trim() + ".html";
        if (ControlCoordParUtils.ExportFileForGPS(path, mContext.get())){
            mContext.get().exportOK(R.string.sthlib_app_export_success_tips);
        } else {
            mContext.get().exportError(false);
        }
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public enum UniversalExportType {
        ControlCoord,
        GPSParameterReport,
    }

}
