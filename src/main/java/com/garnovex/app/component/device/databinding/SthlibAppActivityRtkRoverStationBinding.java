/*
 * Binds the views of the rover-station layout to typed fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view they already hold. bind looks up twenty-seven
 * views by id in a fixed order and stops at the first one it cannot find. Otherwise it hands them
 * all to the private constructor, so every built instance has every field set. Instances hold
 * nothing but these view references and expose the layout's outer view through getRoot.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityRtkRoverStationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public and final and is assigned once in the constructor. bind constructs
   * only after every lookup succeeded, so none of these fields is null on a built instance.
   */
  @NonNull
  public final SettingItemSwitchBar acclivitousEqualizeDataBar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SettingItemSwitchBar keepOriginalDataBar;

  @NonNull
  public final LinearLayout layoutIntelligentConnect;

  @NonNull
  public final SettingItemSelectDialogBar layoutLevelBubbleAdjust;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final SettingItemSelectDialogBar layoutMagneticAdjust;

  @NonNull
  public final SettingItemSelectDialogBar layoutRoverStationClosingAngle;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfig;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigApn;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig;

  @NonNull
  public final LinearLayout layoutSettingRtkNetSetting;

  @NonNull
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final RadioButton radioRoLocation;

  @NonNull
  public final SettingItemSelectDialogBar radioRouteModeBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar settingRtkDataLinkBar;

  @NonNull
  public final SettingItemSelectDialogBar settingRtkPPP;

  @NonNull
  public final SettingItemSwitchBar settingXLinkBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSwitchBar wiseLindRouteBar;

  /**
   * Private, so bind is the only way to obtain an instance. The parameters follow the same order
   * in which bind finds the views and passes them.
   */
  private SthlibAppActivityRtkRoverStationBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar acclivitousEqualizeDataBar, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull LinearLayout layoutIntelligentConnect,
      @NonNull SettingItemSelectDialogBar layoutLevelBubbleAdjust,
      @NonNull LinearLayout layoutLocation,
      @NonNull SettingItemSelectDialogBar layoutMagneticAdjust,
      @NonNull SettingItemSelectDialogBar layoutRoverStationClosingAngle,
      @NonNull LinearLayout layoutSettingRtkNet, @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigApn,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting, @NonNull RadioButton radioCrossetting,
      @NonNull RadioButton radioRoIntelligentConnect, @NonNull RadioButton radioRoLocation,
      @NonNull SettingItemSelectDialogBar radioRouteModeBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar settingRtkDataLinkBar,
      @NonNull SettingItemSelectDialogBar settingRtkPPP,
      @NonNull SettingItemSwitchBar settingXLinkBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect, @NonNull TextView textViewLocation,
      @NonNull TextView textViewSettingRtkNetConfigContent, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSwitchBar wiseLindRouteBar) {
    this.rootView = rootView;
    this.acclivitousEqualizeDataBar = acclivitousEqualizeDataBar;
    this.imageView4 = imageView4;
    this.keepOriginalDataBar = keepOriginalDataBar;
    this.layoutIntelligentConnect = layoutIntelligentConnect;
    this.layoutLevelBubbleAdjust = layoutLevelBubbleAdjust;
    this.layoutLocation = layoutLocation;
    this.layoutMagneticAdjust = layoutMagneticAdjust;
    this.layoutRoverStationClosingAngle = layoutRoverStationClosingAngle;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfig = layoutSettingRtkNetConfig;
    this.layoutSettingRtkNetConfigApn = layoutSettingRtkNetConfigApn;
    this.layoutSettingRtkNetConfigWifiConfig = layoutSettingRtkNetConfigWifiConfig;
    this.layoutSettingRtkNetSetting = layoutSettingRtkNetSetting;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.radioRoLocation = radioRoLocation;
    this.radioRouteModeBar = radioRouteModeBar;
    this.scrollView1 = scrollView1;
    this.settingRtkDataLinkBar = settingRtkDataLinkBar;
    this.settingRtkPPP = settingRtkPPP;
    this.settingXLinkBar = settingXLinkBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewLocation = textViewLocation;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
    this.wiseLindRouteBar = wiseLindRouteBar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityRtkRoverStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from any
    // parent and is left unattached. The caller must place it itself, for example with
    // Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityRtkRoverStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching stays false here so that inflate returns the inflated root and not the parent,
    // which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_rover_station, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as any other view, so a layout that
    // lacks one of the expected ids fails here as well.
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityRtkRoverStationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. The block
    // ends in a return, so the code after it runs only when some lookup came back null. The label
    // and the later String of the same name do not clash, because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      id = R.id.acclivitousEqualizeDataBar;
      // findViewById searches rootView and all its descendants and returns the first view with
      // this id. If the layout holds another view type under this id, the cast throws
      // ClassCastException instead of reporting a missing view.
      SettingItemSwitchBar acclivitousEqualizeDataBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (acclivitousEqualizeDataBar == null) {
        break missingId;
      }

      // Lookups run in field order, so the error names the first absent view in that order. If
      // both imageView4 and textView2 were absent, id would hold R.id.imageView4 when the block is
      // left, and only imageView4 would be named.
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = (LinearLayout) rootView.findViewById(id);
      if (layoutIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.layoutLevelBubbleAdjust;
      SettingItemSelectDialogBar layoutLevelBubbleAdjust = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutLevelBubbleAdjust == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = (LinearLayout) rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutMagneticAdjust;
      SettingItemSelectDialogBar layoutMagneticAdjust = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutMagneticAdjust == null) {
        break missingId;
      }

      id = R.id.layoutRoverStationClosingAngle;
      SettingItemSelectDialogBar layoutRoverStationClosingAngle = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutRoverStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = (LinearLayout) rootView.findViewById(id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfig;
      LinearLayout layoutSettingRtkNetConfig = (LinearLayout) rootView.findViewById(id);
      if (layoutSettingRtkNetConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigApn;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigApn = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutSettingRtkNetConfigApn == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigWifiConfig;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutSettingRtkNetConfigWifiConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetSetting;
      LinearLayout layoutSettingRtkNetSetting = (LinearLayout) rootView.findViewById(id);
      if (layoutSettingRtkNetSetting == null) {
        break missingId;
      }

      id = R.id.radioCrossetting;
      RadioButton radioCrossetting = (RadioButton) rootView.findViewById(id);
      if (radioCrossetting == null) {
        break missingId;
      }

      id = R.id.radioRoIntelligentConnect;
      RadioButton radioRoIntelligentConnect = (RadioButton) rootView.findViewById(id);
      if (radioRoIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.radioRoLocation;
      RadioButton radioRoLocation = (RadioButton) rootView.findViewById(id);
      if (radioRoLocation == null) {
        break missingId;
      }

      id = R.id.radioRouteModeBar;
      SettingItemSelectDialogBar radioRouteModeBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (radioRouteModeBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.settingRtkDataLinkBar;
      SettingItemSelectDialogBar settingRtkDataLinkBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (settingRtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.settingRtkPPP;
      SettingItemSelectDialogBar settingRtkPPP = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (settingRtkPPP == null) {
        break missingId;
      }

      id = R.id.settingXLinkBar;
      SettingItemSwitchBar settingXLinkBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (settingXLinkBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = (TextView) rootView.findViewById(id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = (TextView) rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = (TextView) rootView.findViewById(id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      // Other layouts use the same titleBar id. The lookup only searches below this rootView, so
      // those views never match here.
      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wiseLindRouteBar;
      SettingItemSwitchBar wiseLindRouteBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (wiseLindRouteBar == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout. Binding a root of
      // another type throws ClassCastException here, after every lookup has already succeeded.
      return new SthlibAppActivityRtkRoverStationBinding((LinearLayout) rootView,
          acclivitousEqualizeDataBar, imageView4, keepOriginalDataBar, layoutIntelligentConnect,
          layoutLevelBubbleAdjust, layoutLocation, layoutMagneticAdjust,
          layoutRoverStationClosingAngle, layoutSettingRtkNet, layoutSettingRtkNetConfig,
          layoutSettingRtkNetConfigApn, layoutSettingRtkNetConfigWifiConfig,
          layoutSettingRtkNetSetting, radioCrossetting, radioRoIntelligentConnect, radioRoLocation,
          radioRouteModeBar, scrollView1, settingRtkDataLinkBar, settingRtkPPP, settingXLinkBar,
          textView2, textViewIntelligentConnect, textViewLocation,
          textViewSettingRtkNetConfigContent, titleBar, wiseLindRouteBar);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/titleBar when titleBar is missing. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, and a layout
    // without a required view fails on the first call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
