/*
 * Holds shared coordinate-system state through a lazily created singleton: a current CRS, a
 * separate CRS for a new project, a flag that chooses between them, a result key and one location
 * callback. The setters store deep copies, made by serializing the given CRS and reading it back,
 * so later changes to the caller's object do not reach the stored one. startComponent fills the
 * key and the current CRS before it launches CoordinateSystemActivity for a result.
 */
package com.garnovex.app.component.coordinatesystem;

import android.app.Activity;
import android.content.Intent;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CoordinateSystemActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CoordinateSystemManager {

    public static final String UserDefine = "User Define";

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private volatile static CoordinateSystemManager mConfigManager;

    private CoordinateReferenceSystem coordinateReferenceSystem = new CoordinateReferenceSystem();
    private CoordinateReferenceSystem newProjectcoordinateReferenceSystem = new CoordinateReferenceSystem();
    private boolean isNewProject = false;

    private String dataKey = "data";

    public void setNewProject(boolean newProject) {
        isNewProject = newProject;
    }

    public boolean isNewProject() {
        return isNewProject;
    }

    public CoordinateReferenceSystem getCoordinateReferenceSystem() {
        return coordinateReferenceSystem;
    }

    /**
     * true returns the new-project CRS and false returns the current one; either way the stored
     * object itself comes back, not a copy.
     */
    public CoordinateReferenceSystem getCoordinateReferenceSystem(boolean distinguishNew)
    {
        if(distinguishNew)
        {
            return newProjectcoordinateReferenceSystem;
        }
        else
        {
            return coordinateReferenceSystem;
        }
    }

    /**
     * Returns whichever CRS the isNewProject flag selects, so setNewProject must be called first
     * to get the new-project CRS.
     */
    public CoordinateReferenceSystem getCoordinateSystemDistinguishNew()
    {
        return getCoordinateReferenceSystem(isNewProject);
    }

    public void setCoordinateReferenceSystem(CoordinateReferenceSystem coordinateReferenceSystem) {
        this.coordinateReferenceSystem = copyCoordinateRefSys(coordinateReferenceSystem);
    }

    public void setNewProjectCoordinateReferenceSystem(CoordinateReferenceSystem crs) {
        newProjectcoordinateReferenceSystem = copyCoordinateRefSys(crs);
    }

    public static CoordinateSystemManager getInstance() {
        if (mConfigManager == null) {
            synchronized (CoordinateSystemManager.class) {
                if (mConfigManager == null) {
                    mConfigManager = new CoordinateSystemManager();
                }
            }
        }
        return mConfigManager;
    }

    /**
     * Round-trips the object through an in-memory Java serialization stream, which requires the
     * whole object graph to be serializable; if any step throws, the stack trace is printed and
     * null is returned, and the setters store that null.
     */
    private CoordinateReferenceSystem copyCoordinateRefSys(CoordinateReferenceSystem oldCrs) {
        CoordinateReferenceSystem newCrs = null;
        try{
            // 将对象写到流里
            ByteArrayOutputStream bo=new ByteArrayOutputStream();
            ObjectOutputStream oo=new ObjectOutputStream(bo);
            oo.writeObject(oldCrs);
            // 从流里读出来
            ByteArrayInputStream bi=new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi=new ObjectInputStream(bi);
            return(CoordinateReferenceSystem)(oi.readObject());
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return newCrs;
    }

    public interface LocationListener {
        double[] getLocation();
    }

    public String getDataKey() {
        return dataKey;
    }

    private LocationListener locationListener = null;

    public LocationListener getLocationListener() {
        return locationListener;
    }

    /**
     * Only one listener is kept, so a new registration replaces the previous one.
     */
    public void registerLocationListener(LocationListener eofListener) {
        this.locationListener = eofListener;
    }

    /**
     * The key and the CRS copy are stored before the activity is started, so both are already in
     * place when the activity is created.
     */
    public void startComponent(Activity activity, CoordinateReferenceSystem crs, int requestCode, String key) {
        this.dataKey = key;
        setCoordinateReferenceSystem(crs);
        activity.startActivityForResult(new Intent(activity, CoordinateSystemActivity.class), requestCode);
    }
}
