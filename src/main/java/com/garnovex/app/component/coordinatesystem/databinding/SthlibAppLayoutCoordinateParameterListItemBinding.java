/*
 * Binds a coordinate parameter list item: an edit bar, three images, and a name/value text pair
 * inside a LinearLayout root. inflate builds the item and passes it to bind. bind looks up six
 * children in a fixed order and throws naming the first one missing. The root is exposed twice, as
 * getRoot() and as layout_2.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

/**
 * View binding for sthlib_app_layout_coordinate_parameter_list_item.xml.
 */
public final class SthlibAppLayoutCoordinateParameterListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemEditTextBarPlus editParameterBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgRight;

    /**
     * Not looked up by id: bind stores the root itself here, so changes through layout_2 act on
     * the whole item.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final TextView tvParameterName;

    @NonNull
    public final TextView tvParameterValue;

    /**
     * Only bind calls this, after all six lookups returned non-null; the first argument and
     * layout2 are the same object.
     */
    private SthlibAppLayoutCoordinateParameterListItemBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBarPlus editParameterBar,
            @NonNull ImageView icon,
            @NonNull ImageView imgLocation,
            @NonNull ImageView imgRight,
            @NonNull LinearLayout layout_2,
            @NonNull TextView tvParameterName,
            @NonNull TextView tvParameterValue) {
        this.rootView = rootView;
        this.editParameterBar = editParameterBar;
        this.icon = icon;
        this.imgLocation = imgLocation;
        this.imgRight = imgRight;
        this.layout_2 = layout_2;
        this.tvParameterName = tvParameterName;
        this.tvParameterValue = tvParameterValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppLayoutCoordinateParameterListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateParameterListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attachment to the addView below so a given parent only supplies layout
        // params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_parameter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppLayoutCoordinateParameterListItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw names the view that failed. For
        // example, if editParameterBar and icon exist but img_location does not, id is
        // R.id.img_location at the throw and the later lookups never run.
        int id = R.id.editParameterBar;
        SettingItemEditTextBarPlus editParameterBar = rootView.findViewById(id);
        if (editParameterBar != null) {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = R.id.img_location;
                ImageView imgLocation = rootView.findViewById(id);
                if (imgLocation != null) {
                    id = R.id.img_right;
                    ImageView imgRight = rootView.findViewById(id);
                    if (imgRight != null) {
                        // The cast runs after the first four lookups, so a non-LinearLayout root
                        // with those views throws ClassCastException here instead of the
                        // missing-view exception.
                        LinearLayout layout2 = (LinearLayout) rootView;
                        id = R.id.tvParameterName;
                        TextView tvParameterName = rootView.findViewById(id);
                        if (tvParameterName != null) {
                            id = R.id.tvParameterValue;
                            TextView tvParameterValue = rootView.findViewById(id);
                            if (tvParameterValue != null) {
                                // Reached only when all six lookups succeed; the root is cast once
                                // more for rootView.
                                return new SthlibAppLayoutCoordinateParameterListItemBinding((LinearLayout) rootView, editParameterBar, icon, imgLocation, imgRight, layout2, tvParameterName, tvParameterValue);
                            }
                        }
                    }
                }
            }
        }
        // Ends every failed chain with NullPointerException carrying the full resource name of the
        // last attempted id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
