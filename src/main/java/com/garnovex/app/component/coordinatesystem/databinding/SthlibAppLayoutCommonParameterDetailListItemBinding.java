/*
 * Binds a list item layout that wraps a single SettingItemEditTextBarPlus inside a LinearLayout
 * root. inflate builds the item and passes it to bind. bind finds the bar by id and either returns
 * a binding holding it or throws NullPointerException naming the missing id.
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
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

/**
 * View binding for sthlib_app_layout_common_parameter_detail_list_item.xml.
 */
public final class SthlibAppLayoutCommonParameterDetailListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child exposed; reached by id under the root, so the layout must declare
     * editTextBar.
     */
    @NonNull
    public final SettingItemEditTextBarPlus editTextBar;

    private SthlibAppLayoutCommonParameterDetailListItemBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBarPlus editTextBar) {
        this.rootView = rootView;
        this.editTextBar = editTextBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppLayoutCommonParameterDetailListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppLayoutCommonParameterDetailListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a given parent only contributes layout params, and attachToParent
        // true requires that parent to be non-null.
        View root = inflater.inflate(R.layout.sthlib_app_layout_common_parameter_detail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppLayoutCommonParameterDetailListItemBinding bind(@NonNull View rootView) {
        // With one lookup, id is always R.id.editTextBar when the exception is built.
        int id = R.id.editTextBar;
        SettingItemEditTextBarPlus editTextBar = rootView.findViewById(id);
        if (editTextBar != null) {
            // The root cast follows the lookup, so a missing bar is reported before a wrongly
            // typed root would be.
            return new SthlibAppLayoutCommonParameterDetailListItemBinding((LinearLayout) rootView, editTextBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
