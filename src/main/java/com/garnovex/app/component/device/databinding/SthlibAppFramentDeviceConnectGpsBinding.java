/*
 * Gives typed access to a layout with a LinearLayout root holding two buttons, a
 * SettingItemTextBar and a text view. Callers either inflate through one of the overloads or call
 * bind on an existing view. bind looks each child up by id and builds the instance, whose public
 * fields expose the four children, only when all four are found.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemTextBar;

public final class SthlibAppFramentDeviceConnectGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final SettingItemTextBar deviceList;

  @NonNull
  public final TextView textView6;

  private SthlibAppFramentDeviceConnectGpsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull SettingItemTextBar deviceList, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.deviceList = deviceList;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFramentDeviceConnectGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFramentDeviceConnectGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_frament_device_connect_gps, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the inflated layout, which
    // bind needs. Inflating with attach set would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFramentDeviceConnectGpsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.deviceList;
      // findViewById casts to the declared type, so the view under this id must be a
      // SettingItemTextBar or a ClassCastException follows at this assignment.
      SettingItemTextBar deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new SthlibAppFramentDeviceConnectGpsBinding((LinearLayout) rootView, buttonConnect,
          buttonDebug, deviceList, textView6);
    }
    // Reached only through a break. The resource name makes the exception point at the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
