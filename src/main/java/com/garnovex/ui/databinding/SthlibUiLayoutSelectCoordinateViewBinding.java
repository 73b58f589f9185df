/*
 * Wraps the layout R.layout.sthlib_ui_layout_select_coordinate_view: a LinearLayout root with two
 * ImageViews, iv_gps and iv_select, and a TextView, tv_key. Both inflate methods end in bind. bind
 * resolves the three ids in turn and throws on the first missing one, so all fields of a returned
 * binding are set.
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

public final class SthlibUiLayoutSelectCoordinateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvKey;

  private SthlibUiLayoutSelectCoordinateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGps, @NonNull ImageView ivSelect, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.ivSelect = ivSelect;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSelectCoordinateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSelectCoordinateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params from it. Attach is false so that the
    // returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_select_coordinate_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in the order iv_gps, iv_select, tv_key. If iv_select is missing, id holds
   * R.id.iv_select at the break, and tv_key is never searched.
   */
  @NonNull
  public static SthlibUiLayoutSelectCoordinateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gps;
      ImageView ivGps = rootView.findViewById(id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SthlibUiLayoutSelectCoordinateViewBinding((LinearLayout) rootView, ivGps,
          ivSelect, tvKey);
    }
    // Builds the exception message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
