/*
 * Holds a table content row whose root view is also its only bound view. bind checks for null and
 * casts the root, so rootView and viewContentRow are the same object and no child lookup takes
 * place.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.tableview.view.rowview.ContentRowView;

public final class SthlibUiItemViewTableContentBinding implements ViewBinding {
  @NonNull
  private final ContentRowView rootView;

  @NonNull
  public final ContentRowView viewContentRow;

  private SthlibUiItemViewTableContentBinding(@NonNull ContentRowView rootView,
      @NonNull ContentRowView viewContentRow) {
    this.rootView = rootView;
    this.viewContentRow = viewContentRow;
  }

  @Override
  @NonNull
  public ContentRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiItemViewTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiItemViewTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching makes inflate return the inflated row rather than the
    // parent. The parent only contributes layout params here.
    View root = inflater.inflate(R.layout.sthlib_ui_item_view_table_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiItemViewTableContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a ContentRowView, for example a view
    // inflated from another layout.
    ContentRowView viewContentRow = (ContentRowView) rootView;

    return new SthlibUiItemViewTableContentBinding((ContentRowView) rootView, viewContentRow);
  }
}
