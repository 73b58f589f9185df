/*
 * Wraps a layout whose root view is itself a CheckedTextView, so the binding holds that single
 * view twice: once as the root and once as text1. inflate builds the view tree from the layout
 * resource and passes it to bind. bind only casts the root and does no child lookups, so it never
 * reports a missing view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomSelectDialogSinglechoiceNewBinding implements ViewBinding {
    /**
     * Refers to the same object as text1; getRoot returns it through this field.
     */
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private SthlibUiCustomSelectDialogSinglechoiceNewBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiCustomSelectDialogSinglechoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiCustomSelectDialogSinglechoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. Adding happens below, and only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_singlechoice_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiCustomSelectDialogSinglechoiceNewBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, so this explicit check fails early
        // with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the root is any other view type, this cast throws ClassCastException instead of
        // returning a binding.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;

        return new SthlibUiCustomSelectDialogSinglechoiceNewBinding((CheckedTextView) rootView, checkedTextView);
    }
}
