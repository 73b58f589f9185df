/*
 * Runs a photogrammetry session on top of the RTK device. It listens for camera and position
 * events and collects photo paths and positions. It then downloads the photos and the pos file,
 * rewrites the pos data and the folder config, uploads the set to a processing server, polls for
 * the result, and downloads and unpacks it. init must run before destroy, and savePicture leads
 * through downloadPhotoComplete to photoDirLiveData. punctumUpload or continueUploadTask hands off
 * to handleCommitResult, which stores the server id and starts timeCountdown, and queryById then
 * starts punctumDownload. photoList, posStrList and listCoord are shared by the device callback
 * and the save path and emptied by clearData.
 */
package com.garnovex.sdk4business.photogrammetry

import android.content.Context
import android.net.ConnectivityManager
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.garnovex.app.App
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.app.model.system.SystemDirectory
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceEventListener
import com.garnovex.device.DeviceManager
import com.garnovex.sdk4business.manage.SurveyConfigManager
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.net.SysManagerAPI
import com.garnovex.sdk4business.photogrammetry.tools.PhotoManager
import com.garnovex.sdk4business.photogrammetry.tools.PhotoServerManage
import com.garnovex.sdk4business.photogrammetry.tools.PhotoTransferManager
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatue
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.tools.ProgressRequestBody
import com.garnovex.sdk4business.photogrammetry.tools.StringUtil
import com.garnovex.sdk4business.util.FileUtils
import com.garnovex.sdk4business.util.NetworkUtil
import com.garnovex.sdk4business.util.PhotoCommandUtil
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
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.locationtech.jts.geom.Coordinate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PhotographViewModel : ViewModel() {

    private val TAG = "PhotographViewModel"

    //当前照片目录信息
    var mPhotoDirBean: PhotoDirBean? = null

    //照片列表
    var photoList = mutableListOf<String>()

    //pos列表
    var posStrList = mutableListOf<String>()
    // 成果
    var resultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //后处理请求异常
    var solveException: MutableLiveData<Boolean> = MutableLiveData()

    //拍照完成,返回保存信息的路径
    val photoDirLiveData: MutableLiveData<PhotoDirBean> = MutableLiveData()

    //后处理和上传的进度
    var progressLiveData: MutableLiveData<Int> = MutableLiveData()

    // 倒计时查询任务
    var countDisposable: Disposable? = null

    // Set while a result download runs, so a later poll does not start a second one on the same zip
    private val downloading = AtomicBoolean(false)

    /**
     *
     *  拍照设备注册事件
     */
    private lateinit var deviceEventListener: DeviceEventListener

    //拍照按钮被点击
    var isOnClick = false

    /**
     * In Modeling mode the device callback records no photos. In Hand mode each photo event also
     * posts the photo count and, once there are more than three photos, the mean offset from
     * distanceBetweenPoints.
     */
    var photoEnum = PhotoEnum.Auto //拍照方式 0自动 1手持 2建模

    //拍照数量
    var photoCountLiveData: MutableLiveData<Int> = MutableLiveData()

    //拍照位置坐标,用于手持拍照的距离计算
    var listCoord = ArrayList<Coordinate>()

    //手持拍照
    var handLiveData: MutableLiveData<Double> = MutableLiveData()

    /**
     * 是否正在倒计时查询后处理结果
     **/
    var isTimeIng = false

    /**
     * 文件传输管理类
     **/
    val photoTransferManager = PhotoTransferManager()

    /**
     * 计算中间各点到第一点和最后一点所在直线的平均距离
     */
    private fun distanceBetweenPoints(): Double {
        var index = 0
        val startPoint = listCoord[0]
        val lastPoint = listCoord[listCoord.lastIndex]
        // A, B and C are the coefficients of the line Ax + By + C = 0 through the first and last
        // point, so each middle point's distance is |Ax + By + C| / sqrt(A² + B²). Example: first
        // (0,0) and last (10,0) give A=0, B=-10, C=0; middle points (3,2) and (6,4) lie 2 and 4
        // away.
        val A = lastPoint.y - startPoint.y
        val B = startPoint.x - lastPoint.x
        val C = lastPoint.x * startPoint.y - startPoint.x * lastPoint.y
        var distance = 0.0
        for (item in listCoord) {
            // The two end points define the line, so only the middle points are summed.
            if (index > 0 && index < listCoord.size - 1) {
                distance += abs(item.x * A + item.y * B + C) / Math.sqrt(A * A + B * B)
            }
            index++
        }
        // The divisor is the number of middle points; in the example the sum 6 divided by 4-2
        // gives 3. The only caller runs this only when more than three photos exist, so the
        // divisor is at least 2.
        return distance / (listCoord.size - 2)
    }

    fun init() {
        // A fresh transfer task is opened before any device event can arrive, so received photos
        // and pos messages belong to this session.
        this.photoTransferManager.startNewTask()
        deviceEventListener = DeviceEventListener { device, status, s, vertionId, data ->
            if (device == DeviceEvent.DEVICE_SIC_EVENT && s == "CAMERA.PHOTO.START") {
                // data[1] is read below, so shorter payloads are dropped.
                if (data.size < 2)
                    return@DeviceEventListener

                if (vertionId == 0) {
                    // Photos are recorded only after the user has pressed the shutter (isOnClick),
                    // which keeps stray events out of the list.
                    if (isOnClick && photoEnum != PhotoEnum.Modeling) {
                        val photo = ObjectConverter.toString(data[1])
                        //过滤文案内容
                        if (!photo.equals("OK", true) && !photoList.contains(photo)) {
                            photoList.add(photo)
                            //添加当前位置以计算距离
                            val coord = GnssDeviceUtils.getxyhCoordinate() ?: Coordinate(0.0, 0.0)
                            // The x and y of the device coordinate are swapped before storing. A
                            // missing fix is stored as (0,0), which still keeps the list aligned
                            // with photoList.
                            listCoord.add(Coordinate(coord.y, coord.x)) //交换x与y
                            Log.i(TAG, "照片：" + data[1])
                        }
                    }

                    // This runs on every success event in Hand mode, even when the photo was
                    // filtered out above, so the posted count is the current list size.
                    if (photoEnum == PhotoEnum.Hand) {
                        photoCountLiveData.postValue(photoList.size)
                        //手持拍照:用第一张和最后一张的位置确定直线,
                        //计算中间各照片位置到该直线的平均距离
                        if (photoList.size > 3) {
                            handLiveData.postValue(distanceBetweenPoints())
                        }
                    }
                } else if (data[0] != "CONTINUE" && data[1] != "PENDING") {
                    ToastUtils.showShort(R.string.photogrammetry_take_photo_failed)
                }
            } else if (s == "CPOS") {
                // Position messages need at least seven fields; shorter ones are ignored before
                // being passed on to the transfer manager.
                if (data.size < 7)
                    return@DeviceEventListener

                photoTransferManager.receivePosMessage(data.toList())
            }
        }

        //拍照设备的相关事件注册,比如拍照成功。拍照失败,保存信息的接收等等
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener)
    }

    fun destroy() {
        photoTransferManager.destroy()
        // deviceEventListener is lateinit, so calling destroy without a prior init throws instead
        // of unregistering.
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener)
    }


    /**
     * 开始拍照
     * @param isAuto true为自动拍照,false为单张拍照
     */
    fun startAutoPhoto(isAuto: Boolean) {
        isOnClick = true
        // Automatic capture always starts a new transfer task and empties all three lists, so each
        // burst is saved on its own.
        if (isAuto) {
            this.photoTransferManager.startNewTask()
            this.listCoord.clear()
            this.photoList.clear()
            this.posStrList.clear()
            PhotoCommandUtil.autoPicture(true)
        } else {
            // Single shots join the current task, and only the first shot of a batch (empty
            // photoList) opens a new one.
            if (photoList.isEmpty()) {
                this.photoTransferManager.startNewTask()
            }
            PhotoCommandUtil.startSinglePicture()
        }
    }

    /**
     * Must be called from a coroutine. It first waits for the transfers already running, then
     * retries any photo still missing, and only then builds the pos and config files through
     * downloadPhotoComplete. Later shutter events are ignored because isOnClick is cleared at the
     * start.
     */
    suspend fun savePicture() {
        //savePicture1: 等待所有图片下载
        val fileSavePath = this.photoTransferManager.fileSavePath
        isOnClick = false
        // When a pos file is expected, the first wait also covers its download; otherwise only the
        // photo downloads are checked.
        val isHavePos = this.photoTransferManager.hasReceivePosFile()
        val waitDownloadList = this.photoTransferManager.checkWhichNotDownload(photoList);
        Log.d(TAG, "savePicture1: waitDownloadList.size=${waitDownloadList.size}")
        var waitTime = System.currentTimeMillis()
        //等待所有图片和pos文件下载完,每张图片最多等3秒
        while (!if (isHavePos) this.photoTransferManager.isAllDownloadTaskWithPosComplete() else this.photoTransferManager.isAllDownloadTaskComplete()) {

            // The budget is 3 s per photo still missing at the start; for example, 10 missing
            // photos allow 30 000 ms. With nothing missing the budget is zero, so any task still
            // running is stopped after the first 200 ms pause. The extra 1 s delay after stopping
            // gives the tasks time to end.
            if (System.currentTimeMillis() - waitTime > waitDownloadList.size * 3000) {
                //超时停止所有下载任务
                this.photoTransferManager.stopAllDownloadTask()
                delay(1000)
                break
            }
            delay(200)
        }

        Log.d(TAG, "savePicture: waitTime = ${System.currentTimeMillis() - waitTime}")

        //savePicture2: 没有接收到的图片重新下载
        val waitDownloadList2 = this.photoTransferManager.checkWhichNotDownload(photoList);
        Log.d(TAG, "savePicture2: waitDownloadList.size=${waitDownloadList2.size}")
        // Photos still absent after the first wait are requested again and get a larger budget of
        // 10 s each, for example 5 photos get 50 s.
        if (waitDownloadList2.isNotEmpty()) {
            this.photoTransferManager.downloadPhotoList(waitDownloadList2)
            waitTime = System.currentTimeMillis()
            var isDownloadFail = true
            while (true) {
                if (this.photoTransferManager.isAllDownloadTaskComplete()) {
                    isDownloadFail = false
                    break
                } else if (System.currentTimeMillis() - waitTime > waitDownloadList2.size * 10000) {
                    this.photoTransferManager.stopAllDownloadTask();
                    break
                }
                delay(200);
            }

            // On timeout only a toast is shown; photoList and posStrList are kept and no folder
            // result is posted.
            if (isDownloadFail) {
                ToastUtils.showShort(R.string.photogrammetry_download_timeout)
            } else {
                downloadPhotoComplete(File(photoList.last()).parent ?: "", this.photoTransferManager.fileSavePath)
            }
        } else {
            // The pos file gets one fixed 5 s wait here and is not checked again afterwards.
            if (isHavePos && !this.photoTransferManager.isPosDownloadComplete()) {
                //等待pos文件下载完成
                delay(5000)
            }

            // The parent directory of the last device photo path is the device-side folder passed
            // to downPos; photoList.last() assumes at least one photo was recorded.
            downloadPhotoComplete(File(photoList.last()).parent ?: "", fileSavePath)
        }
    }

    //保存图片完成,配置xy坐标文件
    private fun downloadPhotoComplete(rtkBasePath: String, fileSavePath: String) {
        try {
            // Every outcome of the pos download ends in clearData, either after posting null on
            // failure or after posting the new folder info on success.
            PhotoManager.GetInstance().downPos({ tag, targetFile ->
                if (targetFile == null || tag != "FTP_DOWN_SUCCESS") {
                    ToastUtils.showShort(R.string.photogrammetry_download_pos_failed)
                    photoDirLiveData.postValue(null)
                    clearData()
                    return@downPos
                }

                // The transfer manager is given the pos file before its contents are rewritten
                // below.
                this@PhotographViewModel.photoTransferManager.receivePosFile(targetFile.path)

                val folderPath = targetFile.parent
                // TargetENZ.txt in the pos file's folder receives one processed line, from
                // dealPosText, for each kept pos record.
                val lPath = folderPath + File.separator + "TargetENZ.txt"
                val targetFile1 = File(lPath)
                PhotoManager.ffff(targetFile.path)
                val readStrList = StringUtil.readTxtFileByLines(targetFile, "utf-8")

                // The first line of the pos file is kept at the head of posStrList, so it stays
                // the first line when the file is rewritten.
                posStrList.add(0, readStrList[0] ?: "")

                //list和拍照返回的路径保持一致
                val list_photoname: MutableList<String> = ArrayList()
                for (item in photoList) {
                    list_photoname.add(item.substring(item.lastIndexOf("/") + 1))
                }

                if (readStrList.size != 0 && readStrList.isNotEmpty()) {
                    var dealText: String
                    for (item in readStrList) {
                        if (item == null) {
                            continue
                        }
                        val strings = item.split(",")
                        // A pos record is kept only when its first comma field is the file name of
                        // a captured photo and at least one of fields 2 and 4 is non-zero. Records
                        // with fewer than five fields would throw here and be caught below.
                        if (list_photoname.contains(strings[0]) && (ObjectConverter.toDouble(strings[4]) != 0.0 || ObjectConverter.toDouble(strings[2]) != 0.0)) {
                            posStrList.add(item)
                            dealText = PhotoManager.GetInstance().dealPosText(item)
                            StringUtil.appendLineText(targetFile1.path, dealText)
                        }
                    }
                }
                // The pos file is deleted and written again under the same path, holding the first
                // line plus the kept records, one per CRLF-terminated line.
                val tempPath = targetFile.path
                if (targetFile.exists()) {
                    targetFile.delete()
                }

                val file = File(tempPath)
                if (!file.exists()) {
                    file.createNewFile()
                }

                // The stream is closed only on this path; an exception while writing goes to the
                // catch block below.
                val out = FileOutputStream(file)
                for (posStr in posStrList) {
                    out.write(posStr.plus("\r\n").toByteArray())
                }

                out.flush()
                out.close()
                PhotoManager.eeee(tempPath)
                //所有图片下载回来后读取照片目录信息
                mPhotoDirBean = PhotogrammetryUtils.getPhotoGrammetryAlbumListByFile(File(fileSavePath))

                //照片目录下没有配置文件,新建一个
                if (!File(mPhotoDirBean!!.dirPath, "config.xml").exists()) {
                    val pictureStatue = PictureStatue()
                    pictureStatue.method = 1
                    pictureStatue.statue = 0
                    pictureStatue.dataID = ""
                    PhotogrammetryUtils.writeXmlConfig(mPhotoDirBean!!.dirPath, pictureStatue)
                }

                // The photo-to-pos map is read from mPhotoDirBean.dirPath and written to
                // fileSavePath, so later readers of either path see it.
                val pictureStatue = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean!!.dirPath)
                pictureStatue.photoAndPos = this@PhotographViewModel.photoTransferManager.photoAndPos
                PhotogrammetryUtils.writeXmlConfig(fileSavePath, pictureStatue)
                // camera.txt is written once per folder, using the pixel size of the first photo;
                // if that photo cannot be decoded, the file is not created.
                if (!PhotogrammetryUtils.cameraTxtExist(folderPath)) {
                    val bitmap = BitmapFactory.decodeFile(mPhotoDirBean?.photoPath?.get(0))
                    if (bitmap != null) {
                        PhotogrammetryUtils.writeCameraTxt(folderPath, bitmap.width, bitmap.height)
                    }
                }
                photoDirLiveData.postValue(mPhotoDirBean)
                clearData()
            }, rtkBasePath, fileSavePath)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(R.string.photogrammetry_download_pos_failed)
            photoDirLiveData.postValue(null)
            clearData()
        } finally {
            //文件保存后切换到移动网络
            NetworkUtil.changeMobileNetWork(App.app)
        }
    }

    /**
     * 清除数据
     */
    private fun clearData() {
        // Only the capture lists and the count are reset; mPhotoDirBean and the transfer manager
        // keep their state for the upload steps.
        photoCountLiveData.postValue(0)
        photoList.clear()
        posStrList.clear()
        listCoord.clear()
    }


    /**
     *继续未完成的上传任务
     */
    private fun continueUploadTask(): Boolean {
        // Returns true as soon as the background job is launched, so punctumUpload skips the zip
        // upload; false means there is nothing to resume.
        if (this.photoTransferManager.allUploadList.size > 0) {
            viewModelScope.launch(Dispatchers.Default) {
                Log.d(TAG, "continueUploadTask: hasUploadSize=${this@PhotographViewModel.photoTransferManager.hasUploadList.size},allSize=${this@PhotographViewModel.photoTransferManager.allUploadList.size}")
                // The loop polls once per second until every file in allUploadList is in
                // hasUploadList.
                while (this@PhotographViewModel.photoTransferManager.hasUploadList.size < this@PhotographViewModel.photoTransferManager.allUploadList.size ) {
                    Log.d(TAG, "continueUploadTask: hasUploadSize=${this@PhotographViewModel.photoTransferManager.hasUploadList.size},allSize=${this@PhotographViewModel.photoTransferManager.allUploadList.size}")

                    // Photo names come from the keys of photoAndPos, which is the set the upload
                    // must cover.
                    val photoList = ArrayList<String>()
                    for ((k, v) in this@PhotographViewModel.photoTransferManager.photoAndPos) {
                        photoList.add(k)
                    }
                    val saveName = File(this@PhotographViewModel.photoTransferManager.fileSavePath).name
                    // Missing photos are requeued only when no upload task for this save folder is
                    // running, so a photo in flight is not sent twice.
                    if (this@PhotographViewModel.photoTransferManager.getUploadTaskSize(saveName) <= 0) {
                        val waitUploadList = this@PhotographViewModel.photoTransferManager.checkWhichNotUpload(photoList)
                        waitUploadList.forEach {
                            Log.d(TAG, "continueUploadTask: upload ${it} again")
                            this@PhotographViewModel.photoTransferManager.uploadOnePhoto(
                                File(this@PhotographViewModel.photoTransferManager.fileSavePath + File.separator + it)
                            )
                        }
                    }
                    // Uploading fills 0–90 % of the bar; for example, 12 of 40 uploaded gives
                    // 12*90/40 = 27. The last 10 % is posted after the commit succeeds.
                    val progress = this@PhotographViewModel.photoTransferManager.hasUploadList.size * 90 / this@PhotographViewModel.photoTransferManager.allUploadList.size
                    progressLiveData.postValue(progress)

                    delay(1000)
                }

                progressLiveData.postValue(90)

                Log.d(TAG, "continueUploadTask: complete,commit solve")

                //上传完成,提交后处理请求
                val cameraTxtFile = File(this@PhotographViewModel.photoTransferManager.fileSavePath + File.separator + "camera.txt")
                val pictureStatue = PhotogrammetryUtils.readXmlConfig(this@PhotographViewModel.photoTransferManager.fileSavePath)
                val photoNameList = ArrayList<String>()
                // The commit sends the photo names from the config's photoAndIds, sorted, along
                // with camera.txt.
                for ((_, photoName) in pictureStatue.photoAndIds) {
                    photoNameList.add(photoName)
                }
                photoNameList.sort()

                val commitCall = this@PhotographViewModel.photoTransferManager.commitTask(cameraTxtFile, photoNameList)
                Log.d(TAG, "continueUploadTask: $commitCall")
                // No zip file is passed on, so handleCommitResult has nothing to delete on this
                // path.
                if (commitCall != null && commitCall.code() == 200) {
                    progressLiveData.postValue(100)
                    handleCommitResult(commitCall)
                } else {
                    solveException.postValue(true)
                }

            }
            return true
        }

        return false
    }

    /**
     * 提交后处理图片给服务器
     * @param pathFile 照片文件路径,压缩其所在目录
     * @param fileName 压缩包名称
     *
     */
    fun punctumUpload(pathFile: String, fileName: String) {
        // An empty archive name cancels the upload before any polling is stopped or progress
        // posted.
        if (TextUtils.isEmpty(fileName))
            return

        //停止倒计时查询
        timeClose()
        //上传
        progressLiveData.postValue(-1)

        // Resuming is tried only with auto-upload enabled and at least one photo already uploaded;
        // otherwise the whole folder is zipped and sent.
        if (SurveyConfigManager.getInstance().config.isAutoUpload && this.photoTransferManager.hasUploadList.size > 0) {
            //有未完成的上传任务则继续上传
            if (continueUploadTask()) {
                return
            }
        }

        //停止后台的上传任务
        this.photoTransferManager.interruptUploadTask(fileName)

        // Zipping and building the request run on the shared thread pool, off the main thread.
        ThreadPoolManager.getInstance().addTask {
            PhotogrammetryUtils.releaseSourceFile(pathFile)

            val downPath = SystemDirectory.getSoftwareDirectory() + "/Command"
            val fileDownPath = File(downPath)
            if (!fileDownPath.exists()) {
                fileDownPath.mkdirs()
            }

            // The zip covers the directory that holds pathFile, so every photo and sidecar file in
            // it is sent.
            val cameraFilePath = pathFile.substring(0, pathFile.lastIndexOf("/"))
            val file = File(downPath + File.separator + fileName + ".zip")

            // An old archive with the same name is removed first. A zip failure is only printed,
            // and the code still goes on to build the upload from that path.
            if (file.exists()) {
                file.delete()
            }
            try {
                FileUtils.ZipFile2(cameraFilePath, downPath, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val parts = PhotoServerManage.getInstance().getUploadParts2(file)
            val requestFile = PhotoServerManage.getInstance().getFile(file)

            // Each progress value reported by the request body is posted directly to
            // progressLiveData.
            val progressRequestBody =  ProgressRequestBody(requestFile) {
                progressLiveData.postValue(it)
            }

            parts.add(MultipartBody.Part.createFormData("file", file.name, progressRequestBody))

            progressLiveData.postValue(0)

            // The upload response goes through the same handling as a resumed upload, and any
            // transport failure is reported through solveException.
            PhotoServerManage.getInstance().serverAPI.punctumUpload(parts).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    handleCommitResult(response, file)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    solveException.postValue(true)
                }
            })
        }
    }

    /**
     * 处理提交结果
     * @param file 上传的压缩包文件
     */
    private fun handleCommitResult(response: Response<JsonObject>, file: File? = null) {
        // The commit succeeds only with HTTP 200, a body code of 0 and a non-empty data id. Every
        // other outcome falls through to post solveException.
        if (response.code() == 200) {
            val json: JsonObject? = response.body()
            Log.d(TAG, "handleCommitResult: $json")
            json?.let {
                if (it.get("code") != null && it.get("code").asInt == 0) {
                    //请求成功.将id保存 并请求结果
                    val id = json.get("data").asString
                    // The id is stored as dataID with method 1 in the folder config, and queryById
                    // and punctumDownload read it from there.
                    if (!TextUtils.isEmpty(id)) {
                        val pictureStatue = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean?.dirPath)
                        pictureStatue.dataID = id
                        pictureStatue.method = 1
                        PhotogrammetryUtils.writeXmlConfig(mPhotoDirBean?.dirPath, pictureStatue)
                        //写入成功则删除上传的压缩包
                        if (file != null && file.exists()) {
                            // The archive is deleted only after the id has been written, so a
                            // failed commit keeps the zip on disk.
                            file.delete()
                        }

                        //开启倒计时
                        timeCountdown()
                        // Returning here is what keeps the error post at the end from running
                        // after a success.
                        return
                    } else if (StringUtil.isLanguageZH(App.app) && !it.get("msg").isJsonNull) {
                        ToastUtils.showShort(it.get("msg").asString)
                    }
                }
            }
        }
        solveException.postValue(true)

    }

    /**
     * 开启定时查询操作
     */
    fun timeCountdown() {
        // intervalRange emits 0 to 59, one value per second, so queryById runs at ticks 0, 15, 30
        // and 45 (four queries). After 59 s the sequence completes and posts false, unless
        // timeClose disposed it first.
        isTimeIng = true
        //查询间隔
        countDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Each tick is observed on the main thread, which is where queryById enqueues
                    // its request.
                    if (ObjectConverter.toInt(it) % 15 == 0)
                        queryById()
                }
                .doOnComplete {
                    //倒计时完成
                    resultLiveData.postValue(false)
                }
                .subscribe()
    }

    /**
     * 倒计时关闭
     */
    fun timeClose() {
        // Clearing the flag also stops punctumDownload from posting a result for a download still
        // running.
        isTimeIng = false
        if (countDisposable != null && !countDisposable!!.isDisposed) {
            countDisposable?.dispose()
        }
    }

    /**
     * 根据上传的任务ID查询是否完成任务
     */
    fun queryById() {
        // Without a stored dataID there is nothing to ask the server about, so no request is made.
        val dataID: String? = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean?.dirPath).dataID
        if (TextUtils.isEmpty(dataID))
            return
        PhotoServerManage.getInstance().serverAPI.queryById(dataID!!).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.code() == 200) {
                    val json = response.body()
                    Log.d(TAG, "queryById: $json")
                    //后处理成功则下载成果
                    if (json?.get("data")?.asString.equals("success", true)) {
                        // The result is downloaded into the folder held by PictureStatueManage,
                        // not into mPhotoDirBean.dirPath.
                        val downloadSavePath = PictureStatueManage.getInstance().getPhotoDirBean().dirPath
                        punctumDownload(downloadSavePath)
                    } else if (json?.get("data")?.asString.equals("failure", true)) {
                        // Failure marks the folder config with statue 2 and stops polling; any
                        // other data value does nothing, and the next tick asks again.
                        val statue = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean?.dirPath)
                        statue.statue = 2
                        PhotogrammetryUtils.writeXmlConfig(mPhotoDirBean?.dirPath, statue)
                        timeClose()
                        solveException.postValue(true)
                    }
                }
            }

            // A network error on one query reports solveException but does not stop the countdown.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()
                solveException.postValue(true)
            }
        })
    }


    /**
     * 下载后处理成果
     * @param downloadPath 成果保存的路径
     */
    fun punctumDownload(
            downloadPath: String
    ) {
        // The download is skipped with no network or no stored dataID.
        if (!isNetworkConnected())
            return
        val dataID: String? = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean?.dirPath).dataID
        if (TextUtils.isEmpty(dataID))
            return
        // The flag is claimed atomically, so a later poll cannot start a second download writing
        // the same zip. Every exit below clears it.
        if (!downloading.compareAndSet(false, true))
            return

        //下载结果需要新建一个Retrofit对象
        val retrofit = Retrofit.Builder().baseUrl("http://at3.photoserver.example:20132")
                .callbackExecutor(Executors.newSingleThreadExecutor()).build()
        // The custom callback executor runs onResponse on its own single thread, so the file
        // writing below stays off the main thread.
        val downloadManager = retrofit.create<SysManagerAPI>(SysManagerAPI::class.java)
        downloadManager.downloadFile("punctum/downloadZip?id=$dataID").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val isSuccess = response.isSuccessful
                if (isSuccess) {
                    // The archive is always named RtkSfmFile.zip inside downloadPath, and an
                    // earlier copy is overwritten.
                    val writeFile = File("$downloadPath/RtkSfmFile.zip")
                    val inputStream = response.body()!!.byteStream()
                    try {
                        writeFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    var outputStream: OutputStream? = null
                    try {
                        // The body is copied in 4096-byte chunks until read returns -1.
                        val fileReader = ByteArray(4096)
                        outputStream = BufferedOutputStream(FileOutputStream(writeFile))
                        while (true) {
                            val read = inputStream.read(fileReader)
                            if (read == -1) {
                                break
                            }

                            outputStream!!.write(fileReader, 0, read)
                        }
                    } catch (e: IOException) {
                        // A write error clears the flag and returns without extracting or changing
                        // the config.
                        e.printStackTrace()
                        downloading.set(false)
                        return
                    } finally {
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        try {
                            outputStream?.flush()
                            outputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (writeFile.exists()) {
                        //解压成果压缩包
                        try {
                            // Extraction runs only when every entry resolves inside downloadPath;
                            // otherwise nothing is unpacked. The zip is deleted in both cases.
                            if (entriesStayInFolder(writeFile, downloadPath)) {
                                FileUtils.UnZipFile(downloadPath, downloadPath, "RtkSfmFile.zip")
                            }
                            writeFile.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            downloading.set(false)
                            return
                        }
                    }
                }
                // The flag is cleared before the config is touched, so a later poll may start
                // another download once this one finishes.
                downloading.set(false)
                // Only a successful response sets statue 3.
                if (!isSuccess)
                    return
                // Statue 3 is written to the config of mPhotoDirBean, which may differ from the
                // folder the result was written into.
                val statue = PhotogrammetryUtils.readXmlConfig(mPhotoDirBean?.dirPath)
                statue.statue = 3
                PhotogrammetryUtils.writeXmlConfig(mPhotoDirBean?.dirPath, statue)
                // The result is posted and polling stopped only if the countdown is still active.
                if (isTimeIng) {
                    resultLiveData.postValue(true)
                    timeClose()
                }
            }

            // A transport failure releases the flag so the next poll can try again, and a toast
            // shows the error.
            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                downloading.set(false)
                ToastUtils.showShort(App.app.getString(R.string.download_fail) +  throwable.toString())
            }

        })
    }
    /**
     * 压缩包内所有条目解压后是否都位于目标目录内
     */
    private fun entriesStayInFolder(zipFile: File, folderPath: String): Boolean {
        // Canonical paths resolve "..", "." and links, so an entry such as "../x" is judged by
        // where it would really land.
        val base = File(folderPath).canonicalFile
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                val target = File(base, entry.name).canonicalFile
                // The separator suffix stops a sibling such as /data/out2 from passing as inside
                // /data/out; the base folder itself is allowed.
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 网络连接是否可用
     */
    private fun isNetworkConnected(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // A network that is still connecting also counts as available.
        return networkInfo?.isConnectedOrConnecting == true

    }

    /**
     * The order matches the 0/1/2 meanings in the photoEnum field comment.
     */
    enum class PhotoEnum {
        Auto //自动
        , Hand //手持
        , Modeling //建模
    }
}
