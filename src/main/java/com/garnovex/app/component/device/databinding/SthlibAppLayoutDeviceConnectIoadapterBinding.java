/*
 * Binds a layout of two Buttons, a nested LinearLayout, a RecyclerView and a CheckBox under a
 * LinearLayout root. inflate builds the hierarchy and bind finds all five children by id, creating
 * the binding only when each one is found. Callers then use the public final fields directly.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppLayoutDeviceConnectIoadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final LinearLayout layoutWLANDeviceList;

  @NonNull
  public final RecyclerView rvHandbooks;

  @NonNull
  public final CheckBox showAllCheckBox;

  private SthlibAppLayoutDeviceConnectIoadapterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull LinearLayout layoutWLANDeviceList, @NonNull RecyclerView rvHandbooks,
      @NonNull CheckBox showAllCheckBox) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.layoutWLANDeviceList = layoutWLANDeviceList;
    this.rvHandbooks = rvHandbooks;
    this.showAllCheckBox = showAllCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectIoadapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectIoadapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so it supplies layout params only; addView below
    // attaches the root when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_ioadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectIoadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Five lookups run in field order, and a null result leaves the block with id on that view.
    // Example: a layout without rv_handbooks fails on the fourth lookup, and showAllCheckBox is
    // never searched.
    missingId: {
      // The resource ids here use underscores (button_Connect, button_Debug, rv_handbooks) while
      // the field names do not; a missing-view message names the resource form.
      id = R.id.button_Connect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.button_Debug;
      Button buttonDebug = rootView.findViewById(id);
      if (buttonDebug == null) {
        break missingId;
      }

      id = R.id.layoutWLANDeviceList;
      LinearLayout layoutWLANDeviceList = rootView.findViewById(id);
      if (layoutWLANDeviceList == null) {
        break missingId;
      }

      id = R.id.rv_handbooks;
      RecyclerView rvHandbooks = rootView.findViewById(id);
      if (rvHandbooks == null) {
        break missingId;
      }

      id = R.id.showAllCheckBox;
      CheckBox showAllCheckBox = rootView.findViewById(id);
      if (showAllCheckBox == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children exist.
      return new SthlibAppLayoutDeviceConnectIoadapterBinding((LinearLayout) rootView,
          buttonConnect, buttonDebug, layoutWLANDeviceList, rvHandbooks, showAllCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
