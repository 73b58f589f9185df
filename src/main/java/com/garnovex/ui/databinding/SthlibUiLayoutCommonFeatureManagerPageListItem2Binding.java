/*
 * Binds the views of one list-item layout to typed fields, so callers reach each child without
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, stops at the first one that is absent, and only then runs the
 * private constructor. The root is a LinearLayout that is also exposed as layoutItem, so both
 * fields refer to the same view. An instance holds view references and no other state.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.ui.widget.CustomScrollContainer;

public final class SthlibUiLayoutCommonFeatureManagerPageListItem2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as layoutItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIsSelected;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final ImageView imageviewPointStyle;

  /**
   * Not found by id: bind stores the root itself here, so changes made through this field apply to
   * the whole item.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTextItems;

  @NonNull
  public final CustomScrollContainer scollContainer;

  @NonNull
  public final TextView textIndex;

  private SthlibUiLayoutCommonFeatureManagerPageListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIsSelected, @NonNull CustomHScrollView headHorizontalScrollView,
      @NonNull ImageView imageviewPointStyle, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutTextItems, @NonNull CustomScrollContainer scollContainer,
      @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.checkBoxIsSelected = checkBoxIsSelected;
    this.headHorizontalScrollView = headHorizontalScrollView;
    this.imageviewPointStyle = imageviewPointStyle;
    this.layoutItem = layoutItem;
    this.layoutTextItems = layoutTextItems;
    this.scollContainer = scollContainer;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without layout params from any
   * container.
   */
  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_item2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: any break skips the return and falls through to the exception code, with id
    // still holding the id that was just missed.
    missingId: {
      id = R.id.checkBoxIsSelected;
      // findViewById searches the root and its descendants. If a view of another type uses this
      // id, the cast throws ClassCastException before the null check is reached.
      CheckBox checkBoxIsSelected = (CheckBox) rootView.findViewById(id);
      if (checkBoxIsSelected == null) {
        break missingId;
      }

      id = R.id.headHorizontalScrollView;
      CustomHScrollView headHorizontalScrollView = (CustomHScrollView) rootView.findViewById(id);
      if (headHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageviewPointStyle;
      ImageView imageviewPointStyle = (ImageView) rootView.findViewById(id);
      if (imageviewPointStyle == null) {
        break missingId;
      }

      // The root serves as layoutItem, so it needs no lookup or null check; the cast fails if the
      // root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layoutTextItems;
      LinearLayout layoutTextItems = (LinearLayout) rootView.findViewById(id);
      if (layoutTextItems == null) {
        break missingId;
      }

      id = R.id.scollContainer;
      CustomScrollContainer scollContainer = (CustomScrollContainer) rootView.findViewById(id);
      if (scollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = (TextView) rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      return new SthlibUiLayoutCommonFeatureManagerPageListItem2Binding((LinearLayout) rootView,
          checkBoxIsSelected, headHorizontalScrollView, imageviewPointStyle, layoutItem,
          layoutTextItems, scollContainer, textIndex);
    }
    // getResourceName returns a package:type/entry string; for example, a missing textIndex yields
    // a message ending in id/textIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
