/*
 * Gson model for an offline authorization code: machine and handbook identifiers, source client,
 * offline day count, expiry date, product number and a signature. Unlike the response beans it
 * extends nothing and wraps no data object, so its fields sit at the top level of the JSON.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class AuthOfflineCodeBean {

    @SerializedName("machineSn")
    private String machineSn;

    @SerializedName("sourceClient")
    private String sourceClient;

    @SerializedName("handBookSn")
    private String handBookSn;

    /**
     * A primitive int, so a missing key gives 0 rather than null; a real 0 days cannot be told
     * apart from an absent value.
     */
    @SerializedName("offlineDays")
    private int offlineDays;
    /**
     * Carried as text; this class neither produces nor checks it.
     */
    @SerializedName("sign")
    private String sign;
    /**
     * The expiry is kept as raw text with no parsing.
     */
    @SerializedName("expireDate")
    private String expireDate;
    /**
     * An int here, whereas the activation and authorization beans map the same key to a nullable
     * Integer.
     */
    @SerializedName("productNumber")
    private int productNumber;


    @SerializedName("handBookPid")
    private String handBookPid;

    @SerializedName("machineSnPid")
    private String machineSnPid;

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public String getSourceClient() {
        return sourceClient;
    }

    public void setSourceClient(String sourceClient) {
        this.sourceClient = sourceClient;
    }

    public String getHandBookSn() {
        return handBookSn;
    }

    public void setHandBookSn(String handBookSn) {
        this.handBookSn = handBookSn;
    }

    public int getOfflineDays() {
        return offlineDays;
    }

    public void setOfflineDays(int offlineDays) {
        this.offlineDays = offlineDays;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public String getHandBookPid() {
        return handBookPid;
    }

    public void setHandBookPid(String handBookPid) {
        this.handBookPid = handBookPid;
    }

    public String getMachineSnPid() {
        return machineSnPid;
    }

    public void setMachineSnPid(String machineSnPid) {
        this.machineSnPid = machineSnPid;
    }

    /**
     * Prints every field, sign included, with strings in single quotes and ints bare, e.g.
     * offlineDays=30.
     */
    @Override
    public String toString() {
        return "AuthOfflineCodeBean{" +
                "machineSn='" + machineSn + '\'' +
                ", sourceClient='" + sourceClient + '\'' +
                ", handBookSn='" + handBookSn + '\'' +
                ", offlineDays=" + offlineDays +
                ", sign='" + sign + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", productNumber=" + productNumber +
                ", handBookPid='" + handBookPid + '\'' +
                ", machineSnPid='" + machineSnPid + '\'' +
                '}';
    }
}
