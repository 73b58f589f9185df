package com.garnovex.component.api;

import com.garnovex.component.Module;

/**
 * 模块资源管理器
 */
public interface ResourceModule extends Module {

    /**
     * 应用名称
     */
    String getAppName();

    /**
     * 启动页背景
     */
    int getSplashBackgroundRes();

    /**
     * 应用程序图标
     */
    int getAppIconRes();
}
