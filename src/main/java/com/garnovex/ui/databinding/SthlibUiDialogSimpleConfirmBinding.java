/*
 * Binds the simple confirm dialog layout: a ConstraintLayout root with a title, left and right
 * button texts, and a horizontal and a vertical divider. inflate builds the views from the layout
 * resource and calls bind. bind finds the five children in a fixed order and stops at the first
 * absent one. It then throws a NullPointerException that names that view. A returned binding is
 * always complete, and its public final fields are how callers reach the views.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiDialogSimpleConfirmBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, unlike the LinearLayout roots of the other dialog bindings, so
     * getRoot returns that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final View hDivider;

    @NonNull
    public final TextView title;

    @NonNull
    public final View vDivider;

    private SthlibUiDialogSimpleConfirmBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView btnLeft, @NonNull TextView btnRight,
                                               @NonNull View hDivider, @NonNull TextView title,
                                               @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.hDivider = hDivider;
        this.title = title;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params because attach is false. Adding the root
        // is handled by the branch below.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_simple_confirm, parent, false);
        // Attaching with a null parent throws at addView, so this flag requires a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogSimpleConfirmBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so the failure path reports the right view.
        int id;
        // Each failed lookup breaks to the error code below. A normal finish always returns.
        missingId:
        {
            id = R.id.btn_left;
            // The assignment casts to the declared type. A view with this id but another class
            // throws ClassCastException here.
            TextView btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.h_divider;
            View hDivider = rootView.findViewById(id);
            if (hDivider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // This is the same divider id that the other dialog bindings look up. The search is
            // scoped to this root, so the ids do not clash.
            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast is unchecked.
            return new SthlibUiDialogSimpleConfirmBinding((ConstraintLayout) rootView, btnLeft,
                    btnRight, hDivider, title, vDivider);
        }
        // Resolves the id to a readable resource name. For example, a layout with both buttons but
        // no h_divider produces a message naming h_divider, and title and v_divider are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
