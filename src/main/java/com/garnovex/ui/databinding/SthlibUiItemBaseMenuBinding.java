/*
 * Binds a menu item layout with a ConstraintLayout root and three required children: two
 * ImageViews and a TextView. The inflate overloads hand the new tree to bind, which checks ivIcon,
 * ivRemove and tvName in that order and throws at the first absent one; only then does the private
 * constructor store them.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * Binding for menu item layout
 *
 * Layout: res/layout/sthlib_ui_item_base_menu.xml
 *
 * Contains icon, name, and remove button for menu items
 */
public final class SthlibUiItemBaseMenuBinding implements ViewBinding {

    /**
     * Exposed through getRoot with the ConstraintLayout type; the cast happens once, in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivRemove;
    @NonNull
    public final TextView tvName;

    private SthlibUiItemBaseMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivRemove,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;

        this.ivIcon = ivIcon;
        this.ivRemove = ivRemove;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiItemBaseMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the caller decides
        // where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiItemBaseMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with false lets the inflater give the root LayoutParams of the parent's
        // kind; addView runs only when attaching is asked for, and then parent must not be null.
        View root = inflater.inflate(R.layout.sthlib_ui_item_base_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiItemBaseMenuBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        ImageView ivIcon = (ImageView) root.findViewById(R.id.ivIcon);
        if (ivIcon == null) {
            id = R.id.ivIcon;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Both image fields share the ImageView type, so swapping their IDs in XML would still
        // bind without error; only the ID decides which field receives which view.
        ImageView ivRemove = (ImageView) root.findViewById(R.id.ivRemove);
        if (ivRemove == null) {
            id = R.id.ivRemove;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView tvName = (TextView) root.findViewById(R.id.tvName);
        if (tvName == null) {
            id = R.id.tvName;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiItemBaseMenuBinding(
                (ConstraintLayout) root,
                ivIcon,
                ivRemove,
                tvName
        );
    }
}
