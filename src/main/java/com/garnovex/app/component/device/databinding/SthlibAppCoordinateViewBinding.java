/*
 * Binds a coordinate entry layout: six SettingItemEditTextBarPlus fields split between two
 * LinearLayout groups, lyBLH and lyNEH, under a LinearLayout root. inflate builds the view tree
 * and passes its root to bind. bind looks up all eight views in a fixed order and returns an
 * instance only if each exists. The binding keeps only final references, so it shares the lifetime
 * of the view tree it came from.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibAppCoordinateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus edtAlt;

  @NonNull
  public final SettingItemEditTextBarPlus edtEast;

  @NonNull
  public final SettingItemEditTextBarPlus edtHeight;

  @NonNull
  public final SettingItemEditTextBarPlus edtLat;

  @NonNull
  public final SettingItemEditTextBarPlus edtLon;

  @NonNull
  public final SettingItemEditTextBarPlus edtNorth;

  /**
   * Group containers bound as required views. Their children are also looked up directly from the
   * root, because findViewById searches the whole subtree.
   */
  @NonNull
  public final LinearLayout lyBLH;

  @NonNull
  public final LinearLayout lyNEH;

  /**
   * Only bind can create an instance, so every field is known to be non-null once construction
   * finishes.
   */
  private SthlibAppCoordinateViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus edtAlt, @NonNull SettingItemEditTextBarPlus edtEast,
      @NonNull SettingItemEditTextBarPlus edtHeight, @NonNull SettingItemEditTextBarPlus edtLat,
      @NonNull SettingItemEditTextBarPlus edtLon, @NonNull SettingItemEditTextBarPlus edtNorth,
      @NonNull LinearLayout lyBLH, @NonNull LinearLayout lyNEH) {
    this.rootView = rootView;
    this.edtAlt = edtAlt;
    this.edtEast = edtEast;
    this.edtHeight = edtHeight;
    this.edtLat = edtLat;
    this.edtLon = edtLon;
    this.edtNorth = edtNorth;
    this.lyBLH = lyBLH;
    this.lyNEH = lyNEH;
  }

  /**
   * Returns the LinearLayout type rather than View, so no cast is needed when this root is placed
   * into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppCoordinateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppCoordinateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Passing false keeps the return
    // value as the inflated root that bind needs.
    View root = inflater.inflate(R.layout.sthlib_app_coordinate_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppCoordinateViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null. For example, if edtLat is the first view missing, edtAlt,
    // edtEast and edtHeight are found first, and id is left at R.id.edtLat for the error message.
    missingId: {
      id = R.id.edtAlt;
      SettingItemEditTextBarPlus edtAlt = rootView.findViewById(id);
      if (edtAlt == null) {
        break missingId;
      }

      id = R.id.edtEast;
      SettingItemEditTextBarPlus edtEast = rootView.findViewById(id);
      if (edtEast == null) {
        break missingId;
      }

      id = R.id.edtHeight;
      SettingItemEditTextBarPlus edtHeight = rootView.findViewById(id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edtLat;
      SettingItemEditTextBarPlus edtLat = rootView.findViewById(id);
      if (edtLat == null) {
        break missingId;
      }

      id = R.id.edtLon;
      SettingItemEditTextBarPlus edtLon = rootView.findViewById(id);
      if (edtLon == null) {
        break missingId;
      }

      id = R.id.edtNorth;
      SettingItemEditTextBarPlus edtNorth = rootView.findViewById(id);
      if (edtNorth == null) {
        break missingId;
      }

      id = R.id.lyBLH;
      LinearLayout lyBLH = rootView.findViewById(id);
      if (lyBLH == null) {
        break missingId;
      }

      id = R.id.lyNEH;
      LinearLayout lyNEH = rootView.findViewById(id);
      if (lyNEH == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups have passed.
      return new SthlibAppCoordinateViewBinding((LinearLayout) rootView, edtAlt, edtEast, edtHeight,
          edtLat, edtLon, edtNorth, lyBLH, lyNEH);
    }
    // Only the first missing view in lookup order is named, so several missing views show up one
    // at a time across repeated failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
