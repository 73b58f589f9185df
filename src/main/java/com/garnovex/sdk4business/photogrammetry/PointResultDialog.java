/*
 * Holds one point in both plane and geographic form, filling in the missing form through
 * CoordTransformService when built, and shows both in editable bars. The two coordinates and the
 * name are saved to the instance state and read back, since a recreated dialog comes through the
 * empty constructor. The listener is not saved and must be set again on a recreated dialog.
 * Confirm passes the trimmed name and the six bar texts, parsed to doubles, to the listener
 * without closing the dialog; cancel closes it and then tells the listener.
 */
package com.garnovex.sdk4business.photogrammetry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.sdk4business.databinding.DialogPhotogrametryPointResultBinding;
import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.test.R;
import com.garnovex.utils.object.ObjectConverter;

import org.locationtech.jts.geom.Coordinate;

import java.util.Locale;

/**
 * 点结果: shows a computed point as N/E/H and latitude/longitude/altitude, lets the user name it
 * and edit the values, and hands them to the listener.
 * Made with the point's BLH (x longitude, y latitude, z altitude), or, with a suggested name, with
 * its plane coordinate (x east, y north, z height).
 */
public class PointResultDialog extends DialogFragment {
    private Coordinate neh;
    private Coordinate blh;
    private String pointName;
    private DialogPhotogrametryPointResultBinding binding;
    private OnBtnClickListener onBtnClickListener;

    /** The form the system recreates the dialog with. */
    public PointResultDialog() {
    }

    public PointResultDialog(Coordinate blh) {
        this.blh = blh;
        this.neh = CoordTransformService.getInstance().transformBLH2NEH(blh);
        // A point made from BLH starts with an empty name.
        this.pointName = "";
    }

    public PointResultDialog(Coordinate neh, String pointName) {
        this.neh = neh;
        this.blh = CoordTransformService.getInstance().transformNEH2BLH(neh);
        this.pointName = pointName;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState stored, filling the empty fields of a recreated
        // dialog.
        if (savedInstanceState != null) {
            neh = (Coordinate) savedInstanceState.getSerializable("neh");
            blh = (Coordinate) savedInstanceState.getSerializable("blh");
            pointName = savedInstanceState.getString("pointName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // JTS Coordinate is Serializable, so it goes into the bundle as is.
        outState.putSerializable("neh", neh);
        outState.putSerializable("blh", blh);
        outState.putString("pointName", pointName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPhotogrametryPointResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.edtAddPointName.setText(pointName);
        binding.barN.setKey("N:");
        binding.barE.setKey("E:");
        binding.barH.setKey("H:");
        binding.barLat.setKey(getString(R.string.sdk_latitude));
        binding.barLon.setKey(getString(R.string.sdk_longitude));
        binding.barAlt.setKey(getString(R.string.sdk_altitude));
        // Plane values show 4 decimals; latitude and longitude 9, altitude 4.
        binding.barN.setStringText(format(neh.y, 4));
        binding.barE.setStringText(format(neh.x, 4));
        binding.barH.setStringText(format(neh.z, 4));
        binding.barLat.setStringText(format(blh.y, 9));
        binding.barLon.setStringText(format(blh.x, 9));
        binding.barAlt.setStringText(format(blh.z, 4));
        binding.txtSure.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                // Values are read back from the bars, so the user's edits are passed, not the
                // stored coordinates.
                onBtnClickListener.onSure(this, binding.edtAddPointName.getText().toString().trim(),
                        value(binding.barN.getEditTextString()), value(binding.barE.getEditTextString()),
                        value(binding.barH.getEditTextString()), value(binding.barLat.getEditTextString()),
                        value(binding.barLon.getEditTextString()), value(binding.barAlt.getEditTextString()));
            }
        });
        binding.txtCancel.setOnClickListener(v -> {
            dismiss();
            if (onBtnClickListener != null) {
                onBtnClickListener.onCancel(this);
            }
        });
    }

    private static String format(double value, int digits) {
        // US locale keeps a decimal point: 31.5 with 4 digits becomes 31.5000.
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    private static double value(String text) {
        return ObjectConverter.toDouble(text);
    }

    public interface OnBtnClickListener {
        void onSure(PointResultDialog dialog, String pointName, double north, double east, double high,
                    double latitude, double longitude, double altitude);

        void onCancel(PointResultDialog dialog);
    }
}
