/*
 * Wraps one list row layout, with two ImageViews, a check box and a title, in a holder of typed
 * fields. inflate creates the row, and bind resolves its four children by ID, throwing on the
 * first one missing. LayoutSelectorItem is not looked up: it is the root cast to LinearLayout, so
 * it and getRoot are one object.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSettingNetConfigWifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewWifiEncryption;

  @NonNull
  public final LinearLayout LayoutSelectorItem;

  @NonNull
  public final CheckBox checkBoxWifi;

  @NonNull
  public final ImageView imageViewWifiSignal;

  @NonNull
  public final TextView textViewMainTitle;

  private SthlibUiLayoutSettingNetConfigWifiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewWifiEncryption, @NonNull LinearLayout LayoutSelectorItem,
      @NonNull CheckBox checkBoxWifi, @NonNull ImageView imageViewWifiSignal,
      @NonNull TextView textViewMainTitle) {
    this.rootView = rootView;
    this.ImageViewWifiEncryption = ImageViewWifiEncryption;
    this.LayoutSelectorItem = LayoutSelectorItem;
    this.checkBoxWifi = checkBoxWifi;
    this.imageViewWifiSignal = imageViewWifiSignal;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attaching is done with addView so bind receives the row
    // root.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is ImageViewWifiEncryption, then the root cast, then checkBoxWifi,
    // imageViewWifiSignal and textViewMainTitle. A root that has the first image but is not a
    // LinearLayout throws ClassCastException before the remaining lookups.
    missingId: {
      id = R.id.ImageViewWifiEncryption;
      ImageView ImageViewWifiEncryption = rootView.findViewById(id);
      if (ImageViewWifiEncryption == null) {
        break missingId;
      }

      // Taking the root instead of searching by ID means binding does not require any view with
      // the LayoutSelectorItem ID.
      LinearLayout LayoutSelectorItem = (LinearLayout) rootView;

      id = R.id.checkBoxWifi;
      CheckBox checkBoxWifi = rootView.findViewById(id);
      if (checkBoxWifi == null) {
        break missingId;
      }

      id = R.id.imageViewWifiSignal;
      ImageView imageViewWifiSignal = rootView.findViewById(id);
      if (imageViewWifiSignal == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView textViewMainTitle = rootView.findViewById(id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingNetConfigWifiListItemBinding((LinearLayout) rootView,
          ImageViewWifiEncryption, LayoutSelectorItem, checkBoxWifi, imageViewWifiSignal,
          textViewMainTitle);
    }
    // For a row missing imageViewWifiSignal, id still holds that ID when the break lands here, so
    // the message names it; textViewMainTitle was not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
