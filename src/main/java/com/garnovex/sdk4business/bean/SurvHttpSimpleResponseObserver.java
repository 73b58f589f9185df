/*
 * Turns network errors into toast messages, but only while
 * DataSourceGlobalUtil.isShowSDKNetworkInfo() is true; otherwise both onError methods return
 * silently. onNext treats every value as an HttpErrorBean and sends any nonzero code to the
 * code-based onError with a retry count of 0.
 */
package com.garnovex.sdk4business.bean;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.sdk4business.util.Toast4HttpErrorCodeUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;

public abstract class SurvHttpSimpleResponseObserver<T> extends HttpSimpleResponseObserver<T> {

    private static final String TAG = HttpSimpleResponseObserver.class.getSimpleName();
    @Override
    public void onError(int retryCount, HttpErrorBean ex) {
        if (!DataSourceGlobalUtil.isShowSDKNetworkInfo()) {
            return;
        }
        // Code 202213 passes without a toast; any other code goes to Toast4HttpErrorCodeUtils.
        if(ex.getErrorCode() != 202213){
            Toast4HttpErrorCodeUtils.showToast(ex.getErrorCode());
        }
    }


    @Override
    public void onError(String error) {
        if (!DataSourceGlobalUtil.isShowSDKNetworkInfo()) {
            return;
        }
        // Messages that start with either connection-failure prefix show a fixed string resource
        // instead; all other messages are shown as they are.
        if(error != null && (error.startsWith("failed to connect to") ||
                error.startsWith("Unable to resolve host")))
        {
            ToastUtils.showShort(R.string.unable_to_connect_to_server);
        }
        else {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onNext(T value)
    {
        // The cast needs T to be HttpErrorBean or a subtype, or it throws ClassCastException. This
        // path reads getCode, while the error path reads getErrorCode.
        HttpErrorBean baseBean = (HttpErrorBean)value;
        int errorCode = baseBean.getCode();
        if (errorCode != 0) {
            onError(0, baseBean);
        }
    }
}
