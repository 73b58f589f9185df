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
import com.garnovex.utils.object.ObjectConverter;

import org.locationtech.jts.geom.Coordinate;

/**
 * Shows a computed point (x east, y north, z height) with its latitude, longitude and altitude,
 * lets the user edit the name and the plane coordinates, and reports them on confirm.
 */
public class PointResultDialog extends DialogFragment {

    private final Coordinate coordinate;
    private final String pointName;
    private OnBtnClickListener onBtnClickListener;
    private DialogPhotogrametryPointResultBinding binding;

    public PointResultDialog(Coordinate coordinate) {
        this(coordinate, "");
    }

    public PointResultDialog(Coordinate coordinate, String pointName) {
        this.coordinate = coordinate;
        this.pointName = pointName == null ? "" : pointName;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPhotogrametryPointResultBinding.inflate(inflater, container, false);
        Coordinate blh = CoordTransformService.getInstance().transformNEH2BLH(coordinate);
        binding.edtAddPointName.setText(pointName);
        binding.barN.setStringText(String.valueOf(coordinate.getY()));
        binding.barE.setStringText(String.valueOf(coordinate.getX()));
        binding.barH.setStringText(String.valueOf(coordinate.getZ()));
        binding.barLat.setStringText(String.valueOf(blh.getY()));
        binding.barLon.setStringText(String.valueOf(blh.getX()));
        binding.barAlt.setStringText(String.valueOf(blh.getZ()));
        binding.barLat.setEnabled(false);
        binding.barLon.setEnabled(false);
        binding.barAlt.setEnabled(false);
        binding.txtSure.setOnClickListener(v -> {
            if (onBtnClickListener == null) {
                dismiss();
                return;
            }
            double n = ObjectConverter.toDouble(binding.barN.getEditTextString());
            double e = ObjectConverter.toDouble(binding.barE.getEditTextString());
            double h = ObjectConverter.toDouble(binding.barH.getEditTextString());
            Coordinate edited = CoordTransformService.getInstance().transformNEH2BLH(n, e, h);
            onBtnClickListener.onSure(this, binding.edtAddPointName.getText().toString().trim(),
                    n, e, h, edited.getY(), edited.getX(), edited.getZ());
        });
        binding.txtCancel.setOnClickListener(v -> {
            dismiss();
            if (onBtnClickListener != null) {
                onBtnClickListener.onCancel(this);
            }
        });
        return binding.getRoot();
    }

    public interface OnBtnClickListener {
        void onSure(PointResultDialog dialog, String pointName, double north, double east, double high,
                    double latitude, double longitude, double altitude);

        void onCancel(PointResultDialog dialog);
    }
}
