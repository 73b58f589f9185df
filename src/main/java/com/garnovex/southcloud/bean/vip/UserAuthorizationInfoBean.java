/*
 * Top-level authorization payload: Gson reads a serverTime number and two arrays into lists of
 * MemberAuthorizationInfoListBean and SoftwareAuthorizationInfoListBean. Each list field has two
 * getter and setter pairs, one named after the JSON key and one after the field, and both pairs
 * read and write the same field.
 */
package com.garnovex.southcloud.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAuthorizationInfoBean {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("serverTime")
    private long serverTime;

    /**
     * Absent arrays leave null rather than an empty list, while an empty JSON array gives an empty
     * list.
     */
    @SerializedName("memberAuthorizationInfoList")
    private List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean;

    @SerializedName("softwareAuthorizationInfoList")
    private List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean;

    public void setMemberAuthorizationInfoList(List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean) {
        this.memberAuthorizationInfoListBean = memberAuthorizationInfoListBean;
    }

    public List<MemberAuthorizationInfoListBean> getMemberAuthorizationInfoList() {
        return memberAuthorizationInfoListBean;
    }

    public void setSoftwareAuthorizationInfoList(List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean) {
        this.softwareAuthorizationInfoListBean = softwareAuthorizationInfoListBean;
    }

    public List<SoftwareAuthorizationInfoListBean> getSoftwareAuthorizationInfoList() {
        return softwareAuthorizationInfoListBean;
    }

    /**
     * Returns the same list as getMemberAuthorizationInfoList, so a change made through either is
     * seen by both.
     */
    public List<MemberAuthorizationInfoListBean> getMemberAuthorizationInfoListBean() {
        return memberAuthorizationInfoListBean;
    }

    public void setMemberAuthorizationInfoListBean(List<MemberAuthorizationInfoListBean> memberAuthorizationInfoListBean) {
        this.memberAuthorizationInfoListBean = memberAuthorizationInfoListBean;
    }

    /**
     * Returns the same list as getSoftwareAuthorizationInfoList, so a change made through either
     * is seen by both.
     */
    public List<SoftwareAuthorizationInfoListBean> getSoftwareAuthorizationInfoListBean() {
        return softwareAuthorizationInfoListBean;
    }

    public void setSoftwareAuthorizationInfoListBean(List<SoftwareAuthorizationInfoListBean> softwareAuthorizationInfoListBean) {
        this.softwareAuthorizationInfoListBean = softwareAuthorizationInfoListBean;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
