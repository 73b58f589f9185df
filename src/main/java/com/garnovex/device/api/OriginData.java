/*
 * Declares no members of its own; it only names a device type under DeviceAPI.
 */
package com.garnovex.device.api;

public interface OriginData extends DeviceAPI{
}
