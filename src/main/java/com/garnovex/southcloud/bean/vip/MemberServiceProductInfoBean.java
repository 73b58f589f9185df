/*
 * The data stays a raw JsonElement, so whatever shape the server sends parses without a matching
 * class, and callers pick out the fields themselves.
 */
package com.garnovex.southcloud.bean.vip;

import com.garnovex.southcloud.bean.HttpErrorBean;
import com.google.gson.JsonElement;

/** The membership service information of the user, kept as the server sent it. */
public class MemberServiceProductInfoBean extends HttpErrorBean {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
