/*
 * Holds app-wide settings in static fields: an update-reminder flag, the current UI language, and
 * a version label built from package metadata. setLanguage applies the language by changing the
 * locale in the context's resource configuration.
 */
package com.garnovex.app.model.system;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garnovex.component.AppInfo;
import com.garnovex.utils.android.PackageUtils;

import java.util.Locale;

public class SystemConfig {
    public enum Lenguage {
        LENGUAGE_CHINA,
        LENGUAGE_ENGLISH,
    }

    private static boolean updateReminder;

    static {
        // Chinese is the stored language until setLanguage is called; nothing in this class
        // applies it to the resources.
        SystemConfig.lenguage = Lenguage.LENGUAGE_CHINA;
    }

    public static void setUpdateReminder(boolean reminder){
        SystemConfig.updateReminder=reminder;
    }

    public static boolean getUpdateReminder(){
       return SystemConfig.updateReminder;
    }

    private static Lenguage lenguage;
    public static void setLanguage(Context context ,Lenguage lenguage){

        // With a null context the call does nothing, and the stored language also stays unchanged.
        if( context == null ){
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // A null language throws NullPointerException here, because switching on an enum
        // dereferences it.
        switch ( lenguage ) {
            case LENGUAGE_CHINA:
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case LENGUAGE_ENGLISH:
                configuration.locale = Locale.ENGLISH;
                break;
            default:
                configuration.locale = Locale.ENGLISH;
                break;
        }
        resources.updateConfiguration(configuration,displayMetrics);
        SystemConfig.lenguage = lenguage;
    }

    public static String getAppVersionInfo(){
        StringBuffer sBackstr=new StringBuffer();

        // Version, a dot, then the software name; for example, version "2.3" with name "Survey"
        // gives "2.3.Survey". The literal is the default handed to PackageUtils.
        sBackstr.append(PackageUtils.getAppVersion(AppInfo.app,"1.00.000000")).append(".").append(AppInfo.softwareName);

        return sBackstr.toString();
    }
}
