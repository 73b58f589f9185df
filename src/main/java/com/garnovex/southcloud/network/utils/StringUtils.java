/*
 * Static string helpers: checking mobile numbers, treating null, blank or literal null text as
 * empty, AES-encrypting text to Base64, and building random strings of letters followed by digits.
 * The cipher runs without padding, so the encryption pads with spaces itself.
 */
package com.garnovex.southcloud.network.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.spec.IvParameterSpec;

public class StringUtils {
    /**
     * 检查手机号是否合法
     *
     * @param phone 手机号
     * @return true or false
     */
    public static boolean isChinaPhoneLegal(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        // Accepts exactly 11 digits starting with 1, e.g. 13812345678.
        String regex = "^[1][3,4,5,7,8,9,6][0-9]{9}$"; //验证手机号
        return Pattern.compile(regex).matcher(phone).matches();
    }

    /**
     * 判断字符串是否为空（null、空白或字面值 "null"/"NULL"）
     */
    public static boolean isEmpty(String source) {
        if (source == null) {
            return true;
        }

        if (source.trim().isEmpty()) {
            return true;
        }

        if ("null".equals(source) || "NULL".equals(source)) {
            return true;
        }

        return false;
    }

    private static final String KEY = "YOUR_AES_KEY_16B";

    public static String aesEncryption(String plainText) {
        byte[] iv = new IvParameterSpec(KEY.getBytes()).getIV();
        plainText = padString(plainText);
        // Padding must happen first because NoPadding needs the input length to be a multiple of
        // the 16-byte AES block.
        byte[] encrypt = EncryptUtils.encryptAES(plainText.getBytes(),
                KEY.getBytes(), "AES/CBC/NoPadding", iv);
        String s = EncodeUtils.base64Encode2String(encrypt);
        return s;
    }

    private static String padString(String source) {
        char paddingChar = ' ';
        int size = 16;
        // Counts bytes rather than chars, so multi-byte characters count for more. A 20-byte input
        // gets 12 spaces to reach 32, and an exact multiple such as 16 gets a full extra 16.
        int x = source.getBytes().length % size;
        int padLength = size - x;
        for (int i = 0; i < padLength; i++) {
            source += paddingChar;
        }
        return source;
    }

    public static String getRandomString(int length) {
        String str = "qwertyuiopasdfghjklzxcvbnm";
        // Half the length, rounded down, is lowercase letters and the rest is digits, with letters
        // first. Length 5 gives 2 letters then 3 digits.
        int strLength = length / 2;
        String str1 = "0123456789";
        int str1Length = length - strLength;
        Random random = new Random();
        StringBuilder sBuilder = new StringBuilder(length);
        for (int i = 0; i < strLength; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sBuilder.append(charAt);
        }
        for (int i = 0; i < str1Length; i++) {
            int number = random.nextInt(str1.length());
            char charAt = str1.charAt(number);
            sBuilder.append(charAt);
        }
        return sBuilder.toString();
    }
}
