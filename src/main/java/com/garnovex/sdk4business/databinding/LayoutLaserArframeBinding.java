/*
 * Collects the thirteen views of the layout_laser_arframe resource under its RelativeLayout root
 * into one object: an ARDataView, a StakeoutTargetSelectToolBarView, two FrameLayouts, eight
 * ImageViews and one TextView. inflate creates the hierarchy from the resource and passes its root
 * to bind. bind resolves each child by id in field order and builds the holder only when all
 * thirteen are present. Every field is final and non-null, so code holding the binding can use any
 * view without checks. A new child needs a field, a constructor parameter and a lookup step, all
 * in the same order.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.laser.ARDataView;
import com.garnovex.sdk4business.laser.StakeoutTargetSelectToolBarView;
import com.garnovex.test.R;

public final class LayoutLaserArframeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ARDataView arView;

  @NonNull
  public final ImageView btnLaserShow;

  @NonNull
  public final FrameLayout frameIjk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgAr;

  @NonNull
  public final ImageView imgCalculate;

  @NonNull
  public final ImageView imgLaserTarget;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgThumbnailTarget;

  @NonNull
  public final StakeoutTargetSelectToolBarView stakeoutToolbarView;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameter order must match the argument order in bind. Several neighbours share the type
   * ImageView or FrameLayout, so a swap still compiles but binds the wrong view.
   */
  private LayoutLaserArframeBinding(@NonNull RelativeLayout rootView, @NonNull ARDataView arView,
      @NonNull ImageView btnLaserShow, @NonNull FrameLayout frameIjk,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgAr, @NonNull ImageView imgCalculate,
      @NonNull ImageView imgLaserTarget, @NonNull ImageView imgPoint, @NonNull ImageView imgSetting,
      @NonNull ImageView imgThumbnail, @NonNull ImageView imgThumbnailTarget,
      @NonNull StakeoutTargetSelectToolBarView stakeoutToolbarView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.arView = arView;
    this.btnLaserShow = btnLaserShow;
    this.frameIjk = frameIjk;
    this.frameLayout = frameLayout;
    this.imgAr = imgAr;
    this.imgCalculate = imgCalculate;
    this.imgLaserTarget = imgLaserTarget;
    this.imgPoint = imgPoint;
    this.imgSetting = imgSetting;
    this.imgThumbnail = imgThumbnail;
    this.imgThumbnailTarget = imgThumbnailTarget;
    this.stakeoutToolbarView = stakeoutToolbarView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaserArframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaserArframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The hierarchy is attached by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_laser_arframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaserArframeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run in field order. If both img_point and tvTip are missing, id holds
    // R.id.img_point at the break, so only that name is reported and the later views are never
    // looked up.
    missingId: {
      id = R.id.arView;
      // The generic findViewById casts at this assignment. A view of another class under arView's
      // id throws ClassCastException instead of reaching the null check.
      ARDataView arView = rootView.findViewById(id);
      if (arView == null) {
        break missingId;
      }

      id = R.id.btnLaserShow;
      ImageView btnLaserShow = rootView.findViewById(id);
      if (btnLaserShow == null) {
        break missingId;
      }

      id = R.id.frame_ijk;
      FrameLayout frameIjk = rootView.findViewById(id);
      if (frameIjk == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_ar;
      ImageView imgAr = rootView.findViewById(id);
      if (imgAr == null) {
        break missingId;
      }

      id = R.id.img_calculate;
      ImageView imgCalculate = rootView.findViewById(id);
      if (imgCalculate == null) {
        break missingId;
      }

      id = R.id.img_laser_target;
      ImageView imgLaserTarget = rootView.findViewById(id);
      if (imgLaserTarget == null) {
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

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_thumbnail_target;
      ImageView imgThumbnailTarget = rootView.findViewById(id);
      if (imgThumbnailTarget == null) {
        break missingId;
      }

      id = R.id.stakeoutToolbarView;
      StakeoutTargetSelectToolBarView stakeoutToolbarView = rootView.findViewById(id);
      if (stakeoutToolbarView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a wrongly typed root fails only after all
      // thirteen lookups succeed.
      return new LayoutLaserArframeBinding((RelativeLayout) rootView, arView, btnLaserShow,
          frameIjk, frameLayout, imgAr, imgCalculate, imgLaserTarget, imgPoint, imgSetting,
          imgThumbnail, imgThumbnailTarget, stakeoutToolbarView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
