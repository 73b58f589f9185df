/*
 * Binds the central meridian setting row: an edit bar, an icon and a switch inside a LinearLayout
 * root. inflate builds the row and passes it to bind. bind looks the three children up in order
 * and throws naming the first missing one. Callers then drive the edit bar and switch through the
 * public fields.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

/**
 * View binding for sthlib_app_layout_projective_central_meridian.xml.
 */
public final class SthlibAppLayoutProjectiveCentralMeridianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the editTextBar id, the same id used in the common parameter detail item layout.
     */
    @NonNull
    public final SettingItemEditTextBarPlus editTextBar;

    @NonNull
    public final ImageView icon;

    /**
     * Looked up last, so it is searched only when editTextBar and icon were both found.
     */
    @NonNull
    public final BaseUISwitch switchBar;

    private SthlibAppLayoutProjectiveCentralMeridianBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBarPlus editTextBar,
            @NonNull ImageView icon,
            @NonNull BaseUISwitch switchBar) {
        this.rootView = rootView;
        this.editTextBar = editTextBar;
        this.icon = icon;
        this.switchBar = switchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppLayoutProjectiveCentralMeridianBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppLayoutProjectiveCentralMeridianBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to the addView below; a given parent only supplies layout
        // params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppLayoutProjectiveCentralMeridianBinding bind(@NonNull View rootView) {
        // id always holds the id being searched; if editTextBar exists but icon does not, the
        // message names icon.
        int id = R.id.editTextBar;
        SettingItemEditTextBarPlus editTextBar = rootView.findViewById(id);
        if (editTextBar != null) {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = R.id.switchBar;
                BaseUISwitch switchBar = rootView.findViewById(id);
                if (switchBar != null) {
                    // The root is cast after all three lookups succeed, so a missing child is
                    // reported before a ClassCastException from a root of another type.
                    return new SthlibAppLayoutProjectiveCentralMeridianBinding((LinearLayout) rootView, editTextBar, icon, switchBar);
                }
            }
        }
        // Any failed lookup ends here with NullPointerException rather than a null field in the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
