/*
 * Binds a layout with a RelativeLayout root that holds one FrameLayout container, exposing both
 * through final fields; inflate builds the tree and bind wraps it.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiActivitySouthWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  private SthlibUiActivitySouthWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivitySouthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivitySouthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the add below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_south_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivitySouthWebViewBinding bind(@NonNull View rootView) {
    // With a single required child the check is done inline, without the labelled block the
    // multi-view bindings use.
    int id = R.id.webViewFragmentContainer;
    FrameLayout webViewFragmentContainer = rootView.findViewById(id);
    if (webViewFragmentContainer == null) {
      // The exception carries the full resource name of webViewFragmentContainer, the only view
      // this binding needs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the passed view to be a RelativeLayout.
    return new SthlibUiActivitySouthWebViewBinding((RelativeLayout) rootView,
        webViewFragmentContainer);
  }
}
