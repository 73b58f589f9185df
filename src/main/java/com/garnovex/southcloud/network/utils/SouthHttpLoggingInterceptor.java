/*
 * Adapter that routes the output of OkHttp's HttpLoggingInterceptor to this package's own Logger
 * interface, fixed at header level.
 */
package com.garnovex.southcloud.network.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Logs each request and response (lines and headers) to its logger, through OkHttp's logging interceptor. */
public class SouthHttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;

    public SouthHttpLoggingInterceptor(Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log);
        // HEADERS logs request and response lines and headers but never reads bodies, so streamed
        // downloads and upload bodies are left untouched.
        delegate.setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
