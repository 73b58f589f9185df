/*
 * Registers the coordinate-system management component as a Module, described by a ModuleInfo
 * built once in the constructor. name() and info() read from that object, and init and unInit do
 * no work.
 */
package com.garnovex.app.component.coordinatesystem;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;

public class CoordinateSystemManagerModule implements Module {

    ModuleInfo moduleInfo;

    public CoordinateSystemManagerModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "CoordinateSystemManagerModule";
        moduleInfo.aliasName = "坐标系管理模块";
        moduleInfo.description = "基础库坐标系管理模块";
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {

    }

    @Override
    public void unInit(Application application) {

    }
}
