/*
 * Gson model for a paged list response, whose data holds GroupInfo records plus total and size
 * counts.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupInfoListBean extends HttpErrorBean {

    @SerializedName("data")
    private Records data;

    public Records getData() {
        return data;
    }

    public void setData(Records data) {
        this.data = data;
    }

    /**
     * total and size are ints, so missing keys give 0; records is null when its key is absent.
     */
    public static class Records {
        @SerializedName("records")
        private ArrayList<GroupInfoBean.GroupInfo> records;

        @SerializedName("total")
        private int total;

        @SerializedName("size")
        private int size;

        /**
         * Gson finds no no-argument constructor here and fills the fields without calling this
         * one, so logic added to it will not run during parsing.
         */
        public Records(ArrayList<GroupInfoBean.GroupInfo> records, int total, int size) {
            this.records = records;
            this.total = total;
            this.size = size;
        }

        public ArrayList<GroupInfoBean.GroupInfo> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<GroupInfoBean.GroupInfo> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
