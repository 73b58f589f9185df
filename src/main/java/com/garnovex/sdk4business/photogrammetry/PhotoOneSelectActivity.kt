/*
 * Runs the tie-point workflow for one photo directory. It starts a solve, either online through
 * the view model's upload or offline through a RequestSolveEvent that SolveServerTool handles.
 * Once PictureStatueManage holds solved photos, it lets the user mark a point under a fixed
 * crosshair on each one. Solve events arrive over EventBus, filtered by directory path, while
 * view-model results, countdown progress and save outcomes arrive through LiveData observed in
 * init. The first marked point is tracked into the other photos by RtkSinglePointTrackerLib.
 * allPhotoList fixes the indexes that getIndexByName returns, and showPhotoList lists the selected
 * photos before the waiting ones.
 */
package com.garnovex.sdk4business.photogrammetry

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.fenritor.singlepointtracker.lib.RtkSinglePointTrackerLib
import com.garnovex.app.model.system.SystemDirectory
import com.garnovex.pointcalculation.PreCheck
import com.garnovex.sdk4business.databinding.ActivityPhotoOneselectBinding
import com.garnovex.sdk4business.manage.SurveyConfigManager
import com.garnovex.sdk4business.photogrammetry.adapter.PictureAdapter
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.event.RequestSolveEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveProgressEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveResultEvent
import com.garnovex.sdk4business.photogrammetry.tools.PhotoManager
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean
import com.garnovex.sdk4business.photogrammetry.tools.SolveServerTool
import com.garnovex.sdk4business.photogrammetry.view.ScheduleTipDialog
import com.garnovex.sdk4business.util.CoordTransformService
import com.garnovex.sdk4business.util.FileUtils
import com.garnovex.test.R
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.utils.UnitConversion
import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.locationtech.jts.geom.Coordinate

class PhotoOneSelectActivity : BasePhotoActivity<ActivityPhotoOneselectBinding>(), View.OnClickListener {

    /**
     * Created and started in onCreate. It is used only by the RequestSolveEvent handler, to run an
     * offline solve.
     */
    private var solveServerTool: SolveServerTool? = null

    private fun initSolveServer(){
        solveServerTool = SolveServerTool()
        solveServerTool!!.startSolveService(this)
    }

    override fun initViewBinding(): ActivityPhotoOneselectBinding {
        return ActivityPhotoOneselectBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "PhotoDirBean" extra. init dereferences it with !!, so starting the activity
     * without that extra throws there. Its dirPath is also the key that solve events are matched
     * against.
     */
    var mPhotoBean: PhotoDirBean? = null
    lateinit var photoSelectAdapter: PictureAdapter
    /**
     * Progress dialog for the online solve and the result countdown. Its bottom button gives up
     * waiting: it disables both solve buttons and stops the view-model timer.
     */
    private var dialog: ScheduleTipDialog? = null

    private val model: PhotoSelectViewModel by viewModels()
    /**
     * Image name and source-pixel point of the first tie point. It is recorded only while msVector
     * is empty, and autoSelectPoint reads it as the tracking reference.
     */
    var firstCheckData:Pair<String, PointF> = Pair("", PointF())

    //所有的拍摄照片
    private val allPhotoList = mutableListOf<RtkSfmBean>()

    //所有的拍摄照片,减去已选照片之外的照片
    private val waitSelectPhotoList = mutableListOf<RtkSfmBean>()

    //所有已选择的照片
    private val selectedPhotoList = mutableListOf<RtkSfmBean>()

    //用于显示的照片列表
    private val showPhotoList = mutableListOf<RtkSfmBean>()
    private lateinit var pointLauncher: ActivityResultLauncher<Intent>
    /**
     * Copied from the intent and forwarded on each RequestSolveEvent this activity posts. The
     * RequestSolveEvent handler here starts a solve only when the event carries true.
     */
    private var mIsStartByPhotogrammetryAlbumActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setOnClickListener(this as CustomTitleBar.OnClickListener)
        mPhotoBean = intent.getSerializableExtra("PhotoDirBean") as PhotoDirBean?
        mPhotoBean?.let {
            binding.titleBar.setTitle(it.dirName)
        }
        mIsStartByPhotogrammetryAlbumActivity = intent.getBooleanExtra("isStartByPhotogrammetryAlbumActivity", false)

        // Paired with unregister in onDestroy. All three @Subscribe handlers run on the main
        // thread, so they may touch views directly.
        EventBus.getDefault().register(this)
        // init reads mPhotoBean and the launch flag, so both extras must be parsed before it runs.
        init()

        pointLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }
        // Starts copying the tracker model file in the background if it is absent, ahead of the
        // first point pick that needs it.
        copyFileToLocal()
        initSolveServer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RequestSolveEvent) {
        Log.d("OpenCvHelper","onEventMainThread: RequestSolveEvent")
        // Events posted by runSolveTask carry mIsStartByPhotogrammetryAlbumActivity. An offline
        // solve started here therefore runs only when the activity was opened with that flag; any
        // other event is only logged.
        if (event.isStartByPhotogrammetryAlbumActivity) {
            solveServerTool?.startSolve(this,event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        binding.btnOk.setOnClickListener(this)
        binding.imgSelectPhoto.setMaxScale(20f)

        binding.btnSolveAgain.setOnClickListener(this)
        binding.btnSolveOnline.setOnClickListener(this)
        binding.btnSolveOffline.setOnClickListener(this)
        binding.btnPointLib.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.imgUnSelect.setOnClickListener(this)

        binding.listWaitSelectPhoto.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL

            }

        // The adapter is built with the directory path, so mPhotoBean must be non-null by this
        // point.
        photoSelectAdapter = PictureAdapter(this, mPhotoBean!!.dirPath)
        binding.listWaitSelectPhoto.adapter = photoSelectAdapter

        // Tapping a thumbnail shows that photo and makes it the adapter's current index, which
        // btnOk and img_unSelect then act on.
        photoSelectAdapter.setOnItemChildClickListener { _, adapterView, position ->
            initImage(photoSelectAdapter, position)
            photoSelectAdapter.setCurIndex(position)
        }

        dialog = ScheduleTipDialog(this@PhotoOneSelectActivity).apply {
            // Giving up on the countdown disables both solve buttons. They are enabled again only
            // by btnSolveAgain.
            setOnClickBottomListener {
                binding.btnSolveOnline.isEnabled = false
                binding.btnSolveOffline.isEnabled = false
                closeDialog()
                model.timeClose()
            }
        }

        // Any result ends the wait and switches to the selection buttons. Code 0 loads the solved
        // photos and 3 shows a save tip; other codes leave the result text unchanged.
        model.resultLiveData.observe(this) { it ->
            closeDialog()
            model.timeClose()

            binding.laySelectButton.visibility = View.VISIBLE
            binding.laySolveButton.visibility = View.GONE

            if (it != null) {
                when (it) {
                    0 -> {
                        selectPoint()
                    }

                    3 -> {
                        binding.tvResult.text = getString(R.string.photo_image_save_tip_5)
                    }

                    else -> {}
                }
            }
        }

        model.tipLiveData.observe(this) { it ->

            if (!TextUtils.isEmpty(it)) binding.tvResult.text = it
        }

        // The dialog bar follows the view-model progress. Reaching 100, the end of the countdown,
        // also switches to the selection buttons, but without loading any photos.
        model.progressLiveData.observe(this) { it ->
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.setProgressBar(it)
            }
            //倒计时到了
            if (it != null && it == 100) {
                binding.laySelectButton.visibility = View.VISIBLE
                binding.laySolveButton.visibility = View.GONE
            }
        }

        // Fires when the calculation started by btnSave finishes. The loading dialog shown by that
        // click is hidden before PictureStatueManage shows its save dialog.
        model.saveLiveData.observe(this) { it ->
            HideLoadingDialog()
            PictureStatueManage.getInstance().showDialogSavePoint(this, it)
        }

        // A non-null value means the point was saved, and the view resets to a fresh selection
        // through selectPoint. The isFinishing2 check skips this once finish has begun, since
        // finish clears PictureStatueManage.
        PictureStatueManage.getInstance().savePointLiveData.observe(this) { it ->
            if (it != null) { //保存成功了
                if(isFinishing2){
                    return@observe
                }

                binding.laySelectButton.visibility = View.VISIBLE
                binding.laySolveButton.visibility = View.GONE

                selectPoint()
            }
        }

        // statue 0 and 2 show the solve buttons with an empty result text; every other status
        // shows the selection buttons.
        if (mPhotoBean != null && mPhotoBean!!.statue == 0)
        {
            binding.laySelectButton.visibility = View.GONE
            binding.laySolveButton.visibility = View.VISIBLE
            binding.tvResult.text = ""
        } else if (mPhotoBean != null && mPhotoBean!!.statue == 2)
        {
            binding.laySelectButton.visibility = View.GONE
            binding.laySolveButton.visibility = View.VISIBLE
            binding.tvResult.text = ""
        } else
        {
            binding.laySelectButton.visibility = View.VISIBLE
            binding.laySolveButton.visibility = View.GONE
        }

        // statue 4 shows the solving spinner and disables btnOk until a SolveResultEvent arrives.
        // When an RtkSfm file exists, the photos load at once. Otherwise picking stays disabled,
        // and if an upload dataID exists the countdown dialog is shown at 100 while the view model
        // counts down.
        if (mPhotoBean != null && mPhotoBean!!.statue == 4) {
            binding.btnOk.isEnabled = false
            showSolvingDialog()
        }
        else if (PictureStatueManage.getInstance().isRtkSfmFile) { //存在RtkSfmFile.txt
            selectPoint()
        } else {
            binding.btnOk.isEnabled = false
            // An empty dataID means nothing has been uploaded, so no countdown is started.
            if (!TextUtils.isEmpty(PictureStatueManage.getInstance().config.dataID)) {
                if (dialog != null && !dialog!!.isShowing) {
                    dialog!!.show()
                    dialog!!.setProgressBar(100)
                }
                model.timeCountdown()
            }

        }
    }

    /**
     * Resets all four lists from PictureStatueManage.selectRtkSfmList: every photo starts as
     * waiting, none is selected, and the first is shown. A null or empty list only shows the
     * failure text and leaves the lists as they were. Save stays disabled until refreshSaveButton
     * counts at least three tie points.
     */
    private fun selectPoint() {
        val selectRtkSfmList = PictureStatueManage.getInstance().selectRtkSfmList
        if (selectRtkSfmList == null || selectRtkSfmList.size == 0) {
            binding.tvResult.text = getString(R.string.solution_failed)

            return
        }
        allPhotoList.clear()
        waitSelectPhotoList.clear()
        selectedPhotoList.clear()
        showPhotoList.clear()
        photoSelectAdapter.clear()
        allPhotoList.addAll(selectRtkSfmList)
        waitSelectPhotoList.addAll(selectRtkSfmList)
        showPhotoList.addAll(selectRtkSfmList)
        photoSelectAdapter.setNewData(showPhotoList)
        photoSelectAdapter.setCurIndex(0)
        binding.tvResult.text = getString(R.string.select_photo_tip_auto)
        initImage(photoSelectAdapter, 0)
        binding.btnOk.isEnabled = true
        binding.btnSave.isEnabled = false
    }

    /**
     * Shows the adapter photo at position, or does nothing if position is past the end. The path
     * and PreCheck are looked up by the allPhotoList index of the photo's name. Nothing is drawn
     * when the image file does not exist.
     */
    fun initImage(imageAdapter: PictureAdapter, position: Int) {
        if (imageAdapter.data.size <= position) return
        val imgName = (imageAdapter.data[position] as RtkSfmBean).imageName
        val current_index = getIndexByName(imgName)

        val imgPath = PictureStatueManage.getInstance().getPicturePath(current_index)
        val preCheck: PreCheck = PictureStatueManage.getInstance().getCheck(current_index)
        val file = File(imgPath)
        if (file.exists()) {
            binding.imgSelectPhoto.post {
                // The unselect button follows the bean's isSelect flag. The overlay choice instead
                // comes from hasSelect, meaning the position lies in the selected block, which
                // shows the stored selectX/selectY; other positions show the PreCheck drawing.
                binding.imgUnSelect.visibility =  if ((imageAdapter.data[position] as RtkSfmBean).isSelect)  View.VISIBLE else View.GONE
                binding.imgSelectPhoto.setImage(
                    ImageSource.bitmap(
                        if (hasSelect(position)) PictureStatueManage.getInstance().getBitmapWithPoint(
                            file, PointF(
                                (imageAdapter.data[position] as RtkSfmBean).selectX.toFloat(),
                                (imageAdapter.data[position] as RtkSfmBean).selectY.toFloat()
                            )
                        ) else PictureStatueManage.getInstance().getPreCheckBitmap(
                            file, preCheck
                        )
                    )
                )
            }
        }
    }

    private fun closeDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Returns the crosshair centre as handed to viewToSourceCoord: screen location plus half the
     * size, with the status bar, title bar and photo strip heights taken off y. For example, a
     * crosshair at screen y 900 that is 60 px tall, with a 120 title bar, 72 status bar and 200
     * strip, gives 930 - 392 = 538.
     */
    private fun getLocation(): FloatArray {
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Stays -1 when the status bar dimen is not found, so the subtraction then adds one pixel
        // to y.
        var statusBarHeight = -1
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        val titleBarHeight = binding.titleBar.height

        val location = IntArray(2)
        binding.ivCollimation.getLocationOnScreen(location)

        // The integer half-size is taken before the float conversion, so an odd width of 61 adds
        // 30, not 30.5.
        val centerX: Float = (location[0] + binding.ivCollimation.width / 2).toFloat()
        val centerY: Float =
            (location[1] + binding.ivCollimation.height / 2 - titleBarHeight - statusBarHeight - binding.listWaitSelectPhoto.height).toFloat()

        return floatArrayOf(centerX, centerY)
    }

    override fun onClick(v: View) {
        // Hands the calculation to the view model on IO. The loading dialog stays up until
        // saveLiveData fires.
        if (v.id == R.id.btnSave) {
            ShowLoadingDialog(-1, getString(R.string.calculating_tip))
            lifecycleScope.launch(Dispatchers.IO) {
                model.calculation()
            }
        } else if (v.id == R.id.btnOk) {
            // Converts the crosshair centre to photo pixel coordinates. A null result, or a
            // negative x or y, refuses the pick with a tip.
            val floats: FloatArray = getLocation()
            val point =
                binding.imgSelectPhoto.viewToSourceCoord(floats[0], floats[1])
            if (point != null && point.y >= 0.0f && point.x >= 0.0f) {
                //判断是否为第一个点
                if((photoSelectAdapter.index) == 0 && PictureStatueManage.getInstance().msVector.size > 0){
                    CommonTipsDialog(
                        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                        getString(R.string.ProgramItemDialogTip),
                        getString(R.string.photo_tips_edit_first_sellect_point),
                    {
                        PictureStatueManage.getInstance().removeTiePoint((photoSelectAdapter.index))
                        afterRemoveTiePoint(photoSelectAdapter.index)
                        ShowLoadingDialog(-1, getString(R.string.calculating_tip))
                        lifecycleScope.launch(Dispatchers.IO) {
                            removeTiePointSolve(this@PhotoOneSelectActivity,point)
                        }
                    }).show(supportFragmentManager, "CommonTipsDialog")
                }
                else{
                    ShowLoadingDialog(-1, getString(R.string.calculating_tip))
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Index and item are read inside the IO coroutine, so they reflect the
                        // adapter state at the moment the coroutine runs.
                        val curIndex = photoSelectAdapter.index
                        val currentIndex =
                            getIndexByName((photoSelectAdapter.data[curIndex] as RtkSfmBean).imageName)

                        //第一个点先保存,后面单独处理
                        if(PictureStatueManage.getInstance().msVector.isEmpty())
                        {
                            // Only the first point of a set is recorded, as the reference that
                            // afterAddTiePoint later passes to autoSelectPoint.
                            firstCheckData =
                                Pair((photoSelectAdapter.data[curIndex] as RtkSfmBean).imageName,PointF(point.x,point.y))
                        }

                        // autoAddTiePoint takes the allPhotoList index from getIndexByName, not
                        // the adapter position.
                        model.autoAddTiePoint(currentIndex, point.x.toDouble(), point.y.toDouble())

                        //主线程更新UI
                        withContext(Dispatchers.Main) {
                            // afterAddTiePoint touches views and the adapter, so it runs on Main
                            // after the add completes.
                            autoTieSelect(this@PhotoOneSelectActivity,curIndex, point)
                        }
                    }
                }

            } else {
                ShowTipsInfo(getString(R.string.sdk_select_point_failed))
            }
        } else if (v.id == R.id.btnSolveAgain) //重新解算
        {
            // Resets the directory for a fresh solve. The solve outputs are deleted, photos held
            // in SolveSource are copied back and that folder is removed, and the config is
            // rewritten with statue 0. A SolveResultEvent with code 1 also triggers this through
            // performClick.
            val photoDirBean = mPhotoBean ?: return
            binding.laySelectButton.visibility = View.GONE
            binding.laySolveButton.visibility = View.VISIBLE
            binding.btnSolveOffline.isEnabled = true
            binding.btnSolveOnline.isEnabled = true
            binding.tvResult.text = ""

            //删除RtkLmFile.bin、RtkSfmFile.txt、config.xml、selectResult.txt文件
            var filePath = photoDirBean.dirPath + File.separator + "RtkLmFile.bin"
            var file = File(filePath)
            if (file.exists()) {
                file.delete()
            }

            filePath = photoDirBean.dirPath + File.separator + "RtkSfmFile.txt"
            file = File(filePath)
            if (file.exists()) {
                file.delete()
            }

            filePath = photoDirBean.dirPath + File.separator + "config.xml"
            file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            filePath = photoDirBean.dirPath + File.separator + "selectResult.txt"
            file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            PhotogrammetryUtils.releaseSourceFile(photoDirBean.dirPath)

            //释放SolveSource文件夹下的照片到照片目录
            filePath = photoDirBean.dirPath + File.separator +"SolveSource"
            file = File(filePath)
            if (file.exists()) {
                val filePath1 = photoDirBean.dirPath
                val fList = file.listFiles()
                if (fList != null) {
                    for (f in fList) {
                        // Only jpg and jpeg files in these two letter cases are copied back.
                        // copyTo with overwrite true replaces any same-named photo already in the
                        // directory.
                        if (f.extension == "jpg" || f.extension == "JPG" || f.extension == "jpeg" || f.extension == "JPEG") {
                            val newPath = filePath1 + File.separator + f.name
                            f.copyTo(File(newPath),true)
                        }
                    }
                }
                // The whole SolveSource folder is deleted after the copy, including files whose
                // extension did not match.
                PhotoManager.GetInstance().deleteDirectory(file.path)
            }

            // The rewritten config has statue 0, no dataID and empty photo maps, so init shows the
            // solve buttons the next time this directory opens.
            val config = PhotogrammetryUtils.readXmlConfig(photoDirBean.dirPath)
            config.statue = 0
            config.dataID = ""
            config.setPhotoAndPos(ConcurrentHashMap())
            config.setPhotoAndIds(ConcurrentHashMap())
            PhotogrammetryUtils.writeXmlConfig(photoDirBean.dirPath, config)
            // The adapter and image are cleared, but the four photo lists keep their entries until
            // selectPoint runs again.
            photoSelectAdapter.clear()
            photoSelectAdapter.notifyDataSetChanged()

            binding.imgSelectPhoto.recycle()
            setControlTxt(R.id.tvResult2, "")
            setControlTxt(R.id.tvResult1, "")
        } else if (v.id == R.id.btnSolveOnline) //在线解算
        {
            beginSolve(0)
        } else if (v.id == R.id.btnSolveOffline) //离线解算
        {
            beginSolve(1)
        } else if (v.id == R.id.btnPointLib) //点库
        {
            // Every registered listener is notified; the activity itself does nothing else for
            // this button.
            for (listener in PictureStatueManage.libListeners) {
                listener.onClickPointLib()
            }
        } else if (v.id == R.id.img_unSelect) { //取消选中
            // The first adapter position gets its own warning text. Both confirmations remove the
            // tie point at curIndex and refresh through afterRemoveTiePoint.
            val curIndex = photoSelectAdapter.index
            if((photoSelectAdapter.index) == 0){
                CommonTipsDialog(
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                    getString(R.string.ProgramItemDialogTip),
                    getString(R.string.photo_tips_delete_first_sellect_point),
                    deleteFirstPointAction(curIndex, this@PhotoOneSelectActivity)
                ).show(supportFragmentManager,"CommonTipsDialog")
            }
            else
            {
                CommonTipsDialog(
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                    getString(R.string.ProgramItemDialogTip),
                    getString(R.string.photo_tips_delete_sellect_point),
                    deletePointAction(curIndex, this@PhotoOneSelectActivity)
                ).show(supportFragmentManager,"CommonTipsDialog")
            }
        }
    }

    override fun finish() {
        // Set first, so the savePointLiveData observer ignores any update from here on while the
        // shared state is torn down.
        isFinishing2 = true
        // The in-memory config is written back unless the file on disk has statue 4.
        // PictureStatueManage is cleared afterwards, so the write must come first.
        if (PhotogrammetryUtils.readXmlConfig(mPhotoBean?.dirPath).statue != 4)
        {
            PictureStatueManage.getInstance()
                .writeXmlConfig()
        }
        PictureStatueManage.getInstance().clear()

        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private var progressDialog: ProgressDialog? = null
    private var isFinishing2 = false

    private fun beginSolve(publishType: Int) {
        // At least five entries in posBeanList are required. With fewer, a tip is shown and both
        // solve buttons stay enabled.
        if (PictureStatueManage.getInstance().posBeanList.size <5) {
            ToastUtils.showShort(getString(R.string.photo_image_save_tip_3))
            return
        }

        // Both buttons are disabled before the solve starts, so a second solve cannot be launched
        // while one runs.
        binding.btnSolveOnline.isEnabled = false
        binding.btnSolveOffline.isEnabled = false

        // Only offline solves show the spinner here; online ones show the countdown dialog inside
        // runSolveTask.
        if(publishType == 1) {
            showSolvingDialog()
        }
        Log.d("OpenCvHelper","showSolvingDialog")
        lifecycleScope.launch(Dispatchers.Default) {
            runSolveTask(publishType,this@PhotoOneSelectActivity)
        }
    }

    /**
     * Runs on Main after a tie point is added. When msVector holds exactly one entry, the point is
     * taken as the first, and automatic tracking takes over and hides the loading dialog itself.
     * Otherwise the photo moves into the selected block and the next adapter position is shown,
     * wrapping to 0: with 5 photos, index 4 goes to 0.
     */
    fun afterAddTiePoint(adapterIndex: Int,mapX: Double, mapY: Double){
        //如果选择第一个点，自动选点
        if(PictureStatueManage.getInstance().msVector.size==1){
            autoSelectPoint(firstCheckData)
        }
        else{
            selectOnePhoto((photoSelectAdapter.data[adapterIndex] as RtkSfmBean).imageName, mapX, mapY)
            // nextIndex is counted in the list as reordered by selectOnePhoto, so it may not be
            // the photo that sat next to the one just picked.
            val nextIndex = if (photoSelectAdapter.data.size <= 0) {
                -1
            } else if (adapterIndex < photoSelectAdapter.data.size - 1) {
                adapterIndex + 1
            } else {
                0
            }
            if (nextIndex >= 0) {
                photoSelectAdapter.setCurIndex(nextIndex)
                initImage(photoSelectAdapter, nextIndex)
            }
            showResult()
            HideLoadingDialog()
        }
    }

    /**
     * Runs after PictureStatueManage.removeTiePoint. With no tie points left, everything resets
     * through selectPoint. Otherwise the photo returns to the waiting block and the same adapter
     * position is shown again, which after the reorder may hold a different photo.
     */
    fun afterRemoveTiePoint(adapterIndex: Int){
        //判断msVector是否为空
        if (PictureStatueManage.getInstance().msVector.size == 0){
            selectPoint()
        }
        else{
            unSelectOnePhoto((photoSelectAdapter.data[adapterIndex] as RtkSfmBean).imageName)
            if (adapterIndex >= 0) {
                photoSelectAdapter.setCurIndex(adapterIndex)
                initImage(photoSelectAdapter, adapterIndex)
            }
        }
        showResult()
        refreshSaveButton()
    }

    private fun showSolvingDialog(){
        // Created once and reused. The user cannot cancel it; it is dismissed only by a matching
        // SolveResultEvent.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.isIndeterminate = false
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.setMessage(getString(R.string.solving))
            progressDialog!!.setCancelable(false)
        }
        progressDialog!!.show()
    }

    private fun dismissSolvingDialog(){
        progressDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SolveResultEvent) {
        val dirPath = event.dirPath
        // Events for other directories are ignored, and paths compare case-insensitively. A
        // matching result closes every wait dialog before its code is handled.
        if (dirPath.equals(mPhotoBean?.dirPath, ignoreCase = true)) {
            closeDialog()
            model.timeClose()
            dismissSolvingDialog()
            when (event.resultCode) {
                0 -> {
                    binding.laySelectButton.visibility = View.VISIBLE
                    binding.laySolveButton.visibility = View.GONE
                    ToastUtils.showShort(R.string.solution_complete)

                    // The summary shows costTime divided by 1000 as seconds, the photo total from
                    // the event, and the number of solved photos held by PictureStatueManage.
                    val tipsDialog = CommonTipsDialog(
                        resources.getString(R.string.ProgramItemDialogTip),
                        getString(R.string.solution_complete)+":"+event.costTime/1000 + "s\n"+
                                getString(R.string.sdk_take_photo_num)+event.imageCountTotal+
                                getString(R.string.sdk_solve_num)+
                                PictureStatueManage.getInstance().selectRtkSfmList.size,
                        solveCompleteDismissAction
                    )
                    tipsDialog.show(supportFragmentManager,"CommonTipsDialog")

                    // Loads the solved photos for picking right after the summary dialog is shown.
                    selectPoint()
                }
                1 -> {
                    // A failed solve runs the same reset as pressing btnSolveAgain, deleting its
                    // outputs and restoring the solve buttons.
                    binding.btnSolveAgain.performClick()
                    ToastUtils.showShort(R.string.solution_failed)
                }
                2 -> {
                    ToastUtils.showShort(R.string.solution_state_error)
                }
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SolveProgressEvent) {
        val dirPath = event.dirPath
        // Progress only updates the offline spinner, and only while it is visible.
        if (dirPath.equals(mPhotoBean?.dirPath, ignoreCase = true)) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.setMessage(getString(R.string.solving)+":"+event.progress+"%")
            }
        }
    }

    //根据图片名称获取在图片库的下标
    fun getIndexByName(imageName: String): Int {
        // Scans allPhotoList linearly by name, and the first match wins. An unknown name returns
        // 0, which is the first photo's index. This index is what the PictureStatueManage lookups
        // and autoAddTiePoint receive.
        var res = 0
        var index = 0
        for (item in allPhotoList) {
            if (item.imageName == imageName) {
                res = index
                break
            }
            index++
        }
        return res
    }

    fun showResult() {
        // Nothing is shown until PictureStatueManage has a pre-check point. Its x, y and z go in
        // as a BLH coordinate, and the NEH result prints N from y, E from x and H from z.
        val preCheckPoint = PictureStatueManage.getInstance().preCheckPoint ?: return
        val pos =
            Coordinate(
                preCheckPoint.x,
                preCheckPoint.y,
                preCheckPoint.z
            )
        val posNEH: Coordinate =
            CoordTransformService.getInstance().transformBLH2NEH(pos)
        if (preCheckPoint != null) {
            var txt = StringBuffer()
            txt.append("N: ")
                .append(UnitConversion.GetValueString(posNEH.y))
                .append("\nE: ")
                .append(
                    UnitConversion.GetValueString(
                        posNEH.x
                    )
                ).append("\nH: ")
                .append(
                    UnitConversion.GetValueString(
                        posNEH.z
                    )
                )
            setControlTxt(R.id.tvResult1, txt.toString())

            // Second block: distance RMS and pixel RMS to 4 places, then the current number of tie
            // points.
            txt = StringBuffer()
                .append(getString(R.string.distance_error))
                .append(UnitConversion.GetValueString(preCheckPoint.distanceRMS, 4))
                .append("\n")
                .append(getString(R.string.pixel_error)).append(
                    UnitConversion.GetValueString(
                        preCheckPoint.pixelRMS,
                        4
                    )
                ).append("\n")
                .append(getString(R.string.select_number_of_photos))
                .append(PictureStatueManage.getInstance().msVector.size).append("\n")
            setControlTxt(R.id.tvResult2, txt.toString())
        }
    }

    //连接点至少3个才可以点保存
    fun refreshSaveButton(){
        // Save needs at least three tie points: a count of 2 disables it and 3 enables it.
        val cnt = PictureStatueManage.getInstance().msVector.size
        if (cnt > 2) {
            binding.btnSave.isEnabled = true
        }
        else{
            binding.btnSave.isEnabled = false
        }
    }

    // 当前下标是否在已选择照片的范围内
    private fun hasSelect(currentIndex: Int): Boolean {
        // Relies on showPhotoList putting every selected photo before the waiting ones. With 2
        // selected, positions 0 and 1 count as selected and positions 2 onward do not.
        return currentIndex < selectedPhotoList.size
    }

    fun selectOnePhoto(imageName: String, selectPointX: Double, selectPointY: Double) {
        //已选择中检索，如果有，设置
        var find_select = false
        // A photo that is already selected only gets its coordinates replaced, and the lists keep
        // their order.
        selectedPhotoList.forEach {
            if (it.imageName == imageName) {
                it.selectX = selectPointX
                it.selectY = selectPointY
                find_select = true
            }
        }
        if (find_select) return
        //没有选择，就从待检索列表中删除，增加到已选择列表中
        var find_index = -1
        var index = 0
        var current_index = -1
        for (item in waitSelectPhotoList) {
            if (item.imageName == imageName) {
                find_index = index
                current_index = getIndexByName(imageName)
                break
            }
            index++
        }
        //没找到，直接退出
        if (find_index < 0 || current_index < 0) return

        val bean = waitSelectPhotoList[find_index]
        waitSelectPhotoList.removeAt(find_index)
        bean.selectX = selectPointX
        bean.selectY = selectPointY
        // Both lists are then sorted by image name, so adapter positions shift after each pick.
        selectedPhotoList.add(bean)
        //排序
        if (selectedPhotoList.size > 1) Collections.sort(
            selectedPhotoList,
            selectOnePhotoSelectedComparator()
        )
        if (waitSelectPhotoList.size > 1) Collections.sort(
            waitSelectPhotoList,
            selectOnePhotoWaitComparator()
        )
        //重新合并列表
        showPhotoList.clear()
        // showPhotoList is rebuilt as selected then waiting, which hasSelect and the marking loop
        // below depend on.
        showPhotoList.addAll(selectedPhotoList)
        showPhotoList.addAll(waitSelectPhotoList)
        photoSelectAdapter.notifyDataSetChanged()
        //选中一个
        for (i in 0 until selectedPhotoList.size) {
            // Marks positions 0 up to the selected count; with 3 selected, positions 0 to 2 are
            // marked.
            photoSelectAdapter.addSelectItem(i)
        }
    }

    private fun unSelectOnePhoto(imageName: String) {
        //已选择中检索，如果有，删除
        var find_index = -1
        var index = 0
        var current_index = -1
        for (item in selectedPhotoList) {
            if (item.imageName == imageName) {
                find_index = index
                current_index = getIndexByName(imageName)
                break
            }
            index++
        }
        //没找到，直接退出
        if (find_index < 0 || current_index < 0) return

        // Reverse of selectOnePhoto: the bean returns to the waiting list and keeps its last
        // selectX and selectY values.
        val bean = selectedPhotoList[find_index]
        selectedPhotoList.removeAt(find_index)
        waitSelectPhotoList.add(bean)

        //排序
        if (selectedPhotoList.size > 1) Collections.sort(
            selectedPhotoList,
            unSelectOnePhotoSelectedComparator()
        )
        if (waitSelectPhotoList.size > 1) Collections.sort(
            waitSelectPhotoList,
            unSelectOnePhotoWaitComparator()
        )
        //重新合并列表
        showPhotoList.clear()
        showPhotoList.addAll(selectedPhotoList)
        showPhotoList.addAll(waitSelectPhotoList)
        photoSelectAdapter.notifyDataSetChanged()
        //取消选中
        for (i in 0 until waitSelectPhotoList.size) {
            // Waiting photos start right after the selected block. With 2 selected and 4 waiting,
            // positions 2 to 5 are unmarked.
            photoSelectAdapter.unSelectItem(selectedPhotoList.size + i)
        }
    }

    private fun copyFileToLocal(){
        // The tracker's model file lives in the software directory. When it is absent, the assets
        // folder "point" is copied there.
        val destFileName = SystemDirectory.getSoftwareDirectory() + "/"+"SuperPoint.onnx"
        val file = File(destFileName)
        if(!file.exists()){
            //模型文件不存在时从assets复制
            lifecycleScope.launch(Dispatchers.IO) {
                // The copy runs in a coroutine, so onCreate does not wait for it to finish.
                FileUtils.copyAssetsFileToDirectory(this@PhotoOneSelectActivity.assets,"point",SystemDirectory.getSoftwareDirectory())
            }
        }
    }

    private fun autoSelectPoint(firstCheckPoint: Pair<String, PointF>){
        val needSelect = firstCheckPoint.first
        // indexByName picks the reference entry from the adapter data and is the one position left
        // out of tracking.
        val indexByName = getIndexByName(needSelect)
        if (indexByName >= 0) {
            if (photoSelectAdapter.data.size > 0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    mPhotoBean?.let {
                        val refDescPath =
                            (it.dirPath) + "/"

                        val refName = (photoSelectAdapter.data[indexByName] as RtkSfmBean).imageName ?: ""
                        val refPointTemp = Pair(firstCheckPoint.second.x.toDouble(),firstCheckPoint.second.y.toDouble())
                        val refDetPath = SystemDirectory.getSoftwareDirectory() + "/" +"SuperPoint.onnx"
                        // Initialises the tracker with the directory as the image folder, the
                        // reference photo and its fixed point, the model file path and the number
                        // of adapter photos.
                        RtkSinglePointTrackerLib.initialize(
                            refDescPath,
                            refName,
                            refPointTemp, //第一个点的坐标一直不变
                            refDetPath,
                            photoSelectAdapter.data.size,
                            32,
                            5
                        )
                        // Each other photo whose file exists is seeded with its PreCheck pixel and
                        // its epipolar line endpoints, keyed by image name. Photos without a file
                        // are not tracked.
                        val trackedPoints = hashMapOf<String, Pair<Double, Double>>()
                        val epipolarLinesMap = hashMapOf<String, Pair<Pair<Double, Double>, Pair<Double, Double>>>()
                        photoSelectAdapter.data.forEachIndexed { index, item ->
                            //do not track the reference point
                            if (index != indexByName) {
                                val currentIndex = getIndexByName((item as RtkSfmBean).imageName)
                                val imgPath = PictureStatueManage.getInstance().getPicturePath(currentIndex)
                                val preCheck: PreCheck = PictureStatueManage.getInstance().getCheck(currentIndex)
                                val file = File(imgPath)
                                if (file.exists()) {
                                    trackedPoints[item.imageName] = Pair(
                                            preCheck.px,
                                            preCheck.py
                                    )
                                    epipolarLinesMap[item.imageName] = Pair(
                                            Pair(preCheck.lineStartX, preCheck.lineStartY),
                                            Pair(preCheck.lineEndX, preCheck.lineEndY)
                                    )
                                }
                            }
                        }
                        // The epipolar distance threshold is set after initialize and before
                        // trackAll.
                        RtkSinglePointTrackerLib.setDistanceToEpipolarThreshold(5)

                        // autoSelectType 0 calls trackAll without a template radius; any other
                        // value passes 32.
                        if (SurveyConfigManager.getInstance().config.autoSelectType == 0) {
                            RtkSinglePointTrackerLib.trackAll(trackedPoints,epipolarLinesMap)
                        }
                        else{
                            RtkSinglePointTrackerLib.trackAll(trackedPoints,32,epipolarLinesMap)
                        }

                        // The tracking result is read back from trackedPoints. getTrackSuccessList
                        // treats an entry still equal to its PreCheck seed as untracked.
                        val trackSuccessList = getTrackSuccessList(firstCheckPoint,trackedPoints)
                        trackSuccessList.forEach { name ->
                            val index = getIndexByName(name)
                            val value = trackedPoints[name]!!
                            // Tie points are added on this IO coroutine for each chosen photo,
                            // using the allPhotoList index.
                            model.autoAddTiePoint(index, value.first, value.second)
                        }

                        //主线程更新UI
                        withContext(Dispatchers.Main) {
                            // View updates go back to Main, and autoSelectResultTask also hides
                            // the loading dialog.
                            autoSelectResultTask(this@PhotoOneSelectActivity,refName,firstCheckPoint,trackSuccessList,trackedPoints)
                        }
                    }
                }

                return
            }
        }

        // Reached when no tracking was started. The loading dialog from btnOk is still hidden so
        // the screen does not stay blocked.
        HideLoadingDialog()
    }

    /**
     * Returns the names of photos whose tracked point moved from its PreCheck seed, excluding the
     * reference, sorted by name. With isFilter and more than targetCount names, it keeps
     * targetCount of them, spaced by size / (targetCount + 1) from the reference name's position
     * (or 0) and wrapping. For example, 7 names give step 2 and positions 2 and 4; 3 names give
     * positions 1 and 2; 2 names return unfiltered.
     */
    private fun getTrackSuccessList(firstCheckPoint: Pair<String, PointF>,trackedPoints:HashMap<String, Pair<Double, Double>>,isFilter:Boolean = true,targetCount:Int =2):List<String>{
        val trackedIntersectSelected = mutableListOf<String>()
        val needSelect = firstCheckPoint.first
        val indexByName = getIndexByName(needSelect)
        //对追踪的结果与原位置比较
        photoSelectAdapter.data.forEachIndexed { position, item ->
            val index1 = getIndexByName(item.imageName)
            if (index1 != indexByName) {
                if ((trackedPoints.containsKey(item.imageName))) {
                    val value = trackedPoints[item.imageName]!!
                    val preCheck: PreCheck = PictureStatueManage.getInstance().getCheck(index1)
                    Log.d("PhotoOneSelectActivity","autoSelectPoint: preCheck,"+preCheck.px+","+preCheck.py)
                    // Exact equality with the seed counts as a failed track.
                    if (preCheck.px == value.first &&
                        preCheck.py == value.second
                    ) {
                        Log.d("PhotoOneSelectActivity","autoSelectPoint: failed:$position")
                    } else {
                        Log.d("PhotoOneSelectActivity","autoSelectPoint: success:$position")
                        trackedIntersectSelected.add(item.imageName)
                    }
                }
            }
        }
        //对追踪结果进行排序
        trackedIntersectSelected.sort()
        if(isFilter && trackedIntersectSelected.size > targetCount){
            //过滤选中的点，按图片名称排序后以平均间隔取targetCount个
            val resultSelected = mutableListOf<String>()
            val stepLong = (trackedIntersectSelected.size/(targetCount+1))
            var startIndex = 0
            for (index in 0 until trackedIntersectSelected.size) {
                if(trackedIntersectSelected[index] == firstCheckPoint.first){
                    startIndex= index
                    break
                }
            }
            for (i in 0 until targetCount){
                startIndex += stepLong
                // Brings an index that ran past the end back into range. With 3 names, startIndex
                // 4 becomes 1.
                while (startIndex >= trackedIntersectSelected.size){
                    startIndex = max(0,startIndex - trackedIntersectSelected.size)
                }
                resultSelected.add(trackedIntersectSelected[startIndex])
            }

            return resultSelected
        }
        return trackedIntersectSelected
    }
    /**
     * After the first point is removed and confirmed again: adds the point at the crosshair on the
     * current photo.
     */
    private suspend fun removeTiePointSolve(activity: PhotoOneSelectActivity, coord: PointF) {
        // The adapter index is read on the IO coroutine, after afterRemoveTiePoint has already
        // reordered the lists on Main.
        val imgIndex = activity.photoSelectAdapter.index
        val selectImageItem =
            activity.photoSelectAdapter.data[imgIndex] as RtkSfmBean

        val index = activity.getIndexByName(selectImageItem.imageName)
        // If the removal left no tie points, the new point becomes the tracking reference, as in
        // the normal btnOk path.
        if (PictureStatueManage.getInstance().msVector.isEmpty()) {
            activity.firstCheckData = Pair(
                selectImageItem.imageName,
                PointF(coord.x, coord.y)
            )
        }
        activity.model.autoAddTiePoint(index, coord.x.toDouble(), coord.y.toDouble())
        withContext(Dispatchers.Main) {
            autoTieSelect(activity, imgIndex, coord)
        }

    }

    /**
     * Called on the main thread after the model update.
     */
    private fun autoTieSelect(activity: PhotoOneSelectActivity, imgIndex: Int, coord: PointF) {
        // refreshSaveButton runs after the lists update, so save turns on once three tie points
        // exist.
        activity.afterAddTiePoint(imgIndex, coord.x.toDouble(), coord.y.toDouble())
        activity.refreshSaveButton()
    }

    /**
     * Returns the confirm action for the first adapter position. It removes the tie point by
     * adapter index, then afterRemoveTiePoint refreshes the lists, resetting through selectPoint
     * if no tie points remain.
     */
    private fun deleteFirstPointAction(imgIndex: Int, activity: PhotoOneSelectActivity): () -> Unit = {
        PictureStatueManage.getInstance().removeTiePoint(imgIndex)
        activity.afterRemoveTiePoint(imgIndex)
    }

    private fun deletePointAction(index: Int, activity: PhotoOneSelectActivity): () -> Unit = {
        // Same order as deleteFirstPointAction: remove first, then notify the activity.
        PictureStatueManage.getInstance().removeTiePoint(index)
        activity.afterRemoveTiePoint(index)
    }

    /**
     * Case 0 shows the countdown dialog on Main, then uploads for an online solve. Case 1 copies
     * the photos into the solve source and posts a RequestSolveEvent, which the handler here
     * passes to SolveServerTool. Any other value does nothing.
     */
    private suspend fun runSolveTask(solveType: Int, activity: PhotoOneSelectActivity) {
        when (solveType) {
            0 -> {
                withContext(Dispatchers.Main) {
                    if (activity.dialog != null) {
                        if (!activity.dialog!!.isShowing) {
                            activity.dialog!!.show()
                        }
                    }
                }
                activity.model.uploadFile(
                    activity.mPhotoBean!!.getDirPath(),
                    activity.mPhotoBean!!.getDirName()
                )
            }
            1 -> {
                PhotogrammetryUtils.copyPhotoToSource(activity.mPhotoBean!!.getDirPath())

                activity.mPhotoBean?.let { bean ->
                    EventBus.getDefault().post(RequestSolveEvent(bean).apply {
                        autoFilterPhoto = false;
                        isStartByPhotogrammetryAlbumActivity =
                            activity.mIsStartByPhotogrammetryAlbumActivity
                    })
                }
            }
        }
    }

    private fun autoSelectResultTask(
        activity: PhotoOneSelectActivity,
        refImageName: String,
        firstPoint: Pair<String, PointF>,
        successNameList: List<String>,
        trackedPoints: HashMap<String, Pair<Double, Double>>
    ) {
        // The reference photo is selected first with the point the user picked, then each tracked
        // photo with its tracked point.
        activity.selectOnePhoto(refImageName, firstPoint.second.x.toDouble(), firstPoint.second.y.toDouble())
        successNameList.forEach { photoName ->
            val trackedPoint = trackedPoints[photoName]!!
            activity.selectOnePhoto(photoName, trackedPoint.first, trackedPoint.second)
        }

        ToastUtils.showShort(R.string.selected_successfully)
        activity.showResult()
        activity.refreshSaveButton()

        val adapter = activity.photoSelectAdapter
        // Ends on position 0, which after sorting is the first selected photo by name, and scrolls
        // it into view.
        adapter.setCurIndex(0)
        activity.initImage(adapter, 0)
        activity.binding.listWaitSelectPhoto.scrollToPosition(0)

        activity.HideLoadingDialog()
    }

    /**
     * 依据imageName排序; null names sort first.
     */
    private fun selectOnePhotoSelectedComparator(): Comparator<RtkSfmBean> =
        Comparator { a, b -> compareValues(a.imageName, b.imageName) }

    /**
     * All four comparator factories return the same name order, so select and unselect sort alike.
     */
    private fun selectOnePhotoWaitComparator(): Comparator<RtkSfmBean> = selectOnePhotoSelectedComparator()

    private fun unSelectOnePhotoSelectedComparator(): Comparator<RtkSfmBean> = selectOnePhotoSelectedComparator()

    private fun unSelectOnePhotoWaitComparator(): Comparator<RtkSfmBean> = selectOnePhotoSelectedComparator()

    private val solveCompleteDismissAction: () -> Unit = {
        // Intentionally does nothing.
    }

    companion object{

        private const val TAG = "PhotoOneSelectActivity"
    }

    external fun initialize(
        imagesDir: String,
        refImageName: String,
        refPoint: Pair<Double, Double>,
        onnxFilePath: String) : Boolean

    external fun initialize(
        imagesDir: String,
        refImageName: String,
        refPoint: Pair<Double, Double>,
        onnxFilePath: String,
        maxTrackLength: Int) : Boolean

    external fun initialize(
        imagesDir: String,
        refImageName: String,
        refPoint: Pair<Double, Double>,
        onnxFilePath: String,
        maxTrackLength: Int,
        roiRadius: Int
    ): Boolean

    external fun initialize(
        imagesDir: String,
        refImageName: String,
        refPoint: Pair<Double, Double>,
        onnxFilePath: String,
        maxTrackLength: Int,
        roiRadius: Int,
        nonmaxSuppressionSize: Int
    ): Boolean

    external fun setDistanceToEpipolarThreshold(threshold: Int)

    external fun trackAll(trackedPoints: HashMap<*, *>): Boolean

    external fun trackAll(trackedPoints: HashMap<*, *>, epipolarLines: HashMap<*, *>): Boolean

    external fun trackAll(
        trackedPoints: HashMap< *, *>,
        templateRadius: Int
    ): Boolean

    external fun trackAll(
        trackedPoints: HashMap<*, * >,
        templateRadius: Int,
        epipolarLines: HashMap<*, *>
    ): Boolean

    external fun trackSingle(imageName: String, point: Pair<Double, Double>): Boolean

}
