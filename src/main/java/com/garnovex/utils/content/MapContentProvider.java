package com.garnovex.utils.content;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
}
