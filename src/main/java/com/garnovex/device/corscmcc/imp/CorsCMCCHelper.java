/*
 * Static pass-throughs that return the CMCC SDK's version string and expiry date from JniLib.
 */
package com.garnovex.device.corscmcc.imp;

import com.cmcc.sy.hap.sdk.JniLib;

public class CorsCMCCHelper {

    /**
     * 获取中国移动SDK版本
     */
    static public String getCmccSdkVersion(){
        return JniLib.getSdkVersion();
    }

    /**
     * 获取中国移动SDK失效时间
     */
    static public String getCmccExpireDate(){
        return JniLib.getExpireDate();
    }

}
