/*
 * Holds one process-wide instance with a target coordinate reference system, a configuration file
 * path and a completion listener, so a caller can fill them in and then open
 * ComputeConversionActivity. The listener's onFinish hands back four parameter sets from
 * CoordinateReferenceSystem in one call. Values stay until they are overwritten, so a caller
 * should set all three before starting the activity.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.services;

import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.transform_parameter.ComputeConversionActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.android.ActivityUtils;

/**
 * @描述 : 用户获取配置文件时需要的信息
 */
public class ToolTransformParameterServices {

    public interface TransformParameterListener {
        void onFinish(CoordinateReferenceSystem.SevenParam sevenParam, CoordinateReferenceSystem.FourParam fourParam,
                      CoordinateReferenceSystem.FitParam fitParam, CoordinateReferenceSystem.VerBalanParm verBalanParm);
    }

    /**
     * Created lazily with double-checked locking; volatile makes a fully built instance visible to
     * threads that skip the lock.
     */
    private volatile static ToolTransformParameterServices services;
    CoordinateReferenceSystem crs;
    String path;
    TransformParameterListener listener;

    public static ToolTransformParameterServices getInstance() {
        if (services == null) {
            synchronized (ToolTransformParameterServices.class) {
                if (services == null) {
                    services = new ToolTransformParameterServices();
                }
            }
        }
        return services;
    }

    public void setTargetCoordinateRefSystem(CoordinateReferenceSystem crs) {
        this.crs = crs;
    }

    public void setConfigureFilePath(String path) {
        this.path = path;
    }

    public CoordinateReferenceSystem getTargetCoordinateRefSystem() {
        return crs;
    }

    public String getConfigureFilePath() {
        return path;
    }

    public void setListener(TransformParameterListener listener) {
        this.listener = listener;
    }

    public TransformParameterListener getListener() {
        return listener;
    }

    /**
     * Only launches from the application context; none of the stored fields go into the Intent, so
     * the started screen has to read them from this instance.
     */
    public void startComputeConversionActivity() {
        Intent intent = new Intent(App.app, ComputeConversionActivity.class);
        ActivityUtils.startActivity(intent, App.app);
    }

}
