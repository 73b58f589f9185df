/*
 * Holds typed references to the views of the activity_laser_survey layout, so callers can use them
 * without doing their own lookups. An instance comes from one of the inflate methods or from bind
 * on a view that is already inflated, and both inflate methods end in bind. bind finds each of the
 * 23 child views by id in a fixed order, and the private constructor runs only after all of them
 * were found, which is why every field can be marked non-null. A missing view stops the lookups at
 * the first gap and raises a NullPointerException naming its resource, so a layout edit that drops
 * or renames an id fails when bind runs.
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
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.laser.LaserARFrameLayout;
import com.garnovex.sdk4business.photogrammetry.view.TiltStatueView;
import com.garnovex.test.R;

public final class ActivityLaserSurveyBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a CoordinatorLayout because bind casts it to that type;
   * getRoot hands it back.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LaserARFrameLayout arFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnStartMeasurement;

  /**
   * The field is typed as TextView, and bind's assignment casts whatever view carries this id, so
   * a view there that is not a TextView fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView editTextAntennaHigh;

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
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llNmea;

  @NonNull
  public final LinearLayout llRodHeight;

  @NonNull
  public final LinearLayout llSatellite;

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
   * The constructor is private, so bind is the only way to build an instance, which keeps every
   * field set to a view that was actually found; it stores the arguments without further checks.
   */
  private ActivityLaserSurveyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LaserARFrameLayout arFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnStartMeasurement, @NonNull TextView editTextAntennaHigh,
      @NonNull TiltStatueView imageViewTiltMeasure, @NonNull ImageView imgDevice,
      @NonNull ImageView imgOption, @NonNull ImageView imgSatellite,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llNmea, @NonNull LinearLayout llRodHeight,
      @NonNull LinearLayout llSatellite, @NonNull TextView tvDifferential, @NonNull TextView tvH,
      @NonNull TextView tvNotAvailableTip, @NonNull TextView tvProjectName,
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
    this.llDevice = llDevice;
    this.llNmea = llNmea;
    this.llRodHeight = llRodHeight;
    this.llSatellite = llSatellite;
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
   * Returns the exact view passed to bind, already narrowed to CoordinatorLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build LayoutParams for, so the root's layout attributes from XML are not applied at this
   * point.
   */
  @NonNull
  public static ActivityLaserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; parent goes to the inflater so
   * the root gets LayoutParams that suit that parent.
   */
  @NonNull
  public static ActivityLaserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_laser_survey, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, but rootView must be this layout's CoordinatorLayout
   * root, or the cast in the return statement fails with ClassCastException even after every
   * lookup succeeded.
   */
  @NonNull
  public static ActivityLaserSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that lookup's id, which
    // skips the return so control falls to the error code after the block.
    missingId: {
      // id is reassigned before every lookup because the error path after the block reads
      // whichever id was tried last.
      id = R.id.arFrameLayout;
      LaserARFrameLayout arFrameLayout = rootView.findViewById(id);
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

      // Field names do not always match the resource names: imgOption is looked up under
      // img_option, and layoutTitle below under layout_title.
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

      // Only the first gap is reported: if both tvH and tvV were absent, the break at tvH comes
      // first, so tvV is never looked up and the message names only tvH's id.
      id = R.id.tvV;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view.
      return new ActivityLaserSurveyBinding((CoordinatorLayout) rootView, arFrameLayout,
          bottomLayout, btnStartMeasurement, editTextAntennaHigh, imageViewTiltMeasure, imgDevice,
          imgOption, imgSatellite, layoutTitle, llDevice, llNmea, llRodHeight, llSatellite,
          tvDifferential, tvH, tvNotAvailableTip, tvProjectName, tvSatelliteNum, tvSatelliteSum,
          tvState, tvSurveyTip, tvUnit, tvV);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message shows the id as it is written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists when this is thrown, since the constructor call inside the block was
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
