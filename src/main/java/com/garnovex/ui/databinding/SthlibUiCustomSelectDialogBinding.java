/*
 * Gives typed access to a select-dialog layout whose root is itself the RecycleListView, so there
 * are no child views to look up. bind only checks for null and casts, and both fields end up
 * holding that one view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewController.RecycleListView;

public final class SthlibUiCustomSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RecycleListView rootView;

  @NonNull
  public final RecycleListView mySelectDialogListview;

  private SthlibUiCustomSelectDialogBinding(@NonNull RecycleListView rootView,
      @NonNull RecycleListView mySelectDialogListview) {
    this.rootView = rootView;
    this.mySelectDialogListview = mySelectDialogListview;
  }

  @Override
  @NonNull
  public RecycleListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogBinding bind(@NonNull View rootView) {
    // The check is explicit because the cast below would let a null pass through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecycleListView mySelectDialogListview = (RecycleListView) rootView;

    // The same view is passed twice, so getRoot and mySelectDialogListview return one object.
    return new SthlibUiCustomSelectDialogBinding(mySelectDialogListview, mySelectDialogListview);
  }
}
