/*
 * Wraps the sthlib_app_fragment_gnss_info_satellite_map layout: a GnssSatelliteInfoView, five
 * CheckBoxes and a loading-tips TextView, all under a LinearLayout root. inflate builds the tree
 * and calls bind. bind resolves the seven views in declaration order and throws on the first one
 * missing. Otherwise it passes them all to the private constructor, so an instance holds all seven
 * views and the root.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.view.GnssSatelliteInfoView;
import com.garnovex.test.R;

public final class SthlibAppFragmentGnssInfoSatelliteMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. Where Java could read the name either way, as in
   * bind, it takes it as the variable, so static members of the type would need the fully
   * qualified class name there.
   */
  @NonNull
  public final GnssSatelliteInfoView GnssSatelliteInfoView;

  /**
   * The five CheckBoxes are bound as fields only. Checked state and listeners are not set anywhere
   * in this class, so callers must wire them after bind.
   */
  @NonNull
  public final CheckBox checkBoxBd;

  @NonNull
  public final CheckBox checkBoxGalileo;

  @NonNull
  public final CheckBox checkBoxGlanass;

  @NonNull
  public final CheckBox checkBoxGps;

  @NonNull
  public final CheckBox checkBoxQZSS;

  @NonNull
  public final TextView textViewLoadingTips;

  private SthlibAppFragmentGnssInfoSatelliteMapBinding(@NonNull LinearLayout rootView,
      @NonNull GnssSatelliteInfoView GnssSatelliteInfoView, @NonNull CheckBox checkBoxBd,
      @NonNull CheckBox checkBoxGalileo, @NonNull CheckBox checkBoxGlanass,
      @NonNull CheckBox checkBoxGps, @NonNull CheckBox checkBoxQZSS,
      @NonNull TextView textViewLoadingTips) {
    this.rootView = rootView;
    this.GnssSatelliteInfoView = GnssSatelliteInfoView;
    this.checkBoxBd = checkBoxBd;
    this.checkBoxGalileo = checkBoxGalileo;
    this.checkBoxGlanass = checkBoxGlanass;
    this.checkBoxGps = checkBoxGps;
    this.checkBoxQZSS = checkBoxQZSS;
    this.textViewLoadingTips = textViewLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView runs below only when asked. This way
    // bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteMapBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block. Any break skips the return and falls to the throw, and id then holds the id
    // of the first view not found, starting with GnssSatelliteInfoView.
    missingId: {
      id = R.id.GnssSatelliteInfoView;
      // findViewById is generic, so the result is cast to GnssSatelliteInfoView by the assignment.
      // A view with this id but of another class would throw ClassCastException here.
      GnssSatelliteInfoView GnssSatelliteInfoView = rootView.findViewById(id);
      if (GnssSatelliteInfoView == null) {
        break missingId;
      }

      id = R.id.checkBoxBd;
      CheckBox checkBoxBd = rootView.findViewById(id);
      if (checkBoxBd == null) {
        break missingId;
      }

      id = R.id.checkBoxGalileo;
      CheckBox checkBoxGalileo = rootView.findViewById(id);
      if (checkBoxGalileo == null) {
        break missingId;
      }

      id = R.id.checkBoxGlanass;
      CheckBox checkBoxGlanass = rootView.findViewById(id);
      if (checkBoxGlanass == null) {
        break missingId;
      }

      id = R.id.checkBoxGps;
      CheckBox checkBoxGps = rootView.findViewById(id);
      if (checkBoxGps == null) {
        break missingId;
      }

      id = R.id.checkBoxQZSS;
      CheckBox checkBoxQZSS = rootView.findViewById(id);
      if (checkBoxQZSS == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView textViewLoadingTips = rootView.findViewById(id);
      if (textViewLoadingTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new SthlibAppFragmentGnssInfoSatelliteMapBinding((LinearLayout) rootView,
          GnssSatelliteInfoView, checkBoxBd, checkBoxGalileo, checkBoxGlanass, checkBoxGps,
          checkBoxQZSS, textViewLoadingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
