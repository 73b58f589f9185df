/*
 * Uploads log files through CommonRepository.uploadErrorLog, sending the client flag, the app
 * version name, a custom text and the file. uploadSingle blocks on the request. It treats success
 * as HTTP 200 with a JSON body whose code is 0, and only then invokes successListener. Every
 * failure is logged and swallowed, so callers learn of success only through the callback.
 * uploadMulti uploads files one at a time and then calls finishListener.
 */
package com.garnovex.southcloud.network.utils

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.garnovex.southcloud.network.base.IProgressListener
import com.garnovex.southcloud.network.repository.CommonRepository
import java.io.File
import org.json.JSONObject

object FileUploader {
    const val TAG = "FileUploader"
    private val commonRepository = CommonRepository()
    /**
     * Serialises to "{}", the default custom content.
     */
    private var emptyCustomMessage = JSONObject()

    /**
     * 上传单个文件到服务器，该方法目前为阻塞式。
     *
     * @param clientFlag 客户端ID
     * @param logFile logFile
     * @param customContent 自定义文本说明
     * @param successListener 成功回调
     * @param progressListener 进度回调
     */
    fun uploadSingle(
        clientFlag: String,
        logFile: File,
        customContent: String = emptyCustomMessage.toString(),
        successListener: (() -> Unit)? = null,
        progressListener: IProgressListener? = null
    ) {
        try {
            val response = commonRepository.uploadErrorLog(clientFlag, AppUtils.getAppVersionName(), customContent, logFile, progressListener).execute()
            Log.i(TAG, response.toString())
            if (response.code() == 200) {
                // A body that is not a JsonObject, or one with no "code" field, throws here and is
                // caught below.
                val jsonObject = response.body() as JsonObject
                val code = jsonObject["code"].asInt
                if (code == 0) {
                    Log.d(TAG, "上传服务器成功")
                    successListener?.invoke()
                } else {
                    Log.d(TAG, "上传服务器失败:" + jsonObject["msg"])
                }
            } else {
                Log.d(TAG, "上传服务器失败")
            }
        } catch (e: Exception) {
            // Network errors and malformed bodies end here, so no exception reaches the caller.
            Log.d(TAG, "上传服务器失败：${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * 逐个上传文件
     *
     * @param clientFlag 客户端ID
     * @param logFiles List<File>
     * @param finishListener 上传结束回调
     */
    fun uploadMulti(
        clientFlag: String, logFiles: List<File>,
        customContent: String = emptyCustomMessage.toString(),
        finishListener: (() -> Unit)? = null
    ) {
        for (file in logFiles) {
            // No successListener is passed, so per-file results are not reported.
            uploadSingle(clientFlag, file, customContent)
        }
        // Runs after the loop even if some or all uploads failed.
        finishListener?.invoke()
    }
}
