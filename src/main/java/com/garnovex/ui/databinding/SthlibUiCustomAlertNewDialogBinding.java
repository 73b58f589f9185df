/*
 * Gives typed access to an alert dialog layout. Its LinearLayout root holds a title row with an
 * icon, a help button and the title text, a scrolling message area, a custom content frame, and a
 * panel of yes, no and cancel buttons. Both inflate methods inflate the layout and hand the root
 * to bind, which looks up fifteen views by id in a fixed order and builds the binding only when
 * all are found. The root itself serves as both rootView and parentPanel, so those two fields
 * always refer to the same view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomAlertNewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout custom;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Set to the root view in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final LinearLayout pcenterPanel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private SthlibUiCustomAlertNewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button buttonCancel, @NonNull Button buttonNo,
      @NonNull LinearLayout buttonPanel, @NonNull Button buttonYes,
      @NonNull LinearLayout contentPanel, @NonNull FrameLayout custom,
      @NonNull FrameLayout customPanel, @NonNull ImageButton helpButton, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull LinearLayout parentPanel,
      @NonNull LinearLayout pcenterPanel, @NonNull ScrollView scrollView,
      @NonNull LinearLayout titleTemplate, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonCancel = buttonCancel;
    this.buttonNo = buttonNo;
    this.buttonPanel = buttonPanel;
    this.buttonYes = buttonYes;
    this.contentPanel = contentPanel;
    this.custom = custom;
    this.customPanel = customPanel;
    this.helpButton = helpButton;
    this.icon = icon;
    this.message = message;
    this.parentPanel = parentPanel;
    this.pcenterPanel = pcenterPanel;
    this.scrollView = scrollView;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomAlertNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomAlertNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomAlertNewDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before the search, and a null breaks out of this block, leaving id
    // on the first missing view. For example, if the layout lacks helpButton, the first eight
    // lookups succeed, id holds R.id.helpButton and the exception below names that resource.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.custom;
      FrameLayout custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = rootView.findViewById(id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageButton helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast directly instead of found by id, so no missing-view check applies to
      // parentPanel. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.pcenterPanel;
      LinearLayout pcenterPanel = rootView.findViewById(id);
      if (pcenterPanel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The field titleTemplate is found under the id title_template.
      id = R.id.title_template;
      LinearLayout titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView too, matching parentPanel.
      return new SthlibUiCustomAlertNewDialogBinding((LinearLayout) rootView, alertTitle, buttonCancel,
          buttonNo, buttonPanel, buttonYes, contentPanel, custom, customPanel, helpButton, icon,
          message, parentPanel, pcenterPanel, scrollView, titleTemplate, topPanel);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
