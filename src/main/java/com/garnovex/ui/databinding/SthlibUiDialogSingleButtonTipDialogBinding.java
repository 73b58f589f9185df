/*
 * Binds the single-button tip dialog layout: a LinearLayout root with a title, a message, one
 * button text, and a divider. inflate creates the views from the layout resource and hands them to
 * bind. bind looks up the four children by id in a fixed order and stops at the first that is
 * absent. It then throws a NullPointerException naming that view's resource. A binding is returned
 * only when all four are found, and its final public fields never change afterwards.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiDialogSingleButtonTipDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCornerDialogButton;

    @NonNull
    public final TextView txtCornerDialogMessage;

    @NonNull
    public final TextView txtCornerDialogTitle;

    @NonNull
    public final View vDivider;

    private SthlibUiDialogSingleButtonTipDialogBinding(@NonNull LinearLayout rootView,
                                                       @NonNull TextView txtCornerDialogButton,
                                                       @NonNull TextView txtCornerDialogMessage,
                                                       @NonNull TextView txtCornerDialogTitle,
                                                       @NonNull View vDivider) {
        this.rootView = rootView;
        this.txtCornerDialogButton = txtCornerDialogButton;
        this.txtCornerDialogMessage = txtCornerDialogMessage;
        this.txtCornerDialogTitle = txtCornerDialogTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogSingleButtonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogSingleButtonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater uses parent only for layout params. The caller's flag is
        // applied explicitly below.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_single_button_tip_dialog, parent, false);
        // addView is called on parent directly, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogSingleButtonTipDialogBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress, so that after a break it identifies the
        // missing view.
        int id;
        // A null result breaks to the error path after this block. The block itself always ends in
        // the return.
        missingId:
        {
            id = R.id.txtCornerDialogButton;
            // The button is looked up first. If it is absent, the error names it even when the
            // other views are also missing.
            TextView txtCornerDialogButton = rootView.findViewById(id);
            if (txtCornerDialogButton == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogMessage;
            // The assignment casts to TextView, so a view with this id but another class fails
            // with ClassCastException.
            TextView txtCornerDialogMessage = rootView.findViewById(id);
            if (txtCornerDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView txtCornerDialogTitle = rootView.findViewById(id);
            if (txtCornerDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a LinearLayout.
            return new SthlibUiDialogSingleButtonTipDialogBinding((LinearLayout) rootView,
                    txtCornerDialogButton, txtCornerDialogMessage, txtCornerDialogTitle, vDivider);
        }
        // getResourceName turns the stored id into its full name. For example, a layout missing
        // only the divider ends the message with the name for v_divider, after the three text
        // lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
