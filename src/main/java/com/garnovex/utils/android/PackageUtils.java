/*
 * Reads the app's version name and manifest meta-data through PackageManager, and returns the
 * caller's default instead of throwing when the package or value is missing. It also holds a
 * process-wide debug flag that stays false until setBuildDebug is called.
 */
package com.garnovex.utils.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class PackageUtils {
    /**
     * Not derived from the build here; only setBuildDebug changes it.
     */
    private static boolean buildDebug;

    private PackageUtils() {
    }

    public static void setBuildDebug(boolean debug) {
        buildDebug = debug;
    }

    public static boolean isBuildDebug() {
        return buildDebug;
    }

    /**
     * 应用的版本名，取不到时返回defValue
     */
    public static String getAppVersion(Context context, String defValue) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * 读取包packageName在清单application节点下的meta-data文本，取不到时返回defValue
     */
    public static String getMetaDataString(Context context, String packageName, String key, String defValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // get returns whatever type was stored, and String.valueOf turns it into text, so an
            // integer meta-data value of 5 gives "5".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            e.printStackTrace();
        }
        return defValue;
    }
}
