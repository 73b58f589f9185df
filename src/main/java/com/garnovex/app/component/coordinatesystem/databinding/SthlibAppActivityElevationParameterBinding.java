/*
 * Binds the elevation parameter screen to typed fields: a confirm button, a button row, two select
 * bars, a scroll view, a switch bar and a title bar under a LinearLayout root. The inflate methods
 * create the view tree and pass it to bind. bind looks up seven ids in a fixed order and raises a
 * NullPointerException naming the first one that matches no view. When all seven are found, it
 * returns one holder whose fields are final and non-null.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityElevationParameterBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final SettingItemSelectDialogBar pathBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances exist only after bind has checked that every view is present.
   */
  private SthlibAppActivityElevationParameterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LinearLayout linearBtn,
      @NonNull SettingItemSelectDialogBar modeBar, @NonNull SettingItemSelectDialogBar pathBar,
      @NonNull ScrollView scrollView, @NonNull SettingItemSwitchBar switchBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.linearBtn = linearBtn;
    this.modeBar = modeBar;
    this.pathBar = pathBar;
    this.scrollView = scrollView;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityElevationParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityElevationParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.sthlib_app_activity_elevation_parameter, parent, false);
    // parent must not be null when this is true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityElevationParameterBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that after any break it still names the lookup that
    // returned null.
    int id;
    missingId: {
      // Each id is assigned before its search, so this sequence decides which id a failure
      // reports. For example, if both modeBar and titleBar are absent, only modeBar is named.
      id = R.id.buttonConfirm;
      Button buttonConfirm = (Button) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = (LinearLayout) rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.modeBar;
      SettingItemSelectDialogBar modeBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.pathBar;
      SettingItemSelectDialogBar pathBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (pathBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchBar;
      // A view with this id that is not a SettingItemSwitchBar throws ClassCastException here
      // instead of reaching the null check.
      SettingItemSwitchBar switchBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new SthlibAppActivityElevationParameterBinding((LinearLayout) rootView, buttonConfirm,
          linearBtn, modeBar, pathBar, scrollView, switchBar, titleBar);
    }
    // Converts the id to its qualified name, such as one ending in id/scrollView, or throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
