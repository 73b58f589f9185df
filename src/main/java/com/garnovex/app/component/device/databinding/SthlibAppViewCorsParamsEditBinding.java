/*
 * Binds the layout sthlib_app_view_cors_params_edit into public final fields. It is a
 * ConstraintLayout whose children include two Group helpers, six HostItemSingleSelectDialogBar
 * items, five SettingItemEditTextBarPlus items, one SettingItemSwitchBar and five fields typed
 * only as View. The two inflate overloads inflate that layout and hand the root to bind, and bind
 * may also be called directly on an existing view. bind looks up all nineteen ids in the same
 * order as the fields are declared. It returns a binding only if every one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppViewCorsParamsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this field shows or hides those views together. Which views it references is set
   * by the layout.
   */
  @NonNull
  public final Group groupCellularNet;

  @NonNull
  public final Group groupCorsParams;

  /**
   * The six HostItemSingleSelectDialogBar fields share one type, so code must tell them apart by
   * field name alone; swapping two would still compile.
   */
  @NonNull
  public final HostItemSingleSelectDialogBar sdbAPNSetting;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbAcceptPoint;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbCorsMode;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbSIMSetting;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbServerSelect;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint;

  /**
   * This and the other four SettingItemEditTextBarPlus fields are all required; removing any of
   * their ids from the layout makes bind throw.
   */
  @NonNull
  public final SettingItemEditTextBarPlus serverAddress;

  @NonNull
  public final SettingItemEditTextBarPlus serverName;

  @NonNull
  public final SettingItemEditTextBarPlus serverPort;

  @NonNull
  public final SettingItemEditTextBarPlus serverUserName;

  @NonNull
  public final SettingItemEditTextBarPlus serverUserPWD;

  @NonNull
  public final SettingItemSwitchBar swbAutoConnect;

  /**
   * These five fields are declared only as View, so any widget-specific call on them needs a cast.
   * bind still requires each of their ids to be present.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Private so that instances only come from bind, after all nineteen lookups have succeeded. The
   * argument order must match the call in bind, since many parameters share a type and a mix-up
   * would not be caught at compile time.
   */
  private SthlibAppViewCorsParamsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCellularNet, @NonNull Group groupCorsParams,
      @NonNull HostItemSingleSelectDialogBar sdbAPNSetting,
      @NonNull HostItemSingleSelectDialogBar sdbAcceptPoint,
      @NonNull HostItemSingleSelectDialogBar sdbCorsMode,
      @NonNull HostItemSingleSelectDialogBar sdbSIMSetting,
      @NonNull HostItemSingleSelectDialogBar sdbServerSelect,
      @NonNull HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint,
      @NonNull SettingItemEditTextBarPlus serverAddress,
      @NonNull SettingItemEditTextBarPlus serverName, @NonNull SettingItemEditTextBarPlus serverPort,
      @NonNull SettingItemEditTextBarPlus serverUserName,
      @NonNull SettingItemEditTextBarPlus serverUserPWD,
      @NonNull SettingItemSwitchBar swbAutoConnect, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.groupCellularNet = groupCellularNet;
    this.groupCorsParams = groupCorsParams;
    this.sdbAPNSetting = sdbAPNSetting;
    this.sdbAcceptPoint = sdbAcceptPoint;
    this.sdbCorsMode = sdbCorsMode;
    this.sdbSIMSetting = sdbSIMSetting;
    this.sdbServerSelect = sdbServerSelect;
    this.sdbWiseLinkGetAcceptPoint = sdbWiseLinkGetAcceptPoint;
    this.serverAddress = serverAddress;
    this.serverName = serverName;
    this.serverPort = serverPort;
    this.serverUserName = serverUserName;
    this.serverUserPWD = serverUserPWD;
    this.swbAutoConnect = swbAutoConnect;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppViewCorsParamsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppViewCorsParamsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the parent only supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sthlib_app_view_cors_params_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppViewCorsParamsEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first and breaks on null, so the block exits at the earliest missing
    // view in this order. For example, a layout lacking both serverPort and v3 reports serverPort.
    missingId: {
      id = R.id.groupCellularNet;
      Group groupCellularNet = rootView.findViewById(id);
      if (groupCellularNet == null) {
        break missingId;
      }

      id = R.id.groupCorsParams;
      Group groupCorsParams = rootView.findViewById(id);
      if (groupCorsParams == null) {
        break missingId;
      }

      id = R.id.sdbAPNSetting;
      HostItemSingleSelectDialogBar sdbAPNSetting = rootView.findViewById(id);
      if (sdbAPNSetting == null) {
        break missingId;
      }

      id = R.id.sdbAcceptPoint;
      HostItemSingleSelectDialogBar sdbAcceptPoint = rootView.findViewById(id);
      if (sdbAcceptPoint == null) {
        break missingId;
      }

      id = R.id.sdbCorsMode;
      HostItemSingleSelectDialogBar sdbCorsMode = rootView.findViewById(id);
      if (sdbCorsMode == null) {
        break missingId;
      }

      id = R.id.sdbSIMSetting;
      HostItemSingleSelectDialogBar sdbSIMSetting = rootView.findViewById(id);
      if (sdbSIMSetting == null) {
        break missingId;
      }

      id = R.id.sdbServerSelect;
      HostItemSingleSelectDialogBar sdbServerSelect = rootView.findViewById(id);
      if (sdbServerSelect == null) {
        break missingId;
      }

      id = R.id.sdbWiseLinkGetAcceptPoint;
      HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint = rootView.findViewById(id);
      if (sdbWiseLinkGetAcceptPoint == null) {
        break missingId;
      }

      id = R.id.serverAddress;
      SettingItemEditTextBarPlus serverAddress = rootView.findViewById(id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.serverName;
      SettingItemEditTextBarPlus serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.serverPort;
      SettingItemEditTextBarPlus serverPort = rootView.findViewById(id);
      if (serverPort == null) {
        break missingId;
      }

      id = R.id.serverUserName;
      SettingItemEditTextBarPlus serverUserName = rootView.findViewById(id);
      if (serverUserName == null) {
        break missingId;
      }

      id = R.id.serverUserPWD;
      SettingItemEditTextBarPlus serverUserPWD = rootView.findViewById(id);
      if (serverUserPWD == null) {
        break missingId;
      }

      id = R.id.swbAutoConnect;
      SettingItemSwitchBar swbAutoConnect = rootView.findViewById(id);
      if (swbAutoConnect == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this id found anywhere in the tree,
      // including on the root itself, passes this check.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after every lookup succeeded.
      return new SthlibAppViewCorsParamsEditBinding((ConstraintLayout) rootView, groupCellularNet,
          groupCorsParams, sdbAPNSetting, sdbAcceptPoint, sdbCorsMode, sdbSIMSetting,
          sdbServerSelect, sdbWiseLinkGetAcceptPoint, serverAddress, serverName, serverPort,
          serverUserName, serverUserPWD, swbAutoConnect, v1, v2, v3, v4, v5);
    }
    // Only a break reaches this point. getResourceName gives the qualified name, so a missing
    // swbAutoConnect yields a message ending in id/swbAutoConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
