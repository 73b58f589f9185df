/*
 * Binds a layout made of a LinearLayout root and one RecyclerView under R.id.recyclerview,
 * exposing both as typed references. Inflation goes through bind, which rejects a tree that lacks
 * that ID before constructing the object.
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
 * Binding for downloading tasks fragment
 *
 * Layout: res/layout/sthlib_ui_frm_download_ing.xml
 *
 * Contains RecyclerView showing downloading tasks
 */
public final class SthlibUiFrmDownloadIngBinding implements ViewBinding {

    /**
     * Cast from the view passed to bind; getRoot returns it with the LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private SthlibUiFrmDownloadIngBinding(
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
    public static SthlibUiFrmDownloadIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiFrmDownloadIngBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching so one bind path serves both cases; the root is attached by
        // hand when requested, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.sthlib_ui_frm_download_ing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiFrmDownloadIngBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        RecyclerView recyclerview = (RecyclerView) root.findViewById(R.id.recyclerview);
        // On failure the message carries the resource name of R.id.recyclerview, not its integer
        // value, and no binding is constructed.
        if (recyclerview == null) {
            id = R.id.recyclerview;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiFrmDownloadIngBinding((LinearLayout) root, recyclerview);

    }
}
