/*
 * Keeps one process-wide collection session. onCollect first checks that an RTK device is
 * connected, then cancels any running collector. It then starts a QuickCollector when the laser is
 * open in laser-survey mode, and a SmoothCollector otherwise. The chosen collector and the
 * registered listener are held here, and the other methods forward to that collector. getResult,
 * isRunning, getCollectedNum, getSmoothTimes, getCurrentCoordinate, continueCollect and
 * setShowTips call the collector without a null check, so they need onCollect to have created one
 * first.
 */
package com.garnovex.sdk4business.collect;

import com.garnovex.device.DeviceManager;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.photogrammetry.TiltStatusManager;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

public class CollectManager {
    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the only way in.
     */
    private static CollectManager instance = new CollectManager();
    private Collector collector;
    private String currentCollectorName = "";
    private String currentCollectorCode = "";

    /**
     * Remembered so that each collector created later by onClickImmediately receives the same
     * listener.
     */
    private Collector.CollectListener listener = null;

    public static CollectManager getInstance() {
        return instance;
    }

    public String getCurrentCollectorName() {
        return currentCollectorName;
    }

    public void setCurrentCollectorName(String currentCollectorName) {
        this.currentCollectorName = currentCollectorName;
    }

    public String getCurrentCollectorCode() {
        return currentCollectorCode;
    }

    public void setCurrentCollectorCode(String currentCollectorCode) {
        this.currentCollectorCode = currentCollectorCode;
    }

    private CollectManager() {
    }

    private void onClickImmediately() {
        // A running collector is cancelled first, so its queued handler runs are removed and its
        // listener gets onCancel before the replacement starts.
        if (isCollecting()) cancel();
        // Both conditions must hold for the quick path; for example, laser open but work mode
        // other than LaserSurvey falls through to smoothing.
        if (TiltStatusManager.INSTANCE.userHasOpenLaser() && DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LaserSurvey) {
            collector = new QuickCollector();
            collector.setCollectListener(listener);
            collector.start();
        } else {
            collector = new SmoothCollector();
            collector.setCollectListener(listener);
            collector.start();
        }
    }

    public void onCollect() {
        // Without a connected RTK device no collector is created and the user only sees a toast.
        if (DeviceManager.rtkDevice == null) {
            DataSourceGlobalUtil.showToast(DataSourceGlobalUtil.getString(R.string.south_app_please_connect_device));
            return;
        }
        onClickImmediately();
    }

    public void start() {
        if (collector != null) collector.start();
    }

    public void setCollectListener(Collector.CollectListener listener) {
        this.listener = listener;
        // Also hands the listener to an existing collector, so a session already in progress
        // reports to the new listener.
        if (collector != null) collector.setCollectListener(listener);
    }

    public void removeCollectListener() {
        // Clears only the stored listener; a collector created earlier keeps the reference it was
        // given.
        this.listener = null;
    }

    public boolean isCollecting() {
        // No collector yet counts as not collecting, which lets onClickImmediately skip cancel on
        // the first run.
        if (collector == null) return false;
        return collector.isRunning();
    }

    public CurrentCoordinate getResult() {
        return collector.result;
    }

    public boolean isRunning() {
        return collector.isRunning();
    }

    public void cancel() {
        if (collector != null) {
            collector.cancel();
        }
    }

    public int getCollectedNum() {
        return collector.getCollectedNum();
    }

    public int getSmoothTimes() {
        return collector.getSmoothTimes();
    }

    public CurrentCoordinate getCurrentCoordinate() {
        return collector.coordinate;
    }

    public void continueCollect() {
        collector.continueCollect();
    }

    public void setShowTips(boolean showTips) {
        collector.setShowTips(showTips);
    }

    public void complete() {
        if (collector != null) collector.complete();
    }

    public Collector getCollector() {
        return collector;
    }
}
