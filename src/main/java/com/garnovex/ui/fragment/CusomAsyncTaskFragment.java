/*
 * Runs a repeating loop on a background AsyncTask and calls a listener on the main thread once per
 * fixed interval. runTask either starts a new loop or, if one is already running, only swaps its
 * listener. stopTask clears the shared flag and the task reference, and the loop checks both on
 * every pass. The listener is held weakly and can be replaced through updateListener, so a
 * recreated host can rebind to the same loop.
 */
package com.garnovex.ui.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

/**
 * Retained fragment that runs a background loop and calls a listener back on the main thread at a
 * fixed interval. The loop runs while mAsynBackSmoothRunning is true and it is still the
 * fragment's task.
 */
public class CusomAsyncTaskFragment extends Fragment {
    /**
     * Written on the main thread and read on each pass of the background loop; true only while a
     * loop is meant to run.
     */
    private boolean mAsynBackSmoothRunning = false;
    /**
     * The fragment's current task; a loop keeps running only while it is still this object.
     */
    private LoopAsynTaskUpdate mLoopAsynTaskUpdate;

    public interface onAsynTaskUpdateListener
    {
        void asynTaskUpdateCallBack(Boolean result);
    }

    public void runTask(onAsynTaskUpdateListener asynTaskUpdateListener,Long milTimeSpace)
    {
        if(mLoopAsynTaskUpdate != null && !mAsynBackSmoothRunning)//丢弃已停止的任务
        {
            mLoopAsynTaskUpdate = null;
        }

        // A running task is reused and only its listener changes, so the milTimeSpace passed in
        // this call is ignored.
        if( mLoopAsynTaskUpdate != null && mAsynBackSmoothRunning)
        {
            mLoopAsynTaskUpdate.setAsynTaskUpdateListener(asynTaskUpdateListener);
            return;
        }
        mLoopAsynTaskUpdate = new LoopAsynTaskUpdate();
        mLoopAsynTaskUpdate.setAsynTaskUpdateListener(asynTaskUpdateListener);
        mAsynBackSmoothRunning = true;
        // The interval reaches doInBackground as params[0] and is used as milliseconds by
        // Thread.sleep; every new task gets its own pool of three threads.
        mLoopAsynTaskUpdate.executeOnExecutor(Executors.newFixedThreadPool(3),milTimeSpace);
    }

    /**
     * Does nothing when there is no task, for example after stopTask.
     */
    public void updateListener(final onAsynTaskUpdateListener asynTaskUpdateListener)
    {
        if( mLoopAsynTaskUpdate != null)
        {
            mLoopAsynTaskUpdate.setAsynTaskUpdateListener(asynTaskUpdateListener);
        }
    }

    public void stopTask()
    {
        // Clearing the flag and dropping the task ends the background loop after its current
        // sleep, and the next runTask starts a fresh task. The old loop ends even when that
        // runTask comes first, as it is then no longer the fragment's task.
        mAsynBackSmoothRunning = false;
        mLoopAsynTaskUpdate = null;
    }

    /**
     * The loop also clears this flag itself when it ends while still current.
     */
    public boolean getTaskStatus()
    {
        return  mAsynBackSmoothRunning;
    }

    public class LoopAsynTaskUpdate extends AsyncTask<Long,Long, Boolean>
    {
        /**
         * Weak, so the task does not keep the listener alive; once it is collected, ticks are
         * counted but not published.
         */
        private  WeakReference<onAsynTaskUpdateListener> mOnListener ;
        /**
         * Zero means not yet started; set on the first pass.
         */
        private long mStartMillTime = 0;
        public void setAsynTaskUpdateListener(onAsynTaskUpdateListener asynTaskUpdateListener)
        {
            mOnListener = null;
            mOnListener = new WeakReference<onAsynTaskUpdateListener>(asynTaskUpdateListener);
        }

        @Override
        protected Boolean doInBackground(Long... params) {
            // Tick number n is due at n times the interval after mStartMillTime.
            long delayUpdateTime = 0;
            synchronized (CusomAsyncTaskFragment.this) {
                while (mAsynBackSmoothRunning && mLoopAsynTaskUpdate == this) {
                    if(mStartMillTime == 0)
                    {
                        mStartMillTime = SystemClock.elapsedRealtime();
                    }
                    long endMillTime = SystemClock.elapsedRealtime() ;
                    long currentDeaTime = endMillTime - mStartMillTime;
                    // Timing against the start time keeps drift from adding up. With an interval
                    // of 1000 and delayUpdateTime 3, an elapsed time of 2950 sleeps 50 ms; tick 0
                    // never sleeps, so the first callback fires at once.
                    if( currentDeaTime < params[0] * delayUpdateTime ) {
                        try {
                            Thread.sleep(params[0] * delayUpdateTime - currentDeaTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    delayUpdateTime++;
                    // A collected listener skips publishing but keeps the loop running; a listener
                    // that was never set still publishes, and onProgressUpdate then ignores it.
                    if(mOnListener != null && mOnListener.get() == null )
                    {
                        continue;
                    }

                    // The tick value is passed along, but onProgressUpdate does not use it.
                    publishProgress(Long.valueOf(delayUpdateTime));
                }
                // Only the current task clears the flag, so a stale loop that ends late cannot
                // stop a newer task started by runTask.
                if (mLoopAsynTaskUpdate == this) mAsynBackSmoothRunning = false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Long... resultPostion) {
            // Reads the reference when the tick is delivered, so a listener swapped in after
            // publishing receives it.
            if( mOnListener != null && mOnListener.get() != null )
            {
                mOnListener.get().asynTaskUpdateCallBack(true);
            }
        }

        @Override
        protected void onPostExecute(Boolean positionResult) {
            if( mOnListener != null )
            {
                mOnListener.get();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the task survives activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy()
    {
        // Ends the loop when the fragment is finally destroyed.
        stopTask();
        super.onDestroy();
    }
}
