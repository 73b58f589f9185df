/*
 * Holds the views of a dialog layout whose single required child is a FrameLayout found under
 * R.id.webViewFragmentContainer. The inflate overloads build the tree and pass it to bind, which
 * checks that child and casts the root to LinearLayout before the private constructor stores both.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * Binding for WebView dialog layout
 *
 * Layout: res/layout/sthlib_ui_dialog_south_web_view.xml
 */
public final class SthlibUiDialogSouthWebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout webViewFragmentContainer;

    /**
     * Reached only from bind, after the container lookup has succeeded.
     */
    private SthlibUiDialogSouthWebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout webViewFragmentContainer
    ) {
        this.rootView = rootView;

        this.webViewFragmentContainer = webViewFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiDialogSouthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiDialogSouthWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false even when attaching is requested, then adds the root itself;
        // parent must be non-null in that case or the addView call throws.
        View root = inflater.inflate(R.layout.sthlib_ui_dialog_south_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiDialogSouthWebViewBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        FrameLayout webViewFragmentContainer = (FrameLayout) root.findViewById(R.id.webViewFragmentContainer);
        // A null here means the inflated layout lacks this ID; the message uses getResourceName,
        // which yields the full package:type/entry name instead of the bare integer.
        if (webViewFragmentContainer == null) {
            id = R.id.webViewFragmentContainer;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiDialogSouthWebViewBinding((LinearLayout) root, webViewFragmentContainer);

    }
}
