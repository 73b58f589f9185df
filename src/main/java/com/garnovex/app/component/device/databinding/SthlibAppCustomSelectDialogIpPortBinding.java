/*
 * Binds a dialog layout holding two SettingItemEditTextBar fields under a LinearLayout root.
 * inflate builds the views and passes the root to bind. bind checks that both views exist before
 * constructing the binding, and otherwise throws with the missing view's resource name.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class SthlibAppCustomSelectDialogIpPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar inputItemIP;

  @NonNull
  public final SettingItemEditTextBar inputItemPort;

  /**
   * Called only from bind, once both edit bars have been found.
   */
  private SthlibAppCustomSelectDialogIpPortBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar inputItemIP, @NonNull SettingItemEditTextBar inputItemPort) {
    this.rootView = rootView;
    this.inputItemIP = inputItemIP;
    this.inputItemPort = inputItemPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppCustomSelectDialogIpPortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppCustomSelectDialogIpPortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Passing false makes the inflater
    // return the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.sthlib_app_custom_select_dialog_ip_port, parent, false);
    // A true attachToParent needs a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppCustomSelectDialogIpPortBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // inputItemIP is checked first, so if both views are missing, only R.id.inputItemIP is
    // reported.
    missingId: {
      id = R.id.inputItemIP;
      SettingItemEditTextBar inputItemIP = rootView.findViewById(id);
      if (inputItemIP == null) {
        break missingId;
      }

      id = R.id.inputItemPort;
      SettingItemEditTextBar inputItemPort = rootView.findViewById(id);
      if (inputItemPort == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new SthlibAppCustomSelectDialogIpPortBinding((LinearLayout) rootView, inputItemIP,
          inputItemPort);
    }
    // Reached only after a break. The stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
