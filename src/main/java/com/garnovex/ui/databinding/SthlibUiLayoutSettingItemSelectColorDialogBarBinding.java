/*
 * Wraps the layout R.layout.sthlib_ui_layout_setting_item_select_color_dialog_bar. Its
 * LinearLayout root doubles as the background field, and it holds a label and a color view. bind
 * takes the root directly and then looks up tvKey and vColor. It throws on the first one missing,
 * so a returned binding holds no nulls.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSettingItemSelectColorDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root from getRoot, set without an id lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvKey;

  /**
   * Plain View, so any kind of view carrying the vColor id satisfies the lookup.
   */
  @NonNull
  public final View vColor;

  private SthlibUiLayoutSettingItemSelectColorDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView tvKey, @NonNull View vColor) {
    this.rootView = rootView;
    this.background = background;
    this.tvKey = tvKey;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attach is false so that inflate returns this layout's
    // root, which is then added by hand.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_select_color_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectColorDialogBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be named as missing; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // Checked after tvKey, so if both are absent the message names only tvKey.
      id = R.id.vColor;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as background, in the constructor's order.
      return new SthlibUiLayoutSettingItemSelectColorDialogBarBinding((LinearLayout) rootView,
          background, tvKey, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
