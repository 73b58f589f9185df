/*
 * Wraps a file in a streaming request body that copies it to the network in chunks and reports
 * each chunk to an optional listener. That body is then wrapped as a multipart form part, named by
 * the caller and carrying the file's own name.
 */
package com.garnovex.southcloud.network.utils;

import com.garnovex.southcloud.network.base.IProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Builds multipart file parts whose upload reports progress to a listener. */
public class PartUtils {

    public static MultipartBody.Part getPartFromFile(String name, File file, IProgressListener listener) {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // Taken from the file, so the Content-Length header is known before the upload
                // starts.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                if (listener != null) {
                    listener.onStart();
                }
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Progress fires after each chunk of at most 8192 bytes; a 20000-byte file
                    // typically reports 8192, then 16384, then 20000.
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        done += read;
                        if (listener != null) {
                            listener.onProgress(total, done);
                        }
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onFailed(e.getMessage());
                    }
                    // Rethrown after onFailed so OkHttp fails the call, and onFinished is never
                    // reached. Write errors on the sink also land here.
                    throw e;
                }
                if (listener != null) {
                    listener.onFinished();
                }
            }
        };
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
