/*
 * Binds the seven child views of the activity_laser_survey_setting layout, whose root is a
 * RelativeLayout, into final fields. An instance comes from inflate, which inflates the layout and
 * then calls bind, or from bind called directly on an inflated root. bind checks each id in order
 * and either builds the binding with all seven views or throws NullPointerException naming the
 * first view it could not find.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class ActivityLaserSurveySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar boostBar;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final SettingItemSelectDialogBar countBar;

  @NonNull
  public final SettingItemEditTextBarPlus measureDistanceBar;

  @NonNull
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final SettingItemEditTextBarPlus tiltAngleBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private ActivityLaserSurveySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemSelectDialogBar boostBar, @NonNull Button buttonSave,
      @NonNull SettingItemSelectDialogBar countBar,
      @NonNull SettingItemEditTextBarPlus measureDistanceBar,
      @NonNull SettingItemSelectDialogBar modeBar, @NonNull SettingItemEditTextBarPlus tiltAngleBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.boostBar = boostBar;
    this.buttonSave = buttonSave;
    this.countBar = countBar;
    this.measureDistanceBar = measureDistanceBar;
    this.modeBar = modeBar;
    this.tiltAngleBar = tiltAngleBar;
    this.titleBar = titleBar;
  }

  /**
   * Returns the view that bind received, cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserSurveySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserSurveySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value as the layout root; with true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_laser_survey_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserSurveySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // When a break leaves this block, id holds the first id whose lookup returned null.
    missingId: {
      id = R.id.boostBar;
      SettingItemSelectDialogBar boostBar = rootView.findViewById(id);
      if (boostBar == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.countBar;
      SettingItemSelectDialogBar countBar = rootView.findViewById(id);
      if (countBar == null) {
        break missingId;
      }

      id = R.id.measureDistanceBar;
      SettingItemEditTextBarPlus measureDistanceBar = rootView.findViewById(id);
      if (measureDistanceBar == null) {
        break missingId;
      }

      id = R.id.modeBar;
      SettingItemSelectDialogBar modeBar = rootView.findViewById(id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.tiltAngleBar;
      SettingItemEditTextBarPlus tiltAngleBar = rootView.findViewById(id);
      if (tiltAngleBar == null) {
        break missingId;
      }

      // titleBar is checked last, so if both it and boostBar are missing, the error names
      // boostBar.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even when all
      // seven children were found.
      return new ActivityLaserSurveySettingBinding((RelativeLayout) rootView, boostBar, buttonSave,
          countBar, measureDistanceBar, modeBar, tiltAngleBar, titleBar);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
