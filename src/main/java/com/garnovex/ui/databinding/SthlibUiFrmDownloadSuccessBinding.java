/*
 * Wraps a LinearLayout-rooted layout holding one RecyclerView, found by R.id.recyclerview, in a
 * ViewBinding. Either inflate overload ends in bind, and bind creates an instance only once that
 * RecyclerView has been found.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * Binding for download success fragment
 *
 * Layout: res/layout/sthlib_ui_frm_download_success.xml
 *
 * Contains RecyclerView showing successfully downloaded files
 */
public final class SthlibUiFrmDownloadSuccessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Private; every instance comes from bind, so recyclerview is never null.
     */
    private SthlibUiFrmDownloadSuccessBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview
    ) {
        this.rootView = rootView;

        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiFrmDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent means no container generates LayoutParams for the inflated
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiFrmDownloadSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Uses false regardless of attachToParent; the explicit addView below keeps inflation and
        // binding identical in both modes but needs parent to be non-null when attaching.
        View root = inflater.inflate(R.layout.sthlib_ui_frm_download_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiFrmDownloadSuccessBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        RecyclerView recyclerview = (RecyclerView) root.findViewById(R.id.recyclerview);
        // The same ID name is used by the downloading-list layout as well; the lookup is scoped to
        // this root's subtree, so only this layout's RecyclerView can match.
        if (recyclerview == null) {
            id = R.id.recyclerview;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiFrmDownloadSuccessBinding((LinearLayout) root, recyclerview);

    }
}
