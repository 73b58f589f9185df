/*
 * Binds a layout of a CustomTitleBar, three SettingItemSelectDialogBar rows and a FrameLayout
 * under a LinearLayout root, and exposes each child as a public final field. inflate builds the
 * hierarchy and passes its root to bind. bind checks that all five children exist before it calls
 * the private constructor, so a binding never holds a null view.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppLayoutDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar communicationModeBar;

  @NonNull
  public final SettingItemSelectDialogBar deviceFactoryBar;

  @NonNull
  public final SettingItemSelectDialogBar deviceTypeBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SthlibAppLayoutDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar communicationModeBar,
      @NonNull SettingItemSelectDialogBar deviceFactoryBar,
      @NonNull SettingItemSelectDialogBar deviceTypeBar, @NonNull FrameLayout frameLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.communicationModeBar = communicationModeBar;
    this.deviceFactoryBar = deviceFactoryBar;
    this.deviceTypeBar = deviceTypeBar;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater set the root's layout params from
    // parent without adding it; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Lookups run in field order: communicationModeBar, deviceFactoryBar, deviceTypeBar,
    // frameLayout, titleBar. The first null breaks out with id still on that view, so later views
    // are not searched. Example: a layout lacking both deviceTypeBar and titleBar reports only
    // deviceTypeBar.
    missingId: {
      id = R.id.communicationModeBar;
      SettingItemSelectDialogBar communicationModeBar = rootView.findViewById(id);
      if (communicationModeBar == null) {
        break missingId;
      }

      id = R.id.deviceFactoryBar;
      SettingItemSelectDialogBar deviceFactoryBar = rootView.findViewById(id);
      if (deviceFactoryBar == null) {
        break missingId;
      }

      id = R.id.deviceTypeBar;
      SettingItemSelectDialogBar deviceTypeBar = rootView.findViewById(id);
      if (deviceTypeBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new SthlibAppLayoutDeviceConnectBinding((LinearLayout) rootView,
          communicationModeBar, deviceFactoryBar, deviceTypeBar, frameLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
