/*
 * A one-method callback contract: the implementer gets each device event and all of its context in
 * a single call.
 */
package com.garnovex.device;

/**
 * Receives the events a Device posts through notifyDeviceEvent: the event, the info of the device
 * it concerns, a description, an event code (the auto-connect flag for connection events) and any
 * extra data.
 */
public interface DeviceEventListener {
    void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String description, int eventCode, Object... data);
}
