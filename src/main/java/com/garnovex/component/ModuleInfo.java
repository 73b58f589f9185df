package com.garnovex.component;

/**
 * 模块信息
 */
public class ModuleInfo {
    /**
     * 模块名称
     */
    public String name;
    /**
     * 模块别名
     */
    public String aliasName;
    /**
     * 模块描述
     */
    public String description;
}
