/*
 * Binds a layout of fifteen child views under a LinearLayout root: two Buttons, an ImageView, five
 * SettingItemEditTextBar inputs, four nested LinearLayouts, a RadioGroup and two RadioButtons.
 * bind finds each child once and stores it in a public final field. The private constructor runs
 * only after all fifteen lookups succeed, so no field is ever null. Both inflate overloads end in
 * bind.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class SthlibAppLayoutDeviceConnectDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final ImageView imageViewSrcPoint;

  /**
   * Five SettingItemEditTextBar fields start here; bind matches each to its own id, so swapping
   * two ids in the layout would swap which field points to which bar without any error.
   */
  @NonNull
  public final SettingItemEditTextBar inputAzimuthBar;

  @NonNull
  public final SettingItemEditTextBar inputHeightBar;

  @NonNull
  public final SettingItemEditTextBar inputSpeedBar;

  @NonNull
  public final SettingItemEditTextBar inputValueBar1;

  @NonNull
  public final SettingItemEditTextBar inputValueBar2;

  @NonNull
  public final LinearLayout layoutCurrentCoordinate;

  @NonNull
  public final LinearLayout layoutDemo;

  @NonNull
  public final LinearLayout layoutRadioGroup;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The two RadioButton fields below are searched from rootView, not from this RadioGroup, so bind
   * accepts them anywhere in the hierarchy and does not check that they belong to the group.
   */
  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioRourceBLH;

  @NonNull
  public final RadioButton radioRourceNEH;

  /**
   * Sixteen positional parameters of repeated types: five SettingItemEditTextBar, plus four
   * LinearLayout besides the root. bind passes them in field order, so reordering the arguments
   * would assign views to the wrong fields with no error.
   */
  private SthlibAppLayoutDeviceConnectDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull ImageView imageViewSrcPoint, @NonNull SettingItemEditTextBar inputAzimuthBar,
      @NonNull SettingItemEditTextBar inputHeightBar, @NonNull SettingItemEditTextBar inputSpeedBar,
      @NonNull SettingItemEditTextBar inputValueBar1, @NonNull SettingItemEditTextBar inputValueBar2,
      @NonNull LinearLayout layoutCurrentCoordinate, @NonNull LinearLayout layoutDemo,
      @NonNull LinearLayout layoutRadioGroup, @NonNull LinearLayout llBottom,
      @NonNull RadioGroup radioGroupSelect, @NonNull RadioButton radioRourceBLH,
      @NonNull RadioButton radioRourceNEH) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.imageViewSrcPoint = imageViewSrcPoint;
    this.inputAzimuthBar = inputAzimuthBar;
    this.inputHeightBar = inputHeightBar;
    this.inputSpeedBar = inputSpeedBar;
    this.inputValueBar1 = inputValueBar1;
    this.inputValueBar2 = inputValueBar2;
    this.layoutCurrentCoordinate = layoutCurrentCoordinate;
    this.layoutDemo = layoutDemo;
    this.layoutRadioGroup = layoutRadioGroup;
    this.llBottom = llBottom;
    this.radioGroupSelect = radioGroupSelect;
    this.radioRourceBLH = radioRourceBLH;
    this.radioRourceNEH = radioRourceNEH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment happens through addView below,
    // and only when requested, so the root is never added twice.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Fifteen lookups run in field order, and a null result breaks out with id left on that view,
    // so only the first missing one is reported. Example: removing ll_bottom and radioRourceNEH
    // from the layout reports ll_bottom, the twelfth lookup.
    missingId: {
      id = R.id.buttonConnect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      Button buttonDebug = rootView.findViewById(id);
      if (buttonDebug == null) {
        break missingId;
      }

      // The resource id is spelled differently from the field, so on failure the message names
      // imageViewSrc_point, not imageViewSrcPoint.
      id = R.id.imageViewSrc_point;
      ImageView imageViewSrcPoint = rootView.findViewById(id);
      if (imageViewSrcPoint == null) {
        break missingId;
      }

      id = R.id.inputAzimuthBar;
      SettingItemEditTextBar inputAzimuthBar = rootView.findViewById(id);
      if (inputAzimuthBar == null) {
        break missingId;
      }

      id = R.id.inputHeightBar;
      SettingItemEditTextBar inputHeightBar = rootView.findViewById(id);
      if (inputHeightBar == null) {
        break missingId;
      }

      id = R.id.inputSpeedBar;
      SettingItemEditTextBar inputSpeedBar = rootView.findViewById(id);
      if (inputSpeedBar == null) {
        break missingId;
      }

      id = R.id.inputValueBar1;
      SettingItemEditTextBar inputValueBar1 = rootView.findViewById(id);
      if (inputValueBar1 == null) {
        break missingId;
      }

      id = R.id.inputValueBar2;
      SettingItemEditTextBar inputValueBar2 = rootView.findViewById(id);
      if (inputValueBar2 == null) {
        break missingId;
      }

      id = R.id.layoutCurrentCoordinate;
      LinearLayout layoutCurrentCoordinate = rootView.findViewById(id);
      if (layoutCurrentCoordinate == null) {
        break missingId;
      }

      id = R.id.layoutDemo;
      LinearLayout layoutDemo = rootView.findViewById(id);
      if (layoutDemo == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      LinearLayout layoutRadioGroup = rootView.findViewById(id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      // As above, a failure here reports the resource form ll_bottom rather than the field name
      // llBottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      // The cast needs the bound root to be a LinearLayout; another root type throws
      // ClassCastException even with all fifteen children present.
      return new SthlibAppLayoutDeviceConnectDemoBinding((LinearLayout) rootView, buttonConnect,
          buttonDebug, imageViewSrcPoint, inputAzimuthBar, inputHeightBar, inputSpeedBar,
          inputValueBar1, inputValueBar2, layoutCurrentCoordinate, layoutDemo, layoutRadioGroup,
          llBottom, radioGroupSelect, radioRourceBLH, radioRourceNEH);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
