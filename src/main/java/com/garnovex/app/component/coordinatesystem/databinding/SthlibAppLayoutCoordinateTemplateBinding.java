/*
 * Binds a key/value row whose LinearLayout root holds two required text views. inflate builds the
 * row and passes it to bind. bind looks up tv_key, then tv_value, and throws naming whichever was
 * missing first. Callers fill in both views through the public fields.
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
 * View binding for sthlib_app_layout_coordinate_template.xml.
 */
public final class SthlibAppLayoutCoordinateTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private SthlibAppLayoutCoordinateTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvKey,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateBinding bind(@NonNull View rootView) {
        // id holds the current lookup; if tv_key is absent the throw names it and tv_value is
        // never searched.
        int id = R.id.tv_key;
        TextView tvKey = rootView.findViewById(id);
        if (tvKey != null) {
            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue != null) {
                // The root is cast only after both lookups succeed, so a missing child is reported
                // before a ClassCastException from a root of another type.
                return new SthlibAppLayoutCoordinateTemplateBinding((LinearLayout) rootView, tvKey, tvValue);
            }
        }
        // If tv_key is found but tv_value is not, id is R.id.tv_value here, so the message names
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
