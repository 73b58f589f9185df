/*
 * Wraps message-count, error-log upload, market listing and location lookups as requests on the
 * shared API service. Most methods return an unsubscribed Observable. The error-log upload returns
 * a Retrofit Call instead, which the caller must execute or enqueue itself. The enum overload
 * turns its constant into a string and delegates to the string overload, which builds the
 * multipart parts and the sign.
 */
package com.garnovex.southcloud.network.repository;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.base.IProgressListener;
import com.garnovex.southcloud.network.utils.PartUtils;
import com.garnovex.utils.android.CommonUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class CommonRepository {

    // 获取消息未读数量1
    public Observable<JsonObject> getMineUnreadMessageCount() {
        // The map is empty, so no parameters are sent. The second count method differs only in its
        // endpoint.
        HashMap<String, Object> baseParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("message/messagePushNotification/unreadMessageTotal",
                baseParams);
    }
    // 获取消息未读数量2
    public Observable<JsonObject> getMessageUnreadCount() {
        HashMap<String, Object> baseParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("message/personal/getUnreadCount", baseParams);
    }

    // 错误日志上传
    public Call<JsonObject> uploadErrorLog(ClientFlagForErrorLog clientFlag, String version,
                                           String exceptionType, File logFile, IProgressListener listener) {
        // The enum has no toString override, so this is the constant's name; for example SWSP
        // becomes "SWSP".
        String clientFlagStr = clientFlag.toString();
        return uploadErrorLog(clientFlagStr, version, exceptionType, logFile, listener);
    }

    public Call<JsonObject> uploadErrorLog(String clientFlagStr, String version,
                                           String exceptionType, File logFile, IProgressListener listener) {
        List<MultipartBody.Part> parts = new LinkedList<>();
        parts.add(PartUtils.getPartFromFile("file", logFile, listener));

        // The timestamp is read once and used both as uploadStartTime and inside the sign, so the
        // two always carry the same value.
        String uploadStartTime = "" + System.currentTimeMillis();
        parts.add(MultipartBody.Part.createFormData("uploadStartTime", uploadStartTime));
        // The SDK level is sent as text, for example "33".
        parts.add(MultipartBody.Part.createFormData("operateSystemVersion", "" + Build.VERSION.SDK_INT));
        parts.add(MultipartBody.Part.createFormData("softwareVersion", version));
        parts.add(MultipartBody.Part.createFormData("clientFlag", clientFlagStr));

        // A null or empty exceptionType is replaced by "{}" before it is used, so customContent
        // and the sign input always agree.
        if (TextUtils.isEmpty(exceptionType))
            exceptionType = "{}";
        parts.add(MultipartBody.Part.createFormData("customContent", exceptionType));
        // The sign is CommonUtil.getStrMd5 of uploadStartTime, clientFlagStr and exceptionType
        // concatenated in that order; for example "123", "drone" and "{}" give the input
        // "123drone{}".
        parts.add(MultipartBody.Part.createFormData("sign",
                CommonUtil.getStrMd5(uploadStartTime + clientFlagStr + exceptionType)));
        return BaseRetrofit.getApiService().postDataCall("data/client/logs/saveClientErrorInfo", parts);
    }

    /**
     * Constant names are sent verbatim as clientFlag, so renaming a constant changes the value the
     * server receives.
     */
    public enum ClientFlagForErrorLog {
        EGStar,
        TotalStation,
        drone,
        SouthGS,
        SouthLidar,
        SWSP
    }

    public Observable<JsonObject> getIndexHotGoods() {
        HashMap<String, Object> baseParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("market/recommend/list", baseParams);
    }

    public Observable<JsonObject> getIndexHotApp() {
        HashMap<String, Object> baseParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData("market/software_detail/list", baseParams);
    }

    public Observable<JsonObject> locationTcpIp(String softName, String versionName,
                                                String machineSn, String account) {
        // versionName is sent under versionId and account under userAccount.
        Map<String, Object> params = new HashMap<>();
        params.put("softwareName", softName);
        params.put("versionId", versionName);
        params.put("machineSn", machineSn);
        params.put("userAccount", account);
        return BaseRetrofit.getApiService().getData("location/tcp/ip", params);
    }
}
