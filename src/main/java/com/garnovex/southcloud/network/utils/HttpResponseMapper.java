/*
 * Builds RxJava Function mappers that turn a server JSON envelope into typed results. Every mapper
 * first checks the "code" field: a non-zero code throws SouthCloudException when "errorCode" is
 * present, or a plain Exception carrying "msg" otherwise. RxJava delivers that throwable to the
 * subscriber's onError, where HttpResponseObserver separates the two cases. A missing "code"
 * counts as success. The mappers differ only in what they return on success: the whole envelope,
 * the "data" field, a list taken from "data", or decrypted "data".
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.base.SouthCloudException;

import io.reactivex.functions.Function;

import java.util.List;

public class HttpResponseMapper <T> {

    /**
     * Static variant whose result type is inferred from the class; on success the entire envelope,
     * not just "data", is deserialized into clazz.
     */
    public static <U> Function<JsonObject, U> getMapper(final Class<? extends U> clazz) {
        return new Function<JsonObject, U>() {
            @Override
            public U apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    // getAsInt throws if "code" isn't numeric, and that exception also reaches
                    // onError.
                    int code = jsonObject.get("code").getAsInt();
                    if (code == 0) {
                        // 服务器处理成功，获取数据，解析成需要的类型并返回
                        return GsonUtils.fromJson(jsonObject.toString(), clazz);
                    } else {
                        int resultCode = jsonObject.get("code").getAsInt();
                        // "msg" must be present and hold a JSON string here; a missing msg throws
                        // NullPointerException before any SouthCloudException is built.
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            // For example, {"code":3,"msg":"denied","errorCode":1001} throws
                            // SouthCloudException(3, 1001, "denied").
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                else {
                    return GsonUtils.fromJson(jsonObject.toString(), clazz);
                }
            }
        };
    }

    /**
     * Instance variant bound to the class's type parameter T; clazz is raw, so the cast to T is
     * unchecked and a type mismatch surfaces only where the result is used.
     */
    public Function<JsonObject, T> getResponseMapper(final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code == 0) {
                        // 服务器处理成功，获取数据，解析成需要的类型并返回
                        return (T) GsonUtils.fromJson(jsonObject.toString(), clazz);
                    } else {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String message;
                        // Unlike the other mappers, this one turns a JSON null "msg" into an empty
                        // message instead of throwing.
                        if(jsonObject.get("msg").isJsonNull()){
                            message = "";
                        }else{
                            message = jsonObject.get("msg").getAsString();
                        }
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, message);
                        } else {
                            throw new Exception(message);
                        }
                    }
                }
                else {
                    return (T) GsonUtils.fromJson(jsonObject.toString(), clazz);
                }
            }
        };
    }

    /**
     * Runs the same error check, but on success deserializes only the "data" member into clazz; an
     * envelope without "data" yields null.
     */
    public Function<JsonObject, T> getResponseMapper2(final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code != 0) {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                // 服务器处理成功，获取数据，解析成需要的类型并返回
                String resultData = "data";
                if (jsonObject.has(resultData)) {
                    return (T) GsonUtils.fromJson(jsonObject.get("data").toString(), clazz);
                }
                // Under RxJava 2's map, a null return is not emitted; it reaches onError as a
                // NullPointerException.
                return null;
            }
        };
    }

    /**
     * Returns the raw "data" element without deserializing it, for callers that inspect the JSON
     * themselves.
     */
    public Function<JsonObject, JsonElement> getResponseMapper3() {
        return new Function<JsonObject, JsonElement>() {
            @Override
            public JsonElement apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code != 0) {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                // 服务器处理成功，获取数据并返回
                String resultData = "data";
                if (jsonObject.has(resultData)) {
                    return jsonObject.get(resultData);
                }
                return null;
            }
        };
    }

    /**
     * Expects "data" to be a JSON array and deserializes it as a List of clazz using
     * GsonUtils.getListType; if "data" is not an array, getAsJsonArray throws.
     */
    public Function<JsonObject, List<T>> getListMapper(final Class clazz) {
        return new Function<JsonObject, List<T>>() {
            @Override
            public List<T> apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code != 0) {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                // 服务器处理成功，获取数据，解析成需要的类型并返回
                String resultData = "data";
                if (jsonObject.has(resultData)) {
                    return GsonUtils.fromJson(jsonObject.getAsJsonArray(resultData).toString(), GsonUtils.getListType(clazz));
                }
                return null;
            }
        };
    }

    /**
     * Handles envelopes where "data" is an object that holds the array under listKey, for example
     * {"code":0,"data":{"items":[...]}} with listKey "items"; a missing "data" or listKey gives
     * null.
     */
    public Function<JsonObject, List<T>> getListMapper(final Class clazz, final String listKey) {
        return new Function<JsonObject, List<T>>() {
            @Override
            public List<T> apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code != 0) {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                // 服务器处理成功，获取数据，解析成需要的类型并返回
                String resultData = "data";
                if (jsonObject.has(resultData)) {
                    JsonObject object = jsonObject.getAsJsonObject("data");
                    if (object.has(listKey)) {
                        return GsonUtils.fromJson(object.getAsJsonArray(listKey).toString(), GsonUtils.getListType(clazz));
                    }
                }
                return null;
            }
        };
    }

    /**
     * Expects "data" to be a string in the HttpDecryptUtils envelope format, decrypts it with
     * ApiConfig.RSA_PRIVATE_KEY and parses the plaintext into clazz.
     */
    public Function<JsonObject, T> getResponseMapper4Encrypt(final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {
                if (jsonObject.has("code")) {
                    int code = jsonObject.get("code").getAsInt();
                    if (code != 0) {
                        int resultCode = jsonObject.get("code").getAsInt();
                        String resultMessage = jsonObject.get("msg").getAsString();
                        String errorCodeKey = "errorCode";
                        if (jsonObject.has(errorCodeKey)) {
                            int errorCode = jsonObject.get(errorCodeKey).getAsInt();
                            throw new SouthCloudException(resultCode, errorCode, resultMessage);
                        } else {
                            throw new Exception(resultMessage);
                        }
                    }
                }
                // 服务器处理成功，获取数据，解密后解析成需要的类型并返回
                if (jsonObject.has("data")) {
                    String encryptData = jsonObject.get("data").getAsString();
                    String decryptData = HttpDecryptUtils.decryptHttpData(encryptData, ApiConfig.RSA_PRIVATE_KEY);
                    // decryptHttpData returns null on any decryption failure, and Gson then
                    // returns null for that input.
                    return (T) GsonUtils.fromJson(decryptData, clazz);
                }
                return null;
            }
        };
    }
}
