/*
 * Thin layer over RegistrationTransferRepository that fixes the client name to CLIENT on each call
 * and turns int product numbers into strings; the *2 variants take the number as a string already.
 * Only applySDKAuthorization builds its own form here.
 */
package com.garnovex.southcloud.network.repository;

import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Software registration of a device (activation, free trial, offline-time check, SDK
 * authorization request) for this app: the registration-transfer calls with the device's
 * combined serial string and this client's name.
 */
public class AuthCode4OfflineRepository extends RegistrationTransferRepository {
    private static final String CLIENT = "android";

    public Observable<JsonObject> getVerificationActivation(int productNumber, String machineSn, String locationInfo) {
        // String.valueOf turns a product number such as 12 into "12" before handing it on.
        return getVerificationActivation(String.valueOf(productNumber), machineSn, locationInfo, CLIENT);
    }

    public Observable<JsonObject> getVerificationActivation2(String productNumber, String machineSn, String locationInfo) {
        return getVerificationActivationClient(productNumber, machineSn, locationInfo, CLIENT);
    }

    public Observable<JsonObject> tryFree(int productNumber, String machineSn) {
        return tryFree(String.valueOf(productNumber), machineSn, CLIENT);
    }

    public Observable<JsonObject> tryFree2(String productNumber, String machineSn) {
        return tryFree(productNumber, machineSn, CLIENT);
    }

    public Observable<JsonObject> activation(int productNumber, String activationCode, String machineSn) {
        return activation(String.valueOf(productNumber), activationCode, machineSn, CLIENT);
    }

    /**
     * Posts a form-encoded request with the device and contact fields. Each argument must be
     * non-null, since Retrofit rejects a field map with a null value, and nothing is sent until
     * the Observable is subscribed.
     */
    public Observable<JsonObject> applySDKAuthorization(String activationCode, String userName, String company,
                                                        String phone, String machineSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("activationCode", activationCode);
        params.put("userName", userName);
        params.put("company", company);
        params.put("phone", phone);
        params.put("machineSn", machineSn);
        params.put("client", CLIENT);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/applySDKAuthorization", params);
    }
}
