/*
 * Builds parameter maps for two message endpoints and passes each to the shared api service's
 * getData, returning its Observable to the caller.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.SouthCloudMessageHttpBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MessageRepository {
    /**
     * The message type is sent as the string from toUrlParamName, while the product number stays
     * an Integer in the map.
     */
    public Observable<JsonObject> getMessagesByProductNumber(int productNumber, SouthCloudMessageHttpBean.MessageTypeEnum messageType) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("messageType", messageType.toUrlParamName());
        requestParams.put("productNumber", productNumber);
        return BaseRetrofit.getApiService().getData("message/unified/getMessagesByProductNumber", requestParams);
    }

    public Observable<JsonObject> batchUnifiedReadMessage(List<String> messageIds) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // Joins the IDs with commas and no spaces, so ["a", "b", "c"] becomes "a,b,c"; an empty
        // list gives an empty value.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < messageIds.size(); i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(messageIds.get(i));
        }

        requestParams.put("messageIds", stringBuilder.toString());
        return BaseRetrofit.getApiService().getData("message/unified/batchUnifiedReadMessage", requestParams);
    }
}
