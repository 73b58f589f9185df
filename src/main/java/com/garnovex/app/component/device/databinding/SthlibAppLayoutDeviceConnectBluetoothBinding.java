/*
 * Binds a layout of a RecyclerView, three Buttons, a CheckBox, an ImageView and two nested
 * LinearLayouts under a LinearLayout root. inflate builds the views and passes the root to bind,
 * which finds each of the eight children by id and stops at the first that is absent. The fields
 * are public and final, so callers read and set up the views directly, and a binding exists only
 * when all eight were found.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppLayoutDeviceConnectBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout separate from the root; getRoot returns rootView, not this field or
   * layoutBluetooth.
   */
  @NonNull
  public final LinearLayout blueLoadingLayout;

  @NonNull
  public final RecyclerView blueSearch;

  @NonNull
  public final ImageView blueSearchLoading;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final LinearLayout layoutBluetooth;

  @NonNull
  public final CheckBox showCheckBox;

  private SthlibAppLayoutDeviceConnectBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueLoadingLayout, @NonNull RecyclerView blueSearch,
      @NonNull ImageView blueSearchLoading, @NonNull Button buttonConnect,
      @NonNull Button buttonDebug, @NonNull Button buttonSearch,
      @NonNull LinearLayout layoutBluetooth, @NonNull CheckBox showCheckBox) {
    this.rootView = rootView;
    this.blueLoadingLayout = blueLoadingLayout;
    this.blueSearch = blueSearch;
    this.blueSearchLoading = blueSearchLoading;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.buttonSearch = buttonSearch;
    this.layoutBluetooth = layoutBluetooth;
    this.showCheckBox = showCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that it supplies layout params only; the root is
    // attached through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Eight lookups run in fixed order, and the first missing view ends the block with id left on
    // it. Example: if buttonDebug and showCheckBox are both absent, the search stops at
    // buttonDebug, the fifth lookup, and only it is named.
    missingId: {
      id = R.id.blueLoadingLayout;
      LinearLayout blueLoadingLayout = rootView.findViewById(id);
      if (blueLoadingLayout == null) {
        break missingId;
      }

      id = R.id.blueSearch;
      RecyclerView blueSearch = rootView.findViewById(id);
      if (blueSearch == null) {
        break missingId;
      }

      id = R.id.blueSearchLoading;
      ImageView blueSearchLoading = rootView.findViewById(id);
      if (blueSearchLoading == null) {
        break missingId;
      }

      id = R.id.buttonConnect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      Button buttonDebug = rootView.findViewById(id);
      if (buttonDebug == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.layoutBluetooth;
      LinearLayout layoutBluetooth = rootView.findViewById(id);
      if (layoutBluetooth == null) {
        break missingId;
      }

      id = R.id.showCheckBox;
      CheckBox showCheckBox = rootView.findViewById(id);
      if (showCheckBox == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException even after all eight children were found.
      return new SthlibAppLayoutDeviceConnectBluetoothBinding((LinearLayout) rootView,
          blueLoadingLayout, blueSearch, blueSearchLoading, buttonConnect, buttonDebug,
          buttonSearch, layoutBluetooth, showCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
