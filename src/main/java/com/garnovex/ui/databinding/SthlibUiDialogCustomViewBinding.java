/*
 * Binds the custom-view dialog layout: a LinearLayout root with a FrameLayout content slot, title,
 * cancel and confirm texts, and a divider. inflate creates the views from the layout resource and
 * delegates to bind. bind looks up the five children in order, stops at the first absent one, and
 * throws a NullPointerException naming it. A binding is only ever returned complete. The content
 * slot is exposed as a FrameLayout field so callers can place their own views into it; this class
 * adds nothing to it.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiDialogCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layDialogCustomContent;

    @NonNull
    public final TextView txtCornerDialogCancel;

    @NonNull
    public final TextView txtCornerDialogConfirm;

    @NonNull
    public final TextView txtCornerDialogTitle;

    @NonNull
    public final View vDivider;

    private SthlibUiDialogCustomViewBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout layDialogCustomContent,
                                            @NonNull TextView txtCornerDialogCancel,
                                            @NonNull TextView txtCornerDialogConfirm,
                                            @NonNull TextView txtCornerDialogTitle,
                                            @NonNull View vDivider) {
        this.rootView = rootView;
        this.layDialogCustomContent = layDialogCustomContent;
        this.txtCornerDialogCancel = txtCornerDialogCancel;
        this.txtCornerDialogConfirm = txtCornerDialogConfirm;
        this.txtCornerDialogTitle = txtCornerDialogTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params while the attach flag stays false. The root
        // is added only through the explicit branch below.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_custom_view, parent, false);
        // A true flag with a null parent throws at addView, so attaching requires a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogCustomViewBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so the error path knows which one failed.
        int id;
        // Breaking here jumps past the return to the error code. Completing the block is
        // impossible because it ends in a return.
        missingId:
        {
            id = R.id.layDialogCustomContent;
            // The content slot is checked first. If it is missing, the error names it even when
            // other children are also absent.
            FrameLayout layDialogCustomContent = rootView.findViewById(id);
            if (layDialogCustomContent == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogCancel;
            // The assignment casts to the declared type, so a view with this id but the wrong
            // class fails with ClassCastException.
            TextView txtCornerDialogCancel = rootView.findViewById(id);
            if (txtCornerDialogCancel == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogConfirm;
            TextView txtCornerDialogConfirm = rootView.findViewById(id);
            if (txtCornerDialogConfirm == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView txtCornerDialogTitle = rootView.findViewById(id);
            if (txtCornerDialogTitle == null) {
                break missingId;
            }

            // This is the same divider id that the other dialog bindings use. Because the search
            // is limited to this root, each layout resolves its own divider.
            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast is unchecked.
            return new SthlibUiDialogCustomViewBinding((LinearLayout) rootView, layDialogCustomContent,
                    txtCornerDialogCancel, txtCornerDialogConfirm, txtCornerDialogTitle, vDivider);
        }
        // Resolves the failing id to its resource name for the message. For example, a layout
        // missing only the confirm text produces "Missing required view with ID: " plus the name
        // for txtCornerDialogConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
