/*
 * Binds the tab item layout, whose only required child is the tabTextView TextView inside a
 * LinearLayout root. The inflate overloads create the tree detached, attach it when asked, and
 * defer to bind. bind either returns the binding or throws, naming the missing id.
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

public final class SthlibUiLayoutTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTextView;

  private SthlibUiLayoutTablayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument inflate with no parent and false, so the
    // returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutTablayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With one required view, the exception below can only ever name tabTextView.
      id = R.id.tabTextView;
      TextView tabTextView = rootView.findViewById(id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Other root types throw ClassCastException instead of
      // the missing-view error.
      return new SthlibUiLayoutTablayoutItemBinding((LinearLayout) rootView, tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
