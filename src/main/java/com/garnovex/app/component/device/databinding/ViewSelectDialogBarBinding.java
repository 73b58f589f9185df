/*
 * Binds the select dialog bar layout, whose LinearLayout root doubles as the background field,
 * plus two TextView children found by id. inflate inflates and optionally attaches the layout
 * before calling bind, and bind returns all four references or throws naming the first missing
 * child.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class ViewSelectDialogBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind assigns both from its argument.
     */
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView edtValue;

    @NonNull
    public final TextView tvKey;

    private ViewSelectDialogBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
                                       @NonNull TextView edtValue, @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.background = background;
        this.edtValue = edtValue;
        this.tvKey = tvKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; a true attachToParent needs a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.view_select_dialog_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectDialogBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The background is the root itself rather than a looked-up child, so it cannot be
            // missing; the cast throws ClassCastException for a root that is not a LinearLayout.
            LinearLayout background = (LinearLayout) rootView;

            // Children are checked edtValue first, so if both are absent the message names
            // edtValue.
            id = R.id.edtValue;
            TextView edtValue = rootView.findViewById(id);
            if (edtValue == null) {
                break missingId;
            }

            id = R.id.tvKey;
            TextView tvKey = rootView.findViewById(id);
            if (tvKey == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; background and the root argument are the
            // same view.
            return new ViewSelectDialogBarBinding((LinearLayout) rootView, background, edtValue, tvKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
