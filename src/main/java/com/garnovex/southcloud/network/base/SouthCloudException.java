/*
 * Exception carrying a failed cloud answer's result code and error code beside its message, so
 * callers can branch on the codes instead of parsing text.
 */
package com.garnovex.southcloud.network.base;

/** A cloud answer with a non-zero code: its code, error code and message. */
public class SouthCloudException extends Exception {
    private final int resultCode;
    private final int errorCode;

    public SouthCloudException(int resultCode, int errorCode, String msg) {
        super(msg);
        this.resultCode = resultCode;
        this.errorCode = errorCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
