/*
 * Lets the user correct the receiver's position against a known control point from a project
 * passed in as JSON. onCreate parses the project and finishes at once when there are no control
 * points; otherwise it shows the first point and registers a device listener whose fixes feed the
 * live readout and the collect step. Choosing a point (the first one, one from
 * SelectPointActivity, or the nearest) and collecting a fixed position both end in refreshOffsets.
 * correct rebuilds the same CorrectDataBean through buildResult, so the offsets shown and the
 * offsets returned come from one calculation.
 */
package com.garnovex.sdk4business.activity.correct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.bean.CorrectDataBean;
import com.garnovex.sdk4business.bean.ProjectBean;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.databinding.ActivityCorrectBinding;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.DataSourceGlobalUtil;
import com.garnovex.sdk4business.util.ElevationFitUtils;
import com.garnovex.test.R;
import com.google.gson.Gson;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Point correction: the project JSON (ProjectBean) brings the known control points; the user picks
 * one (or the nearest), collects the current fixed position on it, and gets the offsets (known
 * minus measured) back as a CorrectDataBean: onActivityResult(requestCode, RESULT_OK) with the bean
 * under {@link #KEY_RESULT} and its JSON under {@link #KEY_RESULT_JSON}, the string that
 * SdkServiceApi.setCorrectParameters applies.
 */
public class CorrectActivity extends AppCompatActivity {

    /**
     * Intent extra keys: start writes the first two, and correct writes the last two into the
     * result intent.
     */
    public static final String KEY_PROJECT = "projectJson";
    public static final String KEY_START_TYPE = "startType";
    public static final String KEY_RESULT = "CorrectDataBean";
    public static final String KEY_RESULT_JSON = "CorrectData";

    private ActivityCorrectBinding binding;
    private ProjectBean projectBean;
    /**
     * Filled once in onCreate and never empty after it returns, so get(0) and the nearest search
     * always have a candidate.
     */
    private final List<ProjectBean.MControlPointBean> controlPoints = new ArrayList<>();
    /**
     * Set to the first control point in onCreate, so searchPoint never sees it null after that.
     */
    private ProjectBean.MControlPointBean controlPoint;
    /**
     * Latest fix from the listener; null until the first callback, which collect and selectNearest
     * check for.
     */
    private SdkGnssLocation location;
    /**
     * Set only by a successful collect; later fixes replace location, not this field, so the
     * offsets use the collected position.
     */
    private SdkGnssLocation measurePoint;

    /**
     * The caller gets requestCode back with RESULT_OK only after a successful correct; leaving any
     * other way gives Android's default canceled result.
     */
    public static void start(Activity activity, String projectJson, int startType, int requestCode) {
        Intent intent = new Intent(activity, CorrectActivity.class);
        intent.putExtra(KEY_PROJECT, projectJson);
        intent.putExtra(KEY_START_TYPE, startType);
        activity.startActivityForResult(intent, requestCode);
    }

    private final GarnoVexDeviceListener deviceListener = new GarnoVexDeviceListener() {
        @Override
        public void onGarnoVexDeviceLocation(SdkGnssLocation sdkGnssLocation) {
            location = sdkGnssLocation;
            binding.tvLatitude.setText(String.format(Locale.ENGLISH, "B: %.8f", location.getLat()));
            binding.tvLongitude.setText(String.format(Locale.ENGLISH, "L: %.8f", location.getLon()));
            binding.tvEarthHeight.setText(String.format(Locale.ENGLISH, "H: %.3f", location.getAlt()));
            binding.tvH.setText(String.format(Locale.ENGLISH, "H:%.3f", location.getHrms()));
            binding.tvV.setText(String.format(Locale.ENGLISH, "V:%.3f", location.getVrms()));
            binding.tvPdop.setText(String.format(Locale.ENGLISH, "PDOP:%.1f", location.getPdop()));
            binding.tvAge.setText(String.format(Locale.ENGLISH, "%.1f", location.getDiffAge()));
            binding.tvSum.setText(location.getLockSatNum() + "/" + location.getViewSatNum());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityCorrectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DataSourceGlobalUtil.currentActivity = this;
        try {
            // A missing extra makes Gson return null. Malformed JSON, or a project whose
            // control-point list is null (addAll(null) throws), ends in the catch. All three cases
            // lead to the empty-list exit below.
            projectBean = new Gson().fromJson(getIntent().getStringExtra(KEY_PROJECT), ProjectBean.class);
            if (projectBean != null) {
                controlPoints.addAll(projectBean.getMControlPoint());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (controlPoints.isEmpty()) {
            // Nothing to correct against: empty or unreadable project data.
            ToastUtils.showShort(R.string.sdk_no_data);
            finish();
            return;
        }
        // Reached only with a non-null projectBean, because a null project leaves the list empty.
        binding.tvTitle.setText(projectBean.getMProjectName());
        binding.editTextAntennaHigh.setText(String.format(Locale.ENGLISH, "%.3f", SdkServiceApi.getRodHeight()));
        binding.ivBaseHeadBack.setOnClickListener(v -> finish());
        binding.tvSelectPoint.setOnClickListener(v -> SelectPointActivity.start(this, controlPoints));
        binding.tvNearestPoint.setOnClickListener(v -> selectNearest());
        binding.tvSearchPoint.setOnClickListener(v -> searchPoint());
        binding.tvCollect.setOnClickListener(v -> collect());
        binding.btnCorrect.setOnClickListener(v -> correct());
        // Defaults to the first control point; refreshOffsets does nothing yet because no position
        // has been collected.
        selectControlPoint(controlPoints.get(0));
        // Registered last, after the views exist, because the listener writes to binding; the
        // early finish path never registers it.
        SdkServiceApi.registerListener(deviceListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkServiceApi.unRegisterListener(deviceListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectPointActivity answers 1002 with result code 1003 and the chosen point.
        if (requestCode == 1002 && resultCode == 1003 && data != null) {
            ProjectBean.MControlPointBean chosen = data.getParcelableExtra("ControlPointBean");
            if (chosen != null) {
                // Swaps the parceled copy for the list's own object with the same name, so later
                // reads use the project's instance. With duplicate names the last match wins; with
                // no match the returned copy is used.
                for (ProjectBean.MControlPointBean point : controlPoints) {
                    if (point.getMPointName() != null && point.getMPointName().equals(chosen.getMPointName())) {
                        chosen = point;
                    }
                }
                selectControlPoint(chosen);
            }
        }
    }

    /**
     * Returns {B, L, ellipsoid height}. B and L are stored as strings and parsed here, so a
     * non-numeric value throws NumberFormatException out of every caller.
     */
    private static double[] blh(ProjectBean.MControlPointBean point) {
        return new double[]{Double.parseDouble(point.getMB()), Double.parseDouble(point.getML()), point.getMEarthH()};
    }

    private void selectControlPoint(ProjectBean.MControlPointBean point) {
        controlPoint = point;
        double[] blh = blh(point);
        binding.tvControlPointLatitude.setText(String.format(Locale.ENGLISH, "%s  B: %.8f", point.getMPointName(), blh[0]));
        binding.tvControlPointLongitude.setText(String.format(Locale.ENGLISH, "L: %.8f", blh[1]));
        binding.tvControlPointHighStandard.setText(String.format(Locale.ENGLISH, "h: %.3f", point.getMLevelH()));
        // Recomputes against any position already collected, so switching points after a collect
        // needs no new collect.
        refreshOffsets();
    }

    private void selectNearest() {
        if (location == null) {
            ToastUtils.showShort(R.string.ConnectDeviceTips);
            return;
        }
        ProjectBean.MControlPointBean nearest = null;
        double best = Double.MAX_VALUE;
        for (ProjectBean.MControlPointBean point : controlPoints) {
            double[] blh = blh(point);
            double dLat = blh[0] - location.getLat();
            // Compares squared degree distances with the longitude gap scaled by cos(latitude). At
            // latitude 60° (cos 0.5), a 0.002° longitude gap weighs the same as 0.001° of
            // latitude. The strict < below keeps the earlier point on ties.
            double dLon = (blh[1] - location.getLon()) * Math.cos(Math.toRadians(location.getLat()));
            double d = dLat * dLat + dLon * dLon;
            if (d < best) {
                best = d;
                nearest = point;
            }
        }
        selectControlPoint(nearest);
    }

    private void searchPoint() {
        double[] blh = blh(controlPoint);
        // The GeoPoint carries the ellipsoid height, not the level height; the search screen
        // answers under request code 1004.
        TargetPoint targetPoint = new TargetPoint(controlPoint.getMPointName(), new GeoPoint(blh[0], blh[1], blh[2]));
        SdkServiceApi.startPointSearchActivity(this, targetPoint, 1004);
    }

    private void collect() {
        if (location == null) {
            ToastUtils.showShort(R.string.ConnectDeviceTips);
            return;
        }
        // Only solution state 4 is accepted; any other state stops here with the missing-fixed
        // tip, so offsets never come from an unaccepted state.
        if (location.getSolutionState() != 4) {
            ToastUtils.showShort(R.string.CorrectTipsStatusErrorMissFixed);
            return;
        }
        measurePoint = location;
        binding.tvMeasuringPointLatitude.setText(String.format(Locale.ENGLISH, "B: %.8f", measurePoint.getLat()));
        binding.tvMeasuringPointLongitude.setText(String.format(Locale.ENGLISH, "L: %.8f", measurePoint.getLon()));
        // Shows getH rather than getAlt, matching the level height it is compared with in
        // buildResult.
        binding.tvMeasuringPointtHighStandard.setText(String.format(Locale.ENGLISH, "h: %.3f", measurePoint.getH()));
        refreshOffsets();
    }

    /**
     * Offsets from the measured point to the known point, or null until both are there.
     */
    private CorrectDataBean buildResult() {
        if (controlPoint == null || measurePoint == null) {
            return null;
        }
        double[] known = blh(controlPoint);
        // These offsets pair ellipsoid values, for example known latitude 30.00000010 minus
        // measured 30.00000000 gives 1.0e-7 degrees; height is MEarthH minus getAlt.
        CorrectDataBean.WGSOffset wgsOffset = new CorrectDataBean.WGSOffset(known[0] - measurePoint.getLat(),
                known[1] - measurePoint.getLon(), known[2] - measurePoint.getAlt());
        // Coordinate y is north and x is east here, so dN = knownNEH.y − getN, e.g. 3320000.500 −
        // 3320000.480 = 0.020 m, while dH uses level height minus getH.
        Coordinate knownNEH = CoordTransformService.getInstance().transformBLH2NEH(known[0], known[1], known[2]);
        CorrectDataBean.NEHOffset nehOffset = new CorrectDataBean.NEHOffset(knownNEH.y - measurePoint.getN(),
                knownNEH.x - measurePoint.getE(), controlPoint.getMLevelH() - measurePoint.getH());
        CorrectDataBean.SurveyPointPoint surveyPoint = new CorrectDataBean.SurveyPointPoint(
                new CorrectDataBean.SurveyPointPoint.ControlPoint(known[0], known[1], controlPoint.getMLevelH()),
                new CorrectDataBean.SurveyPointPoint.MeasurePoint(measurePoint.getLat(), measurePoint.getLon(), measurePoint.getH()));
        // The fit over all control points runs on every call. If it throws, the result carries
        // null GPS parameters instead of failing.
        CorrectDataBean.GPSParameters gpsParameters = null;
        try {
            gpsParameters = ElevationFitUtils.controlCoordPar2GPSParameter(controlPoints);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A missing or non-numeric central meridian leaves 0.
        double centralMeridian = 0;
        try {
            centralMeridian = Double.parseDouble(projectBean.getmCentralMeridian());
        } catch (RuntimeException ignored) {
        }
        return new CorrectDataBean(nehOffset, wgsOffset, surveyPoint, gpsParameters, centralMeridian);
    }

    private void refreshOffsets() {
        CorrectDataBean bean = buildResult();
        if (bean == null) {
            // Until both points exist, the offset labels keep their previous text.
            return;
        }
        binding.tvLatitudeOffset.setText(String.format(Locale.ENGLISH, "dN: %.3f", bean.getNehOffset().getnOffset()));
        binding.tvLongitudeOffset.setText(String.format(Locale.ENGLISH, "dE: %.3f", bean.getNehOffset().geteOffset()));
        binding.tvHeightOffset.setText(String.format(Locale.ENGLISH, "dH: %.3f", bean.getNehOffset().gethOffset()));
    }

    private void correct() {
        // Rebuilt rather than reused, so the returned bean reflects the current point pair.
        CorrectDataBean bean = buildResult();
        if (bean == null) {
            ToastUtils.showShort(R.string.CorrectTips);
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_RESULT, bean);
        // The same bean goes back twice: once as an object and once as Gson JSON.
        data.putExtra(KEY_RESULT_JSON, new Gson().toJson(bean));
        setResult(RESULT_OK, data);
        ToastUtils.showShort(R.string.CorrectSuccess);
        finish();
    }
}
