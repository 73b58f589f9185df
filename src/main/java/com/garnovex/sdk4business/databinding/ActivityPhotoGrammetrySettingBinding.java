/*
 * Inflates the activity_photo_grammetry_setting layout and binds its seven required child views to
 * final fields: two select-dialog bars, a switch bar, two buttons, a bottom LinearLayout and a
 * title bar. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind either finds every view or throws, so a returned instance never holds a null
 * field. The root view must be a RelativeLayout, because bind casts it.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class ActivityPhotoGrammetrySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar barAutoSelectType;

  @NonNull
  public final SettingItemSwitchBar barAutoUpload;

  @NonNull
  public final SettingItemSelectDialogBar barSolveType;

  @NonNull
  public final Button btnCancelSetting;

  @NonNull
  public final Button btnSureSetting;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so an instance exists only after bind has checked every view as non-null.
   */
  private ActivityPhotoGrammetrySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemSelectDialogBar barAutoSelectType,
      @NonNull SettingItemSwitchBar barAutoUpload,
      @NonNull SettingItemSelectDialogBar barSolveType, @NonNull Button btnCancelSetting,
      @NonNull Button btnSureSetting, @NonNull LinearLayout layoutBottom,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barAutoSelectType = barAutoSelectType;
    this.barAutoUpload = barAutoUpload;
    this.barSolveType = barSolveType;
    this.btnCancelSetting = btnCancelSetting;
    this.btnSureSetting = btnSureSetting;
    this.layoutBottom = layoutBottom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGrammetrySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent LayoutParams to be read
    // into, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGrammetrySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed, so the root's layout_
    // attributes become LayoutParams of the parent's type. Attaching is done by hand below, and
    // only on request. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_photo_grammetry_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGrammetrySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID that failed. For example, if barAutoUpload is absent, the
    // block exits with id = R.id.barAutoUpload and skips the later lookups and the return.
    missingId: {
      id = R.id.barAutoSelectType;
      SettingItemSelectDialogBar barAutoSelectType = rootView.findViewById(id);
      if (barAutoSelectType == null) {
        break missingId;
      }

      id = R.id.barAutoUpload;
      SettingItemSwitchBar barAutoUpload = rootView.findViewById(id);
      if (barAutoUpload == null) {
        break missingId;
      }

      id = R.id.barSolveType;
      SettingItemSelectDialogBar barSolveType = rootView.findViewById(id);
      if (barSolveType == null) {
        break missingId;
      }

      id = R.id.btnCancelSetting;
      Button btnCancelSetting = rootView.findViewById(id);
      if (btnCancelSetting == null) {
        break missingId;
      }

      id = R.id.btnSureSetting;
      Button btnSureSetting = rootView.findViewById(id);
      if (btnSureSetting == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivityPhotoGrammetrySettingBinding((RelativeLayout) rootView, barAutoSelectType,
          barAutoUpload, barSolveType, btnCancelSetting, btnSureSetting, layoutBottom, titleBar);
    }
    // getResourceName turns the int into its package:type/entry name, so the message names the
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
