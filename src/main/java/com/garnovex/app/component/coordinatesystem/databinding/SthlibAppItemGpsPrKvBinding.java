/*
 * Binds a list item layout whose LinearLayout root holds three required text views: key, title and
 * value. inflate builds the item and passes it to bind. bind looks up the three views in order and
 * throws naming the first one absent. All three are then set by the caller through the public
 * fields.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * View binding for sthlib_app_item_gps_pr_kv.xml.
 */
public final class SthlibAppItemGpsPrKvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private SthlibAppItemGpsPrKvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvKey,
            @NonNull TextView tvTitle,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppItemGpsPrKvBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the item root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppItemGpsPrKvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below so a given parent only provides layout params
        // here.
        View root = inflater.inflate(R.layout.sthlib_app_item_gps_pr_kv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppItemGpsPrKvBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; for example, if tv_key is found but tv_title is missing,
        // the throw reports tv_title and tv_value is never searched.
        int id = R.id.tv_key;
        TextView tvKey = rootView.findViewById(id);
        if (tvKey != null) {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tv_value;
                TextView tvValue = rootView.findViewById(id);
                if (tvValue != null) {
                    // Reached only when all three lookups succeed; the root is cast here, so a
                    // non-LinearLayout root fails with ClassCastException only after the children
                    // were found.
                    return new SthlibAppItemGpsPrKvBinding((LinearLayout) rootView, tvKey, tvTitle, tvValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
