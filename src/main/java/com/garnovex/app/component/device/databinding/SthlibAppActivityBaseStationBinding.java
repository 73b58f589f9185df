/*
 * Wraps the inflated sthlib_app_activity_base_station layout in an object whose public final
 * fields hold its twenty-five named views and its root. Either inflate overload loads the layout
 * and hands the root to bind. bind searches the root for each view in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. Only when every search succeeds does it
 * call the private constructor, so an instance never exists with a view missing. getRoot returns
 * the root LinearLayout that bind was given.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * The only way to get an instance is bind, directly or through inflate, which guarantees that
 * every field below refers to a view that was present in the layout.
 */
public final class SthlibAppActivityBaseStationBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout, so a root of any other type fails with
   * ClassCastException instead of a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two Button fields come from R.id.buttonBasicStationConnect and
   * R.id.buttonBasicStationDisConnect and are the first two views bind searches for.
   */
  @NonNull
  public final Button buttonBasicStationConnect;

  @NonNull
  public final Button buttonBasicStationDisConnect;

  /**
   * Several fields of this type follow; each is taken from the R.id constant spelled like the
   * field, whatever the field's prefix suggests.
   */
  @NonNull
  public final SettingItemSelectDialogBar differentialFormatBar;

  @NonNull
  public final SettingItemSelectDialogBar edtAntennaHeight;

  /**
   * Found under R.id.imageView4; bind requires it like every other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The only SettingItemSwitchBar in the layout; since findViewById is generic, the lookup in bind
   * gives this type without a cast, so the view under that ID must be of a compatible type at run
   * time.
   */
  @NonNull
  public final SettingItemSwitchBar keepOriginalDataBar;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationClosingAngle;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationCoordinate;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationPdop;

  /**
   * The LinearLayout fields name inner containers of the layout; they are distinct from rootView,
   * which is never searched for by ID.
   */
  @NonNull
  public final LinearLayout layoutIntelligentConnect;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfig;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig;

  @NonNull
  public final LinearLayout layoutSettingRtkNetSetting;

  @NonNull
  public final SettingItemSelectDialogBar netConfigApnBar;

  /**
   * Both RadioButton fields are found by ID separately; nothing here groups them or relates their
   * checked states.
   */
  @NonNull
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final SettingItemSelectDialogBar rtkDataLinkBar;

  /**
   * Found by R.id.scrollView1 inside the root rather than being the root itself.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar sendIntervalBar;

  /**
   * The three TextView fields are searched for last but one, just before titleBar.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  /**
   * Last view bind searches for, so its absence is reported only after all other views were found.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores each reference exactly as bind passes it, in the parameter order bind uses; reordering
   * parameters of the same type here without matching bind would silently swap fields.
   */
  private SthlibAppActivityBaseStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBasicStationConnect, @NonNull Button buttonBasicStationDisConnect,
      @NonNull SettingItemSelectDialogBar differentialFormatBar,
      @NonNull SettingItemSelectDialogBar edtAntennaHeight, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull SettingItemSelectDialogBar layoutBaseStationAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutBaseStationClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutBaseStationCoordinate,
      @NonNull SettingItemSelectDialogBar layoutBaseStationPdop,
      @NonNull LinearLayout layoutIntelligentConnect, @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting,
      @NonNull SettingItemSelectDialogBar netConfigApnBar,
      @NonNull RadioButton radioCrossetting, @NonNull RadioButton radioRoIntelligentConnect,
      @NonNull SettingItemSelectDialogBar rtkDataLinkBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar sendIntervalBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect,
      @NonNull TextView textViewSettingRtkNetConfigContent, @NonNull CustomTitleBar titleBar) {
    // Plain assignments; no view is checked or changed while the instance is being built.
    this.rootView = rootView;
    this.buttonBasicStationConnect = buttonBasicStationConnect;
    this.buttonBasicStationDisConnect = buttonBasicStationDisConnect;
    this.differentialFormatBar = differentialFormatBar;
    this.edtAntennaHeight = edtAntennaHeight;
    this.imageView4 = imageView4;
    this.keepOriginalDataBar = keepOriginalDataBar;
    this.layoutBaseStationAntennaHigh = layoutBaseStationAntennaHigh;
    this.layoutBaseStationClosingAngle = layoutBaseStationClosingAngle;
    this.layoutBaseStationCoordinate = layoutBaseStationCoordinate;
    this.layoutBaseStationPdop = layoutBaseStationPdop;
    this.layoutIntelligentConnect = layoutIntelligentConnect;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfig = layoutSettingRtkNetConfig;
    this.layoutSettingRtkNetConfigWifiConfig = layoutSettingRtkNetConfigWifiConfig;
    this.layoutSettingRtkNetSetting = layoutSettingRtkNetSetting;
    this.netConfigApnBar = netConfigApnBar;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.rtkDataLinkBar = rtkDataLinkBar;
    this.scrollView1 = scrollView1;
    this.sendIntervalBar = sendIntervalBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for use as the content view or for adding
    // to a parent.
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout parameters come
    // from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout parameters; attach
    // is forced to false so the add below is the only place the view joins the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sthlib_app_activity_base_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the result's fields are the same either
    // way.
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityBaseStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; id is
    // always assigned before a search, so it holds the ID that failed.
    missingId: {
      // Searches run in this fixed order, which is the order in which missing views are detected;
      // only the first missing one is reported.
      id = R.id.buttonBasicStationConnect;
      Button buttonBasicStationConnect = rootView.findViewById(id);
      if (buttonBasicStationConnect == null) {
        break missingId;
      }

      id = R.id.buttonBasicStationDisConnect;
      Button buttonBasicStationDisConnect = rootView.findViewById(id);
      if (buttonBasicStationDisConnect == null) {
        break missingId;
      }

      id = R.id.differentialFormatBar;
      SettingItemSelectDialogBar differentialFormatBar = rootView.findViewById(id);
      if (differentialFormatBar == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemSelectDialogBar edtAntennaHeight = rootView.findViewById(id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns null on no match, which is
      // the only case that leaves the block early.
      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = rootView.findViewById(id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationAntennaHigh;
      SettingItemSelectDialogBar layoutBaseStationAntennaHigh = rootView.findViewById(id);
      if (layoutBaseStationAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationClosingAngle;
      SettingItemSelectDialogBar layoutBaseStationClosingAngle = rootView.findViewById(id);
      if (layoutBaseStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationCoordinate;
      SettingItemSelectDialogBar layoutBaseStationCoordinate = rootView.findViewById(id);
      if (layoutBaseStationCoordinate == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationPdop;
      SettingItemSelectDialogBar layoutBaseStationPdop = rootView.findViewById(id);
      if (layoutBaseStationPdop == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = rootView.findViewById(id);
      if (layoutIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = rootView.findViewById(id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfig;
      LinearLayout layoutSettingRtkNetConfig = rootView.findViewById(id);
      if (layoutSettingRtkNetConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigWifiConfig;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigWifiConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetSetting;
      LinearLayout layoutSettingRtkNetSetting = rootView.findViewById(id);
      if (layoutSettingRtkNetSetting == null) {
        break missingId;
      }

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar netConfigApnBar = rootView.findViewById(id);
      if (netConfigApnBar == null) {
        break missingId;
      }

      // A view with the right ID but an incompatible class fails at run time with
      // ClassCastException instead of taking the break path.
      id = R.id.radioCrossetting;
      RadioButton radioCrossetting = rootView.findViewById(id);
      if (radioCrossetting == null) {
        break missingId;
      }

      id = R.id.radioRoIntelligentConnect;
      RadioButton radioRoIntelligentConnect = rootView.findViewById(id);
      if (radioRoIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.rtkDataLinkBar;
      SettingItemSelectDialogBar rtkDataLinkBar = rootView.findViewById(id);
      if (rtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sendIntervalBar;
      SettingItemSelectDialogBar sendIntervalBar = rootView.findViewById(id);
      if (sendIntervalBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = rootView.findViewById(id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, so the constructor always
      // receives non-null views.
      return new SthlibAppActivityBaseStationBinding((LinearLayout) rootView,
          buttonBasicStationConnect, buttonBasicStationDisConnect, differentialFormatBar,
          edtAntennaHeight, imageView4, keepOriginalDataBar, layoutBaseStationAntennaHigh,
          layoutBaseStationClosingAngle, layoutBaseStationCoordinate, layoutBaseStationPdop,
          layoutIntelligentConnect, layoutSettingRtkNet, layoutSettingRtkNetConfig,
          layoutSettingRtkNetConfigWifiConfig, layoutSettingRtkNetSetting, netConfigApnBar,
          radioCrossetting, radioRoIntelligentConnect, rtkDataLinkBar, scrollView1,
          sendIntervalBar, textView2, textViewIntelligentConnect,
          textViewSettingRtkNetConfigContent, titleBar);
    }
    // Example: if textViewIntelligentConnect is missing, the twenty-two lookups before it succeed,
    // id equals R.id.textViewIntelligentConnect, textViewSettingRtkNetConfigContent and titleBar
    // are never searched, and the message ends with a name of the form
    // package:id/textViewIntelligentConnect. The String reuses the label's name, which is legal
    // since labels and variables do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
