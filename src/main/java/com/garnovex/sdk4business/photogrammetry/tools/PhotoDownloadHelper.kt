/*
 * Queues photo downloads onto one background thread and saves them into a per-task folder under
 * the current project. Registered callbacks hear when that folder is created and when each photo
 * starts and finishes. startNewTask cancels the running work, empties both name lists and blanks
 * the paths, so the next download creates a new date folder with a time-named subfolder that every
 * photo of the task then shares. Each finished photo also triggers writing the folder's camera
 * file from that image's pixel size, unless the file already exists. stopAllDownloadTask cancels
 * pending work and swaps in a fresh executor, so later downloads can still be submitted.
 */
package com.garnovex.sdk4business.photogrammetry.tools

import android.graphics.BitmapFactory
import android.util.Log
import com.garnovex.app.model.project.ProjectManager
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 照片下载辅助类
 */
class PhotoDownloadHelper {
    companion object {
        const val TAG = "PhotoTransferManager"
    }

    /**
     * Futures of submitted downloads, kept so stopAllDownloadTask can cancel any not yet done.
     */
    var downloadFutureList: MutableList<Future<*>> = mutableListOf()
    /**
     * A single thread runs the downloads one at a time, in submission order.
     */
    var downloadExecutor = Executors.newSingleThreadExecutor()
    var fileBasePath = ""
        private set
    var fileSavePath = ""
        private set
    private val hasDownloadFile = mutableListOf<String>()
    /**
     * Every name queued in this task, cleared only by startNewTask, so a name that failed is not
     * queued again until then.
     */
    private val waitDownloadTaskFile = mutableListOf<String>()

    /**
     * Returns the backing list itself, not a copy, so callers see later additions and removals.
     */
    val hasDownloadList :List<String>
        get() = hasDownloadFile

    private val callbackList = mutableListOf<PhotoDownloadCallback>()

    fun addDownloadCallback(callback: PhotoDownloadCallback) {
        // Equal callbacks are skipped, so a callback registered twice is notified once.
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    fun removeDownloadCallback(callback: PhotoDownloadCallback) {
        callbackList.remove(callback)
    }

    fun destroy() {
        //关闭下载任务
        stopAllDownloadTask()
        // Unlike startNewTask, this keeps the wait list and both folder paths.
        hasDownloadFile.clear()
    }

    fun startNewTask() {
        //开始新的任务 清除之前的进度
        Log.d(TAG, "startNewTask")
        stopAllDownloadTask() //清除之前的任务
        hasDownloadFile.clear()
        waitDownloadTaskFile.clear()
        fileBasePath = ""
        fileSavePath = ""
    }

    private fun downloadPhotoComplete(toFile: File) {
        Log.d(TAG, "downloadPhotoComplete: ${toFile.name}")
        writeCameraTxt(toFile)
        callbackList.forEach {
            it.onDownloadOnePhotoComplete(toFile)
        }
    }

    private fun writeCameraTxt(toFile: File) {
        //写camera.txt 代表了照片的宽高信息
        if (!toFile.exists()) {
            return
        }
        val parent = toFile.parent ?: return
        if (PhotogrammetryUtils.cameraTxtExist(parent)) {
            return
        }
        //获取图片宽高
        val bmp = BitmapFactory.decodeFile(toFile.path);
        if (bmp != null) {
            val width = bmp.width
            val height = bmp.height
            PhotogrammetryUtils.writeCameraTxt(parent, width, height)
        }

    }

    fun downloadPhotoList(fileList: List<String>) {
        fileList.forEach {
            downloadOnePhoto(it)
        }
    }

    fun downloadOnePhoto(fileName: String) {
        if (waitDownloadTaskFile.contains(fileName)) {
            Log.d(TAG, "downloadOnePhoto: has exist:$fileName")
            return
        }
        waitDownloadTaskFile.add(fileName)
        val file = File(fileName)
        try {
            Log.d(TAG, "downloadOnePhoto: $fileName")
            // Folders are created lazily by the first download after a reset, so all photos of one
            // task share one save path.
            if (fileBasePath.isEmpty() || fileSavePath.isEmpty()) {
                createFileDirs()
            }
            callbackList.forEach {
                it.onDownloadOnePhotoStart(file)
            }

            // A shut-down executor would reject this submit, which is why stopAllDownloadTask
            // installs a new one.
            val future = downloadExecutor.submit {
                try {
                    PhotoManager.GetInstance().downImage(
                        file,
                        { result, toFile ->
                            Log.d(TAG, "downloadOnePhoto: $result,$fileName")
                            // Success needs both the result string and a non-null file, and any
                            // result other than these two strings changes nothing.
                            if (result == "FTP_DOWN_SUCCESS" && toFile != null) {
                                hasDownloadFile.add(fileName)
                                downloadPhotoComplete(toFile)
                            } else if (result == "FTP_DOWN_FAIL") {
                                hasDownloadFile.remove(fileName)
                                // Deletes the local copy at the save path, named after the source
                                // file's name only.
                                File("$fileSavePath/${file.name}").delete()
                            }
                        },
                        fileSavePath
                    )
                }catch (e:Exception){
                    Log.w(TAG, "downloadOnePhoto: exception:${e.message}" )
                    e.printStackTrace()
                    hasDownloadFile.remove(fileName)
                    File("$fileSavePath/${file.name}").delete()
                    PhotoManager.GetInstance().closeConnect()
                }
            }
            downloadFutureList.add(future)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "downloadOnePhoto: downloadOnePhoto:${e.message}")
            hasDownloadFile.remove(fileName)
            File("$fileSavePath/${file.name}").delete()
        }
    }

    fun stopAllDownloadTask() {
        downloadFutureList.forEach {
            // Finished or already cancelled tasks are skipped, and the rest are cancelled with
            // interruption.
            if (it.isDone || it.isCancelled) {
                return@forEach
            }
            it.cancel(true)
        }
        downloadFutureList.clear()
        // shutdownNow also interrupts the running download and drops the queued ones.
        downloadExecutor.shutdownNow()
        downloadExecutor = Executors.newSingleThreadExecutor()
    }

    private fun createFileDirs() {
        val strDate = StringUtil.getCurrentDataTime("yyyyMMdd")
        val strPath = StringUtil.getCurrentDataTime("")
        fileBasePath = ProjectManager.getInstance()
            .currentProject.projectDirectory + File.separator + strDate
        val file = File(fileBasePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // The save folder nests a second time-based name under the date folder.
        fileSavePath = fileBasePath + File.separator + strPath
        val file1 = File(fileSavePath.toString())
        if (!file1.exists()) {
            file1.mkdirs()
        }
        callbackList.forEach {
            it.onCreateDirComplete(file1)
        }

    }

    interface PhotoDownloadCallback {
        /**
         * 创建目录完成，通知调用者目录
         */
        fun onCreateDirComplete(savePath: File)

        /**
         * 下载一张照片开始的回调，通知调用者正在下载某个照片
         */
        fun onDownloadOnePhotoStart(toFile: File)

        /**
         * 下载一张照片完成，通知调用者下载到本地的位置
         */
        fun onDownloadOnePhotoComplete(toFile: File)

    }
}
