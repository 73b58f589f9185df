/*
 * Holds typed references to the views of the ellipsoid-parameter screen: a confirm button, a
 * button row, a select bar, a title bar and two edit bars, all under a FrameLayout root. Callers
 * get an instance only through inflate or bind. inflate builds the view tree from the layout and
 * hands it to bind, which looks up each child by id and either returns a fully populated instance
 * or throws. Once construction succeeds, every field is final and non-null, and getRoot returns
 * the FrameLayout that each lookup searched under.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityEllipsoidParameterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar nameBar;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidAxis;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidFlattering;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private SthlibAppActivityEllipsoidParameterBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LinearLayout linearBtn,
      @NonNull SettingItemSelectDialogBar nameBar, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemEditTextBar tvEllipsoidAxis,
      @NonNull SettingItemEditTextBar tvEllipsoidFlattering) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.linearBtn = linearBtn;
    this.nameBar = nameBar;
    this.titleBar = titleBar;
    this.tvEllipsoidAxis = tvEllipsoidAxis;
    this.tvEllipsoidFlattering = tvEllipsoidFlattering;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityEllipsoidParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityEllipsoidParameterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the inflated root itself rather than the
    // parent. The parent is still used to build the root's layout params, and the root is attached
    // on the next line only when asked.
    View root = inflater.inflate(R.layout.sthlib_app_activity_ellipsoid_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityEllipsoidParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.nameBar;
      SettingItemSelectDialogBar nameBar = rootView.findViewById(id);
      if (nameBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEllipsoidAxis;
      SettingItemEditTextBar tvEllipsoidAxis = rootView.findViewById(id);
      if (tvEllipsoidAxis == null) {
        break missingId;
      }

      id = R.id.tvEllipsoidFlattering;
      SettingItemEditTextBar tvEllipsoidFlattering = rootView.findViewById(id);
      if (tvEllipsoidFlattering == null) {
        break missingId;
      }

      return new SthlibAppActivityEllipsoidParameterBinding((FrameLayout) rootView, buttonConfirm,
          linearBtn, nameBar, titleBar, tvEllipsoidAxis, tvEllipsoidFlattering);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
