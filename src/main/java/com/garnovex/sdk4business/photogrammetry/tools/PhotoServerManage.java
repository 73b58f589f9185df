/*
 * Holds one Retrofit client for the photo solve server, plus helpers that build multipart pieces
 * for uploads. The client is built on the first getInstance with the baseUrl current at that
 * moment. setBaseUrl changes the address and drops the instance, so the next getInstance builds a
 * new client. Callers that still hold an older instance or its SysManagerAPI keep using the old
 * address.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import com.garnovex.sdk4business.photogrammetry.net.SysManagerAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 照片后处理服务器: the Retrofit client of the photo solve server.
 */
public class PhotoServerManage {
    /**
     * The server address; setBaseUrl points it elsewhere (e.g. a local server).
     */
    private static String baseUrl = "http://photo-server.example:20132/";
    /**
     * volatile for double-checked locking, so no thread sees a partly built instance.
     */
    private static volatile PhotoServerManage instance;

    private final SysManagerAPI serverAPI;

    private PhotoServerManage() {
        // 30 s to connect, and 60 s for each read or write between data.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Retrofit resolves the interface's relative paths against baseUrl, which must end in "/";
        // setBaseUrl guarantees that.
        serverAPI = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SysManagerAPI.class);
    }

    public static PhotoServerManage getInstance() {
        if (instance == null) {
            synchronized (PhotoServerManage.class) {
                if (instance == null) {
                    instance = new PhotoServerManage();
                }
            }
        }
        return instance;
    }

    /**
     * Takes effect for the next getInstance: the current client is dropped.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        // Runs under the class lock, the same lock that guards construction in getInstance.
        instance = null;
    }

    public SysManagerAPI getServerAPI() {
        return serverAPI;
    }

    /**
     * The form fields sent with a file; the caller adds the file part itself.
     */
    public List<MultipartBody.Part> getUploadParts2(File file) {
        // Returns a mutable list, so callers can append the pos and file parts, as
        // PhotoTransferManager does.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("fileName", file.getName()));
        return parts;
    }

    public RequestBody getFile(File file) {
        // The whole file becomes the body, and its bytes are read only when the request is
        // written.
        return RequestBody.create(file, MediaType.parse("multipart/form-data"));
    }
}
