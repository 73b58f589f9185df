/*
 * Binds the eight child views of a layout with a title bar, a progress bar, a status text, three
 * buttons and two inner containers. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in declaration order and returns an instance only when all are found;
 * otherwise it throws with the name of the first missing id. Every field is final and set once, so
 * an instance never holds a null view.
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

public final class SthlibAppActivityRtkLevelBubbleAdjustBinding implements ViewBinding {
    /**
     * The view bind received, returned unchanged by getRoot. bind casts it to LinearLayout, so the
     * layout's root must be one.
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
     * Any ProgressBar found under this id is accepted; the type is checked by the cast that
     * findViewById performs on assignment.
     */
    @NonNull
    public final ProgressBar pbAdjust;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvSensorAdjustStatus;

    private SthlibAppActivityRtkLevelBubbleAdjustBinding(@NonNull LinearLayout rootView,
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
    public static SthlibAppActivityRtkLevelBubbleAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppActivityRtkLevelBubbleAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToRoot is false. A non-null
        // parent only lends layout params to it here.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_level_bubble_adjust, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppActivityRtkLevelBubbleAdjustBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Any null lookup breaks out of this block to the throw below, so lookups after the first
        // missing one never run.
        missingId: {
            id = R.id.btnCancel;
            // findViewById searches rootView and its descendants. A view of another type under
            // this id throws ClassCastException here instead of being reported as missing.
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

            // Reached only when all eight lookups returned a view. The cast requires rootView
            // itself to be a LinearLayout.
            return new SthlibAppActivityRtkLevelBubbleAdjustBinding((LinearLayout) rootView, btnCancel,
                    btnCancelAdjust, btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, pbAdjust, titleBar,
                    tvSensorAdjustStatus);
        }
        // For example, if pbAdjust was not found, id equals R.id.pbAdjust and the message carries
        // that id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
