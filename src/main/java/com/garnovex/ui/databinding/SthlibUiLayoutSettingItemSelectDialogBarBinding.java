/*
 * Wraps one setting row layout, a LinearLayout with a key label and a value text, in a holder of
 * typed view fields. Both inflate overloads end in bind, which looks up each required child by ID
 * and builds the holder only when every one is found. The background field and getRoot return the
 * same root object.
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

public final class SthlibUiLayoutSettingItemSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView edtValue;

  @NonNull
  public final TextView tvKey;

  private SthlibUiLayoutSettingItemSelectDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView edtValue, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.background = background;
    this.edtValue = edtValue;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent's
    // type. Attaching later through addView keeps root pointing at the layout itself, which bind
    // needs. An attachToParent of true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_select_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemSelectDialogBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so a break reports the first missing child: without
    // edtValue the message names edtValue and tvKey is never looked up.
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.edtValue;
      TextView edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingItemSelectDialogBarBinding((LinearLayout) rootView,
          background, edtValue, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
