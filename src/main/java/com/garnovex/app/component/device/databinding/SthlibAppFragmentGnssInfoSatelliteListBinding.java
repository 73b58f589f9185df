/*
 * Wraps the sthlib_app_fragment_gnss_info_satellite_list layout: a ListView, a loading-tips
 * TextView and four other TextViews, all held in fields of one object. inflate builds the tree and
 * calls bind. bind checks the six views in declaration order and throws on the first missing one.
 * Otherwise it builds the binding around the LinearLayout root.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppFragmentGnssInfoSatelliteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids as written, capital letter included, since bind reads
   * R.id.TextView01.
   */
  @NonNull
  public final TextView TextView01;

  /**
   * A ListView, not a TextView. Its declared type and the local variable in bind must stay in step
   * with the widget type in the layout.
   */
  @NonNull
  public final ListView listViewSatelliteList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewLoadingTips;

  private SthlibAppFragmentGnssInfoSatelliteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView01, @NonNull ListView listViewSatelliteList,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textViewLoadingTips) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.listViewSatelliteList = listViewSatelliteList;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewLoadingTips = textViewLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachment is done by hand below so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoSatelliteListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so the break leaves id naming the view that
    // failed. With TextView01 present and listViewSatelliteList absent, the message names
    // listViewSatelliteList.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.listViewSatelliteList;
      ListView listViewSatelliteList = rootView.findViewById(id);
      if (listViewSatelliteList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView textViewLoadingTips = rootView.findViewById(id);
      if (textViewLoadingTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even though all six children
      // were found.
      return new SthlibAppFragmentGnssInfoSatelliteListBinding((LinearLayout) rootView, TextView01,
          listViewSatelliteList, textView2, textView3, textView4, textViewLoadingTips);
    }
    // The exception is unchecked, so a bad layout surfaces at inflate or bind time rather than
    // later through a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
