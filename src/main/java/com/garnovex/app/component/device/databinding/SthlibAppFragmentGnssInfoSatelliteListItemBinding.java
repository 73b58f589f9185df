/*
 * Wraps the sthlib_app_fragment_gnss_info_satellite_list_item layout, one row made of five
 * TextViews under a LinearLayout root. inflate builds the row and calls bind; a caller that
 * already has an inflated row can call bind directly. Either way, all five views are looked up by
 * id once, and a missing one stops the binding with an exception.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppFragmentGnssInfoSatelliteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike its four siblings this name starts with a capital letter, and it must keep matching
   * R.id.TextViewSateNum used in bind.
   */
  @NonNull
  public final TextView TextViewSateNum;

  @NonNull
  public final TextView textViewAzimuthalAngle;

  @NonNull
  public final TextView textViewElevatingAngle;

  @NonNull
  public final TextView textViewSnrl;

  @NonNull
  public final TextView textViewStatus;

  private SthlibAppFragmentGnssInfoSatelliteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewSateNum, @NonNull TextView textViewAzimuthalAngle,
      @NonNull TextView textViewElevatingAngle, @NonNull TextView textViewSnrl,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.TextViewSateNum = TextViewSateNum;
    this.textViewAzimuthalAngle = textViewAzimuthalAngle;
    this.textViewElevatingAngle = textViewElevatingAngle;
    this.textViewSnrl = textViewSnrl;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the row take LayoutParams from parent
    // without being added to it. attachToParent decides separately whether addView runs, and when
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The five lookups run in the order of the fields. The first null breaks to the throw below,
    // so at most one missing id is reported per call.
    missingId: {
      id = R.id.TextViewSateNum;
      TextView TextViewSateNum = rootView.findViewById(id);
      if (TextViewSateNum == null) {
        break missingId;
      }

      id = R.id.textViewAzimuthalAngle;
      TextView textViewAzimuthalAngle = rootView.findViewById(id);
      if (textViewAzimuthalAngle == null) {
        break missingId;
      }

      id = R.id.textViewElevatingAngle;
      TextView textViewElevatingAngle = rootView.findViewById(id);
      if (textViewElevatingAngle == null) {
        break missingId;
      }

      id = R.id.textViewSnrl;
      TextView textViewSnrl = rootView.findViewById(id);
      if (textViewSnrl == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      // All five views are passed positionally and share one type, so the argument order has to
      // mirror the constructor's parameter order.
      return new SthlibAppFragmentGnssInfoSatelliteListItemBinding((LinearLayout) rootView,
          TextViewSateNum, textViewAzimuthalAngle, textViewElevatingAngle, textViewSnrl,
          textViewStatus);
    }
    // getResourceName turns the numeric id left by the break into a readable name such as one
    // ending in id/textViewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
