/*
 * Inflates or wraps the common parameter detail layout and returns typed references to its root
 * LinearLayout and six required child views. Both inflate overloads end in bind, which resolves
 * every child by resource ID and throws a NullPointerException naming the first ID it cannot find,
 * so a built instance never holds a null view. All fields are final and set once by the private
 * constructor, so instances come only from inflate or bind.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityCommonParameterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SettingItemSelectDialogBar fitTypeBar;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibAppActivityCommonParameterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull RecyclerView dataList,
      @NonNull SettingItemSelectDialogBar fitTypeBar, @NonNull LinearLayout linearBtn,
      @NonNull SettingItemSwitchBar switchBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.dataList = dataList;
    this.fitTypeBar = fitTypeBar;
    this.linearBtn = linearBtn;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCommonParameterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCommonParameterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout parameters; when attachToParent is true parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.sthlib_app_activity_common_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCommonParameterDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.fitTypeBar;
      SettingItemSelectDialogBar fitTypeBar = rootView.findViewById(id);
      if (fitTypeBar == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.switchBar;
      SettingItemSwitchBar switchBar = rootView.findViewById(id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new SthlibAppActivityCommonParameterDetailBinding((LinearLayout) rootView,
          buttonConfirm, dataList, fitTypeBar, linearBtn, switchBar, titleBar);
    }
    // Reached only through a break, with id holding the lookup that came back null; for example,
    // if fitTypeBar is absent, id is R.id.fitTypeBar and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
