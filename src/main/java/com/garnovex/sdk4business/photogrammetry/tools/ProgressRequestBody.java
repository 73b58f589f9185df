/*
 * Wraps another OkHttp RequestBody and reports upload progress: writeTo sends the delegate's bytes
 * through a ForwardingSink that counts them and passes an integer percentage to UploadCallback.
 * Content type and length come straight from the delegate.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private UploadCallback mListener;
    private BufferedSink bufferedSink;
    private int progress = 0;

    public ProgressRequestBody(RequestBody requestBody, UploadCallback mListener) {
        this.requestBody = requestBody;
        this.mListener = mListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The counting sink is buffered, so the final flush pushes any bytes still held in the
        // buffer into the given sink.
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {

            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write and cached for this sink.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                // Integer division, e.g. 30,000 of 2,000,000 bytes gives 1; the callback fires
                // only when this value changes, not on every write.
                int per = (int) (bytesWritten * 100L / contentLength);

                if (per != progress) {
                    progress = (int) (bytesWritten * 100L / contentLength);
                    if (mListener != null) {
                        mListener.onProgressUpdate(progress);
                    }
                }
            }
        };
    }

    public interface UploadCallback {
        void onProgressUpdate(int progress);
    }

}
