/*
 * Answer bean whose payload is a single string, read through getData; there is no setter.
 */
package com.garnovex.southcloud.bean;

/** An answer whose data is one string (such as an encrypted payload). */
public class HttpStringDataBean extends HttpErrorBean {
    private String data;

    public String getData() {
        return data;
    }
}
