/*
 * Generic Retrofit interface: each method takes the request path as @Url, resolved against the
 * client's base URL, so one interface serves every endpoint. Observable methods run when
 * subscribed through the RxJava2 adapter; Call methods run through execute or enqueue. Every
 * answer except downloads is parsed as a raw JsonObject.
 */
package com.garnovex.southcloud.network.base;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** The cloud API in its generic form: a path relative to the host and its parameters. */
public interface ApiService {
    /**
     * Query map entries become URL parameters. Paths must be relative: a leading "/" would replace
     * the base URL's path instead of appending to it.
     */
    @GET
    Observable<JsonObject> getData(@Url String path, @QueryMap Map<String, Object> params);

    @GET
    Call<JsonObject> getDataCall(@Url String path, @QueryMap Map<String, Object> params);

    /**
     * Form-encoded body built from the map; Retrofit rejects a map that holds a null value.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> postData(@Url String path, @FieldMap Map<String, Object> params);

    /**
     * The map is sent as the JSON body through the Gson converter, with the query map as URL
     * parameters.
     */
    @POST
    Observable<JsonObject> postData(@Url String path, @QueryMap Map<String, Object> params, @Body Map<String, Object> body);

    @Multipart
    @POST
    Observable<JsonObject> postData(@Url String path, @Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST
    Call<JsonObject> postDataCall(@Url String path, @FieldMap Map<String, Object> params);

    @Multipart
    @POST
    Call<JsonObject> postDataCall(@Url String path, @Part List<MultipartBody.Part> parts);

    @POST
    Observable<JsonObject> postJsonData(@Url String path, @Body RequestBody body);

    @POST
    Call<JsonObject> postJsonDataCall(@Url String path, @Body RequestBody body);

    @DELETE
    Observable<JsonObject> deleteData(@Url String path, @QueryMap Map<String, Object> params);

    @DELETE
    Call<JsonObject> deleteDataCall(@Url String path, @QueryMap Map<String, Object> params);

    @PUT
    Observable<JsonObject> putData(@Url String path, @Body Map<String, Object> params);

    @PUT
    Call<JsonObject> putDataCall(@Url String path, @Body Map<String, Object> params);

    /**
     * Streaming hands the body over unbuffered, so a large file is read as it arrives; the
     * subscriber must read it and close it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String path, @QueryMap Map<String, Object> params);
}
