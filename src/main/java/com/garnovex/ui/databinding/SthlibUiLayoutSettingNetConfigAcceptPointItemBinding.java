/*
 * Wraps one list item layout, a row with a check box and a title, in a holder of typed fields.
 * inflate creates the view tree, and bind resolves three children by ID in order. bind throws on
 * the first one missing and otherwise returns a holder whose final fields keep those views for its
 * lifetime.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSettingNetConfigAcceptPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by ID rather than taken from the root. findViewById also tests the root itself, so
   * this is the same object as getRoot only if the root carries that ID.
   */
  @NonNull
  public final LinearLayout LayoutSelectorItem1;

  @NonNull
  public final CheckBox checkBoxSelected;

  @NonNull
  public final TextView textViewMainTitle;

  private SthlibUiLayoutSettingNetConfigAcceptPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutSelectorItem1, @NonNull CheckBox checkBoxSelected,
      @NonNull TextView textViewMainTitle) {
    this.rootView = rootView;
    this.LayoutSelectorItem1 = LayoutSelectorItem1;
    this.checkBoxSelected = checkBoxSelected;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPointItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The inflater's own attach is off so the return value is
    // the item root, which bind needs to search.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LayoutSelectorItem1;
      LinearLayout LayoutSelectorItem1 = rootView.findViewById(id);
      if (LayoutSelectorItem1 == null) {
        break missingId;
      }

      id = R.id.checkBoxSelected;
      CheckBox checkBoxSelected = rootView.findViewById(id);
      if (checkBoxSelected == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView textViewMainTitle = rootView.findViewById(id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      return new SthlibUiLayoutSettingNetConfigAcceptPointItemBinding((LinearLayout) rootView,
          LayoutSelectorItem1, checkBoxSelected, textViewMainTitle);
    }
    // Reached only through a break, with id naming the missing child. For example, a layout
    // lacking checkBoxSelected yields a message with its resource name after LayoutSelectorItem1
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
