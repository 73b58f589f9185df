/*
 * The Retrofit description of the photo solve server's HTTP endpoints. PhotoServerManage builds it
 * with a Gson converter, so JSON replies arrive as JsonObject. The paths are relative and resolve
 * against that client's base URL.
 */
package com.garnovex.sdk4business.photogrammetry.net;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 照片后处理服务接口: upload a zipped photo folder (or one photo), commit a task, ask for its
 * state and download the result.
 */
public interface SysManagerAPI {

    /**
     * Answers {"code":0,"data":"&lt;task id&gt;"} when the upload is accepted.
     */
    @Multipart
    @POST("punctum/upload")
    Call<JsonObject> punctumUpload(@Part List<MultipartBody.Part> parts);

    /**
     * "data" is "success" or "failure" once the task has ended.
     */
    @GET("punctum/queryById")
    Call<JsonObject> queryById(@Query("id") String id);

    /**
     * One photo of a running capture; "data" is the id the server gives the photo.
     */
    @Multipart
    @POST("punctum/uploadPhoto")
    Call<JsonObject> uploadPhoto(@Part List<MultipartBody.Part> parts);

    /**
     * Starts the solve of the photos uploaded one by one; "data" is the task id.
     */
    @Multipart
    @POST("punctum/commit")
    Call<JsonObject> commitTask(@Part List<MultipartBody.Part> parts);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
