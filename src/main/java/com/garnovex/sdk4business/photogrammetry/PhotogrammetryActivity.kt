/*
 * Runs a photogrammetry capture screen for a connected RTK GNSS receiver with a camera. It shows
 * live receiver status, lets the user pick a hand, timed-auto or modeling capture mode, and drives
 * capture through PhotographViewModel. Finishing a capture saves the photos on an IO coroutine;
 * photoDirLiveData then delivers the saved directory, and the user chooses an upload solve
 * (progressLiveData and resultLiveData) or a local solve. The local solve posts a
 * RequestSolveEvent on EventBus, which this activity hands to SolveServerTool and then follows
 * through SolveProgressEvent and SolveResultEvent. The shared flag model.isOnClick marks a capture
 * in progress and blocks the mode spinner, the album and leaving the screen.
 */
package com.garnovex.sdk4business.photogrammetry

import android.content.DialogInterface
import android.content.Intent
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.component.AppInfo
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceEventListener
import com.garnovex.device.DeviceInfo
import com.garnovex.device.DeviceManager
import com.garnovex.device.DeviceType
import com.garnovex.device.api.Gnss
import com.garnovex.device.imp.gnss.command.RTKSendCommand
import com.garnovex.device.utils.StringUtil
import com.garnovex.gnssservice.AdvanceSettingsConfig
import com.garnovex.gnssservice.AdvancedSettingsManager
import com.garnovex.gnssservice.GnssServiceUtils
import com.garnovex.sdk4business.SdkServiceApi
import com.garnovex.sdk4business.databinding.ActivityPhotogrammetryBinding
import com.garnovex.sdk4business.manage.SoundManager
import com.garnovex.sdk4business.photogrammetry.adapter.ModeArrayAdapter
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.event.RequestSolveEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveProgressEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveResultEvent
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.tools.SolveServerTool
import com.garnovex.sdk4business.photogrammetry.view.CounterDownView
import com.garnovex.sdk4business.photogrammetry.view.ScheduleTipDialog
import com.garnovex.sdk4business.util.PhotoCommandUtil
import com.garnovex.sdk4business.util.PluginBluetoothToWifiUtils
import com.garnovex.test.R
import com.garnovex.ui.dialog.CustomSelectTemplateDialog
import com.garnovex.utils.`object`.ObjectConverter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.opencv.android.OpenCVLoader

/**
 * Acts as the click listener for every control wired in initView and as the receiver's event
 * listener. The onDismiss and onNewCustomDialogSingleSelectedListener callbacks have empty bodies
 * here.
 */
open class PhotogrammetryActivity : BasePhotoActivity<ActivityPhotogrammetryBinding>(),
    View.OnClickListener, CustomSelectTemplateDialog.onNewCustomDialogSelectedListener,
    DialogInterface.OnDismissListener,
    DeviceEventListener {
    /**
     * Assigned in onCreate before any dialog can call startChangeToWifi. onDestroy calls
     * endChangeToWifi(false) on it unconditionally, so it must be assigned first.
     */
    private lateinit var bluetoothToWifiUtils: PluginBluetoothToWifiUtils

    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes; internal so other classes in the module can reach it.
     */
    internal val model: PhotographViewModel by viewModels()

    /**
     * Holds the last tilt flags seen in NMEA data. infoRefresh only restyles the tilt button when
     * one of these two differs from the incoming data, so repeated identical updates do nothing.
     */
    private var tiltMeasureLocal: Int = 0
    private var attitudeFlag: Int = 0

    /**
     * Created in initView and dereferenced with !! afterwards, so initView must run before openTcm
     * or infoRefresh.
     */
    private var tcmTipDialog: TcmTipDialog? = null

    var menu: PopupMenu? = null
    /**
     * Shows upload-solve progress. The result observer, the exception observer and its own bottom
     * button dismiss it, and each of them also calls model.timeClose().
     */
    private var progressDialog: ScheduleTipDialog? = null
    /**
     * Holds the per-second timer subscription from timeCountdown. It is disposed when the user
     * stops auto capture and again in onDestroy.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Zero-based index of the last timer tick. The stop path requires at least 5, so the earliest
     * stop is at the tick that displays "6s".
     */
    private var period: Long? = 0
    /**
     * Length of a timed run in seconds: 60 for Auto and 3600 for Modeling. It is both the tick
     * count of the interval and the denominator in the time label.
     */
    private var photoModeCount: Int = 60
    /**
     * Read once in onCreate. The antenna height dialog edits this object and then saves it through
     * AdvancedSettingsManager.
     */
    private var advanceSettingsConfig: AdvanceSettingsConfig? = null
    override fun initViewBinding(): ActivityPhotogrammetryBinding {
        return ActivityPhotogrammetryBinding.inflate(layoutInflater)
    }


    /**
     * Order matters here. The model and views are set up before the LiveData observers attach, and
     * EventBus is registered before any local solve can post a RequestSolveEvent. The receiver's
     * link type then selects one startup path: a hint when nothing is connected, automatic TCM for
     * a Socket or WLAN link, or an offer to switch any other link to Wi‑Fi.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advanceSettingsConfig = AdvancedSettingsManager.getInstance().config
        // Kept for the getIdentifier lookups in refreshConnectTypeRes; it stays empty until this
        // line runs.
        packageName2 = packageName
        actionBar?.hide()
        PictureStatueManage.getInstance()
        bluetoothToWifiUtils = PluginBluetoothToWifiUtils(this)
        model.init()
        initView()

        EventBus.getDefault().register(this)
        // Always hides the loading dialog shown when a save starts, even when the value is null.
        // With a directory, confirm starts the upload solve (type 0) and cancel starts the local
        // solve (type 1) on that directory.
        model.photoDirLiveData.observe(this) {
            HideLoadingDialog()
            if (it != null) {
                val commonTipsDialog = CommonTipsDialog(
                    width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                    title = "",
                    message = getString(R.string.photo_image_save_tip_1),
                    confirmClick = { beginSolve(0, it) },
                    cancelClick = { beginSolve(1, it) }
                )
                commonTipsDialog.show(supportFragmentManager, "CommonTipsDialog")
            }
        }
        // A true result offers to open PhotoOneSelectActivity, and false only shows a tip. Both
        // branches first close the progress dialog and stop the model timer.
        model.resultLiveData.observe(this) {
            progressDialog?.dismiss()
            model.timeClose()
            if (it) {
                val commonTipsDialog = CommonTipsDialog(
                    width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                    title = "",
                    message = getString(R.string.photo_image_save_tip_4),
                    confirmClick = { startPhotoOneSelectActivity() },
                )
                commonTipsDialog.show(supportFragmentManager, "CommonTipsDialog")
            } else {
                ShowTipsInfo(getString(R.string.photo_image_save_tip_5))
            }
        }
        // A solve exception takes the same cleanup as a result, then shows a failure tip.
        model.solveException.observe(this) {
            progressDialog?.dismiss()
            model.timeClose()
            ShowTipsInfo(getString(R.string.photo_image_save_tip_8))
        }
        // Progress values are dropped unless the upload dialog is currently visible.
        model.progressLiveData.observe(this) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.setProgressBar(it)
            }
        }
        // Only Hand mode reacts. The count label is updated for every value, including 0, but the
        // save sound and toast play only for positive counts.
        model.photoCountLiveData.observe(this) {
            when (model.photoEnum) {
                PhotographViewModel.PhotoEnum.Auto -> {

                }

                PhotographViewModel.PhotoEnum.Hand -> {
                    binding.tvPhotoTip.text =
                        String.format(getString(R.string.PhotoGrammetryPhotoNumber), it)
                    if (it > 0) {
                        SoundManager.getInstance().playSaveOne()
                        ShowTipsInfo(getString(R.string.es_save_succeed))
                    }
                }

                PhotographViewModel.PhotoEnum.Modeling -> {

                }
            }
        }
        model.handLiveData.observe(this) {
        }
        // Without a connection, only a hint is shown. A non-Wi‑Fi link, such as any type other
        // than Socket and WLAN, gets a dialog whose confirm starts the Bluetooth-to-Wi‑Fi switch.
        if (!DeviceManager.rtkDevice.isConnected) {
            val commonTipsDialog = CommonTipsDialog(
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                title = getString(R.string.ProgramItemDialogTip),
                message = getString(R.string.device_connect_tip_1),
                confirmClick = {}
            )
            commonTipsDialog.show(supportFragmentManager, "CommonTipsDialog")
        } else if (DeviceManager.rtkDevice.dataLinkType == DeviceType.Socket
            || DeviceManager.rtkDevice.dataLinkType == DeviceType.WLAN
        ) {
            autoTcm()
        } else {
            val commonTipsDialog = CommonTipsDialog(
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                title = getString(R.string.ProgramItemDialogTip),
                message = getString(R.string.device_connect_tip_4),
                confirmClick = {
                    bluetoothToWifiUtils.startChangeToWifi()
                }
            )
            commonTipsDialog.show(supportFragmentManager, "CommonTipsDialog")
        }
        binding.easyPlayerLayout.showStatue()
        // Device events from here on trigger onEvent, which refreshes the status views. The
        // matching unregister is in onDestroy.
        DeviceManager.rtkDevice.registerEventListener(this)
        // Loads OpenCV in-process. The boolean result is not checked.
        OpenCVLoader.initDebug()
        initSolveServer()
    }

    private var solveServerTool: SolveServerTool? = null

    /**
     * Creates the solve tool and starts its service. Local solve requests reach it through
     * onEventMainThread(RequestSolveEvent), which skips the call while the tool is null.
     */
    private fun initSolveServer() {
        solveServerTool = SolveServerTool()
        solveServerTool!!.startSolveService(this)
    }

    /**
     * Passes the model's current directory under the extra key "PhotoDirBean". It can be null
     * before any save has produced one, as the null-safe use in the solve-result handler shows.
     */
    internal fun startPhotoOneSelectActivity() {
        val intent = Intent(this, PhotoOneSelectActivity::class.java)
        intent.putExtra("PhotoDirBean", model.mPhotoDirBean)
        startActivity(intent)
    }


    /**
     * Resumes the player and refreshes the status views before super.onResume. The NMEA parse type
     * is re-applied each time the screen returns to the foreground.
     */
    override fun onResume() {
        binding.easyPlayerLayout.onResume()
        infoRefresh()
        DeviceManager.rtkDevice.setNmeaParseType(94)
        super.onResume()
    }


    /**
     * Pauses the player only. Full release happens in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        binding.easyPlayerLayout.pause()
    }

    /**
     * Builds the dialogs, wires click listeners and the option menu, scales fonts on request, and
     * restores the capture mode in the spinner.
     */
    private fun initView() {
        tcmTipDialog = TcmTipDialog(this@PhotogrammetryActivity)
        progressDialog = ScheduleTipDialog(this)
        // The bottom button abandons waiting on the upload solve the same way a result does: it
        // dismisses the dialog and stops the model timer.
        progressDialog?.setOnClickBottomListener {
            progressDialog?.dismiss()
            model.timeClose()
        }
        // A single-button tip whose positive action only dismisses it. The negative callback is
        // empty.
        tcmTipDialog!!.setTitle(getString(R.string.ProgramItemDialogTCMTip))
            .setImageResId(R.drawable.tilt_measure_static_tip)
            .setMessage(getString(R.string.SettingINSTiltSurveyNotUseTip1))
            .setSingle(true)
            .setOnClickBottomListener(object : TcmTipDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    tcmTipDialog!!.dismiss()
                }

                override fun onNegtiveClick() {

                }
            })
        binding.tsvTiltmeasure.setTiltOpen(true)
        binding.tsvTiltmeasure.setOnClickListener(this)
        binding.btnPhoto.setOnClickListener(this)
        binding.tvProjectName.setCompoundDrawablePadding(5)
        binding.tvProjectName.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnAlbum.setOnClickListener(this)
        binding.imgOption.setOnClickListener(this)
        binding.imgPoint.setOnClickListener(this)
        // The menu is anchored on the option icon. Only the AntennaHigh item does anything, and
        // returning true marks any item as handled.
        menu = PopupMenu(this, binding.imgOption)
        val inflater = menu!!.menuInflater
        inflater.inflate(R.menu.photogrammetry_title_menu, menu!!.menu)
        menu!!.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.AntennaHigh) {
                showAntennaHighDialog()
            }
            true
        }
        // The default spinner item text size is 28. The small-font extra drops the texts to 15 and
        // sets both spinner containers to 40 dp in pixels, e.g. density 2.0 gives 80 px.
        var size: Float = 28.0f
        if (intent.extras?.getBoolean(KEY_FONT_LITTLE_SIZE) == true) {
            binding.tvPhotoNum.textSize = 15.0f
            binding.textTime.textSize = 15.0f
            binding.textTime.setTextColor(Color.RED)
            binding.tvPhotoTip.textSize = 15.0f
            size = 15.0f
            val density: Float = resources.displayMetrics.density
            val height: Int = (40 * density).toInt()
            val spinnerParams = binding.spinnerMode.layoutParams
            spinnerParams.height = height
            binding.spinnerMode.layoutParams = spinnerParams
            val laySpinnerParams = binding.laySpinnerMode.layoutParams
            laySpinnerParams.height = height
            binding.laySpinnerMode.layoutParams = laySpinnerParams
        }
        binding.spinnerMode.adapter =
            ModeArrayAdapter(this, resources.getStringArray(R.array.photoMode), size)
        // Spinner positions map to modes: 0 is Hand, 1 is Auto with a 60 s run, and every later
        // position is Modeling with a 3600 s run. takePhoto only changes the controls and does not
        // read photoEnum, so the differing call order across branches does not change the outcome.
        binding.spinnerMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        model.photoEnum = PhotographViewModel.PhotoEnum.Hand
                        takePhoto(false)
                    }

                    1 -> {
                        takePhoto(true)
                        model.photoEnum = PhotographViewModel.PhotoEnum.Auto
                        photoModeCount = 60
                        binding.textTime.text = getString(R.string.sdk_1s_60s)
                    }

                    else -> {
                        takePhoto(true)
                        model.photoEnum = PhotographViewModel.PhotoEnum.Modeling
                        photoModeCount = 3600
                        binding.textTime.text = getString(R.string.sdk_1s_3600)
                    }
                }
                // Stores the chosen position so the next launch can restore it.
                SPUtils.getInstance().put(KET_PHOTOGRAMMETRY_MODE, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Defaults to position 1 (Auto) when nothing has been stored.
        val mode = SPUtils.getInstance().getInt(KET_PHOTOGRAMMETRY_MODE, 1)

        // While this flag is true, which is its default when never stored, the spinner is forced
        // to position 1, that position is stored, and the flag is cleared. Only later launches
        // restore the saved position.
        val recoveryHandMode = SPUtils.getInstance().getBoolean(KET_RECOVERY_HAND_MODE, true)
        if (recoveryHandMode) {
            binding.spinnerMode.setSelection(1)
            SPUtils.getInstance().put(KET_PHOTOGRAMMETRY_MODE, 1)
            SPUtils.getInstance().put(KET_RECOVERY_HAND_MODE, false)
        } else {
            // A stored position outside the adapter falls back to 1. For example, a stored 3 with
            // three items selects 1.
            if (mode < (binding.spinnerMode.adapter?.count ?: 0))
                binding.spinnerMode.setSelection(mode)
            else
                binding.spinnerMode.setSelection(1)
        }
    }


    /**
     * Switches the capture controls only; no photo is taken here. true shows the timer and hides
     * the close button and count tip. false shows them, hides the timer and resets the count text
     * to 0.
     */
    fun takePhoto(auto: Boolean) {
        if (auto) {
            binding.btnClose.visibility = View.GONE
            binding.tvPhotoTip.visibility = View.GONE
            binding.textTime.visibility = View.VISIBLE
            setControlTxt(R.id.tv_photo_num, getString(R.string.auto_photo_tip))
        } else {
            binding.btnClose.visibility = View.VISIBLE
            binding.tvPhotoTip.visibility = View.VISIBLE
            binding.textTime.visibility = View.GONE
            setControlTxt(R.id.tv_photo_num, getString(R.string.auto_photo_tip2))
            setControlTxt(
                R.id.tv_photo_tip,
                java.lang.String.format(getString(R.string.PhotoGrammetryPhotoNumber), 0)
            )
        }
    }

    /**
     * intervalRange(0, photoModeCount, 0, 1 s) emits 0 up to photoModeCount-1, one value per
     * second with no initial delay. The label shows value+1, so a 60 s run goes from "1s|60" to
     * "60s|60". Completion follows the last tick and clicks the photo button, which takes the stop
     * path while model.isOnClick is still true.
     */
    fun timeCountdown() {
        val interval =
            Flowable.intervalRange(
                0,
                photoModeCount.toLong(),
                0,
                1,
                TimeUnit.SECONDS
            )
        countdownDisposable = interval.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                period = it
                val formatTime =
                    ObjectConverter.toString(it + 1) + "s" + "|" + ObjectConverter.toString(photoModeCount)
                binding.textTime.text = formatTime
            }
            .doOnComplete {
                binding.btnPhoto.performClick()
            }.subscribe()
    }

    /**
     * Every clickable view registered in initView is dispatched here by its id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_option -> {
                menu!!.show()
            }


            // Ending a hand-mode session needs more than 4 photos, so at least 5. isOnClick is
            // cleared before the save runs on Dispatchers.IO, and the saved directory comes back
            // through photoDirLiveData, whose observer hides the loading dialog.
            R.id.btn_close -> {
                if (model.photoList.size > 4) {
                    ShowLoadingDialog(-1, getString(R.string.photo_transfer_progress))
                    model.isOnClick = false
                    lifecycleScope.launch(Dispatchers.IO) {
                        model.savePicture()
                    }
                } else {
                    ShowTipsInfo(getString(R.string.least_photos_need_taken))
                }
                binding.spinnerMode.isEnabled = !model.isOnClick
            }


            // In Hand mode each tap takes one photo once permissionJudge passes. The timed modes
            // use the same button as a start/stop toggle keyed on model.isOnClick: start runs a
            // countdown dialog, then starts auto capture and the timer; stop ends the run.
            R.id.btn_photo -> {
                if (model.photoEnum == PhotographViewModel.PhotoEnum.Hand) {
                    if (permissionJudge()) {
                        model.startAutoPhoto(false)
                        binding.spinnerMode.isEnabled = !model.isOnClick
                    }

                } else {
                    if (!model.isOnClick) {
                        if (permissionJudge())
                            delayExecuteWithDialog3(object : CounterDownView.ProgressListener {
                                override fun onFinish() {
                                    binding.btnPhoto.setImageResource(R.drawable.ic_camera_finish)
                                    model.startAutoPhoto(true)
                                    binding.spinnerMode.isEnabled = !model.isOnClick
                                    timeCountdown()
                                }

                                override fun onTick(counterDownView: CounterDownView): Boolean {
                                    return false
                                }
                            })
                    } else {
                        // Stopping before tick index 5 is refused, and the run keeps going. This
                        // check never blocks the automatic stop, because the last index is 59 or
                        // 3599.
                        if (period!! < 5) {
                            ShowTipsInfo(getString(R.string.shoot_time_tip))
                            return
                        }
                        // isOnClick is cleared first, and the timer is disposed so its completion
                        // cannot click the button again. The receiver is then told to stop
                        // automatic pictures.
                        model.isOnClick = false
                        countdownDisposable?.apply {
                            if (!isDisposed) {
                                dispose()
                            }
                        }
                        PhotoCommandUtil.autoPicture(false)
                        binding.btnPhoto.setImageResource(R.drawable.ic_camera_capture)

                        // Only Auto mode saves after stopping, and again only with more than 4
                        // photos. Modeling mode resets its label and only shows a tip.
                        if (model.photoEnum == PhotographViewModel.PhotoEnum.Auto) {
                            binding.textTime.text = "1s|60"
                            if (model.photoList.size > 4) {
                                ShowLoadingDialog(-1, getString(R.string.photo_transfer_progress))
                                lifecycleScope.launch(Dispatchers.IO) {
                                    model.savePicture()
                                }
                            } else {
                                ShowTipsInfo(getString(R.string.shoot_failed_tip))

                            }
                        } else {
                            binding.textTime.text = "1s|3600"
                            ShowTipsInfo(getString(R.string.photo_image_save_tip_6))

                        }
                        binding.spinnerMode.isEnabled = !model.isOnClick
                    }
                }
            }

            // Goes through the overridden finish, so an active capture is still guarded.
            R.id.tvProjectName -> {
                finish()
            }

            // Requires a connection and acts only for receivers reporting TCM support. If tilt is
            // already open, TCM output is turned off; otherwise openTcm turns it on.
            R.id.tsv_tiltmeasure -> {
                if (!DeviceManager.rtkDevice.isConnected) {
                    ShowTipsInfo(R.string.ConnectDeviceTips)
                    return
                }
                val gnss = GnssDeviceUtils.getGnss()
                if (gnss != null && gnss.content?.isSupportTcm == true) {
                    if (TiltStatusManager.deviceHasOpenTilt(true)) {
                        RTKSendCommand.outputTcm(false)
                        showTiltMeasure(false)
                        showStaticTcmTip(false)
                        ToastUtils.showShort("Close TCM")
                    } else {
                        openTcm()
                    }
                }
            }

            // The album is blocked while model.isOnClick marks a capture in progress.
            R.id.btn_album -> {
                if (model.isOnClick) {
                    ShowTipsInfo(getString(R.string.job_progress_unable_to_view_data))
                    return
                }
                startActivity(Intent(this, PhotogrammetryAlbumActivity::class.java))
            }

            // Notifies every listener in PictureStatueManage.libListeners; nothing else happens
            // here.
            R.id.img_point -> {
                for (listener in PictureStatueManage.libListeners) {
                    listener.onClickPointLib()
                }
            }

            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {

    }

    override fun onNewCustomDialogSingleSelectedListener(
        id: Int,
        index: Int,
        items: ArrayList<String>
    ) {

    }


    /**
     * While a capture is active, leaving is replaced by a dialog. Confirm runs the same stop/save
     * path as the close or photo button and stays on screen. Cancel clears isOnClick and calls
     * finish again, which then passes this guard. On exit, TCM output is turned off unless NMEA
     * data exists with attitudeFlag equal to 2.
     */
    override fun finish() {
        if (model.isOnClick) {
            CommonTipsDialog(
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                title = getString(R.string.ProgramItemDialogTip),
                message = getString(R.string.photo_image_save_tip_7),
                confirmClick = {
                    if (model.photoEnum == PhotographViewModel.PhotoEnum.Hand) {
                        binding.btnClose.performClick()
                    } else {
                        binding.btnPhoto.performClick()
                    }
                },
                cancelClick = {
                    model.isOnClick = false
                    finish()

                }
            ).show(supportFragmentManager, "CommonTipsDialog")
            return
        }
        if (TiltStatusManager.deviceHasOpenTilt()) {
            val nmea0183Data = GnssDeviceUtils.getNmea0183Data()
            if (nmea0183Data == null || nmea0183Data.attitudeFlag != 2) {
                RTKSendCommand.outputTcm(false)
            }
        }
        super.finish()
    }

    /**
     * Records the user's tilt choice, sends the TCM-on command and pushes the antenna height when
     * connected. It then clears the static tip flag and shows the tip dialog unless it is already
     * visible.
     */
    private fun openTcm() {
        TiltStatusManager.enableTiltByUser(true)
        RTKSendCommand.outputTcm(true)
        showTiltMeasure(true)
        showStaticTcmTip(true)
        if (tcmTipDialog != null && !tcmTipDialog!!.isShowing) {
            tcmTipDialog!!.show()
        }
    }

    /**
     * Rebuilds all status views from the latest receiver data. It is called on resume and on every
     * device event.
     */
    private fun infoRefresh() {
        binding.tvState.text = getDeviceInfoResource(
            GnssDeviceUtils.getNmea0183Data()?.solutionState ?: 0
        )
        val date = GnssDeviceUtils.getGnss()?.content?.rtkExpireDate
        var judgeDate = -1
        // The expiry date is used only when it is exactly 8 characters, split as 4 for the year, 2
        // for the month and 2 for the day. Otherwise judgeDate stays -1.
        if (!TextUtils.isEmpty(date) && date!!.length == 8) {
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, 8)
            judgeDate = StringUtil.JudgeDate(year, month, day)
        }
        // A None link always shows the disconnected icon. Other links refresh the connection icon
        // only when judgeDate is not -1; otherwise the no-data state is shown, except for Demo
        // links and Virtual devices.
        val dataLinkType = GnssDeviceUtils.getGnss()?.deviceInfo?.device?.dataLinkType
        when (dataLinkType) {
            DeviceType.None -> {
                binding.imgDevice.setImageDrawable(getDrawable(R.drawable.ic_use_disconnect))
            }

            else -> {
                if (judgeDate != -1) {
                    GnssDeviceUtils.getGnss()?.let { refreshConnectTypeRes(it) }
                } else if (!(
                            dataLinkType === DeviceType.Demo ||
                                    GnssDeviceUtils.getGnss()?.deviceInfo
                                        ?.deviceType === DeviceType.Virtual
                            )
                ) {
                    onDeviceConnectNoData()
                }
            }
        }
        // Any missing link in the chain or a disconnected device shows the no-data state and stops
        // here, so the values below are never stale-filled.
        if (GnssDeviceUtils.getGnss() == null ||
            GnssDeviceUtils.getGnss()?.deviceInfo == null ||
            GnssDeviceUtils.getGnss()?.deviceInfo?.device == null ||
            !GnssDeviceUtils.getGnss()?.deviceInfo?.device!!.isConnected
        ) {
            onDeviceConnectNoData()
            return
        }
        val nmea0183Data = GnssDeviceUtils.getNmea0183Data() ?: return
        // String.format without a locale uses the device default, e.g. hrms 0.0123 becomes
        // "H:0.012", with a comma separator in some locales.
        binding.tvH.text =
            "H:" + String.format("%.3f", nmea0183Data.hrms)
        binding.tvV.text =
            "V:" + String.format("%.3f", nmea0183Data.vrms)
        binding.tvSatelliteNum.text = nmea0183Data.lockSatNum.toString()
        binding.tvSatelliteSum.text = nmea0183Data.viewSatNum.toString()
        binding.tvDifferential.text =
            getString(R.string.PhotoGrammetryPointAgeOfDiff) + nmea0183Data.age.toInt()
        binding.llDevice.visibility = View.VISIBLE
        binding.llSatellite.visibility = View.VISIBLE

        binding.llNmea.visibility = View.VISIBLE
        // The tilt button is only restyled when tilt is open on the device or INS tilt is enabled
        // in the advanced settings.
        if (!(
                    TiltStatusManager.deviceHasOpenTilt() || AdvancedSettingsManager
                        .getInstance().config.isbUseINSTilt()
                    )
        ) {
            return
        }
        if (tiltMeasureLocal != nmea0183Data.tiltMeasureFlag ||
            attitudeFlag != nmea0183Data.attitudeFlag
        ) {
            tiltMeasureLocal = nmea0183Data.tiltMeasureFlag
            attitudeFlag = nmea0183Data.attitudeFlag
            // tiltMeasureFlag 1 selects the available style. Any other value picks the finished
            // style when attitudeFlag is 2 and the unavailable style otherwise, and also shows the
            // tip dialog if it is hidden.
            if (tiltMeasureLocal == 1) {
                binding.tsvTiltmeasure.setBackgroundResource(R.drawable.tilt_measure_available)
            } else {
                if (attitudeFlag == 2) {
                    binding.tsvTiltmeasure
                        .setBackgroundResource(R.drawable.tilt_measure_available_finish)
                } else {
                    binding.tsvTiltmeasure.setBackgroundResource(R.drawable.tilt_measure_unavailable)
                }
                if (tcmTipDialog != null && !tcmTipDialog!!.isShowing) {
                    tcmTipDialog!!.show()
                }
            }
        }
        // Runs on every refresh that reaches this point, so the static tip flag keeps being
        // cleared.
        showStaticTcmTip(true)
    }

    /**
     * Builds a drawable name from the work mode and link type and looks it up by name. Static mode
     * uses ic_use_static_no_datalink, and other modes use ic_use_<mode>_<link> with "socket"
     * renamed "wifi", e.g. mode Rover over a link printing as Socket gives ic_use_rover_wifi.
     */
    private fun refreshConnectTypeRes(gnss: Gnss) {
        val connType =
            gnss.deviceInfo.device.dataLinkType.toString().lowercase(Locale.getDefault())
        val curSysMode =
            gnss.content.curSysMode.lowercase(Locale.getDefault())
        var resId = 0
        if (curSysMode == "static") {
            resId = AppInfo.app.resources.getIdentifier(
                String.format("ic_use_static_no_datalink"),
                "drawable", packageName2
            )
        } else {
            resId = AppInfo.app.resources.getIdentifier(
                String.format(
                    "ic_use_%s_%s",
                    curSysMode, if (TextUtils.equals("socket", connType)) "wifi" else connType
                ),
                "drawable", packageName2
            )
        }
        // An empty mode overrides the earlier lookup with the rover-Bluetooth icon.
        if (TextUtils.isEmpty(curSysMode)) {
            resId = AppInfo.app.resources.getIdentifier(
                String.format(
                    "ic_use_rover_bluetooth"
                ),
                "drawable", packageName2
            )
        }
        // getIdentifier returns 0 when no drawable has that name, and in that case the current
        // icon is left unchanged.
        if (resId != 0) {
            binding.imgDevice.setImageDrawable(getDrawable(resId))
            binding.imgDevice.isEnabled = true
        }
    }

    /**
     * Clears the numeric fields and shows no-data text. The satellite and NMEA rows become
     * INVISIBLE, so they keep their layout space, while the device row stays visible.
     */
    private fun onDeviceConnectNoData() {
        binding.tvH.text = ""
        binding.tvV.text = ""
        binding.tvSatelliteNum.text = ""
        binding.tvSatelliteSum.text = ""
        binding.llDevice.visibility = View.VISIBLE
        binding.llSatellite.visibility = View.INVISIBLE
        binding.llNmea.visibility = View.INVISIBLE
        binding.imgDevice.setImageResource(R.drawable.ic_use_device_no_data)
        binding.tvState.text = getString(R.string.sdk_no_data)
        binding.tvDifferential.text = getString(R.string.sdk_no_data)
    }

    /**
     * Only true changes state, by clearing the shared TcmTipDialog.showTcmTip flag; false leaves
     * the flag as it is.
     */
    private fun showStaticTcmTip(isTiltMeasure: Boolean) {
        if (isTiltMeasure) {
            TcmTipDialog.showTcmTip = false
        }
    }

    /**
     * Pushes the antenna height to the receiver only when tilt is being enabled and the receiver
     * is connected.
     */
    private fun showTiltMeasure(isTiltMeasure: Boolean) {
        if (isTiltMeasure && DeviceManager.rtkDevice.isConnected) {
            GnssServiceUtils.setGnssAntennaHeight()
        }
    }

    /**
     * Gates every capture start. A debug build always passes. Otherwise only a connected
     * two-camera receiver on a WLAN or Socket link with tilt already open passes, and it gets
     * setTwoCamera first if its CCD width is still 0.0. let is inline, so the returns inside it
     * leave permissionJudge itself.
     */
    private fun permissionJudge(): Boolean {
        if (PhotoCommandUtil.DEBUG) {
            return true
        }
        if (DeviceManager.rtkDevice.isConnected) {
            GnssDeviceUtils.getGnss()?.content?.let {
                if (it.isTwoCamera) {
                    if (DeviceManager.rtkDevice.dataLinkType != DeviceType.WLAN
                        && DeviceManager.rtkDevice.dataLinkType != DeviceType.Socket
                    ) {
                        ToastUtils.showShort(R.string.photogrammetry_need_wifi_connect)
                        SdkServiceApi.startConnectedActivity()
                        return false
                    } else {
                        // When tilt is closed, TCM is opened and the capture is refused, so the
                        // user has to tap again once tilt is on.
                        if (!TiltStatusManager.deviceHasOpenTilt(true)) {
                            openTcm()
                            return false
                        } else {
                            val cameraCcdWidth =
                                GnssDeviceUtils.getGnss()?.content?.cameraCcdWidth ?: 0.0
                            if (cameraCcdWidth == 0.0) {
                                PhotoCommandUtil.setTwoCamera()
                            }
                        }
                        return true
                    }
                }
            }
            // Reached when the receiver is connected but does not report two cameras or has no
            // content.
            ShowTipsInfo(getString(R.string.device_connect_tip_3))
            return false
        } else {
            ShowTipsInfo(getString(R.string.device_connect_tip_2))
            return false
        }
    }

    /**
     * On startup over a Wi‑Fi link, a two-camera receiver gets TCM opened without a tap.
     */
    private fun autoTcm() {
        GnssDeviceUtils.getGnss()?.let { gnss ->
            if (gnss.content?.isTwoCamera == true) {
                if (DeviceManager.rtkDevice.dataLinkType == DeviceType.WLAN
                    || DeviceManager.rtkDevice.dataLinkType == DeviceType.Socket
                ) {
                    openTcm()
                }
            }
        }
    }

    /**
     * Prefills the field with the stored antenna height. An empty entry shows a toast, and an
     * entry that is not a number closes the dialog without saving. A valid entry such as "1.8" is
     * stored as 1.8, saved and sent to the receiver.
     */
    private fun showAntennaHighDialog() {
        val builder = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
        builder.setTitle(getString(R.string.sth_sdk_pole_high_setting))
        val inflate = View.inflate(this, R.layout.dialog_rodheight_setting, null)
        val etRodHeight = inflate.findViewById<EditText>(R.id.etRodHeight)
        etRodHeight.setText(advanceSettingsConfig?.antennaHigh.toString())
        builder.setView(inflate)
        builder.setPositiveButton(getString(R.string.ProgramItemDialogTipSure)) { _: DialogInterface?, _: Int ->
            val rodHeight: String = etRodHeight.text.toString().trim { it <= ' ' }
            val antennaHigh: Double
            if (TextUtils.isEmpty(rodHeight)) {
                ToastUtils.showShort(getString(R.string.sth_sdk_pole_not_null))
                return@setPositiveButton
            } else {
                antennaHigh = rodHeight.toDoubleOrNull() ?: return@setPositiveButton
            }
            advanceSettingsConfig?.antennaHigh = antennaHigh
            AdvancedSettingsManager.getInstance().saveConfig()
            GnssServiceUtils.setGnssAntennaHeight()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Releases in reverse of onCreate: the timer, model, device listener, player, Wi‑Fi switch and
     * EventBus registration. It also removes the companion-held PictureStatueManage listeners and
     * nulls those static references.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.dispose()
        model.destroy()
        DeviceManager.rtkDevice.unRegisterEventListener(this)
        binding.easyPlayerLayout.release()
        bluetoothToWifiUtils.endChangeToWifi(false)
        EventBus.getDefault().unregister(this)
        PictureStatueManage.removeOnClickPointLibListener(onClickPointLibListener)
        PictureStatueManage.removeOnResultListener(onResultListener)
        onClickPointLibListener = null
        onResultListener = null

    }

    /**
     * Maps the receiver's solution state code to a label. 0, -1 and any unlisted code all give the
     * invalid label, 2 and 9 share one label, and 4 gives the fixed label.
     */
    private fun getDeviceInfoResource(solutionState: Int): String {
        return when (solutionState) {
            0 -> getString(R.string.sdk_invalid_solve_status)
            -1 -> getString(R.string.sdk_invalid_solve_status)
            1 -> getString(R.string.sth_sdk_solution_state_single)
            2, 9 -> getString(R.string.sth_sdk_solution_state_diff)
            4 -> getString(R.string.sth_sdk_solution_state_fixed)
            5 -> getString(R.string.sth_sdk_solution_state_float)
            6 -> getString(R.string.sth_sdk_solution_state_IN)
            7 -> getString(R.string.sth_sdk_solution_state_station)
            else -> getString(R.string.sdk_invalid_solve_status)
        }
    }


    /**
     * Every event refreshes the status, whatever its type. The work is posted with runOnUiThread
     * because it touches views.
     */
    override fun onEvent(
        event: DeviceEvent,
        deviceInfo: DeviceInfo?,
        content: String,
        code: Int,
        vararg params: Any,
    ) {
        runOnUiThread {
            infoRefresh()
            binding.easyPlayerLayout.showStatue()
        }
    }

    /**
     * Type 0 uploads the directory and tracks it in progressDialog. Type 1 copies the photos to
     * the source folder, builds the album list, and posts a RequestSolveEvent with photo filtering
     * off; this activity's own subscriber then receives it. Any other type does nothing.
     */
    internal fun beginSolve(solveType: Int, photoDirBean: PhotoDirBean) {
        when (solveType) {
            0 -> {
                progressDialog?.show()
                model.punctumUpload(photoDirBean.dirPath, photoDirBean.dirName)
            }

            1 -> {
                showSolvingDialog()
                PhotogrammetryUtils.copyPhotoToSource(photoDirBean.dirPath)
                val albumInfos =
                    PhotogrammetryUtils.getPhotoGrammetryAlbumListByFile(File(photoDirBean.dirPath))
                EventBus.getDefault().post(
                    RequestSolveEvent(albumInfos).apply {
                        autoFilterPhoto = false
                    }
                )
            }
        }
    }

    /**
     * Created once on first use, non-cancelable, and reused for later local solves.
     */
    private var solveOfflineProgressDialog: ProgressDialog? = null

    private fun showSolvingDialog() {
        if (solveOfflineProgressDialog == null) {
            solveOfflineProgressDialog = ProgressDialog(this)
            solveOfflineProgressDialog?.isIndeterminate = false
            solveOfflineProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            solveOfflineProgressDialog?.setMessage(getString(R.string.solving))
            solveOfflineProgressDialog?.setCancelable(false)
        }
        solveOfflineProgressDialog?.show()
    }

    private fun dismissSolvingDialog() {
        solveOfflineProgressDialog?.dismiss()
    }

    /**
     * Requests flagged as started by PhotogrammetryAlbumActivity are ignored here. All others go
     * to the solve tool if it exists. It is declared open so subclasses can override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(RemoteException::class)
    open fun onEventMainThread(event: RequestSolveEvent) {
        Log.d("OpenCvHelper", "onEventMainThread: RequestSolveEvent")
        if (event.isStartByPhotogrammetryAlbumActivity) {
            return
        }
        if (solveServerTool != null) {
            solveServerTool!!.startSolve(this, event)
        }
    }

    /**
     * Updates the message only while the dialog is showing, e.g. progress 42 shows the solving
     * text followed by ":42%".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SolveProgressEvent) {
        if (solveOfflineProgressDialog?.isShowing == true) {
            solveOfflineProgressDialog?.setMessage(getString(R.string.solving) + ":" + event.progress + "%")
        }
    }

    /**
     * Result code 0 reports the elapsed time as costTime divided by 1000, the total image count
     * and the size of selectRtkSfmList. Confirming sets the directory's statue to 3 before opening
     * the selection screen. Codes 1 and 2 only toast, and other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SolveResultEvent) {
        dismissSolvingDialog()
        when (event.resultCode) {
            0 -> {
                ToastUtils.showShort(R.string.solution_complete)
                CommonTipsDialog(
                    title = resources.getString(R.string.ProgramItemDialogTip),
                    message =
                    getString(R.string.solution_complete) + ":" + event.costTime / 1000 + "s" +
                            "\n" + getString(R.string.sdk_take_photo_num) + event.imageCountTotal
                            + getString(R.string.sdk_solve_num) +
                            PictureStatueManage.getInstance().selectRtkSfmList.size,
                    confirmClick = {
                        model.mPhotoDirBean?.let {
                            it.statue = 3
                        }
                        startPhotoOneSelectActivity()
                    }
                ).show(supportFragmentManager, "CommonTipsDialog")
            }

            1 -> {
                ToastUtils.showShort(R.string.solution_failed)
            }

            2 -> {
                ToastUtils.showShort(R.string.solution_state_error)
            }

            else -> {

            }
        }
    }

    /**
     * The preference keys are used with the default SPUtils instance. The two listeners are
     * process-wide and are cleared in onDestroy.
     */
    companion object {

        var KEY_FONT_LITTLE_SIZE = "KEY_FONT_SIZE"
        const val KET_PHOTOGRAMMETRY_MODE = "KET_PHOTOGRAMMETRY_MODE"
        const val KET_RECOVERY_HAND_MODE = "KET_RECOVERY_HAND_MODE"
        var onClickPointLibListener: PictureStatueManage.OnClickPointLibListener? = null

        var onResultListener: PictureStatueManage.OnResultListener? = null
    }

    val solvingList: ArrayList<String> = arrayListOf("k3algpak", "ls4d")

    private var packageName2: String = ""
}
