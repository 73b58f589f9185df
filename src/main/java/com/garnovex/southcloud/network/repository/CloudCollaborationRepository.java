/*
 * Wraps the cloud-collaboration HTTP endpoints as one method per endpoint, covering tasks, task
 * points and parameters, task files and their access rights, invite codes, an address book and
 * project groups. Every method gets the service from BaseRetrofit.getApiService() and passes it a
 * relative path plus one of three payloads: a key/value map, a JSON RequestBody, or a list of
 * multipart parts. Each method returns an unexecuted Retrofit Call<JsonObject>, so nothing is sent
 * until the caller executes or enqueues it, and the raw JSON reply is left for the caller to read.
 * The class has no fields and keeps no state between calls, so its methods can be called in any
 * order and from any instance.
 */
package com.garnovex.southcloud.network.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.bean.cloudcollaboration.AddUserToAddressBookBean;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskInfo;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskParameterInfo;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskPointInfoBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.base.IProgressListener;
import com.garnovex.southcloud.network.utils.PartUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Stateless holder of request builders: every call builds a fresh map or body, so instances are
 * interchangeable and cheap to create.
 */
public class CloudCollaborationRepository {

    /**
     * The task id is the only map entry; a null taskId is still put into the HashMap, which
     * accepts null values.
     */
    public Call<JsonObject> queryCloudTaskParameter(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        return BaseRetrofit.getApiService().getDataCall("project/taskParameter/queryCloudTaskParameter", map);
    }

    /**
     * Sends the same two keys as exitTask, taskId and projectName, so the path alone decides
     * whether the task is used or exited.
     */
    public Call<JsonObject> useTask(String taskId,String projectName) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("projectName",projectName);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/useTask", map);
    }

    /**
     * Sets one access status for a file as a whole, while singleMemberAccess below adds an account
     * and a per-member status.
     */
    public Call<JsonObject> allMemberAccess(String fileId, String accessStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("accessStatus",accessStatus);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskFile/allMemberAccess", map);
    }

    public Call<JsonObject> getTaskByInviteCode(String inviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode",inviteCode);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/getTaskByInviteCode", map);
    }

    /**
     * Both ids are sent, so the rights list is looked up for a file within a given task.
     */
    public Call<JsonObject> queryAccessRightsList(String taskId, String fileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("fileId",fileId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskFile/queryAccessRightsList", map);
    }

    /**
     * An empty map is passed rather than null, so getDataCall always gets a map object even though
     * the endpoint takes no parameters.
     */
    public Call<JsonObject> queryNewTaskList() {
        HashMap<String, Object> map = new HashMap<>();
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/queryNewTaskList", map);
    }

    public Call<JsonObject> getMembersByTaskId(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/getMembersByTaskId", map);
    }

    public Call<JsonObject> queryTaskFileList(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskFile/queryTaskFileList", map);
    }

    /**
     * Wraps the id and the point list in a TaskPointInfoBean so they travel together as one JSON
     * object; with default Gson settings a null list field is left out of the JSON instead of
     * being written as null.
     */
    public Call<JsonObject> addTaskPointInfo(long taskId, List<TaskPointInfoBean.TaskPointInfo> cloudTaskPointList) {
        TaskPointInfoBean taskPointInfoBean = new TaskPointInfoBean();
        taskPointInfoBean.taskId = taskId;
        taskPointInfoBean.cloudTaskPointList = cloudTaskPointList;
        // A new Gson is made per call; the body is labelled application/json so the server reads
        // it as JSON rather than form data.
        RequestBody body = RequestBody.create(new Gson().toJson(taskPointInfoBean), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudTaskPoint/addTaskPointInfo", body);
    }

    /**
     * Overload for callers that already hold the fields as a map: the map goes to postDataCall
     * unchanged instead of being turned into a JSON body.
     */
    public Call<JsonObject> addTaskPointInfo(Map<String, Object> requestParams) {
        return BaseRetrofit.getApiService().postDataCall("project/cloudTaskPoint/addTaskPointInfo",requestParams);
    }

    /**
     * Serializes the single point bean as it stands, so whatever id fields it carries decide which
     * stored point the server edits.
     */
    public Call<JsonObject> editTaskPointInfo(TaskPointInfoBean.TaskPointInfo cloudTaskPointBean) {
        RequestBody body = RequestBody.create(new Gson().toJson(cloudTaskPointBean), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudTaskPoint/editTaskPointInfo", body);
    }

    /**
     * The long is autoboxed to Long when stored in the Object-valued map.
     */
    public Call<JsonObject> removeTaskPoint( long pointId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pointId",pointId);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudTaskPoint/removeTaskPoint", map);
    }

    /**
     * The file part comes first, then the form field; note the project_id argument is sent under
     * the key taskId. The listener is handed to PartUtils together with the file so progress can
     * be reported while the part is written.
     */
    public Call<JsonObject> uploadCloud2File(String project_id, File file, IProgressListener listener) {
        List<MultipartBody.Part> partList = new LinkedList<>();
        MultipartBody.Part filePart = PartUtils.getPartFromFile("file", file, listener);
        partList.add(filePart);
        partList.add(MultipartBody.Part.createFormData("taskId", project_id));
        return BaseRetrofit.getApiService().postDataCall("project/cloudTaskFile/uploadCloud2File", partList);
    }

    /**
     * durationHours is a String here, so the caller formats the number, e.g. "24", before the
     * call.
     */
    public Call<JsonObject> createInviteCode(String taskId, String durationHours) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("durationHours",durationHours);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/createInviteCode", map);
    }

    public Call<JsonObject> operationTask(String taskId,String taskStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("taskStatus",taskStatus);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/operationTask", map);
    }

    /**
     * Sends four values so that one call can carry both the file-wide status and one member's
     * status, keyed by that member's account.
     */
    public Call<JsonObject> singleMemberAccess(String fileId,String allStatus,String singleMemberStatus,String memberAccount) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("allStatus",allStatus);
        map.put("singleMemberStatus",singleMemberStatus);
        map.put("memberAccount",memberAccount);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskFile/singleMemberAccess", map);
    }

    /**
     * JSON overload: the whole TaskInfo bean is serialized with Gson; the map overload below posts
     * to the same path with caller-built parameters.
     */
    public Call<JsonObject> addTaskInfo(TaskInfo cloudTaskBean) {
        RequestBody body = RequestBody.create(new Gson().toJson(cloudTaskBean), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudTaskInfo/addTaskInfo", body);
    }

    public Call<JsonObject> addTaskInfo(Map<String, Object> requestParams) {
        return BaseRetrofit.getApiService()
                .postDataCall("project/cloudTaskInfo/addTaskInfo", requestParams);
    }

    public Call<JsonObject> removeTaskFile(String fileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileId",fileId);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudTaskFile/removeTaskFile", map);
    }

    public Call<JsonObject> exitTask(String taskId,String projectName) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("projectName",projectName);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/exitTask", map);
    }

    /**
     * The memberId argument is sent under the key memberAccount, so callers pass the account
     * identifier here.
     */
    public Call<JsonObject> deleteTaskMember(String taskId,String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("memberAccount",memberId);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudTaskInfo/deleteTaskMember", map);
    }

    /**
     * Like queryNewTaskList, an empty map is passed for an endpoint without parameters.
     */
    public Call<JsonObject> newTaskRedDotHint() {
        HashMap<String, Object> map = new HashMap<>();
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/newTaskRedDotHint", map);
    }

    /**
     * The bean is serialized as one JSON body, so a batch of address-book entries is sent in a
     * single request.
     */
    public Call<JsonObject> batchJoinTaskByBook(AddUserToAddressBookBean beanBody) {
        RequestBody body = RequestBody.create(new Gson().toJson(beanBody), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudTaskInfo/batchJoinTaskByBook", body);
    }

    /**
     * Same pairing as addTaskInfo: a JSON overload from a TaskInfo bean and a map overload, both
     * to editTaskInfo.
     */
    public Call<JsonObject> editTaskInfo(TaskInfo cloudTaskBean) {
        RequestBody body = RequestBody.create(new Gson().toJson(cloudTaskBean), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudTaskInfo/editTaskInfo", body);
    }

    public Call<JsonObject> editTaskInfo(Map<String, Object> requestParams) {
        return BaseRetrofit.getApiService()
                .postDataCall("project/cloudTaskInfo/editTaskInfo", requestParams);
    }

    /**
     * Both values are put even when null or empty; how the server treats an empty title or type is
     * not decided here.
     */
    public Call<JsonObject> queryCloudTaskList(String taskTitle, String queryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskTitle",taskTitle);
        map.put("queryType",queryType);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/queryCloudTaskList", map);
    }

    public Call<JsonObject> joinTaskByCode(String inviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode",inviteCode);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/joinTaskByCode", map);
    }

    public Call<JsonObject> deleteTaskById(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudTaskInfo/deleteTaskById", map);
    }

    public Call<JsonObject> agreeNewTask(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskInfo/agreeNewTask", map);
    }

    /**
     * pointName goes in next to taskId, so points are looked up within a task and narrowed by
     * name.
     */
    public Call<JsonObject> queryCloudPointList(String taskId,String pointName) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("pointName",pointName);
        return BaseRetrofit.getApiService().getDataCall("project/cloudTaskPoint/queryCloudPointList", map);
    }

    /**
     * The id argument is sent under the key taskId.
     */
    public Call<JsonObject> deleteNewTaskById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",id);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudTaskInfo/deleteNewTaskById", map);
    }



    /**
     * Serialized with Gson and posted as application/json, like the other bean-based create and
     * edit calls.
     */
    public Call<JsonObject> addTaskParameterInfo(TaskParameterInfo cloudTaskParameterBean) {
        RequestBody body = RequestBody.create(new Gson().toJson(cloudTaskParameterBean), MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/taskParameter/addTaskParameterInfo", body);
    }

    public Call<JsonObject> getAddressBookList(String keywords) {
        Map<String, Object> map = new HashMap<>();
        // Null and empty keywords both become "", so the server always gets a string; e.g. null
        // gives "", while "bob" is sent as is.
        map.put("keywords",TextUtils.isEmpty(keywords)?"":keywords);
        return BaseRetrofit.getApiService().getDataCall("project//cloudAddressBook/list",map );
    }

    /**
     * All three fields go into one map for postDataCall; null values are kept in the map as null.
     */
    public Call<JsonObject> addUserToAddressBook(String friendPhone, String friendRemark, String friendUnit) {
        Map<String, Object> map = new HashMap<>();
        map.put("friendPhone",friendPhone);
        map.put("friendRemark",friendRemark);
        map.put("friendUnit",friendUnit);
        return BaseRetrofit.getApiService().postDataCall("project//cloudAddressBook/add", map);
    }

    public Call<JsonObject> deleteUserFromAddressBook(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudAddressBook/delete", map);
    }

    /**
     * Same fields as addUserToAddressBook plus the entry id, sent through putDataCall rather than
     * a POST.
     */
    public Call<JsonObject> updateAddressBook(String id, String friendPhone, String friendRemark, String friendUnit) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("friendPhone",friendPhone);
        map.put("friendRemark",friendRemark);
        map.put("friendUnit",friendUnit);
        return BaseRetrofit.getApiService().putDataCall("project/cloudAddressBook/update", map);
    }

    /**
     * groupId is an int, autoboxed to Integer in the map, unlike the String ids used by the task
     * methods.
     */
    public Call<JsonObject> getInviteCode(int groupId) {
        Map<String, Object> map= new HashMap<>();
        map.put("groupId",groupId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroupUser/getInviteCode",map);
    }

    public Call<JsonObject> inviteToGroup(String inviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode",inviteCode);
        return BaseRetrofit.getApiService().postDataCall("project/cloudProjectGroupUser/inviteToGroup", map);
    }

    public Call<JsonObject> listGroupUsers(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId",groupId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroupUser/listGroupUsers", map);
    }

    /**
     * Paging values are passed through unchecked; zero or negative pageNo or pageSize are left to
     * the server.
     */
    public Call<JsonObject> listUserGroups(int pageNo,int pageSize){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroupUser/listUserGroups", map);
    }

    public Call<JsonObject> outGroup(int groupId) {
        Map<String, Object> map= new HashMap<>();
        map.put("groupId",groupId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroupUser/outGroup",map);
    }

    /**
     * Joins the member names into one comma-separated usernames value, since the map carries a
     * single string per key.
     */
    public Call<JsonObject> removeGroupMember(int groupId, List<String> memberList) {
        Map<String, Object> map= new HashMap<>();
        map.put("groupId",groupId);
        // Example: ["a","b"] builds "a,b," and then loses its last character to become "a,b"; a
        // null or empty list leaves the builder empty, so usernames is sent as "".
        StringBuilder builder = new StringBuilder();
        if(memberList!=null){
            for(String name:memberList){
                builder.append(name).append(",");
            }
            // drop the trailing comma
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        map.put("usernames",builder.toString());
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudProjectGroupUser/removeGroupMember", map);
    }

    /**
     * Deletes a group by its id under the key id, on the cloudProjectGroup path rather than the
     * cloudProjectGroupUser one.
     */
    public Call<JsonObject> deleteGroup(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return BaseRetrofit.getApiService().deleteDataCall("project/cloudProjectGroup/delete", map);
    }

    /**
     * Lists groups page by page under cloudProjectGroup/list; listUserGroups above pages through
     * the user's groups on the cloudProjectGroupUser path instead.
     */
    public Call<JsonObject> litGroup(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroup/list", map);
    }

    /**
     * The groupId argument is sent under the key id.
     */
    public Call<JsonObject> queryGroupById(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",groupId);
        return BaseRetrofit.getApiService().getDataCall("project/cloudProjectGroup/queryById", map);
    }

    /**
     * The JSON comes from getAddGroupJson on the bean instead of Gson, so that bean method decides
     * which fields are sent.
     */
    public Call<JsonObject> addGroup(GroupInfoBean.GroupInfo groupInfo) {
        RequestBody body = RequestBody.create(groupInfo.getAddGroupJson(),
                MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudProjectGroup/saveOrUpdate", body);
    }

    /**
     * Posts to the same saveOrUpdate path as addGroup; the only difference is that the body comes
     * from getUpdateGroupJson, so the JSON that bean method builds is what tells the server to
     * update rather than create.
     */
    public Call<JsonObject> updateGroup(GroupInfoBean.GroupInfo groupInfo) {
        RequestBody body = RequestBody.create(groupInfo.getUpdateGroupJson(),
                MediaType.parse("application/json"));
        return BaseRetrofit.getApiService()
                .postJsonDataCall("project/cloudProjectGroup/saveOrUpdate", body);
    }

    /**
     * The phone argument is sent under the key targetUsername, so the target user is given by
     * phone number.
     */
    public Call<JsonObject> transferToUser(int groupId,String phone){
        Map<String, Object> map = new HashMap<>();
        map.put("groupId",groupId);
        map.put("targetUsername",phone);
        return BaseRetrofit.getApiService().postDataCall("project/cloudProjectGroup/transferToUser", map);
    }
}
