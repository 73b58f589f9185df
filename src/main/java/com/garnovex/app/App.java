/*
 * Sets up process-wide static state. onCreate stores the Application and software name, then
 * copies them, the debug flag and productNumber into AppInfo. It optionally initializes MMKV, sets
 * the software directory, points crash logs and SQLite temp files under
 * SystemDirectory.getTempDirectory(), initializes the module manager and coordinate workspace, and
 * broadcasts an app-start intent. onTerminate releases only the module manager. The post helpers
 * queue Runnables on a Looper, which is the main one by default.
 */
package com.garnovex.app;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;

import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.component.AppInfo;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleManager;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.utils.android.CrashUtils;
import com.garnovex.utils.android.PackageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * Application入口
 */
public class App {

    /**
     * Null until onCreate assigns it. setCrashTmpDir passes it to CrashUtils as it stands at call
     * time.
     */
    public static Application app;

    //软件名称
    public static String SoftwareName = "RTK_SURVEY";
    /**
     * onCreate copies this into AppInfo.productNumber, so any change must be made before onCreate
     * runs.
     */
    public static int productNumber = 20001;

    //模块管理器
    public static ModuleManager moduleManager = ModuleManager.instance;


    private App() {
    }


    public static void onCreate(Application application, String softwareName, boolean debug) {

        // Defaults isInitMMKV to true, so this overload always initializes MMKV.
        onCreate(application, softwareName, debug, true);

    }

    public static void onCreate(Application application, String softwareName, boolean debug, boolean isInitMMKV) {

        // isBuildDebug reads AppInfo.debug, not a field of this class, so AppInfo holds the flag.
        App.app = application;
        App.SoftwareName = softwareName;
        AppInfo.app = application;
        AppInfo.debug = debug;
        AppInfo.productNumber = App.productNumber;
        AppInfo.softwareName = softwareName;
        PackageUtils.setBuildDebug(debug);
        // Pass false when MMKV has already been initialized by other code.
        if(isInitMMKV)
        {
            MMKV.initialize(application);
        }

        SystemDirectory.setSoftwareDirectory(AppInfo.softwareName);
        // Runs after App.app is assigned above, because setCrashTmpDir hands that field to
        // CrashUtils.
        setCrashTmpDir(SystemDirectory.getTempDirectory() + "/CRASH_TMPDIR");
        setSqliteTmpDir(SystemDirectory.getTempDirectory() + "/SQLITE_TMPDIR");
        moduleManager.init(application);
        CoordinateTransformUtil.initCRSDefaultWorkspace(application, null);


        // Sent only after every setup step above has returned.
        App.app.sendBroadcast(new Intent("com.garnovex.APP_START"));
    }

    public static boolean isBuildDebug() {
        return AppInfo.debug;
    }

    public static void onTerminate(Application application) {
        // Only module setup is undone; the static fields set by onCreate keep their values.
        moduleManager.unInit(application);
    }

    public static void registerModule(Module module) {
        moduleManager.register(module);
    }

    /**
     * 设置程序在运行时，崩溃日志信息的临时目录。
     *
     * @param dir 崩溃文件目录
     */
    public static void setCrashTmpDir(String dir) {
        CrashUtils.init(dir, null, app);
    }

    /**
     * 设置Sqlite的临时目录。
     * <p>
     * If you wish to use a temporary directory other than {@code /tmp}, such as
     * if the device doesn't have that directory, you can set the environment variable
     * {@code SQLITE_TMPDIR} to point SQLite to a more suitable directory.
     * <p>
     * This must be done before executing queries that cause SQLite to create temporary
     * tables or indices or when using the {@code ATTACH} statement.
     *
     * @param dir 临时目录
     */
    public static void setSqliteTmpDir(String dir) {
        File tmpDir = new File(dir);
        // mkdirs() is tried only when exists() is false. If both fail, the environment variable is
        // left unchanged.
        boolean isAvailable = tmpDir.exists() || tmpDir.mkdirs();
        if (isAvailable) {
            try {
                // The true flag overwrites any existing SQLITE_TMPDIR. An ErrnoException is only
                // printed, so the caller gets no sign of failure.
                Os.setenv("SQLITE_TMPDIR", dir, true);
            } catch (ErrnoException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setLogFilePath(String strPath) {
        CrashUtils.setLogFilePath(strPath);
    }


    public static boolean post(Runnable runnable) {
        // Uses the main looper, so the runnable runs on the UI thread.
        return post(Looper.getMainLooper(), runnable);
    }

    public static boolean post(Looper looper, Runnable runnable) {
        // A null looper or runnable returns false instead of throwing. Otherwise the result is
        // that of Handler.post, which is false when the looper is quitting.
        if (looper == null || runnable == null) return false;
        return new Handler(looper).post(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delayMills) {
        return postDelayed(Looper.getMainLooper(), runnable, delayMills);
    }

    public static boolean postDelayed(Looper looper, Runnable runnable, long delayMills) {
        if (looper == null || runnable == null) return false;
        // The delay counts from now in milliseconds. A true result still means the runnable is
        // skipped if the looper quits before the delay ends.
        return new Handler(looper).postDelayed(runnable, delayMills);
    }

}
