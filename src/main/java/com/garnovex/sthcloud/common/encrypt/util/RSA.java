/*
 * Provides RSA key generation, block-wise private-key decryption and SHA256withRSA signature
 * checks, with keys and data passed as Base64 text. Every public method catches its own
 * exceptions, prints the stack trace and returns an empty map, null or false, so callers only need
 * to test the result. The Base64 texts produced by generateKeyPair use the same encodings that
 * decrypt and checkSign parse.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA（PKCS#1填充）。密钥为Base64文本：公钥X.509，私钥PKCS#8
 */
public class RSA {
    /**
     * Map keys under which generateKeyPair returns the two Base64 texts.
     */
    public static final String PUBLIC_KEY = "publicKey";
    public static final String PRIVATE_KEY = "privateKey";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    private RSA() {
    }

    /**
     * 生成2048位密钥对
     *
     * @return PUBLIC_KEY和PRIVATE_KEY两项，Base64文本；失败时为空
     */
    public static Map<String, String> generateKeyPair() {
        Map<String, String> keyMap = new HashMap<>();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            // getEncoded gives X.509 bytes for the public key and PKCS#8 bytes for the private
            // key, matching the specs used in checkSign and decrypt.
            keyMap.put(PUBLIC_KEY, Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
            keyMap.put(PRIVATE_KEY, Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return keyMap;
    }

    /**
     * 用私钥解密Base64密文（按密钥长度分块），结果按UTF-8解码；失败时返回null
     */
    public static String decrypt(String data, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
            byte[] encrypted = Base64.getMimeDecoder().decode(data);
            // One RSA block is the modulus size in bytes. A 2048-bit key gives 256, so 512 bytes
            // of ciphertext decrypt as two blocks whose plaintexts are joined. A trailing partial
            // block fails in doFinal and yields null.
            int blockSize = ((RSAKey) key).getModulus().bitLength() / 8;
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // init runs once; doFinal resets the cipher, so the same instance serves every block.
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += blockSize) {
                byte[] block = cipher.doFinal(encrypted, offset, Math.min(blockSize, encrypted.length - offset));
                out.write(block, 0, block.length);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 用公钥验证content的Base64签名
     */
    public static boolean checkSign(String content, String sign, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // For a malformed signature, verify either returns false or throws; both cases end as
            // false.
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        } catch (GeneralSecurityException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
