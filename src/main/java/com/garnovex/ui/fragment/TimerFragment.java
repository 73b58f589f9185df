/*
 * A retained fragment that owns an XJTimer and relays its tick and finish callbacks to the host
 * activity, if the host implements OnXJTimerListener. Timer callbacks are posted as messages to a
 * Handler created in onCreate, so the host is called on the main thread. setTimerParam restarts
 * the timer with new values. onDestroyView cancels the timer and drops the listener and any queued
 * messages.
 */
package com.garnovex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.garnovex.ui.utils.XJTimer;

import java.lang.ref.WeakReference;

public class TimerFragment extends Fragment implements XJTimer.OnXJTimerListener {

    /**
     * Message codes; handleMessage routes on these two distinct values.
     */
    private static final int tick_message = 2;
    private static final int timeout_message = 1;
    private CustomHandler mCustomHandler;
    private XJTimer mTimer;
    private XJTimer.OnXJTimerListener mOnListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs on the main thread, so the Handler uses the main looper.
        mCustomHandler = new CustomHandler(TimerFragment.this);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves mOnListener as it was.
            mOnListener = (XJTimer.OnXJTimerListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued tick and finish messages so none reach a listener after the view is gone.
        mCustomHandler.removeCallbacksAndMessages(null);
        mOnListener = null;
        if (mTimer != null)
        {
            mTimer.cancel();
        }
    }

    public void setTimerParam(long totalCountTimer, long conutDownTimer)
    {
        // Created on the first call and reused by later calls.
        if (mTimer == null)
        {
            mTimer = new XJTimer(3000,3000);
            mTimer.setTimerListener(this);
        }
        // Cancels a running timer before applying the new values, so each call starts the timer
        // over.
        if (mTimer.isRunning())
        {
            mTimer.cancel();
        }
        mTimer.setTimerParam(totalCountTimer, conutDownTimer);
        mTimer.start();
    }

    public void cancelTimer()
    {
        if (mTimer == null)
        {
            return;
        }
        if (mTimer.isRunning())
        {
            mTimer.cancel();
        }
    }

    public boolean timerIsRunning()
    {
        if (mTimer == null)
        {
            return false;
        }
        return mTimer.isRunning();
    }

    /**
     * Goes through the handler rather than calling the listener directly, so the host always runs
     * on the main thread.
     */
    @Override
    public void onTick() {
        if (mCustomHandler != null)
        {
            mCustomHandler.sendEmptyMessage(tick_message);
        }
    }

    @Override
    public void onFinish() {
        if (mCustomHandler != null)
        {
            mCustomHandler.sendEmptyMessage(timeout_message);
        }
    }

    /**
     * Static with a weak reference, so messages still in the queue do not keep the fragment alive.
     */
    private static class CustomHandler extends Handler{
        private final WeakReference<TimerFragment> mFragment;
        public CustomHandler(TimerFragment fragment)
        {
            mFragment = new WeakReference<TimerFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final TimerFragment fragment = mFragment.get();
            // The fragment has been collected, so the message is dropped.
            if (fragment == null)
            {
                return;
            }
            switch (msg.what)
            {
                case timeout_message:
                    if (fragment.mOnListener != null)
                    {
                        fragment.mOnListener.onFinish();
                    }
                    break;
                case tick_message:
                    if (fragment.mOnListener != null)
                    {
                        fragment.mOnListener.onTick();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
