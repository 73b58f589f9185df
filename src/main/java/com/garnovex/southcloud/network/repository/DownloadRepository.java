/*
 * Downloads a file from an absolute URL to a local path and reports start, progress, finish and
 * errors through a DownloadListener. download derives a base URL from the host, builds a fresh
 * Retrofit client through getRetrofit, and enqueues a streaming GET. On a 2xx response, a new
 * thread runs FileDownloadRun, which copies the body to disk in writeResponseBodyToDisk. The
 * client's interceptor wraps every response body in ProgressResponseBody, so the disk copy's reads
 * also pass through its counting source. Every listener call is posted with
 * ThreadUtils.runOnUiThread, and each call site checks the listener for null first.
 */
package com.garnovex.southcloud.network.repository;

import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.test.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownloadRepository {
    /**
     * Each call builds a new OkHttpClient and Retrofit, so every download gets its own interceptor
     * bound to its own listener; connect, read and write timeouts are 30 seconds each.
     */
    public Retrofit getRetrofit(String baseUrl, DownloadListener downloadListener) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    // Runs as an application interceptor: the real response is fetched first, then
                    // rebuilt with the same status and headers but a body that counts bytes as
                    // they are read, including the body of a non-2xx response.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder().body(new ProgressResponseBody(response.body(), downloadListener)).build();
                    }
                })

                .connectTimeout(30, TimeUnit.SECONDS)   //连接超时
                .readTimeout(30, TimeUnit.SECONDS)     //读取超时
                .writeTimeout(30, TimeUnit.SECONDS)    //写入超时
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client).build();
        return retrofit;
    }

    /**
     * Download.
     *
     * @param url      Download resource address
     * @param filePath Local file save path
     */
    public void download(String url, final String filePath, DownloadListener downloadListener) {
        // A URL with no parseable host ends here with the not-found string resource, and no
        // request is made.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            if (downloadListener != null) {
                downloadListener.onError(Utils.getApp().getResources().getString(R.string.error_file_not_found));
            }
            return;
        }
        // The base keeps everything up to the end of the host's first occurrence, plus a slash, so
        // any port or path after the host is dropped; the full URL still reaches the request
        // through @Url, which replaces the base.
        String baseUrl = url.substring(0, url.indexOf(host) + host.length()) + "/";

        // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, which is why the blocking copy is moved to its own thread.
        getRetrofit(baseUrl, downloadListener).create(DownloadService.class).downloadFileUrl(url).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                // isSuccessful means a status from 200 to 299; any other status sends the
                // response's HTTP reason message to onError and writes nothing.
                if (response.isSuccessful()) {
                    new Thread(new DownloadRepository.FileDownloadRun(filePath, response, downloadListener)).start();
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (downloadListener != null) {
                                downloadListener.onError(response.message());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadListener != null) {
                            downloadListener.onError(t.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * @param filePath Local file save path
     * @param body     Response body
     * @return Write Status
     */
    private boolean writeResponseBodyToDisk(String filePath, final ResponseBody body, DownloadListener downloadListener) {
        // onStart is posted before the file is touched, so it is queued ahead of every progress,
        // finish or error post made by this method.
        if (downloadListener != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadListener.onStart();
                }
            });
        }
        try {
            File file = new File(filePath);

            if (file.exists()) {
                file.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Reads at most 1024 bytes per pass, and each pass that returns data posts one
                // progress callback.
                byte[] fileReader = new byte[1024];

                // contentLength is the declared body length, or -1 when the server sends none.
                final long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // At end of stream, onFinish is posted with the file's path, then the output
                    // is flushed and the loop ends; both streams are closed in the finally block.
                    if (read == -1) {
                        if (downloadListener != null) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloadListener.onFinish(file.getPath());
                                }
                            });
                        }
                        //Normal flush cache
                        outputStream.flush();
                        break;
                    }
                    //Normal stream write file
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // The running total is copied into a final local, so each posted callback
                    // reports the count at posting time, not at the time it runs.
                    final long finalFileSizeDownloaded = fileSizeDownloaded;
                    if (downloadListener != null) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage goes in the second argument, with -1 in the
                                // first, which is the reverse of ProgressResponseBody. For
                                // example, after 512 of 2048 bytes this gives 512 * 100 / 2048 =
                                // 25. The arithmetic is done in long before the cast to int.
                                downloadListener.onProgress(-1, (int) (finalFileSizeDownloaded * 100 / fileSize));
                            }
                        });
                    }
                }

                return true;
            } catch (final IOException e) {
                if (downloadListener != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadListener.onError("" + e.getMessage());
                        }
                    });
                }
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Callbacks for one download, each invoked here on the UI thread. onProgress carries a
     * percentage in one argument and -1 in the other, and which argument holds the percentage
     * depends on the caller.
     */
    public interface DownloadListener {
        public void onStart();

        public void onProgress(int pos, int total);

        public void onFinish(String filePath);

        public void onError(String msg);
    }

    /**
     * Forwards content type and length to the wrapped body, but replaces its source with one that
     * counts bytes as the consumer pulls them. As an inner class, each instance keeps a reference
     * to its DownloadRepository.
     */
    public class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final DownloadListener progressListener;
        /**
         * Created on first use and then reused, so repeat calls to source() share one counting
         * wrapper and never reset the running total.
         */
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, DownloadListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }


        private Source source(Source source) {
            return new ForwardingSource(source) {
                // The posted runnable reads this field when it runs, not when it was posted, so a
                // queued callback can report a larger total than at its own read.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);

                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // With a listener and a non-zero length, one callback is posted per read, using
                    // the running total: 3000 of 12000 bytes gives 300000 / 12000 = 25. A -1 read
                    // adds nothing, so the last callback repeats the final total.
                    if (progressListener != null && responseBody.contentLength() != 0) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress((int) (totalBytesRead * 100 / responseBody.contentLength()), -1);
                            }
                        });
                    }

                    return bytesRead;
                }
            };
        }
    }

    /**
     * Carries one response, its path and its listener from the network callback to the worker
     * thread, where the only work is the disk copy.
     */
    private class FileDownloadRun implements Runnable {
        private String mFilePath;
        private DownloadListener mDownloadListener;
        private retrofit2.Response<ResponseBody> mResponseBody;

        public FileDownloadRun(String filePath, retrofit2.Response<ResponseBody> responseBody, DownloadListener downloadListener) {
            mFilePath = filePath;
            mResponseBody = responseBody;
            mDownloadListener = downloadListener;
        }

        @Override
        public void run() {
            writeResponseBodyToDisk(mFilePath, mResponseBody.body(), mDownloadListener);
        }
    }

    private interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> downloadFileUrl(@Url String fileUrl);
    }
}
