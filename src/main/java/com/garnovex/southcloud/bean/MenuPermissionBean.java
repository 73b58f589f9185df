/*
 * Answer bean whose data is a list of permission strings; it is null when the answer carries no
 * data.
 */
package com.garnovex.southcloud.bean;

import java.util.List;

/** The menu permissions of the logged-in user. */
public class MenuPermissionBean extends HttpErrorBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
