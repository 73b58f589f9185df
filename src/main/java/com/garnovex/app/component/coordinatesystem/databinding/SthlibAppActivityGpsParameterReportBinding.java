/*
 * Binds the GPS parameter report screen: a save button, a use button, a RecyclerView for the data
 * list and a title bar, all under a LinearLayout root. inflate creates the view tree and defers to
 * bind. bind resolves the four children by id in a fixed order and returns an instance only when
 * each one is found; the first miss ends the search and throws.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityGpsParameterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibAppActivityGpsParameterReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnUse, @NonNull RecyclerView rvDataList,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityGpsParameterReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityGpsParameterReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, since bind casts it to one when building the
    // instance.
    View root = inflater.inflate(R.layout.sthlib_app_activity_gps_parameter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityGpsParameterReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the first
      // one in this sequence.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new SthlibAppActivityGpsParameterReportBinding((LinearLayout) rootView, btnSave, btnUse,
          rvDataList, titleBar);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
