/*
 * Binds a spinner dropdown item layout whose root is itself the only view, a CheckedTextView.
 * inflate builds it and passes it to bind. bind checks the root for null and casts it, with no
 * lookup by id. The same object is exposed as getRoot() and text1.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * View binding for sthlib_app_simple_spinner_dropdown_item.xml.
 */
public final class SthlibAppSimpleSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * Same object as rootView; bind passes the cast root for both arguments.
     */
    @NonNull
    public final CheckedTextView text1;

    private SthlibAppSimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppSimpleSpinnerDropdownItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppSimpleSpinnerDropdownItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_simple_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with message rootView for a null argument, before the cast
        // is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a CheckedTextView; no child lookup
        // is done, so the missing-view exception of the other bindings cannot occur.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;
        return new SthlibAppSimpleSpinnerDropdownItemBinding(checkedTextView, checkedTextView);
    }
}
