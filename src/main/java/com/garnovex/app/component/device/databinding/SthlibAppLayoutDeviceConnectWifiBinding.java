/*
 * Binds the views of the sthlib_app_layout_device_connect_wifi layout into public final fields:
 * three buttons, an edit bar, an inner LinearLayout, a TextView and a ListView. Both inflate
 * overloads inflate the layout and pass the result to bind. bind can also be called on a view that
 * already exists. bind looks up every required id and either returns a fully populated binding or
 * throws. The binding keeps only these view references, and getRoot returns the same root that
 * bind received.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibAppLayoutDeviceConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final SettingItemEditTextBarPlus ipAddress;

  @NonNull
  public final LinearLayout layoutWLANDeviceList;

  @NonNull
  public final TextView wifiConnected;

  @NonNull
  public final ListView wifiList;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * and is non-null.
   */
  private SthlibAppLayoutDeviceConnectWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug, @NonNull Button buttonSearch,
      @NonNull SettingItemEditTextBarPlus ipAddress, @NonNull LinearLayout layoutWLANDeviceList,
      @NonNull TextView wifiConnected, @NonNull ListView wifiList) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.buttonSearch = buttonSearch;
    this.ipAddress = ipAddress;
    this.layoutWLANDeviceList = layoutWLANDeviceList;
    this.wifiConnected = wifiConnected;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params for the root.
    // Passing false keeps the inflater from attaching the view; the next step attaches it by hand.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutDeviceConnectWifiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and break out at the first miss. If both buttonDebug and
    // wifi_list were absent, only buttonDebug would be reported.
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

      id = R.id.buttonSearch;
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      SettingItemEditTextBarPlus ipAddress = rootView.findViewById(id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.layoutWLANDeviceList;
      LinearLayout layoutWLANDeviceList = rootView.findViewById(id);
      if (layoutWLANDeviceList == null) {
        break missingId;
      }

      id = R.id.wifiConnected;
      TextView wifiConnected = rootView.findViewById(id);
      if (wifiConnected == null) {
        break missingId;
      }

      // wifiList is found under the id wifi_list, unlike the other fields, whose ids match their
      // names.
      id = R.id.wifi_list;
      ListView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when every child id was found.
      return new SthlibAppLayoutDeviceConnectWifiBinding((LinearLayout) rootView, buttonConnect,
          buttonDebug, buttonSearch, ipAddress, layoutWLANDeviceList, wifiConnected, wifiList);
    }
    // getResourceName yields a qualified name, so a missing buttonSearch gives a message ending in
    // id/buttonSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
