/*
 * Wraps the sthlib_app_fragment_gnss_info_satellite_snr layout, which holds a single
 * BarChartInViewPage under a LinearLayout root. inflate builds the tree and calls bind, which
 * looks up that one view and either returns the binding or throws, naming the missing id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.view.BarChartInViewPage;
import com.garnovex.test.R;

public final class SthlibAppFragmentGnssInfoSatelliteSnrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartInViewPage barChart;

  private SthlibAppFragmentGnssInfoSatelliteSnrBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartInViewPage barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteSnrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteSnrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_snr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteSnrBinding bind(@NonNull View rootView) {
    // With a single lookup, id is set only on the failure path, just before the break. The throw
    // below can read it because every path to the throw assigns it first.
    int id;
    missingId: {
      // The result is cast to BarChartInViewPage by assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      BarChartInViewPage barChart = rootView.findViewById(R.id.barChart);
      if (barChart == null) {
        id = R.id.barChart;
        break missingId;
      }

      return new SthlibAppFragmentGnssInfoSatelliteSnrBinding((LinearLayout) rootView, barChart);
    }
    // Reached only when barChart was not found, so the message always names id/barChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
