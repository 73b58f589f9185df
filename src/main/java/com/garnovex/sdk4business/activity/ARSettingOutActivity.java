/*
 * Runs the AR stake-out screen and keeps it in step with the receiver. A static starter checks the
 * target data and the device connection. It then stores the targets, index, mode and listeners in
 * static fields, gives the target to the point or line manager, and starts the screen with the
 * chosen colour. Each position from the device listener is shown with its solution state and
 * accuracy, run through the point or line calculation, and passed to the AR frame. The point list,
 * the AR frame's next, previous and nearest buttons, and the AR data service all go through
 * selectPoint, which moves currentIndex and the manager's target together.
 */
package com.garnovex.sdk4business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.device.DeviceManager;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.ar.ARFrameLayout;
import com.garnovex.sdk4business.ar.ARServices;
import com.garnovex.sdk4business.bean.PointSettingOutResult;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.StakeResultBean;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.databinding.ActivityArsettingOutBinding;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.manage.LineStakeManager;
import com.garnovex.sdk4business.manage.SettingOutManager;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

import org.locationtech.jts.geom.Coordinate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * AR stake-out of one point, of several points (one of them current) or of a polyline. The
 * target goes to SettingOutManager / LineStakeManager, which ARFrameLayout reads; each position of
 * the receiver refreshes the offsets. The survey button hands the current position to the caller's
 * listeners as a StakeResultBean.
 */
public class ARSettingOutActivity extends AppCompatActivity {

    /**
     * Called on each press of the measure button, before the position is checked.
     */
    public interface OnSurveyingBtnClickListener {
        void onSurveyingBtnClick(View view, Activity activity);
    }

    /**
     * Receives the position and offsets built by onSurveying; called only once a position has
     * arrived.
     */
    public interface OnSurveyingResultListener {
        void onOnSurveyingResult(StakeResultBean stakeResultBean, Activity activity);
    }

    public interface OnPointListItemClickListener {
        void onItemClick(int position);
    }

    public interface OnARFrameLayoutClickListener {
        void onClickPoint(Activity activity);

        void onClickSetting(Activity activity);
    }

    private static final String KEY_COLOR = "colorVal";

    // Listeners and targets of the screen being started: they live until the newest AR screen is
    // destroyed other than for a recreation.
    private static OnSurveyingBtnClickListener surveyingBtnClickListener;
    private static OnSurveyingResultListener surveyingResultListener;
    private static OnPointListItemClickListener pointListItemClickListener;
    private static OnARFrameLayoutClickListener frameLayoutClickListener;
    /**
     * Shared by every instance; filled by the starters and by the AR data service, and emptied by
     * the line starter.
     */
    private static final List<TargetPoint> targetPoints = new ArrayList<>();
    /**
     * Index into targetPoints of the point being staked; the starters and selectPoint keep it in
     * range.
     */
    private static int currentIndex = 0;

    private ActivityArsettingOutBinding binding;
    private SdkGnssLocation location;
    private PointAdapter pointAdapter;
    /**
     * Reused: each line calculation writes into this one object, which the AR frame and
     * onSurveying then read.
     */
    private final tagStakeResult lineStakeResult = new tagStakeResult();

    /**
     * A single point is staked as a one-item list at index 0, with no list-item listener.
     */
    public static void startPointAR(Activity activity, TargetPoint targetPoint, int colorVal,
                                    OnSurveyingBtnClickListener listener,
                                    OnSurveyingResultListener listener1,
                                    OnARFrameLayoutClickListener listener2) {
        List<TargetPoint> list = new ArrayList<>();
        list.add(targetPoint);
        startMultiPointsAR(activity, list, colorVal, 0, listener, listener1, null, listener2);
    }

    public static void startMultiPointsAR(Activity activity, List<TargetPoint> listTargetPoint, int colorVal, int index,
                                          OnSurveyingBtnClickListener listener,
                                          OnSurveyingResultListener listener1,
                                          OnPointListItemClickListener listener2,
                                          OnARFrameLayoutClickListener listener3) {
        // Only the first item is checked for null and for a geographic point.
        if (listTargetPoint == null || listTargetPoint.isEmpty() || listTargetPoint.get(0) == null
                || listTargetPoint.get(0).getGeoPoint() == null) {
            ToastUtils.showShort(R.string.sdk_no_data);
            return;
        }
        if (!isDeviceConnected(activity)) {
            return;
        }
        DataSourceGlobalUtil.workMode = DataSourceGlobalUtil.WorkModeEnum.PointStake;
        targetPoints.clear();
        targetPoints.addAll(listTargetPoint);
        // An index outside the list falls back to 0: with three points, an index of 5 starts at
        // the first.
        currentIndex = index >= 0 && index < targetPoints.size() ? index : 0;
        // The manager gets its target before the screen starts, so the first position can already
        // be compared with it.
        SettingOutManager.getInstance().setTarPoint(targetPoints.get(currentIndex));
        setListeners(listener, listener1, listener2, listener3);
        activity.startActivity(new Intent(activity, ARSettingOutActivity.class).putExtra(KEY_COLOR, colorVal));
    }

    public static void startLineAR(Activity activity, List<Coordinate> listPoint, boolean isClosed, int colorVal,
                                   OnSurveyingBtnClickListener listener,
                                   OnSurveyingResultListener listener1,
                                   OnARFrameLayoutClickListener listener2) {
        // A line needs at least two points.
        if (listPoint == null || listPoint.size() < 2) {
            ToastUtils.showShort(R.string.sdk_no_data);
            return;
        }
        if (!isDeviceConnected(activity)) {
            return;
        }
        // Copied so that closing the line never adds to the caller's list.
        List<Coordinate> line = new ArrayList<>(listPoint);
        // A closed line gets its first point appended unless the last one already equals it in x,
        // y and z, so A, B, C becomes A, B, C, A.
        if (isClosed && !line.get(0).equals3D(line.get(line.size() - 1))) {
            line.add(line.get(0));
        }
        DataSourceGlobalUtil.workMode = DataSourceGlobalUtil.WorkModeEnum.LineStake;
        // Cleared so that no point list shows and nothing from an earlier point stake-out can be
        // selected.
        targetPoints.clear();
        LineStakeManager.getInstance().setLineCoordinateList(line);
        setListeners(listener, listener1, null, listener2);
        activity.startActivity(new Intent(activity, ARSettingOutActivity.class).putExtra(KEY_COLOR, colorVal));
    }

    private static boolean isDeviceConnected(Activity activity) {
        if (DeviceManager.rtkDevice == null || !DeviceManager.rtkDevice.isConnected()) {
            ToastUtils.showShort(activity.getString(R.string.south_app_connect_device));
            return false;
        }
        return true;
    }

    private static void setListeners(OnSurveyingBtnClickListener btnClickListener, OnSurveyingResultListener resultListener,
                                     OnPointListItemClickListener itemClickListener, OnARFrameLayoutClickListener frameClickListener) {
        surveyingBtnClickListener = btnClickListener;
        surveyingResultListener = resultListener;
        pointListItemClickListener = itemClickListener;
        frameLayoutClickListener = frameClickListener;
    }

    /**
     * Each position is kept for later presses and redraws, then shown at once.
     */
    private final GarnoVexDeviceListener deviceListener = new GarnoVexDeviceListener() {
        @Override
        public void onGarnoVexDeviceLocation(SdkGnssLocation sdkGnssLocation) {
            location = sdkGnssLocation;
            refreshLocation();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityArsettingOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DataSourceGlobalUtil.currentActivity = this;
        // Set only when no main activity is known yet.
        if (DataSourceGlobalUtil.mainActivity == null) {
            DataSourceGlobalUtil.mainActivity = this;
        }
        // English locale keeps the decimal point, so a rod height of 1.8 reads 1.800.
        binding.editTextAntennaHigh.setText(String.format(Locale.ENGLISH, "%.3f", SdkServiceApi.getRodHeight()));
        binding.btnStartMeasurement.setOnClickListener(this::onSurveying);
        binding.imgOption.setOnClickListener(v -> finish());
        binding.arFrameLayout.setOnClickListener(new ARFrameLayout.onOnClickListener() {
            @Override
            public void clickPoint() {
                if (frameLayoutClickListener != null) {
                    frameLayoutClickListener.onClickPoint(ARSettingOutActivity.this);
                }
            }

            @Override
            public void clickSetting() {
                if (frameLayoutClickListener != null) {
                    frameLayoutClickListener.onClickSetting(ARSettingOutActivity.this);
                }
            }

            @Override
            public void onNextPoint() {
                // selectPoint ignores an index past either end, so next on the last point and
                // previous on the first do nothing.
                selectPoint(currentIndex + 1);
            }

            @Override
            public void onLastPoint() {
                selectPoint(currentIndex - 1);
            }

            @Override
            public void onNextLine() {
            }

            @Override
            public void onLastLine() {
            }

            @Override
            public void onNearestPointClick() {
                selectNearestPoint();
            }
        });
        binding.arFrameLayout.setDismissListener(this::finish);

        pointAdapter = new PointAdapter();
        binding.myRV.setLayoutManager(new LinearLayoutManager(this));
        binding.myRV.setAdapter(pointAdapter);
        // Decided once here: the list shows only when there is more than one point at start.
        binding.myRV.setVisibility(targetPoints.size() > 1 ? View.VISIBLE : View.GONE);

        // Updates from the AR service replace the targets on the UI thread; an empty list is
        // ignored, so the screen keeps its old targets.
        ARServices.getInstance().setARDataChangeListener((list, position) -> runOnUiThread(() -> {
            if (list == null || list.isEmpty()) {
                return;
            }
            targetPoints.clear();
            targetPoints.addAll(list);
            // An out-of-range position keeps the current index, clamped to the new list: index 4,
            // a new list of 3 and position -1 give index 2.
            selectPoint(position >= 0 && position < list.size() ? position : Math.min(currentIndex, list.size() - 1));
        }));
        // Shows the target's name before any position has arrived.
        refreshTarget();
        SdkServiceApi.registerListener(deviceListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataSourceGlobalUtil.currentActivity = this;
        binding.arFrameLayout.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.arFrameLayout.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops position updates before the AR frame is released.
        SdkServiceApi.unRegisterListener(deviceListener);
        binding.arFrameLayout.release();
        // A newer AR screen has set its own listener and statics; a recreated one takes these over.
        if (DataSourceGlobalUtil.currentActivity == this) {
            ARServices.getInstance().removeARDataChangeListener();
            if (!isChangingConfigurations()) {
                setListeners(null, null, null, null);
            }
        }
    }

    private boolean isLineStake() {
        return DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.LineStake;
    }

    private void selectPoint(int index) {
        // Point selection does nothing in line mode or for an index outside the list, which also
        // covers the -1 an adapter can report.
        if (isLineStake() || index < 0 || index >= targetPoints.size()) {
            return;
        }
        currentIndex = index;
        SettingOutManager.getInstance().setTarPoint(targetPoints.get(index));
        refreshTarget();
        refreshLocation();
    }

    private void selectNearestPoint() {
        if (location == null || isLineStake()) {
            return;
        }
        // Starts from the current point, so it stays selected when no target has plane
        // coordinates.
        int nearest = currentIndex;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < targetPoints.size(); i++) {
            double[] neh = SettingOutManager.getNeh(targetPoints.get(i));
            if (neh == null) {
                continue;
            }
            // Distance in the plane only, from the target's N and E to the receiver's, with height
            // left out. At N 0, E 0, targets at (3, 4) and (6, 8) are 5 and 10 away, so the first
            // wins; on a tie the earlier index stays.
            double d = Math.hypot(neh[0] - location.getN(), neh[1] - location.getE());
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        selectPoint(nearest);
    }

    private void refreshTarget() {
        if (isLineStake()) {
            binding.tvProjectName.setText(R.string.visual_loft_line);
        } else if (!targetPoints.isEmpty()) {
            binding.tvProjectName.setText(targetPoints.get(currentIndex).getPointName());
        }
        // Redraws the list so the highlight follows currentIndex.
        pointAdapter.notifyDataSetChanged();
    }

    private PointSettingOutResult pointResult() {
        // Null when the target has no plane coordinates or no position has arrived yet.
        double[] target = SettingOutManager.getNeh(SettingOutManager.getInstance().getTarPoint());
        if (target == null || location == null) {
            return null;
        }
        return SettingOutManager.getInstance().calPointSettingOutResult(location.getN(), location.getE(), location.getH(),
                target[0], target[1], target[2]);
    }

    private void refreshLocation() {
        if (location == null) {
            return;
        }
        binding.tvState.setText(solutionName(location.getSolutionState()));
        binding.tvSatelliteNum.setText(String.valueOf(location.getLockSatNum()));
        binding.tvSatelliteSum.setText(String.valueOf(location.getViewSatNum()));
        binding.tvDifferential.setText(String.format(Locale.ENGLISH, "%.1f", location.getDiffAge()));
        binding.tvH.setText(String.format(Locale.ENGLISH, "H:%.3f", location.getHrms()));
        binding.tvV.setText(String.format(Locale.ENGLISH, "V:%.3f", location.getVrms()));
        if (isLineStake()) {
            // The line calculation fills lineStakeResult, which the AR frame then gets.
            LineStakeManager.getInstance().StakeCalculate(location.getN(), location.getE(), location.getH(), lineStakeResult);
            binding.tvSurveyTip.setText(String.format(Locale.ENGLISH, getString(R.string.visual_loft_target_and_distance),
                    getString(R.string.visual_loft_line), lineStakeResult.getDistance()));
            binding.arFrameLayout.refreshData(lineStakeResult);
        } else {
            PointSettingOutResult result = pointResult();
            // Without a result the tip keeps its last text, and the AR frame gets null.
            if (result != null) {
                binding.tvSurveyTip.setText(String.format(Locale.ENGLISH, getString(R.string.visual_loft_target_and_distance),
                        result.getName(), result.getDistance()));
            }
            // A fresh copy on every position, not a shared object.
            binding.arFrameLayout.refreshData(result == null ? null : new PointStakeResult(result));
        }
    }

    private String solutionName(int solutionState) {
        // 2 and 9 share the differential label; an unknown state shows as empty text.
        switch (solutionState) {
            case 1:
                return getString(R.string.sth_sdk_solution_state_single);
            case 2:
            case 9:
                return getString(R.string.sth_sdk_solution_state_diff);
            case 4:
                return getString(R.string.sth_sdk_solution_state_fixed);
            case 5:
                return getString(R.string.sth_sdk_solution_state_float);
            case 6:
                return getString(R.string.sth_sdk_solution_state_IN);
            case 7:
                return getString(R.string.sth_sdk_solution_state_station);
            default:
                return "";
        }
    }

    private void onSurveying(View view) {
        // The click listener runs first, even with no position yet.
        if (surveyingBtnClickListener != null) {
            surveyingBtnClickListener.onSurveyingBtnClick(view, this);
        }
        if (location == null) {
            ToastUtils.showShort(R.string.sdk_no_data);
            return;
        }
        StakeResultBean bean = new StakeResultBean();
        bean.setLat(location.getLat());
        bean.setLon(location.getLon());
        bean.setHeight(location.getAlt());
        bean.setN(location.getN());
        bean.setE(location.getE());
        bean.setH(location.getH());
        bean.setSolutionState(solutionName(location.getSolutionState()));
        bean.setNumberSatellite(location.getLockSatNum());
        bean.setPdop(location.getPdop());
        bean.setHrms(location.getHrms());
        bean.setVrms(location.getVrms());
        bean.setRodHeight(SdkServiceApi.getRodHeight());
        if (isLineStake()) {
            // Line deviations come from the last calculation in refreshLocation, not a new one;
            // point deviations are computed now and stay unset when there is no result.
            bean.setLongitudinalDeviation(lineStakeResult.getDetalN());
            bean.setLateralDeviation(lineStakeResult.getDetalE());
        } else {
            PointSettingOutResult result = pointResult();
            if (result != null) {
                bean.setLongitudinalDeviation(result.getDetalN());
                bean.setLateralDeviation(result.getDetalE());
            }
        }
        if (surveyingResultListener != null) {
            surveyingResultListener.onOnSurveyingResult(bean, this);
        }
    }

    /**
     * A copy of a point's stake-out result as the AR view reads it: offsets are target minus
     * current, as for a line, where PointSettingOutResult holds current minus target. Copied,
     * because SettingOutManager reuses its result object and the AR view reads on a timer thread.
     */
    private static class PointStakeResult extends tagStakeResult {
        private final String name;
        private final double detalN;
        private final double detalE;
        private final double detalH;
        private final double distance;

        PointStakeResult(PointSettingOutResult result) {
            super(0, false);
            name = result.getName();
            // Signs flipped: a current-minus-target north offset of 1.5 is stored as -1.5, while
            // the distance keeps its value.
            detalN = -result.getDetalN();
            detalE = -result.getDetalE();
            detalH = -result.getDetalH();
            distance = result.getDistance();
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public double getDetalN() {
            return detalN;
        }

        @Override
        public double getDetalE() {
            return detalE;
        }

        @Override
        public double getDetalH() {
            return detalH;
        }

        @Override
        public double getDistance() {
            return distance;
        }
    }

    private class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code; the padding is in pixels.
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(24, 16, 24, 16);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(targetPoints.get(position).getPointName());
            // Only the row at currentIndex is marked selected and tinted.
            textView.setSelected(position == currentIndex);
            textView.setBackgroundColor(position == currentIndex ? 0xFFD6E6FA : 0x00000000);
            textView.setOnClickListener(v -> {
                // Position read at click time rather than the bound one, so it follows later list
                // changes.
                int index = holder.getAdapterPosition();
                selectPoint(index);
                if (pointListItemClickListener != null) {
                    pointListItemClickListener.onItemClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // No rows in line mode, even if the AR service has filled targetPoints.
            return isLineStake() ? 0 : targetPoints.size();
        }
    }
}
