/*
 * Wraps the layout R.layout.sthlib_ui_layout_selector_item6, whose LinearLayout root is exposed
 * twice: as getRoot and as LayoutSelectorItem. bind takes the root directly for that field and
 * looks up only the checkbox and the title text by id. If either is missing, it throws a
 * NullPointerException naming that id, so no field is ever null.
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

public final class SthlibUiLayoutSelectorItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout LayoutSelectorItem;

  @NonNull
  public final CheckBox checkTemplateIsSelected;

  @NonNull
  public final TextView textViewMainTitle;

  private SthlibUiLayoutSelectorItem6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutSelectorItem, @NonNull CheckBox checkTemplateIsSelected,
      @NonNull TextView textViewMainTitle) {
    this.rootView = rootView;
    this.LayoutSelectorItem = LayoutSelectorItem;
    this.checkTemplateIsSelected = checkTemplateIsSelected;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSelectorItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSelectorItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_selector_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSelectorItem6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so this field can never be reported as
      // missing; a non-LinearLayout root fails here with ClassCastException before any id is set.
      LinearLayout LayoutSelectorItem = (LinearLayout) rootView;

      // The first id-based check; it fails if no view in the tree carries checkTemplateIsSelected.
      id = R.id.checkTemplateIsSelected;
      CheckBox checkTemplateIsSelected = rootView.findViewById(id);
      if (checkTemplateIsSelected == null) {
        break missingId;
      }

      // Checked after the checkbox, so if both are absent the message names only
      // checkTemplateIsSelected.
      id = R.id.textViewMainTitle;
      TextView textViewMainTitle = rootView.findViewById(id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as LayoutSelectorItem, matching the constructor's
      // order.
      return new SthlibUiLayoutSelectorItem6Binding((LinearLayout) rootView, LayoutSelectorItem,
          checkTemplateIsSelected, textViewMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
