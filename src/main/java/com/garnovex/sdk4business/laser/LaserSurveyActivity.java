/*
 * Runs a laser survey screen for a connected GNSS receiver: it checks that the device can do AR
 * laser work, turns the laser and tilt (TCM) output on, and shows live accuracy, satellite and
 * solution status. Location callbacks from the SDK service replace the position with the laser
 * target when the laser is on and store it in currentLocation, which the AR overlay, the laser
 * check and the distance and tilt limits all read. Pressing start runs a smoothing collection
 * through CollectManager; a finished run is offered to the user as a named point, or, in
 * intersection mode 0, is added as one shot of a multi-shot solve. Callers enter through
 * startLaserSurvey, which stores the static result and point-library listeners that the screen
 * uses until it is destroyed.
 */
package com.garnovex.sdk4business.laser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceEventListener;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.gnssservice.AdvanceSettingsConfig;
import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.gnssservice.IGnssDevice;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.SurveyLaserEntity;
import com.garnovex.sdk4business.collect.CollectManager;
import com.garnovex.sdk4business.collect.Collector;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.manage.LaserConfigManager;
import com.garnovex.sdk4business.photogrammetry.PointResultDialog;
import com.garnovex.sdk4business.photogrammetry.TcmTipDialog;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.photogrammetry.view.TiltStatueView;
import com.garnovex.sdk4business.util.CommonFunction;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.fragment.CusomAsyncTaskFragment;

import java.util.ArrayList;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

/**
 * Screen that drives one laser survey session; it also serves as the click listener for its own
 * buttons and as the update callback for the periodic task fragment.
 */
public class LaserSurveyActivity extends StyledBaseActivity implements CusomAsyncTaskFragment.onAsynTaskUpdateListener {

    /**
     * Started in onResume with a 1000 ms argument; its callbacks arrive in asynTaskUpdateCallBack
     * and push the latest position into the AR overlay.
     */
    private CusomAsyncTaskFragment cusomAsyncTaskFragment;
    /**
     * Settings object from AdvancedSettingsManager; onCreate changes its antenna height type and
     * the start button writes the typed rod height back into it.
     */
    private AdvanceSettingsConfig advanceSettingsConfig;

    private LaserARFrameLayout arFrameLayout;
    private TiltStatueView imageViewTiltMeasure;
    private TextView editTextAntennaHigh;
    private Button btnStartMeasurement;
    private TextView tvSurveyTip;
    private TextView tvNotAvailableTip;
    private LinearLayout llRodHeight;


    private LinearLayout llSatellite, llNmea;
    private TextView tvV;
    private TextView tvH;
    private ImageView imgDevice;
    private TextView tvProjectName;
    private TextView tvSatelliteNum;
    private TextView tvSatelliteSum;
    private TextView tvState;
    private TextView tvDifferential;

    /**
     * Set in onResume only when the SDK service is connected, so it may stay null.
     */
    IGnssDevice gnssDevice;
    private CustomAlertNewDialog tiltMeasurementDialog;
    private TcmTipDialog tcmTipDialog;

    /**
     * Starts at -1 and is compared with each incoming solution state before the state text is
     * rewritten.
     */
    private int lastSolutionState = -1;

    /**
     * Latest location from deviceListener, holding laser-derived coordinates when the laser is on;
     * the overlay refresh, isLaserAvailable and saveLimitTip all read this shared value.
     */
    SdkGnssLocation currentLocation = new SdkGnssLocation();

    /**
     * Laser shots gathered for an intersection solve; cleared whenever intersectionSurvey restarts
     * the sequence.
     */
    private ArrayList<SurveyLaserEntity> listLaserEntity = new ArrayList<>();

    /**
     * True while the user has intersection collection switched on; together with config mode 0 it
     * routes finished collections into listLaserEntity instead of the save dialog.
     */
    private boolean intersectionIng = false;
    /**
     * Last intersection mode seen in onResume, used to detect a change made on the settings
     * screen.
     */
    private int intersectionMode = 0;

    /**
     * Number of points already reported to onResultListener; it builds the suffix of the next
     * suggested point name.
     */
    private int pointCount = 0;
    /**
     * Base point name from the "laserPointName" extra; stays empty when the intent carries no
     * extras.
     */
    private String mPointName = "";


    public static OnLaserResultListener getOnResultListener() {
        return onResultListener;
    }

    public static void setOnResultListener(OnLaserResultListener onResultListener) {
        LaserSurveyActivity.onResultListener = onResultListener;
    }

    public static OnClickPointLibListener getPointLibListener() {
        return pointLibListener;
    }

    public static void setPointLibListener(OnClickPointLibListener pointLibListener) {
        LaserSurveyActivity.pointLibListener = pointLibListener;
    }

    /**
     * Static so startLaserSurvey can hand them over before the activity exists; onDestroy clears
     * them unless the screen is only being recreated.
     */
    private static OnLaserResultListener onResultListener;
    private static OnClickPointLibListener pointLibListener;


    /**
     * Copies distance and N/E/H from currentLocation into the reused laserArResult and redraws the
     * overlay, so the overlay shows whatever the last location callback stored.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean aBoolean) {
        laserArResult.distance = currentLocation.laserDistance;
        laserArResult.north = currentLocation.getN();
        laserArResult.east = currentLocation.getE();
        laserArResult.high = currentLocation.getH();
        if (arFrameLayout != null) {
            arFrameLayout.refreshData(laserArResult);
        }
    }

    /**
     * Receives each point the user confirms in the save dialog.
     */
    public interface OnLaserResultListener {

        void onLaserPointResult(String pointName, double north, double east, double high
                , double laserDistance, double azimuth, double vAngle);
    }


    /**
     * Called when the point button on the AR overlay is tapped, so the caller can open its own
     * point library.
     */
    public interface OnClickPointLibListener {
        void onClickPointLib();
    }

    /**
     * Last tilt measurement flag shown on the tilt icon; infoRefresh only redraws when this or
     * attitudeFlag changes.
     */
    private int tiltMeasureLocal = 0;

    private int attitudeFlag = 0;

    /**
     * One instance is reused and refilled on every overlay refresh instead of allocating a new
     * result.
     */
    private LaserArResult laserArResult = new LaserArResult();

    /**
     * Checks, in order, connection, camera support, work mode and data link, showing a toast and
     * returning false at the first failure. The antenna method and height are sent before the link
     * check, so that command goes out even when the link then turns out not to be a socket
     * connection.
     */
    public static boolean openAR(Context context) {
        if (!DeviceManager.rtkDevice.isConnected()) {
            ToastUtils.showShort(context.getResources().getString(R.string.south_app_connect_device));
            return false;
        }
        if (!LaserSurveyActivity.isDeviceSupportAR()) {
            ToastUtils.showShort(context.getResources().getString(R.string.sth_sdk_device_not_support_AR));
            return false;
        }
        if (!LaserSurveyActivity.isWorkModeSupportAR()) {
            ToastUtils.showShort(context.getResources().getString(R.string.sth_sdk_mode_not_support_AR));
            return false;
        }

        RTKSendCommand.setAntennaMethodAndHeightFromContent();
        if (!(DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket)) {
            ToastUtils.showShort(context.getString(R.string.realistic_lofting_wifi_connection));
            return false;
        }
        return true;
    }

    /**
     * Does nothing for a null activity. The work mode is set to LaserSurvey before openAR because
     * isWorkModeSupportAR checks exactly that value and would otherwise reject the start;
     * listeners are stored only after every check passes.
     */
    public static void startLaserSurvey(Activity context, LaserSurveyActivity.OnLaserResultListener onResultListener, LaserSurveyActivity.OnClickPointLibListener pointLibListener, String pointName) {
        if (context == null) {
            return;
        }

        DataSourceGlobalUtil.workMode = DataSourceGlobalUtil.WorkModeEnum.LaserSurvey;

        if (!openAR(context)) {
            return;
        }

        LaserSurveyActivity.setOnResultListener(onResultListener);
        LaserSurveyActivity.setPointLibListener(pointLibListener);

        Intent intent = new Intent(context, LaserSurveyActivity.class);
        intent.putExtra("laserPointName", pointName);
        context.startActivity(intent);
    }

    /**
     * Returns false when the receiver API or its content is null, otherwise the content's camera
     * flag; the content is cast to GpsDefaultContent.
     */
    private static boolean isDeviceSupportAR() {
        boolean isSupport = false;
        Gnss gnss = DeviceManager.rtkDevice.getAPI();
        if (gnss != null) {
            GpsDefaultContent gpsContent = (GpsDefaultContent) gnss.getContent();
            if (gpsContent != null) {
                isSupport = gpsContent.isCameraUseful();
            }
        }
        return isSupport;

    }

    private static boolean isWorkModeSupportAR() {
        return DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LaserSurvey;
    }


    /**
     * Sets up the view, then switches the laser on and tries automatic TCM; the antenna height
     * type changes the config here but is not saved until the start button saves it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laser_survey);

        advanceSettingsConfig = AdvancedSettingsManager.getInstance().getConfig();
        // Done before initView, which fills the rod height field from this same config object.
        advanceSettingsConfig.setAntennaHighType(2);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPointName = bundle.getString("laserPointName", "");
        }


        initView();
        cusomAsyncTaskFragment = new CusomAsyncTaskFragment();

        updateLaserSwitch(true);
        autoTcm();
    }

    /**
     * Builds the TCM tip dialog, finds every view and wires the AR overlay callbacks; the empty
     * overlay callbacks are accepted and ignored.
     */
    private void initView() {
        tcmTipDialog = new TcmTipDialog(this);
        tcmTipDialog.setTitle(getString(R.string.ProgramItemDialogTCMTip))
                .setImageResId(R.drawable.tilt_measure_static_tip)
                .setMessage(getString(R.string.SettingINSTiltSurveyNotUseTip1))
                .setSingle(true)
                .setOnClickBottomListener(new TcmTipDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        tcmTipDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                });
        arFrameLayout = findViewById(R.id.arFrameLayout);
        arFrameLayout.setDismissListener(new LaserARFrameLayout.onDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        arFrameLayout.setOnClickListener(new LaserARFrameLayout.onOnClickListener() {
            @Override
            public void clickPoint() {
                if (pointLibListener != null) {
                    pointLibListener.onClickPointLib();
                }
            }

            @Override
            public void clickSetting() {
                Intent intent = new Intent(LaserSurveyActivity.this, LaserSettingActivity.class);
                startActivity(intent);
            }

            @Override
            public void onLaserBtnClick(View view) {
                // Toggles by negating the button's current activated state, which
                // updateLaserSwitch then sets to the new value.
                updateLaserSwitch(!view.isActivated());
            }

            @Override
            public void onIntersectionBtnClick(View view) {
                // Intersection toggling works only while the configured intersection mode is 0;
                // other modes ignore the button.
                if (LaserConfigManager.getInstance().getConfig().getIntersectionMode() == 0) {
                    updateIntersectionStatue(false);
                }
            }

            @Override
            public void onNearest(boolean isNearest) {

            }

            @Override
            public void onLast() {

            }

            @Override
            public void onNext() {

            }
        });

        imageViewTiltMeasure = findViewById(R.id.imageViewTiltMeasure);
        imageViewTiltMeasure.setTiltOpen(true);
        editTextAntennaHigh = findViewById(R.id.editTextAntennaHigh);
        editTextAntennaHigh.setText(String.valueOf(advanceSettingsConfig.getAntennaHigh()));
        btnStartMeasurement = findViewById(R.id.btnStartMeasurement);
        llRodHeight = findViewById(R.id.llRodHeight);
        tvSurveyTip = findViewById(R.id.tvSurveyTip);
        tvNotAvailableTip = findViewById(R.id.tvNotAvailableTip);

        llSatellite = findViewById(R.id.llSatellite);
        llNmea = findViewById(R.id.llNmea);
        tvV = findViewById(R.id.tvV);
        tvH = findViewById(R.id.tvH);
        imgDevice = findViewById(R.id.imgDevice);
        tvProjectName = findViewById(R.id.tvProjectName);
        tvSatelliteNum = findViewById(R.id.tvSatelliteNum);
        tvSatelliteSum = findViewById(R.id.tvSatelliteSum);
        tvState = findViewById(R.id.tvState);
        tvDifferential = findViewById(R.id.tvDifferential);

        // Each of these goes to onClick, which tells them apart by view id.
        imageViewTiltMeasure.setOnClickListener(this);
        llRodHeight.setOnClickListener(this);
        btnStartMeasurement.setOnClickListener(this);
        tvProjectName.setOnClickListener(this);
    }

    /**
     * Re-registers device and SDK listeners each time the screen returns, refreshes the shared
     * globals, and resets the intersection state when the mode was changed elsewhere, for example
     * on the settings screen opened from the overlay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.rtkDevice.setNmeaParseType(0x5e);
        DataSourceGlobalUtil.mainActivity = this;
        DataSourceGlobalUtil.currentActivity = this;
        // A fresh Handler is stored in the shared globals on every resume.
        DataSourceGlobalUtil.handler = new Handler();
        cusomAsyncTaskFragment.runTask(this, 1000L);
        DeviceManager.rtkDevice.registerEventListener(deviceEventListener);

        // The SDK listener is only registered when the service is connected; onPause unregisters
        // under the same check.
        if (SdkServiceApi.isConnected()) {
            SdkServiceApi.registerListener(deviceListener);
            gnssDevice = SdkServiceApi.getGnssDevice();
        }
        arFrameLayout.onResume();

        Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
        // Warns whenever there is no NMEA data, the tilt flag is not 1, or INS tilt is disabled in
        // the settings.
        if (nmea0183Data == null || nmea0183Data.tiltMeasureFlag != 1 || !AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt()) {
            ToastUtils.showShort(getResources().getString(R.string.sth_sdk_TIN_not_available));
        }


        // intersectionMode starts at 0, so on the first resume a non-zero configured mode triggers
        // a reset, while mode 0 leaves state alone.
        if (intersectionMode != LaserConfigManager.getInstance().getConfig().getIntersectionMode()) {
            intersectionMode = LaserConfigManager.getInstance().getConfig().getIntersectionMode();
            updateIntersectionStatue(true);
            intersectionSurvey();
        }

    }

    /**
     * Handles the start/stop button, the tilt icon and the project name (which closes the screen).
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnStartMeasurement) {
            if (!DeviceManager.rtkDevice.isConnected()) {
                ToastUtils.showShort(R.string.south_app_please_connect_device);
                return;
            }

            // Collection needs the laser switched on by the user; without it the tip is shown and
            // nothing starts.
            if (!TiltStatusManager.INSTANCE.userHasOpenLaser()) {
                ShowTipsInfo(getString(R.string.sdk_laser_not_open));
                return;
            }
            // Not collecting means this press starts a run; otherwise it cancels the current run.
            if (!CollectManager.getInstance().isCollecting()) {
                tvSurveyTip.setText("");
                btnStartMeasurement.setText(R.string.stop_survey);
                // A run is refused while isLaserAvailable reports no usable laser reading.
                if (TiltStatusManager.INSTANCE.userHasOpenLaser() && !isLaserAvailable()) {
                    ShowTipsInfo(getString(R.string.laser_survey_ing_tip));
                    return;
                }

                // In intersection mode 0 with intersection on, distance and tilt limits are
                // checked first; otherwise collection starts straight away.
                if (LaserConfigManager.getInstance().getConfig().getIntersectionMode() == 0
                        && intersectionIng) {
                    saveLimitTip();
                } else {
                    sureCollect();

                }
            } else {
                tvSurveyTip.setText("");
                tvSurveyTip.setVisibility(View.INVISIBLE);
                tvSurveyTip.setVisibility(View.INVISIBLE);
                btnStartMeasurement.setText(R.string.start_survey);
                CollectManager.getInstance().cancel();

            }
            // Runs after both start and stop; an empty field leaves the stored antenna height as
            // it is.
            if (!TextUtils.isEmpty(editTextAntennaHigh.getText().toString().trim())) {
                try {
                    Double antennaHeight = Double.parseDouble(editTextAntennaHigh.getText().toString());
                    // The parsed height is saved to the config and then sent to the receiver.
                    advanceSettingsConfig.setAntennaHigh(antennaHeight);
                    AdvancedSettingsManager.getInstance().saveConfig();
                    GnssServiceUtils.setGnssAntennaHeight();
                } catch (NumberFormatException e) {
                    // A non-numeric value also leaves the stored height untouched.
                }
            }
        } else if (id == R.id.imageViewTiltMeasure) {
            if (!DeviceManager.rtkDevice.isConnected()) {
                ShowTipsInfo(R.string.ConnectDeviceTips);
                return;
            }
            // Toggles TCM using the device-reported tilt state: on turns output off, off calls
            // openTcm; receivers without TCM support ignore the tap.
            if (GnssDeviceUtils.getGnss().getContent().isSupportTcm()) {
                boolean tcmState = TiltStatusManager.INSTANCE.deviceHasOpenTilt(true);
                if (tcmState) {
                    RTKSendCommand.outputTcm(false);
                    showTiltMeasure(false);
                    showStaticTcmTip(false);
                    ToastUtils.showShort("Close TCM");
                } else {
                    openTcm();
                }
            }
        } else if (id == R.id.tvProjectName) {
            finish();
        }
    }


    /**
     * Checks the current shot against the configured limits; the distance check comes first, so a
     * shot over both limits only shows the distance warning. Confirming either warning still
     * collects, and cancelling does nothing. Example: with a 50 m limit and laserDistance 62, the
     * distance dialog opens and slope is not checked.
     */
    private void saveLimitTip() {


        // Slope is computed from the roll and pitch of the latest location.
        double slopeAngle = CommonFunction.getSlopeAngle(currentLocation.getRollAngle(), currentLocation.getPitchAngle());
        if (currentLocation.laserDistance > LaserConfigManager.getInstance().getConfig().getMeasureDistance()) {

            new CustomAlertNewDialog.Builder(this)
                    .setTitle(R.string.global_tip)
                    .setMessage(R.string.laser_survey_distance_error_tip)
                    .setPositiveButton(R.string.ProgramItemDialogTipSure, (dialog, which) -> sureCollect())
                    .setNegativeButton(R.string.cancel, null)
                    .show();

        } else if (slopeAngle > LaserConfigManager.getInstance().getConfig().getTiltAngle()) {

            new CustomAlertNewDialog.Builder(this)
                    .setTitle(R.string.global_tip)
                    .setMessage(R.string.laser_survey_angle_error_tip)
                    .setPositiveButton(R.string.ProgramItemDialogTipSure, (dialog, which) -> sureCollect())
                    .setNegativeButton(R.string.cancel, null)
                    .show();

        } else {
            sureCollect();
        }


    }


    /**
     * Cancels any running collection first so onCollect always starts a new run, then attaches
     * collectListener to receive its progress and result.
     */
    private void sureCollect() {
        CollectManager.getInstance().cancel();
        CollectManager.getInstance().onCollect();
        CollectManager.getInstance().setCollectListener(collectListener);
    }

    /**
     * Silently does nothing when the receiver is disconnected or has no laser, so both the
     * onCreate and onDestroy calls depend on the connection at that moment. Otherwise it records
     * the user choice, sends the laser on/off command and mirrors the state on the overlay button.
     */
    private void updateLaserSwitch(boolean laserSwitch) {
        if (!DeviceManager.rtkDevice.isConnected() || !DeviceManager.rtkDevice.getContent().isSupportLaser()) {
            return;
        }
        TiltStatusManager.INSTANCE.enableLaserByUser(laserSwitch);
        PhotoCommandUtil.INSTANCE.outputLaser(laserSwitch);

        arFrameLayout.btnLaserShow.setActivated(laserSwitch);

        if (laserSwitch) {
            ShowTipsInfo(getString(R.string.laser_turned_on_tip));
        }
    }

    /**
     * With reset true, switches intersection off, empties the shot list and the calculate icon
     * without touching the tip text; with false, flips intersectionIng and its icon and then
     * restarts the sequence through intersectionSurvey.
     */
    private void updateIntersectionStatue(boolean reset) {
        if (reset) {
            intersectionIng = false;
            listLaserEntity.clear();
            arFrameLayout.imgCalculate.setActivated(false);
        } else {
            if (intersectionIng) {
                intersectionIng = false;
                arFrameLayout.imgCalculate.setActivated(false);
            } else {
                intersectionIng = true;
                arFrameLayout.imgCalculate.setActivated(true);
            }
            intersectionSurvey();

        }
    }

    /**
     * Restarts an intersection sequence: the shot list is emptied, and the tip shows progress 1 of
     * the configured node count when intersection is on, or is cleared when it is off.
     */
    private void intersectionSurvey() {
        listLaserEntity.clear();
        if (intersectionIng) {
            StringBuffer tipText = new StringBuffer();
            tipText.append(getString(R.string.laser_intersection_survey_tip));
            tipText.append("\n");
            tipText.append(String.format(getString(R.string.collect_progress_tips), 1, LaserConfigManager.getInstance().getConfig().getCountNode()));
            if (arFrameLayout != null) {
                arFrameLayout.setTextTip(tipText.toString());
            }
        } else {
            if (arFrameLayout != null) {
                arFrameLayout.setTextTip("");
            }
        }

    }

    /**
     * Stops SDK location callbacks and pauses the AR overlay while the screen is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (SdkServiceApi.isConnected()) {
            SdkServiceApi.unRegisterListener(deviceListener);
        }
        arFrameLayout.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases the overlay, turns the laser off, removes listeners and resets the shared work mode
     * to NONE, so a later openAR needs startLaserSurvey to set it again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        arFrameLayout.release();
        updateLaserSwitch(false);
        DeviceManager.rtkDevice.unRegisterEventListener(deviceEventListener);
        CollectManager.getInstance().removeCollectListener();

        DataSourceGlobalUtil.onTerminate();
        DataSourceGlobalUtil.workMode = DataSourceGlobalUtil.WorkModeEnum.NONE;

        // A screen recreated after a configuration change keeps reporting to the caller.
        if (!isChangingConfigurations()) {
            setOnResultListener(null);
            setPointLibListener(null);
        }

    }

    /**
     * Receives device events on a non-UI path; view changes are posted to the UI thread, and
     * infoRefresh runs after every event, not just connect and disconnect.
     */
    private DeviceEventListener deviceEventListener = new DeviceEventListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String source, int reason, Object... args) {

            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                LaserSurveyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llSatellite.setVisibility(View.VISIBLE);
                        llNmea.setVisibility(View.VISIBLE);
                    }
                });
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                LaserSurveyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDeviceConnectNoData();
                    }
                });
            }
            infoRefresh();
        }
    };

    /**
     * Reads the latest NMEA data on the UI thread and returns if there is none. The tilt icon is
     * redrawn only when the tilt or attitude flag changed: tilt flag 1 shows available, otherwise
     * attitude flag 2 shows the finished icon and anything else shows unavailable; both non-1
     * cases also show the TCM tip dialog. The device icon is refreshed whatever the tilt state.
     */
    private void infoRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Nmea0183Data data = GnssDeviceUtils.getNmea0183Data();
                if (data == null) {
                    return;
                }

                if (TiltStatusManager.INSTANCE.deviceHasOpenTilt() || AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt()) {
                    if (tiltMeasureLocal != data.tiltMeasureFlag || attitudeFlag != data.attitudeFlag) {
                        tiltMeasureLocal = data.tiltMeasureFlag;
                        attitudeFlag = data.attitudeFlag;

                        if (tiltMeasureLocal == 1) {
                            imageViewTiltMeasure.setBackgroundResource(R.drawable.tilt_measure_available);
                        } else {
                            if (attitudeFlag == 2) {
                                imageViewTiltMeasure.setBackgroundResource(R.drawable.tilt_measure_available_finish);
                            } else {
                                imageViewTiltMeasure.setBackgroundResource(R.drawable.tilt_measure_unavailable);
                            }

                            if (tcmTipDialog != null && !tcmTipDialog.isShowing()) {
                                tcmTipDialog.show();
                            }
                        }
                    }
                    showStaticTcmTip(true);
                }


                refreshConnectTypeRes(DeviceManager.rtkDevice.getAPI());
            }
        });
    }

    /**
     * Clears accuracy and satellite fields and shows the no-data texts and icon after a
     * disconnect.
     */
    private void onDeviceConnectNoData() {
        tvH.setText("");
        tvV.setText("");
        tvSatelliteNum.setText("");
        tvSatelliteSum.setText("");
        llSatellite.setVisibility(View.INVISIBLE);
        llNmea.setVisibility(View.INVISIBLE);
        imgDevice.setImageResource(R.drawable.ic_use_device_no_data);
        tvState.setText(getString(R.string.sdk_no_data));
        tvDifferential.setText(getString(R.string.sdk_no_data));
    }

    /**
     * Picks a drawable named from the system mode and link type, both lowercased, with a socket
     * link shown as wifi. Example: mode "Rover" over a socket link looks up ic_use_rover_wifi. An
     * empty mode falls back to ic_use_rover_bluetooth; getIdentifier returns 0 for a missing name,
     * and then the icon is left unchanged.
     */
    private void refreshConnectTypeRes(Gnss gnss) {
        if (gnss == null) {
            return;
        }

        if (gnss.getContent() == null) {
            return;
        }
        int resId = 0;

        String curDevice = gnss.getDeviceInfo().device.getDataLinkType().toString().toLowerCase(Locale.getDefault());
        String sysMode = gnss.getContent().getCurSysMode().toLowerCase(Locale.getDefault());

        if (TextUtils.equals("socket", curDevice)) {//当前为wifi模式，需要单独处理
            curDevice = "wifi";
        }

        resId = this.getResources().getIdentifier(String.format("ic_use_%s_%s",
                sysMode, curDevice), "drawable", this.getPackageName());
        if (TextUtils.isEmpty(sysMode)) {
            resId = this.getResources().getIdentifier(String.format("ic_use_rover_bluetooth"),
                    "drawable", this.getPackageName());
        }

        if (resId != 0) {
            imgDevice.setImageDrawable(this.getDrawable(resId));
            imgDevice.setEnabled(true);
        }
    }

    /**
     * Location callback from the SDK service. The incoming location object itself is changed and
     * then stored as currentLocation.
     */
    private GarnoVexDeviceListener deviceListener = new GarnoVexDeviceListener() {

        @Override
        public void onGarnoVexDeviceLocation(final SdkGnssLocation location) {
            // With the laser on, the laser target's latitude, longitude and altitude replace the
            // receiver position, and N/E/H are recomputed from them; the transform returns X as
            // east, Y as north and Z as height.
            if (TiltStatusManager.INSTANCE.userHasOpenLaser()) {
                location.setLat(location.laserLat);
                location.setLon(location.laserLon);
                location.setAlt(location.laserAlt);
                Coordinate coordinate = CoordTransformService.getInstance().transformBLH2NEH(location.getLat(), location.getLon(), location.getAlt());
                location.setN(coordinate.getY());
                location.setE(coordinate.getX());
                location.setH(coordinate.getZ());
            }
            currentLocation = location;
            // View updates are posted as a Runnable with no delay rather than run inside the
            // callback.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // currentTcmState starts at -1, so the first location always sets visibility;
                    // afterwards the AR view is shown only while TCM state is 1 and replaced by
                    // the not-available tip otherwise.
                    if (currentTcmState != location.getTcmState()) {
                        currentTcmState = location.getTcmState();

                        if (location.getTcmState() != 1) {
                            tvNotAvailableTip.setVisibility(View.VISIBLE);
                            arFrameLayout.setVisibility(View.GONE);
                        } else {
                            tvNotAvailableTip.setVisibility(View.INVISIBLE);
                            arFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }


                    tvH.setText(String.format(Locale.getDefault(), "H:%.3f", location.getHrms()));
                    tvV.setText(String.format(Locale.getDefault(), "V:%.3f", location.getVrms()));
                    tvSatelliteNum.setText(String.valueOf(location.getLockSatNum()));
                    tvSatelliteSum.setText(String.valueOf(location.getViewSatNum()));
                    // Differential age is truncated to whole units, so 2.7 is shown as 2.
                    tvDifferential.setText(String.valueOf((int) location.getDiffAge()));

                    if (lastSolutionState != location.getSolutionState()) {
                        tvState.setText(getSolutionState(location.getSolutionState()));
                    }
                }
            }, 0);

        }
    };


    /**
     * Receives the progress and result of collections started in sureCollect and keeps the
     * start/stop label and tip line in step with them.
     */
    Collector.CollectListener collectListener = new Collector.CollectListener() {
        @Override
        public void onStart() {
            btnStartMeasurement.setText(R.string.stop_survey);
            ShowLoadingDialog(3001, 10000L, "");
        }

        @Override
        public void onSaveProcess(CurrentCoordinate currentCoordinate,
                                  ArrayMap<String, Object> infoList) {
            // Shows collected count against smoothing count, for example 3 of 5.
            if (tvSurveyTip != null) {
                tvSurveyTip.setVisibility(View.VISIBLE);
                tvSurveyTip.setText(String.format(getString(R.string.collect_progress_tips),
                        CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes()));
            }
        }

        @Override
        public void onComplete(CurrentCoordinate coordinate) {
            HideLoadingDialog();
            ShowTipsInfo(getString(R.string.global_collect_complete));
            if (tvSurveyTip != null) {
                tvSurveyTip.setVisibility(View.INVISIBLE);
            }
            btnStartMeasurement.setText(R.string.start_survey);

            // A result is used only when the collected count equals the smoothing count, so a run
            // that ended short of the full smoothing set is not saved.
            if (coordinate != null) {
                int collectedCount = CollectManager.getInstance().getCollectedNum();
                int smoothTimes = CollectManager.getInstance().getSmoothTimes();
                if (collectedCount == smoothTimes) {

                    // In intersection mode 0 with intersection on, the shot's laser position,
                    // module position, distance and attitude go into the shot list and sureSave
                    // decides whether enough shots exist; otherwise the point goes straight to the
                    // save dialog.
                    if (LaserConfigManager.getInstance().getConfig().getIntersectionMode() == 0
                            && intersectionIng) {
                        SurveyLaserEntity laserEntity = new SurveyLaserEntity();
                        laserEntity.setLaserLat(coordinate.getLaserLatitude());
                        laserEntity.setLaserLon(coordinate.getLaserLongitude());
                        laserEntity.setLaserAlt(coordinate.getLaserAltitude());

                        laserEntity.setLaserModuleLatitude(coordinate.getLaserModuleLat());
                        laserEntity.setLaserModuleLongitude(coordinate.getLaserModuleLon());
                        laserEntity.setLaserModuleAltitude(coordinate.getLaserModuleAlt());

                        laserEntity.setLaserDistance(coordinate.getLaserDistance());
                        laserEntity.setLaserHeading(coordinate.getLaserHeading());
                        laserEntity.setLaserPitch(coordinate.getLaserPitch());
                        laserEntity.setLaserRoll(coordinate.getLaserRoll());

                        listLaserEntity.add(laserEntity);
                        sureSave();
                    } else {
                        showDialogSavePoint(coordinate);
                    }

                }
            }
        }

        @Override
        public void onCheck(CurrentCoordinate latLonAntena, ArrayMap<String, Object> infoList) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> infoList) {
            if (tvSurveyTip != null) {
                tvSurveyTip.setVisibility(View.INVISIBLE);
            }
            btnStartMeasurement.setText(R.string.start_survey);
        }

        @Override
        public void onCancel() {
            if (tvSurveyTip != null) {
                tvSurveyTip.setVisibility(View.INVISIBLE);
            }
            HideLoadingDialog();
            btnStartMeasurement.setText(R.string.start_survey);
        }
    };

    /**
     * Opens TCM at startup only when the receiver supports it and the link is WLAN or socket.
     */
    private void autoTcm() {
        if (GnssDeviceUtils.getGnss().getContent().isSupportTcm() &&
                (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.WLAN || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket)) {
            openTcm();
        }
    }

    /**
     * Records the user's tilt choice, sends TCM output on, pushes antenna height, and shows the
     * tip dialog if it is not already visible.
     */
    private void openTcm() {
        TiltStatusManager.INSTANCE.enableTiltByUser(true);
        RTKSendCommand.outputTcm(true);
        showTiltMeasure(true);
        showStaticTcmTip(true);
        if (tcmTipDialog != null && !tcmTipDialog.isShowing()) {
            tcmTipDialog.show();
        }
    }


    /**
     * Only a true argument does anything: it clears the shared static tip flag; false leaves the
     * flag as it is.
     */
    private void showStaticTcmTip(boolean deviceSupport) {
        if (deviceSupport) {
            TcmTipDialog.showTcmTip = false;
        }
    }

    /**
     * Sends the antenna height only when opening while connected; closing does nothing here.
     */
    private void showTiltMeasure(boolean open) {
        if (open && DeviceManager.rtkDevice.isConnected()) {
            GnssServiceUtils.setGnssAntennaHeight();
        }
    }

    /**
     * Last TCM state applied to the AR view; -1 forces the first location callback to apply one.
     */
    private int currentTcmState = -1;


    /**
     * A laser reading counts as usable only with a non-empty type ending in "2" or "C", a non-zero
     * distance and a non-zero module latitude; an empty or null type returns false at once.
     */
    public boolean isLaserAvailable() {
        if (TextUtils.isEmpty(currentLocation.laserType)) {
            return false;
        }
        if (currentLocation.laserDistance != 0 && currentLocation.laserModuleLat != 0 &&
                (currentLocation.laserType.endsWith("2") || currentLocation.laserType.endsWith("C"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs after each intersection shot. With the configured count at 3, the first shot gives size
     * 1 and the tip shows 2 of 3; after the third shot, size 3 matches and NLoptHelper solves the
     * point. A count of 1 always reports a calculation error. Success or failure,
     * intersectionSurvey then restarts the sequence with an empty list.
     */
    private void sureSave() {
        if (LaserConfigManager.getInstance().getConfig().getIntersectionMode() == 0
                && intersectionIng) {
            StringBuilder tipText = new StringBuilder();
            int countNode = listLaserEntity.size();

            if (countNode > 0) {
                tipText.append(getString(R.string.laser_intersection_survey_tip2));
                tipText.append("\n");
                tipText.append(String.format(getString(R.string.collect_progress_tips), listLaserEntity.size() + 1, LaserConfigManager.getInstance().getConfig().getCountNode()));
                if (arFrameLayout != null) {
                    arFrameLayout.setTextTip(tipText.toString());
                }
            }

            if (countNode == LaserConfigManager.getInstance().getConfig().getCountNode()) {
                if (countNode > 1) {
                    CurrentCoordinate currentCoordinate = NLoptHelper.INSTANCE.calculateNLopt(listLaserEntity);
                    if (currentCoordinate == null) {
                        ShowTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                        intersectionSurvey();
                    } else {
                        // The solved coordinate takes the antenna height type from the current
                        // settings before it is shown.
                        currentCoordinate.setTypeOfAntenna(AdvancedSettingsManager.getInstance().getConfig().getAntennaHighType());
                        showDialogSavePoint(currentCoordinate);
                        intersectionSurvey();
                    }
                } else {
                    ShowTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                    intersectionSurvey();
                }
            }
        }
    }

    /**
     * Suggests the base name for the first point and base_n afterwards, for example P, then P_1,
     * P_2. An empty name is refused with a toast; pointCount grows only when a result listener is
     * set, so without one the suggested name never changes.
     */
    public void showDialogSavePoint(CurrentCoordinate cc) {
        PointResultDialog dialog = new PointResultDialog(new Coordinate(cc.getEast(), cc.getNorth(), cc.getHigh()), pointCount == 0 ? mPointName : mPointName + "_" + pointCount);
        dialog.setOnBtnClickListener(new PointResultDialog.OnBtnClickListener() {
            @Override
            public void onSure(PointResultDialog dialog, String pointName, double north, double east, double azi, double dimShengGao, double bigQuan, double smallQuan) {
                if (pointName.isEmpty()) {
                    ToastUtils.showShort(R.string.point_name_not_empty);
                } else {
                    ToastUtils.showShort(R.string.es_save_succeed);
                    dialog.dismiss();
                    if (onResultListener != null) {
                        pointCount++;
                        onResultListener.onLaserPointResult(pointName, north, east, azi, dimShengGao, bigQuan, smallQuan);
                    }
                }
            }

            @Override
            public void onCancel(PointResultDialog dialog) {
            }
        });
        // The dialog cannot be dismissed by tapping outside; it closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "AddPointDF2");
    }

    /**
     * Maps a numeric solution state to its display text: 4 fixed, 5 float, 1 single, 2 and 9
     * differential, 6 and 7 their own labels; any other value gives an empty string.
     */
    private String getSolutionState(int solutionState) {
        switch (solutionState) {
            case 6:
                return getString(R.string.sth_sdk_solution_state_IN);
            case 1:
                return getString(R.string.sth_sdk_solution_state_single);
            case 4:
                return getString(R.string.sth_sdk_solution_state_fixed);
            case 5:
                return getString(R.string.sth_sdk_solution_state_float);
            case 7:
                return getString(R.string.sth_sdk_solution_state_station);
            case 2:
            case 9:
                return getString(R.string.sth_sdk_solution_state_diff);
            default:
                return "";
        }
    }
}
