/*
 * Binds the laser boost setting dialog layout, whose root is a RelativeLayout, to typed references
 * for fourteen child views. These are five EditText inputs, eight TextViews for labels, title and
 * buttons, and one plain View divider. Either inflate overload builds the tree from
 * R.layout.dialog_laser_boost_setting and calls bind. bind looks up the fourteen children in a
 * fixed order, stops at the first absent one, and throws with that view's resource name. Only when
 * all are found does the private constructor store them in final fields, so a binding never holds
 * a null view.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/** ViewBinding for {@code DialogLaserBoostSetting}. */
@SuppressWarnings("unused")
public final class DialogLaserBoostSettingBinding implements ViewBinding {
    /**
     * Root of the layout, cast to RelativeLayout in bind and returned unchanged by getRoot.
     */
    private final @NonNull RelativeLayout rootView;

    /**
     * The five EditText fields come from snake-case ids; for example, etInputMaxBoost is found
     * under R.id.et_input_max_boost. Error messages therefore use the snake-case name, not the
     * field name.
     */
    public final @NonNull EditText etInputMaxBoost;

    public final @NonNull EditText etInputMaxDistance;

    public final @NonNull EditText etInputMiddleBoost;

    public final @NonNull EditText etInputMinBoost;

    public final @NonNull EditText etInputMinDistance;

    /**
     * The eight TextView fields follow the same pattern: tvCancel comes from R.id.tv_cancel,
     * tvEnter from R.id.tv_enter, and so on.
     */
    public final @NonNull TextView tvCancel;

    public final @NonNull TextView tvEnter;

    public final @NonNull TextView tvInputDelayLabel;

    public final @NonNull TextView tvInputMinBoostLabel;

    public final @NonNull TextView tvInputTimeLabel;

    public final @NonNull TextView tvMaxDistanceLabel;

    public final @NonNull TextView tvPointCountLabel;

    public final @NonNull TextView tvTitle;

    /**
     * Filled from R.id.v_divider and typed as plain View, so any view class with that id is
     * accepted.
     */
    public final @NonNull View vDivider;

    /**
     * Private, so only bind, which has already checked all fourteen views, can create a binding.
     */
    private DialogLaserBoostSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etInputMaxBoost, @NonNull EditText etInputMaxDistance,
            @NonNull EditText etInputMiddleBoost, @NonNull EditText etInputMinBoost,
            @NonNull EditText etInputMinDistance, @NonNull TextView tvCancel,
            @NonNull TextView tvEnter, @NonNull TextView tvInputDelayLabel,
            @NonNull TextView tvInputMinBoostLabel, @NonNull TextView tvInputTimeLabel,
            @NonNull TextView tvMaxDistanceLabel, @NonNull TextView tvPointCountLabel,
            @NonNull TextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.etInputMaxBoost = etInputMaxBoost;
        this.etInputMaxDistance = etInputMaxDistance;
        this.etInputMiddleBoost = etInputMiddleBoost;
        this.etInputMinBoost = etInputMinBoost;
        this.etInputMinDistance = etInputMinDistance;
        this.tvCancel = tvCancel;
        this.tvEnter = tvEnter;
        this.tvInputDelayLabel = tvInputDelayLabel;
        this.tvInputMinBoostLabel = tvInputMinBoostLabel;
        this.tvInputTimeLabel = tvInputTimeLabel;
        this.tvMaxDistanceLabel = tvMaxDistanceLabel;
        this.tvPointCountLabel = tvPointCountLabel;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogLaserBoostSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogLaserBoostSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off here. The parent is used only for layout params, and the root
        // is added to it in the next step when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_laser_boost_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and every descendant. A root that is not a RelativeLayout
     * throws ClassCastException at the constructor call.
     */
    public static @NonNull DialogLaserBoostSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block with id holding the failing id; only
        // the return at the end of the block avoids the throw.
        missingId: {
            // Lookups run through the five inputs, then the eight text views, then the divider.
            // For example, if tv_enter is absent, the five inputs and tv_cancel are found, id is
            // set to R.id.tv_enter when the break runs, and the remaining seven views are never
            // looked up.
            id = R.id.et_input_max_boost;
            EditText etInputMaxBoost = rootView.findViewById(id);
            if (etInputMaxBoost == null) {
                break missingId;
            }

            id = R.id.et_input_max_distance;
            EditText etInputMaxDistance = rootView.findViewById(id);
            if (etInputMaxDistance == null) {
                break missingId;
            }

            id = R.id.et_input_middle_boost;
            EditText etInputMiddleBoost = rootView.findViewById(id);
            if (etInputMiddleBoost == null) {
                break missingId;
            }

            id = R.id.et_input_min_boost;
            EditText etInputMinBoost = rootView.findViewById(id);
            if (etInputMinBoost == null) {
                break missingId;
            }

            id = R.id.et_input_min_distance;
            EditText etInputMinDistance = rootView.findViewById(id);
            if (etInputMinDistance == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_input_delay_label;
            TextView tvInputDelayLabel = rootView.findViewById(id);
            if (tvInputDelayLabel == null) {
                break missingId;
            }

            id = R.id.tv_input_min_boost_label;
            TextView tvInputMinBoostLabel = rootView.findViewById(id);
            if (tvInputMinBoostLabel == null) {
                break missingId;
            }

            id = R.id.tv_input_time_label;
            TextView tvInputTimeLabel = rootView.findViewById(id);
            if (tvInputTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_max_distance_label;
            TextView tvMaxDistanceLabel = rootView.findViewById(id);
            if (tvMaxDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tv_point_count_label;
            TextView tvPointCountLabel = rootView.findViewById(id);
            if (tvPointCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            return new DialogLaserBoostSettingBinding((RelativeLayout) rootView, etInputMaxBoost,
                    etInputMaxDistance, etInputMiddleBoost, etInputMinBoost, etInputMinDistance,
                    tvCancel, tvEnter, tvInputDelayLabel, tvInputMinBoostLabel, tvInputTimeLabel,
                    tvMaxDistanceLabel, tvPointCountLabel, tvTitle, vDivider);
        }
        // getResourceName gives the id's full name in the form package:id/entry, so the message
        // names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
