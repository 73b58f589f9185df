package com.garnovex.component;

import android.app.Application;

/**
 * 应用程序信息，由App.onCreate和ModuleManager.init填写
 */
public class AppInfo {
    /**
     * 当前应用
     */
    public static Application app;
    /**
     * 宿主应用，不在插件中时与app相同
     */
    public static Application hostApp;
    /**
     * 是否调试版本
     */
    public static boolean debug;
    /**
     * 是否运行在插件中
     */
    public static boolean inPlugin;
    /**
     * 产品编号
     */
    public static int productNumber;
    /**
     * 软件名称
     */
    public static String softwareName;
}
