package com.garnovex.app.component.coordinatesystem;

/**
 * Callback that receives a new enabled state together with the parameter Type it belongs to.
 */
public interface OnEnableChangeListener {
    void onEnableChanged(boolean enabled, CoordinateSystemUIManager.Type type);
}
