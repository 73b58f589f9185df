/*
 * Describes one membership authorization entry and the product modules it grants, and is used as
 * an element of UserAuthorizationInfoBean's member authorization list. None of its top-level
 * fields carries @SerializedName, so Gson matches each JSON key to a field of the same name.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberAuthorizationInfoListBean {


    private int authId;
    /**
     * Times are kept as long numbers exactly as sent; this class applies no unit or time-zone
     * conversion, and an absent key leaves 0.
     */
    private long createTime;
    private String createUser;
    private long expireTime;
    private int id;
    private long offlineDuration;
    private int productNumber;
    /**
     * offlineDays and offlineDuration are separate keys; neither is derived from the other here.
     */
    private int offlineDays;
    private List<ProductModuleBean> productModules;

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public int getAuthId() {
        return authId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOfflineDuration(long offlineDuration) {
        this.offlineDuration = offlineDuration;
    }

    public long getOfflineDuration() {
        return offlineDuration;
    }

    /**
     * Returns the stored list itself, which is null when the key is absent.
     */
    public List<ProductModuleBean> getProductModules() {
        return productModules;
    }

    public static class ProductModuleBean {
        /**
         * The JSON key for this field is the annotation's literal, so a key spelled name is
         * ignored; id has no annotation and is read from id.
         */
        @SerializedName(value = "名称")
        private String name;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setProductModules(List<ProductModuleBean> productModules) {
        this.productModules = productModules;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public int getOfflineDays() {
        return offlineDays;
    }

    public void setOfflineDays(int offlineDays) {
        this.offlineDays = offlineDays;
    }
}
