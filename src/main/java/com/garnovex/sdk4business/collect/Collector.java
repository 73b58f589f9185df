/*
 * Base for a point collector that runs itself as a task on the shared handler. start posts the
 * task and each run reads a coordinate. addPoint stores the sample, and continueCollect reposts
 * after getCollectDelay until getSmoothTimes samples are held. complete, cancel and
 * unfixedSolution each remove queued runs, set stop, average the stored samples into result,
 * notify the listener and empty the list. The stop flag and the coordinates list are the state
 * these steps and the subclasses share.
 */
package com.garnovex.sdk4business.collect;

import android.content.DialogInterface;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garnovex.gnssservice.IGnssDevice;
import com.garnovex.sdk4business.bean.CurrentCoordinate;
import com.garnovex.sdk4business.manage.SoundManager;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import java.util.ArrayList;

public abstract class Collector implements Runnable {
    /**
     * Latest sample taken by run; checkLimit and addPoint both read it, so it must be set before
     * either is called.
     */
    protected CurrentCoordinate coordinate;
    protected CurrentCoordinate result;
    protected boolean checkLimit = true;
    protected boolean showTips = true;
    /**
     * Starts true, so a collector that was never started reports isRunning false; subclasses clear
     * it in start.
     */
    protected boolean stop = true;
    protected ArrayList<CurrentCoordinate> coordinates = new ArrayList<>();
    protected boolean firstCheck = true;
    protected String pointName = "";
    protected String codeValue = "";
    private CheckBox checkboxShowTips;
    private CustomAlertNewDialog.Builder builder;
    private TextView tvTips;

    protected IGnssDevice gnssDevice;

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    /**
     * Builds a user-facing message listing each failed requirement, one per line ending in CRLF;
     * an empty string means every check passed. The required solutionType picks which coordinate
     * solution types are accepted, and a value outside 0 to 3 skips the type check. Limits fail
     * only when strictly exceeded: HRMS 0.03 against a limit of 0.02 appends "HRMS>0.02", while
     * 0.02 passes.
     */
    protected String checkLimit(int solutionType, double HRMSLimit, double VRMSLimit, double PDOPLimit) {
        StringBuilder sb = new StringBuilder();
        int state = coordinate.getSolutionType();
        if (solutionType == 0) {
            if (state != 1 && state != 2 && state != 3 && state != 4 && state != 5 && state != 7) {
                sb.append(DataSourceGlobalUtil.getString(R.string.StatusErrorMissSingle)).append("\r\n");
            }
        } else if (solutionType == 1) {
            if (state != 2 && state != 3 && state != 4 && state != 5) {
                sb.append(DataSourceGlobalUtil.getString(R.string.StatusErrorMissDiff3D)).append("\r\n");
            }
        } else if (solutionType == 2) {
            if (state != 4 && state != 5) {
                sb.append(DataSourceGlobalUtil.getString(R.string.StatusErrorMissFloat)).append("\r\n");
            }
        } else if (solutionType == 3) {
            if (state != 4 && state != 8) {
                sb.append(DataSourceGlobalUtil.getString(R.string.StatusErrorMissFixed)).append("\r\n");
            }
        }
        if (coordinate.getHRMS() > HRMSLimit) {
            sb.append("HRMS>" + HRMSLimit).append("\r\n");
        }
        if (coordinate.getVRMS() > VRMSLimit) {
            sb.append("VRMS>" + VRMSLimit).append("\r\n");
        }
        if (coordinate.getPDOP() > PDOPLimit) {
            sb.append("PDOP>" + PDOPLimit).append("\r\n");
        }
        return sb.toString();
    }

    /**
     * Needs DataSourceGlobalUtil.currentActivity to be a live Activity, because both the layout
     * and the dialog are built from it.
     */
    protected void showLimitDialog(int tipResId) {
        builder = new CustomAlertNewDialog.Builder(DataSourceGlobalUtil.currentActivity);
        View view = View.inflate(DataSourceGlobalUtil.currentActivity, R.layout.dialog_limit_tips, null);
        tvTips = view.findViewById(R.id.tvTips);

        tvTips.setText(tipResId);
        builder.setTitle(R.string.ProgramItemDialogTip);
        builder.setView(view);
        builder.setPositiveButton(R.string.ProgramItemDialogTipSure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        // Touches outside the dialog do not cancel it.
        builder.show().setCanceledOnTouchOutside(false);
    }

    public void addPoint() {
        coordinates.add(coordinate);
        if (listener != null) {
            listener.onSaveProcess(coordinate, new ArrayMap<>());
        }
        // Equality, not >=, ends the session: with a smoothing count of 5, the fifth stored sample
        // triggers complete, which averages all five.
        if (coordinates.size() == getSmoothTimes()) {
            complete();
        }
    }

    public void complete() {
        // Removing queued runs keeps a pending run from taking one more sample after the result is
        // built.
        DataSourceGlobalUtil.handler.removeCallbacks(this);
        stop = true;
        result = SmoothUtils.AverageCoordinate(coordinates);
        if (listener != null) {
            listener.onComplete(result);
        }
        SoundManager.getInstance().playSmoothOver();
        // Emptied so getCollectedNum starts again from zero in the next session.
        coordinates.clear();
    }

    public void cancel() {
        DataSourceGlobalUtil.handler.removeCallbacks(this);
        stop = true;
        // Still averages whatever was collected so far into result, although the listener only
        // gets onCancel.
        result = SmoothUtils.AverageCoordinate(coordinates);
        if (listener != null) {
            listener.onCancel();
        }
        coordinates.clear();
    }

    public void unfixedSolution() {
        DataSourceGlobalUtil.handler.removeCallbacks(this);
        stop = true;
        result = SmoothUtils.AverageCoordinate(coordinates);
        if (listener != null) {
            // Reported as a state change with a null condition map, so listeners must accept null
            // here.
            listener.onStateChange(null);
        }
        coordinates.clear();
    }

    protected void continueCollect() {
        // Reposts only while running and short of the target count, so a run that ends in
        // complete, cancel or unfixedSolution stops the loop.
        if (!stop) {
            if (coordinates.size() < getSmoothTimes()) {
                DataSourceGlobalUtil.handler.postDelayed(this, getCollectDelay());
            }
        }
    }

    public void setCollectListener(CollectListener listener) {
        this.listener = listener;
    }

    /**
     * Number of samples to average; addPoint completes the session when the stored count reaches
     * it.
     */
    protected abstract int getSmoothTimes();

    /**
     * Delay in milliseconds passed to postDelayed between samples.
     */
    protected abstract long getCollectDelay();

    protected CollectListener listener;

    public interface CollectListener {
        void onStart();

        void onCheck(CurrentCoordinate coordinate, ArrayMap<String, Object> limitValue);

        void onSaveProcess(CurrentCoordinate coordinate, ArrayMap<String, Object> condition);

        void onStateChange(ArrayMap<String, Object> condition);

        void onCancel();

        void onComplete(CurrentCoordinate result);
    }

    public abstract void start();

    public int getCollectedNum() {
        return coordinates.size();
    }

    public boolean isRunning() {
        return !stop;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }
}
