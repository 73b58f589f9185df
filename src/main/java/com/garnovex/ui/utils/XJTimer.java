/*
 * Repeating timer that runs on its own single-thread scheduler and calls a weakly held listener's
 * onTick every interval milliseconds. It calls onFinish once the summed intervals reach a positive
 * duration. Pausing cancels the scheduled task but keeps elapsedTime, and resuming schedules a new
 * one. Cancel also shuts the scheduler down, and start makes a fresh scheduler when the old one is
 * shut down.
 */
package com.garnovex.ui.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class XJTimer {

    public static final int DURATION_INFINITY = -1;

    private long interval;
    private long duration;

    private long elapsedTime;
    private volatile boolean isRunning = false;

    private ScheduledExecutorService execService = Executors.newSingleThreadScheduledExecutor();
    private Future<?> future = null;
    private WeakReference<OnXJTimerListener> mOnListenerReference;

    public XJTimer(long interval, long duration){
        this.interval = interval;
        this.duration = duration;

        elapsedTime = 0;
    }

    public XJTimer() { this(1000L, DURATION_INFINITY); }

    public void setTimerParam(long interval, long duration) {
        if (isRunning()) return;  // Can not change a running XJTimer's params.

        this.interval = interval;
        this.duration = duration;

        elapsedTime = 0;
    }

    public void setTimerListener(OnXJTimerListener listener) {
        // Only a weak reference is kept, so the caller must hold the listener itself; once it is
        // collected, ticks do nothing.
        if (mOnListenerReference != null) mOnListenerReference.clear();
        mOnListenerReference = new WeakReference<XJTimer.OnXJTimerListener>(listener);
    }

    public void start() {
        if (isRunning) return; // Ensure not be called repeatedly.

        isRunning = true;
        if (execService.isShutdown()) execService = Executors.newSingleThreadScheduledExecutor();
        future = execService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (mOnListenerReference == null) return;

                OnXJTimerListener tmpListener = mOnListenerReference.get();
                // A missing listener skips the tick without advancing elapsedTime.
                if (tmpListener == null) return;

                tmpListener.onTick();
                // Elapsed time counts ticks, not wall time: with interval 1000 and duration 3000,
                // onFinish is called on the third tick.
                elapsedTime += interval;

                if (duration > 0 && elapsedTime >= duration) {  // Not an infinity timer and times up.
                    tmpListener.onFinish();
                    future.cancel(false);   // Cancel the running.
                }
            }
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    public void pause() {
        if (!isRunning) return;

        // cancel(false) lets a tick already in progress run to its end.
        future.cancel(false);
        isRunning = false;
    }

    public void resume() {
        // The new schedule waits a full interval before its first tick, and elapsedTime is kept
        // from before the pause.
        start();
    }

    public void cancel() {
        pause();
        elapsedTime = 0;
        execService.shutdown();
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getRemainingTime() {
        if (duration < 0) return -1L;

        return duration - elapsedTime;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public interface OnXJTimerListener {
        public void onTick();
        public void onFinish();
    }

}
