/*
 * Registers the decoder manager as a component module: the constructor fills its ModuleInfo, init
 * initialises the utility library with the application and then creates the DecoderManage
 * singleton, and unInit does nothing.
 */
package com.garnovex.app.component.decoder;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.garnovex.component.ModuleInfo;

public class DecoderManageModule implements com.garnovex.component.Module{

    ModuleInfo moduleInfo;

    public DecoderManageModule(){
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "DecoderManageModule";
        moduleInfo.aliasName = "DecoderManage模块";
        moduleInfo.description = "基础库DecoderManage模块";
    }

    @Override
    public void init(Application application) {
        Utils.init(application);
        // Called only for its side effect of building the singleton during module start-up.
        DecoderManage.getInstance();
    }

    @Override
    public void unInit(Application application) {

    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }
}
