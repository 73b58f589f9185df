/*
 * Binds the eight child views of a layout holding a title bar, a progress bar, a status text,
 * three buttons and two inner containers. inflate creates the tree from the layout resource and
 * hands its root to bind. bind checks each child by id in declaration order, and only when all
 * eight are found does it build an instance through the private constructor. Otherwise it throws
 * with the resource name of the first missing id, so no partly filled instance is ever returned.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityRtkMagneticAdjustBinding implements ViewBinding {
    /**
     * The view given to bind, returned as is by getRoot. The cast in bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCancelAdjust;

    @NonNull
    public final Button btnStartAdjust;

    @NonNull
    public final LinearLayout layoutBottomButton;

    @NonNull
    public final LinearLayout layoutMagneticAdjust;

    /**
     * Typed ProgressBar; a view of another type under this id fails with ClassCastException at its
     * lookup.
     */
    @NonNull
    public final ProgressBar pbAdjust;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvSensorAdjustStatus;

    private SthlibAppActivityRtkMagneticAdjustBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnCancelAdjust, @NonNull Button btnStartAdjust,
            @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutMagneticAdjust,
            @NonNull ProgressBar pbAdjust, @NonNull CustomTitleBar titleBar,
            @NonNull TextView tvSensorAdjustStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCancelAdjust = btnCancelAdjust;
        this.btnStartAdjust = btnStartAdjust;
        this.layoutBottomButton = layoutBottomButton;
        this.layoutMagneticAdjust = layoutMagneticAdjust;
        this.pbAdjust = pbAdjust;
        this.titleBar = titleBar;
        this.tvSensorAdjustStatus = tvSensorAdjustStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppActivityRtkMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppActivityRtkMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root rather than parent. The
        // non-null parent case still supplies the root's layout params.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_magnetic_adjust, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppActivityRtkMagneticAdjustBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it still holds the id of the view that
        // came back null.
        int id;
        // A labeled block acting as the single failure exit. The first null lookup breaks to the
        // throw, and the rest are skipped.
        missingId: {
            id = R.id.btnCancel;
            // findViewById searches rootView and its descendants, and the generic return casts the
            // result to Button on assignment.
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCancelAdjust;
            Button btnCancelAdjust = rootView.findViewById(id);
            if (btnCancelAdjust == null) {
                break missingId;
            }

            id = R.id.btnStartAdjust;
            Button btnStartAdjust = rootView.findViewById(id);
            if (btnStartAdjust == null) {
                break missingId;
            }

            id = R.id.layoutBottomButton;
            LinearLayout layoutBottomButton = rootView.findViewById(id);
            if (layoutBottomButton == null) {
                break missingId;
            }

            id = R.id.layoutMagneticAdjust;
            LinearLayout layoutMagneticAdjust = rootView.findViewById(id);
            if (layoutMagneticAdjust == null) {
                break missingId;
            }

            id = R.id.pbAdjust;
            ProgressBar pbAdjust = rootView.findViewById(id);
            if (pbAdjust == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSensorAdjustStatus;
            TextView tvSensorAdjustStatus = rootView.findViewById(id);
            if (tvSensorAdjustStatus == null) {
                break missingId;
            }

            // Runs only after all eight lookups returned a view. The cast on rootView needs the
            // layout's root to be a LinearLayout.
            return new SthlibAppActivityRtkMagneticAdjustBinding((LinearLayout) rootView, btnCancel, btnCancelAdjust,
                    btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, pbAdjust, titleBar, tvSensorAdjustStatus);
        }
        // For example, if tvSensorAdjustStatus is absent, id still equals
        // R.id.tvSensorAdjustStatus and the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
