/*
 * Base type for the per-model classes that AdapterDevicesManager instantiates, holding a model
 * name, its release-language name and its BaseDeviceContent. Its init and unInit hooks are empty
 * unless a subclass overrides them.
 */
package com.garnovex.device;

import com.garnovex.device.base.content.BaseDeviceContent;

public class BaseAdapterDeviceModel {
    protected String name;
    protected String secondName;//对应的语言化发布时的机型名称（当适配机型相同时，配置文件按照标准机型命名。发布时，不同语言进行区分，secondName对应相应语言版本的机型名称）
    protected BaseDeviceContent content;

    public BaseAdapterDeviceModel(String name, BaseDeviceContent content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Needed because AdapterDevicesManager creates models through Class.newInstance. All fields
     * stay null until a subclass assigns them.
     */
    public BaseAdapterDeviceModel() {
    }

    public String getName() {
        return name;
    }

    public String getSecondName(){
        return secondName;
    }

    public BaseDeviceContent getContent() {
        return content;
    }

    //默认不做任何初始化操作
    public void init(){

    }

    //默认不做任何逆初始化操作
    public void unInit(){}
}
