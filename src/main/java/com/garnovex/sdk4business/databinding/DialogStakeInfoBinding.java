/*
 * Binds the dialog_stake_info layout, which has fifteen TextViews: the thirteen ids also bound for
 * dialog_measure_info plus tvLateralDeviation and tvLongitudinalDeviation. Either inflate overload
 * inflates the layout and hands its root to bind. bind finds the fifteen views in the same order
 * as the constructor parameters and calls the private constructor only when all are present. The
 * fields are public, final and non-null, so display code sets text on them directly.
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

public final class DialogStakeInfoBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind requires it to be a LinearLayout.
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

  /**
   * Sits between tvLat and tvLon in the field, constructor and lookup orders, which are all
   * alphabetical. A view added here must take the same position in the constructor call too, since
   * arguments are matched by position.
   */
  @NonNull
  public final TextView tvLateralDeviation;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvLongitudinalDeviation;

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
   * Private; bind is the only caller, after each of the fifteen lookups returned a view.
   */
  private DialogStakeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlt,
      @NonNull TextView tvE, @NonNull TextView tvElevation85, @NonNull TextView tvH,
      @NonNull TextView tvHrms, @NonNull TextView tvLat, @NonNull TextView tvLateralDeviation,
      @NonNull TextView tvLon, @NonNull TextView tvLongitudinalDeviation, @NonNull TextView tvN,
      @NonNull TextView tvNumberSatellite, @NonNull TextView tvPdop,
      @NonNull TextView tvRodHeight, @NonNull TextView tvSolutionState,
      @NonNull TextView tvVrms) {
    this.rootView = rootView;
    this.tvAlt = tvAlt;
    this.tvE = tvE;
    this.tvElevation85 = tvElevation85;
    this.tvH = tvH;
    this.tvHrms = tvHrms;
    this.tvLat = tvLat;
    this.tvLateralDeviation = tvLateralDeviation;
    this.tvLon = tvLon;
    this.tvLongitudinalDeviation = tvLongitudinalDeviation;
    this.tvN = tvN;
    this.tvNumberSatellite = tvNumberSatellite;
    this.tvPdop = tvPdop;
    this.tvRodHeight = tvRodHeight;
    this.tvSolutionState = tvSolutionState;
    this.tvVrms = tvVrms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStakeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching happens
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_stake_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStakeInfoBinding bind(@NonNull View rootView) {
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

      // findViewById returns the first match in a depth-first search of the root's subtree, so if
      // an id appears twice in the layout, the first occurrence is bound.
      id = R.id.tvLateralDeviation;
      TextView tvLateralDeviation = rootView.findViewById(id);
      if (tvLateralDeviation == null) {
        break missingId;
      }

      id = R.id.tvLon;
      TextView tvLon = rootView.findViewById(id);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tvLongitudinalDeviation;
      TextView tvLongitudinalDeviation = rootView.findViewById(id);
      if (tvLongitudinalDeviation == null) {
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

      // Fifteen TextViews of the same type are passed by position. Swapping, for example,
      // tvLateralDeviation with tvLongitudinalDeviation still compiles and shows each value in the
      // other's view.
      return new DialogStakeInfoBinding((LinearLayout) rootView, tvAlt, tvE, tvElevation85, tvH,
          tvHrms, tvLat, tvLateralDeviation, tvLon, tvLongitudinalDeviation, tvN, tvNumberSatellite,
          tvPdop, tvRodHeight, tvSolutionState, tvVrms);
    }
    // Reached only when some lookup broke out. For example, if tvAlt through tvN were all found
    // but tvNumberSatellite was not, the message names R.id.tvNumberSatellite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
