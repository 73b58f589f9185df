/*
 * Wraps the layout R.layout.sthlib_ui_layout_setting_item_edit_text_bar. Its LinearLayout root
 * also serves as the background field, and it holds two custom edit fields and two labels. bind
 * takes the root directly, then resolves edtValue, edtValueNumeral, tvKey and tvUnit in that
 * order. It throws on the first one missing, so a returned binding has every field set.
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
import com.garnovex.ui.widget.CustomEditTextForNumeral;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibUiLayoutSettingItemEditTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind takes it without an id lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditTextWithDeleteButton edtValue;

  @NonNull
  public final CustomEditTextForNumeral edtValueNumeral;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  private SthlibUiLayoutSettingItemEditTextBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull EditTextWithDeleteButton edtValue,
      @NonNull CustomEditTextForNumeral edtValueNumeral, @NonNull TextView tvKey,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.background = background;
    this.edtValue = edtValue;
    this.edtValueNumeral = edtValueNumeral;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingItemEditTextBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemEditTextBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemEditTextBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so it cannot be named in the missing-id message; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.edtValue;
      // findViewById is generic, so if a view with this id exists but is not an
      // EditTextWithDeleteButton, the assignment throws ClassCastException rather than breaking
      // out.
      EditTextWithDeleteButton edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      // Both edit fields must exist in the layout, even though a caller may show only one of them.
      id = R.id.edtValueNumeral;
      CustomEditTextForNumeral edtValueNumeral = rootView.findViewById(id);
      if (edtValueNumeral == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The last lookup; if only tvUnit is absent, the first three succeed and id holds
      // R.id.tvUnit at the break.
      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as background, matching the constructor's order.
      return new SthlibUiLayoutSettingItemEditTextBarBinding((LinearLayout) rootView, background,
          edtValue, edtValueNumeral, tvKey, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
