/*
 * Binds the coordinate system layout's six required views (three buttons, a name entry bar, a
 * parameter RecyclerView and a title bar) to typed fields under a LinearLayout root. The inflate
 * methods create the view and then call bind. bind searches for each id in turn and throws a
 * NullPointerException naming the first missing one. When all six are present, it returns a holder
 * whose fields are final and non-null.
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
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibAppActivityCoordinateSysBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyCoordSys;

  @NonNull
  public final Button confirm;

  @NonNull
  public final SettingItemEditTextBarPlus etCoordSysName;

  @NonNull
  public final Button exportCoordSys;

  @NonNull
  public final RecyclerView parameterList;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private SthlibAppActivityCoordinateSysBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyCoordSys, @NonNull Button confirm,
      @NonNull SettingItemEditTextBarPlus etCoordSysName, @NonNull Button exportCoordSys,
      @NonNull RecyclerView parameterList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.applyCoordSys = applyCoordSys;
    this.confirm = confirm;
    this.etCoordSysName = etCoordSysName;
    this.exportCoordSys = exportCoordSys;
    this.parameterList = parameterList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCoordinateSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCoordinateSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so the inflated root itself
    // reaches bind.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_sys, parent, false);
    // When this is true, parent must be non-null, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCoordinateSysBinding bind(@NonNull View rootView) {
    // After a break out of the labelled block, id holds the id whose lookup returned null, because
    // each step sets it before calling findViewById.
    int id;
    missingId: {
      id = R.id.applyCoordSys;
      Button applyCoordSys = (Button) rootView.findViewById(id);
      if (applyCoordSys == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // A matching view of another type fails in this cast with ClassCastException rather than at
      // the null check.
      id = R.id.etCoordSysName;
      SettingItemEditTextBarPlus etCoordSysName = (SettingItemEditTextBarPlus) rootView.findViewById(id);
      if (etCoordSysName == null) {
        break missingId;
      }

      id = R.id.exportCoordSys;
      Button exportCoordSys = (Button) rootView.findViewById(id);
      if (exportCoordSys == null) {
        break missingId;
      }

      id = R.id.parameterList;
      RecyclerView parameterList = (RecyclerView) rootView.findViewById(id);
      if (parameterList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SthlibAppActivityCoordinateSysBinding((LinearLayout) rootView, applyCoordSys,
          confirm, etCoordSysName, exportCoordSys, parameterList, titleBar);
    }
    // getResourceName yields the qualified name, such as one ending in id/parameterList, and
    // throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
