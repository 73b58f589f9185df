/*
 * Binds the sthlib_app_layout_wifi_search_connect layout into public final fields: a LinearLayout
 * root with a CustomTitleBar, a button, two ImageViews, an inner LinearLayout, a ListView and a
 * TextView. Both inflate overloads inflate the layout and pass the result to bind; bind can also
 * be called on an already inflated view. bind checks seven ids in a fixed order. It either returns
 * a binding in which all seven are non-null or throws, naming the first one that is absent.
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

public final class SthlibAppLayoutWifiSearchConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * btnSetting is typed as an ImageView rather than a Button, so only View-level methods such as
   * click listeners are available through this field without a cast.
   */
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView imageViewLoadingWifi;

  @NonNull
  public final LinearLayout layoutSearchWifi;

  @NonNull
  public final ListView listViewWifi;

  @NonNull
  public final TextView textViewLoadingTips;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private SthlibAppLayoutWifiSearchConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull ImageView btnSetting,
      @NonNull ImageView imageViewLoadingWifi, @NonNull LinearLayout layoutSearchWifi,
      @NonNull ListView listViewWifi, @NonNull TextView textViewLoadingTips,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSetting = btnSetting;
    this.imageViewLoadingWifi = imageViewLoadingWifi;
    this.layoutSearchWifi = layoutSearchWifi;
    this.listViewWifi = listViewWifi;
    this.textViewLoadingTips = textViewLoadingTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutWifiSearchConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutWifiSearchConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params. Attaching happens in the next step,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_layout_wifi_search_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutWifiSearchConnectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // If imageViewLoadingWifi and titleBar were both missing, the block stops at
    // imageViewLoadingWifi because it is looked up first, and only that id is reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imageViewLoadingWifi;
      ImageView imageViewLoadingWifi = rootView.findViewById(id);
      if (imageViewLoadingWifi == null) {
        break missingId;
      }

      id = R.id.layoutSearchWifi;
      LinearLayout layoutSearchWifi = rootView.findViewById(id);
      if (layoutSearchWifi == null) {
        break missingId;
      }

      // The ListView id listViewWifi matches the field name, so renaming it in the layout without
      // renaming it here makes bind throw.
      id = R.id.listViewWifi;
      ListView listViewWifi = rootView.findViewById(id);
      if (listViewWifi == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView textViewLoadingTips = rootView.findViewById(id);
      if (textViewLoadingTips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new SthlibAppLayoutWifiSearchConnectBinding((LinearLayout) rootView, btnAdd,
          btnSetting, imageViewLoadingWifi, layoutSearchWifi, listViewWifi, textViewLoadingTips,
          titleBar);
    }
    // getResourceName turns the numeric id into a qualified name, so a missing titleBar gives a
    // message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
