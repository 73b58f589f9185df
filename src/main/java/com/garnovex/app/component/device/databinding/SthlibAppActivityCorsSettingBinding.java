/*
 * Binds the views of the sthlib_app_activity_cors_setting layout to typed fields, so callers reach
 * them without lookups of their own. Both inflate overloads end in bind. bind looks up fifteen
 * required child views by id in a fixed order, stops at the first one missing, and otherwise
 * passes them all, with the root, to the private constructor. The fields are final references set
 * once, so later changes to the view tree do not update them.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityCorsSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, and bind requires
   * it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar algorithmTypeBar;

  @NonNull
  public final CheckedTextView cbCors;

  @NonNull
  public final CheckedTextView cbLocationService;

  @NonNull
  public final CheckedTextView cbRadio;

  @NonNull
  public final LinearLayout corsSettingConnect;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout locationService;

  @NonNull
  public final LinearLayout radioSetting;

  @NonNull
  public final SettingItemSwitchBar switchBarPPPBD;

  @NonNull
  public final SettingItemSwitchBar switchBarPPPHAS;

  @NonNull
  public final SettingItemSwitchBar switchBarSBAS;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewRadio;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private SthlibAppActivityCorsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar algorithmTypeBar, @NonNull CheckedTextView cbCors,
      @NonNull CheckedTextView cbLocationService, @NonNull CheckedTextView cbRadio,
      @NonNull LinearLayout corsSettingConnect, @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout locationService, @NonNull LinearLayout radioSetting,
      @NonNull SettingItemSwitchBar switchBarPPPBD, @NonNull SettingItemSwitchBar switchBarPPPHAS,
      @NonNull SettingItemSwitchBar switchBarSBAS, @NonNull TextView textViewIntelligentConnect,
      @NonNull TextView textViewLocation, @NonNull TextView textViewRadio,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.algorithmTypeBar = algorithmTypeBar;
    this.cbCors = cbCors;
    this.cbLocationService = cbLocationService;
    this.cbRadio = cbRadio;
    this.corsSettingConnect = corsSettingConnect;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.locationService = locationService;
    this.radioSetting = radioSetting;
    this.switchBarPPPBD = switchBarPPPBD;
    this.switchBarPPPHAS = switchBarPPPHAS;
    this.switchBarSBAS = switchBarSBAS;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewLocation = textViewLocation;
    this.textViewRadio = textViewRadio;
    this.titleBar = titleBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout params are created from the root's layout attributes, and
   * nothing is attached.
   */
  @NonNull
  public static SthlibAppActivityCorsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given. The parent still supplies layout
   * params, and the call returns the new root instead of the parent, which is what bind needs.
   * Attaching is then done by hand with addView, so a non-null parent is required whenever
   * attachToParent is true.
   */
  @NonNull
  public static SthlibAppActivityCorsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_activity_cors_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. Each result is cast to the
   * declared widget type on assignment, so an id that sits on a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  public static SthlibAppActivityCorsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If cbCors and titleBar are both
      // absent, the break leaves id holding R.id.cbCors, so only cbCors appears in the message.
      id = R.id.algorithmTypeBar;
      SettingItemSelectDialogBar algorithmTypeBar = rootView.findViewById(id);
      if (algorithmTypeBar == null) {
        break missingId;
      }

      id = R.id.cbCors;
      CheckedTextView cbCors = rootView.findViewById(id);
      if (cbCors == null) {
        break missingId;
      }

      id = R.id.cbLocationService;
      CheckedTextView cbLocationService = rootView.findViewById(id);
      if (cbLocationService == null) {
        break missingId;
      }

      id = R.id.cbRadio;
      CheckedTextView cbRadio = rootView.findViewById(id);
      if (cbRadio == null) {
        break missingId;
      }

      id = R.id.corsSettingConnect;
      LinearLayout corsSettingConnect = rootView.findViewById(id);
      if (corsSettingConnect == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = rootView.findViewById(id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.locationService;
      LinearLayout locationService = rootView.findViewById(id);
      if (locationService == null) {
        break missingId;
      }

      id = R.id.radioSetting;
      LinearLayout radioSetting = rootView.findViewById(id);
      if (radioSetting == null) {
        break missingId;
      }

      id = R.id.switchBarPPPBD;
      SettingItemSwitchBar switchBarPPPBD = rootView.findViewById(id);
      if (switchBarPPPBD == null) {
        break missingId;
      }

      id = R.id.switchBarPPPHAS;
      SettingItemSwitchBar switchBarPPPHAS = rootView.findViewById(id);
      if (switchBarPPPHAS == null) {
        break missingId;
      }

      id = R.id.switchBarSBAS;
      SettingItemSwitchBar switchBarSBAS = rootView.findViewById(id);
      if (switchBarSBAS == null) {
        break missingId;
      }

      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = rootView.findViewById(id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewRadio;
      TextView textViewRadio = rootView.findViewById(id);
      if (textViewRadio == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast needs the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new SthlibAppActivityCorsSettingBinding((LinearLayout) rootView, algorithmTypeBar,
          cbCors, cbLocationService, cbRadio, corsSettingConnect, layoutSettingRtkNet,
          locationService, radioSetting, switchBarPPPBD, switchBarPPPHAS, switchBarSBAS,
          textViewIntelligentConnect, textViewLocation, textViewRadio, titleBar);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a required view fails at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
