/*
 * Binds a fragment layout rooted in a RelativeLayout to six typed child views, including a head
 * bar and a web view wrapper that are the project's own view classes. bind checks the children one
 * by one in declaration order and throws on the first ID it cannot find; the inflate overloads
 * feed freshly inflated trees into it. The private constructor only stores references, so every
 * field of a returned instance points at a view inside the same root.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.drawer.view.BaseHeadBarView;
import com.garnovex.ui.webview.SouthWebViewWrapper;

/**
 * Binding for WebView fragment layout
 *
 * Layout: res/layout/sthlib_ui_fragment_south_web_view.xml
 *
 * Contains main WebView layout with video support
 */
public final class SthlibUiFragmentSouthWebViewBinding implements ViewBinding {

    /**
     * Returned by getRoot as a RelativeLayout, so callers need no cast; bind performs that cast
     * and fails with a ClassCastException if the layout's top element has another type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout errorViewContainer;
    @NonNull
    public final FrameLayout fullVideo;
    @NonNull
    public final BaseHeadBarView headBarView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as SouthWebViewWrapper, so the XML element under R.id.webView must be that class or a
     * subclass of it, or the cast in bind fails.
     */
    @NonNull
    public final SouthWebViewWrapper webView;

    private SthlibUiFragmentSouthWebViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout errorViewContainer,
            @NonNull FrameLayout fullVideo,
            @NonNull BaseHeadBarView headBarView,
            @NonNull ImageView ivClose,
            @NonNull ProgressBar progressBar,
            @NonNull SouthWebViewWrapper webView
    ) {
        this.rootView = rootView;

        this.errorViewContainer = errorViewContainer;
        this.fullVideo = fullVideo;
        this.headBarView = headBarView;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiFragmentSouthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that will place the root themselves; it behaves exactly like
        // inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiFragmentSouthWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is not forwarded to the inflater: with a parent and false, the root
        // receives LayoutParams from that parent, and the addView below attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.sthlib_ui_fragment_south_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiFragmentSouthWebViewBinding bind(@NonNull View root) {
        // Assigned only just before a throw, to look up the name of the ID that was not found.
        int id;

        // get the required views by their IDs
        FrameLayout errorViewContainer = (FrameLayout) root.findViewById(R.id.errorViewContainer);
        if (errorViewContainer == null) {
            id = R.id.errorViewContainer;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        FrameLayout fullVideo = (FrameLayout) root.findViewById(R.id.fullVideo);
        if (fullVideo == null) {
            id = R.id.fullVideo;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // A custom view class: the cast requires the element under R.id.headBarView to be a
        // BaseHeadBarView.
        BaseHeadBarView headBarView = (BaseHeadBarView) root.findViewById(R.id.headBarView);
        if (headBarView == null) {
            id = R.id.headBarView;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        ImageView ivClose = (ImageView) root.findViewById(R.id.ivClose);
        if (ivClose == null) {
            id = R.id.ivClose;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        if (progressBar == null) {
            id = R.id.progressBar;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Last check; if the first five views exist but this one does not, the exception names the
        // webView ID and no binding is returned.
        SouthWebViewWrapper webView = (SouthWebViewWrapper) root.findViewById(R.id.webView);
        if (webView == null) {
            id = R.id.webView;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiFragmentSouthWebViewBinding(
                (RelativeLayout) root,
                errorViewContainer,
                fullVideo,
                headBarView,
                ivClose,
                progressBar,
                webView
        );
    }
}
