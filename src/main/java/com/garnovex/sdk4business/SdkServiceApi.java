/*
 * Exposes a static facade over the GNSS receiver service, coordinate transforms, registration
 * checks and the SDK's screens. Most calls look up the current device from GnssServiceApi on every
 * call and catch any exception by printing its stack trace, so a failure yields a default such as
 * null, false or output arrays left unchanged. Coordinate conversions use the SDK's own transform
 * when one is set and otherwise fall back to the device. The AR, laser and photogrammetry
 * launchers check registration first, showing a toast and returning early when it has lapsed. The
 * photogrammetry launchers also store their listeners in static holders before starting the
 * screen.
 */
package com.garnovex.sdk4business;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.gnssservice.AdvanceSettingsConfig;
import com.garnovex.gnssservice.AdvancedSettingsManager;
import com.garnovex.gnssservice.GnssServiceApi;
import com.garnovex.gnssservice.GnssServiceUtils;
import com.garnovex.gnssservice.IGnssDevice;
import com.garnovex.gnssservice.IGnssDeviceListener;
import com.garnovex.gnssservice.register.SoftwareRegisterActivity2;
import com.garnovex.sdk4business.activity.ARSettingOutActivity;
import com.garnovex.sdk4business.activity.DeviceConnectExtActivity;
import com.garnovex.sdk4business.activity.PointLoftActivity;
import com.garnovex.sdk4business.activity.SoftwareRegisterActivity;
import com.garnovex.sdk4business.activity.ToolCalculateCorrectParameterCalculateActivity;
import com.garnovex.sdk4business.activity.correct.CorrectActivity;
import com.garnovex.sdk4business.ar.ARServices;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.config.Configs;
import com.garnovex.sdk4business.coordinateconversion.CoordinateConversionActivity;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.laser.LaserSurveyActivity;
import com.garnovex.sdk4business.manage.RegisterManage;
import com.garnovex.sdk4business.photogrammetry.PhotogrammetryActivity;
import com.garnovex.sdk4business.photogrammetry.PhotogrammetryAlbumActivity;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.ElevationFitUtils;
import com.garnovex.sdk4business.util.PhotoCommandUtil;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * Every member is static, and the class holds no fields of its own; shared state is read from the
 * device, config, registration and service singletons.
 */
public class SdkServiceApi {

    /**
     * UI类的初始化
     *
     * static void requestPermissionsAndInit()
     * static void requestPermissionsAndInit(boolean isCameraFront)
     * isCameraFront： use as 相机前置
     */

    public static void requestPermissionsAndInit() {
        GnssServiceApi.requestPermissionsAndInit();
    }

    /**
     * Passes the front-camera choice straight through to the GNSS service initialisation.
     */
    public static void requestPermissionsAndInit(boolean isCameraFront) {
        GnssServiceApi.requestPermissionsAndInit(isCameraFront);
    }

    public static IGnssDevice getGnssDevice() {
        // Stays null when GnssServiceApi.getGnssDevice throws, so callers must null-check the
        // result.
        IGnssDevice gnssDevice = null;
        try {
            gnssDevice = GnssServiceApi.getGnssDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gnssDevice;
    }

    /**
     * return connected status
     */
    public static boolean isConnected() {
        // Stays false when the device lookup throws or returns null, because the
        // NullPointerException from calling isConnected on null is caught below.
        boolean connected = false;
        try {
            connected = GnssServiceApi.getGnssDevice().isConnected();;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * return corsDevice connected status
     */
    public static boolean isCorsConnected() {
        boolean connected = false;
        // Reads the static CORS device directly with no try/catch, so an exception here reaches
        // the caller instead of yielding false.
        connected = DeviceManager.corsDevice.isConnected();

        return connected;
    }

    /**
     * 是否使用tcm
     *
     * @return connected use TCM status
     */
    public static boolean isUseTcm() {
        // Same pattern as isConnected: the result is false whenever the device cannot be reached.
        boolean connected = false;
        try {
            connected = GnssServiceApi.getGnssDevice().isUseTcm();;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * 设置是否使用tcm
     *
     * @param connected 是否使用tcm
     */
    public static void setUseTcm(boolean connected) {
        try {
            // When no device is available this does nothing; the exception is only printed.
            GnssServiceApi.getGnssDevice().setUseTcm(connected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置杆高并设置是否使用tcm
     *
     * @param connected 是否使用tcm
     * @param rodHeight 杆高
     */
    public static void setUseTcm(boolean connected, double rodHeight) {
        try {
            // The rod height is applied first; if that throws, the TCM flag is left unchanged
            // because both steps share one try block.
            setRodHeight(rodHeight);
            GnssServiceApi.getGnssDevice().setUseTcm(connected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置sdk内ui主题
     *
     * @param themeResId 主题资源ID
     */
    public static void setSDKTheme(int themeResId) {
        // The same theme ID is given to both the device component and the coordinate-system
        // component, so the screens of both use it.
        DeviceServices.getInstance().setComponentThemeID(themeResId);
        CoordinateSystemServices.getInstance().setCoordinateSystemComponentTheme(themeResId);
    }

    /**
     * 开始设备连接
     */
    public static void startConnectedActivity() {
        try {
            // Opens the same screen, through the same start call, as startConnectedExtActivity.
            DeviceConnectExtActivity.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startConnectedExtActivity2(DeviceConnectExtActivity.OnSetDeviceMenuListener onSetDeviceMenuListener) {
        try {
            // Passes the caller's menu listener to the connection screen's second entry point.
            DeviceConnectExtActivity.start2(onSetDeviceMenuListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始设备连接
     */
    public static void startConnectedExtActivity() {
        try {
            DeviceConnectExtActivity.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始设备连接 + 设置品牌名称
     */
    public static void startConnectedExtActivity3() {
        // The modifier is installed on the DeviceServices instance before the screen starts, so
        // the launched screen can query it for brand visibility, the brand label, the data-link
        // name and the satellite-map switch.
        DeviceServices.getInstance().setModifier(new DeviceServices.DeviceComponentViewModifier() {
            @Override
            public boolean onSetBrandViewVisibility() {
                return true;
            }

            @Override
            public String onSetBrandViewValue() {
                return "RT300";
            }

            @Override
            public String onSetGPSDataLinkName() {
                return null;
            }

            @Override
            public boolean onSetSatelliteMapSwitchVisibility() {
                return true;
            }
        });

        // Unlike the other connection launchers, this call has no try/catch, so a launch failure
        // reaches the caller.
        DeviceConnectExtActivity.start();
    }

    /**
     * 获取手簿SN
     */
    public static String getHandSN() {
        // Reads the handheld's serial from the decoder singleton rather than from the connected
        // receiver; compare getRtkDeviceSn.
        return DecoderManage.getInstance().getSN();
    }

    /**
     * 查看设备信息
     */
    public static void startDeviceInfoActivity() {
        try {
            // Device-owned screens are opened through the device object, so nothing opens when no
            // device is available.
            GnssServiceApi.getGnssDevice().startDeviceInfoActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始设备设置
     */
    public static void startDeviceSettingsActivity() {
        try {
            GnssServiceApi.getGnssDevice().startDeviceSettingsActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始坐标系统
     */
    public static void startCoordinateSystemActivity() {
        try {
            GnssServiceApi.getGnssDevice().startCoordinateSystemActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始关于页面信息
     */
    public static void startAboutActivity(Activity activity) {
        try {
            // A config flag chooses the registration screen: the SDK screen is started through its
            // helper, otherwise the service-side screen is started with a plain intent from the
            // given activity.
            if (Configs.isUseSouthCloudRegisterAPI()) {
                SoftwareRegisterActivity.start(activity);
            } else {
                Intent intent = new Intent(activity, SoftwareRegisterActivity2.class);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            ((Exception) e).printStackTrace();
        }
    }

    /**
     * 开始高级设置
     */
    public static void startAdvancedSettingsActivity() {
        try {
            GnssServiceApi.getGnssDevice().startAdvancedSettingsActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始坐标转换
     */
    public static void startCoordinateConversionActivity(Activity activity) {
        try {
            // A failure to start the conversion screen is only printed.
            CoordinateConversionActivity.start(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转换参数
     */
    public static void startTransformParamActivity(Activity activity) {
        try {
            // The screen is opened by the device object; the activity argument is not passed on.
            GnssServiceApi.getGnssDevice().startTransformParamActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改正数计算界面
     */
    public static void startToolCalculateCorrectParameterCalculateActivity(Activity activity) {
        try {
            // Started with an explicit intent from the caller's activity; a null activity throws
            // inside the try block, and the exception is only printed.
            Intent intent = new Intent(activity, ToolCalculateCorrectParameterCalculateActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Please use {@link #registerListener(GarnoVexDeviceListener)}
     * <p>
     * 注册手簿设备监听
     * 注册后才能收到各种数据回调
     * iGnssDeviceListener将保存为强引用，因此需要取消设备监听，请调用{@link #unRegisterListener(IGnssDeviceListener)}
     * ❌防止发生内存泄漏
     */
    @Deprecated
    public static void registerListener(IGnssDeviceListener iGnssDeviceListener) {
        try {
            // Both overloads forward to the device's registerListener; if no device is available,
            // registration fails silently and no callbacks arrive.
            GnssServiceApi.getGnssDevice().registerListener(iGnssDeviceListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册手簿设备监听
     * 注册后才能收到各种数据回调
     * iGnssDeviceListener将保存为强引用，因此需要取消设备监听，请调用{@link #unRegisterListener(GarnoVexDeviceListener)}
     * ❌防止发生内存泄漏
     */
    public static void registerListener(GarnoVexDeviceListener gnssDeviceListener) {
        try {
            GnssServiceApi.getGnssDevice().registerListener(gnssDeviceListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Please use {@link #unRegisterListener(GarnoVexDeviceListener)}
     * <p>
     * 取消注册手簿设备监听
     * 防止发生内存泄漏
     */
    @Deprecated
    public static void unRegisterListener(IGnssDeviceListener iGnssDeviceListener) {
        try {
            // Unregistering when no device is available does nothing.
            GnssServiceApi.getGnssDevice().unRegisterListener(iGnssDeviceListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消注册手簿设备监听
     * 防止发生内存泄漏
     */
    public static void unRegisterListener(GarnoVexDeviceListener gnssDeviceListener) {
        try {
            GnssServiceApi.getGnssDevice().unRegisterListener(gnssDeviceListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts latitude, longitude and altitude to northing, easting and height, writing each
     * result into element 0 of a caller-supplied array. Each array must be non-null with at least
     * one element. The SDK transform path has no try/catch, so its exceptions reach the caller; on
     * the device path, a failure leaves the arrays as they were.
     */
    public static void blh2neh(final double lat,
                               final double lon,
                               final double alt,
                               double[] northing,
                               double[] easting,
                               double[] height) {

        // The null check picks the path. For example, a transform result of Coordinate(x=500000,
        // y=3300000, z=50) gives northing 3300000, easting 500000 and height 50, because Y maps to
        // northing and X to easting.
        if (CoordTransformService.getInstance().getSDKCoordTransform() != null) {
            Coordinate coordinate = CoordTransformService.getInstance().transformBLH2NEH(lat, lon, alt);
            northing[0] = coordinate.getY();
            easting[0] = coordinate.getX();
            height[0] = coordinate.getZ();
        } else {
            try {
                GnssServiceApi.getGnssDevice().blh2neh(lat, lon, alt, northing, easting, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inverse of blh2neh with the same one-element array contract. On the SDK path the returned
     * Coordinate carries latitude in Y, longitude in X and altitude in Z.
     */
    public static void neh2blh(final double northing,
                               final double easting,
                               final double height,
                               double[] lat,
                               double[] lon,
                               double[] alt) {

        if (CoordTransformService.getInstance().getSDKCoordTransform() != null) {
            Coordinate coordinate = CoordTransformService.getInstance().transformNEH2BLH(northing, easting, height);
            lat[0] = coordinate.getY();
            lon[0] = coordinate.getX();
            alt[0] = coordinate.getZ();
        } else {
            try {
                GnssServiceApi.getGnssDevice().neh2blh(northing, easting, height, lat, lon, alt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 计算85高程
     */
    public static double get85Elevation(double northing, double easting, double height) {
        // Plain delegation; no device or config check is made here.
        return GnssServiceUtils.to85Elevation(northing, easting, height);
    }

    /**
     * 开始校正
     */
    public static void startCorrectActivity(Activity activity, String registKey, int projectID, int projectSubID) {
        try {
            // The register key and both project IDs are passed unchanged to the correction screen.
            CorrectActivity.start(activity, registKey, projectID, projectSubID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始点放样（正常模式）
     */
    public static void startPointLoftActivity(Activity activity, TargetPoint pStart, int index) {
        try {
            // The three point-lofting entry points share PointLoftActivity and differ only in
            // their flags: false here for normal mode, true for measure mode, and an extra true
            // argument for search mode.
            PointLoftActivity.start(activity, pStart, index, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始点放样（测量模式）
     */
    public static void startPointMeasureActivity(Activity activity, TargetPoint pStart, int index) {
        try {
            PointLoftActivity.start(activity, pStart, index, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始点放样（搜索模式）
     */
    public static void startPointSearchActivity(Activity activity, TargetPoint pStart, int index) {
        try {
            PointLoftActivity.start(activity, pStart, index, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始AR放样
     */
    public static void startARSettingOutActivity(Activity activity, TargetPoint pStart, int colorVal,
                                                 ARSettingOutActivity.OnSurveyingBtnClickListener listener,
                                                 ARSettingOutActivity.OnSurveyingResultListener listener1,
                                                 ARSettingOutActivity.OnARFrameLayoutClickListener listener2) {
        // Registration gate: unless Configs.isWhite is true, an expired registration shows a toast
        // and returns before any screen starts. The same gate comes before the other AR, line AR
        // and laser launchers and the two non-album photogrammetry launchers.
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }

        try {

            ARSettingOutActivity.startPointAR(activity, pStart, colorVal, listener, listener1, listener2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startARSettingOutActivity(Activity activity, List<TargetPoint> listTargetPoint,
                                                 int colorVal,
                                                 int currentIndex,
                                                 ARSettingOutActivity.OnSurveyingBtnClickListener listener,
                                                 ARSettingOutActivity.OnSurveyingResultListener surveyingResultListener,
                                                 ARSettingOutActivity.OnPointListItemClickListener listItemClickListener,
                                                 ARSettingOutActivity.OnARFrameLayoutClickListener frameLayoutClickListener) {
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }

        try {

            // The whole list and currentIndex go to the multi-point AR screen together with all
            // four listeners.
            ARSettingOutActivity.startMultiPointsAR(activity, listTargetPoint,
                    colorVal, currentIndex, listener, surveyingResultListener, listItemClickListener, frameLayoutClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startARSettingOutActivity(Activity activity, TargetPoint pStart,
                                                 int colorVal) {
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }

        try {

            // Convenience overload: all three listeners are null, so the screen gets no caller
            // callbacks.
            ARSettingOutActivity.startPointAR(activity, pStart, colorVal, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通知AR放样界面重新加载数据(例如坐标点或坐标线发生变化后调用此通知)
     */
    public static void notifyARTargetDataChange(List<TargetPoint> listTargetPoint, int currentIndex) {

        // No registration gate here; the list and index go straight to the AR service singleton.
        ARServices.getInstance().notifyARTargetDataChange(listTargetPoint, currentIndex);
    }

    public static void startLineARSettingOutActivity(Activity activity, List<Coordinate> listPoint, boolean isClosed,
                                                     int colorVal) {
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }
        try {

            // Line form: the vertex list and the isClosed flag are passed to the line AR screen,
            // and this overload supplies no listeners.
            ARSettingOutActivity.startLineAR(activity, listPoint, isClosed, colorVal, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startLineARSettingOutActivity(Activity activity, List<Coordinate> listPoint, boolean isClosed,
                                                     int colorVal,
                                                     ARSettingOutActivity.OnSurveyingBtnClickListener listener,
                                                     ARSettingOutActivity.OnSurveyingResultListener listener1,
                                                     ARSettingOutActivity.OnARFrameLayoutClickListener listener2) {
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }
        try {

            ARSettingOutActivity.startLineAR(activity, listPoint, isClosed, colorVal, listener, listener1, listener2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始摄影测量
     */
    public static void startPhotogrammetryActivity(Activity activity,
                                                   PictureStatueManage.OnResultListener listener1,
                                                   PictureStatueManage.OnClickPointLibListener listener2) {
        // A null activity makes the call do nothing, without a toast.
        if (activity != null) {
            if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
                ToastUtils.showShort(R.string.sdk_no_registered);
                return;
            }
            // The listeners are added to PictureStatueManage and also set on the activity's
            // companion object, so static holders keep them after this method returns.
            PictureStatueManage.addOnResultListener(listener1);
            PictureStatueManage.addOnClickPointLibListener(listener2);
            Intent intent = new Intent(activity, PhotogrammetryActivity.class);
            PhotogrammetryActivity.Companion.setOnResultListener(listener1);
            PhotogrammetryActivity.Companion.setOnClickPointLibListener(listener2);
            activity.startActivity(intent);
        }
    }

    public static void startPhotogrammetryActivity2(Activity activity,
                                                   PictureStatueManage.OnResultListener listener1,
                                                   PictureStatueManage.OnClickPointLibListener listener2, boolean isShowSavePointResultDialog) {
        if (activity != null) {
            if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
                ToastUtils.showShort(R.string.sdk_no_registered);
                return;
            }
            PictureStatueManage.addOnResultListener(listener1);
            PictureStatueManage.addOnClickPointLibListener(listener2);
            // Differs from startPhotogrammetryActivity only by the save-result dialog flag, which
            // is stored statically, and by the small-font extra on the intent.
            PictureStatueManage.setShowSavePointResultDialog(isShowSavePointResultDialog);
            Intent intent = new Intent(activity, PhotogrammetryActivity.class);
            intent.putExtra(PhotogrammetryActivity.Companion.getKEY_FONT_LITTLE_SIZE(), true);
            PhotogrammetryActivity.Companion.setOnResultListener(listener1);
            PhotogrammetryActivity.Companion.setOnClickPointLibListener(listener2);
            activity.startActivity(intent);
        }
    }

    /**
     * @param onLaserResultListener 激光测量结果回调
     * @param onClickPointLibListener 点击项目库按钮回调
     */
    public static void startLaserSurveyActivity(Activity activity,
                                                LaserSurveyActivity.OnLaserResultListener onLaserResultListener,
                                                LaserSurveyActivity.OnClickPointLibListener onClickPointLibListener,
                                                String projectPath) {
        // There is no null-activity guard here, and no try/catch around the launch.
        if (!Configs.isWhite() && RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
            ToastUtils.showShort(R.string.sdk_no_registered);
            return;
        }

        LaserSurveyActivity.startLaserSurvey(activity, onLaserResultListener, onClickPointLibListener, projectPath);
    }

    public static void startPhotogrammetryAlbumActivity(Activity activity,
                                                        PictureStatueManage.OnResultListener listener1,
                                                        PictureStatueManage.OnClickPointLibListener listener2) {
        if (activity != null) {
            // The album launchers check the registration date without the Configs.isWhite bypass,
            // so they are blocked once registration has lapsed even when isWhite is true.
            if (RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
                ToastUtils.showShort(R.string.sdk_no_registered);
                return;
            }
            PictureStatueManage.addOnResultListener(listener1);
            PictureStatueManage.addOnClickPointLibListener(listener2);
            Intent intent = new Intent(activity, PhotogrammetryAlbumActivity.class);
            PhotogrammetryAlbumActivity.Companion.setOnResultListener(listener1);
            PhotogrammetryAlbumActivity.Companion.setOnClickPointLibListener(listener2);
            // A boolean extra under this key is set to true for the album screen.
            intent.putExtra("isStartByPhotogrammetryAlbumActivity", true);
            activity.startActivity(intent);
        }
    }

    public static void startPhotogrammetryAlbumActivity2(Activity activity,
                                                        PictureStatueManage.OnResultListener listener1,
                                                        PictureStatueManage.OnClickPointLibListener listener2,
                                                         boolean isShowSavePointResultDialog) {
        if (activity != null) {
            if (RegisterManage.GetInstance(activity).IsOverRegisterDate()) {
                ToastUtils.showShort(R.string.sdk_no_registered);
                return;
            }
            PictureStatueManage.addOnResultListener(listener1);
            PictureStatueManage.addOnClickPointLibListener(listener2);
            // Same as startPhotogrammetryAlbumActivity, plus the static save-result dialog flag.
            PictureStatueManage.setShowSavePointResultDialog(isShowSavePointResultDialog);
            Intent intent = new Intent(activity, PhotogrammetryAlbumActivity.class);
            PhotogrammetryAlbumActivity.Companion.setOnResultListener(listener1);
            PhotogrammetryAlbumActivity.Companion.setOnClickPointLibListener(listener2);
            intent.putExtra("isStartByPhotogrammetryAlbumActivity", true);
            activity.startActivity(intent);
        }
    }

    /**
     * 设置杆高
     *
     * @param rodHeight 杆高
     */
    public static void setRodHeight(double rodHeight) {

        // saveConfig takes no argument, so it persists the config object returned here and edited
        // below.
        AdvanceSettingsConfig advanceSettingsConfig = AdvancedSettingsManager.getInstance().getConfig();

        //天线高类型
        advanceSettingsConfig.setAntennaHighType(2);

        //杆高
        advanceSettingsConfig.setAntennaHigh(rodHeight);

        // The antenna type and height are saved before setGnssAntennaHeight runs; that call takes
        // no value, so it has to work from state that is already stored.
        AdvancedSettingsManager.getInstance().saveConfig();

        GnssServiceUtils.setGnssAntennaHeight();

    }

    /**
     * 获取杆高
     */
    public static double getRodHeight() {
        // Reads only the stored height; the antenna height type that setRodHeight sets is not
        // checked.
        AdvanceSettingsConfig advanceSettingsConfig = AdvancedSettingsManager.getInstance().getConfig();

        //杆高
        return advanceSettingsConfig.getAntennaHigh();
    }

    /**
     * 高程拟合参数设置
     */
    public static boolean setCorrectParameters(String correctParametersInfo) {
        // Returns the boolean result of ElevationFitUtils.applyParameters, which defines the
        // expected format of the string.
        return ElevationFitUtils.applyParameters(correctParametersInfo);
    }

    public static void enableLaser(boolean enabled) {
        // The request is ignored silently unless the RTK receiver is connected and reports laser
        // support. The user flag is set in the tilt manager before the output command is sent.
        if (DeviceManager.rtkDevice.isConnected() && DeviceManager.rtkDevice.getContent().isSupportLaser()) {
            TiltStatusManager.INSTANCE.enableLaserByUser(enabled);
            PhotoCommandUtil.INSTANCE.outputLaser(enabled);
        }
    }

    public static boolean isLaserDataAvailable(SdkGnssLocation gnss){
        // A null location, an empty type, or a zero distance or zero module latitude each mean
        // there is no usable laser reading.
        if(gnss == null){
            return false;
        }
        if(TextUtils.isEmpty(gnss.laserType)){
            return false;
        }
        if(gnss.laserDistance == 0 || gnss.laserModuleLat == 0){
            return false;
        }

        // Only a type ending in 2 or C is accepted. For example, a type ending in C with distance
        // 12.5 and latitude 30.1 gives true, while the same reading with distance 0 was already
        // rejected by the zero check above.
        if(gnss.laserType.endsWith("2") || gnss.laserType.endsWith("C")){
            return true;
        }

        return false;
    }

    public static String getRtkDeviceSn() {
        // The serial comes from the RTK receiver's content, unlike getHandSN, and no connection
        // check is made first.
        return DeviceManager.rtkDevice.getContent().getDeviceInfoSn();
    }

    public static void setBDSPPPEnabled(boolean enabled){
        try {
            // Does nothing when no device is available; the exception is only printed.
            GnssServiceApi.getGnssDevice().setUseBDSPPP(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getBaseStationStartCoordinate(double[] latitude,
                                           double[] longitude,
                                           double[] altitude){

        if (DeviceManager.rtkDevice.isConnected()) {
            if (DeviceManager.rtkDevice.getContent().getCurSysMode().equals("BASE")) {
                //基站
            }
        }

        // These values are read from the RTK content whether or not the device is connected or in
        // BASE mode; each array needs at least one element.
        latitude[0] = DeviceManager.rtkDevice.getContent().getBaseStartPositionLa();
        longitude[0] = DeviceManager.rtkDevice.getContent().getBaseStartPositionLo();
        altitude[0] = DeviceManager.rtkDevice.getContent().getBaseStartPositionAl();
    }

    /**
     * Fills the station position and both distances only when the RTK device is connected, NMEA
     * data exists, and either CORS is connected or the RTK data link is UHF, compared
     * case-insensitively. Otherwise all five arrays are left untouched.
     */
    public static void getBaseStationCoorAndDis(double[] latitude,
                                                     double[] longitude,
                                                     double[] altitude,
                                                    double[] horizontalDistance,
                                                    double[] distance){

        if (DeviceManager.rtkDevice.isConnected()) {
            // The cast expects the RTK device's GNSS data to be an Nmea0183Data instance.
            Nmea0183Data nmea0183Data = (Nmea0183Data) DeviceManager.rtkDevice.getGnssData();
            if(nmea0183Data != null){
                if(DeviceManager.corsDevice.isConnected()
                        || DeviceManager.rtkDevice.getContent().getCurDataLink().equalsIgnoreCase("UHF")){
                    latitude[0] = nmea0183Data.stationLat;
                    longitude[0] = nmea0183Data.stationLon;
                    altitude[0] = nmea0183Data.stationAlt;
                    // Both altitudes are passed as 0.0 here, so any height difference is ignored;
                    // the next line passes the real altitudes to get the full distance. For
                    // example, a rover at the station's latitude and longitude but at a different
                    // altitude gets a horizontal distance of 0.
                    horizontalDistance[0] = UnitConversion.getDistance(nmea0183Data.lat, nmea0183Data.lon, 0.0, nmea0183Data.stationLat, nmea0183Data.stationLon, 0.0);
                    distance[0] = UnitConversion.getDistance(nmea0183Data.lat, nmea0183Data.lon, nmea0183Data.alt, nmea0183Data.stationLat, nmea0183Data.stationLon, nmea0183Data.stationAlt);
                }
            }
        }
    }

    /**
     * Pure threshold check with no device access; all five conditions must hold, and every
     * comparison is strict.
     */
    public static boolean isAvailablePPP(int satelliteCount,double longitudeStd,
                                               double latitudeStd,
                                               double altitudeStd,
                                               int timeConvergence){

        // For example, 12 satellites, standard deviations of 0.10, 0.15 and 3.0, and a convergence
        // of 601 pass. A convergence of exactly 600, or a latitudeStd of exactly 0.2, fails
        // because the limits are exclusive.
        boolean available = satelliteCount > 10
                            && longitudeStd < 0.15
                            && latitudeStd < 0.2
                            && altitudeStd < 5.0
                            && timeConvergence > 600;

        return available;
    }
}
