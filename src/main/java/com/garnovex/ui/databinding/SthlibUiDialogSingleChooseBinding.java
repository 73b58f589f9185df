/*
 * Wraps the views of one inflated single-choice dialog layout in an object with typed, final
 * fields. Either inflate overload builds the view tree and hands it to bind, which looks up four
 * child views by ID and throws a NullPointerException naming the first one absent. Only after all
 * four are found does bind call the private constructor, so any instance holds non-null references
 * for every field as well as the root returned by getRoot.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * Binding for single-choice dialog
 *
 * Layout: res/layout/sthlib_ui_dialog_single_choose.xml
 */
public final class SthlibUiDialogSingleChooseBinding implements ViewBinding {

    /**
     * Root of the bound tree; bind casts the supplied view to LinearLayout, so a layout whose top
     * element has another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCornerDialogEdit;
    @NonNull
    public final RelativeLayout layDialogTitle;
    @NonNull
    public final RecyclerView listDialogChoose;
    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Private, so bind is the only way to create an instance; each field is set once here and
     * never reassigned.
     */
    private SthlibUiDialogSingleChooseBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgCornerDialogEdit,
            @NonNull RelativeLayout layDialogTitle,
            @NonNull RecyclerView listDialogChoose,
            @NonNull TextView txtDialogTitle
    ) {
        this.rootView = rootView;

        this.imgCornerDialogEdit = imgCornerDialogEdit;
        this.layDialogTitle = layDialogTitle;
        this.listDialogChoose = listDialogChoose;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from XML get no LayoutParams from a
        // container until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogSingleChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater builds matching LayoutParams for the root;
        // attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_single_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogSingleChooseBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        ImageView imgCornerDialogEdit = (ImageView) root.findViewById(R.id.imgCornerDialogEdit);
        // Checks run in field order, so if both the image and the title text are absent, the
        // exception names imgCornerDialogEdit and the later lookups never run.
        if (imgCornerDialogEdit == null) {
            id = R.id.imgCornerDialogEdit;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        RelativeLayout layDialogTitle = (RelativeLayout) root.findViewById(R.id.layDialogTitle);
        if (layDialogTitle == null) {
            id = R.id.layDialogTitle;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        RecyclerView listDialogChoose = (RecyclerView) root.findViewById(R.id.listDialogChoose);
        if (listDialogChoose == null) {
            id = R.id.listDialogChoose;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        TextView txtDialogTitle = (TextView) root.findViewById(R.id.txtDialogTitle);
        if (txtDialogTitle == null) {
            id = R.id.txtDialogTitle;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiDialogSingleChooseBinding(
                (LinearLayout) root,
                imgCornerDialogEdit,
                layDialogTitle,
                listDialogChoose,
                txtDialogTitle
        );
    }
}
