/*
 * Builds the cloud API service once and hands out that same instance until resetHostUrl clears it,
 * after which the next getApiService call builds a new one. create joins the host from ApiConfig
 * to an OkHttp client with fixed timeouts and two interceptors: one logs each request, and the
 * next stamps headers on it. The header interceptor reads ApiConfig and the stored token on every
 * request, not when the client is built. Because of that, a changed key or a login or logout
 * applies without a reset, while a changed host needs resetHostUrl.
 */
package com.garnovex.southcloud.network.base;

import android.text.TextUtils;

import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.utils.SouthHttpLogger;
import com.garnovex.southcloud.network.utils.SouthHttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the cloud API, on ApiConfig.HOST_URL. Each request carries the API
 * key and secret and, once logged in, the user's token.
 */
public class BaseRetrofit {
    /**
     * Double-checked locking needs volatile here, so a thread that sees a non-null reference also
     * sees the fully built service.
     */
    private static volatile ApiService apiService;

    public static ApiService getApiService() {
        // The unlocked check keeps the common path free of locking, and the second check inside
        // the lock stops two threads that both saw null from building twice.
        if (apiService == null) {
            synchronized (BaseRetrofit.class) {
                if (apiService == null) {
                    apiService = create().create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /** Drops the client, so the next call builds it on the current ApiConfig.HOST_URL. */
    public static synchronized void resetHostUrl() {
        // Static synchronized locks BaseRetrofit.class, the same monitor as the block in
        // getApiService, so a reset cannot interleave with a build.
        apiService = null;
    }

    private static Retrofit create() {
        String host = ApiConfig.HOST_URL == null ? "" : ApiConfig.HOST_URL;
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        SouthHttpLoggingInterceptor logging = new SouthHttpLoggingInterceptor(new SouthHttpLogger());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // Logs each request before the key, secret and token below are added to it.
                .addInterceptor(logging)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // header() replaces any header of the same name, so these values win over ones
                    // set on the ApiService method. An empty or null value is skipped rather than
                    // sent blank.
                    if (!TextUtils.isEmpty(ApiConfig.API_KEY)) {
                        builder.header("Basic-API-Key", ApiConfig.API_KEY);
                    }
                    if (!TextUtils.isEmpty(ApiConfig.API_SECRET)) {
                        builder.header("Basic-API-Secret", ApiConfig.API_SECRET);
                    }
                    // The token is read per request, so requests made after login carry it and
                    // requests made after logout do not.
                    String token = SpUtils4SouthCloud.getToken4S4a();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // With the Gson converter and the RxJava2 adapter, ApiService methods can declare
        // Gson-mapped bodies and RxJava2 return types.
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
