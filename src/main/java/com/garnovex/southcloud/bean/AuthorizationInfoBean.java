/*
 * Gson model for a response whose data object describes one authorization: account, version,
 * method, four times, forever flag, package days, remaining times and product number. Times are
 * raw strings and counts are nullable Integers, so nothing is parsed or defaulted here.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The error fields come from HttpErrorBean; data is null when the response carries no data object.
 */
public class AuthorizationInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private Authorization data;

    public Authorization getData() {
        return data;
    }

    public void setData(Authorization data) {
        this.data = data;
    }

    public static class Authorization {


        @SerializedName("accountName")
        private String accountName;

        @SerializedName("versionId")
        private String versionId;

        @SerializedName("authorizationMethod")
        private String authorizationMethod;

        /**
         * activationTime, applyTime, authorizationTime and expireTime are kept as server text;
         * parse them before comparing.
         */
        @SerializedName("activationTime")
        private String activationTime;

        /**
         * A numeric flag read as Integer; it is null when absent, so unboxing it unchecked throws
         * NullPointerException.
         */
        @SerializedName("foreverFlag")
        private Integer foreverFlag;

        @SerializedName("applyTime")
        private String applyTime;


        @SerializedName("authorizationTime")
        private String authorizationTime;

        @SerializedName("expireTime")
        private String expireTime;

        /**
         * Day count of the package; null, not 0, when the key is missing.
         */
        @SerializedName("packageDays")
        private Integer packageDays;

        /**
         * Remaining count; a missing key gives null, which differs from a real 0.
         */
        @SerializedName("surplusTimes")
        private Integer surplusTimes;


        /**
         * Same key and Integer type as the product number in the activation bean.
         */
        @SerializedName("productNumber")
        private Integer productNumber;

        public Integer getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(Integer productNumber) {
            this.productNumber = productNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getAuthorizationMethod() {
            return authorizationMethod;
        }

        public void setAuthorizationMethod(String authorizationMethod) {
            this.authorizationMethod = authorizationMethod;
        }

        public Integer getForeverFlag() {
            return foreverFlag;
        }

        public void setForeverFlag(Integer foreverFlag) {
            this.foreverFlag = foreverFlag;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getAuthorizationTime() {
            return authorizationTime;
        }

        public void setAuthorizationTime(String authorizationTime) {
            this.authorizationTime = authorizationTime;
        }


        public String getActivationTime() {
            return activationTime;
        }

        public void setActivationTime(String activationTime) {
            this.activationTime = activationTime;
        }


        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public Integer getPackageDays() {
            return packageDays;
        }

        public void setPackageDays(Integer packageDays) {
            this.packageDays = packageDays;
        }

        public Integer getSurplusTimes() {
            return surplusTimes;
        }

        public void setSurplusTimes(Integer surplusTimes) {
            this.surplusTimes = surplusTimes;
        }
    }
}
