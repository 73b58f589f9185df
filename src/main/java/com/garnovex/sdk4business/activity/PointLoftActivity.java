/*
 * Everything this screen needs comes from the Intent extras that start writes: the target point
 * and the measure and search flags, read once in onCreate. onCreate also sets the global work
 * mode, hands the target to SettingOutManager and keeps its NEH coordinates in targetNEH, which
 * decides whether offsets are computed at all. Each receiver position goes from deviceListener to
 * refreshLocation, which fills the status rows, moves the map marker and, when there is a target,
 * stores the stake-out result. returnResult packs the last position and that stored result into
 * the reply and finishes. In this code the search flag only changes the button text.
 */
package com.garnovex.sdk4business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.bean.MeasureResultBean;
import com.garnovex.sdk4business.bean.PointSettingOutResult;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.StakeResultBean;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.config.Configs;
import com.garnovex.sdk4business.databinding.ActivityPointLoftBinding;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.manage.SettingOutManager;
import com.garnovex.sdk4business.map.GisOverlay;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.test.R;

import org.osmdroid.util.GeoPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Point stake-out, point measure and point search over the map of its layout. Each position of the
 * receiver shows the offsets (current minus target), the distance and the direction to the target;
 * the survey button returns the position to the caller (onActivityResult, request code = index):
 * a StakeResultBean under {@link #KEY_RESULT} in stake-out and search mode, a MeasureResultBean in
 * measure mode.
 */
public class PointLoftActivity extends AppCompatActivity {

    /**
     * Extra keys written by start and read back in onCreate; KEY_RESULT is the key of the reply.
     */
    public static final String KEY_TARGET = "targetPoint";
    public static final String KEY_MEASURE = "isMeasure";
    public static final String KEY_SEARCH = "isSearch";
    public static final String KEY_RESULT = "result";

    private ActivityPointLoftBinding binding;
    private TargetPoint targetPoint;
    /**
     * N, E and H of the target, computed once in onCreate; null without a target, which hides the
     * stake-out panel and skips all offset work.
     */
    private double[] targetNEH;
    private boolean isMeasure;
    private boolean isSearch;
    private SdkGnssLocation location;
    /**
     * Result for the latest position; returnResult copies its offsets, and it stays null until a
     * position arrives while a target is set.
     */
    private PointSettingOutResult result;
    /**
     * Null when the map is turned off in Configs; every use checks for that.
     */
    private GisOverlay gisOverlay;

    /**
     * Same as the full start with the search flag off.
     */
    public static void start(Activity activity, TargetPoint targetPoint, int index, boolean isMeasure) {
        start(activity, targetPoint, index, isMeasure, false);
    }

    public static void start(Activity activity, TargetPoint targetPoint, int index, boolean isMeasure, boolean isSearch) {
        // Stake-out and search need a target with coordinates; measuring works without one.
        if (!isMeasure && (targetPoint == null || targetPoint.getGeoPoint() == null)) {
            ToastUtils.showShort(R.string.sdk_no_data);
            return;
        }
        Intent intent = new Intent(activity, PointLoftActivity.class);
        intent.putExtra(KEY_TARGET, targetPoint);
        intent.putExtra(KEY_MEASURE, isMeasure);
        intent.putExtra(KEY_SEARCH, isSearch);
        // The index comes back as the request code in the caller's onActivityResult.
        activity.startActivityForResult(intent, index);
    }

    /**
     * Every position replaces the stored one and redraws the screen; registered in onCreate and
     * removed in onDestroy.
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
        binding = ActivityPointLoftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DataSourceGlobalUtil.currentActivity = this;
        if (DataSourceGlobalUtil.mainActivity == null) {
            DataSourceGlobalUtil.mainActivity = this;
        }
        // Missing extras default to stake-out mode with no search.
        isMeasure = getIntent().getBooleanExtra(KEY_MEASURE, false);
        isSearch = getIntent().getBooleanExtra(KEY_SEARCH, false);
        targetPoint = getIntent().getParcelableExtra(KEY_TARGET);
        // Measure mode runs as PointSurvey; stake-out and search both run as PointStake.
        DataSourceGlobalUtil.workMode = isMeasure ? DataSourceGlobalUtil.WorkModeEnum.PointSurvey
                : DataSourceGlobalUtil.WorkModeEnum.PointStake;
        // In measure mode the target may be absent; then SettingOutManager keeps whatever target
        // it had and this screen computes no offsets.
        if (targetPoint != null && targetPoint.getGeoPoint() != null) {
            SettingOutManager.getInstance().setTarPoint(targetPoint);
            targetNEH = SettingOutManager.getNeh(targetPoint);
            binding.tvPointName.setText(targetPoint.getPointName());
        }
        binding.layoutPointStakeout.setVisibility(targetNEH != null ? View.VISIBLE : View.GONE);
        // Measure wins over search, e.g. with both flags true the button shows the measure text.
        binding.btnStartMeasurement.setText(isMeasure ? R.string.sdk_point_measure
                : isSearch ? R.string.sdk_point_search : R.string.sdk_point_stake);
        binding.editTextAntennaHigh.setText(String.format(Locale.ENGLISH, "%.3f", SdkServiceApi.getRodHeight()));
        binding.ivBaseHeadBack.setOnClickListener(v -> finish());
        binding.tvSetting.setOnClickListener(v -> StakeSettingActivity.start(this, isMeasure));
        binding.btnStartMeasurement.setOnClickListener(v -> returnResult());
        // Runs after setTarPoint, so SettingOutManager already holds this target when initMap
        // reads getCurBlh.
        initMap();
        // Registered only after the views and overlay are ready, because the first position
        // redraws them.
        SdkServiceApi.registerListener(deviceListener);
    }

    private void initMap() {
        // With the map flag off the map view is hidden and gisOverlay stays null.
        if (!Configs.isMapFlag()) {
            binding.osm.setVisibility(View.GONE);
            return;
        }
        binding.osm.setMultiTouchControls(true);
        // The map starts at zoom 18 and, when there is a target, is centred on it.
        binding.osm.getController().setZoom(18.0);
        gisOverlay = new GisOverlay(this, binding.osm);
        // The overlay's prompt range comes from the saved preferences.
        gisOverlay.setPromptBound(AppPrefs.getInstance(this).getPromptRange());
        if (targetPoint != null && targetPoint.getGeoPoint() != null) {
            // blh is passed as latitude, longitude and height in that order, matching GeoPoint's
            // constructor.
            double[] blh = SettingOutManager.getInstance().getCurBlh();
            GeoPoint target = new GeoPoint(blh[0], blh[1], blh[2]);
            gisOverlay.setStakeGeoPoint(target);
            binding.osm.getController().setCenter(target);
        }
        binding.osm.getOverlays().add(gisOverlay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataSourceGlobalUtil.currentActivity = this;
        binding.osm.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.osm.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkServiceApi.unRegisterListener(deviceListener);
    }

    private void refreshLocation() {
        if (location == null) {
            return;
        }
        // Latitude and longitude with eight decimals, heights and precision with three, PDOP and
        // differential age with one.
        binding.tvLatitude.setText(String.format(Locale.ENGLISH, "B: %.8f", location.getLat()));
        binding.tvLongitude.setText(String.format(Locale.ENGLISH, "L: %.8f", location.getLon()));
        binding.tvEarthHeight.setText(String.format(Locale.ENGLISH, "H: %.3f", location.getAlt()));
        binding.tvH.setText(String.format(Locale.ENGLISH, "H:%.3f", location.getHrms()));
        binding.tvV.setText(String.format(Locale.ENGLISH, "V:%.3f", location.getVrms()));
        binding.tvPdop.setText(String.format(Locale.ENGLISH, "PDOP:%.1f", location.getPdop()));
        binding.tvAge.setText(String.format(Locale.ENGLISH, "%.1f", location.getDiffAge()));
        // Locked over visible satellites, e.g. 18/24.
        binding.tvSum.setText(location.getLockSatNum() + "/" + location.getViewSatNum());
        binding.tvGpsCenter.setText(solutionName(location.getSolutionState()));
        // Shown as HH:mm:ss in the device's default time zone.
        binding.tvTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(location.getUtcTime())));
        // The map marker follows every position, even without a target.
        if (gisOverlay != null) {
            gisOverlay.setCurrentLocation(new GeoPoint(location.getLat(), location.getLon(), location.getAlt()));
            gisOverlay.setCurrentNorth(location.getN());
            gisOverlay.setCurrentEast(location.getE());
            gisOverlay.setSolutionState(location.getSolutionState());
        }
        // Without a target only the status rows and the map change.
        if (targetNEH == null) {
            return;
        }
        // Stored in the field so that returnResult uses the offsets of the latest position.
        result = SettingOutManager.getInstance().calPointSettingOutResult(location.getN(), location.getE(), location.getH(),
                targetNEH[0], targetNEH[1], targetNEH[2]);
        // Offsets are current minus target: the way to go is the opposite sign.
        double goNorth = -result.getDetalN();
        double goEast = -result.getDetalE();
        // E.g. detalN 1.2 gives goNorth -1.2, shown as go-south 1.200 m; zero counts as north and
        // east.
        binding.tvDX.setText(getString(goNorth >= 0 ? R.string.sdk_go_north : R.string.sdk_go_south));
        binding.tvDx.setText(String.format(Locale.ENGLISH, "%.3f m", Math.abs(goNorth)));
        binding.tvDY.setText(getString(goEast >= 0 ? R.string.sdk_go_east : R.string.sdk_go_west));
        binding.tvDy.setText(String.format(Locale.ENGLISH, "%.3f m", Math.abs(goEast)));
        binding.tvDistance.setText(String.format(Locale.ENGLISH, "%.3f m", result.getDistance()));
        // Direction from the current position to the target, degrees clockwise from north.
        double azimuth = (result.getAzimuth() + 180.0) % 360.0;
        // E.g. a result azimuth of 30° shows 210°, and 270° shows 90°; the arrow image turns by
        // the same angle.
        binding.tvAngle.setText(String.format(Locale.ENGLISH, "%.2f°", azimuth));
        binding.imageDirectionX.setRotation((float) azimuth);
        // A detalH below zero means the current point is lower than the target and shows the fill
        // text, e.g. detalH -0.05 gives fill 0.050 m; zero or above shows dig.
        binding.tvSurveyTip.setText(String.format(Locale.ENGLISH, "%s %.3f m",
                getString(-result.getDetalH() > 0 ? R.string.stake_info_go_fill : R.string.stake_info_go_dig), Math.abs(result.getDetalH())));
        if (gisOverlay != null) {
            // The overlay gets the distance and the map is redrawn to show it.
            gisOverlay.setDtempDistance(result.getDistance());
            binding.osm.invalidate();
        }
    }

    /**
     * Same label mapping as in ARSettingOutActivity: 2 and 9 share the differential text, and
     * unknown codes give an empty string.
     */
    private String solutionName(int solutionState) {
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

    private void returnResult() {
        // Without any position the screen stays open and asks for a device connection.
        if (location == null) {
            ToastUtils.showShort(R.string.south_app_please_connect_device);
            return;
        }
        Intent data = new Intent();
        // Both branches fill the same fields and differ only in the bean type put under
        // KEY_RESULT.
        if (isMeasure) {
            MeasureResultBean bean = new MeasureResultBean();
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
            // The offsets come from the last refresh and are left unset when no target was given.
            if (result != null) {
                bean.setLongitudinalDeviation(result.getDetalN());
                bean.setLateralDeviation(result.getDetalE());
            }
            data.putExtra(KEY_RESULT, bean);
        } else {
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
            if (result != null) {
                bean.setLongitudinalDeviation(result.getDetalN());
                bean.setLateralDeviation(result.getDetalE());
            }
            data.putExtra(KEY_RESULT, bean);
        }
        // The result is set before finish, so the caller receives it with RESULT_OK; leaving
        // through the back button instead gives the default canceled result.
        setResult(RESULT_OK, data);
        finish();
    }
}
