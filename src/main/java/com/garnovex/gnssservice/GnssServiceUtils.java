/*
 * Static helpers that connect the app's settings and screens to the RTK receiver and a background
 * GNSS service. Once the permission request is granted, init runs once per process. It loads the
 * advanced settings, the saved coordinate system and the tip strings, optionally binds the service
 * whose binder ends up in gnssDevice, and optionally reconnects the last device. The set* methods
 * copy values from AdvancedSettingsManager onto DeviceManager.rtkDevice or send receiver commands,
 * so they rely on the config having been loaded. startActivity routes a numeric menu code to a
 * screen, and the elevation helpers share a lazily built lon/lat CRS whose geoid grid can be
 * swapped.
 */
package com.garnovex.gnssservice;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemServices;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.setting.CorsSettingActivity;
import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.RTKSendCommand;
import com.garnovex.gnssservice.register.SoftwareRegisterActivity;
import com.garnovex.gnssservice.register.SoftwareRegisterActivity2;
import com.garnovex.test.R;
import com.garnovex.utils.android.ActivityUtils;

import java.io.File;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class GnssServiceUtils {


    /**
     * Remote device interface from the bound service; it is set in onServiceConnected and cleared
     * to null on disconnect, so callers must null-check it before every use.
     */
    public static IGnssDevice gnssDevice;

    /**
     * Guards init so the load-and-connect sequence runs at most once; it flips to true only after
     * all of init's steps have been started.
     */
    public static boolean isInit=false;

    static boolean isDisableGnssOutput =false;

    public static void setEmptyGnssOutput(boolean empty) {
        isDisableGnssOutput = empty;
    }

    /**
     * 设置 天线高
     */
    public static void setGnssAntennaHeight(){
        // Copies the configured antenna height method and value onto the RTK device content; the
        // values come from whatever config AdvancedSettingsManager holds, so init (or another
        // loadConfig call) must have run first.
        int antennaHighType = AdvancedSettingsManager.getInstance().getConfig().getAntennaHighType();
        double antennaHigh = AdvancedSettingsManager.getInstance().getConfig().getAntennaHigh();
        DeviceManager.rtkDevice.getContent().setUserAntennaMethod(antennaHighType);
        DeviceManager.rtkDevice.getContent().setUserAntennaHeight(antennaHigh);
    }

    /**
     * 使能  使用倾斜进行输出
     */
    public static void setTcm(){
        // Tilt output is toggled only for Bluetooth, Socket and Demo links; on any other link type
        // no command is sent.
        if(DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket  || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Demo){
            if(AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt()){
                RTKSendCommand.outputTcm(true);
            }else {
                RTKSendCommand.outputTcm(false);
            }

        }
    }

    /**
     * 使能转发差分
     */
    public static void setEnableRTCM(){
        DeviceManager.rtkDevice.getContent().setEnableRTCM(AdvancedSettingsManager.getInstance().getConfig().isbEnableRTCM());
    }

    /**
     * 使能模拟GPS
     */
    public static void setEnableMockLocation(){
        // Mirrors the config switch on each call, so calling it again after the setting changes
        // starts or stops mock location to match.
        if (AdvancedSettingsManager.getInstance().getConfig().isEnableMockLocation()) {
            MockLocationProvider.getInstance().startMockLocation(false);
        } else {
            MockLocationProvider.getInstance().stopMockLocation(false);
        }
    }

    /**
     * 使能北斗 精密星历
     */
    public static void setBDSPPP(boolean directUse) {
        // Only Bluetooth and Socket links are handled here; unlike setTcm, Demo links are left
        // untouched.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth ||
                DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            // directUse selects position engine type 1, otherwise type 0, and the same flag is
            // then stored as the BDS PPP setting.
            if (directUse) {
                DeviceManager.rtkDevice.getContent().setPositionEngineType(1);
            } else {
                DeviceManager.rtkDevice.getContent().setPositionEngineType(0);
            }
            DeviceManager.rtkDevice.getContent().setBDSPPP(directUse);
            if (DeviceManager.rtkDevice.getContent().isBDSPPPEnable()) {
                RTKSendCommand.setBDSPPP(false);
            } else {
                RTKSendCommand.setBDSPPP(true);
            }
        }
    }

    /**
     * Opens a screen chosen by type: 0 device connection, 1 device info, 2 network settings, 3
     * coordinate system, 4 registration, 5 advanced settings, 6 transform parameter calculation;
     * any other value does nothing. Types 1 and 2 fall back to the connection screen when no
     * device is connected.
     */
    public static void startActivity(int type) {
        if (type == 0) { // 查找蓝牙
            DeviceServices.getInstance().startDeviceConnectedActivity();
        } else if (type == 1) {//设备信息
            if (!DeviceManager.rtkDevice.isConnected()) {
                DeviceServices.getInstance().startDeviceConnectedActivity();
            } else {
                DeviceServices.getInstance().startDeviceInfoActivity();
            }
        } else if (type == 2) {//网络配置
            DeviceType type1 = DeviceManager.rtkDevice.getDataLinkType();
            if (!DeviceManager.rtkDevice.isConnected()) {
                DeviceServices.getInstance().startDeviceConnectedActivity();
            } else {
                // With a device connected, Bluetooth and Socket links open the device settings
                // page, None opens nothing, and any other link type opens the CORS settings page.
                if (type1 == DeviceType.Bluetooth || type1 == DeviceType.Socket) {
                    DeviceServices.getInstance().startDeviceSettingActivity();
                } else if (type1 == DeviceType.None) {
                    // 无数据链路时不打开任何页面
                } else {
                    Intent intent = new Intent(App.app, CorsSettingActivity.class);
                    ActivityUtils.startActivity(intent, App.app);
                }
            }

        } else if (type == 3) {//坐标系统
            CoordinateSystemServices.getInstance().setCoordinateReferenceSystem(Proj.ProjectCrs);
            // The listener is registered before the activity starts; the result replaces the
            // project CRS and is saved to CoordinateSys.xml, the same file init reads back on the
            // next start.
            CoordinateSystemServices.getInstance().setCoordinateSystemListener(new CoordinateSystemServices.CoordinateSystemListener() {
                @Override
                public void onFinished(CoordinateReferenceSystem crs) {
                    Proj.ProjectCrs = crs;
                    CoordinateTransformUtil.saveCrsToXml(Proj.ProjectCrs, SystemDirectory.getCoordSysDataDirectory() + "/CoordinateSys.xml");
                }
            });
            CoordinateSystemServices.getInstance().startCoordinateSystemActivity();
        } else if (type == 4) {//软件注册
            boolean isPayMode;
            Intent intent;
            // The decoder's register-code flag picks which of the two registration screens opens.
            isPayMode = DecoderManage.getInstance().isUseRegisterCode;
            if (isPayMode) {
                intent = new Intent(App.app, SoftwareRegisterActivity2.class);
            } else {
                intent = new Intent(App.app, SoftwareRegisterActivity.class);
            }
            ActivityUtils.startActivity(intent, App.app);
        } else if (type == 5) { // 高级设置
            Intent intent = new Intent(App.app, AdvancedSettingsActivity.class);
            ActivityUtils.startActivity(intent, App.app);
        } else if (type == 6) { // 计算当前投影坐标系
            // Parameter files go into the current project's config directory, so this path needs a
            // current project to exist.
            ToolTransformParameterServices.getInstance().setConfigureFilePath(
                    ProjectManager.getInstance().getCurrentProject().getConfigDirectory()
            );
            ToolTransformParameterServices.getInstance().setTargetCoordinateRefSystem(Proj.ProjectCrs);
            ToolTransformParameterServices.getInstance().setListener(new ToolTransformParameterServices.TransformParameterListener() {
                @Override
                public void onFinish(CoordinateReferenceSystem.SevenParam sevenParam, CoordinateReferenceSystem.FourParam fourParam, CoordinateReferenceSystem.FitParam fitParam, CoordinateReferenceSystem.VerBalanParm verBalanParm) {
                    // The four parameter sets are written into the in-memory project CRS only;
                    // unlike type 3, nothing is saved to XML here.
                    Proj.ProjectCrs.setSevenParam(sevenParam);
                    Proj.ProjectCrs.setFourParam(fourParam);
                    Proj.ProjectCrs.setFitParam(fitParam);
                    Proj.ProjectCrs.setVerBalanParm(verBalanParm);

                    Toast.makeText(App.app, App.app.getResources().getString(R.string.sthlib_app_gnssService_valid_in_current_project), Toast.LENGTH_SHORT).show();
                }
            });
            ToolTransformParameterServices.getInstance().startComputeConversionActivity();
        }
    }

    /**
     * Same as the two-argument form, without starting a foreground service.
     */
    public static void requestPermissions(boolean isBindService){
        requestPermissions(isBindService, false);
    }

    /**
     * Requests storage, phone state, fine location and camera in one go. init runs from the
     * granted callback; the denied callback does nothing, so isInit stays false and a later call
     * can ask again.
     */
    public static void requestPermissions(boolean isBindService,boolean isStarForegroundService) {
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                init(isBindService,isStarForegroundService);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();
    }

    private static void init(boolean isBindService,boolean isStarForegroundService) {
        if(!isInit){
            AdvancedSettingsManager.getInstance().loadConfig();
            // When this returns null, the current Proj.ProjectCrs is kept as is.
            CoordinateReferenceSystem tmpCRS = CoordinateTransformUtil.getCrsFromXml(SystemDirectory.getCoordSysDataDirectory() + "/CoordinateSys.xml");
            if(tmpCRS!=null){
                Proj.ProjectCrs = tmpCRS;
            }
            // Caches the tip strings for formatTPIMsgByCode so later lookups skip the resource
            // read.
            GnssServiceUtils.tpiTips = App.app.getResources().getStringArray(R.array.sthlib_device_tpi_tips);
            if(isBindService){
                bindService(isStarForegroundService);
            }
            DecoderManage.getInstance().getSouthHandAsync();
            if (AdvancedSettingsManager.getInstance().getConfig().isbAutoConnectDevice()){
                // Callbacks from setAutoConnectDeviceCallback take precedence, otherwise a long
                // toast reports the outcome; they must be set before init runs to have any effect.
                Runnable success = autoConnectSuccessCb==null? ()-> ToastUtils.showLong(R.string.sthlib_app_connect_success) : autoConnectSuccessCb;
                Runnable failed = autoConnectFailedCb==null?()->ToastUtils.showLong(R.string.sthlib_app_auto_connect_failed):autoConnectFailedCb;
                GnssDeviceUtils.autoConnectLastDevice(success,failed);
            }
            // Set without waiting for the service connection, which arrives later through the
            // ServiceConnection.
            isInit = true;
        }
    }

    private static void bindService(boolean isStarForegroundService) {
        Intent aidlIntent = new Intent();
        // The implicit action is restricted to this app's own package, so the bind resolves only
        // to a service inside this app.
        aidlIntent.setAction("com.garnovex.gnssservice.GnssService");
        aidlIntent.setPackage(App.app.getPackageName());
        App.app.bindService(aidlIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // asInterface returns the local object when the service lives in this process,
                // otherwise a Proxy that makes Binder calls.
                gnssDevice = IGnssDevice.Stub.asInterface(iBinder);
                if (GnssServiceApi.gnssServiceApiCallback != null) {
                    GnssServiceApi.gnssServiceApiCallback.onServiceConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // The API callback is notified before gnssDevice is cleared, so it can still see
                // the old reference.
                if (GnssServiceApi.gnssServiceApiCallback != null) {
                    GnssServiceApi.gnssServiceApiCallback.onServiceDisconnected();
                }
                gnssDevice = null;
            }
        }, Context.BIND_AUTO_CREATE);
        // Starting the service as well as binding it lets it keep running independently of this
        // binding.
        if(isStarForegroundService){
            App.app.startForegroundService(aidlIntent);
        }
    }

    /**
     * Lazily built lon/lat target CRS shared by to85Elevation, reset85Geoid and
     * set85Geoid(String).
     */
    private static CoordinateReferenceSystem crs85;
    /**
     * Absolute path of the bundled EGM96 grid, or null when the copied file was not found.
     */
    private static String defaultGeoid85;
    private static void set85Geoid(){
        if(crs85==null){
            // Built once: the projection assets are copied to the workspace, and the EGM96 grid
            // under them, if present, becomes the geoid. If the grid is absent, the CRS is still
            // created but its geoid is never marked valid.
            String assetsPath = CoordinateTransformUtil.copyProjectionsAssetsToDefaultWorkspace(App.app);
            crs85 =  new CoordinateReferenceSystem();
            crs85.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LONLAT.value());
            File file = new File(assetsPath,"projections/grids/EGM96.ggf");
            if( file.isFile() && file.exists()){
                defaultGeoid85 = file.getAbsolutePath();
                crs85.getGeoid().setValid(true);
                crs85.getGeoid().setPath(file.getAbsolutePath());
                crs85.getGeoid().setName(file.getName());
            }
        }
    }

    /**
     * Arguments are latitude, longitude and height in EPSG:4326, but the Coordinate is built as
     * (lon, lat, h); the result is z after the in-place transform into crs85.
     */
    public static double to85Elevation(double lat,double lon,double h){
        set85Geoid();
        Coordinate from = new Coordinate(lon,lat,h);
        // 坐标在原对象上转换
        Proj.transform(from,Proj.EPSG_4326,crs85);
        return from.z;
    }

    /**
     * Restores the bundled grid after set85Geoid(String) has swapped it; when the bundled grid was
     * never found, the path is left alone.
     */
    public static void reset85Geoid(){
        set85Geoid();
        if(crs85!=null && defaultGeoid85!=null){
            crs85.getGeoid().setPath(defaultGeoid85);
        }
    }

    // 设置转换到 85
    public static void set85Geoid(String gridPath){
        // Call order matters: if this runs before the lazy setup, crs85 is created here without
        // assets, so the parameterless set85Geoid later skips its copy step and defaultGeoid85
        // stays null, which makes reset85Geoid a no-op.
        if(crs85==null){
            crs85 =  new CoordinateReferenceSystem();
            crs85.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LONLAT.value());
        }
        File file = new File(gridPath);
        // A path that does not exist is ignored, and the previous geoid stays in place.
        if(file.exists()){
            if(crs85!=null){
                crs85.getGeoid().setValid(true);
                crs85.getGeoid().setPath(file.getAbsolutePath());
                crs85.getGeoid().setName(file.getName());
            }
        }
    }

    private static String[] tpiTips;

    /**
     * Maps a device code to a tip string: -10, -11 and -12 give tips 0, 2 and 5; 0 to 8 index
     * directly; 9 and 10 share tip 9; 16 to 18 shift down by 6, so 17 gives tips[11]; 30, 50 and
     * 100 give tips 13, 14 and 15. Any other code, such as 12 or -3, comes back as its decimal
     * text. The array must hold at least 16 entries.
     */
    public static String formatTPIMsgByCode(int msgType) {
        String[] tips = tpiTips;
        // Falls back to reading resources when init has not cached the array yet.
        if(tips==null){
            tips = App.app.getResources().getStringArray(R.array.sthlib_device_tpi_tips);
        }
        if (msgType < 0) {
            if (msgType == -11) {
                return tips[2];
            } else if (msgType == -12) {
                return tips[5];
            } else if (msgType == -10) {
                return tips[0];
            } else {
                return msgType + "";
            }
        } else if (msgType <= 8) {
            return tips[msgType];
        } else if (msgType == 9 || msgType == 10) {
            return tips[9];
        } else if (msgType >= 16 && msgType <= 18) {
            return tips[msgType - 6];
        } else if (msgType == 30) {
            return tips[13];
        } else if (msgType == 50) {
            return tips[14];
        } else if (msgType == 100) {
            return tips[15];
        }
        return msgType + "";
    }

    private static Runnable autoConnectSuccessCb, autoConnectFailedCb;
    public static void setAutoConnectDeviceCallback(Runnable success, Runnable failed){
        autoConnectSuccessCb = success;
        autoConnectFailedCb = failed;
    }
}
