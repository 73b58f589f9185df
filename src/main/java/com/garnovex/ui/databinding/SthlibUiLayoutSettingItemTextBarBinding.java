/*
 * Wraps a setting row layout in a holder of typed fields; the row shows a key, a value with its
 * unit, and an image at the right. inflate produces the view tree from the layout resource and
 * passes it to bind. bind checks four child IDs in a fixed order and creates the holder only after
 * all are found. background is the root cast to LinearLayout, so it and getRoot refer to one
 * object.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSettingItemTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView imgTextBarRightRow;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private SthlibUiLayoutSettingItemTextBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView imgTextBarRightRow,
      @NonNull TextView tvKey, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.background = background;
    this.imgTextBarRightRow = imgTextBarRightRow;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingItemTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params, so
    // the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingItemTextBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgTextBarRightRow, tvKey, tvUnit, tvValue. If tvUnit is absent, the block
    // breaks with id set to tvUnit, tvValue is never searched, and the exception names tvUnit.
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.imgTextBarRightRow;
      ImageView imgTextBarRightRow = rootView.findViewById(id);
      if (imgTextBarRightRow == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingItemTextBarBinding((LinearLayout) rootView, background,
          imgTextBarRightRow, tvKey, tvUnit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
