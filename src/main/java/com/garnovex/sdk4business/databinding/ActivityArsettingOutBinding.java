/*
 * Holds typed references to the views of the activity_arsetting_out layout, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds all twenty-five
 * child views by ID and passes them, with the CoordinatorLayout root, to the private constructor.
 * After that every field is final and non-null, and getRoot returns the same root that bind
 * received.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.ar.ARFrameLayout;
import com.garnovex.sdk4business.photogrammetry.view.TiltStatueView;
import com.garnovex.test.R;

/**
 * Implements ViewBinding so code working with any binding can get the root through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class ActivityArsettingOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is CoordinatorLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ARFrameLayout arFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnStartMeasurement;

  /**
   * Typed as TextView, the same type bind looks it up as, so only TextView members are reachable
   * through this field without a cast.
   */
  @NonNull
  public final TextView editTextAntennaHigh;

  /**
   * Kept at its project view type so that view's own methods can be called without casting.
   */
  @NonNull
  public final TiltStatueView imageViewTiltMeasure;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgSatellite;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llNmea;

  @NonNull
  public final LinearLayout llRodHeight;

  @NonNull
  public final LinearLayout llSatellite;

  @NonNull
  public final RecyclerView myRV;

  @NonNull
  public final TextView tvDifferential;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvNotAvailableTip;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSatelliteNum;

  @NonNull
  public final TextView tvSatelliteSum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurveyTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvV;

  /**
   * Only bind calls this, after checking each view for null, so no field is ever null; the
   * argument order must match the order bind passes them in.
   */
  private ActivityArsettingOutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ARFrameLayout arFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnStartMeasurement, @NonNull TextView editTextAntennaHigh,
      @NonNull TiltStatueView imageViewTiltMeasure, @NonNull ImageView imgDevice,
      @NonNull ImageView imgOption, @NonNull ImageView imgSatellite,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llBottomSheet,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llNmea, @NonNull LinearLayout llRodHeight,
      @NonNull LinearLayout llSatellite, @NonNull RecyclerView myRV, @NonNull TextView tvDifferential,
      @NonNull TextView tvH, @NonNull TextView tvNotAvailableTip, @NonNull TextView tvProjectName,
      @NonNull TextView tvSatelliteNum, @NonNull TextView tvSatelliteSum, @NonNull TextView tvState,
      @NonNull TextView tvSurveyTip, @NonNull TextView tvUnit, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.bottomLayout = bottomLayout;
    this.btnStartMeasurement = btnStartMeasurement;
    this.editTextAntennaHigh = editTextAntennaHigh;
    this.imageViewTiltMeasure = imageViewTiltMeasure;
    this.imgDevice = imgDevice;
    this.imgOption = imgOption;
    this.imgSatellite = imgSatellite;
    this.layoutTitle = layoutTitle;
    this.llBottomSheet = llBottomSheet;
    this.llDevice = llDevice;
    this.llNmea = llNmea;
    this.llRodHeight = llRodHeight;
    this.llSatellite = llSatellite;
    this.myRV = myRV;
    this.tvDifferential = tvDifferential;
    this.tvH = tvH;
    this.tvNotAvailableTip = tvNotAvailableTip;
    this.tvProjectName = tvProjectName;
    this.tvSatelliteNum = tvSatelliteNum;
    this.tvSatelliteSum = tvSatelliteSum;
    this.tvState = tvState;
    this.tvSurveyTip = tvSurveyTip;
    this.tvUnit = tvUnit;
    this.tvV = tvV;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and stays detached; the
   * caller attaches it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityArsettingOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArsettingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view. The parent, when given, is
    // still used to build the root's layout parameters. Passing true would make inflate return the
    // parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.activity_arsetting_out, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout holding every listed ID; findViewById
   * searches the root and all its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static ActivityArsettingOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if arFrameLayout and bottomLayout are found but
    // btnStartMeasurement is not, the block exits with id equal to R.id.btnStartMeasurement, and
    // the remaining lookups never run.
    missingId: {
      id = R.id.arFrameLayout;
      ARFrameLayout arFrameLayout = rootView.findViewById(id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnStartMeasurement;
      Button btnStartMeasurement = rootView.findViewById(id);
      if (btnStartMeasurement == null) {
        break missingId;
      }

      id = R.id.editTextAntennaHigh;
      TextView editTextAntennaHigh = rootView.findViewById(id);
      if (editTextAntennaHigh == null) {
        break missingId;
      }

      id = R.id.imageViewTiltMeasure;
      TiltStatueView imageViewTiltMeasure = rootView.findViewById(id);
      if (imageViewTiltMeasure == null) {
        break missingId;
      }

      id = R.id.imgDevice;
      ImageView imgDevice = rootView.findViewById(id);
      if (imgDevice == null) {
        break missingId;
      }

      // Field names are the camel-cased layout IDs, so the underscored ID img_option backs
      // imgOption; renaming an ID in the layout means renaming it here too.
      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgSatellite;
      ImageView imgSatellite = rootView.findViewById(id);
      if (imgSatellite == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.llNmea;
      LinearLayout llNmea = rootView.findViewById(id);
      if (llNmea == null) {
        break missingId;
      }

      id = R.id.llRodHeight;
      LinearLayout llRodHeight = rootView.findViewById(id);
      if (llRodHeight == null) {
        break missingId;
      }

      id = R.id.llSatellite;
      LinearLayout llSatellite = rootView.findViewById(id);
      if (llSatellite == null) {
        break missingId;
      }

      id = R.id.myRV;
      RecyclerView myRV = rootView.findViewById(id);
      if (myRV == null) {
        break missingId;
      }

      id = R.id.tvDifferential;
      TextView tvDifferential = rootView.findViewById(id);
      if (tvDifferential == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvNotAvailableTip;
      TextView tvNotAvailableTip = rootView.findViewById(id);
      if (tvNotAvailableTip == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSatelliteNum;
      TextView tvSatelliteNum = rootView.findViewById(id);
      if (tvSatelliteNum == null) {
        break missingId;
      }

      id = R.id.tvSatelliteSum;
      TextView tvSatelliteSum = rootView.findViewById(id);
      if (tvSatelliteSum == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSurveyTip;
      TextView tvSurveyTip = rootView.findViewById(id);
      if (tvSurveyTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // child view was found.
      return new ActivityArsettingOutBinding((CoordinatorLayout) rootView, arFrameLayout,
          bottomLayout, btnStartMeasurement, editTextAntennaHigh, imageViewTiltMeasure, imgDevice,
          imgOption, imgSatellite, layoutTitle, llBottomSheet, llDevice, llNmea, llRodHeight,
          llSatellite, myRV, tvDifferential, tvH, tvNotAvailableTip, tvProjectName, tvSatelliteNum,
          tvSatelliteSum, tvState, tvSurveyTip, tvUnit, tvV);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
