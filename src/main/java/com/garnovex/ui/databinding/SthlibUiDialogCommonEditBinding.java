/*
 * Binds the common edit dialog layout: a LinearLayout root holding a title, an editable message
 * row of type SettingItemEditTextBarPlus, cancel and confirm texts, and a divider. inflate creates
 * the tree from the layout resource and hands it to bind. bind resolves the five children in a
 * fixed order and stops at the first null. It then reports that view's resource name in a
 * NullPointerException instead of building a partly filled binding. On success, the immutable
 * public fields give callers direct access to each view.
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
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibUiDialogCommonEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemEditTextBarPlus edtCornerDialogMessage;

    @NonNull
    public final TextView txtCornerDialogCancel;

    @NonNull
    public final TextView txtCornerDialogConfirm;

    @NonNull
    public final TextView txtCornerDialogTitle;

    @NonNull
    public final View vDivider;

    private SthlibUiDialogCommonEditBinding(@NonNull LinearLayout rootView,
                                            @NonNull SettingItemEditTextBarPlus edtCornerDialogMessage, @NonNull TextView txtCornerDialogCancel,
                                            @NonNull TextView txtCornerDialogConfirm,
                                            @NonNull TextView txtCornerDialogTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.edtCornerDialogMessage = edtCornerDialogMessage;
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
    public static SthlibUiDialogCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the attach flag is forced to false here. The
        // explicit addView below then decides attachment, so the root is added at most once.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_common_edit, parent, false);
        // Requires a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogCommonEditBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path can name the view that was not found.
        int id;
        // Each null check breaks out of this block to the error path. Falling out normally is
        // impossible because the block ends in a return.
        missingId:
        {
            id = R.id.edtCornerDialogMessage;
            // The assignment casts to the field's type, so a view with this id but another class
            // throws ClassCastException instead of the missing-view exception.
            SettingItemEditTextBarPlus edtCornerDialogMessage = rootView.findViewById(id);
            if (edtCornerDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogCancel;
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

            // The divider id is the same one the other dialog bindings look up. Lookups are scoped
            // to this root, so the same id in another layout does not interfere.
            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a LinearLayout.
            return new SthlibUiDialogCommonEditBinding((LinearLayout) rootView, edtCornerDialogMessage,
                    txtCornerDialogCancel, txtCornerDialogConfirm, txtCornerDialogTitle, vDivider);
        }
        // getResourceName resolves the last attempted id to its full resource name. For example,
        // if the confirm text is absent, the message ends with the name for
        // txtCornerDialogConfirm, and the title and divider are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
