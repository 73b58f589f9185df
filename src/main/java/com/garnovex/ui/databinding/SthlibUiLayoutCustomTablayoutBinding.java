/*
 * Wraps a layout whose LinearLayout root contains a Material TabLayout. inflate builds the tree
 * and calls bind. bind uses the root itself for the background field and looks up only the tab
 * layout by id, throwing if it is absent. As a result, getRoot and background return the same
 * view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.test.R;

public final class SthlibUiLayoutCustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TabLayout layoutTabLayout;

  private SthlibUiLayoutCustomTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TabLayout layoutTabLayout) {
    this.rootView = rootView;
    this.background = background;
    this.layoutTabLayout = layoutTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is left to the step below.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_custom_tablayout, parent, false);
    // A null parent with this flag true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCustomTablayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This view needs no lookup, so it sits before the first id assignment; the cast fails if
      // the root is not a LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      // The only lookup, so it is the only view that can trigger the missing-view exception.
      id = R.id.layout_tab_layout;
      TabLayout layoutTabLayout = (TabLayout) rootView.findViewById(id);
      if (layoutTabLayout == null) {
        break missingId;
      }

      return new SthlibUiLayoutCustomTablayoutBinding((LinearLayout) rootView, background,
          layoutTabLayout);
    }
    // For example, a missing tab layout gives a message ending in id/layout_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
