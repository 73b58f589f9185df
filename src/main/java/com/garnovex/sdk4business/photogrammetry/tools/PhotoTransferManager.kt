/*
 * Coordinates one capture task. Each pos message is stored and its photo is fetched through
 * PhotoDownloadHelper. When a download completes with auto upload on and a pos known for that
 * name, the photo is queued for upload. Uploads run one at a time on a single-thread executor, and
 * each future is kept under its folder name, so one folder's uploads or all of them can be
 * cancelled. The lists and the map are concurrent collections because the download callback, the
 * upload thread and callers use them from different threads. startNewTask resets all of this state
 * for the next capture.
 */
package com.garnovex.sdk4business.photogrammetry.tools

import android.util.Log
import android.util.Pair
import com.garnovex.sdk4business.manage.SurveyConfigManager
import com.garnovex.utils.`object`.ObjectConverter
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * 文件传输管理: photos and pos of one capture task, fetched from the receiver (PhotoDownloadHelper)
 * and, with auto upload on, sent one by one to the photo solve server.
 */
class PhotoTransferManager {
    companion object {
        const val TAG = "PhotoTransferManager"
    }

    private val downloadHelper = PhotoDownloadHelper()
    /**
     * var because interruptAllUpload replaces it: once shut down, an executor rejects new tasks.
     */
    private var uploadExecutor = Executors.newSingleThreadExecutor()
    /** Running upload tasks per save folder name. */
    private val uploadTasks = ConcurrentHashMap<String, MutableList<Future<*>>>()

    /** Photos queued for upload and those the server has accepted (file names). */
    val allUploadList: MutableList<String> = CopyOnWriteArrayList()
    /**
     * A name enters hasUploadList only after a code 0 reply, and enters allUploadList as soon as
     * it is queued.
     */
    val hasUploadList: MutableList<String> = CopyOnWriteArrayList()

    /** Photo name to (latitude, longitude, altitude) and (roll, pitch, yaw), from CPOS messages. */
    val photoAndPos = ConcurrentHashMap<String, Pair<DoubleArray, DoubleArray>>()

    private var posMessageReceived = false
    private var posFilePath = ""

    val fileSavePath: String
        get() = downloadHelper.fileSavePath

    init {
        downloadHelper.addDownloadCallback(object : PhotoDownloadHelper.PhotoDownloadCallback {
            override fun onCreateDirComplete(savePath: File) {}

            override fun onDownloadOnePhotoStart(toFile: File) {}

            override fun onDownloadOnePhotoComplete(toFile: File) {
                // Only photos announced by receivePosMessage qualify; the config is read on each
                // completion, so switching auto upload on or off applies from the next photo.
                if (SurveyConfigManager.getInstance().config.isAutoUpload && photoAndPos.containsKey(toFile.name)) {
                    uploadOnePhoto(toFile)
                }
            }
        })
    }

    fun startNewTask() {
        downloadHelper.startNewTask()
        // Uploads are cancelled before the lists and positions are cleared.
        interruptAllUpload()
        allUploadList.clear()
        hasUploadList.clear()
        photoAndPos.clear()
        posMessageReceived = false
        posFilePath = ""
    }

    fun destroy() {
        downloadHelper.destroy()
        interruptAllUpload()
    }

    /**
     * A CPOS message: photo path on the receiver, latitude, longitude, altitude, roll, pitch, yaw.
     * The photo is fetched at once.
     */
    fun receivePosMessage(data: List<Any?>) {
        // The key is the bare file name, so two photos with the same name in different receiver
        // folders share one entry, and the later one wins.
        val photo = ObjectConverter.toString(data[0])
        val name = File(photo).name
        // data needs at least seven items, otherwise this throws IndexOutOfBoundsException.
        photoAndPos[name] = Pair(
            doubleArrayOf(ObjectConverter.toDouble(data[1]), ObjectConverter.toDouble(data[2]), ObjectConverter.toDouble(data[3])),
            doubleArrayOf(ObjectConverter.toDouble(data[4]), ObjectConverter.toDouble(data[5]), ObjectConverter.toDouble(data[6]))
        )
        posMessageReceived = true
        // The pos is stored before the download starts, so the completion callback can find it.
        downloadHelper.downloadOnePhoto(photo)
    }

    /**
     * True after one CPOS message or after a pos path is set, whether or not that file exists yet;
     * isPosDownloadComplete also checks that the file exists.
     */
    fun hasReceivePosFile(): Boolean = posMessageReceived || posFilePath.isNotEmpty()

    fun receivePosFile(path: String) {
        posFilePath = path
    }

    fun isPosDownloadComplete(): Boolean = posFilePath.isNotEmpty() && File(posFilePath).exists()

    /** Receiver paths of photoList that are not on the device yet. */
    fun checkWhichNotDownload(photoList: List<String>): List<String> =
        photoList.filter { !downloadHelper.hasDownloadList.contains(it) }

    /** Names of photoList that the server has not accepted yet. */
    fun checkWhichNotUpload(photoList: List<String>): List<String> =
        photoList.filter { !hasUploadList.contains(it) }

    fun downloadPhotoList(fileList: List<String>) = downloadHelper.downloadPhotoList(fileList)

    fun stopAllDownloadTask() = downloadHelper.stopAllDownloadTask()

    /**
     * all is true on an empty list, so a task with no downloads counts as complete.
     */
    fun isAllDownloadTaskComplete(): Boolean = downloadHelper.downloadFutureList.all { it.isDone }

    fun isAllDownloadTaskWithPosComplete(): Boolean = isAllDownloadTaskComplete() && isPosDownloadComplete()

    /**
     * Counts only unfinished futures (cancelled ones count as done); an unknown folder gives 0.
     */
    fun getUploadTaskSize(saveName: String): Int = uploadTasks[saveName]?.count { !it.isDone } ?: 0

    /**
     * Sends one photo with its pos; the id the server answers is kept in config.xml (photoAndIds).
     */
    fun uploadOnePhoto(file: File) {
        // The local folder name is the key in uploadTasks, the same name interruptUploadTask
        // takes.
        val saveName = file.parentFile?.name ?: ""
        // A name is listed once, even when the same photo is uploaded again.
        if (!allUploadList.contains(file.name)) {
            allUploadList.add(file.name)
        }
        val future = uploadExecutor.submit {
            try {
                val server = PhotoServerManage.getInstance()
                val parts = server.getUploadParts2(file)
                // pos.first + pos.second joins the arrays: [31.2,121.5,10.0] and [0.1,-0.2,90.0]
                // give "31.2,121.5,10.0,0.1,-0.2,90.0"; without a pos the part is left out.
                photoAndPos[file.name]?.let { pos ->
                    parts.add(MultipartBody.Part.createFormData("pos", (pos.first + pos.second).joinToString(",")))
                }
                parts.add(MultipartBody.Part.createFormData("file", file.name, server.getFile(file)))
                // execute blocks the single upload thread, so uploads run one after another in the
                // order they were submitted.
                val response = server.serverAPI.uploadPhoto(parts).execute()
                val body = response.body()
                // Success needs HTTP 200 and code 0; anything else records nothing and is not
                // retried, so checkWhichNotUpload still reports the photo.
                if (response.code() == 200 && body != null && body.get("code")?.asInt == 0) {
                    val dir = file.parent
                    val config = PhotogrammetryUtils.readXmlConfig(dir)
                    // A read-modify-write of the folder's config, keyed by the server's id; it
                    // runs only on the single upload thread, so two uploads never interleave here.
                    config.photoAndIds[body.get("data").asString] = file.name
                    PhotogrammetryUtils.writeXmlConfig(dir, config)
                    if (!hasUploadList.contains(file.name)) {
                        hasUploadList.add(file.name)
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "uploadOnePhoto: ${file.name}: ${e.message}")
            }
        }
        // The future is stored after submit, so an upload that has already finished is stored as
        // done and getUploadTaskSize does not count it.
        uploadTasks.getOrPut(saveName) { CopyOnWriteArrayList() }.add(future)
    }

    /**
     * Asks the server to solve the photos uploaded one by one.
     */
    fun commitTask(cameraTxt: File, photoNameList: List<String>): Response<JsonObject>? {
        // Blocks the calling thread; returns the raw response whatever its code, or null on any
        // exception.
        return try {
            val server = PhotoServerManage.getInstance()
            val parts = server.getUploadParts2(cameraTxt)
            // Names are comma-joined: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg".
            parts.add(MultipartBody.Part.createFormData("photos", photoNameList.joinToString(",")))
            parts.add(MultipartBody.Part.createFormData("file", cameraTxt.name, server.getFile(cameraTxt)))
            server.serverAPI.commitTask(parts).execute()
        } catch (e: Exception) {
            Log.w(TAG, "commitTask: ${e.message}")
            null
        }
    }

    /** Stops the uploads of the folder named fileName. */
    fun interruptUploadTask(fileName: String) {
        // Removing the entry makes getUploadTaskSize return 0 for that folder; the executor stays
        // up, so uploads of other folders carry on.
        uploadTasks.remove(fileName)?.forEach { it.cancel(true) }
    }

    private fun interruptAllUpload() {
        uploadTasks.values.forEach { list -> list.forEach { it.cancel(true) } }
        uploadTasks.clear()
        // shutdownNow interrupts the running upload and discards queued ones; a fresh executor is
        // needed for later uploads.
        uploadExecutor.shutdownNow()
        uploadExecutor = Executors.newSingleThreadExecutor()
    }
}
