/*
 * Wraps a LinearLayout list screen with an EditTextWithDeleteButton and a ListView in a holder of
 * typed fields. The layout is inflated, optionally added to a parent, and then searched by bind
 * for both required children. The holder is returned only when both are present.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibUiLayoutSettingNetConfigWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editTextSelectTemplate;

  @NonNull
  public final ListView listView1;

  private SthlibUiLayoutSettingNetConfigWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editTextSelectTemplate, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.editTextSelectTemplate = editTextSelectTemplate;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the same root is returned whether or
    // not attachToParent is set.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigWifiListBinding bind(@NonNull View rootView) {
    int id;
    // editTextSelectTemplate is checked first, so if both children are absent the message names it
    // and listView1 is never searched.
    missingId: {
      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editTextSelectTemplate = rootView.findViewById(id);
      if (editTextSelectTemplate == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingNetConfigWifiListBinding((LinearLayout) rootView,
          editTextSelectTemplate, listView1);
    }
    // getResourceName expands the int id into a readable resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
