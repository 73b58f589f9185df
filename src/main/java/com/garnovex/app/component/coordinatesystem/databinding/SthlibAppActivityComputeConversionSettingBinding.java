/*
 * Turns the inflated coordinate conversion settings layout into one holder of typed view
 * references: a button, six select-dialog bars and a title bar under a LinearLayout root. Both
 * inflate methods end in bind, and a caller with an already inflated view can call bind directly.
 * bind looks up each required id in a fixed order. The first id that finds no view stops the
 * search and raises a NullPointerException naming that id's resource. If every lookup succeeds,
 * bind builds an immutable holder whose fields are all non-null.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityComputeConversionSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final SettingItemSelectDialogBar layoutCoordinateConversionMethod;

  @NonNull
  public final SettingItemSelectDialogBar layoutHeightAccuracyLimit;

  @NonNull
  public final SettingItemSelectDialogBar layoutHeightFittingMethod;

  @NonNull
  public final SettingItemSelectDialogBar layoutHorizontalAccuracyLimit;

  @NonNull
  public final SettingItemSelectDialogBar layoutPlaneCorrectionModel;

  @NonNull
  public final SettingItemSelectDialogBar layoutSevenParametersModel;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private SthlibAppActivityComputeConversionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull SettingItemSelectDialogBar layoutCoordinateConversionMethod,
      @NonNull SettingItemSelectDialogBar layoutHeightAccuracyLimit,
      @NonNull SettingItemSelectDialogBar layoutHeightFittingMethod,
      @NonNull SettingItemSelectDialogBar layoutHorizontalAccuracyLimit,
      @NonNull SettingItemSelectDialogBar layoutPlaneCorrectionModel,
      @NonNull SettingItemSelectDialogBar layoutSevenParametersModel,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutCoordinateConversionMethod = layoutCoordinateConversionMethod;
    this.layoutHeightAccuracyLimit = layoutHeightAccuracyLimit;
    this.layoutHeightFittingMethod = layoutHeightFittingMethod;
    this.layoutHorizontalAccuracyLimit = layoutHorizontalAccuracyLimit;
    this.layoutPlaneCorrectionModel = layoutPlaneCorrectionModel;
    this.layoutSevenParametersModel = layoutSevenParametersModel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityComputeConversionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no container to build layout
    // params from, so a caller that later adds the view to a container gets that container's
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build layout params for the root. Attaching is done by hand below,
    // so the value passed to bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sthlib_app_activity_compute_conversion_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    missingId: {
      // Each step writes id before searching, so the order of these assignments decides which id a
      // failure reports. findViewById also matches rootView itself, and the cast throws
      // ClassCastException if the view with this id has another type.
      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_coordinate_conversion_method;
      SettingItemSelectDialogBar layoutCoordinateConversionMethod = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutCoordinateConversionMethod == null) {
        break missingId;
      }

      id = R.id.layout_height_accuracy_limit;
      SettingItemSelectDialogBar layoutHeightAccuracyLimit = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutHeightAccuracyLimit == null) {
        break missingId;
      }

      id = R.id.layout_height_fitting_method;
      SettingItemSelectDialogBar layoutHeightFittingMethod = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutHeightFittingMethod == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_accuracy_limit;
      SettingItemSelectDialogBar layoutHorizontalAccuracyLimit = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutHorizontalAccuracyLimit == null) {
        break missingId;
      }

      id = R.id.layout_plane_correction_model;
      SettingItemSelectDialogBar layoutPlaneCorrectionModel = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutPlaneCorrectionModel == null) {
        break missingId;
      }

      id = R.id.layout_seven_parameters_model;
      SettingItemSelectDialogBar layoutSevenParametersModel = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutSevenParametersModel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a rootView that is not a LinearLayout fails
      // here with ClassCastException rather than at a lookup.
      return new SthlibAppActivityComputeConversionSettingBinding((LinearLayout) rootView, btnOk,
          layoutCoordinateConversionMethod, layoutHeightAccuracyLimit, layoutHeightFittingMethod,
          layoutHorizontalAccuracyLimit, layoutPlaneCorrectionModel, layoutSevenParametersModel,
          titleBar);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing btn_ok gives a
    // message ending in id/btn_ok; it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
