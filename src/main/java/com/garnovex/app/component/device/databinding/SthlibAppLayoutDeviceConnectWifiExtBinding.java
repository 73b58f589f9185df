/*
 * Binds the sthlib_app_layout_device_connect_wifi_ext layout into public fields: a FrameLayout
 * root with two buttons and a SettingItemSelectDialogBar. Instances come only from bind, which
 * both inflate overloads call after inflating. bind either returns a binding with all three views
 * found or throws, naming the first missing one.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppLayoutDeviceConnectWifiExtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final SettingItemSelectDialogBar itemConnectSsid;

  private SthlibAppLayoutDeviceConnectWifiExtBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull SettingItemSelectDialogBar itemConnectSsid) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.itemConnectSsid = itemConnectSsid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiExtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The attachToParent branch then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiExtBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Views are checked in the order buttonConnect, buttonDebug, item_connect_ssid; the first null
    // lookup leaves the block with id still set to that view's id.
    missingId: {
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

      // The field itemConnectSsid is looked up under item_connect_ssid, so renaming either the
      // field or the layout id alone breaks this lookup.
      id = R.id.item_connect_ssid;
      SettingItemSelectDialogBar itemConnectSsid = rootView.findViewById(id);
      if (itemConnectSsid == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new SthlibAppLayoutDeviceConnectWifiExtBinding((FrameLayout) rootView, buttonConnect,
          buttonDebug, itemConnectSsid);
    }
    // Only a break reaches this point, because the block returns once all three views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
