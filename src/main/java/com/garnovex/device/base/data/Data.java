/*
 * Base for data objects that keep a list of change listeners and notify them all on demand, with
 * every list change and every notify done under the list's own monitor.
 */
package com.garnovex.device.base.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 基础数据根类, 定义了基础数据管理框架的最【根部】的部分
 *
 */
@SuppressWarnings("unused")
public abstract class Data {
    // 数据更新监听列表
    private final List<OnDataChangedListener> onDataChangedListeners = new LinkedList<>();

    /**
     * 注册一个数据更新监听器
     * @param listener 数据更新监听器
     */
    public void registerOnDataChangedListener(OnDataChangedListener listener) {
        // Null and already-registered listeners are ignored, so a listener registered twice still
        // gets one call per notify.
        if (null != listener && !onDataChangedListeners.contains(listener)) {
            synchronized (onDataChangedListeners) {
                onDataChangedListeners.add(listener);
            }
        }
    }

    /**
     * 取消注册一个数据更新监听器
     * @param listener 数据更新监听器
     */
    public void unRegisterOnDataChangedListener(OnDataChangedListener listener) {
        if (null != listener) {
            synchronized (onDataChangedListeners) {
                onDataChangedListeners.remove(listener);
            }
        }
    }

    /**
     * 通知数据已经更新
     */
    public void notifyDataChanged() {
        synchronized (onDataChangedListeners) {
            // Listeners run from a snapshot copy, so a listener that registers or unregisters
            // during its callback changes the list only from the next notify. An exception from
            // one listener is swallowed, so the rest are still called.
            List<OnDataChangedListener> temp = new ArrayList<>(onDataChangedListeners);
            for (OnDataChangedListener listener : temp) {
                try {
                    listener.onDataChanged();
                } catch (Exception ignore) {}
            }
            temp.clear();
        }
    }

    /**
     * 清除内部存储的所有监听器
     */
    public void clearListeners() {
        synchronized (onDataChangedListeners) {
            onDataChangedListeners.clear();
        }
    }

    // DATA 数据监听
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    // DATA 数据监听
    public interface OnParcelDataChangedListener {
        void onDataChanged(Parcel parcel);
    }
}
