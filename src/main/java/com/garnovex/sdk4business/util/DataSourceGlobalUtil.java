/*
 * Holds global static state for the SDK's screens: the main and current Activity, the Application,
 * the last Toast, the current work and save modes, and AR display options. Other code must assign
 * mainActivity and application before getString, showToast or getResources are used, and
 * onTerminate clears them. The toast helpers run on the main Activity's UI thread. The AR near
 * distance is persisted under "SDK_ARMeter" via SPUtils, while the AR show flags live only in
 * memory and start as true on each process start.
 */
package com.garnovex.sdk4business.util;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.sdk4business.collect.CollectManager;
import com.garnovex.test.R;

public class DataSourceGlobalUtil
{
    /**
     * Cache only; getArMeterNear reloads it from storage on every call.
     */
    private static int arMeterNear = 10;

    public static Activity mainActivity;
    public static Activity currentActivity;
    public static Application application;
    public static Handler handler;
    public static Toast toast;
    public static WorkModeEnum workMode = WorkModeEnum.PointStake;
    public static SaveType saveType = SaveType.Topography;

    public static double canvasRange = 2000.0;

    /**
     * Resolves through mainActivity, so it uses that Activity's resource configuration.
     */
    public static String getString(int id)
    {
        return mainActivity.getResources().getString(id);
    }


    /**
     * Uses the ToastUtils centered toast and leaves the toast field untouched.
     */
    public static void showToast(final String s)
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                ToastUtils.make().setGravity(Gravity.CENTER,0,0)
                        .show(s);
            }
        });
    }

    /**
     * Cancels the previous toast so that rapid calls replace it instead of queuing, and touches
     * the toast field only on the UI thread.
     */
    public static void showToast(final int resId)
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if(toast != null)
                    toast.cancel();
                toast = Toast.makeText(mainActivity, resId, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public static Resources getResources()
    {
        return application.getResources();
    }

    /**
     * Drops the references so the Activity and Application can be collected; these fields must be
     * set again before the helpers that read them run.
     */
    public static void onTerminate()
    {
        mainActivity = null;
        currentActivity = null;
        application = null;
        toast = null;
    }

    public static boolean mbUseINSTilt = false;

    /**
     * Returns the device API only when an rtkDevice exists and its type is Bluetooth; the empty
     * branch covers the missing-device case, and every other case returns null.
     */
    public static Gnss getGnssBlueth() {

        if (null == DeviceManager.rtkDevice) {
        } else if (DeviceType.Bluetooth == DeviceManager.rtkDevice.getDeviceType()) {
            return DeviceManager.rtkDevice.getAPI();
        }
        return null;
    }

    /**
     * Shows the tip only while collecting and only once showToast(int) has created a toast that
     * onTerminate has not cleared. It returns the collecting flag either way.
     */
    public static boolean isCollectingTip() {
        boolean isCollecting = CollectManager.getInstance().isCollecting();
        if (isCollecting) {
            if (null != toast) {
                showToast(getString(R.string.sth_sdk_surveying_tips));
            }
        }
        return isCollecting;
    }

    /**
     * Returns 10 when nothing has been stored yet.
     */
    public static int getArMeterNear() {
        arMeterNear = SPUtils.getInstance().getInt("SDK_ARMeter",10);
        return arMeterNear;
    }

    public static void setArMeterNear(int arMeterNear) {
        // Zero or negative input is replaced by 10, so setArMeterNear(-3) stores 10.
        if(arMeterNear <= 0) {
            DataSourceGlobalUtil.arMeterNear = 10;
        } else {
            DataSourceGlobalUtil.arMeterNear = arMeterNear;
        }
        SPUtils.getInstance().put("SDK_ARMeter", DataSourceGlobalUtil.arMeterNear);
    }

    public static boolean isShowARMisaligned() {
        return isShowARMisaligned;
    }

    public static void setShowARMisaligned(boolean showARMisaligned) {
        isShowARMisaligned = showARMisaligned;
    }

    public static boolean isShowARBottomTips() {
        return isShowARBottomTips;
    }

    public static void setShowARBottomTips(boolean showARBottomTips) {
        isShowARBottomTips = showARBottomTips;
    }

    /**
     * Not persisted, so each process start shows the option again.
     */
    private static boolean isShowARMisaligned = true;

    private static boolean isShowARBottomTips = true;

    public static boolean isShowARTargetDistance() {
        return isShowARTargetDistance;
    }

    public static void setShowARTargetDistance(boolean showARTargetDistance) {
        isShowARTargetDistance = showARTargetDistance;
    }

    private static boolean isShowARTargetDistance = true;

    public static boolean isShowARTopBarCoordInfo() {
        return isShowARTopBarCoordInfo;
    }

    public static void setShowARTopBarCoordInfo(boolean showARTopBarCoordInfo) {
        isShowARTopBarCoordInfo = showARTopBarCoordInfo;
    }

    private static boolean isShowARTopBarCoordInfo = true;

    public static boolean isShowSDKNetworkInfo() {
        return isShowSDKNetworkInfo;
    }

    public static void setShowSDKNetworkInfo(boolean showSDKNetworkInfo) {
        isShowSDKNetworkInfo = showSDKNetworkInfo;
    }

    private static boolean isShowSDKNetworkInfo = true;
    public enum WorkModeEnum {
        NONE,
        PointSurvey,
        PointStake,
        LineStake,
        CadStake,
        LinePileStake,
        RoadStake,
        LaserSurvey
    }

    /**
     * Each constant carries its own integer apart from its ordinal. Topography has ordinal 0 but
     * getDbVal() returns 2, so any mapping back from a number must compare getDbVal().
     */
    public enum SaveType {
        Topography(2),
        Control(4),
        Quick(0),
        Auto(3),
        Backward(5);

        private int dbVal = 0;
        SaveType(int dbVal) {
            this.dbVal = dbVal;
        }

        public int getDbVal() {
            return dbVal;
        }
    }
}
