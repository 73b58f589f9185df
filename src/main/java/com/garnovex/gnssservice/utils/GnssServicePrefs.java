/*
 * Stores and reads two app settings, a local time and a product number, in the app's default
 * SharedPreferences through one lazily created shared instance. Callers get the instance with
 * getInstance, then use the typed getters and setters. Each getter or setter reads or writes a
 * single key.
 */
package com.garnovex.gnssservice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GnssServicePrefs {
    private static GnssServicePrefs instance = null;

    private static final long DEFAULT_LOCAL_TIME = 0;
    private static final int DEFAULT_PRODUCT_NUMBER = 0x0401;


    //Preference keys
    public static final String PREF_LOCAL_TIME = "pref_local_time";
    public static final String PREF_PRODUCT_NUMBER = "pref_product_number";

    public final SharedPreferences prefs;

    /**
     * Synchronized on the class so two threads cannot both create an instance. Only the first
     * caller's context is used; contexts passed on later calls are ignored.
     */
    public static synchronized GnssServicePrefs getInstance(final Context context) {
        if (null == instance) {
            instance = new GnssServicePrefs(context);
        }

        return instance;
    }

    private GnssServicePrefs(final Context context){
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 获取本地时间
     */
    public long getLocalTime() {
        // Returns 0 when no time has been stored yet.
        return prefs.getLong(PREF_LOCAL_TIME, DEFAULT_LOCAL_TIME);
    }

    /**
     * 设置本地时间
     */
    public void setLocalTime(long value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following getLocalTime already sees the new value.
        prefs.edit().putLong(PREF_LOCAL_TIME, value).apply();
    }

    /**
     * 获取产品编号
     */
    public int getProductNumber() {
        // Falls back to DEFAULT_PRODUCT_NUMBER when the key has never been set.
        return prefs.getInt(PREF_PRODUCT_NUMBER, DEFAULT_PRODUCT_NUMBER);
    }

    /**
     * 设置产品编号
     */
    public void setProductNumber(int value) {
        prefs.edit().putInt(PREF_PRODUCT_NUMBER, value).apply();
    }
}
