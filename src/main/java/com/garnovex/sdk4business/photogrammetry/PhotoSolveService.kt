/*
 * Runs photogrammetry solves for photo folders inside a bound service, one at a time on a
 * background thread, and reports progress and results as JSON through a registered callback. A
 * client binds, registers an ISolveCallback, then calls startSolve with a folder description in
 * JSON. The binder checks the folder's config.xml status and any pending task before queuing
 * startOfflineSfm. That method marks the folder busy, may thin out its images, runs the native
 * solver and writes the final status back. Meanwhile a main-thread Handler posts estimated
 * progress ticks until the result is sent.
 */
package com.garnovex.sdk4business.photogrammetry

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.fenritor.sfm.lib.RtkSfmLib
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.event.SolveProgressEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveResultEvent
import com.garnovex.sdk4business.photogrammetry.tools.OpenCvHelper
import com.garnovex.sdk4business.photogrammetry.tools.PhotoManager
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatue
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PhotoSolveService : Service() {
    companion object {
        private const val TAG = "PhotoSolveService"
        /**
         * Target image count handed to OpenCvHelper; filtering starts only when a folder holds
         * more than two images beyond this, so 13 or more.
         */
        const val TARGET_SOLVE_COUNT = 10
        private const val MAX_GUESS_PROGRESS = 95
    }

    /**
     * Carries the guessed progress ticks; removeCallbacksAndMessages(null) on it is how every path
     * stops them.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val solveBinder = SolveBinder()
    /**
     * Last progress sent; the guess timer adds to it and stops scheduling once it reaches 94.
     */
    private var currentProgress = 0
    private var solveResultCallback: ISolveCallback? = null
    /**
     * A single thread, so solves for different folders queue and never overlap.
     */
    private val solveExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * When true, filtering runs whatever the image count, and startOfflineSfm returns right after
     * filtering, before the native solve.
     */
    private var debugFilter = false
    override fun onBind(intent: Intent): IBinder {
        Log.d(TAG, "onBind: ")
        // Clearing here drops tasks from any earlier binding, so getProcess reports 0 for them and
        // startSolve no longer treats them as pending.
        progressMap.clear()
        solveTaskMap.clear()
        return solveBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand: ")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onStart(intent: Intent?, startId: Int) {
        Log.d(TAG, "onStart: ")
        super.onStart(intent, startId)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy: ")
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 开始离线解析
     * 1.读取pos
     * 2.筛选影像
     * 3.启动空三的so库
     * 4.更新config.xml状态
     */
    private fun startOfflineSfm(beanGson: String, autoFilter: Boolean) {
        // Drops ticks left over from a previous solve.
        mHandler.removeCallbacksAndMessages(null)
        val bean: PhotoDirBean = Gson().fromJson(beanGson, PhotoDirBean::class.java)
        val file = File(bean.dirPath, "config.xml")
        // A folder without config.xml gets one with status 0, so the read below finds a file.
        if (!file.exists()) {
            val pictureStatue = PictureStatue()
            pictureStatue.method = 1
            pictureStatue.statue = 0
            pictureStatue.dataID = ""
            pictureStatue.photoAndPos = ConcurrentHashMap()
            PhotogrammetryUtils.writeXmlConfig(bean.dirPath, pictureStatue)
        }
        val solveStatus = PhotogrammetryUtils.readXmlConfig(bean.dirPath)
        // Only statuses 0, 2 and 3 may proceed; anything else, including 4 set below, gets a
        // result event with 2 and no solve.
        if (solveStatus.statue != 0 && solveStatus.statue != 2 && solveStatus.statue != 3) {
            solveResultCallback?.solveResultCallback(Gson().toJson(SolveResultEvent(bean.dirPath, 2)))
            return
        }
        progressMap[bean.dirPath] = 0
        returnSolveProgress(bean.dirPath, 0)
        bean.statue = 4
        // Status 4 is saved before the long work, so a second startSolve for this folder is
        // refused.
        solveStatus.statue = 4
        PhotogrammetryUtils.writeXmlConfig(bean.dirPath, solveStatus)
        val startTime = System.currentTimeMillis()
        Log.d(TAG, "readPos")
        val folder = File(bean.dirPath)
        val musGpsList = PhotogrammetryUtils.readPos(folder.path + "/pos.txt")
        var imageCountTotal = 0
        val fileList = ArrayList<File>()
        // Counts files ending in jpg or jpeg, all lower or all upper case; a null listing counts
        // as zero.
        folder.listFiles()?.forEach {
            if (it.extension == "jpg" || it.extension == "JPG" || it.extension == "jpeg" || it.extension == "JPEG") {
                imageCountTotal++
            }
        }
        Log.d(TAG, "startOfflineSolve:before filter jpgSize=$imageCountTotal")
        returnSolveProgress(bean.dirPath, 5)
        if (imageCountTotal > TARGET_SOLVE_COUNT + 2 || debugFilter) {
            OpenCvHelper.targetSolveCount = TARGET_SOLVE_COUNT
            OpenCvHelper.initParam(2, folder, musGpsList)
            if (autoFilter) {
                OpenCvHelper.startFilterPhoto(folder)
            }
        }
        returnSolveProgress(bean.dirPath, 10)
        var imageAfterFilter = 0
        // Counted again because filtering may have changed the folder's images.
        folder.listFiles()?.forEach {
            if (it.extension == "jpg" || it.extension == "JPG" || it.extension == "jpeg" || it.extension == "JPEG") {
                imageAfterFilter++
                fileList.add(it)
            }
        }
        if (fileList.size > 1) {
            fileList.sortBy { it.name }
        }
        Log.d(TAG, "startOfflineSolve:after filter jpgSize=${imageAfterFilter}")
        if (debugFilter) return
        // Returns at once; ticks then run on the main thread while this thread blocks in the
        // native call.
        guessSolveProgress(bean.dirPath, imageAfterFilter)
        PhotoManager.ffff(folder.path + "/pos.txt")
        val offlineSfm = RtkSfmLib.runRTkSfm(folder.path)
        PhotoManager.eeee(folder.path + "/pos.txt")
        val resultEvent = SolveResultEvent(bean.dirPath, 1)
        resultEvent.imageCountTotal = imageCountTotal
        resultEvent.imageAfterFilter = imageAfterFilter
        // Only a "success" substring in the native result counts: status 3 and resultCode 0,
        // otherwise status 2 and resultCode 1.
        if (offlineSfm.contains("success")) {
            solveStatus.statue = 3
            resultEvent.resultCode = 0
        } else {
            solveStatus.statue = 2
            resultEvent.resultCode = 1
        }
        val solveResultEvent = resultEvent
        PhotogrammetryUtils.writeXmlConfig(bean.dirPath, solveStatus)
        solveResultEvent.costTime = (System.currentTimeMillis() - startTime)
        mHandler.removeCallbacksAndMessages(null)
        solveResultCallback?.solveResultCallback(Gson().toJson(solveResultEvent))
        Log.d(TAG, "startOfflineSolve: 解算完成${offlineSfm}")
    }

    private fun guessSolveProgress(dirPath: String, imageAfterFilter: Int) {
        if (currentProgress >= MAX_GUESS_PROGRESS - 1) {
            mHandler.removeCallbacksAndMessages(null)
            return
        }
        mHandler.postDelayed({
            // Step is 85 divided by the filtered image count, rounded down. With 10 images each
            // tick adds 8, so from 10 progress runs 18, 26 … 90, 98 and stops; above 85 images the
            // step is 0 and progress stays put.
            val guessSolveTime = (MAX_GUESS_PROGRESS - 10) / imageAfterFilter.coerceAtLeast(1)
            returnSolveProgress(dirPath, currentProgress + guessSolveTime)
            guessSolveProgress(dirPath, imageAfterFilter)
        }, getEachPhotoTime())
    }

    /**
     * Read by getProcess; only startOfflineSfm writes it, with 0.
     */
    private val progressMap = ConcurrentHashMap<String, Int>()
    /**
     * Latest Future per folder, used to refuse a second start and to report completion.
     */
    private val solveTaskMap = ConcurrentHashMap<String, Future<*>>()
    private fun returnSolveProgress(dirPath: String, process: Int) {
        // Values of 100 or more reset the stored progress and cancel pending ticks; lower values
        // become the base for the next tick.
        if (process >= 100) {
            currentProgress = 0
            mHandler.removeCallbacksAndMessages(null)
        } else {
            currentProgress = process
        }
        solveResultCallback?.solveProgressCallback(Gson().toJson(SolveProgressEvent(dirPath, process)))
    }

    /**
     * Used when the solve throws; status 2 lets the folder be started again.
     */
    private fun solveFailed(bean: PhotoDirBean) {
        //未解算成功
        val solveStatus = PhotogrammetryUtils.readXmlConfig(bean.dirPath)
        bean.statue = 2
        solveStatus.statue = 2
        PhotogrammetryUtils.writeXmlConfig(bean.dirPath, solveStatus)
        solveResultCallback?.solveResultCallback(Gson().toJson(SolveResultEvent(bean.dirPath, 1)))
    }

    private fun getEachPhotoTime(): Long {
        // Tick interval: 16 seconds on models whose name contains "C10", 8 seconds otherwise.
        return if (Build.MODEL.contains("C10")) 16 * 1000L else 8 * 1000L
    }

    inner class SolveBinder : IAidlSolve.Stub() {
        override fun startSolve(
            currentProjectName: String,
            beanGson: String?,
            featureCount: Int,
            associationCount: Int,
            autoFilter: Boolean
        ) {
            if (beanGson == null) return

            val bean: PhotoDirBean = Gson().fromJson(beanGson, PhotoDirBean::class.java)
            val solveStatus = PhotogrammetryUtils.readXmlConfig(bean.dirPath)
            // A status of 3 is refused here as well, answered with result event 2; a null status
            // passes through.
            if (solveStatus != null && solveStatus.statue != 0 && solveStatus.statue != 2) {
                //已解算成功或正在解算
                solveResultCallback?.solveResultCallback(Gson().toJson(SolveResultEvent(bean.dirPath, 2)))
                return
            }
            // A still-pending Future for the folder makes the request a no-op with only a warning.
            if (solveTaskMap.containsKey(bean.dirPath)) {
                val task = solveTaskMap[bean.dirPath]
                if (task != null && !task.isDone) {
                    Log.w(TAG, "task exist:${bean.dirPath}")
                    return
                }
            }
            // Any exception turns into status 2 and a result event via solveFailed.
            val solveTask = solveExecutor.submit {
                try {
                    val startTime = System.currentTimeMillis()
                    startOfflineSfm(beanGson, autoFilter)
                    println("startSolve: cost:${System.currentTimeMillis() - startTime}ms")
                    Log.e(TAG, "startSolve: cost:${System.currentTimeMillis() - startTime}ms")
                } catch (e: Exception) {
                    e.printStackTrace()
                    solveFailed(bean)
                }
            }
            solveTaskMap[bean.dirPath] = solveTask
        }

        override fun getProcess(path: String?): Int {
            if (path == null) return 0
            if (solveTaskMap.containsKey(path)) {
                val task = solveTaskMap[path]
                // A finished Future reports 100 whether the solve succeeded, failed or was
                // refused; otherwise progressMap, or 0 for an unknown path.
                if (task != null && task.isDone) return 100
            }
            return progressMap[path] ?: 0
        }

        override fun registerCallback(callback: ISolveCallback?) {
            // Only one callback is kept; a later registration replaces it, and null silences all
            // reports.
            solveResultCallback = callback
        }
    }
}
