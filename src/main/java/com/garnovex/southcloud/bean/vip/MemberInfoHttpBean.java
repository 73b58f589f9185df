/*
 * Wraps a membership-information response: it inherits HttpErrorBean's fields and adds a data
 * object that Gson fills into MemberInfo. MemberInfo has no @SerializedName annotations, so each
 * JSON key must match its field name exactly. Most values, including the times, coins and the
 * three info lists, are held as strings and pass through the accessors untouched, leaving any
 * parsing to callers.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;
import com.garnovex.southcloud.bean.HttpErrorBean;

public class MemberInfoHttpBean extends HttpErrorBean {
    /**
     * A missing or null data key leaves this null, so the result of getData must be null-checked
     * before use.
     */
    @SerializedName("data")
    private MemberInfo data;

    public MemberInfo getData() {
        return data;
    }

    public void setData(MemberInfo data) {
        this.data = data;
    }

    /**
     * Being static, it needs no outer MemberInfoHttpBean instance, so Gson can create it on its
     * own.
     */
    public static class MemberInfo{
        private int id;
        private String accountName;
        private String memberScale;
        /**
         * Declared as a String; if the server sends a JSON number, Gson keeps its text, so 120 is
         * stored as "120".
         */
        private String coins;
        /**
         * Read as a double; with no key present it stays 0.0, which callers cannot tell apart from
         * a real zero.
         */
        private double levelDiscount;
        private String source;
        /**
         * The time fields here are strings, unlike the long times in the authorization beans, so
         * they need parsing before any numeric comparison.
         */
        private String applyTime;
        private String authorizationTime;
        private String expireTime;
        private String authRules;
        private String createTime;
        private String createUser;
        private String updateTime;
        private String updateUser;
        /**
         * These three list-named fields are declared as String; if the server sends a JSON array
         * here, Gson throws and the whole response fails to parse.
         */
        private String productSetInfoList;
        private String serviceProductInfoList;
        private String optionalServiceInfoList;
        private String iconUrl;
        private int sort;
        /**
         * isMembership and stuCertificationMark are plain ints to which this class attaches no
         * meaning; an absent key reads as 0.
         */
        private int isMembership;
        private int stuCertificationMark;
        /**
         * Text here, while UserAuthorizationInfoBean reads a key of the same name as a long.
         */
        private String serverTime;

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
        public String getAccountName() {
            return accountName;
        }

        public void setMemberScale(String memberScale) {
            this.memberScale = memberScale;
        }
        public String getMemberScale() {
            return memberScale;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }
        public String getCoins() {
            return coins;
        }

        public void setLevelDiscount(double levelDiscount) {
            this.levelDiscount = levelDiscount;
        }
        public double getLevelDiscount() {
            return levelDiscount;
        }

        public void setSource(String source) {
            this.source = source;
        }
        public String getSource() {
            return source;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
        public String getApplyTime() {
            return applyTime;
        }

        public void setAuthorizationTime(String authorizationTime) {
            this.authorizationTime = authorizationTime;
        }
        public String getAuthorizationTime() {
            return authorizationTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
        public String getExpireTime() {
            return expireTime;
        }

        public void setAuthRules(String authRules) {
            this.authRules = authRules;
        }
        public String getAuthRules() {
            return authRules;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }
        public String getCreateUser() {
            return createUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
        public String getUpdateUser() {
            return updateUser;
        }

        public void setProductSetInfoList(String productSetInfoList) {
            this.productSetInfoList = productSetInfoList;
        }
        public String getProductSetInfoList() {
            return productSetInfoList;
        }

        public void setServiceProductInfoList(String serviceProductInfoList) {
            this.serviceProductInfoList = serviceProductInfoList;
        }
        public String getServiceProductInfoList() {
            return serviceProductInfoList;
        }

        public void setOptionalServiceInfoList(String optionalServiceInfoList) {
            this.optionalServiceInfoList = optionalServiceInfoList;
        }
        public String getOptionalServiceInfoList() {
            return optionalServiceInfoList;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
        public String getIconUrl() {
            return iconUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }

        public void setIsMembership(int isMembership) {
            this.isMembership = isMembership;
        }
        public int getIsMembership() {
            return isMembership;
        }

        public void setStuCertificationMark(int stuCertificationMark) {
            this.stuCertificationMark = stuCertificationMark;
        }
        public int getStuCertificationMark() {
            return stuCertificationMark;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }
    }

}
