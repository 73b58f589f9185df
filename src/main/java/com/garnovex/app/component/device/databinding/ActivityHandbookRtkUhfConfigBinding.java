/*
 * Wraps the inflated activity_handbook_rtk_uhf_config layout in an object whose public final
 * fields hold its views, so callers can reach each view without looking it up themselves. Both
 * inflate overloads load the layout and pass its root to bind. bind finds every view by ID, stops
 * at the first one that is absent, and only builds the instance through the private constructor
 * once all are present. getRoot hands back the root LinearLayout.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

/**
 * Instances come only from bind, so code holding one can read any field without a null check, and
 * the fields are final and never reassigned.
 */
public final class ActivityHandbookRtkUhfConfigBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is filled from the view whose R.id constant has the same name as the field.
   */
  @NonNull
  public final SettingItemSelectDialogBar airBaudBar;

  @NonNull
  public final LinearLayout bottomLinerLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSettingBar;

  @NonNull
  public final SettingItemSelectDialogBar detailRateBar;

  @NonNull
  public final SettingItemSelectDialogBar powerSettingBar;

  @NonNull
  public final SettingItemSelectDialogBar protocolBar;

  @NonNull
  public final SettingItemSelectDialogBar rateSettingBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that every instance goes through bind's lookups; it only stores the references it
   * is given.
   */
  private ActivityHandbookRtkUhfConfigBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar airBaudBar, @NonNull LinearLayout bottomLinerLayout,
      @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull
      SettingItemSelectDialogBar channelSettingBar, @NonNull SettingItemSelectDialogBar detailRateBar,
      @NonNull SettingItemSelectDialogBar powerSettingBar,
      @NonNull SettingItemSelectDialogBar protocolBar, @NonNull SettingItemSelectDialogBar rateSettingBar,
      @NonNull ScrollView scrollView1, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.airBaudBar = airBaudBar;
    this.bottomLinerLayout = bottomLinerLayout;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.channelSettingBar = channelSettingBar;
    this.detailRateBar = detailRateBar;
    this.powerSettingBar = powerSettingBar;
    this.protocolBar = protocolBar;
    this.rateSettingBar = rateSettingBar;
    this.scrollView1 = scrollView1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandbookRtkUhfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout parameters from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandbookRtkUhfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view; the add happens below only on request. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_handbook_rtk_uhf_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandbookRtkUhfConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break out of this labelled block leaves id naming
    // the first view not found, and the IDs after it are never searched.
    missingId: {
      id = R.id.airBaudBar;
      SettingItemSelectDialogBar airBaudBar = rootView.findViewById(id);
      if (airBaudBar == null) {
        break missingId;
      }

      id = R.id.bottomLinerLayout;
      LinearLayout bottomLinerLayout = rootView.findViewById(id);
      if (bottomLinerLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSettingBar;
      SettingItemSelectDialogBar channelSettingBar = rootView.findViewById(id);
      if (channelSettingBar == null) {
        break missingId;
      }

      id = R.id.detailRateBar;
      SettingItemSelectDialogBar detailRateBar = rootView.findViewById(id);
      if (detailRateBar == null) {
        break missingId;
      }

      id = R.id.powerSettingBar;
      SettingItemSelectDialogBar powerSettingBar = rootView.findViewById(id);
      if (powerSettingBar == null) {
        break missingId;
      }

      id = R.id.protocolBar;
      SettingItemSelectDialogBar protocolBar = rootView.findViewById(id);
      if (protocolBar == null) {
        break missingId;
      }

      id = R.id.rateSettingBar;
      SettingItemSelectDialogBar rateSettingBar = rootView.findViewById(id);
      if (rateSettingBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityHandbookRtkUhfConfigBinding((LinearLayout) rootView, airBaudBar,
          bottomLinerLayout, btnCancel, btnSure, channelSettingBar, detailRateBar, powerSettingBar,
          protocolBar, rateSettingBar, scrollView1, titleBar);
    }
    // Example: if btnSure is absent, the first three lookups succeed, id still holds R.id.btnSure,
    // and getResourceName turns it into a name of the form package:id/btnSure for the message. The
    // local reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
