/*
 * Wraps one inflated layout with a LinearLayout root and exposes two Buttons, two
 * SettingItemSelectDialogBar widgets and a TextView as final fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind checks the five children in order and
 * returns a binding only when all are present. getRoot returns the same root that bind received,
 * so a caller can add it to a container after inflating it detached.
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
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppFragmentDeviceConnectSerialPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final SettingItemSelectDialogBar layoutSerialPortBaud;

  @NonNull
  public final SettingItemSelectDialogBar layoutSerialPortPath;

  @NonNull
  public final TextView textView6;

  private SthlibAppFragmentDeviceConnectSerialPortBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull SettingItemSelectDialogBar layoutSerialPortBaud,
      @NonNull SettingItemSelectDialogBar layoutSerialPortPath, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.layoutSerialPortBaud = layoutSerialPortBaud;
    this.layoutSerialPortPath = layoutSerialPortPath;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentDeviceConnectSerialPortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentDeviceConnectSerialPortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters but still return the root itself, which bind needs; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_device_connect_serial_port, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentDeviceConnectSerialPortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a failed lookup leaves the exact failing ID in place
    // when the break jumps to the error path after the block.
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

      id = R.id.layout_serial_port_baud;
      SettingItemSelectDialogBar layoutSerialPortBaud = rootView.findViewById(id);
      if (layoutSerialPortBaud == null) {
        break missingId;
      }

      id = R.id.layout_serial_port_path;
      SettingItemSelectDialogBar layoutSerialPortPath = rootView.findViewById(id);
      if (layoutSerialPortPath == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new SthlibAppFragmentDeviceConnectSerialPortBinding((LinearLayout) rootView,
          buttonConnect, buttonDebug, layoutSerialPortBaud, layoutSerialPortPath, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate are not forced to handle
    // it; it signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
