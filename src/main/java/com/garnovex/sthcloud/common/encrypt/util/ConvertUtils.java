/*
 * Turns a hex string of two digits per byte back into UTF-8 text, after trimming whitespace at
 * both ends.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.nio.charset.StandardCharsets;

/**
 * 编码转换
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * 十六进制文本（每字节两位）还原为UTF-8文本，例如"6162"得"ab"
     */
    public static String hexStringToString(String hex) {
        if (hex == null) {
            return null;
        }
        hex = hex.trim();
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair parses to 0–255 and the cast keeps the low 8 bits, so "ff" gives 255 and
            // is stored as -1. A non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
