/*
 * Gson model for one group record, plus two hand-built JSON strings for the add and update
 * requests. getAddGroupJson sends the name and invite code, and getUpdateGroupJson adds the
 * numeric id.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class GroupInfoBean extends HttpErrorBean {

    @SerializedName("data")
    private GroupInfo data;

    public GroupInfo getData() {
        return data;
    }

    public void setData(GroupInfo data) {
        this.data = data;
    }

    public static class GroupInfo {
        @SerializedName("groupName")
        private String groupName;

        @SerializedName("inviteCode")
        private String inviteCode;

        /**
         * An int, so a missing key reads as 0.
         */
        @SerializedName("oneselfFlag")
        private int oneselfFlag;

        @SerializedName("inviteCodeExpireTime")
        private String inviteCodeExpireTime;

        @SerializedName("createUser")
        private String createUser;

        @SerializedName("createTime")
        private String createTime;

        /**
         * Defaults to 0 when absent, and that 0 is what getUpdateGroupJson then sends.
         */
        @SerializedName("id")
        private int id;


        public int getOneselfFlag() {
            return oneselfFlag;
        }

        public void setOneselfFlag(int oneselfFlag) {
            this.oneselfFlag = oneselfFlag;
        }

        public String getInviteCodeExpireTime() {
            return inviteCodeExpireTime;
        }

        public void setInviteCodeExpireTime(String inviteCodeExpireTime) {
            this.inviteCodeExpireTime = inviteCodeExpireTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Built by string concatenation from the current field values. Example: groupName "Team"
         * and inviteCode "ab12" give {"groupName":"Team","inviteCode":"ab12"}.
         */
        public String getAddGroupJson() {
            return "{\"groupName\":\"" + groupName + "\",\"inviteCode\":\"" + inviteCode + "\"}";
        }

        /**
         * Same as getAddGroupJson plus an unquoted numeric id; for example, id 7 ends the text
         * with ,"id":7}.
         */
        public String getUpdateGroupJson() {
            return "{\"groupName\":\"" + groupName + "\",\"inviteCode\":\"" + inviteCode + "\",\"id\":" + id + "}";
        }


        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }


}
