package com.garnovex.component;

import android.app.Application;

/**
 * 模块接口，由ModuleManager按名称注册、启动和销毁
 */
public interface Module {

    /**
     * 模块名称，ModuleManager以它为键
     */
    String name();

    /**
     * 模块信息
     */
    ModuleInfo info();

    /**
     * 启动模块
     */
    void init(Application application);

    /**
     * 销毁模块
     */
    void unInit(Application application);
}
