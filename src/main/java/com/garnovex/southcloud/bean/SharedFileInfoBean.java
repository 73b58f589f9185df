/*
 * Holds a Gson-parsed response whose data key is an array of shared file records, alongside the
 * fields inherited from HttpErrorBean. Gson fills the outer list and builds one FileInfo per array
 * element, matching JSON keys through the @SerializedName values. The accessors then store and
 * return values unchanged, and the only state is each object's own fields.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SharedFileInfoBean extends HttpErrorBean {
    /**
     * If the response omits data or sends null, this stays null and getData returns null, so
     * callers must check before iterating; an empty JSON array gives an empty ArrayList.
     */
    @SerializedName("data")
    private ArrayList<FileInfo> data;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public ArrayList<FileInfo> getData() {
        return data;
    }

    public void setData(ArrayList<FileInfo> data) {
        this.data = data;
    }

    /**
     * Being static, it needs no enclosing SharedFileInfoBean instance, so Gson can build each
     * array element on its own.
     */
    public static class FileInfo {
        @SerializedName("id")
        private String id;
        /**
         * Int and boolean fields such as this stay 0 or false when their key is absent, so a zero
         * here cannot be told apart from a missing value.
         */
        @SerializedName("supportTypeId")
        private int supportTypeId;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("typeFlag")
        private int typeFlag;
        @SerializedName("relationId")
        private String relationId;
        @SerializedName("originalName")
        private String originalName;
        @SerializedName("sourceClient")
        private String sourceClient;
        /**
         * Parsed as a double, so a JSON value of 1024 reads back as 1024.0; no unit conversion is
         * applied.
         */
        @SerializedName("fileSize")
        private double fileSize;
        @SerializedName("syncCount")
        private int syncCount;
        @SerializedName("delFlag")
        private int delFlag;
        @SerializedName("backupFlag")
        private int backupFlag;
        @SerializedName("createUser")
        private String createUser;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here, so callers must
         * parse or format it themselves.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("adaptationFlag")
        private boolean adaptationFlag;
        /**
         * Stored as plain text; if the server sends a JSON object or array for this key, Gson
         * throws and the whole response fails to parse.
         */
        @SerializedName("shareInfo")
        private String shareInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSupportTypeId() {
            return supportTypeId;
        }

        public void setSupportTypeId(int supportTypeId) {
            this.supportTypeId = supportTypeId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public int getTypeFlag() {
            return typeFlag;
        }

        public void setTypeFlag(int typeFlag) {
            this.typeFlag = typeFlag;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getSourceClient() {
            return sourceClient;
        }

        public void setSourceClient(String sourceClient) {
            this.sourceClient = sourceClient;
        }

        public double getFileSize() {
            return fileSize;
        }

        public void setFileSize(double fileSize) {
            this.fileSize = fileSize;
        }

        public int getSyncCount() {
            return syncCount;
        }

        public void setSyncCount(int syncCount) {
            this.syncCount = syncCount;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getBackupFlag() {
            return backupFlag;
        }

        public void setBackupFlag(int backupFlag) {
            this.backupFlag = backupFlag;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isAdaptationFlag() {
            return adaptationFlag;
        }

        public void setAdaptationFlag(boolean adaptationFlag) {
            this.adaptationFlag = adaptationFlag;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }
    }
}
