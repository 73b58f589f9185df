/*
 * Entry point for opening the coordinate-system screens and for registering callbacks, kept as a
 * lazily created singleton. Each launch method first copies Proj.ProjectCrs, when it is not null,
 * into CoordinateSystemManager as the current CRS. It then starts CoordinateSystemActivity,
 * CoordinateSystemActivity2 or a given class, adding extras such as isNewProject, cacheProjectCrs
 * or sth_theme where the variant needs them. The class keeps one CRS-finished listener and one
 * density listener, which are fired through the notify methods, plus an int theme id.
 */
package com.garnovex.app.component.coordinatesystem;

import android.app.Activity;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CoordinateSystemActivity;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CoordinateSystemActivity2;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.Proj;
import com.garnovex.utils.android.ActivityUtils;

/**
 * 坐标系管理的入口类，可设置坐标系。
 */

public class CoordinateSystemServices {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private volatile static CoordinateSystemServices coordinateSystemServices;

    public static CoordinateSystemServices getInstance() {
        if (coordinateSystemServices == null) {
            synchronized (CoordinateSystemServices.class) {
                if (coordinateSystemServices == null) {
                    coordinateSystemServices = new CoordinateSystemServices();
                }
            }
        }
        return coordinateSystemServices;
    }

    /**
     * 设置坐标系
     *
     * @param coordinateReferenceSystem
     */
    public void setCoordinateReferenceSystem(CoordinateReferenceSystem coordinateReferenceSystem) {
        // The manager stores a serialized copy, so later edits to the argument do not change the
        // stored CRS.
        CoordinateSystemManager.getInstance().setCoordinateReferenceSystem(coordinateReferenceSystem);
    }

    /**
     * Single slot: setting a new listener replaces the old one, and setting null turns
     * notification off.
     */
    CoordinateSystemListener coordinateSystemListener;

    public void setCoordinateSystemListener(CoordinateSystemListener listener) {
        coordinateSystemListener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyCoordinateSystemListener(CoordinateReferenceSystem coordinateReferenceSystem) {
        if (coordinateSystemListener != null) {
            coordinateSystemListener.onFinished(coordinateReferenceSystem);
        }
    }

    ActivityDensityAdaptListener densityAdaptListener;

    public void setDensityAdaptListener(ActivityDensityAdaptListener listener) {
        densityAdaptListener = listener;
    }

    /**
     * As with the CRS notification, the call is skipped when no density listener has been set.
     */
    public void notifyDensityAdaptListener() {
        if (densityAdaptListener != null) {
            densityAdaptListener.onAdaptDensity();
        }
    }

    /**
     * 功  能: 启动行业主题的坐标系管理页面。
     */
    @Deprecated
    public void startCoordinateSystemActivity() {
        // When there is no project CRS, the manager keeps whatever CRS it already held.
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        // Started from the application context through ActivityUtils rather than from a calling
        // activity.
        Intent intent = new Intent(App.app, CoordinateSystemActivity.class);
        ActivityUtils.startActivity(intent, App.app);
    }

    /**
     * 功  能: 启动行业主题的坐标系管理页面。
     */
    @Deprecated
    public void startCoordinateSystemActivity(Class<?> activityClass) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        // A null class falls back to CoordinateSystemActivity.
        if (activityClass == null) {
            activityClass = CoordinateSystemActivity.class;
        }
        Intent intent = new Intent(App.app, activityClass);
        ActivityUtils.startActivity(intent, App.app);
    }

    /**
     * 功  能: 跳转到坐标系管理页面。
     *
     * @param activity Activity实例
     */
    public void startCoordinateSystemActivity(Activity activity) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        Intent intent = new Intent(activity, CoordinateSystemActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 功  能: 跳转到坐标系管理页面。
     *
     * @param activity Activity实例
     */
    public void startCoordinateSystemActivity(Activity activity, Class<?> activityClass) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        if (activityClass == null) {
            activityClass = CoordinateSystemActivity.class;
        }
        Intent intent = new Intent(activity, activityClass);
        activity.startActivity(intent);
    }

    /**
     * 功  能: 跳转到坐标系管理页面。
     *
     * @param activity Activity实例
     */
    public void startCoordinateSystemActivityForNew(Activity activity, CoordinateReferenceSystem coordinateReferenceSystem, Class<?> activityClass) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        if (activityClass == null) {
            activityClass = CoordinateSystemActivity.class;
        }
        // The intent is built with the application context but started from the given activity.
        // The CRS argument travels only as the cacheProjectCrs extra, while the manager still
        // receives Proj.ProjectCrs.
        Intent intent = new Intent(App.app, activityClass);
        intent.putExtra("isNewProject", true);
        intent.putExtra("cacheProjectCrs", coordinateReferenceSystem);
        activity.startActivity(intent);
    }

    /**
     * 功  能: 启动行业主题的坐标系管理页面。
     *
     * @param isNewProject 是否新建项目触发
     */
    public void startCoordinateSystemActivity(boolean isNewProject) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        Intent intent = new Intent(App.app, CoordinateSystemActivity.class);
        // Passing false still sets the extra, explicitly as false.
        intent.putExtra("isNewProject", isNewProject);
        ActivityUtils.startActivity(intent, App.app);
    }

    /**
     * 功  能: 启动行业主题的坐标系管理页面。
     *
     * @param activity       Activity实例
     * @param sth_component_theme 行业id
     */
    public void startCoordinateSystemActivity(Activity activity, int sth_component_theme) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        Intent intent = new Intent(activity, CoordinateSystemActivity.class);
        // The theme comes only from the argument and travels as the sth_theme extra.
        intent.putExtra("sth_theme", sth_component_theme);
        activity.startActivity(intent);
    }

    /**
     * 功  能: 启动行业主题的坐标系管理页面。（横屏界面）
     *
     * @param activity       Activity实例
     * @param sth_component_theme 行业id
     */
    public void startCoordinateSystemLandActivity(Activity activity, int sth_component_theme) {
        if(Proj.ProjectCrs != null){
            setCoordinateReferenceSystem(Proj.ProjectCrs);
        }
        // Works like the method above except that the target screen is CoordinateSystemActivity2.
        Intent intent = new Intent(activity, CoordinateSystemActivity2.class);
        intent.putExtra("sth_theme", sth_component_theme);
        activity.startActivity(intent);
    }

    /**
     * Defaults to 0 until setCoordinateSystemComponentTheme is called, and is read back through
     * getThemeId.
     */
    private int ThemeId = 0;

    public void setCoordinateSystemComponentTheme(int themeId) {
        ThemeId = themeId;
    }

    public int getThemeId() {
        return ThemeId;
    }

    public interface CoordinateSystemListener {
        void onFinished(CoordinateReferenceSystem coordinateReferenceSystem);
    }

    public interface ActivityDensityAdaptListener {
        void onAdaptDensity();
    }

}
