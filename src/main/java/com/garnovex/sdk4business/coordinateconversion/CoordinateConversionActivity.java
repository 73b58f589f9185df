/*
 * Converts a single point, typed in or taken from the latest device fix, between BLH and NEH in
 * either direction. The radio group picks the source system, and refreshKeys relabels inputs and
 * outputs and clears the outputs on each change. convert parses three inputs, calls
 * CoordTransformService, formats the outputs and keeps their joined text for copyResult. The
 * device listener only stores the latest fix for the GPS button.
 */
package com.garnovex.sdk4business.coordinateconversion;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.sdk4business.SdkServiceApi;
import com.garnovex.sdk4business.bean.SdkGnssLocation;
import com.garnovex.sdk4business.databinding.ActivityCoordinateConversionBinding;
import com.garnovex.sdk4business.databinding.LayoutCoordinateConversionBinding;
import com.garnovex.sdk4business.impl.GarnoVexDeviceListener;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SelectCoordinateView;

import org.locationtech.jts.geom.Coordinate;

import java.util.Locale;

/**
 * Converts one coordinate between latitude/longitude/height (BLH) and the plane system of the
 * current project (NEH), through CoordTransformService (the host's transform when it has set one).
 */
public class CoordinateConversionActivity extends AppCompatActivity {

    private ActivityCoordinateConversionBinding binding;
    private LayoutCoordinateConversionBinding fields;
    /**
     * Latest fix; null until the first callback, which fillFromLocation checks.
     */
    private SdkGnssLocation location;
    /**
     * Comma-joined outputs of the last successful convert; null until then, which copyResult
     * refuses.
     */
    private String resultText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CoordinateConversionActivity.class));
    }

    private final GarnoVexDeviceListener deviceListener = new GarnoVexDeviceListener() {
        @Override
        public void onGarnoVexDeviceLocation(SdkGnssLocation sdkGnssLocation) {
            location = sdkGnssLocation;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityCoordinateConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fields = LayoutCoordinateConversionBinding.inflate(getLayoutInflater(), binding.layoutView, true);
        binding.titleBar.setTitle(getString(R.string.sdk_coordinate_conversion));
        binding.titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onHelpButton() {
            }
        });
        binding.layoutSelectcoordinateview.setKey(getString(R.string.sdk_current_position));
        binding.layoutSelectcoordinateview.setGPSAndSelect(0);
        binding.layoutSelectcoordinateview.setSelectListener(new SelectCoordinateView.SelectListener() {
            @Override
            public void toGPS(SelectCoordinateView view) {
                fillFromLocation();
            }

            @Override
            public void toSelect(SelectCoordinateView view) {
            }
        });
        // The listener is set before setChecked so the check change relabels the fields; the
        // explicit refreshKeys covers the case where BLH was already checked and no change event
        // fires.
        binding.radioGroupSelect.setOnCheckedChangeListener((group, checkedId) -> refreshKeys());
        binding.radioRourceBLH.setChecked(true);
        refreshKeys();
        binding.btnConversion.setOnClickListener(v -> convert());
        binding.btnSave.setOnClickListener(v -> copyResult());
        SdkServiceApi.registerListener(deviceListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkServiceApi.unRegisterListener(deviceListener);
    }

    private boolean isSourceBLH() {
        return binding.radioRourceBLH.isChecked();
    }

    private void refreshKeys() {
        boolean blh = isSourceBLH();
        fields.etbKey1.setKey(getString(blh ? R.string.sdk_latitude : R.string.sdk_north));
        fields.etbKey2.setKey(getString(blh ? R.string.sdk_longitude : R.string.sdk_east));
        fields.etbKey3.setKey(getString(blh ? R.string.sdk_ellipsoid_height : R.string.sdk_height));
        fields.etbValue1.setKey(getString(blh ? R.string.sdk_north : R.string.sdk_latitude));
        fields.etbValue2.setKey(getString(blh ? R.string.sdk_east : R.string.sdk_longitude));
        fields.etbValue3.setKey(getString(blh ? R.string.sdk_height : R.string.sdk_ellipsoid_height));
        // Clearing outputs on a system change stops an old result from sitting under the other
        // system's labels.
        fields.etbValue1.setValue("");
        fields.etbValue2.setValue("");
        fields.etbValue3.setValue("");
    }

    private void fillFromLocation() {
        if (location == null) {
            ToastUtils.showShort(R.string.ConnectDeviceTips);
            return;
        }
        boolean blh = isSourceBLH();
        // A BLH source takes latitude, longitude and ellipsoid getAlt; an NEH source takes N, E
        // and the plane height getH, all at full precision.
        fields.etbKey1.setValue(String.valueOf(blh ? location.getLat() : location.getN()));
        fields.etbKey2.setValue(String.valueOf(blh ? location.getLon() : location.getE()));
        fields.etbKey3.setValue(String.valueOf(blh ? location.getAlt() : location.getH()));
    }

    /**
     * BLH in gives NEH out and the reverse; an empty or non-numeric field is refused.
     */
    private void convert() {
        double a;
        double b;
        double c;
        try {
            // A null value from getValue throws NullPointerException at trim, which the same catch
            // handles.
            a = Double.parseDouble(fields.etbKey1.getValue().trim());
            b = Double.parseDouble(fields.etbKey2.getValue().trim());
            c = Double.parseDouble(fields.etbKey3.getValue().trim());
        } catch (RuntimeException e) {
            ToastUtils.showShort(R.string.sdk_input_coordinates);
            return;
        }
        double[] out;
        if (isSourceBLH()) {
            Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(a, b, c);
            // Input order is latitude, longitude, ellipsoid height; the result's y is north and x
            // is east, so out is reordered to N, E, H to match the labels.
            out = new double[]{neh.y, neh.x, neh.z};
            fields.etbValue1.setValue(String.format(Locale.ENGLISH, "%.4f", out[0]));
            fields.etbValue2.setValue(String.format(Locale.ENGLISH, "%.4f", out[1]));
        } else {
            Coordinate blh = CoordTransformService.getInstance().transformNEH2BLH(a, b, c);
            // Here the inputs are N, E, H, and the result's y is latitude and x is longitude.
            out = new double[]{blh.y, blh.x, blh.z};
            // Degrees get 9 decimals (1e-9 degree is roughly 0.1 mm of latitude), and metres get
            // 4.
            fields.etbValue1.setValue(String.format(Locale.ENGLISH, "%.9f", out[0]));
            fields.etbValue2.setValue(String.format(Locale.ENGLISH, "%.9f", out[1]));
        }
        fields.etbValue3.setValue(String.format(Locale.ENGLISH, "%.4f", out[2]));
        // Built from the displayed strings, so the copied text carries the same rounding as the
        // screen.
        resultText = fields.etbValue1.getValue() + "," + fields.etbValue2.getValue() + "," + fields.etbValue3.getValue();
    }

    private void copyResult() {
        if (resultText == null) {
            ToastUtils.showShort(R.string.sdk_no_data);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's primary clip with one plain-text item labelled "coordinate".
        clipboard.setPrimaryClip(ClipData.newPlainText("coordinate", resultText));
        ToastUtils.showShort(R.string.es_save_succeed);
    }
}
