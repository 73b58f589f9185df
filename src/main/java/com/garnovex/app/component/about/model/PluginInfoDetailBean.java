/*
 * Response bean for plugin details. It extends HttpErrorBean and carries its payload in the nested
 * Data object. The public fields of Data hold the plugin's identity, version, package,
 * minimum-version, type and status values as plain strings and ints.
 */
package com.garnovex.app.component.about.model;

import com.garnovex.southcloud.bean.HttpErrorBean;

public class PluginInfoDetailBean extends HttpErrorBean {

    public Data data;

    public static class Data {
        public String createUser;
        public String createTime;
        public String updateTime;
        public String identityCode;
        public String plugName;
        public String versionNumber;
        public String packageName;
        public int packageSize;
        public String description;
        public String smartsMinimumVersion;
        public String androidMinimumVersion;
        public String versionDate;
        public int plugFunctionNumber;
        public String updateRemarks;
        public String packageAddress;
        public String iconPath;
        public int id;
        public int delFlag;
        public int plugType;
        public int status;
        public int apkType;
        public int speedUp;
    }
}
