/*
 * Binds the twelve child views of the CORS data list manager layout, whose root is a LinearLayout,
 * to typed public fields. Both inflate overloads build the tree from the layout resource and then
 * delegate to bind, which can also be called directly on an existing tree. bind checks each view
 * in a fixed order and builds the object only when none is missing, so callers never see a null
 * field. Otherwise it throws a NullPointerException naming the first absent view's resource id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityCorsDataListManagerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDisConnect;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonRemove;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final ImageView imageViewBasicNetData;

  /**
   * The list view itself only; this binding holds no adapter or list data, so those must be set on
   * it separately.
   */
  @NonNull
  public final ListView listViewBasicNetData;

  @NonNull
  public final SettingItemSelectDialogBar networkConnectTypeBar;

  @NonNull
  public final TextView textViewBasicNetData;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private SthlibAppActivityCorsDataListManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAdd, @NonNull Button buttonCancel, @NonNull Button buttonConnect,
      @NonNull Button buttonDisConnect, @NonNull Button buttonEdit, @NonNull Button buttonRemove,
      @NonNull Button buttonSure, @NonNull ImageView imageViewBasicNetData,
      @NonNull ListView listViewBasicNetData,
      @NonNull SettingItemSelectDialogBar networkConnectTypeBar,
      @NonNull TextView textViewBasicNetData, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.buttonConnect = buttonConnect;
    this.buttonDisConnect = buttonDisConnect;
    this.buttonEdit = buttonEdit;
    this.buttonRemove = buttonRemove;
    this.buttonSure = buttonSure;
    this.imageViewBasicNetData = imageViewBasicNetData;
    this.listViewBasicNetData = listViewBasicNetData;
    this.networkConnectTypeBar = networkConnectTypeBar;
    this.textViewBasicNetData = textViewBasicNetData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCorsDataListManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCorsDataListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout
    // parameters, and attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_cors_data_list_manager, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCorsDataListManagerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view just tried. Example: if only
    // listViewBasicNetData were missing, the eight lookups before it succeed, the break happens
    // with id equal to R.id.listViewBasicNetData, and that name ends up in the message.
    missingId: {
      id = R.id.buttonAdd;
      Button buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConnect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDisConnect;
      Button buttonDisConnect = rootView.findViewById(id);
      if (buttonDisConnect == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      Button buttonRemove = rootView.findViewById(id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.imageViewBasicNetData;
      ImageView imageViewBasicNetData = rootView.findViewById(id);
      if (imageViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.listViewBasicNetData;
      ListView listViewBasicNetData = rootView.findViewById(id);
      if (listViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.networkConnectTypeBar;
      SettingItemSelectDialogBar networkConnectTypeBar = rootView.findViewById(id);
      if (networkConnectTypeBar == null) {
        break missingId;
      }

      id = R.id.textViewBasicNetData;
      TextView textViewBasicNetData = rootView.findViewById(id);
      if (textViewBasicNetData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views; the cast to LinearLayout is the
      // last check.
      return new SthlibAppActivityCorsDataListManagerBinding((LinearLayout) rootView, buttonAdd,
          buttonCancel, buttonConnect, buttonDisConnect, buttonEdit, buttonRemove, buttonSure,
          imageViewBasicNetData, listViewBasicNetData, networkConnectTypeBar, textViewBasicNetData,
          titleBar);
    }
    // getResourceName gives the full package:type/entry name of the missing id, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
