/*
 * Base for fragments that report an on/off change to at most one listener and save their edits
 * when onSave is called. A subclass passes the new flag and its type to notifyOnEnableChanged, and
 * the call is dropped while no listener is set.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

import androidx.fragment.app.Fragment;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.OnEnableChangeListener;

public abstract class BaseFragment extends Fragment {
    protected OnEnableChangeListener onEnableChangeListener;

    public OnEnableChangeListener getOnEnableChangeListener() {
        return onEnableChangeListener;
    }

    public void setOnEnableChangeListener(OnEnableChangeListener onEnableChangeListener) {
        this.onEnableChangeListener = onEnableChangeListener;
    }

    public void notifyOnEnableChanged(boolean enabled, CoordinateSystemUIManager.Type type) {
        if (onEnableChangeListener != null) {
            onEnableChangeListener.onEnableChanged(enabled, type);
        }
    }

    public abstract void onSave();
}
