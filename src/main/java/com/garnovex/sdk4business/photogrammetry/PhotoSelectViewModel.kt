/*
 * Runs a photogrammetry job from start to finish. It zips a photo directory and uploads it, then
 * polls the server on a countdown, and downloads and unpacks the result when the server reports
 * success. The shared state is the PictureStatueManage singleton's config (dataID, method,
 * statue), which is saved to an XML config that the download step reads back. The expected order
 * is uploadFile, then timeCountdown, which calls queryById every 15 seconds, then punctumDownload,
 * then timeClose. The view observes the LiveData fields for result codes, tip text and upload
 * progress.
 */
package com.garnovex.sdk4business.photogrammetry

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.garnovex.app.App
import com.garnovex.app.model.system.SystemDirectory
import com.garnovex.pointcalculation.TiePoint
import com.garnovex.sdk4business.photogrammetry.net.SysManagerAPI
import com.garnovex.sdk4business.photogrammetry.tools.PhotoServerManage
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.tools.ProgressRequestBody
import com.garnovex.sdk4business.photogrammetry.tools.StringUtil
import com.garnovex.sdk4business.util.FileUtils
import com.garnovex.test.R
import com.garnovex.utils.ThreadPoolManager
import com.garnovex.utils.`object`.ObjectConverter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipFile
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PhotoSelectViewModel : ViewModel() {
    /**
     * Set true when the countdown starts or a query is sent, and set false by timeClose. A
     * finished download posts TIME_OK only while this is true.
     */
    var isTimeIng = false
    /**
     * Carries one of the companion codes: TIME_OK, TIME_NET_FAIL, TIME_FAIL or TIME_OVER.
     */
    var resultLiveData = MutableLiveData<Int>()
    var tipLiveData = MutableLiveData<String>()
    /**
     * Receives ProgressRequestBody callbacks during upload and is reset to 0 just before the
     * request is enqueued.
     */
    var progressLiveData = MutableLiveData<Int>()
    var saveLiveData = MutableLiveData<TiePoint?>()
    var addTiePoint = MutableLiveData<Boolean>()
    /**
     * Holds the countdown subscription so that timeClose can stop further polling.
     */
    var countDisposable: Disposable? = null
    /**
     * Lets only one download run at a time, because compareAndSet in punctumDownload fails while
     * this is true. Both download callbacks reset it.
     */
    private val downloading = AtomicBoolean(false)

    fun calculation() {
        val manage = PictureStatueManage.getInstance()
        // Computes NEH for the manager's current tie point and publishes it with postValue, so
        // this can be called from any thread.
        val tiePointNEH = manage.getTiePointNEH(manage.tiePoint)
        saveLiveData.postValue(tiePointNEH)
    }

    fun addTiePoint(
        index: Int,
        x: Double,
        y: Double,
    ) {
        val manage = PictureStatueManage.getInstance()
        manage.addTiePoint(index, x, y)
        // Unlike autoAddTiePoint, this notifies observers through the addTiePoint LiveData.
        addTiePoint.postValue(true)
    }

    fun autoAddTiePoint(
        index: Int,
        x: Double,
        y: Double,
    ) {
        val manage = PictureStatueManage.getInstance()
        // Records the tie point but posts nothing, so observers of addTiePoint are not triggered.
        manage.addTiePoint(index, x, y)
    }

    fun uploadFile(
        pathFile: String,
        fileName: String,
    ) {
        var path = pathFile
        // An empty fileName returns before any work is queued, and nothing is posted.
        if (TextUtils.isEmpty(fileName)) return
        // All file work runs on the pool thread, which is why every LiveData update here uses
        // postValue.
        ThreadPoolManager.getInstance().addTask {
            PhotogrammetryUtils.releaseSourceFile(path)
            val dirPath: String =
                SystemDirectory.getSoftwareDirectory() + "/Command"
            if (!File(dirPath).exists()) {
                File(dirPath).mkdirs()
            }
            // Drops the last path segment, so "/a/b/c.jpg" becomes "/a/b", the directory that gets
            // zipped.
            path = path.substring(0, path.lastIndexOf("/"))
            val filePath = dirPath + File.separator + fileName + ".zip"
            var zipFile = File(filePath)
            // Removes a leftover archive with the same name, so the upload never sends stale
            // content.
            if (zipFile.exists()) {
                zipFile.delete()
            }
            try {
                // A zip failure is only logged. The upload still goes ahead with whatever file is
                // at filePath.
                FileUtils.ZipFile2(path, dirPath, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            zipFile = File(filePath)
            val fileDirs = PhotoServerManage.getInstance().getUploadParts2(zipFile)
            val body = PhotoServerManage.getInstance().getFile(zipFile)
            // Wraps the file body so that every progress callback is forwarded to
            // progressLiveData.
            val progressRequestBody = ProgressRequestBody(body) { progress ->
                progressLiveData.postValue(progress)
            }
            // The archive is added after the parts from getUploadParts2, under the form field
            // "file" with the zip's own name.
            fileDirs.add(
                MultipartBody.Part.createFormData(
                    "file",
                    zipFile.name,
                    progressRequestBody,
                ),
            )
            progressLiveData.postValue(0)
            val call = PhotoServerManage.getInstance().serverAPI.punctumUpload(fileDirs)
            call.enqueue(
                object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>,
                    ) {
                        // Only HTTP 200 is examined further. Any other status posts TIME_NET_FAIL
                        // with no tip.
                        if (response.code() == 200) {
                            // The local archive is deleted on any 200 response, whether or not the
                            // server accepted the job.
                            if (zipFile.exists()) {
                                zipFile.delete()
                            }
                            val json = response.body()
                            Log.i("Show", json.toString())
                            // Acceptance requires "code" equal to 0 and a non-empty "data" string.
                            // That string is the job id used later for polling and download.
                            if (json != null && json.get("code") != null && json["code"].asInt == 0) {
                                val dataID = json["data"].asString
                                if (!TextUtils.isEmpty(dataID)) {
                                    // Stores the id with method 1 and statue 1 and saves them to
                                    // XML before polling starts. queryById reads this in-memory
                                    // id, and punctumDownload reads the saved copy.
                                    PictureStatueManage.getInstance().config.dataID = dataID
                                    PictureStatueManage.getInstance().config.method = 1
                                    PictureStatueManage.getInstance().config.statue = 1
                                    PictureStatueManage.getInstance().writeXmlConfig()
                                    // Returning here skips the failure handling below.
                                    timeCountdown()
                                    return
                                }
                            }
                            // In a Chinese locale the server's msg is shown when it is present and
                            // not JSON null. Otherwise a localized upload-failure string is
                            // posted.
                            if (StringUtil.isLanguageZH(App.app)) {
                                if (json != null && json["msg"] != null && !json["msg"].isJsonNull) {
                                    tipLiveData.postValue(json["msg"].asString)
                                }
                            } else {
                                tipLiveData.postValue(App.app.getString(R.string.FileUpLoadFaile))
                            }
                            // Marks the job as failed (statue 2) in memory only. No writeXmlConfig
                            // call follows on this path.
                            PictureStatueManage.getInstance().config.statue = 2
                            resultLiveData.postValue(TIME_FAIL)
                        } else {
                            resultLiveData.postValue(TIME_NET_FAIL)
                        }
                        call.cancel()
                    }

                    override fun onFailure(
                        call: Call<JsonObject?>,
                        t: Throwable,
                    ) {
                        // Transport errors and timeouts post TIME_NET_FAIL and a timeout tip.
                        resultLiveData.postValue(TIME_NET_FAIL)
                        tipLiveData.postValue(App.app.getString(R.string.network_connection_timeout))
                        call.cancel()
                    }
                },
            )
        }
    }

    fun timeCountdown() {
        isTimeIng = true
        // Emits 0..299 at one-second intervals, with the first tick immediate. queryById therefore
        // fires at 0, 15, …, 285, which is 20 queries. If timeClose has not disposed the
        // subscription first, TIME_OVER is posted after the last tick.
        countDisposable =
            Flowable.intervalRange(0, TIME_OUT.toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // 每 15 秒查询一次解算状态
                    if (ObjectConverter.toInt(it) % 15 == 0) {
                        queryById()
                    }
                }
                .doOnComplete {
                    resultLiveData.postValue(TIME_OVER)
                }
                .subscribe()
    }

    fun timeClose() {
        // Clearing this means a download that finishes later will not post TIME_OK.
        isTimeIng = false
        if (countDisposable != null && !countDisposable!!.isDisposed) {
            countDisposable!!.dispose()
        }
    }

    fun queryById() {
        val dataID = PictureStatueManage.getInstance().config.dataID
        // Without a job id, nothing is queried and the flag stays as it was.
        if (TextUtils.isEmpty(dataID)) return
        // This is set even when queryById is called outside the countdown, so a download it
        // triggers still reports TIME_OK.
        isTimeIng = true
        val call = PhotoServerManage.getInstance().serverAPI.queryById(dataID)
        call.enqueue(
            object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>,
                ) {
                    if (response.code() == 200) {
                        val json = response.body()
                        Log.i("Show", json.toString())
                        // A "data" value of "success" (any case) starts the download into the
                        // photo directory. "failure" stops polling and marks the job failed. Any
                        // other value only shows msg in a Chinese locale and waits for the next
                        // tick.
                        if (json?.get("data")?.asString
                                .equals("success", ignoreCase = true)
                        ) {
                            val downloadPath =
                                PictureStatueManage.getInstance().photoDirBean.dirPath
                            // Later ticks that see "success" again call punctumDownload again. The
                            // downloading flag rejects overlapping calls, and timeClose after a
                            // saved download stops further ticks.
                            punctumDownload(downloadPath)
                        } else if (json?.get("data")?.asString.equals("failure", ignoreCase = true)) {
                            timeClose()
                            // Unlike the upload failure path, the failed state is saved to XML
                            // here.
                            PictureStatueManage.getInstance().config.statue = 2
                            PictureStatueManage.getInstance().writeXmlConfig()
                            resultLiveData.postValue(TIME_NET_FAIL)
                            if (StringUtil.isLanguageZH(App.app)) {
                                // takeIf turns a JSON-null msg into a posted null instead of
                                // calling asString on it.
                                tipLiveData.postValue(json?.get("msg")?.takeIf { !it.isJsonNull }?.asString)
                            } else {
                                tipLiveData.postValue(App.app.getString(R.string.solution_failed))
                            }
                        } else {
                            if (StringUtil.isLanguageZH(App.app)) {
                                tipLiveData.postValue(json?.get("msg")?.takeIf { !it.isJsonNull }?.asString)
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable,
                ) {
                    resultLiveData.postValue(TIME_NET_FAIL)
                    tipLiveData.postValue(App.app.getString(R.string.network_connection_timeout))
                }
            },
        )
    }

    /**
     * 后台处理成功后，根据id下载压缩包，进行解压，然后修改配置表
     * @param downloadPath
     */
    fun punctumDownload(downloadPath: String) {
        // Returns silently when there is no network, before the downloading flag is touched.
        if (!isNetworkConnected) {
            return
        }
        // Reads the job id from the XML config in the download directory, so this depends on
        // writeXmlConfig having already stored the dataID.
        val statue = PhotogrammetryUtils.readXmlConfig(downloadPath)
        val dataID = statue.dataID
        if (TextUtils.isEmpty(dataID)) return
        if (!downloading.compareAndSet(false, true)) return
        // Builds a fresh Retrofit on every call. Its callbacks run on a new single-thread
        // executor, so writing the file and unzipping happen off the main thread.
        val retrofit =
            Retrofit.Builder()
                .baseUrl("http://photo-server.example:20132")
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build()
        val api = retrofit.create(
            SysManagerAPI::class.java,
        )
        // The relative path is resolved against the base URL, with the job id passed as the id
        // query parameter.
        val downloadAPI = "punctum/downloadZip?id=" + dataID
        val call = api.downloadFile(downloadAPI)
        call.enqueue(
            object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    if (response.isSuccessful) {
                        val filePath = "$downloadPath/RtkSfmFile.zip"
                        val file = File(filePath)
                        val inputStream = response.body()!!.byteStream()
                        try {
                            // A failure to create the file is only logged. If the file then cannot
                            // be opened, the IOException below clears saved.
                            file.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        /**
                         * 将文件保存到本地
                         */
                        var fileOutputStream: OutputStream? = null
                        // Stays true only if writing, then unzipping, both succeed. Only then is
                        // statue 3 written.
                        var saved = true
                        try {
                            fileOutputStream =
                                BufferedOutputStream(FileOutputStream(file))
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            // Copies the body in 4096-byte chunks until read returns -1.
                            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                                fileOutputStream.write(buffer, 0, bytesRead)
                            }
                        } catch (e: IOException) {
                            saved = false
                            e.printStackTrace()
                        } finally {
                            // The two streams are closed in separate try blocks, so one close
                            // failing does not skip the other.
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            try {
                                fileOutputStream?.run {
                                    flush()
                                    close()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        /**
                         * 解压文件
                         */
                        if (saved && file.exists()) {
                            try {
                                // Unpacks only when every entry resolves inside downloadPath.
                                // Otherwise the archive is deleted without extraction and saved
                                // stays true.
                                if (zipEntriesStayInside(file, downloadPath)) {
                                    FileUtils.UnZipFile(downloadPath, downloadPath, "RtkSfmFile.zip")
                                }
                                file.delete()
                            } catch (e: Exception) {
                                saved = false
                                e.printStackTrace()
                            }
                        }

                        /**
                         * 修改配置状态
                         */
                        if (saved) {
                            // statue 3 marks the result as downloaded. It is saved back into the
                            // same XML that the id was read from.
                            statue.statue = 3
                            PhotogrammetryUtils.writeXmlConfig(downloadPath, statue)
                            if (isTimeIng) {
                                resultLiveData.postValue(TIME_OK)
                            }
                            timeClose()
                        }
                    }
                    // Cleared for any response, successful or not, so a later poll can try the
                    // download again.
                    downloading.set(false)
                }

                override fun onFailure(
                    call: Call<ResponseBody?>,
                    throwable: Throwable,
                ) {
                    // Clears the flag and shows a toast with the download-failure text followed by
                    // the throwable.
                    downloading.set(false)
                    ToastUtils.showShort(App.app.getString(R.string.download_fail) + throwable)
                }
            },
        )
    }

    /**
     * Returns true only if each entry's canonical path equals base or starts with base plus a
     * separator. For base /data/p, the entry "../x" resolves to /data/x and fails. The trailing
     * separator also stops /data/p2/a from matching /data/p.
     */
    private fun zipEntriesStayInside(zip: File, baseDir: String): Boolean {
        val base = File(baseDir).canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        // use closes the ZipFile even on the early return.
        ZipFile(zip).use { zf ->
            val entries = zf.entries()
            while (entries.hasMoreElements()) {
                val target = File(base, entries.nextElement().name).canonicalFile
                if (target != base && !target.path.startsWith(prefix)) return false
            }
        }
        return true
    }

    private val isNetworkConnected: Boolean
        /**
         * A null activeNetworkInfo means there is no default network, which yields false.
         */
        private get() {
            val connectivityManager =
                Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = connectivityManager.activeNetworkInfo
            return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting
        }

    companion object {
        /**
         * Result codes are posted to resultLiveData. TIME_OUT is the countdown length in seconds.
         */
        private const val TIME_OK = 0
        private const val TIME_FAIL = 2
        private const val TIME_NET_FAIL = 1
        private const val TIME_OUT = 300
        private const val TIME_OVER = 3
    }
}
