/*
 * Calls four membership and authorization endpoints through getData on BaseRetrofit's shared api
 * service, returning each Observable for the caller to subscribe to.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class VIPAuthRepository {
    public Observable<JsonObject> getAuthorizationInfoByUserName() {
        // Sends no parameters of its own and passes a fresh empty map.
        return BaseRetrofit.getApiService().getData("grant/membership/authorization/getAuthorizationInfoByUserName", new HashMap<String, Object>());
    }

    public Observable<JsonObject> getAuthByUserAndProductNumber(int productNumber) {
        Map<String, Object> requestParams = new HashMap<>();
        // The int product number is converted to a String before it goes into the map.
        requestParams.put("productNumber", String.valueOf(productNumber));
        return BaseRetrofit.getApiService().getData("grant/membership/authorization/getAuthByUserAndProductNumber", requestParams);
    }

    public Observable<JsonObject> getMemberInfoByUserName() {
        HashMap<String, Object> requestParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("grant/membership/authorization/getMemberInfoByUserName", requestParams);
    }

    /**
     * Uses the same empty-map pattern, but targets a path outside the authorization group.
     */
    public Observable<JsonObject> getMemberServiceInfoByUser() {
        HashMap<String, Object> requestParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("grant/membership/getMembershipServiceInfos", requestParams);
    }
}
