/*
 * Default error handling for requests: logs the message and shows a short toast, leaving only
 * onNext to subclasses.
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.test.R;

public abstract class HttpSimpleResponseObserver<T> extends HttpResponseObserver<T> {
    private static final String TAG = HttpSimpleResponseObserver.class.getSimpleName();

    @Override
    public void onError(int httpCode, HttpErrorBean errorInfo) {
        LogUtils.dTag(TAG, errorInfo.getMsg());
        // The int can be an HTTP status or a server errorCode (see HttpResponseObserver), so 400
        // is matched as a status and 202212 as an errorCode, each with its own fixed message; any
        // other value shows the server's msg.
        if (httpCode == 400) {
            ToastUtils.showShort("已在其他设备登录");
        } else if (httpCode == 202212) {
            ToastUtils.showShort(R.string.please_enter_email_right);
        }
        else {
            ToastUtils.showShort(errorInfo.getMsg());
        }
    }

    @Override
    public void onError(String errorMessage) {
        LogUtils.dTag(TAG, errorMessage);
        // Messages from failed connections, unresolved hosts or timeouts are recognized by
        // lower-cased substrings and replaced with one generic string resource; any other message
        // is shown as it is.
        if (errorMessage != null && (errorMessage.toLowerCase().contains("failed to connect to")
                || errorMessage.toLowerCase().contains("unable to resolve host")
                || errorMessage.toLowerCase().contains("timeout"))) {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
        else {
            ToastUtils.showShort(errorMessage);
        }
    }
}
