/*
 * Gives typed access to the projective-parameter screen: a confirm button, a button row, three
 * select-dialog bars, a RecyclerView and a title bar, rooted in a LinearLayout. An instance comes
 * from inflate, which builds the tree from the layout, or from bind, which takes an existing tree;
 * both paths end in bind's chain of id lookups. The chain stops at the first absent view and
 * throws with its resource name, so a returned instance never has a null field.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityProjectiveParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemSelectDialogBar czechFlatVersionBar;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SettingItemSelectDialogBar ellipsoidExpansionTypeBar;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar projectiveTypeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes the root and each child in the same order that bind finds them, and does no checking of
   * its own.
   */
  private SthlibAppActivityProjectiveParameterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull SettingItemSelectDialogBar czechFlatVersionBar,
      @NonNull RecyclerView dataList, @NonNull SettingItemSelectDialogBar ellipsoidExpansionTypeBar,
      @NonNull LinearLayout linearBtn, @NonNull SettingItemSelectDialogBar projectiveTypeBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.czechFlatVersionBar = czechFlatVersionBar;
    this.dataList = dataList;
    this.ellipsoidExpansionTypeBar = ellipsoidExpansionTypeBar;
    this.linearBtn = linearBtn;
    this.projectiveTypeBar = projectiveTypeBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityProjectiveParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityProjectiveParameterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. With a non-null
    // parent, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.sthlib_app_activity_projective_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityProjectiveParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor and lands on the throw after it,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.buttonConfirm;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.czechFlatVersionBar;
      SettingItemSelectDialogBar czechFlatVersionBar = rootView.findViewById(id);
      if (czechFlatVersionBar == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.ellipsoidExpansionTypeBar;
      SettingItemSelectDialogBar ellipsoidExpansionTypeBar = rootView.findViewById(id);
      if (ellipsoidExpansionTypeBar == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.projectiveTypeBar;
      SettingItemSelectDialogBar projectiveTypeBar = rootView.findViewById(id);
      if (projectiveTypeBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout; this is
      // separate from the missing-view error.
      return new SthlibAppActivityProjectiveParameterBinding((LinearLayout) rootView, buttonConfirm,
          czechFlatVersionBar, dataList, ellipsoidExpansionTypeBar, linearBtn, projectiveTypeBar,
          titleBar);
    }
    // Example: a layout without dataList leaves id at R.id.dataList, and the exception text ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
