/*
 * Gives typed access to a select-dialog item layout whose root is a single TextView. bind checks
 * for null and casts, so textViewMainTitle and the root are the same view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewMainTitle;

  private SthlibUiCustomSelectDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewMainTitle) {
    this.rootView = rootView;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout parameters; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would succeed silently and store null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textViewMainTitle = (TextView) rootView;

    // Both arguments are the same object, so getRoot and textViewMainTitle return one view.
    return new SthlibUiCustomSelectDialogItemBinding((TextView) rootView, textViewMainTitle);
  }
}
