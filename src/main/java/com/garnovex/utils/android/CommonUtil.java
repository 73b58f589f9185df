/*
 * Forwards to ObjectConverter.getMd5, which does the hashing.
 */
package com.garnovex.utils.android;

import com.garnovex.utils.object.ObjectConverter;

/**
 * 常用工具
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /**
     * 文本的32位小写十六进制MD5
     */
    public static String getStrMd5(String text) {
        return ObjectConverter.getMd5(text);
    }
}
