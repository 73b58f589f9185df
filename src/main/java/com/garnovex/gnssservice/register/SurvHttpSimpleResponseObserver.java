/*
 * Base HTTP observer that turns failures into toasts. Connection failures show a fixed message,
 * server error codes go through Toast4HttpErrorCodeUtils, and onNext routes any non-zero code to
 * onError.
 */
package com.garnovex.gnssservice.register;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.gnssservice.utils.Toast4HttpErrorCodeUtils;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;

public abstract class SurvHttpSimpleResponseObserver<T> extends HttpSimpleResponseObserver<T> {
  private static final String TAG = "HttpSimpleResponseObserver";

  @Override
  public void onError(int code, HttpErrorBean errorBean) {
    if (errorBean.getErrorCode() != 202213) {//特殊处理：202213 以外的错误码通用处理，否则交给业务方处理。
      Toast4HttpErrorCodeUtils.showToast(errorBean.getErrorCode());
    }
  }

  @Override
  public void onError(String message) {
    // Connection failures are recognized by message prefix; any other message is shown as is.
    if (message != null && (message.startsWith("failed to connect to") || message.startsWith("Unable to resolve host"))) {
      ToastUtils.showShort(R.string.unable_to_connect_to_server);
    } else {
      ToastUtils.showShort(message);
    }
  }

  @Override
  public void onNext(T data) {
    // T must be HttpErrorBean or a subtype for this cast. Only code 0 passes silently.
    HttpErrorBean errorBean = (HttpErrorBean) data;
    if (errorBean.getCode() != 0) {
      onError(0, errorBean);
    }
  }

}
