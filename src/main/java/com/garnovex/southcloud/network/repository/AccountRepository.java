/*
 * Stateless wrapper over the shared ApiService: each method builds a parameter map and a
 * host-relative path, then returns the Observable unsubscribed, so nothing is sent until the
 * caller subscribes. Login, registration and reset calls share post, which adds the password and
 * code fields only when asked. checkToken differs: it sends at once and reports a single integer
 * through its callback.
 */
package com.garnovex.southcloud.network.repository;

import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account API: verification codes, login by code or password, registration, password reset,
 * token refresh and check, and menu permissions. Each call returns the server's answer unchanged.
 */
public class AccountRepository {

    /** The answer code of a token check: the answer's "code", the HTTP code on an HTTP error, -1 without an answer. */
    public interface CheckTokenCallback {
        void onResult(int code);
    }

    public Observable<JsonObject> refreshToken(String refreshToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("refreshToken", refreshToken);
        return BaseRetrofit.getApiService().postData("admin/oauth/refreshToken", params);
    }

    /**
     * Runs asynchronously through enqueue; on Android, Retrofit delivers the callback on the main
     * thread. For example, HTTP 200 with {"code":0} reports 0, HTTP 401 reports 401, and no
     * connection reports -1.
     */
    public void checkToken(String token, CheckTokenCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        BaseRetrofit.getApiService().getDataCall("admin/oauth/checkToken", params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // An answer without a code field, or with an empty body, falls back to the HTTP
                // status, so a 200 without a code reports 200.
                if (response.isSuccessful() && body != null && body.has("code")) {
                    callback.onResult(body.get("code").getAsInt());
                } else {
                    callback.onResult(response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onResult(-1);
            }
        });
    }

    public Observable<JsonObject> getMenuPermissions() {
        // An empty map adds no query parameters.
        return BaseRetrofit.getApiService().getData("admin/menu/permissions", new HashMap<>());
    }

    public Observable<JsonObject> checkPhoneRegister(String account) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        return BaseRetrofit.getApiService().getData("admin/user/checkRegister", params);
    }

    public Observable<JsonObject> getSmsCode(String phone) {
        // The phone number goes into the path, not into a query: admin/sms/ followed by the
        // number.
        return BaseRetrofit.getApiService().getData(String.format("admin/sms/%s", phone), new HashMap<>());
    }

    public Observable<JsonObject> getMailCode(String mail) {
        return BaseRetrofit.getApiService().getData(String.format("admin/mail/%s", mail), new HashMap<>());
    }

    public Observable<JsonObject> getResetPasswordMailCode(String mail) {
        return BaseRetrofit.getApiService().getData(String.format("admin/mail/resetPassword/%s", mail), new HashMap<>());
    }

    public Observable<JsonObject> loginBySmsCode(String phone, String code) {
        // No password is passed, so post leaves that field out and sends only phone and code.
        return post("admin/login/sms", "phone", phone, null, "code", code);
    }

    public Observable<JsonObject> loginByMailCode(String mail, String code) {
        return post("admin/login/mail", "mail", mail, null, "code", code);
    }

    public Observable<JsonObject> loginByPassword(String account, String password) {
        // A null codeKey means the form carries only account and password.
        return post("admin/login/password", "account", account, password, null, null);
    }

    public Observable<JsonObject> register(String phone, String password, String code) {
        return post("admin/register/phone", "phone", phone, password, "code", code);
    }

    public Observable<JsonObject> registerByMail(String mail, String password, String code) {
        return post("admin/register/mail", "mail", mail, password, "code", code);
    }

    public Observable<JsonObject> resetPassword(String phone, String password, String code) {
        return post("admin/user/resetPassword", "phone", phone, password, "code", code);
    }

    public Observable<JsonObject> resetMailPassword(String mail, String password, String code) {
        return post("admin/user/resetMailPassword", "mail", mail, password, "code", code);
    }

    /**
     * Builds the form for the login, registration and reset calls. A null password or codeKey
     * drops that field. Every value that is added must be non-null, because Retrofit rejects a
     * field map with a null value when it builds the request.
     */
    private Observable<JsonObject> post(String path, String accountKey, String account, String password,
                                        String codeKey, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put(accountKey, account);
        if (password != null) {
            params.put("password", password);
        }
        if (codeKey != null) {
            params.put(codeKey, code);
        }
        return BaseRetrofit.getApiService().postData(path, params);
    }
}
