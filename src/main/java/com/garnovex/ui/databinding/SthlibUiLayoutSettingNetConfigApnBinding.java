/*
 * Wraps a LinearLayout form of three EditTextWithDeleteButton inputs and three TextView labels in
 * a holder of typed fields. inflate loads the layout and hands its root to bind, which must find
 * all six children before it builds the holder. getRoot returns the root itself. The fields are
 * public and final, so callers reach the inputs through them but cannot swap the views.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibUiLayoutSettingNetConfigApnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final EditTextWithDeleteButton editTextApnConfigPasswd;

  @NonNull
  public final EditTextWithDeleteButton editTextApnConfigServer;

  @NonNull
  public final EditTextWithDeleteButton editTextApnConfigUser;

  @NonNull
  public final TextView textView2;

  private SthlibUiLayoutSettingNetConfigApnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView01, @NonNull TextView TextView02,
      @NonNull EditTextWithDeleteButton editTextApnConfigPasswd,
      @NonNull EditTextWithDeleteButton editTextApnConfigServer,
      @NonNull EditTextWithDeleteButton editTextApnConfigUser, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.editTextApnConfigPasswd = editTextApnConfigPasswd;
    this.editTextApnConfigServer = editTextApnConfigServer;
    this.editTextApnConfigUser = editTextApnConfigUser;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigApnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned view is detached and lacks parent-derived layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below with addView. Passing true with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_apn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigApnBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, TextView01 first and textView2 last. id is reassigned
    // before each one, so whichever lookup returns null leaves its own ID behind for the message.
    // For a layout missing editTextApnConfigServer, the first three lookups succeed, the fourth
    // breaks, and the last two never run.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigPasswd;
      EditTextWithDeleteButton editTextApnConfigPasswd = rootView.findViewById(id);
      if (editTextApnConfigPasswd == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigServer;
      EditTextWithDeleteButton editTextApnConfigServer = rootView.findViewById(id);
      if (editTextApnConfigServer == null) {
        break missingId;
      }

      id = R.id.editTextApnConfigUser;
      EditTextWithDeleteButton editTextApnConfigUser = rootView.findViewById(id);
      if (editTextApnConfigUser == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once every child is found.
      return new SthlibUiLayoutSettingNetConfigApnBinding((LinearLayout) rootView, TextView01,
          TextView02, editTextApnConfigPasswd, editTextApnConfigServer, editTextApnConfigUser,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
