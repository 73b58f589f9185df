/*
 * Binds a dialog layout with three SettingItemEditTextBarPlus fields under a LinearLayout root.
 * Either inflate overload inflates the layout and forwards the root to bind. bind requires all
 * three views and returns an instance whose fields are guaranteed non-null. Otherwise it throws,
 * naming the first view it could not find.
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
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibAppDialogApnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus edtAPNPassword;

  @NonNull
  public final SettingItemEditTextBarPlus edtAPNServer;

  @NonNull
  public final SettingItemEditTextBarPlus edtAPNUserName;

  /**
   * Private, so the non-null guarantee on the three fields rests on the checks in bind.
   */
  private SthlibAppDialogApnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus edtAPNPassword,
      @NonNull SettingItemEditTextBarPlus edtAPNServer,
      @NonNull SettingItemEditTextBarPlus edtAPNUserName) {
    this.rootView = rootView;
    this.edtAPNPassword = edtAPNPassword;
    this.edtAPNServer = edtAPNServer;
    this.edtAPNUserName = edtAPNUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogApnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogApnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. false makes the call return the
    // inflated root, which bind then checks.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_apn_setting, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogApnSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The views are checked in the order password, server, user name. For example, if both
    // edtAPNServer and edtAPNUserName are missing, the block is left with id equal to
    // R.id.edtAPNServer, and only that one is reported.
    missingId: {
      id = R.id.edtAPNPassword;
      SettingItemEditTextBarPlus edtAPNPassword = rootView.findViewById(id);
      if (edtAPNPassword == null) {
        break missingId;
      }

      id = R.id.edtAPNServer;
      SettingItemEditTextBarPlus edtAPNServer = rootView.findViewById(id);
      if (edtAPNServer == null) {
        break missingId;
      }

      id = R.id.edtAPNUserName;
      SettingItemEditTextBarPlus edtAPNUserName = rootView.findViewById(id);
      if (edtAPNUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new SthlibAppDialogApnSettingBinding((LinearLayout) rootView, edtAPNPassword,
          edtAPNServer, edtAPNUserName);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the exception
    // points to the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
