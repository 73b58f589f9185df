/*
 * Decrypts a hybrid-encrypted payload: an RSA-encrypted AES key and an AES-encrypted body, used
 * only after EncryUtil.checkDecryptAndSign accepts them with the cloud public key and the local
 * private key. The AES output is hex text that is turned back into a string and parsed as JSON.
 * The result is wrapped in an object with code, data and msg. One shared, stateless instance is
 * reached through a holder class, and getKeyMap just passes on a new RSA key pair map.
 */
package com.garnovex.sthcloud.common.encrypt;

import com.alibaba.fastjson.JSONObject;
import com.garnovex.sthcloud.common.encrypt.util.AES;
import com.garnovex.sthcloud.common.encrypt.util.ConvertUtils;
import com.garnovex.sthcloud.common.encrypt.util.EncryUtil;
import com.garnovex.sthcloud.common.encrypt.util.RSA;

import java.util.Map;

public class EncryptOperationInstance {

    /**
     * The holder class is initialized on the first call, so the instance is created once, under
     * the JVM's class-initialization locking.
     */
    public static EncryptOperationInstance getInstance() {
        return AuthInstanceHolder.INSTANCE;
    }

    /**
     * 单例模式获取实例
     */
    private static final class AuthInstanceHolder {
        static final EncryptOperationInstance INSTANCE = new EncryptOperationInstance();
    }

    public Map<String, String> getKeyMap(){

        Map<String, String> keyMap = RSA.generateKeyPair();

        return keyMap;
    }

    /**
     * Returns code "0" with the parsed JSON in data on success, or code "-1" with a msg when the
     * check fails or any step throws; data stays an empty string in both failure cases.
     */
    public JSONObject decryptText(String cloudPublicKey, String localPrivateKey, Map<String,String> encryptTexts){

        JSONObject returnData = new JSONObject();
        returnData.put("code","0");
        returnData.put("data","");
        returnData.put("msg", "");

        try {
            String encryptText = encryptTexts.get("encryptText");

            String encryptKey = encryptTexts.get("encryptKey");
            if(EncryUtil.checkDecryptAndSign(encryptText, encryptKey, cloudPublicKey, localPrivateKey)){

                // The AES key must be recovered first, since the body can only be decrypted with
                // it.
                String decryptAESKey = RSA.decrypt(encryptKey, localPrivateKey);

                String decryptResultText = AES.decryptFromBase64(encryptText,decryptAESKey);

                // The decrypted body is hex-encoded text, so it must be converted before JSON
                // parsing; a parse error falls into the catch below.
                decryptResultText = ConvertUtils.hexStringToString(decryptResultText);

                returnData.put("data", JSONObject.parseObject(decryptResultText));
            }else{
                returnData.put("code","-1");
                returnData.put("msg", "签名校验失败");
            }
        } catch (Exception e) {
            e.printStackTrace();

            returnData.put("code","-1");
            // The exception message is appended, so callers see the cause without reading the
            // stack trace.
            returnData.put("msg", "解密异常："+e.getMessage());
        }

        return returnData;
    }
}
