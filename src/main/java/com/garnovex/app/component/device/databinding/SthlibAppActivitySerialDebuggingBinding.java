/*
 * Collects the nine required views of one inflated layout into final, non-null fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. A caller that already has an inflated root can call bind directly. bind
 * looks up each view by id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws, naming the first view it could not find.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivitySerialDebuggingBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. getRoot returns it, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkBoxOnlyDebug;

  @NonNull
  public final CheckBox checkBoxSave;

  @NonNull
  public final SettingItemSelectDialogBar layoutSevenParametersModel;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SettingItemEditTextBar sendInstructionBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SthlibAppActivitySerialDebuggingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnDisconnect, @NonNull Button btnSend,
      @NonNull CheckBox checkBoxOnlyDebug, @NonNull CheckBox checkBoxSave,
      @NonNull SettingItemSelectDialogBar layoutSevenParametersModel,
      @NonNull RecyclerView rvDataList, @NonNull SettingItemEditTextBar sendInstructionBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDisconnect = btnDisconnect;
    this.btnSend = btnSend;
    this.checkBoxOnlyDebug = checkBoxOnlyDebug;
    this.checkBoxSave = checkBoxSave;
    this.layoutSevenParametersModel = layoutSevenParametersModel;
    this.rvDataList = rvDataList;
    this.sendInstructionBar = sendInstructionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivitySerialDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivitySerialDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. The parent still supplies layout params for
    // the root, and the inflater returns the inflated root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.sthlib_app_activity_serial_debugging, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag requires a non-null parent; otherwise
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivitySerialDebuggingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the return. For example, if btn_clear and btn_disconnect are found but btn_send is
    // not, id equals R.id.btn_send when the block ends.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkBox_only_debug;
      CheckBox checkBoxOnlyDebug = rootView.findViewById(id);
      if (checkBoxOnlyDebug == null) {
        break missingId;
      }

      id = R.id.checkBox_save;
      CheckBox checkBoxSave = rootView.findViewById(id);
      if (checkBoxSave == null) {
        break missingId;
      }

      id = R.id.layout_seven_parameters_model;
      SettingItemSelectDialogBar layoutSevenParametersModel = rootView.findViewById(id);
      if (layoutSevenParametersModel == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.sendInstructionBar;
      SettingItemEditTextBar sendInstructionBar = rootView.findViewById(id);
      if (sendInstructionBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new SthlibAppActivitySerialDebuggingBinding((LinearLayout) rootView, btnClear,
          btnDisconnect, btnSend, checkBoxOnlyDebug, checkBoxSave, layoutSevenParametersModel,
          rvDataList, sendInstructionBar, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
