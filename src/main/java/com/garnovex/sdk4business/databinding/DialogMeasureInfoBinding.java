/*
 * Holds typed references to the views of the dialog_measure_info layout, so callers can fill its
 * thirteen TextViews without looking each one up. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every required view by id, and only a complete set reaches
 * the private constructor, so every public field is non-null once an instance exists. A layout
 * lacking any of these ids makes bind throw instead of returning a partial binding.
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

public final class DialogMeasureInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlt;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvElevation85;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHrms;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvNumberSatellite;

  @NonNull
  public final TextView tvPdop;

  @NonNull
  public final TextView tvRodHeight;

  @NonNull
  public final TextView tvSolutionState;

  @NonNull
  public final TextView tvVrms;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped; the
   * constructor only stores its arguments.
   */
  private DialogMeasureInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlt,
      @NonNull TextView tvE, @NonNull TextView tvElevation85, @NonNull TextView tvH,
      @NonNull TextView tvHrms, @NonNull TextView tvLat, @NonNull TextView tvLon,
      @NonNull TextView tvN, @NonNull TextView tvNumberSatellite, @NonNull TextView tvPdop,
      @NonNull TextView tvRodHeight, @NonNull TextView tvSolutionState,
      @NonNull TextView tvVrms) {
    this.rootView = rootView;
    this.tvAlt = tvAlt;
    this.tvE = tvE;
    this.tvElevation85 = tvElevation85;
    this.tvH = tvH;
    this.tvHrms = tvHrms;
    this.tvLat = tvLat;
    this.tvLon = tvLon;
    this.tvN = tvN;
    this.tvNumberSatellite = tvNumberSatellite;
    this.tvPdop = tvPdop;
    this.tvRodHeight = tvRodHeight;
    this.tvSolutionState = tvSolutionState;
    this.tvVrms = tvVrms;
  }

  /**
   * Returns the same root view that bind received; the binding does not inflate or attach anything
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand below. That way parent
    // only supplies layout params, and bind gets the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_measure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogMeasureInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvAlt;
      TextView tvAlt = rootView.findViewById(id);
      if (tvAlt == null) {
        break missingId;
      }

      id = R.id.tvE;
      TextView tvE = rootView.findViewById(id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tvElevation85;
      TextView tvElevation85 = rootView.findViewById(id);
      if (tvElevation85 == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvHrms;
      TextView tvHrms = rootView.findViewById(id);
      if (tvHrms == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = rootView.findViewById(id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLon;
      TextView tvLon = rootView.findViewById(id);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tvN;
      TextView tvN = rootView.findViewById(id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tvNumberSatellite;
      TextView tvNumberSatellite = rootView.findViewById(id);
      if (tvNumberSatellite == null) {
        break missingId;
      }

      id = R.id.tvPdop;
      TextView tvPdop = rootView.findViewById(id);
      if (tvPdop == null) {
        break missingId;
      }

      id = R.id.tvRodHeight;
      TextView tvRodHeight = rootView.findViewById(id);
      if (tvRodHeight == null) {
        break missingId;
      }

      id = R.id.tvSolutionState;
      TextView tvSolutionState = rootView.findViewById(id);
      if (tvSolutionState == null) {
        break missingId;
      }

      id = R.id.tvVrms;
      TextView tvVrms = rootView.findViewById(id);
      if (tvVrms == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments are matched to the
      // constructor by position only, and all are TextViews, so swapping two would still compile
      // but put each view in the wrong field.
      return new DialogMeasureInfoBinding((LinearLayout) rootView, tvAlt, tvE, tvElevation85, tvH,
          tvHrms, tvLat, tvLon, tvN, tvNumberSatellite, tvPdop, tvRodHeight, tvSolutionState,
          tvVrms);
    }
    // Turns the int id of the first missing view into its full resource name. For example, if
    // tvAlt through tvNumberSatellite were found but tvPdop was not, the message names the tvPdop
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
