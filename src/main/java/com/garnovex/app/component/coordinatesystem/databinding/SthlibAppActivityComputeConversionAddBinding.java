/*
 * Inflates or wraps the layout for adding a conversion entry and returns typed references to its
 * root LinearLayout and thirteen required child views: an OK button, seven
 * SettingItemEditTextBarPlus fields, two SelectCoordinateView fields, two SettingItemSwitchBar
 * fields and a title bar. Both inflate overloads pass the new root to bind, which looks the
 * children up by ID in a fixed order and stops at the first one missing. Any instance therefore
 * has every field non-null, and callers read the views straight from the public final fields.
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
import com.garnovex.ui.widget.SelectCoordinateView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityComputeConversionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_ok; field names are the camelCase form of the snake_case IDs, so renaming
   * an ID in the layout changes the field name callers use.
   */
  @NonNull
  public final Button btnOk;

  /**
   * First of seven SettingItemEditTextBarPlus fields, each bound from its own layout_edit_ ID;
   * since they share a type, mixing up two IDs in bind would compile and bind the wrong view
   * silently.
   */
  @NonNull
  public final SettingItemEditTextBarPlus layoutEditAl;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditEast;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditHigh;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditLa;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditLo;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditName;

  @NonNull
  public final SettingItemEditTextBarPlus layoutEditNorth;

  /**
   * sourcePoint and targetPoint share the SelectCoordinateView type and are told apart only by
   * their IDs R.id.sourcePoint and R.id.targetPoint.
   */
  @NonNull
  public final SelectCoordinateView sourcePoint;

  /**
   * Both switch fields are SettingItemSwitchBar instances, bound from switch_elevation_correction
   * and switch_plane_correction respectively.
   */
  @NonNull
  public final SettingItemSwitchBar switchElevationCorrection;

  @NonNull
  public final SettingItemSwitchBar switchPlaneCorrection;

  @NonNull
  public final SelectCoordinateView targetPoint;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibAppActivityComputeConversionAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull SettingItemEditTextBarPlus layoutEditAl,
      @NonNull SettingItemEditTextBarPlus layoutEditEast,
      @NonNull SettingItemEditTextBarPlus layoutEditHigh,
      @NonNull SettingItemEditTextBarPlus layoutEditLa,
      @NonNull SettingItemEditTextBarPlus layoutEditLo,
      @NonNull SettingItemEditTextBarPlus layoutEditName,
      @NonNull SettingItemEditTextBarPlus layoutEditNorth,
      @NonNull SelectCoordinateView sourcePoint,
      @NonNull SettingItemSwitchBar switchElevationCorrection,
      @NonNull SettingItemSwitchBar switchPlaneCorrection,
      @NonNull SelectCoordinateView targetPoint, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutEditAl = layoutEditAl;
    this.layoutEditEast = layoutEditEast;
    this.layoutEditHigh = layoutEditHigh;
    this.layoutEditLa = layoutEditLa;
    this.layoutEditLo = layoutEditLo;
    this.layoutEditName = layoutEditName;
    this.layoutEditNorth = layoutEditNorth;
    this.sourcePoint = sourcePoint;
    this.switchElevationCorrection = switchElevationCorrection;
    this.switchPlaneCorrection = switchPlaneCorrection;
    this.targetPoint = targetPoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityComputeConversionAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the three-argument
    // overload never runs here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; the explicit addView below attaches
    // the root, and calling this with attachToParent true and a null parent fails on that addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_compute_conversion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    // Each lookup assigns id before searching, so on a break id still names the failed lookup; a
    // missing btn_ok is reported even when later views are also missing.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_edit_al;
      SettingItemEditTextBarPlus layoutEditAl = rootView.findViewById(id);
      if (layoutEditAl == null) {
        break missingId;
      }

      id = R.id.layout_edit_east;
      SettingItemEditTextBarPlus layoutEditEast = rootView.findViewById(id);
      if (layoutEditEast == null) {
        break missingId;
      }

      id = R.id.layout_edit_high;
      SettingItemEditTextBarPlus layoutEditHigh = rootView.findViewById(id);
      if (layoutEditHigh == null) {
        break missingId;
      }

      id = R.id.layout_edit_la;
      SettingItemEditTextBarPlus layoutEditLa = rootView.findViewById(id);
      if (layoutEditLa == null) {
        break missingId;
      }

      id = R.id.layout_edit_lo;
      SettingItemEditTextBarPlus layoutEditLo = rootView.findViewById(id);
      if (layoutEditLo == null) {
        break missingId;
      }

      id = R.id.layout_edit_name;
      SettingItemEditTextBarPlus layoutEditName = rootView.findViewById(id);
      if (layoutEditName == null) {
        break missingId;
      }

      id = R.id.layout_edit_north;
      SettingItemEditTextBarPlus layoutEditNorth = rootView.findViewById(id);
      if (layoutEditNorth == null) {
        break missingId;
      }

      id = R.id.sourcePoint;
      SelectCoordinateView sourcePoint = rootView.findViewById(id);
      if (sourcePoint == null) {
        break missingId;
      }

      id = R.id.switch_elevation_correction;
      SettingItemSwitchBar switchElevationCorrection = rootView.findViewById(id);
      if (switchElevationCorrection == null) {
        break missingId;
      }

      id = R.id.switch_plane_correction;
      SettingItemSwitchBar switchPlaneCorrection = rootView.findViewById(id);
      if (switchPlaneCorrection == null) {
        break missingId;
      }

      id = R.id.targetPoint;
      SelectCoordinateView targetPoint = rootView.findViewById(id);
      if (targetPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException after
      // all thirteen lookups succeed.
      return new SthlibAppActivityComputeConversionAddBinding((LinearLayout) rootView, btnOk,
          layoutEditAl, layoutEditEast, layoutEditHigh, layoutEditLa, layoutEditLo, layoutEditName,
          layoutEditNorth, sourcePoint, switchElevationCorrection, switchPlaneCorrection,
          targetPoint, titleBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
