/*
 * Binds the views of the UHF-more layout, three buttons, a select bar, three LinearLayouts and a
 * title bar, to typed fields. inflate builds the layout and passes its root to bind. bind looks up
 * each view by id and builds an instance only if all eight are present; otherwise it throws naming
 * the first absent id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityRtkUhfMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGoDefault;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSelectBar;

  @NonNull
  public final LinearLayout layoutSettingTip;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final LinearLayout lyItems;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance comes from bind and all eight view fields are non-null.
   */
  private SthlibAppActivityRtkUhfMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnGoDefault, @NonNull Button btnSure,
      @NonNull SettingItemSelectDialogBar channelSelectBar,
      @NonNull LinearLayout layoutSettingTip, @NonNull LinearLayout ly3,
      @NonNull LinearLayout lyItems, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoDefault = btnGoDefault;
    this.btnSure = btnSure;
    this.channelSelectBar = channelSelectBar;
    this.layoutSettingTip = layoutSettingTip;
    this.ly3 = ly3;
    this.lyItems = lyItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityRtkUhfMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, so the caller must add it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityRtkUhfMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind receives the
    // inflated root and not the parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_uhf_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityRtkUhfMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run from btnCancel through titleBar. If, for example, both btnSure and lyItems are
    // absent, the block is left at btnSure, and only that id is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoDefault;
      Button btnGoDefault = (Button) rootView.findViewById(id);
      if (btnGoDefault == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSelectBar;
      SettingItemSelectDialogBar channelSelectBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (channelSelectBar == null) {
        break missingId;
      }

      id = R.id.layoutSettingTip;
      LinearLayout layoutSettingTip = (LinearLayout) rootView.findViewById(id);
      if (layoutSettingTip == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = (LinearLayout) rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.lyItems;
      LinearLayout lyItems = (LinearLayout) rootView.findViewById(id);
      if (lyItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the outermost element of the layout to be a LinearLayout, or it throws
      // ClassCastException.
      return new SthlibAppActivityRtkUhfMoreBinding((LinearLayout) rootView, btnCancel,
          btnGoDefault, btnSure, channelSelectBar, layoutSettingTip, ly3, lyItems, titleBar);
    }
    // The numeric id becomes a full name of the form package:id/entry, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
