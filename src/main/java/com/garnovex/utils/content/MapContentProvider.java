package com.garnovex.utils.content;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 内存中的键值配置存储
 */
public class MapContentProvider extends BaseContentProvider {
    private final Map<String, Object> mValues = Collections.synchronizedMap(new LinkedHashMap<>());

    public MapContentProvider() {
    }

    @Override
    public Map<String, ?> getAll() {
        synchronized (mValues) {
            return new LinkedHashMap<>(mValues);
        }
    }

    @Override
    public void putAll(Map<String, ?> values) {
        if (values != null) {
            mValues.putAll(values);
        }
    }

    @Override
    public void clear() {
        mValues.clear();
    }

    @Override
    public void remove(String key) {
        mValues.remove(key);
    }

    @Override
    public boolean contains(String key) {
        return mValues.containsKey(key);
    }

    @Override
    public Object getObject(String key, Object defValue) {
        synchronized (mValues) {
            return mValues.containsKey(key) ? mValues.get(key) : defValue;
        }
    }

    @Override
    public void putObject(String key, Object value) {
        mValues.put(key, value);
    }

    /*
     * The typed puts store directly rather than through putObject: AIDLContentProvider overrides
     * putObject to forward through the typed puts, which call these.
     */
    @Override
    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        mValues.put(key, values);
    }

    @Override
    public void putInt(String key, int value) {
        mValues.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        mValues.put(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        mValues.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        mValues.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mValues.put(key, value);
    }
}
