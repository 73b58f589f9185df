/*
 * Binds a list header whose children are a horizontal scroll view, a scroll container, a row of
 * text items and an index label. The inflate overloads inflate its layout and hand the root to
 * bind. bind looks up the four children by id in a fixed order and throws, naming the first id not
 * found. Otherwise it casts the root to LinearLayout and returns the holder. It uses the same ids
 * and view types as SthlibUiLayoutCommonFeatureManagerPageListHeaderBinding, but inflates a
 * different layout resource.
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
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.ui.widget.CustomScrollContainer;

public final class SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final LinearLayout layoutTextItems;

  @NonNull
  public final CustomScrollContainer scollContainer;

  @NonNull
  public final TextView textIndex;

  private SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomHScrollView headHorizontalScrollView,
      @NonNull LinearLayout layoutTextItems,
      @NonNull CustomScrollContainer scollContainer,
      @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.headHorizontalScrollView = headHorizontalScrollView;
    this.layoutTextItems = layoutTextItems;
    this.scollContainer = scollContainer;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the header root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource differs from the other header binding's, but bind expects the same four
    // ids inside it.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_header2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headHorizontalScrollView;
      CustomHScrollView headHorizontalScrollView = rootView.findViewById(id);
      if (headHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTextItems;
      LinearLayout layoutTextItems = rootView.findViewById(id);
      if (layoutTextItems == null) {
        break missingId;
      }

      // The lookup uses R.id.scollContainer exactly as spelled, so the layout must declare that
      // same id.
      id = R.id.scollContainer;
      CustomScrollContainer scollContainer = rootView.findViewById(id);
      if (scollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new SthlibUiLayoutCommonFeatureManagerPageListHeader2Binding((LinearLayout) rootView,
          headHorizontalScrollView, layoutTextItems, scollContainer, textIndex);
    }
    // For example, if only textIndex is missing, id is R.id.textIndex and the message ends in
    // ":id/textIndex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
