/*
 * Holds one software authorization entry and is used as an element of UserAuthorizationInfoBean's
 * software authorization list. No field carries @SerializedName, so JSON keys must equal the field
 * names, and the accessors only store and return values.
 */
package com.garnovex.southcloud.bean.vip;

public class SoftwareAuthorizationInfoListBean {
    /**
     * 账号名称
     */
    private String accountName;
    /**
     * 激活时间
     */
    private long activationTime;
    /**
     * 申请时间
     */
    private long applyTime;
    /**
     * 授权时间
     */
    private long authorizationTime;
    /**
     * 手机号
     */
    private String cellPhone;
    /**
     * 创建时间
     */
    private long createTime;

    /**
     * All times in this class are longs passed through unchanged; an absent key leaves 0 rather
     * than null, so a zero expireTime cannot be told apart from a missing one.
     */
    private long expireTime;
    /**
     * Stored as sent and not used to work out expireTime here.
     */
    private int packageDays;
    private int productNumber;

    /**
     * 剩余次数
     */
    private int surplusTimes;
    /**
     * Declared as a String, so a numeric JSON value is still accepted and kept as its text.
     */
    private String versionId;


    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setActivationTime(long activationTime) {
        this.activationTime = activationTime;
    }

    public long getActivationTime() {
        return activationTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setAuthorizationTime(long authorizationTime) {
        this.authorizationTime = authorizationTime;
    }

    public long getAuthorizationTime() {
        return authorizationTime;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setPackageDays(int packageDays) {
        this.packageDays = packageDays;
    }

    public int getPackageDays() {
        return packageDays;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setSurplusTimes(int surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public int getSurplusTimes() {
        return surplusTimes;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionId() {
        return versionId;
    }
}
