/*
 * Exposes a GNSS receiver SDK to uni-app JavaScript pages: each method annotated with UniJSMethod
 * logs the call, forwards it to the static SdkServiceApi (or to SouthSDK for init), and reports
 * any result back through a UniJSCallback. Data crossing the bridge is converted in both
 * directions. JSON strings from JS are parsed with Gson into TargetPoint, JTS Coordinate or
 * SdkGnssLocation, and SDK results go back either as fastjson JSONObjects built from output arrays
 * or as Gson-serialized strings. Screens are opened with the module's context cast to Activity,
 * and SDK listeners created per call relay clicks and results to the callbacks passed in. The only
 * state kept between calls is the location-stream callback, which registerListener sets and
 * unRegisterListener clears around one fixed listener object.
 */
package com.garnovex.uniplugin;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.SouthSDK;
import com.garnovex.sdk4business.activity.ARSettingOutActivity;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.StakeResultBean;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.laser.LaserSurveyActivity;
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * One module instance serves the page that created it, so the Gson converter and the stored
 * location callback are shared by every call made from that page.
 */
public class GnssSdkModule extends UniModule {
    /**
     * Log tag used by every method and listener in this module.
     */
    String TAG = "SouthModuleJava";
    /**
     * A single Gson instance is used both to parse JSON text from JS into SDK beans and to
     * serialize SDK beans back into JSON text.
     */
    private Gson gson = new Gson();

    /**
     * Target for the continuous location stream; null means nobody is listening, in which case
     * updates are still logged but go nowhere.
     */
    private UniJSCallback garnoVexDeviceJSCallback;

    /**
     * Built once per module so that registerListener and unRegisterListener hand the SDK the very
     * same listener object.
     */
    private final GarnoVexDeviceListener garnoVexDeviceListener = gnssLocation -> {
        // Each SdkGnssLocation becomes a JSON string, so the JS side receives text it must parse,
        // not an object.
        String strJson = gson.toJson(gnssLocation);
        Log.i(TAG, "GarnoVexDeviceListener callback: " + strJson);
        // Reads the field once into a local so the null check and the call use the same reference
        // even if unRegisterListener clears the field in between.
        UniJSCallback jsCallback = this.garnoVexDeviceJSCallback;
        if (jsCallback != null) {
            // invokeAndKeepAlive keeps the JS callback alive after firing, whereas invoke is
            // one-shot in uni-app; this is what lets one registration receive a stream of
            // locations.
            jsCallback.invokeAndKeepAlive(strJson);
        }
    };

    /**
     * uiThread = true makes the bridge run the method on the main thread; every method here
     * carries it, so the activity launches and SDK calls below all happen on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public void initSDK(String sdkDir, String productNumber) {
        try {
            Log.i(TAG, "initSDK, sdkDir: " + sdkDir + ", productNumber: " + productNumber);
            // The SDK init takes an Application, so the module context is reduced to its
            // application context and cast; sdkDir and productNumber are passed on unchanged.
            SouthSDK.init((Application) mUniSDKInstance.getContext().getApplicationContext(), sdkDir, productNumber);

        } catch (Exception e) {
            // Any exception from init is only logged; JS gets no result or error callback from
            // this method.
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 设置SDK日月展示样式
     *
     * @param themeID 主题ID
     */
    @UniJSMethod(uiThread = true)
    public void setSDKTheme(int themeID) {
        Log.i(TAG, "setSDKTheme, themeID: " + themeID);
        // themeID is passed without any range check, so which values are valid is decided by the
        // SDK.
        SdkServiceApi.setSDKTheme(themeID);
    }

    /*********** 作业流程接口 ***********/

    /**
     * 请求权限并初始化
     */
    @UniJSMethod(uiThread = true)
    public void requestPermissionsAndInit() {
        Log.i(TAG, "requestPermissionsAndInit");
        // No-argument overload; requestPermissionsAndInitStartService below calls the overload
        // that also takes the foreground-service flag.
        SdkServiceApi.requestPermissionsAndInit();
    }

    /**
     * 请求权限并初始化
     *
     * @param isStarForegroundService 是否启动前台服务
     */
    @UniJSMethod(uiThread = true)
    public void requestPermissionsAndInitStartService(boolean isStarForegroundService) {
        Log.i(TAG, "requestPermissionsAndInitStartService, isStarForegroundService: " + isStarForegroundService);
        SdkServiceApi.requestPermissionsAndInit(isStarForegroundService);
    }

    /**
     * 是否连接接收机
     *
     * @param callback 回调连接状态，true连接，false 未连接
     */
    @UniJSMethod(uiThread = true)
    public void isConnected(UniJSCallback callback) {
        // The answer is delivered through the callback because JS sees these methods as returning
        // nothing; invoke delivers it once and the callback is then released.
        boolean isConnected = SdkServiceApi.isConnected();
        Log.i(TAG, "isConnected: " + isConnected);
        callback.invoke(isConnected);
    }

    /**
     * CORS是否连接
     *
     * @param callback 回调连接状态，true 连接，false:未连接
     */
    @UniJSMethod(uiThread = true)
    public void isCorsConnected(UniJSCallback callback) {
        boolean isCorsConnected = SdkServiceApi.isCorsConnected();
        Log.i(TAG, "isCorsConnected: " + isCorsConnected);
        callback.invoke(isCorsConnected);
    }

    /**
     * 是否启用倾斜补偿
     */
    @UniJSMethod(uiThread = true)
    public void isUseTcm(UniJSCallback callback) {
        boolean isUseTcm = SdkServiceApi.isUseTcm();
        Log.i(TAG, "isUseTcm: " + isUseTcm);
        callback.invoke(isUseTcm);
    }

    /**
     * 设置是否启用倾斜补偿
     *
     * @param isUseTcm <br> True 启用<br>False 不启用<br>
     */
    @UniJSMethod(uiThread = true)
    public void setUseTcm(boolean isUseTcm) {
        Log.i(TAG, "setUseTcm: " + isUseTcm);
        SdkServiceApi.setUseTcm(isUseTcm);
    }

    /***
     * 设置是否使用电子气泡,并设置杆高
     *
     * @param isUseTcm  true:启用 false:不启用
     * @param roadHeight 杆高
     */
    @UniJSMethod(uiThread = true)
    public void setUseTcmWithRoadHeight(boolean isUseTcm,double roadHeight) {
        Log.i(TAG, "setUseTcmWithRoadHeight, isUseTcm: " + isUseTcm + ", rodHeight: " + roadHeight);
        // Passes the flag and the rod height in one call, whereas setUseTcm above passes only the
        // flag.
        SdkServiceApi.setUseTcm(isUseTcm,roadHeight);
    }

    /**
     * 打开连接信息的Activity
     */
    @UniJSMethod(uiThread = true)
    public void startConnectedActivity() {
        Log.i(TAG, "startConnectedActivity");
        SdkServiceApi.startConnectedActivity();
    }

    /**
     * 打开扩展连接信息的Activity
     */
    @UniJSMethod(uiThread = true)
    public void startConnectedExtActivity() {
        Log.i(TAG, "startConnectedExtActivity");
        SdkServiceApi.startConnectedExtActivity();
    }

    /**
     * 打开扩展连接信息的Activity（第三版）
     */
    @UniJSMethod(uiThread = true)
    public void startConnectedExtActivity3() {
        Log.i(TAG, "startConnectedExtActivity3");
        SdkServiceApi.startConnectedExtActivity3();
    }

    /**
     * 获取手簿序列号
     */
    @UniJSMethod(uiThread = true)
    public void getHandSN(UniJSCallback callback) {
        String handSN = SdkServiceApi.getHandSN();
        Log.i(TAG, "getHandSN: " + handSN);
        callback.invoke(handSN);
    }

    /*********** GNSS相关Activity ***********/

    /**
     * 设备信息
     */
    @UniJSMethod(uiThread = true)
    public void startDeviceInfoActivity() {
        Log.i(TAG, "startDeviceInfoActivity");
        SdkServiceApi.startDeviceInfoActivity();
    }

    /**
     * 设备设置
     */
    @UniJSMethod(uiThread = true)
    public void startDeviceSettingsActivity() {
        Log.i(TAG, "startDeviceSettingsActivity");
        SdkServiceApi.startDeviceSettingsActivity();
    }

    /**
     * 坐标系统
     */
    @UniJSMethod(uiThread = true)
    public void startCoordinateSystemActivity() {
        Log.i(TAG, "startCoordinateSystemActivity");
        SdkServiceApi.startCoordinateSystemActivity();
    }

    /**
     * 打开关于Activity
     */
    @UniJSMethod(uiThread = true)
    public void startAboutActivity() {
        Log.i(TAG, "startAboutActivity");
        // The cast throws ClassCastException if the module's context is not an Activity, and
        // nothing here catches it; the same cast is used by every method that opens an SDK screen
        // with a context.
        SdkServiceApi.startAboutActivity((Activity) mUniSDKInstance.getContext());
    }

    /**
     * 高级设置
     */
    @UniJSMethod(uiThread = true)
    public void startAdvancedSettingsActivity() {
        Log.i(TAG, "startAdvancedSettingsActivity");
        SdkServiceApi.startAdvancedSettingsActivity();
    }

    /**
     * 打开转换工具
     */
    @UniJSMethod(uiThread = true)
    public void startCoordinateConversionActivity() {
        Log.i(TAG, "startCoordinateConversionActivity");
        SdkServiceApi.startCoordinateConversionActivity((Activity) mUniSDKInstance.getContext());
    }

    /***
     * 打开校正参数计算工具Activity
     */
    @UniJSMethod(uiThread = true)
    public void startToolCalculateCorrectParameterCalculateActivity() {
        Log.i(TAG, "startToolCalculateCorrectParameterCalculateActivity");
        SdkServiceApi.startToolCalculateCorrectParameterCalculateActivity((Activity) mUniSDKInstance.getContext());
    }

    /***
     * 注册监听回调
     * @param callback 定位数据回调，持续回调直到注销
     */
    @UniJSMethod(uiThread = true)
    public void registerListener(UniJSCallback callback) {
        Log.i(TAG, "registerListener");
        // The callback is stored before the listener is registered, so the first location the SDK
        // delivers already finds a target.
        this.garnoVexDeviceJSCallback = callback;
        SdkServiceApi.registerListener(garnoVexDeviceListener);
    }

    /***
     * 注销监听回调
     */
    @UniJSMethod(uiThread = true)
    public void unRegisterListener() {
        Log.i(TAG, "unRegisterListener");
        // Clearing the field first means any update that arrives before the SDK drops the listener
        // fails the null check instead of reaching a stale callback.
        this.garnoVexDeviceJSCallback = null;
        SdkServiceApi.unRegisterListener(garnoVexDeviceListener);
    }

    /***
     * BLH转北东高
     *
     * @param lat 纬度   (输入)
     * @param lon 经度   (输入)
     * @param alt 海拔高  (输入)
     * @param callback 回调包含 n、e、h 的结果
     */
    @UniJSMethod(uiThread = true)
    public void blh2neh(double lat, double lon, double alt, UniJSCallback callback) {
        Log.i(TAG, "blh2neh");
        // One-element arrays act as output parameters: the SDK writes each result into index 0,
        // and any slot it leaves untouched reads back as Java's default 0.0.
        double[] nBuffer = new double[1];
        double[] eBuffer = new double[1];
        double[] hBuffer = new double[1];
        SdkServiceApi.blh2neh(lat, lon, alt, nBuffer, eBuffer, hBuffer);
        // Packs the three outputs into a JSONObject, e.g. {"n": ..., "e": ..., "h": ...}, which
        // the bridge hands to JS as an object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("n", nBuffer[0]);
        jsonObject.put("e", eBuffer[0]);
        jsonObject.put("h", hBuffer[0]);
        callback.invoke(jsonObject);
    }

    /***
     * 北东高转BLH
     * @param n 北坐标    (输入）
     * @param e 东坐标    (输入）
     * @param h 高程      (输入）
     * @param callback 回调包含 lat、lon、alt 的结果
     */
    @UniJSMethod(uiThread = true)
    public void neh2blh(double n, double e, double h, UniJSCallback callback) {
        Log.i(TAG, "neh2blh");
        double[] latBuffer = new double[1];
        double[] lonBuffer = new double[1];
        double[] altBuffer = new double[1];
        SdkServiceApi.neh2blh(n, e, h, latBuffer, lonBuffer, altBuffer);
        JSONObject jsonObject = new JSONObject();
        // The keys lat, lon and alt match the inputs of blh2neh, so a result here can be fed
        // straight back into that method and vice versa.
        jsonObject.put("lat", latBuffer[0]);
        jsonObject.put("lon", lonBuffer[0]);
        jsonObject.put("alt", altBuffer[0]);
        callback.invoke(jsonObject);
    }

    /***
     * 大地高转85高程
     * @param lat 纬度
     * @param lon 经度
     * @param alt 大地高
     * @param callback 回调计算结果
     */
    @UniJSMethod(uiThread = true)
    public void get85Elevation(double lat, double lon, double alt, UniJSCallback callback) {
        Log.i(TAG, "get85Elevation, lat: " + lat + ", lon: " + lon + ", alt: " + alt);
        // Whatever SdkServiceApi.get85Elevation returns is passed to JS untouched, with no
        // wrapping object.
        callback.invoke(SdkServiceApi.get85Elevation(lat, lon, alt));
    }

    /**
     * 启动坐标校准的Activity
     *
     * @param jsonData    校准数据 Json
     * @param startType   启动类型
     * @param requestCode 请求码
     */
    @UniJSMethod(uiThread = true)
    public void startCorrectActivity(String jsonData, int startType, int requestCode) {
        Log.i(TAG, "startCorrectActivity");
        // Unlike the point methods below, jsonData is not parsed here; the raw string goes to the
        // SDK, which interprets it according to startType.
        SdkServiceApi.startCorrectActivity((Activity) mUniSDKInstance.getContext(), jsonData, startType, requestCode);
    }

    /***
     * 坐标放样
     *
     * @param jsonData    放样时关联到的TargetPoint的 Json 数据
     * @param requestCode 请求码
     */
    @UniJSMethod(uiThread = true)
    public void startPointLoftActivity(String jsonData, int requestCode) {
        Log.i(TAG, "startPointLoftActivity");
        // Gson maps matching JSON fields onto a TargetPoint and leaves absent fields at their
        // defaults; malformed JSON throws JsonSyntaxException, which is not caught, and a null
        // string gives a null TargetPoint that is passed on as is.
        TargetPoint buffer = gson.fromJson(jsonData, TargetPoint.class);
        SdkServiceApi.startPointLoftActivity((Activity) mUniSDKInstance.getContext(), buffer, requestCode);
    }

    /***
     * 坐标测量
     * @param jsonData    关联到的TargetPoint的 Json 数据
     * @param requestCode 请求码
     */
    @UniJSMethod(uiThread = true)
    public void startPointMeasureActivity(String jsonData, int requestCode) {
        Log.i(TAG, "startPointMeasureActivity");
        TargetPoint buffer = gson.fromJson(jsonData, TargetPoint.class);
        SdkServiceApi.startPointMeasureActivity((Activity) mUniSDKInstance.getContext(), buffer, requestCode);
    }

    /***
     * 点位查找
     *
     * @param jsonData    关联到的TargetPoint的 Json 数据
     * @param requestCode 请求码
     */
    @UniJSMethod(uiThread = true)
    public void startPointSearchActivity(String jsonData, int requestCode) {
        Log.i(TAG, "startPointSearchActivity");
        TargetPoint buffer = gson.fromJson(jsonData, TargetPoint.class);
        SdkServiceApi.startPointSearchActivity((Activity) mUniSDKInstance.getContext(), buffer, requestCode);
    }

    /***
     * 单个坐标的AR放样
     *
     * @param jsonData    放样时关联到的TargetPoint的 Json 数据
     * @param requestCode 请求码
     * @param onSurveyingBtnClickCallback      数据测量按钮点击回调
     * @param onSurveyingResultCallback     数据测量结果回调
     */
    @UniJSMethod(uiThread = true)
    public void startARSettingOutActivityWithListener(String jsonData, int requestCode
            , UniJSCallback onSurveyingBtnClickCallback
            , UniJSCallback onSurveyingResultCallback) {
        Log.i(TAG, "startARSettingOutActivityWithListener");
        TargetPoint buffer = gson.fromJson(jsonData, TargetPoint.class);
        // Same target point parsing as startPointLoftActivity, but this overload also takes two
        // listeners that forward SDK events to JS; the trailing argument is passed as null.
        SdkServiceApi.startARSettingOutActivity((Activity) mUniSDKInstance.getContext(), buffer, requestCode, new ARSettingOutActivity.OnSurveyingBtnClickListener() {
            @Override
            public void onSurveyingBtnClick(View view, Activity activity) {
                Log.d(TAG, "startARSettingOutActivityWithListener onSurveyingBtnClick");
                // The click is forwarded with a null payload, so JS only learns that the button
                // was pressed; the view and activity are not passed across.
                onSurveyingBtnClickCallback.invoke(null);
            }
        }, new ARSettingOutActivity.OnSurveyingResultListener() {
            @Override
            public void onOnSurveyingResult(StakeResultBean stakeResultBean, Activity activity) {
                // The stake result is sent as a Gson JSON string, unlike the coordinate methods
                // that send fastjson objects, so JS must parse it.
                String jsonStr = gson.toJson(stakeResultBean);
                Log.d(TAG, "startARSettingOutActivityWithListener onOnSurveyingResult: " + jsonStr);
                onSurveyingResultCallback.invoke(jsonStr);
            }
        }, null);
    }

    /// <summary>
    /// AR多点放样的Activity
    /// </summary>
    /// <param name="targetPointSJson">待放样关联的坐标集合</param>
    /// <param name="defaultSelectedId">默认选中的坐标</param>
    /// <param name="requestCode">请求码</param>
    @UniJSMethod(uiThread = true)
    public void startMultiARSettingOutActivity(JSONArray targetPointSJson
            , int defaultSelectedId, int requestCode
            , UniJSCallback onSurveyingBtnClickCallback
            , UniJSCallback onSurveyingResultCallback
            , UniJSCallback onPointListItemClickCallback) {
        Log.i(TAG, "startMultiARSettingOutActivity");
        List<TargetPoint> targetPointList = new ArrayList<>();
        // Each element is read back as text via getString, which turns an object element into its
        // JSON text, then parsed by Gson; order is kept, so list index i matches array index i,
        // and an empty array gives an empty list.
        for (int i = 0; i < targetPointSJson.size(); i++) {
            TargetPoint buffer = gson.fromJson(targetPointSJson.getString(i), TargetPoint.class);
            targetPointList.add(buffer);
        }
        // defaultSelectedId and requestCode are passed unchanged; the three listeners relay button
        // clicks, stake results and list selections, and the trailing argument is null.
        SdkServiceApi.startARSettingOutActivity((Activity) mUniSDKInstance.getContext(), targetPointList, defaultSelectedId, requestCode,
                new ARSettingOutActivity.OnSurveyingBtnClickListener() {
                    @Override
                    public void onSurveyingBtnClick(View view, Activity activity) {
                        Log.d(TAG, "startMultiARSettingOutActivity onSurveyingBtnClick");
                        onSurveyingBtnClickCallback.invoke(null);
                    }
                }, new ARSettingOutActivity.OnSurveyingResultListener() {
                    @Override
                    public void onOnSurveyingResult(StakeResultBean stakeResultBean, Activity activity) {
                        String jsonStr = gson.toJson(stakeResultBean);
                        Log.d(TAG, "startMultiARSettingOutActivity onOnSurveyingResult: " + jsonStr);
                        onSurveyingResultCallback.invoke(jsonStr);
                    }
                }, new ARSettingOutActivity.OnPointListItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Log.d(TAG, "startMultiARSettingOutActivity onItemClick");
                        // The list position chosen on the AR screen is forwarded as a plain
                        // number, indexing the list built above.
                        onPointListItemClickCallback.invoke(pos);
                    }
                }, null);
    }

    /***
     * AR坐标放样Activity
     *
     * @param jsonData    放样时关联到的TargetPoint的 Json 数据
     * @param requestCode 请求码
     */
    @UniJSMethod(uiThread = true)
    public void startARSettingOutActivity(String jsonData, int requestCode) {
        Log.i(TAG, "startARSettingOutActivity");
        TargetPoint buffer = gson.fromJson(jsonData, TargetPoint.class);
        // Plain variant with no listeners: results reach the app only through whatever the SDK
        // does with requestCode.
        SdkServiceApi.startARSettingOutActivity((Activity) mUniSDKInstance.getContext(), buffer, requestCode);
    }

    /***
     * AR多点放样 刷新数据接口
     *
     * @param pointJsonList     TargetPoint 的 Json 数据集合
     * @param defaultSelectedId 默认选中的坐标
     */
    @UniJSMethod(uiThread = true)
    public void notifyARTargetDataChange(JSONArray pointJsonList
            , int defaultSelectedId) {
        Log.i(TAG, "notifyARTargetDataChange");
        // Builds the list exactly as startMultiARSettingOutActivity does, so defaultSelectedId and
        // list positions refer to the same ordering as the list first opened.
        List<TargetPoint> targetPointList = new ArrayList<>();
        for (int i = 0; i < pointJsonList.size(); i++) {
            TargetPoint buffer = gson.fromJson(pointJsonList.getString(i), TargetPoint.class);
            targetPointList.add(buffer);
        }
        SdkServiceApi.notifyARTargetDataChange(targetPointList, defaultSelectedId);
    }

    /// <summary>
    /// AR绘线坐标放样Activity
    /// </summary>
    /// <param name="coordinateJsonList">放样点集合</param>
    /// <param name="isNEH">坐标是否为北东高</param>
    /// <param name="requestCode">请求码</param>
    @UniJSMethod(uiThread = true)
    public void startLineARSettingOutActivity(JSONArray coordinateJsonList
            , boolean isNEH
            , int requestCode) {
        Log.i(TAG, "startLineARSettingOutActivity");
        List<Coordinate> coordinateList = new ArrayList<>();
        for (int i = 0; i < coordinateJsonList.size(); i++) {
            // Gson fills a JTS Coordinate through its no-argument constructor, matching JSON
            // fields x, y and z; an element without z keeps the constructor's NaN z, and isNEH
            // tells the SDK whether x, y, z are plane or geodetic values.
            Coordinate buffer = gson.fromJson(coordinateJsonList.getString(i), Coordinate.class);
            coordinateList.add(buffer);
        }
        SdkServiceApi.startLineARSettingOutActivity((Activity) mUniSDKInstance.getContext(), coordinateList, isNEH, requestCode);
    }

    /**
     * Same coordinate list building as startLineARSettingOutActivity, plus button-click and
     * stake-result listeners relayed to JS; there is no point-list listener, and the trailing
     * argument is null.
     */
    @UniJSMethod(uiThread = true)
    public void startLineARSettingOutActivityWithListener(JSONArray coordinateJsonList
            , boolean isNEH
            , int requestCode
            , UniJSCallback onSurveyingBtnClickCallback
            , UniJSCallback onSurveyingResultCallback) {
        Log.i(TAG, "startLineARSettingOutActivityWithListener");
        List<Coordinate> coordinateList = new ArrayList<>();
        for (int i = 0; i < coordinateJsonList.size(); i++) {
            Coordinate buffer = gson.fromJson(coordinateJsonList.getString(i), Coordinate.class);
            coordinateList.add(buffer);
        }
        SdkServiceApi.startLineARSettingOutActivity((Activity) mUniSDKInstance.getContext(), coordinateList, isNEH, requestCode, new ARSettingOutActivity.OnSurveyingBtnClickListener() {
            @Override
            public void onSurveyingBtnClick(View view, Activity activity) {
                Log.d(TAG, "startLineARSettingOutActivityWithListener onItemClick");
                onSurveyingBtnClickCallback.invoke(null);
            }
        }, new ARSettingOutActivity.OnSurveyingResultListener() {
            @Override
            public void onOnSurveyingResult(StakeResultBean stakeResultBean, Activity activity) {
                String jsonStr = gson.toJson(stakeResultBean);
                Log.d(TAG, "startLineARSettingOutActivityWithListener onOnSurveyingResult: " + jsonStr);
                onSurveyingResultCallback.invoke(jsonStr);
            }
        }, null);
    }
    /***
     * 打开摄影测量Activity，测量结果和点库按钮点击通过回调返回
     */
    @UniJSMethod(uiThread = true)
    public void startPhotogrammetryActivity(UniJSCallback onResultCallback, UniJSCallback onClickPointLibCallback) {
        Log.i(TAG, "startPhotogrammetryActivity");
        // The result listener receives both plane values (n, e, h) and geodetic values (lat, lon,
        // h) for one named point, and packs them into one JSON object for JS.
        SdkServiceApi.startPhotogrammetryActivity((Activity) mUniSDKInstance.getContext(), new PictureStatueManage.OnResultListener() {
            @Override
            public void onPointResult(String name, double northN, double eastE, double heightH, double lat, double lon, double h) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", name);
                jsonObject.put("n", northN);
                jsonObject.put("e", eastE);
                jsonObject.put("h", heightH);
                jsonObject.put("lat", lat);
                jsonObject.put("lon", lon);
                // Two heights arrive: heightH is stored under h and the geodetic h under alt,
                // matching the key names used by blh2neh and neh2blh, e.g.
                // {"name":"P1","n":...,"e":...,"h":...,"lat":...,"lon":...,"alt":...}.
                jsonObject.put("alt", h);
                Log.d(TAG, "startPhotogrammetryActivity onPointResult: " + jsonObject);
                onResultCallback.invoke(jsonObject);
            }
        }, new PictureStatueManage.OnClickPointLibListener() {
            @Override
            public void onClickPointLib() {
                Log.d(TAG, "startPhotogrammetryActivity onClickPointLib");
                // The point-library button carries no data, so null is sent and JS reacts to the
                // event alone.
                onClickPointLibCallback.invoke(null);
            }
        });
    }

    /***
     * @param isShowPointResultDialog 是否弹出点结果对话框
     */
    @UniJSMethod(uiThread = true)
    public void startPhotogrammetryActivity2(UniJSCallback onResultCallback, UniJSCallback onClickPointLibCallback, boolean isShowPointResultDialog) {
        Log.i(TAG, "startPhotogrammetryActivity2");
        // Same listeners and JSON layout as startPhotogrammetryActivity; the only difference is
        // that isShowPointResultDialog is handed to the SDK.
        SdkServiceApi.startPhotogrammetryActivity2((Activity) mUniSDKInstance.getContext(), new PictureStatueManage.OnResultListener() {
            @Override
            public void onPointResult(String name, double northN, double eastE, double heightH, double lat, double lon, double h) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", name);
                jsonObject.put("n", northN);
                jsonObject.put("e", eastE);
                jsonObject.put("h", heightH);
                jsonObject.put("lat", lat);
                jsonObject.put("lon", lon);
                jsonObject.put("alt", h);
                Log.d(TAG, "startPhotogrammetryActivity2 onPointResult: " + jsonObject);
                onResultCallback.invoke(jsonObject);
            }
        }, new PictureStatueManage.OnClickPointLibListener() {
            @Override
            public void onClickPointLib() {
                Log.d(TAG, "startPhotogrammetryActivity2 onClickPointLib");
                onClickPointLibCallback.invoke(null);
            }
        }, isShowPointResultDialog);
    }

    /**
     * @param onOkCallback 激光测量结果回调
     * @param onClickPointLibCallback 点击点库按钮回调
     * @param defaultPointName 默认点名称
     */
    @UniJSMethod(uiThread = true)
    public void startLaserSurveyActivity(UniJSCallback onOkCallback, UniJSCallback onClickPointLibCallback, String defaultPointName) {
        Log.i(TAG, "startLaserSurveyActivity");
        // Laser results use the same seven-key JSON layout as the photogrammetry methods, so JS
        // can handle both with one routine; defaultPointName is passed through to the SDK screen.
        SdkServiceApi.startLaserSurveyActivity((Activity) mUniSDKInstance.getContext(), new LaserSurveyActivity.OnLaserResultListener() {
            @Override
            public void onLaserPointResult(String name, double northN, double eastE, double heightH, double lat, double lon, double h) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", name);
                jsonObject.put("n", northN);
                jsonObject.put("e", eastE);
                jsonObject.put("h", heightH);
                jsonObject.put("lat", lat);
                jsonObject.put("lon", lon);
                jsonObject.put("alt", h);
                Log.d(TAG, "startLaserSurveyActivity onLaserPointResult: " + jsonObject);
                onOkCallback.invoke(jsonObject);
            }
        }, new LaserSurveyActivity.OnClickPointLibListener() {
            @Override
            public void onClickPointLib() {
                Log.d(TAG, "startLaserSurveyActivity onClickPointLib");
                onClickPointLibCallback.invoke(null);
            }
        }, defaultPointName);
    }

    /**
     * Album-based counterpart of startPhotogrammetryActivity, with the same result JSON layout and
     * point-library click relay.
     */
    @UniJSMethod(uiThread = true)
    public void startPhotogrammetryAlbumActivity(UniJSCallback onResultCallback, UniJSCallback onClickPointLibCallback) {
        Log.i(TAG, "startPhotogrammetryAlbumActivity");
        SdkServiceApi.startPhotogrammetryAlbumActivity((Activity) mUniSDKInstance.getContext(), new PictureStatueManage.OnResultListener() {
            @Override
            public void onPointResult(String name, double northN, double eastE, double heightH, double lat, double lon, double h) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", name);
                jsonObject.put("n", northN);
                jsonObject.put("e", eastE);
                jsonObject.put("h", heightH);
                jsonObject.put("lat", lat);
                jsonObject.put("lon", lon);
                jsonObject.put("alt", h);
                Log.d(TAG, "startPhotogrammetryAlbumActivity onPointResult: " + jsonObject);
                onResultCallback.invoke(jsonObject);
            }
        }, new PictureStatueManage.OnClickPointLibListener() {
            @Override
            public void onClickPointLib() {
                Log.d(TAG, "startPhotogrammetryAlbumActivity onClickPointLib");
                onClickPointLibCallback.invoke(null);
            }
        });
    }

    /***
     * @param isShowPointResultDialog 是否弹出点结果对话框
     */
    @UniJSMethod(uiThread = true)
    public void startPhotogrammetryAlbumActivity2(UniJSCallback onResultCallback, UniJSCallback onClickPointLibCallback, boolean isShowPointResultDialog) {
        Log.i(TAG, "startPhotogrammetryAlbumActivity2");
        // Same as startPhotogrammetryAlbumActivity with the extra isShowPointResultDialog flag
        // handed to the SDK.
        SdkServiceApi.startPhotogrammetryAlbumActivity2((Activity) mUniSDKInstance.getContext(), new PictureStatueManage.OnResultListener() {
            @Override
            public void onPointResult(String name, double northN, double eastE, double heightH, double lat, double lon, double h) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", name);
                jsonObject.put("n", northN);
                jsonObject.put("e", eastE);
                jsonObject.put("h", heightH);
                jsonObject.put("lat", lat);
                jsonObject.put("lon", lon);
                jsonObject.put("alt", h);
                Log.d(TAG, "startPhotogrammetryAlbumActivity2 onPointResult: " + jsonObject);
                onResultCallback.invoke(jsonObject);
            }
        }, new PictureStatueManage.OnClickPointLibListener() {
            @Override
            public void onClickPointLib() {
                Log.d(TAG, "startPhotogrammetryAlbumActivity2 onClickPointLib");
                onClickPointLibCallback.invoke(null);
            }
        }, isShowPointResultDialog);
    }

    /**
     * 功能描述: <br>
     * 〈设置SDK内接收机杆高高度〉
     *
     * @param roadHeight SDK内接收机杆高高度
     */
    @UniJSMethod(uiThread = true)
    public void setRodHeight(double roadHeight) {
        Log.i(TAG, "setRodHeight");
        // The height is passed unchanged; getRodHeight returns whatever value the SDK currently
        // holds.
        SdkServiceApi.setRodHeight(roadHeight);
    }

    /**
     * 功能描述: <br>
     * 〈获取SDK内接收机杆高高度〉
     */
    @UniJSMethod(uiThread = true)
    public void getRodHeight(UniJSCallback callback) {
        Log.i(TAG, "getRodHeight");
        callback.invoke(SdkServiceApi.getRodHeight());
    }

    /***
     * 设置坐标匹配参数
     * @param correctDataJson CorrectData Json 数据
     */
    @UniJSMethod(uiThread = true)
    public void setCorrectParameters(String correctDataJson, UniJSCallback callback) {
        Log.i(TAG, "setCorrectParameters: " + correctDataJson);
        // The raw CorrectData JSON is handed to the SDK unparsed, and the SDK's return value goes
        // back to JS as is.
        callback.invoke(SdkServiceApi.setCorrectParameters(correctDataJson));
    }

    /***
     * 主动设置激光模块是否开启。
     */
    @UniJSMethod(uiThread = true)
    public void enableLaser(boolean enable) {
        Log.i(TAG, "enableLaser: " + enable);
        // Only forwards the flag; isLaserDataAvailable below is how JS checks whether laser data
        // can actually be used.
        SdkServiceApi.enableLaser(enable);
    }

    /***
     * 判断当前是否具有可用的激光数据，即当前界面是否可以使用激光计算
     */
    @UniJSMethod(uiThread = true)
    public void isLaserDataAvailable(String currentLocationJson, UniJSCallback callback) {
        Log.i(TAG, "isLaserDataAvailable: " + currentLocationJson);
        // Parses the JS location back into an SdkGnssLocation; strings from the registerListener
        // stream were made by the same Gson from that class, so they can be passed back here
        // unchanged.
        SdkGnssLocation currentLocation = gson.fromJson(currentLocationJson, SdkGnssLocation.class);
        callback.invoke(SdkServiceApi.isLaserDataAvailable(currentLocation));
    }

    /**
     * Reads the receiver serial number from the SDK and hands it to JS as a string.
     */
    @UniJSMethod(uiThread = true)
    public void getRtkDeviceSn(UniJSCallback callback) {
        String rtkDeviceSnStr = SdkServiceApi.getRtkDeviceSn();
        Log.i(TAG, "getRtkDeviceSn: " + rtkDeviceSnStr);
        callback.invoke(rtkDeviceSnStr);
    }

    /**
     * 设置是否启用 BDSPPP
     * @param enabled      true：启用，false：不启用
     */
    @UniJSMethod(uiThread = true)
    public void setBDSPPPEnabled(boolean enabled) {
        Log.i(TAG, "setBDSPPPEnabled");
        SdkServiceApi.setBDSPPPEnabled(enabled);
    }

    /**
     * 判断某个固定解是否可作为PPP的有效样本
     *
     * @param satnum    卫星数
     * @param hrms      水平精度
     * @param vrms      垂直精度
     * @param pdop      PDOP的值
     * @param gpggaNum  收敛到同一个位置结果的个数
     * @param callback  回调 true:有效数据 | false: 无效数据
     */
    @UniJSMethod(uiThread = true)
    public void isAvailablePPP(int satnum, double hrms, double vrms, double pdop, int gpggaNum, UniJSCallback callback) {
        // The five values are passed unchanged; the rule deciding whether a sample counts for PPP
        // lies entirely inside the SDK.
        boolean isAvailablePPP = SdkServiceApi.isAvailablePPP(satnum, hrms, vrms, pdop, gpggaNum);
        Log.i(TAG, "isAvailablePPP: " + isAvailablePPP);
        callback.invoke(isAvailablePPP);
    }

    /**
     * 获取基站开机坐标，回调包含 lat、lon、alt
     */
    @UniJSMethod(uiThread = true)
    public void getBaseStationStartCoordinate(UniJSCallback callback) {
        Log.i(TAG, "getBaseStationStartCoordinate");
        // Same output-array pattern as blh2neh: the SDK fills index 0 of each array, and the
        // values are then copied into the JSON keys lat, lon and alt.
        double[] baseLat = new double[1];
        double[] baseLon = new double[1];
        double[] baseHeight = new double[1];
        SdkServiceApi.getBaseStationStartCoordinate(baseLat, baseLon, baseHeight);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lat", baseLat[0]);
        jsonObject.put("lon", baseLon[0]);
        jsonObject.put("alt", baseHeight[0]);
        callback.invoke(jsonObject);
    }

    /**
     * 获取基站坐标与距离，回调包含：
     * lat 纬度、lon 经度、alt 高度、distance 二维距离、spaceDistance 三维距离
     */
    @UniJSMethod(uiThread = true)
    public void getBaseStationCoorAndDis(UniJSCallback callback) {
        Log.i(TAG, "getBaseStationCoorAndDis");
        double[] baseLat = new double[1];
        double[] baseLon = new double[1];
        double[] baseHeight = new double[1];
        double[] distance = new double[1];
        double[] spaceDistance = new double[1];
        // Five output arrays are filled in one call; each index 0 is copied into the JSON object
        // under the key named below, and any value not written stays 0.0.
        SdkServiceApi.getBaseStationCoorAndDis(baseLat, baseLon, baseHeight, distance, spaceDistance);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lat", baseLat[0]);
        jsonObject.put("lon", baseLon[0]);
        jsonObject.put("alt", baseHeight[0]);
        jsonObject.put("distance", distance[0]);
        jsonObject.put("spaceDistance", spaceDistance[0]);
        callback.invoke(jsonObject);
    }
}
