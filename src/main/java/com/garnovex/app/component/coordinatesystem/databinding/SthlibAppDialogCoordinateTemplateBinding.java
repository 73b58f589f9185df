/*
 * Binds the coordinate template dialog layout, a LinearLayout root with one required child
 * container, layout_data. inflate builds the tree and passes it to bind. bind looks the container
 * up and throws NullPointerException naming its id if it is absent.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * View binding for sthlib_app_dialog_coordinate_template.xml.
 */
public final class SthlibAppDialogCoordinateTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutData;

    private SthlibAppDialogCoordinateTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutData) {
        this.rootView = rootView;
        this.layoutData = layoutData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppDialogCoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppDialogCoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflation detached so a given parent only supplies layout params;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.sthlib_app_dialog_coordinate_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppDialogCoordinateTemplateBinding bind(@NonNull View rootView) {
        // With a single lookup, id is always R.id.layout_data when the throw is reached.
        int id = R.id.layout_data;
        LinearLayout layoutData = rootView.findViewById(id);
        if (layoutData != null) {
            // The root is cast only after the lookup succeeds, so a missing container is reported
            // before any ClassCastException from a root of another type.
            return new SthlibAppDialogCoordinateTemplateBinding((LinearLayout) rootView, layoutData);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
