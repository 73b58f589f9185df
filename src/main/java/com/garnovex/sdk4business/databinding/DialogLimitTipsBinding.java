/*
 * Binds the limit tips dialog layout, a LinearLayout holding a CheckBox and a TextView, to typed
 * fields. inflate builds the tree from R.layout.dialog_limit_tips and hands it to bind. bind uses
 * the root itself as the background field rather than looking it up. It then finds the two
 * children by id and throws for the first absent one.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/** ViewBinding for {@code DialogLimitTips}. */
@SuppressWarnings("unused")
public final class DialogLimitTipsBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    /**
     * The same object as rootView, so background and getRoot return one and the same LinearLayout.
     */
    public final @NonNull LinearLayout background;

    /**
     * Filled from R.id.checkboxShowTips and never null once the binding exists.
     */
    public final @NonNull CheckBox checkboxShowTips;

    public final @NonNull TextView tvTips;

    private DialogLimitTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
            @NonNull CheckBox checkboxShowTips, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.background = background;
        this.checkboxShowTips = checkboxShowTips;
        this.tvTips = tvTips;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the root is added to parent in the next step only when
        // requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_limit_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogLimitTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // No id lookup happens here, so this step can never reach the error path. It throws
            // ClassCastException instead if the root is not a LinearLayout.
            LinearLayout background = (LinearLayout) rootView;

            // The checkbox is looked up first, so if both children are absent the message names
            // checkboxShowTips.
            id = R.id.checkboxShowTips;
            CheckBox checkboxShowTips = rootView.findViewById(id);
            if (checkboxShowTips == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new DialogLimitTipsBinding((LinearLayout) rootView, background, checkboxShowTips,
                    tvTips);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
