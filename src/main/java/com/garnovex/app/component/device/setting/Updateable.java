/*
 * Implemented by pages that redraw from the latest receiver data whenever update() is called.
 */
package com.garnovex.app.component.device.setting;

/**
 * A page of the receiver information screen that redraws itself from the latest receiver data.
 */
public interface Updateable {
    void update();
}
