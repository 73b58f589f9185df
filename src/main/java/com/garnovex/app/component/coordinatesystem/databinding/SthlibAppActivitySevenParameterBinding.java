/*
 * Holds the views of the seven-parameter screen: ten edit bars (etX, etY, etZ, etX0, etY0, etZ0,
 * etAlpha, etBeta, etGama and etPPM), a switch bar, a model select bar, an extra-input container,
 * a ScrollView, a confirm button, a button row and a title bar. inflate builds the layout and
 * calls bind. bind finds all seventeen children by id in a fixed order and builds the instance
 * only if none is missing. The first absent view aborts binding with a NullPointerException naming
 * its resource, so code using this object can read every field without null checks.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivitySevenParameterBinding implements ViewBinding {
  /**
   * The outer LinearLayout. scrollView is a separate child located by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemEditTextBar etAlpha;

  @NonNull
  public final SettingItemEditTextBar etBeta;

  @NonNull
  public final SettingItemEditTextBar etGama;

  @NonNull
  public final SettingItemEditTextBar etPPM;

  @NonNull
  public final SettingItemEditTextBar etX;

  @NonNull
  public final SettingItemEditTextBar etX0;

  @NonNull
  public final SettingItemEditTextBar etY;

  @NonNull
  public final SettingItemEditTextBar etY0;

  @NonNull
  public final SettingItemEditTextBar etZ;

  @NonNull
  public final SettingItemEditTextBar etZ0;

  @NonNull
  public final SettingItemSwitchBar itemSwitch;

  @NonNull
  public final LinearLayout layoutExtraInput;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar modelBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes eighteen parameters: the root first, then the children in the order bind finds them.
   * Swapping two arguments of the same type here would still compile but would bind each field to
   * the wrong view.
   */
  private SthlibAppActivitySevenParameterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull SettingItemEditTextBar etAlpha,
      @NonNull SettingItemEditTextBar etBeta, @NonNull SettingItemEditTextBar etGama,
      @NonNull SettingItemEditTextBar etPPM, @NonNull SettingItemEditTextBar etX,
      @NonNull SettingItemEditTextBar etX0, @NonNull SettingItemEditTextBar etY,
      @NonNull SettingItemEditTextBar etY0, @NonNull SettingItemEditTextBar etZ,
      @NonNull SettingItemEditTextBar etZ0, @NonNull SettingItemSwitchBar itemSwitch,
      @NonNull LinearLayout layoutExtraInput, @NonNull LinearLayout linearBtn,
      @NonNull SettingItemSelectDialogBar modelBar, @NonNull ScrollView scrollView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etAlpha = etAlpha;
    this.etBeta = etBeta;
    this.etGama = etGama;
    this.etPPM = etPPM;
    this.etX = etX;
    this.etX0 = etX0;
    this.etY = etY;
    this.etY0 = etY0;
    this.etZ = etZ;
    this.etZ0 = etZ0;
    this.itemSwitch = itemSwitch;
    this.layoutExtraInput = layoutExtraInput;
    this.linearBtn = linearBtn;
    this.modelBar = modelBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivitySevenParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivitySevenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that inflate returns the layout root that bind needs,
    // not the parent. attachToParent is then honoured by the explicit addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_seven_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivitySevenParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, so the constructor call at its end runs
    // only when all seventeen views were found.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Ten SettingItemEditTextBar lookups start here. Because they share a type, a wrong id in
      // any of them would bind the wrong field without any error.
      id = R.id.etAlpha;
      SettingItemEditTextBar etAlpha = rootView.findViewById(id);
      if (etAlpha == null) {
        break missingId;
      }

      id = R.id.etBeta;
      SettingItemEditTextBar etBeta = rootView.findViewById(id);
      if (etBeta == null) {
        break missingId;
      }

      id = R.id.etGama;
      SettingItemEditTextBar etGama = rootView.findViewById(id);
      if (etGama == null) {
        break missingId;
      }

      id = R.id.etPPM;
      SettingItemEditTextBar etPPM = rootView.findViewById(id);
      if (etPPM == null) {
        break missingId;
      }

      id = R.id.etX;
      SettingItemEditTextBar etX = rootView.findViewById(id);
      if (etX == null) {
        break missingId;
      }

      id = R.id.etX0;
      SettingItemEditTextBar etX0 = rootView.findViewById(id);
      if (etX0 == null) {
        break missingId;
      }

      id = R.id.etY;
      SettingItemEditTextBar etY = rootView.findViewById(id);
      if (etY == null) {
        break missingId;
      }

      id = R.id.etY0;
      SettingItemEditTextBar etY0 = rootView.findViewById(id);
      if (etY0 == null) {
        break missingId;
      }

      id = R.id.etZ;
      SettingItemEditTextBar etZ = rootView.findViewById(id);
      if (etZ == null) {
        break missingId;
      }

      id = R.id.etZ0;
      SettingItemEditTextBar etZ0 = rootView.findViewById(id);
      if (etZ0 == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SettingItemSwitchBar itemSwitch = rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      // layoutExtraInput and linearBtn are both LinearLayouts, so only their ids tell them apart.
      id = R.id.layoutExtraInput;
      LinearLayout layoutExtraInput = rootView.findViewById(id);
      if (layoutExtraInput == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.modelBar;
      SettingItemSelectDialogBar modelBar = rootView.findViewById(id);
      if (modelBar == null) {
        break missingId;
      }

      // findViewById walks the whole subtree under rootView, so nesting depth does not matter for
      // this lookup or any earlier one.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; otherwise this line throws
      // ClassCastException even after every lookup has passed.
      return new SthlibAppActivitySevenParameterBinding((LinearLayout) rootView, buttonConfirm,
          etAlpha, etBeta, etGama, etPPM, etX, etX0, etY, etY0, etZ, etZ0, itemSwitch,
          layoutExtraInput, linearBtn, modelBar, scrollView, titleBar);
    }
    // Example: if the layout lacked etPPM, the search stops at that step, id equals R.id.etPPM,
    // and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
