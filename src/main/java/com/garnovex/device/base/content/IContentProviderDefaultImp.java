/*
 * Serves the IContentProvider binder interface. Each typed get, put, remove and clear call goes to
 * the content provider returned by the wrapped BaseDeviceContent, and getAll packs that provider's
 * whole map into a Bundle. putAll is the one call routed to BaseDeviceContent.putAll instead of to
 * the provider. Every method first checks the wrapped content: when it is null, getters return the
 * caller's default, false or an empty result, and writers do nothing.
 */
package com.garnovex.device.base.content;

import android.os.Bundle;
import android.os.RemoteException;

import com.garnovex.device.IContentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IContentProviderDefaultImp extends IContentProvider.Stub{

    /**
     * Target of every call, replaced by setDeviceContent; null is allowed and turns each method
     * into a default-returning no-op.
     */
    private BaseDeviceContent mDeviceContent = null;

    public IContentProviderDefaultImp(BaseDeviceContent mDeviceContent) {
        this.mDeviceContent = mDeviceContent;
    }

    /**
     * Later calls use the new content at once; passing null detaches it, so reads fall back to
     * their defaults.
     */
    public void setDeviceContent(BaseDeviceContent mDeviceContent) {
        this.mDeviceContent = mDeviceContent;
    }

    /**
     * Builds a new Bundle from the provider's full map, choosing the Bundle putter by each value's
     * runtime type. Null values and unlisted types such as Short or List are left out, so a key in
     * the map can be absent from the Bundle. For example {"port": 9600, "tags": {"a","b"}, "x":
     * null} yields an int port and a two-element String[] tags, with x dropped.
     */
    @Override
    public Bundle getAll() throws RemoteException {
        Bundle bundle = new Bundle();
        if (null != mDeviceContent) {
            Map map = mDeviceContent.getContentProvider().getAll();
            if (null != map) {
                Set keys = map.keySet();
                for (Object key : keys) {
                    // Keys are cast to String, so a map holding a non-String key makes this throw
                    // ClassCastException instead of skipping the entry.
                    String strKey = (String) key;
                    Object value = map.get(key);
                    if (value != null) {
                        if (value instanceof Integer) {
                            bundle.putInt(strKey, (Integer) value);
                        } else if (value instanceof String) {
                            bundle.putString(strKey, (String) value);
                        } else if (value instanceof Set) {
                            Set set = (Set) value;
                            // Only the first element from the iterator decides the type, and an
                            // empty set is left out of the Bundle rather than sent as a
                            // zero-length array.
                            if ((!set.isEmpty()) && (set.iterator().next() != null) && (set.iterator().next() instanceof String)) {
                                // Elements are copied in the set's own iteration order, so the
                                // array order follows whatever order the underlying Set keeps.
                                String[] arrStrings = new String[set.size()];
                                int index = 0;
                                Iterator iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    arrStrings[index++] = (String) iterator.next();
                                }
                                bundle.putStringArray(strKey, arrStrings);
                            }
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(strKey, (Boolean) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(strKey, (Double) value);
                        } else if (value instanceof Float) {
                            bundle.putFloat(strKey, (Float) value);
                        } else if (value instanceof Long) {
                            bundle.putLong(strKey, (Long) value);
                        }
                    }
                }
            }
        }
        return bundle;
    }

    @Override
    public void putAll(Bundle all) throws RemoteException {
        if (null != mDeviceContent && null != all) {
            // A LinkedHashMap keeps the Bundle's key iteration order on the way to
            // BaseDeviceContent.putAll. Values keep their Bundle types, so a String[] produced by
            // getAll comes back as an array, not a Set.
            Map map = new LinkedHashMap();
            for (String key : all.keySet()) {
                map.put(key, all.get(key));
            }
            mDeviceContent.putAll(map);
        }
    }

    /**
     * Each getter returns the provider's value when content is attached and otherwise the caller's
     * default unchanged, so the caller cannot tell a missing key from detached content.
     */
    @Override
    public String getString(String key, String defaultValue) throws RemoteException {
        if (null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getString(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public List getStringSet(String key) throws RemoteException {
        if (null != mDeviceContent) {
            // An empty default set makes a missing key yield an empty list rather than null; the
            // Set is copied into an ArrayList because the interface returns a List.
            Set set = mDeviceContent.getContentProvider().getStringSet(key, Collections.EMPTY_SET);
            return new ArrayList(set);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public int getInt(String key, int defaultValue) throws RemoteException {
        if (null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public long getLong(String key, long defaultValue) throws RemoteException {
        if(null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) throws RemoteException {
        if(null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getFloat(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) throws RemoteException {
        if(null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getBoolean(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public double getDouble(String key, double defaultValue) throws RemoteException {
        if(null != mDeviceContent) {
            return mDeviceContent.getContentProvider().getDouble(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    @Override
    public boolean contains(String key) throws RemoteException {
        if (null != mDeviceContent) {
            return mDeviceContent.getContentProvider().contains(key);
        } else {
            return false;
        }
    }

    /**
     * This and the writers below are skipped silently while no content is attached, and the caller
     * gets no error.
     */
    @Override
    public void putString(String key, String value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putString(key, value);
        }
    }

    @Override
    public void putStringSet(String key, List value) throws RemoteException {
        if (null != mDeviceContent && null != value) {
            // The binder's List becomes a LinkedHashSet, which drops repeats but keeps first-seen
            // order: ["a","b","a"] is stored as {"a","b"}. A null list is ignored rather than
            // clearing the key.
            Set collect = new LinkedHashSet(value);
            mDeviceContent.getContentProvider().putStringSet(key, collect);
        }
    }

    @Override
    public void putInt(String key, int value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putInt(key, value);
        }
    }

    @Override
    public void putLong(String key, long value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putLong(key,value);
        }
    }

    @Override
    public void putFloat(String key, float value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putFloat(key, value);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putBoolean(key, value);
        }
    }

    @Override
    public void putDouble(String key, double value) throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().putDouble(key, value);
        }
    }

    @Override
    public void remove(String key) throws RemoteException {
        if(null != mDeviceContent) {
            mDeviceContent.getContentProvider().remove(key);
        }
    }

    @Override
    public void clear() throws RemoteException {
        if (null != mDeviceContent) {
            mDeviceContent.getContentProvider().clear();
        }
    }
}
