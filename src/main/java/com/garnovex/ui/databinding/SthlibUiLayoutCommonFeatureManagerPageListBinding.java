/*
 * Binds a paged list screen: a title bar, a header strip, a list view, toolbar rows of buttons, a
 * select-all checkbox, record and page texts, and a no-data tips area. bind checks the children
 * one by one in a fixed order and throws on the first id it cannot find. Two of the children are
 * included sub-layouts, and bind turns each of them into its own binding object by calling that
 * class's bind. The root serves twice, as the LinearLayout returned by getRoot and as
 * layoutProgramManagerMainView. Callers reach bind directly on an existing view or through the
 * inflate overloads.
 */
package com.garnovex.ui.databinding;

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

public final class SthlibUiLayoutCommonFeatureManagerPageListBinding implements ViewBinding {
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

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btOther;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  /**
   * This is the same object as the root, taken by a cast rather than a lookup, so it exists
   * whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Holds a nested binding over the included tips view, not the view itself. The view is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final SthlibUiLayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Found by id and stored as a ZrcListView. If the view with that id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * A nested binding for the list header. Its scroll view, text items and index come from the
   * header binding's own bind.
   */
  @NonNull
  public final SthlibUiLayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Receives only views that bind has already checked for null. Because the constructor is
   * private, bind is the only way to get an instance.
   */
  private SthlibUiLayoutCommonFeatureManagerPageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barMoreSelectImport, @NonNull LinearLayout barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btExport,
      @NonNull Button btImport, @NonNull Button btOther, @NonNull Button btSetting,
      @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout layoutProgramManagerMainView,
      @NonNull LinearLayout layoutToolbarSurface,
      @NonNull SthlibUiLayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull SthlibUiLayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btOther = btOther;
    this.btSetting = btSetting;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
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
  public static SthlibUiLayoutCommonFeatureManagerPageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the list root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the list root itself. The parent, if any, only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCommonFeatureManagerPageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw, with id still
    // holding the failing id. The block ends in a return, so control leaves it without returning
    // only through a break.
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

      id = R.id.btAdd;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btExport;
      Button btExport = rootView.findViewById(id);
      if (btExport == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button btImport = rootView.findViewById(id);
      if (btImport == null) {
        break missingId;
      }

      id = R.id.btOther;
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

      id = R.id.headListOperate;
      LinearLayout headListOperate = rootView.findViewById(id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = rootView.findViewById(id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly. id keeps its previous value,
      // R.id.layoutBottomToolbar, and this step cannot fail on a missing view. It fails only with
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = rootView.findViewById(id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = rootView.findViewById(id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Delegates to the tips binding's bind. Any exception thrown inside it propagates directly
      // and does not go through this method's missing-id message.
      SthlibUiLayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = SthlibUiLayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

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
      // The found view must itself be the header layout's root, because the header bind casts it
      // to LinearLayout and looks up headHorizontalScrollView, layoutTextItems, scollContainer and
      // textIndex beneath it.
      SthlibUiLayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = SthlibUiLayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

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

      // This is the last of 21 lookups by id. Reaching the return below means every one of them
      // found a view.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several neighbours
      // share the type LinearLayout or Button, so swapping two of them would still compile but
      // wire the wrong views.
      return new SthlibUiLayoutCommonFeatureManagerPageListBinding((LinearLayout) rootView,
          barMoreSelectImport, barRemove, barSurface, btAdd, btExport, btImport, btOther, btSetting,
          checkBoxAll, headListOperate, layoutAll, layoutBottomToolbar, layoutProgramManagerMainView,
          layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout,
          listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // For example, if btAdd is present but btExport is absent, id holds R.id.btExport here and the
    // message ends with ":id/btExport". The lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
