/*
 * A process-wide crash recorder that keeps its state in static fields. init stores the directory,
 * listener and application, and on its first call saves the current default uncaught-exception
 * handler and installs its own. When a thread dies, the handler writes a report file, gives its
 * path to the listener and then calls the saved handler, so the crash is still handled as it would
 * be without this class. Later calls to init or the setters only change where reports go and who
 * hears of them.
 */
package com.garnovex.utils.android;

import android.app.Application;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃记录：未捕获的异常写入崩溃目录下的一个文件，再通知监听器，然后交回原来的处理器
 */
public class CrashUtils {
    private static String sCrashDir;
    private static OnCrashListener sListener;
    private static Application sApp;
    /**
     * The handler that was the default before init; it runs after each report.
     */
    private static Thread.UncaughtExceptionHandler sDefaultHandler;

    /**
     * 崩溃监听
     */
    public interface OnCrashListener {
        void onCrash(CrashInfo crashInfo);
    }

    /**
     * 一次崩溃的记录
     */
    public static class CrashInfo {
        private final String crashFilePath;

        CrashInfo(String crashFilePath) {
            this.crashFilePath = crashFilePath;
        }

        /**
         * 崩溃文件路径，写文件失败时为空字符串
         */
        public String getCrashFilePath() {
            return crashFilePath;
        }
    }

    private CrashUtils() {
    }

    /**
     * 安装崩溃处理器，多次调用只安装一次
     *
     * @param crashDir 崩溃文件目录
     * @param listener 崩溃监听，可为null
     * @param app      应用
     */
    public static synchronized void init(String crashDir, OnCrashListener listener, Application app) {
        sCrashDir = crashDir;
        // A null listener keeps the one set earlier; setCrashListener(null) is what clears it.
        if (listener != null) {
            sListener = listener;
        }
        sApp = app;
        if (sDefaultHandler == null) {
            sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(CrashUtils::onUncaughtException);
        }
    }

    /**
     * 设置崩溃文件目录
     */
    public static void setLogFilePath(String path) {
        sCrashDir = path;
    }

    public static void setCrashListener(OnCrashListener listener) {
        sListener = listener;
    }

    private static void onUncaughtException(Thread thread, Throwable throwable) {
        String path = writeCrashFile(throwable);
        // Read once into a local, so a setCrashListener call in between cannot change it between
        // the check and the call.
        OnCrashListener listener = sListener;
        if (listener != null) {
            // A throwing listener must not stop the saved handler from running, so its runtime
            // exception is only printed.
            try {
                listener.onCrash(new CrashInfo(path));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (sDefaultHandler != null) {
            sDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private static String writeCrashFile(Throwable throwable) {
        // An empty path tells the listener that no file was written: the directory was unset or
        // could not be made, or the file could not be opened.
        if (sCrashDir == null) {
            return "";
        }
        File dir = new File(sCrashDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // Milliseconds in the name keep two crashes in the same second apart; Locale.US keeps the
        // digits ASCII whatever the device locale.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, "crash_" + time + ".txt");
        // Only opening the file can throw IOException here, because PrintWriter reports write
        // errors through checkError; try-with-resources flushes and closes before the path is
        // returned.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            if (sApp != null) {
                writer.println("package: " + sApp.getPackageName());
                // The version is empty text when the package info cannot be read.
                writer.println("version: " + PackageUtils.getAppVersion(sApp, ""));
            }
            writer.println("time: " + time);
            throwable.printStackTrace(writer);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }
}
