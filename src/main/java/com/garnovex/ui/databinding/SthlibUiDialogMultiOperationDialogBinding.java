/*
 * Binds the multi-operation dialog layout: a LinearLayout root with a title, a divider under it, a
 * LinearLayout item container, and a cancel text. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the four children by id in a fixed order, stops at
 * the first missing one, and throws a NullPointerException naming it. A returned binding therefore
 * has all fields set, and callers reach the views through its final public fields.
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

public final class SthlibUiDialogMultiOperationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerTitle;

    /**
     * Typed as LinearLayout rather than View, so callers can add or remove children without
     * casting.
     */
    @NonNull
    public final LinearLayout llItemContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtCornerDialogCancel;

    private SthlibUiDialogMultiOperationDialogBinding(@NonNull LinearLayout rootView,
                                                      @NonNull View dividerTitle,
                                                      @NonNull LinearLayout llItemContainer,
                                                      @NonNull TextView tvTitle,
                                                      @NonNull TextView txtCornerDialogCancel) {
        this.rootView = rootView;
        this.dividerTitle = dividerTitle;
        this.llItemContainer = llItemContainer;
        this.tvTitle = tvTitle;
        this.txtCornerDialogCancel = txtCornerDialogCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogMultiOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogMultiOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only, because attach is false here. Attachment is left
        // to the branch below.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_multi_operation_dialog, parent, false);
        // This branch needs a non-null parent, since addView is called on it unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogMultiOperationDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view.
        int id;
        // A null lookup breaks out to the error path. Otherwise the block returns the binding.
        missingId:
        {
            id = R.id.divider_title;
            View dividerTitle = rootView.findViewById(id);
            if (dividerTitle == null) {
                break missingId;
            }

            id = R.id.ll_item_container;
            // The cast happens on assignment. A view with this id that is not a LinearLayout
            // throws ClassCastException, not the missing-view exception.
            LinearLayout llItemContainer = rootView.findViewById(id);
            if (llItemContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogCancel;
            TextView txtCornerDialogCancel = rootView.findViewById(id);
            if (txtCornerDialogCancel == null) {
                break missingId;
            }

            // The unchecked cast requires a LinearLayout root.
            return new SthlibUiDialogMultiOperationDialogBinding((LinearLayout) rootView, dividerTitle,
                    llItemContainer, tvTitle, txtCornerDialogCancel);
        }
        // Converts the last attempted id into its resource name. For example, if the container is
        // absent, the message ends with the name for ll_item_container, and the title and cancel
        // lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
