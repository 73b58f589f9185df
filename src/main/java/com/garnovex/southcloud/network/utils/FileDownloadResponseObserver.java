/*
 * Writes a downloaded response body to a file as an RxJava observer. Each emitted body goes to
 * DataUtils, which writes it to the stored path and reports progress. A stream error is passed to
 * the listener as a failure message.
 */
package com.garnovex.southcloud.network.utils;

import com.garnovex.southcloud.network.base.IProgressListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class FileDownloadResponseObserver implements Observer<ResponseBody> {
    String filePath;
    IProgressListener progressListener;

    public FileDownloadResponseObserver(String filePath, IProgressListener listener) {
        this.filePath = filePath;
        this.progressListener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        DataUtils.saveResponseBodyToFile(responseBody, filePath, progressListener);
    }

    @Override
    public void onError(Throwable e) {
        // The listener may be null, in which case the error is dropped silently.
        if (progressListener != null) progressListener.onFailed(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
