/*
 * Gives typed access to the seven child views of the activity_authorization layout, whose root is
 * a LinearLayout. The inflate overloads build the tree and call bind. bind looks up each view by
 * ID and either constructs the binding or throws, naming the first missing ID.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * SettingItemEditTextBar and CustomTitleBar fields keep their project widget types, so those
   * widgets' methods need no cast.
   */
  @NonNull
  public final SettingItemEditTextBar etbAuthCode;

  @NonNull
  public final SettingItemEditTextBar etbCompany;

  @NonNull
  public final SettingItemEditTextBar etbMobile;

  @NonNull
  public final SettingItemEditTextBar etbUserName;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvMachineSn;

  /**
   * Private; bind is its only caller, and the argument order has to match bind's call, which
   * passes views already checked for null.
   */
  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull SettingItemEditTextBar etbAuthCode, @NonNull SettingItemEditTextBar etbCompany,
      @NonNull SettingItemEditTextBar etbMobile, @NonNull SettingItemEditTextBar etbUserName,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvMachineSn) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etbAuthCode = etbAuthCode;
    this.etbCompany = etbCompany;
    this.etbMobile = etbMobile;
    this.etbUserName = etbUserName;
    this.titleBar = titleBar;
    this.tvMachineSn = tvMachineSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing ID. For example,
    // it holds R.id.etb_company when btn_apply and etb_authCode were found but etb_company was
    // not.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etb_authCode;
      SettingItemEditTextBar etbAuthCode = rootView.findViewById(id);
      if (etbAuthCode == null) {
        break missingId;
      }

      id = R.id.etb_company;
      SettingItemEditTextBar etbCompany = rootView.findViewById(id);
      if (etbCompany == null) {
        break missingId;
      }

      id = R.id.etb_mobile;
      SettingItemEditTextBar etbMobile = rootView.findViewById(id);
      if (etbMobile == null) {
        break missingId;
      }

      id = R.id.etb_user_name;
      SettingItemEditTextBar etbUserName = rootView.findViewById(id);
      if (etbUserName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_machineSn;
      TextView tvMachineSn = rootView.findViewById(id);
      if (tvMachineSn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // seven views were found.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, btnApply, etbAuthCode,
          etbCompany, etbMobile, etbUserName, titleBar, tvMachineSn);
    }
    // getResourceName gives the package:type/entry form of the missing ID, so the exception
    // message names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
