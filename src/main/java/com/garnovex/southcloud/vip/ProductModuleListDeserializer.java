/*
 * Gson adapter that turns a product module field, sent as a string containing JSON, into a list of
 * ProductModuleBean. It reads the element's string value and hands it to GsonUtils for a second
 * parse with the list's generic type.
 */
package com.garnovex.southcloud.vip;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 特殊处理List<ProductModuleBean>用
 * <p>
 * 原因：后台返回的json中 productModuleList是一个json串，需调用json序列化方法单独转化
 */
public class ProductModuleListDeserializer implements JsonDeserializer<List<MemberAuthorizationInfoListBean.ProductModuleBean>> {

    @Override
    public List<MemberAuthorizationInfoListBean.ProductModuleBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<MemberAuthorizationInfoListBean.ProductModuleBean> list = new ArrayList<>();

        String jsonStr = json.getAsString();
        // The anonymous TypeToken keeps the element type at runtime, so the parse builds
        // ProductModuleBean objects and not generic maps.
        list = GsonUtils.fromJson(jsonStr, new TypeToken<List<MemberAuthorizationInfoListBean.ProductModuleBean>>() {}.getType());

        return list;
    }

}
