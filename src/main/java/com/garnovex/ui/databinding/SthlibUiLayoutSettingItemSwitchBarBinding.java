/*
 * Wraps a setting row layout holding a key label and a BaseUISwitch in a holder of typed fields.
 * inflate builds the view tree and hands it to bind, which searches for tvKey and then uiSwitch
 * and throws if either is absent. The root doubles as the background field.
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
import com.garnovex.ui.widget.BaseUISwitch;

public final class SthlibUiLayoutSettingItemSwitchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final BaseUISwitch uiSwitch;

  private SthlibUiLayoutSettingItemSwitchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView tvKey, @NonNull BaseUISwitch uiSwitch) {
    this.rootView = rootView;
    this.background = background;
    this.tvKey = tvKey;
    this.uiSwitch = uiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSwitchBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSwitchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. Attaching happens below
    // so that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_switch_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSwitchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.uiSwitch;
      BaseUISwitch uiSwitch = rootView.findViewById(id);
      if (uiSwitch == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingItemSwitchBarBinding((LinearLayout) rootView, background,
          tvKey, uiSwitch);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. A missing
    // uiSwitch is reported only after tvKey was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
