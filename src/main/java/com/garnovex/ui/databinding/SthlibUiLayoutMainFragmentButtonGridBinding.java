/*
 * Wraps the layout R.layout.sthlib_ui_layout_main_fragment_button_grid, keeping its LinearLayout
 * root and the views with ids icon and textView. Inflation always ends in bind, which throws if
 * either view is absent, so both fields are never null.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutMainFragmentButtonGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private SthlibUiLayoutMainFragmentButtonGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutMainFragmentButtonGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutMainFragmentButtonGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done separately so that inflate
    // returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_main_fragment_button_grid, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up icon first and then textView. If both are missing, only icon is named in the
   * exception, because the first break ends the search.
   */
  @NonNull
  public static SthlibUiLayoutMainFragmentButtonGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SthlibUiLayoutMainFragmentButtonGridBinding((LinearLayout) rootView, icon,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
