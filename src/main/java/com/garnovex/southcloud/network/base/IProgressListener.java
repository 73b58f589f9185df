/*
 * Callbacks for transfer progress; onProgress reports the total bytes and the bytes transferred so
 * far.
 */
package com.garnovex.southcloud.network.base;

/** Progress of an upload or download. */
public interface IProgressListener {
    void onStart();

    void onProgress(long total, long done);

    void onFinished();

    void onFailed(String msg);
}
