/*
 * Gson model for a response whose data object holds one activation record: codes, machine and
 * location details, validity window, transfer counts and limits. Each numeric field is a boxed
 * Integer and each time is a raw String, so missing keys read back as null and no date parsing
 * happens here. Callers must handle both cases before unboxing or comparing.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Only the data payload is declared here; the other response fields come from HttpErrorBean.
 */
public class ActivationBean extends HttpErrorBean {

    /**
     * Null when the response has no data object, so check it before calling its getters.
     */
    @SerializedName("data")
    private Activation data;

    public Activation getData() {
        return data;
    }

    public void setData(Activation data) {
        this.data = data;
    }

    public static class Activation {

        /**
         * Integer rather than int, so an absent value stays null instead of becoming 0; unboxing
         * it unchecked throws NullPointerException.
         */
        @SerializedName("productNumber")
        private Integer productNumber;

        /**
         * Kept as one raw String; because of its type, Gson does not turn it into ProductModule
         * objects.
         */
        @SerializedName("productModules")
        private String productModules;

        @SerializedName("activationCode")
        private String activationCode;

        @SerializedName("mail")
        private String mail;

        @SerializedName("machineSn")
        private String machineSn;

        @SerializedName("locationInfo")
        private String locationInfo;

        /**
         * Holds the server text unchanged; no unit or format is checked here.
         */
        @SerializedName("offlineEffectiveTime")
        private String offlineEffectiveTime;

        /**
         * Read as a number, not a boolean, and null when the key is missing.
         */
        @SerializedName("isOrExpired")
        private Integer isOrExpired;

        /**
         * Start and end times stay as text, so any comparison needs parsing first.
         */
        @SerializedName("startTime")
        private String startTime;

        @SerializedName("endTime")
        private String endTime;

        @SerializedName("moveState")
        private String moveState;

        /**
         * The transfer count and the old registration id are nullable like the other counts.
         */
        @SerializedName("transferTotal")
        private Integer transferTotal;

        @SerializedName("oldRegistrationId")
        private Integer oldRegistrationId;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("updateTime")
        private String updateTime;


        /**
         * limitDays and limitTimes are separate limits, and either may be null on its own.
         */
        @SerializedName("limitDays")
        private Integer limitDays;

        @SerializedName("limitTimes")
        private Integer limitTimes;


        @SerializedName("id")
        private Integer id;

        public Integer getIsOrExpired() {
            return isOrExpired;
        }

        public void setIsOrExpired(Integer isOrExpired) {
            this.isOrExpired = isOrExpired;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(Integer productNumber) {
            this.productNumber = productNumber;
        }

        public String getProductModules() {
            return productModules;
        }

        public void setProductModules(String productModules) {
            this.productModules = productModules;
        }

        public String getActivationCode() {
            return activationCode;
        }

        public void setActivationCode(String activationCode) {
            this.activationCode = activationCode;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getMachineSn() {
            return machineSn;
        }

        public void setMachineSn(String machineSn) {
            this.machineSn = machineSn;
        }

        public String getLocationInfo() {
            return locationInfo;
        }

        public void setLocationInfo(String locationInfo) {
            this.locationInfo = locationInfo;
        }

        public String getOfflineEffectiveTime() {
            return offlineEffectiveTime;
        }

        public void setOfflineEffectiveTime(String offlineEffectiveTime) {
            this.offlineEffectiveTime = offlineEffectiveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMoveState() {
            return moveState;
        }

        public void setMoveState(String moveState) {
            this.moveState = moveState;
        }

        public Integer getTransferTotal() {
            return transferTotal;
        }

        public void setTransferTotal(Integer transferTotal) {
            this.transferTotal = transferTotal;
        }

        public Integer getOldRegistrationId() {
            return oldRegistrationId;
        }

        public void setOldRegistrationId(Integer oldRegistrationId) {
            this.oldRegistrationId = oldRegistrationId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getLimitDays() {
            return limitDays;
        }

        public void setLimitDays(Integer limitDays) {
            this.limitDays = limitDays;
        }

        public Integer getLimitTimes() {
            return limitTimes;
        }

        public void setLimitTimes(Integer limitTimes) {
            this.limitTimes = limitTimes;
        }

        /**
         * Standalone mapping for one module entry; no field of Activation has this type, so it is
         * only filled when code parses into it directly.
         */
        public static class ProductModule {
            @SerializedName("id")
            public Integer id;

            /**
             * The JSON key is the non-ASCII string shown, not "name"; a payload that uses "name"
             * leaves this field null.
             */
            @SerializedName("名称")
            public String name;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


}
