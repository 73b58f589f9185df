/*
 * Keeps the path of the last crash log in the "CrashMessage" shared preferences and uploads that
 * file with FileUploader.uploadSingle. The stored path is cleared only when the upload reports
 * success. init sets the client flag, extra JSON and auto-upload switch, and without a non-empty
 * flag every upload stops with a warning. recordCrashLog saves a path and can upload at once on
 * the calling thread. southCloudInitComplete uploads a saved path on a new thread. The plain
 * overloads forward to the same defaults.
 */
package com.garnovex.southcloud.network.utils

import android.content.Context
import android.util.Log
import com.garnovex.app.App
import java.io.File
import org.json.JSONObject

/**
 * 用于Crash记录并上传
 */
object CrashRecorder {
    private val TAG = "CrashRecorder"
    private var clientFlag: String? = null
    private var customMessage: JSONObject = JSONObject()
    private var enableUpload = false

    /**
     * 该方法中只存储必要信息
     */
    fun init(flag: String, uploadMessage: JSONObject? = null, enableAutoUpload: Boolean = true) {
        this.clientFlag = flag
        // A null message keeps the previous customMessage instead of resetting it.
        if (uploadMessage != null) {
            this.customMessage = uploadMessage
        }
        this.enableUpload = enableAutoUpload
    }

    /**
     * 供Crash出现后存储Crash日志文件路径
     */
    fun recordCrashLog(crashFilePath: String, uploadImmediately: Boolean = false) {
        saveCrashFilePath(crashFilePath)
        if (uploadImmediately) {
            // This upload runs on the caller's thread and waits for the blocking upload to finish.
            uploadLastCrash(crashFilePath)
        }
    }

    /**
     * 需要在协普云平台初始化完成后调用该方法，如果有已记录的Crash信息则上传。
     */
    fun southCloudInitComplete() {
        if (!enableUpload) {
            return
        }
        val crashFilePath = getCrashFilePath()
        // An empty path means nothing was recorded or the last upload succeeded.
        if (crashFilePath.isEmpty()) {
            return
        }
        Thread { uploadLastCrash(crashFilePath) }.start()
    }

    /**
     * 上传Crash日志
     */
    private fun uploadLastCrash(filePath: String) {
        Log.d(TAG, "uploadLastCrash: start upload crash")
        val logFile = File(filePath)
        if (!logFile.exists()) {
            Log.w(TAG, "uploadLastCrash: logFile is not exist")
            return
        }
        // The flag is checked at upload time, so a path saved before init stays stored for a later
        // attempt.
        if (clientFlag.isNullOrEmpty()) {
            Log.w(TAG, "uploadLastCrash: clientFlag is null")
            return
        }
        FileUploader.uploadSingle(clientFlag!!, logFile, customMessage.toString(),
            successListener = {
                uploadFileSuccess()
            })
    }

    /**
     * 上传文件成功后，清空上次Crash文件路径
     */
    private fun uploadFileSuccess() {
        // Stores an empty path, which getCrashFilePath returns and southCloudInitComplete skips.
        saveCrashFilePath("")
    }

    /**
     * 存储
     */
    private fun saveCrashFilePath(filePath: String) {
        // If App.app is null, the path is not stored.
        App.app ?: return
        // commit() writes synchronously, so the path is persisted when this returns.
        App.app.getSharedPreferences("CrashMessage", Context.MODE_PRIVATE)
            .edit()
            .putString("LastCrashFilePath", filePath)
            .commit()
    }

    private fun getCrashFilePath(): String {
        App.app ?: return ""
        val shareP = App.app.getSharedPreferences("CrashMessage", Context.MODE_PRIVATE)
        // A null from getString becomes "", so callers only need an isEmpty check.
        return shareP.getString("LastCrashFilePath", "") ?: ""
    }

    fun recordCrashLog(crashFilePath: String) {
        recordCrashLog(crashFilePath, false)
    }

    fun init(flag: String) {
        init(flag, null, true)
    }
    fun init(flag: String, uploadMessage: JSONObject?) {
        init(flag, uploadMessage, true)
    }

}
