/*
 * Binds the color-pick dialog layout. inflate builds the tree from its resource, and bind finds
 * six child views by id under a LinearLayout root. Lookups run in a fixed order. The first one
 * that returns null stops the rest and is reported by its resource name in a NullPointerException,
 * so a binding is only returned when every field is non-null. Callers then use the public fields
 * directly; the object holds no other state and never changes after construction.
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

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.ValueBar;
import com.garnovex.test.R;

public final class SthlibUiDialogColorPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorPicker colorPicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ValueBar valuebar;

    private SthlibUiDialogColorPickBinding(@NonNull LinearLayout rootView,
                                           @NonNull ColorPicker colorPicker, @NonNull TextView tvCancel,
                                           @NonNull TextView tvEnter, @NonNull TextView tvTitle, @NonNull View vDivider,
                                           @NonNull ValueBar valuebar) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.tvCancel = tvCancel;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.valuebar = valuebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogColorPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogColorPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false sizes the root for that
        // container without adding it. Adding is done explicitly below when requested.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_color_pick, parent, false);
        // This branch dereferences parent, so attaching requires a non-null container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogColorPickBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup. After a break, it therefore names exactly
        // the view that was absent.
        int id;
        // A break from this labelled block skips the constructor and falls through to the error
        // path below. Reaching the return means all six lookups succeeded.
        missingId:
        {
            id = R.id.colorPicker;
            // findViewById searches the root and its descendants. A view that has this id but a
            // different class throws ClassCastException at this assignment, not the missing-view
            // error.
            ColorPicker colorPicker = rootView.findViewById(id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.valuebar;
            ValueBar valuebar = rootView.findViewById(id);
            if (valuebar == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout fails
            // here.
            return new SthlibUiDialogColorPickBinding((LinearLayout) rootView, colorPicker, tvCancel,
                    tvEnter, tvTitle, vDivider, valuebar);
        }
        // Converts the numeric id into its "package:type/entry" resource name so the message is
        // readable. For example, a layout lacking only the value bar yields "Missing required view
        // with ID: " followed by the name for valuebar. If several views are absent, only the
        // earliest in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
