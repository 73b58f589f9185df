/*
 * Binds the dialog_rodheight_setting layout, whose single required child is the etRodHeight
 * EditText. An inflate overload builds the tree, and bind checks that one view before the private
 * constructor stores it beside the root.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class DialogRodheightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRodHeight;

  private DialogRodheightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRodHeight) {
    this.rootView = rootView;
    this.etRodHeight = etRodHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRodheightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRodheightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_rodheight_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRodheightSettingBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: a missing etRodHeight throws at once, with
    // its resource name in the message.
    int id = R.id.etRodHeight;
    EditText etRodHeight = rootView.findViewById(id);
    if (etRodHeight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a layout rooted in another view type throws
    // ClassCastException here.
    return new DialogRodheightSettingBinding((LinearLayout) rootView, etRodHeight);
  }
}
