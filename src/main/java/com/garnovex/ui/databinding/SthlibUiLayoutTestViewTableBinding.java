/*
 * Binds a layout that pairs a TableView with seven TextView buttons and a SilentCheckBox. inflate
 * creates the tree detached, adds it to a parent when attachToParent is set, then calls bind. bind
 * checks nine ids in a fixed order and stops at the first miss. It throws naming that id, or
 * otherwise passes all nine views and the root, cast to LinearLayout, to the constructor. Each
 * field is final and non-null once the binding exists.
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
import com.garnovex.ui.widget.SilentCheckBox;
import com.garnovex.ui.widget.tableview.view.TableView;

public final class SthlibUiLayoutTestViewTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAppend;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnGetselected;

  @NonNull
  public final TextView btnInsert;

  @NonNull
  public final TextView btnMultiSelect;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final SilentCheckBox ckSelectAll;

  @NonNull
  public final TableView tableView;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed all nine views.
   * Callers never hold a binding with a null field.
   */
  private SthlibUiLayoutTestViewTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAppend, @NonNull TextView btnDelete, @NonNull TextView btnGetselected,
      @NonNull TextView btnInsert, @NonNull TextView btnMultiSelect, @NonNull TextView btnRefresh,
      @NonNull TextView btnUpdate, @NonNull SilentCheckBox ckSelectAll,
      @NonNull TableView tableView) {
    this.rootView = rootView;
    this.btnAppend = btnAppend;
    this.btnDelete = btnDelete;
    this.btnGetselected = btnGetselected;
    this.btnInsert = btnInsert;
    this.btnMultiSelect = btnMultiSelect;
    this.btnRefresh = btnRefresh;
    this.btnUpdate = btnUpdate;
    this.ckSelectAll = ckSelectAll;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutTestViewTableBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutTestViewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the addView below is the only place it joins the parent.
    // With attachToParent true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_test_view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutTestViewTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is btn_append, btn_delete, btn_getselected, btn_insert, btn_multi_select,
      // btn_refresh, btn_update, ck_select_all, tableView. If btn_insert and tableView are both
      // absent, the message names btn_insert, and no lookups after btn_insert run.
      id = R.id.btn_append;
      TextView btnAppend = rootView.findViewById(id);
      if (btnAppend == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_getselected;
      TextView btnGetselected = rootView.findViewById(id);
      if (btnGetselected == null) {
        break missingId;
      }

      id = R.id.btn_insert;
      TextView btnInsert = rootView.findViewById(id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.btn_multi_select;
      TextView btnMultiSelect = rootView.findViewById(id);
      if (btnMultiSelect == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The checkbox is looked up as SilentCheckBox. findViewById infers that type from the
      // variable, so a view of another class with this id throws ClassCastException.
      id = R.id.ck_select_all;
      SilentCheckBox ckSelectAll = rootView.findViewById(id);
      if (ckSelectAll == null) {
        break missingId;
      }

      // tableView is checked last, so a missing earlier button is reported before a missing table.
      id = R.id.tableView;
      TableView tableView = rootView.findViewById(id);
      if (tableView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SthlibUiLayoutTestViewTableBinding((LinearLayout) rootView, btnAppend, btnDelete,
          btnGetselected, btnInsert, btnMultiSelect, btnRefresh, btnUpdate, ckSelectAll, tableView);
    }
    // id holds the value set just before the failing lookup. getResourceName converts it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
