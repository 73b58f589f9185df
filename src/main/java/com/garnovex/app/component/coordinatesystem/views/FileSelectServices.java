/*
 * Shared entry point for FileOpenActivity. A caller builds the "openType" and "showName" extras,
 * registers a listener, then starts the activity, which reports back through
 * notifyFileSelectListener when it finishes. One process-wide instance holds one listener at a
 * time, so the last registration wins and a listener stays set until replaced.
 */
package com.garnovex.app.component.coordinatesystem.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garnovex.app.App;
import com.garnovex.utils.android.ActivityUtils;

public class FileSelectServices {
    /**
     * Ordinals travel as the "openType" int and are read back with values()[i], so reordering or
     * inserting constants changes what existing callers open.
     */
    public enum FileSelectEnum {
        FORMAT,
        SGF_GGF,
        DXF_DWG,
        XML,
        COT,
        ALL,
        CSV_TXT_DAT,
        DAT,
        point_stakeout_import,
        road,
    }

    public interface FileSelectListener {
        /**
         * selectType is a position in the label list of the chosen openType, not a FileSelectEnum
         * ordinal.
         */
        void fileInfo(String path, boolean sure, int selectType);
    }

    private volatile static FileSelectServices fileSelectServices;
    FileSelectListener listener;

    public static FileSelectServices getInstance() {
        if (fileSelectServices == null) {
            synchronized (FileSelectServices.class) {
                if (fileSelectServices == null) {
                    fileSelectServices = new FileSelectServices();
                }
            }
        }
        return fileSelectServices;
    }

    public void notifyFileSelectListener(String path, boolean sure, int nFileType) {
        // With no listener set, the result is dropped silently.
        if (listener != null) {
            this.listener.fileInfo(path, sure, nFileType);
        }
    }

    public void setFileSelectListener(FileSelectListener fileSelectListener) {
        this.listener = fileSelectListener;
    }

    /**
     * Same as the two-argument form with showName false.
     */
    public Bundle getFileSelectBundle(int openType) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putBoolean("showName", false);
        return bundle;
    }

    public Bundle getFileSelectBundle(int openType, boolean showName) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putBoolean("showName", showName);
        return bundle;
    }

    public void startFileOpenActivity(Bundle bundle) {
        Intent intent = new Intent(App.app, FileOpenActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent, App.app);
    }

    /**
     * Passes on the caller's "sth_theme" extra, or 0 if it has none, and starts from the caller
     * activity instead of the application context.
     */
    public void startFileOpenActivity(Bundle bundle, Activity activity) {
        Intent intent = new Intent(App.app, FileOpenActivity.class);
        int theme = activity.getIntent().getIntExtra("sth_theme", 0);
        intent.putExtra("sth_theme", theme);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


}
