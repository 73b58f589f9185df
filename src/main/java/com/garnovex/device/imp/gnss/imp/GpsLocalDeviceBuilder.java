/*
 * Collects the settings for a local-GPS device. content() swaps in the caller's content provider
 * and takes the Android Context from it, validate() passes only once a Context is present, and
 * build() hands the builder to GpsLocalDeviceImp.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.utils.content.MapContentProvider;

/**
 * Builder to build an instance of {@link GpsLocalDeviceImp}
 */

public class GpsLocalDeviceBuilder extends DeviceBuilder{
    Context context;
    GpsDefaultContent baseProviderDeviceContent = new GpsDefaultContent( new MapContentProvider() );
    @Override
    public GpsLocalDeviceImp build(){
        return new GpsLocalDeviceImp(this);
    }
    @Override
    public DeviceBuilder content(BaseDeviceContent content) {
        baseProviderDeviceContent = new GpsDefaultContent( content.getContentProvider() );
        // A missing "context" entry leaves this field null, so validate then returns false.
        context = content.get("context",(Context)null);
        return this;
    }
    @Override
    public boolean validate(){
        return null != context;
    }

}
