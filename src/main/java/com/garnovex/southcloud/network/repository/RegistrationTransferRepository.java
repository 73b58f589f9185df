/*
 * Wraps registration, activation, mail-binding and device-transfer endpoints. Each method copies
 * its arguments into a parameter map under fixed keys and passes it, with a relative path, to
 * BaseRetrofit's shared api service. The service's Observable comes back unchanged, so the caller
 * chooses threads, subscribes and handles errors. The methods share no state, and none of them
 * checks or records whether another was called first.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegistrationTransferRepository {
    /**
     * The mail value is placed into the path by String.format without encoding, and the map stays
     * empty, so the path is the only input this method supplies.
     */
    public Observable<JsonObject> getMailCode(String mail) {
        HashMap<String, Object> requestParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData(String.format("admin/mail/%s", mail), requestParams);
    }

    /**
     * Keys match the argument names; a null argument becomes a null map entry and is passed on as
     * it is.
     */
    public Observable<JsonObject> bindMail(String productNumber,
                                           String machineSn,
                                           String mail,
                                           String code,
                                           String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("mail", mail);
        requestParams.put("code", code);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/bindMail", requestParams);
    }

    /**
     * Looks up by mail and product number only, with no machineSn or client value.
     */
    public Observable<JsonObject> getBindDevice(String mail,
                                                String productNumber) {
        Map<String, Object> requestParams = new HashMap<>();

        requestParams.put("mail", mail);
        requestParams.put("productNumber", productNumber);

        return BaseRetrofit.getApiService().getData("grant/registerTransfer/getMachineSns", requestParams);
    }

    /**
     * The only call here that uses the three-argument postData, passing a new empty map as the
     * last argument; oldMachineSn and newMachineSn go under separate keys.
     */
    public Observable<JsonObject> deviceInfoTransfer(String productNumber,
                                                     String oldMachineSn,
                                                     String newMachineSn,
                                                     String mail,
                                                     String code) {
        Map<String, Object> requestParams = new HashMap<>();

        requestParams.put("productNumber", productNumber);
        requestParams.put("oldMachineSn", oldMachineSn);
        requestParams.put("newMachineSn", newMachineSn);
        requestParams.put("mail", mail);
        requestParams.put("code", code);

        return BaseRetrofit.getApiService().postData("grant/registerTransfer/transferMachineSnInfo", requestParams, new HashMap<>());
    }

    /**
     * All five values, counts and day spans included, are sent as strings exactly as the caller
     * formatted them; nothing is parsed or checked here.
     */
    public Observable<JsonObject> generateActivationCode(String productNumber,
                                                         String productModules,
                                                         String effectiveDay,
                                                         String codeChannel,
                                                         String applicationTotal) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("productModules", productModules);
        requestParams.put("effectiveDay", effectiveDay);
        requestParams.put("codeChannel", codeChannel);
        requestParams.put("applicationTotal", applicationTotal);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/generateActivationCode", requestParams);
    }

    /**
     * Apart from activationCode, this sends the same three keys as tryFree, but to a different
     * path.
     */
    public Observable<JsonObject> activation(String productNumber,
                                             String activationCode,
                                             String machineSn,
                                             String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("activationCode", activationCode);
        requestParams.put("machineSn", machineSn);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/activationOperate", requestParams);
    }

    /**
     * This method and getVerificationActivationClient build identical maps and differ only in the
     * endpoint path, so a key added to one is not sent by the other.
     */
    public Observable<JsonObject> getVerificationActivation(String productNumber,
                                                            String machineSn,
                                                            String locationInfo,
                                                            String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("locationInfo", locationInfo);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().getData("grant/registerTransfer/verifyOfflineTime", requestParams);
    }

    public Observable<JsonObject> getVerificationActivationClient(String productNumber,
                                                                  String machineSn,
                                                                  String locationInfo,
                                                                  String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("locationInfo", locationInfo);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().getData("grant/registerTransfer/verifyOfflineTimeClient", requestParams);
    }

    /**
     * Looks up the bound mail from product number, machineSn and client, all as strings.
     */
    public Observable<JsonObject> getMailBySnAndVersion(String productNumber, String machineSn, String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().getData("grant/registerTransfer/getMailBySn", requestParams);
    }

    /**
     * Sends the same three keys as getMailBySnAndVersion, but through postData instead of getData.
     */
    public Observable<JsonObject> tryFree(String productNumber,
                                          String machineSn,
                                          String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/try/activationOperate", requestParams);
    }

    /**
     * Sends the same five keys as bindMail, posted to the path given here.
     */
    public Observable<JsonObject> unbindMail(String productNumber,
                                             String machineSn,
                                             String code,
                                             String mail,
                                             String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("code", code);
        requestParams.put("mail", mail);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/unbindMali", requestParams);
    }

    /**
     * Follows getMailCode's pattern, with the mail formatted into the path and an empty map, under
     * a different path prefix.
     */
    public Observable<JsonObject> getHaveDeviceInfoMailCode(String mail) {
        HashMap<String, Object> requestParams = new HashMap<>();
        return BaseRetrofit.getApiService().getData(String.format("admin/mail/grant/registerTransfer/%s", mail), requestParams);
    }

    /**
     * lastOnlineCheckTime is the only non-string value placed in this class's maps and is stored
     * as a boxed Long; authorizationDate is sent as the caller's string.
     */
    public Observable<JsonObject> backupAppRegInfo(String productNumber,
                                                   String machineSn,
                                                   String authorizationDate,
                                                   long lastOnlineCheckTime,
                                                   String client) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("productNumber", productNumber);
        requestParams.put("machineSn", machineSn);
        requestParams.put("authorizationDate", authorizationDate);
        requestParams.put("lastOnlineCheckTime", lastOnlineCheckTime);
        requestParams.put("client", client);
        return BaseRetrofit.getApiService().postData("grant/registerTransfer/backupAppRegInfo", requestParams);
    }

}
