/*
 * Contract for a device's key-value settings, with bulk and single-key access and typed lookups
 * that fall back to a default.
 */
package com.garnovex.device.base.content;

import java.util.Map;

/**
 * Key-value settings of a device.
 */
public interface DeviceContent {
    Map<String, ?> getAll();

    void putAll(Map<String, ?> all);

    void clear();

    void remove(String key);

    <T> T get(String key, T defaultValue);

    void put(String key, Object value);
}
