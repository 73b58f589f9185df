/*
 * Binds the common tips dialog layout, a LinearLayout holding four TextViews and a plain View, to
 * typed fields. The four TextViews are the title, message, cancel and confirm views, and the plain
 * View is the divider. inflate builds the tree from R.layout.dialog_common_tips and passes it to
 * bind. bind looks up the five children in a fixed order and throws for the first absent one.
 * Because the fields are final and set only after every lookup succeeds, callers can use any of
 * them without null checks.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/** ViewBinding for {@code DialogCommonTips}. */
@SuppressWarnings("unused")
public final class DialogCommonTipsBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    /**
     * The four TextView fields are filled from ids of the same name; none can be null once the
     * binding exists.
     */
    public final @NonNull TextView txtCornerDialogCancel;

    public final @NonNull TextView txtCornerDialogConfirm;

    public final @NonNull TextView txtCornerDialogMessage;

    public final @NonNull TextView txtCornerDialogTitle;

    /**
     * Filled from R.id.v_divider, not from an id named like the field; typed as View, so any view
     * class with that id satisfies it.
     */
    public final @NonNull View vDivider;

    private DialogCommonTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtCornerDialogCancel, @NonNull TextView txtCornerDialogConfirm,
            @NonNull TextView txtCornerDialogMessage, @NonNull TextView txtCornerDialogTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.txtCornerDialogCancel = txtCornerDialogCancel;
        this.txtCornerDialogConfirm = txtCornerDialogConfirm;
        this.txtCornerDialogMessage = txtCornerDialogMessage;
        this.txtCornerDialogTitle = txtCornerDialogTitle;
        this.vDivider = vDivider;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the root is added to parent in the next step only when
        // requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCommonTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The order of lookups is cancel, confirm, message, title, then divider, so if several
            // views are absent only the earliest in this order is named.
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

            id = R.id.txtCornerDialogMessage;
            TextView txtCornerDialogMessage = rootView.findViewById(id);
            if (txtCornerDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView txtCornerDialogTitle = rootView.findViewById(id);
            if (txtCornerDialogTitle == null) {
                break missingId;
            }

            // The id's name differs from the field's, so a failure here is reported as v_divider
            // in the message rather than vDivider.
            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogCommonTipsBinding((LinearLayout) rootView, txtCornerDialogCancel,
                    txtCornerDialogConfirm, txtCornerDialogMessage, txtCornerDialogTitle, vDivider);
        }
        // Turns the id of the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
