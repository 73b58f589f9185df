package com.garnovex.utils.object;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对象类型转换：数字、文本和布尔值之间互相转换，无法转换时返回0、false或空字符串
 */
public class ObjectConverter {

    private ObjectConverter() {
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null && !(value instanceof Boolean)) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException e) {
                // e.g. "12.0"
            }
        }
        return (long) toDouble(value);
    }

    public static Integer toInt(Object value) {
        return (int) toLong(value);
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value != null) {
            String text = value.toString().trim();
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        return false;
    }

    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 按小数位数四舍五入格式化，例如(1.23456, 3)得"1.235"
     */
    public static String formatDoubleToString(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 不带科学计数法和末尾0的文本，例如1.500得"1.5"，1e-6得"0.000001"
     */
    public static String GetValueString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        String text = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        return "-0".equals(text) ? "0" : text;
    }

    /**
     * 32位小写十六进制MD5
     */
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(toString(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
