/*
 * Holds a table row-header view whose root is also its only bound view. bind rejects null, casts
 * the root and stores it twice, so getRoot and vRowHeaderContent return the same object.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.tableview.view.rowview.RowHeaderView;

public final class SthlibUiItemViewTableRowHeaderBinding implements ViewBinding {
  @NonNull
  private final RowHeaderView rootView;

  @NonNull
  public final RowHeaderView vRowHeaderContent;

  private SthlibUiItemViewTableRowHeaderBinding(@NonNull RowHeaderView rootView,
      @NonNull RowHeaderView vRowHeaderContent) {
    this.rootView = rootView;
    this.vRowHeaderContent = vRowHeaderContent;
  }

  @Override
  @NonNull
  public RowHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiItemViewTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiItemViewTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the header view itself. When a parent is given and
    // the flag is true, addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.sthlib_ui_item_view_table_row_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiItemViewTableRowHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException before any binding is
    // built.
    RowHeaderView vRowHeaderContent = (RowHeaderView) rootView;

    return new SthlibUiItemViewTableRowHeaderBinding((RowHeaderView) rootView, vRowHeaderContent);
  }
}
