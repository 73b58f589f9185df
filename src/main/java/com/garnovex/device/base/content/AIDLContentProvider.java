package com.garnovex.device.base.content;

import android.os.Bundle;
import android.os.RemoteException;

import com.garnovex.device.IContentProvider;
import com.garnovex.utils.content.MapContentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preference store that forwards reads and writes to a remote IContentProvider over binder.
 * Without a remote provider it acts as the inherited in-memory map. A RemoteException is printed
 * and the call falls back to the default or local value.
 */
public class AIDLContentProvider extends MapContentProvider {
    private IContentProvider mContentProvider;

    public AIDLContentProvider(IContentProvider contentProvider) {
        mContentProvider = contentProvider;
    }

    @SuppressWarnings("Unchecked")
    public Map<String, ?> getAll() {
        if (mContentProvider != null) {
            try {
                Bundle bundle = mContentProvider.getAll();
                Map<String, Object> map = new LinkedHashMap<>();
                for (String key : bundle.keySet()) {
                    map.put(key, bundle.get(key));
                }
                return map;
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return super.getAll();
    }


    /**
     * With a remote provider, each entry goes through its typed put method, so it reaches the
     * remote side with its own type. Null values are skipped. Without a provider, the whole map
     * goes to the local store in one call.
     */
    public void putAll(Map<String, ?> values) {
        if(values == null) {
            return ;
        }

        if(mContentProvider == null) {
            super.putAll(values);
            return ;
        }

        for(String key : values.keySet()) {
            Object value = values.get(key);
            if(value == null) {
                continue;
            }

            if (value instanceof Integer) {
                putInt(key, (Integer) value);
            } else if (value instanceof String) {
                putString(key, (String) value);
            } else if (value instanceof Set) {
                // A set is forwarded only when its first element is a non-null String. Empty sets
                // and sets of other types are dropped.
                if(!((Set<?>) value).isEmpty() && ((Set<?>) value).iterator().next() != null) {
                    Object item = ((Set<?>) value).iterator().next();
                    if (item instanceof String) {
                        putStringSet(key, (Set<String>) value);
                    }
                }
            } else if (value instanceof Boolean) {
                putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                putLong(key, (Long) value);
            } else {
                // Other types go through putObject. It stores them locally and forwards only the
                // types it recognises.
                putObject(key, value);
            }
        }
    }

    /**
     * Retrieve a String value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public String getString(String key, String defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getString(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Retrieve a Set<String> from the preferences.
     *
     * @param key           The name of the preference to retrieve.
     * @param defaultValues Not used.
     * @return Returns the preference values if they exist, or an empty set.
     */
    @SuppressWarnings("Unchecked")
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        // defaultValues is ignored. With no provider, or when the remote call fails, the result is
        // an empty immutable set.
        if (mContentProvider != null) {
            try {
                List<?> stringSet = mContentProvider.getStringSet(key);

                Set<String> set = new HashSet<>();
                // Elements of the remote list that are not Strings are dropped.
                for (Object object : stringSet) {
                    if (object instanceof String) {
                        set.add((String) object);
                    }
                }
                return set;
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return Collections.emptySet();
    }

    /**
     * Retrieve an int value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getInt(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Retrieve a long value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public long getLong(String key, long defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getLong(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Retrieve a float value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public float getFloat(String key, float defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getFloat(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Retrieve a boolean value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getBoolean(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Retrieve a double value from the preferences.
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defaultValue.
     */
    public double getDouble(String key, double defaultValue) {
        if (mContentProvider != null) {
            try {
                return mContentProvider.getDouble(key, defaultValue);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return defaultValue;
    }


    /**
     * Retrieve an Object value from the preferences.
     *
     * @param key   The name of the object to retrieve.
     * @param clazz The default value; its type selects how the value is read.
     * @return Returns the preference value if it exists, or the default value.
     */
    @Override
    public Object getObject(String key, Object clazz) {
        // With no remote provider, or when the remote side lacks the key, the local map answers.
        if(mContentProvider == null || !contains(key)) {
            return super.getObject(key, clazz);
        }

        // The type of the default, not of the stored value, picks which remote getter runs. For
        // example, an Integer default calls getInt. A Set default is used only when its first
        // element is a String. Other types fall back to the local map.
        if (clazz instanceof Integer) {
            return getInt(key, (Integer) clazz);
        } else if (clazz instanceof String) {
            return getString(key, (String) clazz);
        } else if (clazz instanceof Set) {
            if (!((Set<?>) clazz).isEmpty() && ((Set<?>) clazz).iterator().next() != null) {
                Object item = ((Set<?>) clazz).iterator().next();
                if (item instanceof String) {
                    return getStringSet(key, (Set<String>) clazz);
                }
            }
        } else if (clazz instanceof Boolean) {
            return getBoolean(key, (Boolean) clazz);
        } else if (clazz instanceof Double) {
            return getDouble(key, (Double) clazz);
        } else if (clazz instanceof Float) {
            return getFloat(key, (Float) clazz);
        } else if (clazz instanceof Long) {
            return getLong(key, (Long) clazz);
        }

        return super.getObject(key, clazz);
    }

    /**
     * Checks whether the preferences contains a preference.
     *
     * @param key The name of the preference to check.
     * @return Returns true if the preference exists in the preferences,
     * otherwise false.
     */
    public boolean contains(String key) {
        // The remote answer wins. The local map answers only when there is no provider or the
        // remote call throws.
        if (mContentProvider != null) {
            try {
                return mContentProvider.contains(key);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        return super.contains(key);
    }

    /**
     * Set a String value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putString(String key, String value) {
        // The local copy is written first, so it keeps the value even when the remote call fails.
        // The other typed put methods follow the same order.
        super.putString(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putString(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set a Set<String> value in the preferences.
     *
     * @param key    The name of the preference to modify.
     * @param values The new value for the preference.
     */
    public void putStringSet(String key, Set<String> values) {
        super.putStringSet(key, values);
        // A null set is stored locally but not sent. The set is sent as a List in the set's own
        // iteration order.
        if (mContentProvider != null && values != null) {
            List<String> valueList = new ArrayList<>(values);
            try {
                mContentProvider.putStringSet(key, valueList);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set an int value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putInt(String key, int value) {
        super.putInt(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putInt(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set a long value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putLong(String key, long value) {
        super.putLong(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putLong(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set a float value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putFloat(String key, float value) {
        super.putFloat(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putFloat(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set a boolean value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putBoolean(String key, boolean value) {
        super.putBoolean(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putBoolean(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set a double value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putDouble(String key, double value) {
        super.putDouble(key, value);
        if (mContentProvider != null) {
            try {
                mContentProvider.putDouble(key, value);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Set an Object value in the preferences.
     *
     * @param key   The name of the preference to modify.
     * @param value The new value for the preference.
     */
    public void putObject(String key, Object value) {
        // The value goes to the local map first. Recognised types are then forwarded through the
        // typed put methods, which write the local map a second time. Unrecognised types stay
        // local only.
        super.putObject(key, value);
        if (mContentProvider != null && value != null) {
            if (value instanceof Integer) {
                putInt(key, (Integer) value);
            } else if (value instanceof String) {
                putString(key, (String) value);
            } else if (value instanceof Set) {
                if(!((Set<?>) value).isEmpty() && ((Set<?>) value).iterator().next() != null) {
                    Object item = ((Set<?>) value).iterator().next();
                    if (item instanceof String) {
                        putStringSet(key, (Set<String>) value);
                    }
                }
            } else if (value instanceof Boolean) {
                putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                putLong(key, (Long) value);
            }
        }
    }

    @Override
    public void remove(String key) {
        // The key is removed locally first, then remotely, so a remote failure still leaves the
        // local entry gone.
        super.remove(key);
        if (mContentProvider != null) {
            try {
                mContentProvider.remove(key);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Remove all values from the preferences.
     */
    @Override
    public void clear() {
        // The local store is cleared before the remote one, as in remove.
        super.clear();
        if (mContentProvider != null) {
            try {
                mContentProvider.clear();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }
}
