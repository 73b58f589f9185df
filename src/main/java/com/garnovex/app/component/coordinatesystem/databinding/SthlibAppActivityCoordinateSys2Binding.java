/*
 * Binds the coordinate system screen layout to typed fields: three buttons, a frame container, a
 * name entry bar, a button row, a parameter RecyclerView and a title bar under a LinearLayout
 * root. The inflate methods create the view tree and pass it to bind. bind looks up eight ids in a
 * fixed order and stops at the first one that finds nothing. It reports that id's resource name in
 * a NullPointerException. Otherwise it returns a holder whose fields never change and are all
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class SthlibAppActivityCoordinateSys2Binding implements ViewBinding {
  /**
   * Only getRoot exposes the root, typed as LinearLayout rather than the plain View the interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyCoordSys;

  @NonNull
  public final Button confirm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SettingItemEditTextBarPlus etCoordSysName;

  @NonNull
  public final Button exportCoordSys;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final RecyclerView parameterList;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private SthlibAppActivityCoordinateSys2Binding(@NonNull LinearLayout rootView,
      @NonNull Button applyCoordSys, @NonNull Button confirm, @NonNull FrameLayout container,
      @NonNull SettingItemEditTextBarPlus etCoordSysName, @NonNull Button exportCoordSys,
      @NonNull LinearLayout linearBtn, @NonNull RecyclerView parameterList,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.applyCoordSys = applyCoordSys;
    this.confirm = confirm;
    this.container = container;
    this.etCoordSysName = etCoordSysName;
    this.exportCoordSys = exportCoordSys;
    this.linearBtn = linearBtn;
    this.parameterList = parameterList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCoordinateSys2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCoordinateSys2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; attachToRoot stays false so that the root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_sys2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCoordinateSys2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit. Every failed lookup breaks to the code after it,
    // where id still holds the failing id because each step assigns id before searching.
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

      // A view with this id that is not a FrameLayout throws ClassCastException instead of
      // reaching the null check.
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.linearBtn;
      LinearLayout linearBtn = (LinearLayout) rootView.findViewById(id);
      if (linearBtn == null) {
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

      // Reached only after all eight lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new SthlibAppActivityCoordinateSys2Binding((LinearLayout) rootView, applyCoordSys,
          confirm, container, etCoordSysName, exportCoordSys, linearBtn, parameterList,
          titleBar);
    }
    // Converts the failing numeric id to its qualified name, for example one ending in id/confirm
    // when the confirm button is absent; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
