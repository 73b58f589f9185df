/*
 * Gives typed, non-null access to the twenty-two child views of the CORS configuration layout,
 * whose root is a LinearLayout. Control always ends in bind: the inflate overloads first create
 * the tree from the layout resource, then hand its root to bind, while code holding an existing
 * tree can call bind itself. bind looks the views up one by one in a fixed order and calls the
 * private constructor only after all of them have been found. The references never change after
 * construction and stay tied to the tree whose root getRoot returns.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityCorsConfigBinding implements ViewBinding {
  /**
   * The layout root; bind casts its argument to LinearLayout, so a root of another type fails with
   * ClassCastException even when every child id is present.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids they are read from, capital letters included: ImageView02 is
   * filled from R.id.ImageView02 and TextView09 from R.id.TextView09.
   */
  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGetFormRTK;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final CheckBox checkboxPSW;

  /**
   * Declared as EditTextWithDeleteButton, so the view under this id must be that widget class; the
   * lookup result is assigned straight to this type and any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final EditTextWithDeleteButton editTextSettingRtkNetConfigPasswordContent;

  @NonNull
  public final LinearLayout layoutSettingNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfigAcceptPoint;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfigPassword;

  @NonNull
  public final SettingItemSelectDialogBar netConfigApnBar;

  /**
   * The only SettingItemSwitchBar in this binding; the other setting rows are
   * SettingItemSelectDialogBar or SettingItemEditTextBar, and each must match its declared class
   * in the same way.
   */
  @NonNull
  public final SettingItemSwitchBar netConfigAutoConnectBar;

  @NonNull
  public final SettingItemEditTextBar netConfigIPBar;

  @NonNull
  public final SettingItemSelectDialogBar netConfigModeBar;

  @NonNull
  public final SettingItemEditTextBar netConfigNameBar;

  @NonNull
  public final SettingItemEditTextBar netConfigPortBar;

  @NonNull
  public final SettingItemEditTextBar netConfigUserBar;

  /**
   * Required like every other field; views nested inside this scroll container are still found,
   * because lookups search the whole tree below the root.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar serverSelectBar;

  @NonNull
  public final SettingItemSelectDialogBar simSelectBar;

  @NonNull
  public final TextView textViewSettingRtkNetConfigAcceptPointContent;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes the root followed by the twenty-two children in field order and only stores them; being
   * private, it cannot produce an instance whose fields were not checked by bind.
   */
  private SthlibAppActivityCorsConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView02, @NonNull TextView TextView09, @NonNull Button buttonCancel,
      @NonNull Button buttonGetFormRTK, @NonNull Button buttonSure, @NonNull CheckBox checkboxPSW,
      @NonNull EditTextWithDeleteButton editTextSettingRtkNetConfigPasswordContent,
      @NonNull LinearLayout layoutSettingNet,
      @NonNull LinearLayout layoutSettingRtkNetConfigAcceptPoint,
      @NonNull LinearLayout layoutSettingRtkNetConfigPassword,
      @NonNull SettingItemSelectDialogBar netConfigApnBar,
      @NonNull SettingItemSwitchBar netConfigAutoConnectBar,
      @NonNull SettingItemEditTextBar netConfigIPBar,
      @NonNull SettingItemSelectDialogBar netConfigModeBar,
      @NonNull SettingItemEditTextBar netConfigNameBar,
      @NonNull SettingItemEditTextBar netConfigPortBar,
      @NonNull SettingItemEditTextBar netConfigUserBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar serverSelectBar,
      @NonNull SettingItemSelectDialogBar simSelectBar,
      @NonNull TextView textViewSettingRtkNetConfigAcceptPointContent,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.ImageView02 = ImageView02;
    this.TextView09 = TextView09;
    this.buttonCancel = buttonCancel;
    this.buttonGetFormRTK = buttonGetFormRTK;
    this.buttonSure = buttonSure;
    this.checkboxPSW = checkboxPSW;
    this.editTextSettingRtkNetConfigPasswordContent = editTextSettingRtkNetConfigPasswordContent;
    this.layoutSettingNet = layoutSettingNet;
    this.layoutSettingRtkNetConfigAcceptPoint = layoutSettingRtkNetConfigAcceptPoint;
    this.layoutSettingRtkNetConfigPassword = layoutSettingRtkNetConfigPassword;
    this.netConfigApnBar = netConfigApnBar;
    this.netConfigAutoConnectBar = netConfigAutoConnectBar;
    this.netConfigIPBar = netConfigIPBar;
    this.netConfigModeBar = netConfigModeBar;
    this.netConfigNameBar = netConfigNameBar;
    this.netConfigPortBar = netConfigPortBar;
    this.netConfigUserBar = netConfigUserBar;
    this.scrollView1 = scrollView1;
    this.serverSelectBar = serverSelectBar;
    this.simSelectBar = simSelectBar;
    this.textViewSettingRtkNetConfigAcceptPointContent = textViewSettingRtkNetConfigAcceptPointContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object that inflate created; it is the
    // view to place on screen, while the public fields point into it.
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCorsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCorsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when a parent is given, it only supplies layout
    // parameters for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_cors_config, parent, false);
    // Requires a non-null parent when attachToParent is true; with parent null, addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a layout missing a required view throws here with its
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCorsConfigBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds that view's id. Example: if checkboxPSW were missing, the six earlier
    // lookups succeed, id is R.id.checkboxPSW at the break, and the message names that id.
    missingId: {
      id = R.id.ImageView02;
      // findViewById covers rootView itself and every descendant, so these views may sit at any
      // depth under the root.
      ImageView ImageView02 = rootView.findViewById(id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = rootView.findViewById(id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonGetFormRTK;
      Button buttonGetFormRTK = rootView.findViewById(id);
      if (buttonGetFormRTK == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.checkboxPSW;
      CheckBox checkboxPSW = rootView.findViewById(id);
      if (checkboxPSW == null) {
        break missingId;
      }

      id = R.id.editTextSettingRtkNetConfigPasswordContent;
      EditTextWithDeleteButton editTextSettingRtkNetConfigPasswordContent = rootView.findViewById(id);
      if (editTextSettingRtkNetConfigPasswordContent == null) {
        break missingId;
      }

      id = R.id.layoutSettingNet;
      LinearLayout layoutSettingNet = rootView.findViewById(id);
      if (layoutSettingNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigAcceptPoint;
      LinearLayout layoutSettingRtkNetConfigAcceptPoint = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigAcceptPoint == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigPassword;
      LinearLayout layoutSettingRtkNetConfigPassword = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigPassword == null) {
        break missingId;
      }

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar netConfigApnBar = rootView.findViewById(id);
      if (netConfigApnBar == null) {
        break missingId;
      }

      id = R.id.netConfigAutoConnectBar;
      SettingItemSwitchBar netConfigAutoConnectBar = rootView.findViewById(id);
      if (netConfigAutoConnectBar == null) {
        break missingId;
      }

      id = R.id.netConfigIPBar;
      SettingItemEditTextBar netConfigIPBar = rootView.findViewById(id);
      if (netConfigIPBar == null) {
        break missingId;
      }

      id = R.id.netConfigModeBar;
      SettingItemSelectDialogBar netConfigModeBar = rootView.findViewById(id);
      if (netConfigModeBar == null) {
        break missingId;
      }

      id = R.id.netConfigNameBar;
      SettingItemEditTextBar netConfigNameBar = rootView.findViewById(id);
      if (netConfigNameBar == null) {
        break missingId;
      }

      id = R.id.netConfigPortBar;
      SettingItemEditTextBar netConfigPortBar = rootView.findViewById(id);
      if (netConfigPortBar == null) {
        break missingId;
      }

      id = R.id.netConfigUserBar;
      SettingItemEditTextBar netConfigUserBar = rootView.findViewById(id);
      if (netConfigUserBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.serverSelectBar;
      SettingItemSelectDialogBar serverSelectBar = rootView.findViewById(id);
      if (serverSelectBar == null) {
        break missingId;
      }

      id = R.id.simSelectBar;
      SettingItemSelectDialogBar simSelectBar = rootView.findViewById(id);
      if (simSelectBar == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView textViewSettingRtkNetConfigAcceptPointContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigAcceptPointContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the LinearLayout cast of the root
      // is checked here and nowhere else.
      return new SthlibAppActivityCorsConfigBinding((LinearLayout) rootView, ImageView02, TextView09,
          buttonCancel, buttonGetFormRTK, buttonSure, checkboxPSW,
          editTextSettingRtkNetConfigPasswordContent, layoutSettingNet,
          layoutSettingRtkNetConfigAcceptPoint, layoutSettingRtkNetConfigPassword, netConfigApnBar,
          netConfigAutoConnectBar, netConfigIPBar, netConfigModeBar, netConfigNameBar,
          netConfigPortBar, netConfigUserBar, scrollView1, serverSelectBar, simSelectBar,
          textViewSettingRtkNetConfigAcceptPointContent, titleBar);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
