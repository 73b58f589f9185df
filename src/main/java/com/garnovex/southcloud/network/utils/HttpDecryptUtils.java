/*
 * Decrypts server payloads that carry an RSA-encrypted AES key and an AES-encrypted body in one
 * JSON object, and turns such a decrypted payload into a UserAuthorizationInfoBean.
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garnovex.southcloud.bean.HttpEncryptDataBean;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.vip.ProductModuleListDeserializer;
import com.garnovex.sthcloud.common.encrypt.util.AES;
import com.garnovex.sthcloud.common.encrypt.util.RSA;

import java.util.List;

public class HttpDecryptUtils {
    public static String decryptHttpData(String httpData, String privateKey) {
        // The RSA private key recovers the AES key from encryptKey, and that key then decrypts the
        // Base64 encryptText; any failure, including malformed JSON, is printed and yields null.
        try {
            HttpEncryptDataBean httpEncryptDataBean = GsonUtils.fromJson(httpData, HttpEncryptDataBean.class);
            String encryptKey = httpEncryptDataBean.getEncryptKey();
            String aesKey = RSA.decrypt(encryptKey, privateKey);
            String decrptData = AES.decryptFromBase64(httpEncryptDataBean.getEncryptText(), aesKey);
            return decrptData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static UserAuthorizationInfoBean decryUserAuthorizationInfoBean(String httpData, String privateKey) {

        // Null or empty input returns null without attempting decryption.
        if (httpData != null && httpData.length() > 0) {
            String decryptData = decryptHttpData(httpData, privateKey);
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lists of ProductModuleBean are read through ProductModuleListDeserializer rather
            // than Gson's default list handling.
            gsonBuilder.registerTypeAdapter(new TypeToken<List<MemberAuthorizationInfoListBean.ProductModuleBean>>() {
            }.getType(), new ProductModuleListDeserializer());
            Gson gson = gsonBuilder.create();
            // If decryption returned null, Gson returns null here for that null input.
            UserAuthorizationInfoBean userAuthorizationInfoBean = gson.fromJson(decryptData, UserAuthorizationInfoBean.class);
            return userAuthorizationInfoBean;
        }
        return null;
    }
}
