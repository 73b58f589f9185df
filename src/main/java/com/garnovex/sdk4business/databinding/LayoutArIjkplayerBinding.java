/*
 * Wraps a layout rooted in a RelativeLayout that holds a SurfaceView and one TextView. inflate
 * builds the tree, attaching it to the parent only when asked. bind then fetches both children by
 * ID and builds the holder, or throws a NullPointerException naming whichever lookup came back
 * null first.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class LayoutArIjkplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.surface_view; findViewById searches only this binding's tree, so the same ID
   * used in another layout does not clash.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textTip1;

  private LayoutArIjkplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView surfaceView, @NonNull TextView textTip1) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.textTip1 = textTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArIjkplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArIjkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ar_ijkplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArIjkplayerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The surface view is checked first, so if both children are absent the error names
    // surface_view.
    missingId: {
      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textTip1;
      TextView textTip1 = rootView.findViewById(id);
      if (textTip1 == null) {
        break missingId;
      }

      return new LayoutArIjkplayerBinding((RelativeLayout) rootView, surfaceView, textTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
