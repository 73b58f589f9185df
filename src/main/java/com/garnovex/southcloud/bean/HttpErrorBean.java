/*
 * Common base of the cloud's JSON answers: the status fields that every answer-specific subclass
 * inherits alongside its own data.
 */
package com.garnovex.southcloud.bean;

/** The fields every cloud answer carries: code (0 is success), msg and, on some errors, errorCode. */
public class HttpErrorBean {
    private int code;
    private String msg;
    /**
     * Integer rather than int, so an answer without this field leaves it null instead of 0.
     */
    private Integer errorCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
