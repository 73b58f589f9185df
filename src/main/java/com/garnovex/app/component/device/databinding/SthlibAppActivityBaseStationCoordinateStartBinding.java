/*
 * Holds typed references to the views of the base-station coordinate start layout, so screen code
 * can reach them without repeated lookups. An instance comes either from an inflate overload,
 * which builds the view tree from the layout resource and passes its root to bind, or from calling
 * bind directly on a tree that already exists. bind resolves each of the fifteen child views by id
 * and constructs the object only after every lookup has succeeded, so every public field is
 * non-null for the life of the instance. A missing view stops binding with a NullPointerException
 * that names its resource id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityBaseStationCoordinateStartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts the
   * passed root to FrameLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar baseStationModeBar;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final CheckBox checkChange;

  @NonNull
  public final SettingItemEditTextBar inputValueBar1;

  @NonNull
  public final SettingItemEditTextBar inputValueBar2;

  @NonNull
  public final SettingItemEditTextBar inputValueBar3;

  @NonNull
  public final LinearLayout layoutModeEnterPoint;

  @NonNull
  public final LinearLayout layoutRadioGroup;

  @NonNull
  public final LinearLayout linearExternalAcquisition;

  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioRourceBLH;

  @NonNull
  public final RadioButton radioRourceNEH;

  @NonNull
  public final TextView textViewTitleExt;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private SthlibAppActivityBaseStationCoordinateStartBinding(@NonNull FrameLayout rootView,
      @NonNull SettingItemSelectDialogBar baseStationModeBar, @NonNull Button buttonCancel,
      @NonNull Button buttonSure, @NonNull CheckBox checkChange,
      @NonNull SettingItemEditTextBar inputValueBar1, @NonNull SettingItemEditTextBar inputValueBar2,
      @NonNull SettingItemEditTextBar inputValueBar3, @NonNull LinearLayout layoutModeEnterPoint,
      @NonNull LinearLayout layoutRadioGroup, @NonNull LinearLayout linearExternalAcquisition,
      @NonNull RadioGroup radioGroupSelect, @NonNull RadioButton radioRourceBLH,
      @NonNull RadioButton radioRourceNEH, @NonNull TextView textViewTitleExt,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.baseStationModeBar = baseStationModeBar;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.checkChange = checkChange;
    this.inputValueBar1 = inputValueBar1;
    this.inputValueBar2 = inputValueBar2;
    this.inputValueBar3 = inputValueBar3;
    this.layoutModeEnterPoint = layoutModeEnterPoint;
    this.layoutRadioGroup = layoutRadioGroup;
    this.linearExternalAcquisition = linearExternalAcquisition;
    this.radioGroupSelect = radioGroupSelect;
    this.radioRourceBLH = radioRourceBLH;
    this.radioRourceNEH = radioRourceNEH;
    this.textViewTitleExt = textViewTitleExt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityBaseStationCoordinateStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityBaseStationCoordinateStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent is
    // used only to build the root's layout parameters; attaching is done separately through
    // addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_base_station_coordinate_start, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityBaseStationCoordinateStartBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call; id always holds the last
    // id tried, so after a break it names the view that was not found. Lookups run in a fixed
    // order: if both buttonCancel and titleBar were absent, buttonCancel would be the one
    // reported.
    missingId: {
      id = R.id.baseStationModeBar;
      // findViewById searches rootView and all of its descendants; the result is assigned to the
      // declared widget type, so a view of another class under this id fails with
      // ClassCastException instead of being reported as missing.
      SettingItemSelectDialogBar baseStationModeBar = rootView.findViewById(id);
      if (baseStationModeBar == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.checkChange;
      CheckBox checkChange = rootView.findViewById(id);
      if (checkChange == null) {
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

      id = R.id.inputValueBar3;
      SettingItemEditTextBar inputValueBar3 = rootView.findViewById(id);
      if (inputValueBar3 == null) {
        break missingId;
      }

      id = R.id.layout_mode_enter_point;
      LinearLayout layoutModeEnterPoint = rootView.findViewById(id);
      if (layoutModeEnterPoint == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      LinearLayout layoutRadioGroup = rootView.findViewById(id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.linearExternalAcquisition;
      LinearLayout linearExternalAcquisition = rootView.findViewById(id);
      if (linearExternalAcquisition == null) {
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

      id = R.id.textViewTitleExt;
      TextView textViewTitleExt = rootView.findViewById(id);
      if (textViewTitleExt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the FrameLayout cast is the
      // one requirement not checked by id.
      return new SthlibAppActivityBaseStationCoordinateStartBinding((FrameLayout) rootView,
          baseStationModeBar, buttonCancel, buttonSure, checkChange, inputValueBar1, inputValueBar2,
          inputValueBar3, layoutModeEnterPoint, layoutRadioGroup, linearExternalAcquisition,
          radioGroupSelect, radioRourceBLH, radioRourceNEH, textViewTitleExt, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
