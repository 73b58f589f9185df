/*
 * Shows a countdown ring in a dialog and passes its tick and finish callbacks on to a listener
 * supplied by the caller. newInstance stores the duration in seconds in the arguments, and
 * onCreate reads it back. onViewCreated then wires the ring's listener and starts the count, and
 * dismissing the dialog stops the ring. The pause, start and restart methods act on the ring found
 * in onViewCreated, so they can only be called after the view has been created.
 */
package com.garnovex.sdk4business.photogrammetry.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.test.R;

public class CounterDownDialog extends DialogFragment {
    private CounterDownView counterView;
    CounterDownView.ProgressListener progressListener = null;

    /**
     * 倒计时时长（秒）
     * */
    int mTime = 0;


    /**
     * The duration travels in the arguments bundle because the platform rebuilds fragments through
     * the no-argument constructor, and fields set elsewhere would be lost.
     */
    public static CounterDownDialog newInstance(int time) {
        CounterDownDialog dialog = new CounterDownDialog();
        Bundle args = new Bundle();
        args.putInt("time",time);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if(getArguments()!=null) {
            // A missing key gives 0, which onViewCreated turns into a one-second count.
            mTime = getArguments().getInt("time",0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.counter_down_view_ly, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        counterView = view.findViewById(R.id.counterView);
        counterView.setProgressListener(new CounterDownView.ProgressListener() {
            @Override
            public boolean onTick(CounterDownView view) {
                // If the caller's listener returns true, the ring skips this step and stops
                // rescheduling; with no listener the count always goes on.
                if (progressListener != null){
                    return progressListener.onTick(view);
                }
                return false;
            }

            @Override
            public void onFinish() {
                // Dismissing leads to onDismiss, which stops the ring's pending ticks and its
                // animation before the caller is told the count has finished.
                dismiss();
                if (progressListener != null){
                    progressListener.onFinish();
                }
            }
        });
        // Seconds are turned into milliseconds, so newInstance(5) runs for 5000 ms and 0 runs for
        // 1000 ms.
        if(mTime == 0) {
            counterView.run(1000);
        }else {
            counterView.run(mTime*1000L);
        }

    }

    /**
     * This can be set before or after the dialog is shown, because the wrapper listener reads the
     * field on every callback.
     */
    public void setProgressListener(CounterDownView.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        counterView.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.2f);
            }
        }
    }

    /**
     * 暂停倒计时
     * */
    public void pauseCounter(){
        counterView.pause();
    }
    /**
     * 设置时间（秒）重新开始
     * */
    public void startCounter(int time){
        // Multiplying by a long avoids int overflow, and run sets the elapsed time back to zero
        // first.
        counterView.run(time*1000L);
    }

    public void reStartCounter(){
        // Picks up from the current elapsed time after the ring's 600 ms delay, without resetting
        // the progress.
        counterView.continueCounter();
    }

}
