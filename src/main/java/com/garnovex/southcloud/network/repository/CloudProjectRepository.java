/*
 * Builds request parameters for the cloud project, sharing, backup, address book, group and
 * account endpoints, then hands each one to the shared API service from BaseRetrofit. Every method
 * returns the Observable or body from that service without subscribing, so no request is sent
 * until the caller subscribes. Most methods fill a fresh HashMap with plain values and choose the
 * HTTP verb by calling postData, getData, putData, deleteData or download. Uploads instead
 * assemble a list of multipart parts, and group creation and update send a prepared JSON body. The
 * class keeps no fields, so its methods need no call order and share nothing between calls.
 */
package com.garnovex.southcloud.network.repository;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.base.IProgressListener;
import com.garnovex.southcloud.network.utils.PartUtils;
import com.garnovex.utils.object.ObjectConverter;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CloudProjectRepository {
    // 新建云工程
    public Observable<JsonObject> addProject(String name, String softwareName, String description, String id) {
        // projectTitle and sourceClient are always put, even when null. description and id are
        // added only when TextUtils.isEmpty reports them non-empty, so null or "" leaves the key
        // out entirely rather than sending a blank value; for example id "" produces a map with no
        // "id" key.
        Map<String, Object> params = new HashMap<>();
        params.put("projectTitle", name);
        params.put("sourceClient", softwareName);
        if (!TextUtils.isEmpty(description))
            params.put("description", description);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        // The map is passed unchanged to postData, and the API service decides how it is encoded.
        return BaseRetrofit.getApiService().postData("project/cloudProjectInfo/add", params);
    }

    // 取消匿名
    public Observable<JsonObject> cancelAnonymity(String logicalId, String projectId) {
        // Each cancel call identifies what to undo by the fields it puts. logicalId plus projectId
        // cancel an anonymous share, and cancelGroup and cancelUser add groupId or userName to
        // target one recipient.
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalId);
        params.put("projectId", projectId);

        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/cancelAnonymity", params);
    }

    public Observable<JsonObject> cancelGroup(int groupId, String logicalId, String projectId) {
        // groupId is autoboxed into the Object-valued map as an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("logicalId", logicalId);
        params.put("projectId", projectId);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/cancelGroup", params);
    }

    public Observable<JsonObject> cancelShareProject(String projectId) {
        // Only projectId is sent, with no logicalId, so the whole project's share is addressed
        // rather than one item.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/cancelShareProject", params);
    }

    public Observable<JsonObject> cancelUser(String logicalId, String projectId, String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalId);
        params.put("projectId", projectId);
        params.put("userName", userName);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/cancelUser", params);
    }

    // 上传文件到共享空间
    public Observable<JsonObject> upload(String projectId, String sourceClient, int supportTypeId, File file,
                                         IProgressListener listener) {
        // The file part is built by PartUtils.getPartFromFile under the field name "file", with
        // the listener handed along for progress reporting. The remaining fields are plain text
        // form parts.
        List<MultipartBody.Part> parts = new LinkedList<>();
        parts.add(PartUtils.getPartFromFile("file", file, listener));
        parts.add(MultipartBody.Part.createFormData("projectId", projectId));
        parts.add(MultipartBody.Part.createFormData("sourceClient", sourceClient));
        // createFormData takes strings, so the int is converted with String.valueOf; for example
        // supportTypeId 3 is sent as "3".
        parts.add(MultipartBody.Part.createFormData("supportTypeId", String.valueOf(supportTypeId)));
        // Both share-upload overloads post to the same endpoint, and typeFlag is the field that
        // differs between them: "1" here, where a "file" part is present, and "0" in the data
        // overload, where a "data" part is sent instead.
        parts.add(MultipartBody.Part.createFormData("typeFlag", String.valueOf(1)));

        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/upload", parts);
    }

    // 上传数据到共享空间
    public Observable<JsonObject> upload(String projectId, String sourceClient, int supportTypeId, String data) {
        List<MultipartBody.Part> parts = new LinkedList<>();
        // The payload travels as an ordinary text form field rather than a file, so this overload
        // has no progress listener.
        parts.add(MultipartBody.Part.createFormData("data", data));
        parts.add(MultipartBody.Part.createFormData("projectId", projectId));
        parts.add(MultipartBody.Part.createFormData("sourceClient", sourceClient));
        parts.add(MultipartBody.Part.createFormData("supportTypeId", String.valueOf(supportTypeId)));
        parts.add(MultipartBody.Part.createFormData("typeFlag", String.valueOf(0)));

        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/upload", parts);
    }

    // 匿名分享
    public Observable<JsonObject> shareToAnonymous(int durationHours, String logicalIds,
                                                   String projectId, String sourceClient) {
        // logicalIds is sent as the single string the caller passes. Unlike removeGroupMember,
        // this method does no joining of its own, and the same holds for shareToUser and
        // shareToGroup.
        Map<String, Object> params = new HashMap<>();
        params.put("durationHours", durationHours);
        params.put("logicalIds", logicalIds);
        params.put("projectId", projectId);
        params.put("sourceClient", sourceClient);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/toAnonymous", params);
    }

    // 用户提取码提取
    public Observable<JsonObject> extractByCode(String extractionCode, String sourceClient) {
        // getData is used here rather than postData, so the code and client name go out on a GET
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("extractionCode", extractionCode);
        params.put("sourceClient", sourceClient);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/extractByCode", params);
    }

    // 共享信息浏览
    public Observable<JsonObject> getShareInfoForAnonymous(String logicalIds) {
        // The argument is put under the key logicalId. The three getShareInfo methods build
        // identical maps and differ only in the endpoint they call.
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalIds);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/getShareInfoForAnonymous", params);
    }

    public Observable<JsonObject> getShareInfoForGroup(String logicalIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalIds);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/getShareInfoForGroup", params);
    }

    public Observable<JsonObject> getShareInfoForUser(String logicalIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalIds);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/getShareInfoForUser", params);
    }

    // 分享给用户
    public Observable<JsonObject> shareToUser(int durationHours, String logicalIds,
                                              String projectId, String sourceClient, String userNames) {
        // userNames is passed through as one string, alongside the same duration, item, project
        // and client fields that the anonymous and group share calls send.
        Map<String, Object> params = new HashMap<>();
        params.put("durationHours", durationHours);
        params.put("logicalIds", logicalIds);
        params.put("projectId", projectId);
        params.put("sourceClient", sourceClient);
        params.put("userNames", userNames);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/toUSer", params);
    }

    // 分享给群组
    public Observable<JsonObject> shareToGroup(int durationHours, String logicalIds,
                                               String projectId, String sourceClient, int groupId) {
        // groupId is autoboxed as an Integer. The other fields match the anonymous share call, so
        // only the recipient field differs.
        Map<String, Object> params = new HashMap<>();
        params.put("durationHours", durationHours);
        params.put("logicalIds", logicalIds);
        params.put("projectId", projectId);
        params.put("sourceClient", sourceClient);
        params.put("groupId", groupId);
        return BaseRetrofit.getApiService().postData("project/cloudProjectShare/toGroup", params);
    }

    // 下载
    public Observable<ResponseBody> downloadFile(String logicalId) {
        // download returns the raw ResponseBody, so the caller reads or streams the bytes itself.
        // downloadData calls the same endpoint through getData, which gives the response as a
        // JsonObject, so use that one only when the response is JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().download("project/cloudProjectShare/download", params);
    }

    // 下载数据
    public Observable<JsonObject> downloadData(String logicalId) {
        Map<String, Object> params = new HashMap<>();
        params.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/download", params);
    }

    public Observable<JsonObject> getProjectBySoftId(String iMark, String clientId) {
        // iMark is sent as sourceClient and clientId as targetClient, so swapping the two
        // arguments swaps the source and target clients in the request.
        Map<String, Object> params = new HashMap<>();
        params.put("sourceClient", iMark);
        params.put("targetClient", clientId);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/getProjectBySoftId", params);
    }

    public Observable<JsonObject> getByProject(String projectId, String sourceClient) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("sourceClient", sourceClient);
        return BaseRetrofit.getApiService().getData("project/cloudProjectShare/getByProject", params);
    }

    public Observable<ResponseBody> downloadProject(String projectId) {
        // Like downloadFile, this returns the raw ResponseBody, but it calls the backup download
        // endpoint keyed by projectId rather than a share logicalId.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        return BaseRetrofit.getApiService().download("project/cloudProjectBackup/downloadProject", params);
    }

    public Observable<JsonObject> getProjectList(String softwareName, String search) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceClient", softwareName);
        // keywords is always present. A null or empty search becomes "", so the key is sent with
        // an empty value instead of being omitted.
        params.put("keywords", TextUtils.isEmpty(search) ? "" : search);

        return BaseRetrofit.getApiService().getData("project/cloudProjectBackup/getProjectList", params);
    }

    public Observable<JsonObject> upload(File file, String projectId, String sourceClient,
                                         IProgressListener listener) {
        // This backup upload takes the File as its first argument and sends only the file,
        // projectId and sourceClient. It has no supportTypeId or typeFlag, and it posts to the
        // backup endpoint rather than the share endpoint.
        List<MultipartBody.Part> parts = new LinkedList<>();
        parts.add(PartUtils.getPartFromFile("file", file, listener));
        parts.add(MultipartBody.Part.createFormData("projectId", projectId));
        parts.add(MultipartBody.Part.createFormData("sourceClient", sourceClient));

        return BaseRetrofit.getApiService().postData("project/cloudProjectBackup/upload", parts);
    }

    // 通讯录个人成员操作
    public Observable<JsonObject> addUserToAddressBook(String phone, String remarks, String unit) {
        // remarks and unit are put as given, including null, and nothing is filtered.
        Map<String, Object> params = new HashMap<>();
        params.put("friendPhone", phone);
        params.put("friendRemark", remarks);
        params.put("friendUnit", unit);
        return BaseRetrofit.getApiService().postData("project//cloudAddressBook/add", params);
    }

    public Observable<JsonObject> deleteUserFromAddressBook(String addressBookId) {
        Map<String, Object> params = new HashMap<>();
        // The record is addressed by the key "id" and removed through deleteData.
        params.put("id", addressBookId);
        return BaseRetrofit.getApiService().deleteData("project/cloudAddressBook/delete", params);
    }

    public Observable<JsonObject> getAddressBookList(String search) {
        Map<String, Object> params = new HashMap<>();
        // This follows the same rule as getProjectList: a null or empty search is sent as keywords
        // "".
        params.put("keywords", TextUtils.isEmpty(search) ? "" : search);
        return BaseRetrofit.getApiService().getData("project//cloudAddressBook/list", params);
    }

    public Observable<JsonObject> updateAddressBook(String id, String phone, String remarks, String unit) {
        // All four fields are put on every call, so the caller supplies the full record, including
        // values that have not changed. The request goes through putData.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("friendPhone", phone);
        params.put("friendRemark", remarks);
        params.put("friendUnit", unit);
        return BaseRetrofit.getApiService().putData("project/cloudAddressBook/update", params);
    }

    public Observable<JsonObject> getSoftwareSupportType(int pageNo, int pageSize, String sourceSoftwareNameEn) {
        // The paging values are passed unchecked, and any range rules are left to the server.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("sourceSoftwareNameEn", sourceSoftwareNameEn);
        return BaseRetrofit.getApiService().getData("project/softwareSupportType/list", params);
    }

    public Observable<JsonObject> getInviteCode(int groupId) {
        // Only the group id is sent to fetch a code. inviteToGroup sends only a code, so there the
        // group is not named by the client.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroupUser/getInviteCode", params);
    }

    public Observable<JsonObject> inviteToGroup(String inviteCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        return BaseRetrofit.getApiService().postData("project/cloudProjectGroupUser/inviteToGroup", params);
    }

    public Observable<JsonObject> listGroupUsers(int groupId) {
        // listGroupUsers takes a single group id, while listUserGroups below pages through groups
        // using pageNo and pageSize.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroupUser/listGroupUsers", params);
    }

    public Observable<JsonObject> listUserGroups(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroupUser/listUserGroups", params);
    }

    public Observable<JsonObject> outGroup(int groupId) {
        // Only groupId is sent, and the request goes through getData.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroupUser/outGroup", params);
    }

    public Observable<JsonObject> removeGroupMember(int groupId, List<String> usernames) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        // The usernames are joined with commas: ["a","b"] becomes "a,b," and then "a,b" once the
        // last character is removed. A null entry is appended as the text "null" by StringBuilder.
        StringBuilder users = new StringBuilder();
        if (usernames != null) {
            for (String username : usernames)
                users.append(username).append(",");
            // drop the trailing separator
            if (users.length() > 0)
                users.deleteCharAt(users.length() - 1);
        }
        // For a null or empty list, users stays empty, so "usernames" is still sent, with the
        // value "".
        params.put("usernames", users.toString());
        return BaseRetrofit.getApiService().deleteData("project/cloudProjectGroupUser/removeGroupMember", params);
    }

    public Observable<JsonObject> deleteGroup(int groupId) {
        Map<String, Object> params = new HashMap<>();
        // The group id is put under the key "id", not "groupId" as in the member calls.
        params.put("id", groupId);
        return BaseRetrofit.getApiService().deleteData("project/cloudProjectGroup/delete", params);
    }

    public Observable<JsonObject> litGroup(int pageNo, int pageSize) {
        // Pages through the group list endpoint, separate from listUserGroups.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroup/list", params);
    }

    public Observable<JsonObject> queryGroupById(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return BaseRetrofit.getApiService().getData("project/cloudProjectGroup/queryById", params);
    }

    public Observable<JsonObject> addGroup(GroupInfoBean.GroupInfo groupInfo) {
        // The JSON string comes from groupInfo.getAddGroupJson() and is sent as an
        // application/json body through postJsonData instead of a parameter map.
        RequestBody body = RequestBody.create(groupInfo.getAddGroupJson(),
                MediaType.parse("application/json"));
        return BaseRetrofit.getApiService().postJsonData("project/cloudProjectGroup/saveOrUpdate", body);
    }

    public Observable<JsonObject> updateGroup(GroupInfoBean.GroupInfo groupInfo) {
        // This posts to the same saveOrUpdate endpoint as addGroup. The only difference is that
        // the body comes from getUpdateGroupJson, so that JSON alone tells the two requests apart.
        RequestBody body = RequestBody.create(groupInfo.getUpdateGroupJson(),
                MediaType.parse("application/json"));
        return BaseRetrofit.getApiService().postJsonData("project/cloudProjectGroup/saveOrUpdate", body);
    }

    public Observable<JsonObject> transferToUser(int groupId, String targetUsername) {
        // targetUsername is sent alongside the groupId being handed over.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("targetUsername", targetUsername);
        return BaseRetrofit.getApiService().postData("project/cloudProjectGroup/transferToUser", params);
    }

    // 获取账号信息
    public Observable<JsonObject> getAccountByUserName() {
        // The map is empty, so this request carries no parameters of its own.
        HashMap<String, Object> params = new HashMap<>();
        return BaseRetrofit.getApiService().getData("grant/cors/getAccountByUserName", params);
    }

    // 获取账号信息
    public Observable<JsonObject> queryCorsAccount(String brand, String deviceNumber,
                                                   String ggaInfo, String rtcmVersion) {
        // The argument names differ from the keys sent: brand goes as productNumber, deviceNumber
        // as machineSn, ggaInfo as versionInfo and rtcmVersion as finalCommand. applyCorsAttempt
        // and visitorQueryCorsAccount use the same mapping.
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", brand);
        params.put("machineSn", deviceNumber);
        params.put("versionInfo", ggaInfo);
        params.put("finalCommand", rtcmVersion);

        return BaseRetrofit.getApiService().getData("grant/cors/queryCorsAccount", params);
    }

    // 获取试用次数
    public Observable<JsonObject> getCorsSurplusTimes(String phone, String deviceNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("machineSn", deviceNumber);
        // sign is ObjectConverter.getMd5 of phone and deviceNumber joined with no separator, so
        // phone "p" and device "d" give the input "pd". Swapping the order or adding a separator
        // changes the input and so the sign. A null phone is concatenated as the text "null".
        params.put("sign", ObjectConverter.getMd5(phone + deviceNumber));
        return BaseRetrofit.getApiService().getData("grant/cors/getCorsSurplusTimes", params);
    }

    // 试用申请
    public Observable<JsonObject> applyCorsAttempt(String phone, String deviceNumber,
                                                   String ggaInfo, String rtcmVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("machineSn", deviceNumber);
        params.put("versionInfo", ggaInfo);
        params.put("finalCommand", rtcmVersion);
        // This is the same sign input as in getCorsSurplusTimes, phone followed directly by
        // deviceNumber, even though this request also carries versionInfo and finalCommand.
        params.put("sign", ObjectConverter.getMd5(phone + deviceNumber));
        return BaseRetrofit.getApiService().getData("grant/cors/applyCorsAttempt", params);
    }

    // 手机登录账号信息获取
    public Observable<JsonObject> visitorQueryCorsAccount(String phone, String brand, String deviceNumber,
                                                          String ggaInfo, String rtcmVersion) {
        // This sends the same fields as queryCorsAccount plus phone. Unlike the trial calls, it
        // carries no sign.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("productNumber", brand);
        params.put("machineSn", deviceNumber);
        params.put("versionInfo", ggaInfo);
        params.put("finalCommand", rtcmVersion);

        return BaseRetrofit.getApiService().getData("grant/cors/visitorQueryCorsAccount", params);
    }
}
