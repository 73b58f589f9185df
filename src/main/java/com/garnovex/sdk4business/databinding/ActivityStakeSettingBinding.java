/*
 * Binds the stake-setting screen's layout to typed view fields so callers read fields instead of
 * calling findViewById. Either inflate overload builds the view tree from
 * R.layout.activity_stake_setting and hands it to bind. bind looks up eight child views by id in a
 * fixed order and stops at the first one that is absent. If all eight are found, it passes them
 * with the root to the private constructor. All fields are final and set once, so a binding exists
 * only when every required view was found.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.UISwitch;

/** ViewBinding for {@code ActivityStakeSetting}. */
@SuppressWarnings("unused")
public final class ActivityStakeSettingBinding implements ViewBinding {
    /**
     * Root of the layout, cast to LinearLayout in bind; getRoot returns this same object for
     * callers to pass to setContentView or add to a container.
     */
    private final @NonNull LinearLayout rootView;

    /**
     * This field and the seven public view fields after it are each filled from the id of the same
     * name; none can be null, because bind throws before the constructor runs if any lookup fails.
     */
    public final @NonNull SettingItemSelectDialogBar barCoordinateDisplay;

    public final @NonNull SettingItemSelectDialogBar barPromptDirection;

    public final @NonNull SettingItemSelectDialogBar barPromptDistance;

    public final @NonNull SettingItemSelectDialogBar barScreenZoomMethod;

    public final @NonNull SettingItemSelectDialogBar barSmoothingTimes;

    public final @NonNull ImageView ivBaseHeadBack;

    public final @NonNull LinearLayout layoutAutomaticConnection;

    public final @NonNull UISwitch switchAutomaticConnection;

    /**
     * Private, so bind is the only way to build a binding, and bind checks every view first.
     */
    private ActivityStakeSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSelectDialogBar barCoordinateDisplay,
            @NonNull SettingItemSelectDialogBar barPromptDirection,
            @NonNull SettingItemSelectDialogBar barPromptDistance,
            @NonNull SettingItemSelectDialogBar barScreenZoomMethod,
            @NonNull SettingItemSelectDialogBar barSmoothingTimes, @NonNull ImageView ivBaseHeadBack,
            @NonNull LinearLayout layoutAutomaticConnection,
            @NonNull UISwitch switchAutomaticConnection) {
        this.rootView = rootView;
        this.barCoordinateDisplay = barCoordinateDisplay;
        this.barPromptDirection = barPromptDirection;
        this.barPromptDistance = barPromptDistance;
        this.barScreenZoomMethod = barScreenZoomMethod;
        this.barSmoothingTimes = barSmoothingTimes;
        this.ivBaseHeadBack = ivBaseHeadBack;
        this.layoutAutomaticConnection = layoutAutomaticConnection;
        this.switchAutomaticConnection = switchAutomaticConnection;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container.
     */
    public static @NonNull ActivityStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off even when the caller asks for it. The parent is still
        // passed so the root's layout params are generated from it, and the root is added in the
        // next step instead. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_stake_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, because the constructor call
     * below casts it; findViewById searches rootView and all its descendants.
     */
    public static @NonNull ActivityStakeSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks straight out of this labeled block with id still holding the id
        // that failed; only the return at the end of the block avoids the throw below.
        missingId: {
            // Lookups run in this order, so only the first absent view is reported. For example,
            // if barPromptDistance is absent, the first two views are found and id holds
            // R.id.barPromptDistance when the break runs; the last five are never looked up.
            id = R.id.barCoordinateDisplay;
            SettingItemSelectDialogBar barCoordinateDisplay = rootView.findViewById(id);
            if (barCoordinateDisplay == null) {
                break missingId;
            }

            id = R.id.barPromptDirection;
            SettingItemSelectDialogBar barPromptDirection = rootView.findViewById(id);
            if (barPromptDirection == null) {
                break missingId;
            }

            id = R.id.barPromptDistance;
            SettingItemSelectDialogBar barPromptDistance = rootView.findViewById(id);
            if (barPromptDistance == null) {
                break missingId;
            }

            id = R.id.barScreenZoomMethod;
            SettingItemSelectDialogBar barScreenZoomMethod = rootView.findViewById(id);
            if (barScreenZoomMethod == null) {
                break missingId;
            }

            id = R.id.barSmoothingTimes;
            SettingItemSelectDialogBar barSmoothingTimes = rootView.findViewById(id);
            if (barSmoothingTimes == null) {
                break missingId;
            }

            id = R.id.ivBaseHeadBack;
            ImageView ivBaseHeadBack = rootView.findViewById(id);
            if (ivBaseHeadBack == null) {
                break missingId;
            }

            id = R.id.layoutAutomaticConnection;
            LinearLayout layoutAutomaticConnection = rootView.findViewById(id);
            if (layoutAutomaticConnection == null) {
                break missingId;
            }

            id = R.id.switchAutomaticConnection;
            UISwitch switchAutomaticConnection = rootView.findViewById(id);
            if (switchAutomaticConnection == null) {
                break missingId;
            }

            return new ActivityStakeSettingBinding((LinearLayout) rootView, barCoordinateDisplay,
                    barPromptDirection, barPromptDistance, barScreenZoomMethod, barSmoothingTimes,
                    ivBaseHeadBack, layoutAutomaticConnection, switchAutomaticConnection);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/entry, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
