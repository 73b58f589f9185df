/*
 * Inflates or wraps the compute conversion list layout and returns typed references to its root
 * LinearLayout and twenty-five public views: bars, buttons, a select-all checkbox, a ZrcListView,
 * text views and a title bar. Both inflate overloads hand the new root to bind, which resolves
 * twenty-four of these by ID and takes one directly from the root. The first failed lookup aborts
 * binding with a NullPointerException naming that ID, so a returned instance never holds a null
 * field.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.activity.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityComputeConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barMoreSelectImport;

  @NonNull
  public final LinearLayout barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  /**
   * Bound from R.id.btAdd, while btAdd comes from R.id.bt_add; both IDs map to the name btAdd, so
   * the suffix 1 keeps the two fields apart.
   */
  @NonNull
  public final Button btAdd1;

  @NonNull
  public final Button btCount;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btDetail;

  @NonNull
  public final Button btEdit;

  /**
   * Bound from R.id.btEdit, distinct from R.id.bt_edit behind btEdit; the suffix separates two IDs
   * that share one camelCase name.
   */
  @NonNull
  public final Button btEdit1;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btOther;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Not a child: bind fills this with the root itself, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Typed only as View, so callers get View methods without a cast; surfaceManagerListHead below
   * is typed the same way.
   */
  @NonNull
  public final View layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * The list of items is a ZrcListView rather than a platform ListView, so list handling goes
   * through that widget's API.
   */
  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final View surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  /**
   * textViewShowNumsRecord and textViewShowPageIndex are separate TextViews bound from IDs of the
   * same names.
   */
  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibAppActivityComputeConversionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barMoreSelectImport, @NonNull LinearLayout barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btAdd1,
      @NonNull Button btCount, @NonNull Button btDelete, @NonNull Button btDetail,
      @NonNull Button btEdit, @NonNull Button btEdit1, @NonNull Button btImport,
      @NonNull Button btOther, @NonNull Button btSetting, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutProgramManagerMainView,
      @NonNull LinearLayout layoutToolbarSurface, @NonNull View layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull View surfaceManagerListHead, @NonNull TextView textViewEdit,
      @NonNull TextView textViewShowNumsRecord, @NonNull TextView textViewShowPageIndex,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btAdd1 = btAdd1;
    this.btCount = btCount;
    this.btDelete = btDelete;
    this.btDetail = btDetail;
    this.btEdit = btEdit;
    this.btEdit1 = btEdit1;
    this.btImport = btImport;
    this.btOther = btOther;
    this.btSetting = btSetting;
    this.checkBoxAll = checkBoxAll;
    this.layoutAll = layoutAll;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityComputeConversionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch and leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; when attachToParent is
    // true parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.sthlib_app_activity_compute_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityComputeConversionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    // Lookups run in the field order of the constructor, so the first missing ID in that order is
    // the one reported even if several are absent.
    missingId: {
      id = R.id.barMoreSelectImport;
      LinearLayout barMoreSelectImport = rootView.findViewById(id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barRemove;
      LinearLayout barRemove = rootView.findViewById(id);
      if (barRemove == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = rootView.findViewById(id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      // This lookup uses R.id.btAdd, not R.id.bt_add from the step above; swapping the two IDs
      // would still compile and bind each button to the other field.
      id = R.id.btAdd;
      Button btAdd1 = rootView.findViewById(id);
      if (btAdd1 == null) {
        break missingId;
      }

      id = R.id.bt_count;
      Button btCount = rootView.findViewById(id);
      if (btCount == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btDetail;
      Button btDetail = rootView.findViewById(id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      // Same pattern as btAdd1: R.id.btEdit here versus R.id.bt_edit in the previous step.
      id = R.id.btEdit;
      Button btEdit1 = rootView.findViewById(id);
      if (btEdit1 == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button btImport = rootView.findViewById(id);
      if (btImport == null) {
        break missingId;
      }

      id = R.id.bt_other;
      Button btOther = rootView.findViewById(id);
      if (btOther == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = rootView.findViewById(id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a findViewById lookup, so it needs no null check
      // and id is not updated here; a non-LinearLayout root fails at this cast with
      // ClassCastException.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = rootView.findViewById(id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a plain View, so any view type with this ID passes the check.
      View layoutTransformParameterDataTips = rootView.findViewById(id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = rootView.findViewById(id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = rootView.findViewById(id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = rootView.findViewById(id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView textViewShowNumsRecord = rootView.findViewById(id);
      if (textViewShowNumsRecord == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView textViewShowPageIndex = rootView.findViewById(id);
      if (textViewShowPageIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView; with layoutProgramManagerMainView
      // from the earlier cast, both fields point at the same object.
      return new SthlibAppActivityComputeConversionBinding((LinearLayout) rootView,
          barMoreSelectImport, barRemove, barSurface, btAdd, btAdd1, btCount, btDelete, btDetail,
          btEdit, btEdit1, btImport, btOther, btSetting, checkBoxAll, layoutAll,
          layoutProgramManagerMainView, layoutToolbarSurface, layoutTransformParameterDataTips,
          listLayout, listViewCommonFeatureItems, surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // Reached only through a break, with id holding the ID whose lookup was null; for example, a
    // missing listLayout gives a message ending in the full resource name of R.id.listLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
