/*
 * A process-wide relay passes changes in the list of AR target points from whoever calls
 * notifyARTargetDataChange to at most one registered listener. Calls run synchronously on the
 * notifying thread and do nothing while no listener is set.
 */
package com.garnovex.sdk4business.ar;

import com.garnovex.sdk4business.bean.TargetPoint;

import java.util.List;

public class ARServices {

    /**
     * volatile lets the double-checked locking in getInstance publish only a fully constructed
     * instance to other threads.
     */
    private volatile static ARServices arServices;


    public interface ARSettingOutDataChangeListener {
        void onDataChanged(List<TargetPoint> targetPointList, int position);
    }

    private ARSettingOutDataChangeListener dataChangeListener;

    public static ARServices getInstance() {
        if (arServices == null) {
            synchronized (ARServices.class) {
                if (arServices == null) {
                    arServices = new ARServices();
                }
            }
        }
        return arServices;
    }

    /**
     * @param targetPointList 当前最新的所有点
     * @param changedPosition 当前变化的位置
     */
    public void notifyARTargetDataChange(List<TargetPoint> targetPointList, int changedPosition) {
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged(targetPointList, changedPosition);
        }
    }

    /**
     * Replaces any previous listener rather than adding to it.
     */
    public void setARDataChangeListener(ARSettingOutDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    public void removeARDataChangeListener() {
        this.dataChangeListener = null;
    }
}
