/*
 * Wraps a list-item layout that holds a selection checkbox, a horizontal scroller, an image, a
 * text container, a scroll container and an index label. The inflate overloads create the tree and
 * delegate to bind. bind resolves the children by id in a fixed order and throws on the first one
 * missing, so a built instance always has every field set. The layoutItem field is not a separate
 * child: bind stores the root in it.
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

public final class SthlibUiLayoutCommonFeatureManagerPageListItemBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the same LinearLayout is also published as layoutItem.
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
   * bind fills this with the root view rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTextItems;

  @NonNull
  public final CustomScrollContainer scollContainer;

  @NonNull
  public final TextView textIndex;

  private SthlibUiLayoutCommonFeatureManagerPageListItemBinding(@NonNull LinearLayout rootView,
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
   * Shortcut that passes a null parent and no attach, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent is false here, so
    // attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment precedes binding, so an exception from bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block means a lookup returned null; normal completion returns the
    // binding and never reaches the throw.
    missingId: {
      id = R.id.checkBoxIsSelected;
      // The cast is checked before the null test, so a view of the wrong type under this id raises
      // ClassCastException rather than the missing-view error.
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

      // No id check is needed because the root itself is used; a root that is not a LinearLayout
      // makes this cast throw.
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

      return new SthlibUiLayoutCommonFeatureManagerPageListItemBinding((LinearLayout) rootView,
          checkBoxIsSelected, headHorizontalScrollView, imageviewPointStyle, layoutItem,
          layoutTextItems, scollContainer, textIndex);
    }
    // id still holds the last id tried, which is the missing one; an id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
