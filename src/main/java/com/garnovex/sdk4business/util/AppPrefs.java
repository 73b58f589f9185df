/*
 * Keeps the app's user settings in the default SharedPreferences. Each setting pairs a public key
 * constant with a private default; its getter returns the stored value or that default, and its
 * setter writes through an editor with apply(). One instance is created lazily by the synchronized
 * getInstance and is then reused, so the Context passed on the first call decides which
 * preferences are bound and later Context arguments are ignored. Known-point coordinates and
 * antenna height are kept as text, so parsing them is up to the callers.
 */
package com.garnovex.sdk4business.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPrefs {

    // 默认值
    private static final float DEFAULT_PROMPT_RANGE = 0.5f;
    private static final int DEFAULT_DIRECTION_INDEX = 0x0;
    private static final int DEFAULT_COORDINATE_DISPLAY = 0x0;//0：十进制；1：sexagesimal；2：sexagesimal2；
    private static final int DEFAULT_SCREEN_ZOOM_METHOD = 0x0;//0：以坐标原点为中心缩放 1：以手机为中心缩放
    private static final boolean DEFAULT_AUTO_CONNECT_DEVICE = true;
    /**
     * A getLocalTime result of 0 means no manual time has been stored, or 0 itself was stored.
     */
    private static final long DEFAULT_LOCAL_TIME = 0l;
    /**
     * The text settings use string defaults, so their getters do not return null for an absent
     * key.
     */
    private static final String DEFAULT_PRODUCT_NUMBER = "";
    private static final float DEFAULT_HORIZONTAL_ACCURACY = 0.02f;
    private static final float DEFAULT_VERTICAL_ACCURACY = 0.05f;
    private static final int DEFAULT_SMOOTHING_TIME = 1;
    private static final String DEFAULT_CORRECT_PARAMKNOWX = "";
    private static final String DEFAULT_CORRECT_PARAMKNOWY = "";
    private static final String DEFAULT_CORRECT_PARAMKNOWH = "";
    private static final float DEFAULT_ROD_HEIGHT = 0.0F;
    private static final String DEFAULT_CORRECT_PARAM_ANTENNA_HEIGHT = "";

    /**
     * Default 2 picks the slant-height entry of the list given on PREF_CORRECT_PARAM_ANTENNA_TYPE.
     */
    private static final int DEFAULT_CORRECT_PARAM_ANTENNA_TYPE = 0x2;

    // Key
    public static final String PREF_PROMPT_RANGE = "pref_prompt_range";
    public static final String PREF_DIRECTION_INDEX = "pref_direction_index";
    public static final String PREF_COORDINATE_DISPLAY= "pref_coordinate_display";
    public static final String PREF_SCREEN_ZOOM_METHOD= "pref_screen_zoom_method";
    public static final String PREF_AUTO_CONNECT_DEVICE = "pref_auto_connect_device";
    public static final String PREF_LOCAL_TIME = "pref_local_time";//手动输入的时间
    public static final String PREF_PRODUCT_NUMBER = "pref_product_number";//仪器的序列号
    public static final String PREF_HORIZONTAL_ACCURACY = "pref_horizontal_accuracy";//水平精度
    public static final String PREF_VERTICAL_ACCURACY = "pref_vertical_accuracy";//垂直精度
    public static final String PREF_SMOOTHING_TIME = "pref_smoothing_time";//平滑时间
    public static final String PREF_CORRECT_PARAMKNOWX = "pref_correct_paramknowx";//已知点X
    public static final String PREF_CORRECT_PARAMKNOWY = "pref_correct_paramknowy";//已知点Y
    public static final String PREF_CORRECT_PARAMKNOWH = "pref_correct_paramknowh";//已知点H
    public static final String PREF_ROD_HEIGHT = "pref_rod_height";//杆高
    public static final String PREF_CORRECT_PARAM_ANTENNA_HEIGHT = "pref_correct_param_antenna_height";//天线高
    public static final String PREF_CORRECT_PARAM_ANTENNA_TYPE = "pref_correct_param_antenna_type";//天线高，支持多类天线（0：直杆对中；1：圆锥中心线高；2：斜高）


    /**
     * Set once by getInstance and kept for the rest of the process.
     */
    private static AppPrefs instance = null;

    /**
     * The synchronized method ensures that two threads racing on first use still produce one
     * instance and one bound preferences object.
     */
    public static synchronized AppPrefs getInstance(Context context){
        if(instance == null){
            instance = new AppPrefs(context);
        }
        return instance;
    }

    /**
     * Public, so other code can read, write or listen on keys here directly, bypassing the typed
     * accessors.
     */
    public final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }


    /**
     * The float round trip changes values: 0.1 is stored as the float nearest 0.1 and comes back
     * as 0.10000000149011612.
     */
    public double getPromptRange() {
        return prefs.getFloat(PREF_PROMPT_RANGE, DEFAULT_PROMPT_RANGE);
    }

    public void setPromptRange(double speedWarn)
    {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate getPromptRange already sees the new value.
        prefs.edit().putFloat(PREF_PROMPT_RANGE, (float) speedWarn).apply();
    }

    public int getDirectionIndex()
    {
        return prefs.getInt(PREF_DIRECTION_INDEX,DEFAULT_DIRECTION_INDEX);
    }

    public void setDirectionIndex(int indexDirection) {
        prefs.edit().putInt(PREF_DIRECTION_INDEX,indexDirection).apply();
    }


    public int getCoordinateDisplay()
    {
        return prefs.getInt(PREF_COORDINATE_DISPLAY,DEFAULT_COORDINATE_DISPLAY);
    }

    /**
     * The parameter holds the display mode code from the list on DEFAULT_COORDINATE_DISPLAY; no
     * range check is made, so any int is kept as given.
     */
    public void setCoordinateDisplay(int indexDirection) {
        prefs.edit().putInt(PREF_COORDINATE_DISPLAY,indexDirection).apply();
    }



    public boolean getAutoConnectDevice()
    {
        return prefs.getBoolean(PREF_AUTO_CONNECT_DEVICE,DEFAULT_AUTO_CONNECT_DEVICE);
    }

    public void setAutoConnectDevice(boolean autoConnectDevice) {
        prefs.edit().putBoolean(PREF_AUTO_CONNECT_DEVICE,autoConnectDevice).apply();
    }


    public long getLocalTime()
    {
        return prefs.getLong(PREF_LOCAL_TIME,DEFAULT_LOCAL_TIME);
    }

    public void setLocalTime(long localTime) {
        prefs.edit().putLong(PREF_LOCAL_TIME,localTime).apply();
    }

    public String getProductNumber()
    {
        return prefs.getString(PREF_PRODUCT_NUMBER,DEFAULT_PRODUCT_NUMBER);
    }

    /**
     * On Android, putString with null removes the key, so a later getProductNumber returns the
     * default again.
     */
    public void setProductNumber(String ProductNumber) {
        prefs.edit().putString(PREF_PRODUCT_NUMBER,ProductNumber).apply();
    }


    public float getHorizontalAccuracy()
    {
        return prefs.getFloat(PREF_HORIZONTAL_ACCURACY,DEFAULT_HORIZONTAL_ACCURACY);
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        prefs.edit().putFloat(PREF_HORIZONTAL_ACCURACY,horizontalAccuracy).apply();
    }


    public float getVerticalAccuracy()
    {
        return prefs.getFloat(PREF_VERTICAL_ACCURACY,DEFAULT_VERTICAL_ACCURACY);
    }

    public void setVerticalAccuracy(float verticalAccuracy) {
        prefs.edit().putFloat(PREF_VERTICAL_ACCURACY,verticalAccuracy).apply();
    }

    public int getSmoothingTime()
    {
        return prefs.getInt(PREF_SMOOTHING_TIME,DEFAULT_SMOOTHING_TIME);
    }

    public void setSmoothingTime(int smoothingTime) {
        prefs.edit().putInt(PREF_SMOOTHING_TIME,smoothingTime).apply();
    }

    /**
     * Returned as stored text; any numeric parsing and its failure handling belong to the caller.
     */
    public String getCorrectParamKnowX()
    {
        return prefs.getString(PREF_CORRECT_PARAMKNOWX,DEFAULT_CORRECT_PARAMKNOWX);
    }

    public void setCorrectParamKnowX(String correctParamKnowX) {
        prefs.edit().putString(PREF_CORRECT_PARAMKNOWX,correctParamKnowX).apply();
    }

    public String getCorrectParamKnowY()
    {
        return prefs.getString(PREF_CORRECT_PARAMKNOWY,DEFAULT_CORRECT_PARAMKNOWY);
    }

    public void setCorrectParamKnowY(String correctParamKnowY) {
        prefs.edit().putString(PREF_CORRECT_PARAMKNOWY,correctParamKnowY).apply();
    }


    public String getCorrectParamKnowH()
    {
        return prefs.getString(PREF_CORRECT_PARAMKNOWH,DEFAULT_CORRECT_PARAMKNOWH);
    }

    public void setCorrectParamKnowH(String correctParamKnowH) {
        prefs.edit().putString(PREF_CORRECT_PARAMKNOWH,correctParamKnowH).apply();
    }

    public String getCorrectParamAntennaHeight()
    {
        return prefs.getString(PREF_CORRECT_PARAM_ANTENNA_HEIGHT,DEFAULT_CORRECT_PARAM_ANTENNA_HEIGHT);
    }

    public void setCorrectParamAntennaHeight(String correctParamAntennaHeight) {
        prefs.edit().putString(PREF_CORRECT_PARAM_ANTENNA_HEIGHT,correctParamAntennaHeight).apply();
    }


    /**
     * Returns 2 until a type has been saved.
     */
    public int getCorrectParamAntennaType()
    {
        return prefs.getInt(PREF_CORRECT_PARAM_ANTENNA_TYPE,DEFAULT_CORRECT_PARAM_ANTENNA_TYPE);
    }

    public void setCorrectParamAntennaType(int correctParamAntennaType) {
        prefs.edit().putInt(PREF_CORRECT_PARAM_ANTENNA_TYPE,correctParamAntennaType).apply();
    }

    public int getScreenZoomMethod()
    {
        return prefs.getInt(PREF_SCREEN_ZOOM_METHOD,DEFAULT_SCREEN_ZOOM_METHOD);
    }

    /**
     * The parameter, despite its name, is the zoom method code from the list on
     * DEFAULT_SCREEN_ZOOM_METHOD.
     */
    public void setScreenZoomMethod(int correctParamAntennaType) {
        prefs.edit().putInt(PREF_SCREEN_ZOOM_METHOD,correctParamAntennaType).apply();
    }

}
