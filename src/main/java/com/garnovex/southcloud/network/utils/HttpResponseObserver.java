/*
 * Base RxJava observer that routes every failure to one of two callbacks that subclasses must
 * implement: onError(int, HttpErrorBean) for structured errors and onError(String) for everything
 * else. onNext stays abstract, and onSubscribe and onComplete do nothing.
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.base.SouthCloudException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class HttpResponseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        HttpErrorBean httpErrorBean = new HttpErrorBean();
        // Business errors thrown by HttpResponseMapper pass their errorCode, not the HTTP status,
        // as the int argument, so both meanings share one parameter.
        if (e instanceof SouthCloudException) {
            SouthCloudException apiException = (SouthCloudException) e;
            httpErrorBean.setErrorCode(apiException.getErrorCode());
            httpErrorBean.setMsg(apiException.getMessage());
            onError(apiException.getErrorCode(), httpErrorBean);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int httpCode = httpException.code();
            // For a non-2xx HTTP reply, the error body is parsed as an HttpErrorBean and the HTTP
            // status is passed as the int; if parsing fails, the parse exception's message goes to
            // onError(String).
            ResponseBody errorBody = httpException.response().errorBody();
            try {
                HttpErrorBean httpErrorInfoBean = GsonUtils.fromJson(errorBody.charStream(), HttpErrorBean.class);
                onError(httpCode, httpErrorInfoBean);
            } catch (Exception exception) {
                onError(exception.getMessage());
                exception.printStackTrace();
            }
        } else {
            onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(String errorMessage);

    public abstract void onError(int errorCode, HttpErrorBean errorInfo);
}
