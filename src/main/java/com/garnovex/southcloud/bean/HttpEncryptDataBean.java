/*
 * Gson holder for a JSON object with two string fields, encryptText and encryptKey; either reads
 * back as null when its key is missing.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class HttpEncryptDataBean {

    @SerializedName("encryptText")
    private String encryptText;

    @SerializedName("encryptKey")
    private String encryptKey;

    public String getEncryptText() {
        return encryptText;
    }

    public void setEncryptText(String encryptText) {
        this.encryptText = encryptText;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }
}
