/*
 * Wraps a row rooted in a LinearLayout with four TextViews: tvPointName, tvLatitude, tvLongitude
 * and tvLevelHeight. bind checks them in the order tvLatitude, tvLevelHeight, tvLongitude,
 * tvPointName, and returns a holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class LayoutControlPointItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, so the holder adds no wrapper around
   * the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLevelHeight;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvPointName;

  private LayoutControlPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLatitude, @NonNull TextView tvLevelHeight,
      @NonNull TextView tvLongitude, @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.tvLatitude = tvLatitude;
    this.tvLevelHeight = tvLevelHeight;
    this.tvLongitude = tvLongitude;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this row's own root, not the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.layout_control_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlPointItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Break targets this label; falling out of it means a lookup failed, and id names which one
    // for the message below.
    missingId: {
      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLevelHeight;
      TextView tvLevelHeight = rootView.findViewById(id);
      if (tvLevelHeight == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = rootView.findViewById(id);
      if (tvPointName == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root element is not a LinearLayout,
      // even when all four children were found.
      return new LayoutControlPointItemBinding((LinearLayout) rootView, tvLatitude, tvLevelHeight,
          tvLongitude, tvPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
