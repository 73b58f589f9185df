/*
 * Wraps the JCA AES cipher so callers can encrypt or decrypt raw bytes, or UTF-8 text to and from
 * Base64. Both text helpers turn the key into its UTF-8 bytes and delegate to doFinal. doFinal
 * builds a fresh Cipher on every call and maps every failure to null.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES（ECB，PKCS5填充）加解密。key为16、24或32字节；失败时返回null
 */
public class AES {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AES() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return doFinal(Cipher.DECRYPT_MODE, data, key);
    }

    /**
     * 加密UTF-8文本，结果为Base64文本
     */
    public static String encryptToBase64(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        // The key's UTF-8 byte count must be 16, 24 or 32, so a 16-character ASCII key selects
        // AES-128. A 5-byte plaintext pads to one 16-byte block, which Base64 renders as 24
        // characters.
        byte[] result = encrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return result == null ? null : Base64.getEncoder().encodeToString(result);
    }

    /**
     * 解密Base64文本，结果按UTF-8解码
     */
    public static String decryptFromBase64(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            // The MIME decoder skips line breaks in the input; malformed Base64 raises
            // IllegalArgumentException, which is caught below.
            byte[] result = decrypt(Base64.getMimeDecoder().decode(data), key.getBytes(StandardCharsets.UTF_8));
            return result == null ? null : new String(result, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A wrong key length fails in init and bad padding on decrypt fails in doFinal; both
            // are GeneralSecurityException and yield null. An empty key makes SecretKeySpec throw
            // IllegalArgumentException, which also yields null.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
