/*
 * Inflates the activity_photogrammetry layout, whose root must be a ConstraintLayout, and binds
 * its twenty-seven required child views to final fields. These are seven ImageViews, ten
 * TextViews, five LinearLayouts, a Spinner, a FrameLayout, a RelativeLayout and two custom views
 * from the photogrammetry.view package. Callers start from either inflate overload, or call bind
 * directly on a view they inflated themselves; bind is the only path to the private constructor.
 * Lookups run in a fixed order and stop at the first absent view, throwing with its resource name,
 * so a returned binding never carries a null field.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.photogrammetry.view.EasyPlayerLayout;
import com.garnovex.sdk4business.photogrammetry.view.TiltStatueView;
import com.garnovex.test.R;

public final class ActivityPhotogrammetryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAlbum, btnClose and btnPhoto are ImageViews, not Buttons, bound from the IDs btn_album,
   * btn_close and btn_photo.
   */
  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPhoto;

  /**
   * Custom view from the photogrammetry.view package. This class only looks it up and stores it,
   * with no setup.
   */
  @NonNull
  public final EasyPlayerLayout easyPlayerLayout;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgSatellite;

  @NonNull
  public final RelativeLayout laySpinnerMode;

  @NonNull
  public final LinearLayout layoutAuto;

  /**
   * Bound from layout_ss. bind's local variable for it is spelled layoutSS, but it feeds this
   * field positionally.
   */
  @NonNull
  public final FrameLayout layoutSs;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llNmea;

  @NonNull
  public final LinearLayout llSatellite;

  /**
   * No adapter is attached here, so the spinner's entries must be supplied by the code using the
   * binding.
   */
  @NonNull
  public final Spinner spinnerMode;

  @NonNull
  public final TextView textTime;

  /**
   * Bound from tsv_tiltmeasure. The view declared under that ID must be a TiltStatueView, or the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TiltStatueView tsvTiltmeasure;

  @NonNull
  public final TextView tvDifferential;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSatelliteNum;

  @NonNull
  public final TextView tvSatelliteSum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvV;

  /**
   * The long positional list mirrors field order, and many neighbours share a type, including ten
   * TextViews. A swapped argument would compile yet bind the wrong view to a field.
   */
  private ActivityPhotogrammetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAlbum, @NonNull ImageView btnClose, @NonNull ImageView btnPhoto,
      @NonNull EasyPlayerLayout easyPlayerLayout, @NonNull ImageView imgDevice,
      @NonNull ImageView imgOption, @NonNull ImageView imgPoint, @NonNull ImageView imgSatellite,
      @NonNull RelativeLayout laySpinnerMode, @NonNull LinearLayout layoutAuto,
      @NonNull FrameLayout layoutSs, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llNmea,
      @NonNull LinearLayout llSatellite, @NonNull Spinner spinnerMode,
      @NonNull TextView textTime, @NonNull TiltStatueView tsvTiltmeasure,
      @NonNull TextView tvDifferential, @NonNull TextView tvH, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvPhotoTip, @NonNull TextView tvProjectName,
      @NonNull TextView tvSatelliteNum, @NonNull TextView tvSatelliteSum,
      @NonNull TextView tvState, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.btnPhoto = btnPhoto;
    this.easyPlayerLayout = easyPlayerLayout;
    this.imgDevice = imgDevice;
    this.imgOption = imgOption;
    this.imgPoint = imgPoint;
    this.imgSatellite = imgSatellite;
    this.laySpinnerMode = laySpinnerMode;
    this.layoutAuto = layoutAuto;
    this.layoutSs = layoutSs;
    this.layoutTitle = layoutTitle;
    this.llDevice = llDevice;
    this.llNmea = llNmea;
    this.llSatellite = llSatellite;
    this.spinnerMode = spinnerMode;
    this.textTime = textTime;
    this.tsvTiltmeasure = tsvTiltmeasure;
    this.tvDifferential = tvDifferential;
    this.tvH = tvH;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPhotoTip = tvPhotoTip;
    this.tvProjectName = tvProjectName;
    this.tvSatelliteNum = tvSatelliteNum;
    this.tvSatelliteSum = tvSatelliteSum;
    this.tvState = tvState;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotogrammetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotogrammetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become the
    // parent's LayoutParams while the attach step stays here. If attachToParent is true with a
    // null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_photogrammetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotogrammetryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order, so when several views are absent the earliest one is named. For
    // example, if both btn_album and tvV are absent, the exception names btn_album.
    missingId: {
      id = R.id.btn_album;
      ImageView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.easyPlayerLayout;
      EasyPlayerLayout easyPlayerLayout = rootView.findViewById(id);
      if (easyPlayerLayout == null) {
        break missingId;
      }

      id = R.id.imgDevice;
      ImageView imgDevice = rootView.findViewById(id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.imgSatellite;
      ImageView imgSatellite = rootView.findViewById(id);
      if (imgSatellite == null) {
        break missingId;
      }

      id = R.id.laySpinnerMode;
      RelativeLayout laySpinnerMode = rootView.findViewById(id);
      if (laySpinnerMode == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      LinearLayout layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      // The local layoutSS and the field layoutSs are the same view, handed to the constructor in
      // the twelfth view position.
      id = R.id.layout_ss;
      FrameLayout layoutSS = rootView.findViewById(id);
      if (layoutSS == null) {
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

      id = R.id.llSatellite;
      LinearLayout llSatellite = rootView.findViewById(id);
      if (llSatellite == null) {
        break missingId;
      }

      id = R.id.spinnerMode;
      Spinner spinnerMode = rootView.findViewById(id);
      if (spinnerMode == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tsv_tiltmeasure;
      TiltStatueView tsvTiltmeasure = rootView.findViewById(id);
      if (tsvTiltmeasure == null) {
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

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_photo_tip;
      TextView tvPhotoTip = rootView.findViewById(id);
      if (tvPhotoTip == null) {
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

      id = R.id.tvV;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The ConstraintLayout cast
      // then decides whether the root type fits, and throws ClassCastException if it does not.
      return new ActivityPhotogrammetryBinding((ConstraintLayout) rootView, btnAlbum, btnClose,
          btnPhoto, easyPlayerLayout, imgDevice, imgOption, imgPoint, imgSatellite, laySpinnerMode,
          layoutAuto, layoutSS, layoutTitle, llDevice, llNmea, llSatellite, spinnerMode, textTime,
          tsvTiltmeasure, tvDifferential, tvH, tvPhotoNum, tvPhotoTip, tvProjectName, tvSatelliteNum,
          tvSatelliteSum, tvState, tvV);
    }
    // Converts the int left in id by the failed lookup into its package:type/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
