/*
 * Binds the table layout: two RecyclerViews for content and row headers, a horizontal scroll view
 * for the column header, and two ColumnHeader views, all under a ConstraintLayout root. inflate
 * creates the tree detached, attaches it to a parent on request, and calls bind. bind checks five
 * ids in order and throws naming the first missing one, or builds the binding with the root cast
 * to ConstraintLayout.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.tableview.view.TableHorizontalScrollView;
import com.garnovex.ui.widget.tableview.view.rowview.ColumnHeader;

public final class SthlibUiViewTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRowHeader;

  @NonNull
  public final TableHorizontalScrollView svColumnHeader;

  /**
   * viewColumnHeader and viewCornerHeader share the ColumnHeader type and are told apart only by
   * their ids, view_column_header and view_corner_header.
   */
  @NonNull
  public final ColumnHeader viewColumnHeader;

  @NonNull
  public final ColumnHeader viewCornerHeader;

  private SthlibUiViewTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvRowHeader,
      @NonNull TableHorizontalScrollView svColumnHeader, @NonNull ColumnHeader viewColumnHeader,
      @NonNull ColumnHeader viewCornerHeader) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRowHeader = rvRowHeader;
    this.svColumnHeader = svColumnHeader;
    this.viewColumnHeader = viewColumnHeader;
    this.viewCornerHeader = viewCornerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiViewTableBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the caller places the ConstraintLayout root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiViewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with the parent passed only for layout params, keeps the single optional
    // addView below as the only attach point. That call fails if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.sthlib_ui_view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiViewTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is rv_content, rv_row_header, sv_column_header, view_column_header,
      // view_corner_header. If rv_row_header and view_corner_header are both missing, the error
      // names rv_row_header.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_row_header;
      RecyclerView rvRowHeader = rootView.findViewById(id);
      if (rvRowHeader == null) {
        break missingId;
      }

      id = R.id.sv_column_header;
      // The scroll view's class comes from the declared variable type. A view with this id of
      // another class throws ClassCastException at this assignment.
      TableHorizontalScrollView svColumnHeader = rootView.findViewById(id);
      if (svColumnHeader == null) {
        break missingId;
      }

      id = R.id.view_column_header;
      ColumnHeader viewColumnHeader = rootView.findViewById(id);
      if (viewColumnHeader == null) {
        break missingId;
      }

      id = R.id.view_corner_header;
      ColumnHeader viewCornerHeader = rootView.findViewById(id);
      if (viewCornerHeader == null) {
        break missingId;
      }

      // This is reached only when all five views are non-null. The cast then requires the layout's
      // root to be a ConstraintLayout.
      return new SthlibUiViewTableBinding((ConstraintLayout) rootView, rvContent, rvRowHeader,
          svColumnHeader, viewColumnHeader, viewCornerHeader);
    }
    // Each lookup sets id first, so after a break, id identifies the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
