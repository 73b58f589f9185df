/*
 * Stores device settings by key, delegating every call to a replaceable BaseContentProvider that
 * starts as an in-memory map. get also checks that the stored value's type fits the default before
 * returning it.
 */
package com.garnovex.device.base.content;

import com.garnovex.utils.content.BaseContentProvider;
import com.garnovex.utils.content.MapContentProvider;

import java.util.Map;

public class BaseDeviceContent implements DeviceContent {
    /**
     * In-memory store used until a constructor argument or setContentProvider replaces it.
     */
    protected BaseContentProvider mContentProvider = new MapContentProvider();

    public BaseDeviceContent() {
    }

    public BaseDeviceContent(BaseContentProvider contentProvider) {
        mContentProvider = contentProvider;
    }

    /**
     * 设置配置缓存配置
     */
    public synchronized void setContentProvider(BaseContentProvider contentProvider) {
        // Only the reference is swapped, so values held by the old provider are not carried over.
        mContentProvider = contentProvider;
    }

    /**
     * 获取配置缓存配置
     */
    public BaseContentProvider getContentProvider() {
        return mContentProvider;
    }

    @Override
    public Map<String, ?> getAll() {
        return mContentProvider.getAll();
    }

    @Override
    public void putAll(Map<String, ?> map) {
        mContentProvider.putAll(map);
    }

    @Override
    public void clear() {
        mContentProvider.clear();
    }

    @Override
    public void remove(String key) {
        mContentProvider.remove(key);
    }

    /**
     * With a null defValue, any stored object is returned unchecked. Otherwise the stored object
     * is returned only if its class equals or extends the default's class. For example, a stored
     * "5" with default 0 returns 0, and a missing key (null) also returns the default.
     */
    @Override
    public <T> T get(String key, T defValue) {
        Object object = mContentProvider.getObject(key, defValue);
        if (defValue == null && object != null) {
            return (T) object;
        } else if (object != null && (object.getClass() == defValue.getClass()
                || defValue.getClass().isAssignableFrom(object.getClass()))) {
            return (T) object;
        } else {
            return defValue;
        }
    }

    @Override
    public void put(String key, Object value) {
        // Storage goes through putObject, so how each value type is handled depends on the current
        // provider.
        mContentProvider.putObject(key, value);
    }
}
