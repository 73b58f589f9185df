/*
 * Checks a cloud payload in four steps. It RSA-decrypts the AES key with the local private key,
 * AES-decrypts the Base64 text, turns the resulting hex into JSON, and verifies the "sign" field
 * against the canonical string of the other fields. Any null input or failed step returns false
 * rather than throwing.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * 云端加密数据的签名校验
 */
public class EncryUtil {

    private EncryUtil() {
    }

    /**
     * 解密数据并校验签名。encryptKey是用本地公钥加密的AES密钥，encryptText是AES加密的十六进制JSON文本；
     * JSON的"sign"项是云端私钥对其余各项（按键排序，key=value以&连接，空值略过）的签名
     *
     * @return 解密成功且签名与云端公钥相符时为true
     */
    public static boolean checkDecryptAndSign(String encryptText, String encryptKey, String cloudPublicKey, String localPrivateKey) {
        if (encryptText == null || encryptKey == null || cloudPublicKey == null || localPrivateKey == null) {
            return false;
        }
        String aesKey = RSA.decrypt(encryptKey, localPrivateKey);
        if (aesKey == null) {
            return false;
        }
        String hexText = AES.decryptFromBase64(encryptText, aesKey);
        if (hexText == null) {
            return false;
        }
        JSONObject data;
        try {
            data = JSONObject.parseObject(ConvertUtils.hexStringToString(hexText));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        if (data == null) {
            return false;
        }
        // Removing sign first keeps it out of the signed string.
        Object sign = data.remove("sign");
        if (!(sign instanceof String)) {
            return false;
        }
        StringBuilder content = new StringBuilder();
        // The TreeMap orders the keys, so {"b":"2","a":"1","c":""} gives "a=1&b=2". Empty and null
        // values are skipped, and non-string values contribute their toString().
        for (Map.Entry<String, Object> entry : new TreeMap<>(data).entrySet()) {
            if (entry.getValue() == null || entry.getValue().toString().isEmpty()) {
                continue;
            }
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return RSA.checkSign(content.toString(), (String) sign, cloudPublicKey);
    }
}
