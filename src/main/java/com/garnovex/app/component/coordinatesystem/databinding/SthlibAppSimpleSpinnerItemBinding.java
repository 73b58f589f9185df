/*
 * Binds a spinner item layout whose root is a single TextView. bind checks the root for null and
 * casts it, without any lookup by id. The cast view is exposed as both getRoot() and text1.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * View binding for sthlib_app_simple_spinner_item.xml.
 */
public final class SthlibAppSimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Not a child: bind stores the root itself here.
     */
    @NonNull
    public final TextView text1;

    private SthlibAppSimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppSimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // A null root fails here with message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException; a CheckedTextView root passes
        // because it extends TextView.
        TextView textView = (TextView) rootView;
        return new SthlibAppSimpleSpinnerItemBinding(textView, textView);
    }
}
