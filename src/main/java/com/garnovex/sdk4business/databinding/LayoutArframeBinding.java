/*
 * Wraps a layout rooted in a RelativeLayout: an ARSurfaceView, a plain SurfaceView, a LinearLayout
 * and eight ImageViews. bind resolves these eleven children by ID before the constructor stores
 * them in final fields, so a holder either has every view or is never created. The first null
 * lookup ends in a NullPointerException naming that ID. The fields are independent references into
 * one tree, and the holder keeps no other state.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.ar.ARSurfaceView;
import com.garnovex.test.R;

public final class LayoutArframeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ARSurfaceView, so the result of findViewById is cast on assignment; a view with this
   * ID but of another class would throw ClassCastException in bind.
   */
  @NonNull
  public final ARSurfaceView arView;

  @NonNull
  public final ImageView imgAr;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivAutoNearest;

  @NonNull
  public final ImageView ivLastLine;

  @NonNull
  public final ImageView ivLastPoint;

  @NonNull
  public final ImageView ivNextLine;

  @NonNull
  public final ImageView ivNextPoint;

  @NonNull
  public final LinearLayout stakeoutToolbarView;

  @NonNull
  public final SurfaceView surfaceView;

  private LayoutArframeBinding(@NonNull RelativeLayout rootView, @NonNull ARSurfaceView arView,
      @NonNull ImageView imgAr, @NonNull ImageView imgPoint, @NonNull ImageView imgSetting,
      @NonNull ImageView ivAutoNearest, @NonNull ImageView ivLastLine,
      @NonNull ImageView ivLastPoint, @NonNull ImageView ivNextLine, @NonNull ImageView ivNextPoint,
      @NonNull LinearLayout stakeoutToolbarView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.arView = arView;
    this.imgAr = imgAr;
    this.imgPoint = imgPoint;
    this.imgSetting = imgSetting;
    this.ivAutoNearest = ivAutoNearest;
    this.ivLastLine = ivLastLine;
    this.ivLastPoint = ivLastPoint;
    this.ivNextLine = ivNextLine;
    this.ivNextPoint = ivNextPoint;
    this.stakeoutToolbarView = stakeoutToolbarView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind casts to
    // RelativeLayout; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_arframe, parent, false);
    // Only here does the root join parent, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArframeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run from arView first to surface_view last; a layout missing several of these
    // reports only the earliest, so fixing one may reveal another.
    missingId: {
      id = R.id.arView;
      ARSurfaceView arView = rootView.findViewById(id);
      if (arView == null) {
        break missingId;
      }

      id = R.id.img_ar;
      ImageView imgAr = rootView.findViewById(id);
      if (imgAr == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ivAutoNearest;
      ImageView ivAutoNearest = rootView.findViewById(id);
      if (ivAutoNearest == null) {
        break missingId;
      }

      id = R.id.ivLastLine;
      ImageView ivLastLine = rootView.findViewById(id);
      if (ivLastLine == null) {
        break missingId;
      }

      id = R.id.ivLastPoint;
      ImageView ivLastPoint = rootView.findViewById(id);
      if (ivLastPoint == null) {
        break missingId;
      }

      id = R.id.ivNextLine;
      ImageView ivNextLine = rootView.findViewById(id);
      if (ivNextLine == null) {
        break missingId;
      }

      id = R.id.ivNextPoint;
      ImageView ivNextPoint = rootView.findViewById(id);
      if (ivNextPoint == null) {
        break missingId;
      }

      id = R.id.stakeoutToolbarView;
      LinearLayout stakeoutToolbarView = rootView.findViewById(id);
      if (stakeoutToolbarView == null) {
        break missingId;
      }

      // surface_view is looked up separately from arView, so both surfaces must be present in the
      // tree even though they are stored as different types.
      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because eight
      // parameters share the ImageView type and a swap would still compile.
      return new LayoutArframeBinding((RelativeLayout) rootView, arView, imgAr, imgPoint, imgSetting,
          ivAutoNearest, ivLastLine, ivLastPoint, ivNextLine, ivNextPoint, stakeoutToolbarView,
          surfaceView);
    }
    // For example, if the ivNextLine check fails, id holds R.id.ivNextLine here and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
