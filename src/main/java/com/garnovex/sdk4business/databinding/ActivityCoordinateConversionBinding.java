/*
 * Holds typed references to the nine required child views of the activity_coordinate_conversion
 * layout, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves each child by ID in a fixed order and constructs the
 * immutable holder only once every lookup succeeds. A missing view stops binding with a
 * NullPointerException naming that view's resource.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SelectCoordinateView;

public final class ActivityCoordinateConversionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConversion;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutRadioGroup;

  @NonNull
  public final SelectCoordinateView layoutSelectcoordinateview;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioRourceBLH;

  @NonNull
  public final RadioButton radioRourceNEH;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that every reference
   * is non-null.
   */
  private ActivityCoordinateConversionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConversion, @NonNull Button btnSave, @NonNull LinearLayout layoutRadioGroup,
      @NonNull SelectCoordinateView layoutSelectcoordinateview, @NonNull LinearLayout layoutView,
      @NonNull RadioGroup radioGroupSelect, @NonNull RadioButton radioRourceBLH,
      @NonNull RadioButton radioRourceNEH, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnConversion = btnConversion;
    this.btnSave = btnSave;
    this.layoutRadioGroup = layoutRadioGroup;
    this.layoutSelectcoordinateview = layoutSelectcoordinateview;
    this.layoutView = layoutView;
    this.radioGroupSelect = radioGroupSelect;
    this.radioRourceBLH = radioRourceBLH;
    this.radioRourceNEH = radioRourceNEH;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinateConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes and leaves
    // the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually still lets the parent supply layout
    // parameters, while inflate returns the inflated root itself, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_coordinate_conversion, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinateConversionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Because id is
    // reassigned before every lookup, the message names the first missing view in this order.
    missingId: {
      id = R.id.btn_conversion;
      Button btnConversion = rootView.findViewById(id);
      if (btnConversion == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      LinearLayout layoutRadioGroup = rootView.findViewById(id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.layout_selectcoordinateview;
      SelectCoordinateView layoutSelectcoordinateview = rootView.findViewById(id);
      if (layoutSelectcoordinateview == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.radioGroupSelect;
      RadioGroup radioGroupSelect = rootView.findViewById(id);
      if (radioGroupSelect == null) {
        break missingId;
      }

      id = R.id.radioRourceBLH;
      RadioButton radioRourceBLH = rootView.findViewById(id);
      if (radioRourceBLH == null) {
        break missingId;
      }

      id = R.id.radioRourceNEH;
      RadioButton radioRourceNEH = rootView.findViewById(id);
      if (radioRourceNEH == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCoordinateConversionBinding((LinearLayout) rootView, btnConversion,
          btnSave, layoutRadioGroup, layoutSelectcoordinateview, layoutView, radioGroupSelect,
          radioRourceBLH, radioRourceNEH, titleBar);
    }
    // getResourceName turns the raw integer into a qualified name, such as package:id/btn_save
    // when the save button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
