/*
 * Binds a three-column coordinate template row: serial number, coordinate system and ellipsoid
 * name text views inside a LinearLayout root. inflate builds the row and passes it to bind. bind
 * first takes the root as the table header, then looks up the three text views in order, throwing
 * naming the first missing one. The root is exposed both as getRoot() and as layTableHeader.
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
 * View binding for sthlib_app_layout_coordinate_template_item.xml.
 */
public final class SthlibAppLayoutCoordinateTemplateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set to the root itself rather than a child found by id, so it and getRoot() return the same
     * view.
     */
    @NonNull
    public final LinearLayout layTableHeader;

    @NonNull
    public final TextView txtCoordinateSystem;

    @NonNull
    public final TextView txtEllipsoidName;

    @NonNull
    public final TextView txtSerialNumber;

    private SthlibAppLayoutCoordinateTemplateItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layTableHeader,
            @NonNull TextView txtCoordinateSystem,
            @NonNull TextView txtEllipsoidName,
            @NonNull TextView txtSerialNumber) {
        this.rootView = rootView;
        this.layTableHeader = layTableHeader;
        this.txtCoordinateSystem = txtCoordinateSystem;
        this.txtEllipsoidName = txtEllipsoidName;
        this.txtSerialNumber = txtSerialNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateTemplateItemBinding bind(@NonNull View rootView) {
        // Unlike the other lookups this cast happens first, so a root that is not a LinearLayout
        // throws ClassCastException before any child is searched.
        LinearLayout layTableHeader = (LinearLayout) rootView;
        // id is reassigned before each lookup; for example, if txt_coordinate_system is found but
        // txt_ellipsoid_name is not, the throw names txt_ellipsoid_name and txt_serial_number is
        // never searched.
        int id = R.id.txt_coordinate_system;
        TextView txtCoordinateSystem = rootView.findViewById(id);
        if (txtCoordinateSystem != null) {
            id = R.id.txt_ellipsoid_name;
            TextView txtEllipsoidName = rootView.findViewById(id);
            if (txtEllipsoidName != null) {
                id = R.id.txt_serial_number;
                TextView txtSerialNumber = rootView.findViewById(id);
                if (txtSerialNumber != null) {
                    // Reached only when all three text views exist; layTableHeader and the cast
                    // root are the same object.
                    return new SthlibAppLayoutCoordinateTemplateItemBinding((LinearLayout) rootView, layTableHeader, txtCoordinateSystem, txtEllipsoidName, txtSerialNumber);
                }
            }
        }
        // Reports the last attempted id by its full resource name in a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
