/*
 * Collects the views of the sthlib_app_activity_intelligent_net_apn_connect layout into final
 * fields of one object: three buttons, three text views, a ProcessView, a ScrollView, LinearLayout
 * containers and a title bar. Construction runs through inflate, then bind, then the private
 * constructor. bind checks twelve required ids in declaration order and throws on the first one
 * absent, so a binding that is returned has no null field.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.ProcessView;

public final class SthlibAppActivityIntelligentNetApnConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows its layout id exactly, leading capital included, and bind looks it up
   * by that id.
   */
  @NonNull
  public final LinearLayout LinearLayoutConnectStatue;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSetting;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout layoutSettingRtkNetAcceptPoint;

  @NonNull
  public final ProcessView processView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewSettingRtkNetConfigAcceptPointContent;

  @NonNull
  public final TextView textViewTips;

  /**
   * Spelled with a lowercase v, unlike textViewTips, to match its own id. R.id names are
   * case-sensitive, so bind relies on that exact spelling.
   */
  @NonNull
  public final TextView textviewAccept;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameters arrive in the same order as bind's lookups. Several share a type (three Buttons,
   * three TextViews, three LinearLayouts), so swapping two of them would still compile but store
   * the wrong views.
   */
  private SthlibAppActivityIntelligentNetApnConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutConnectStatue, @NonNull Button buttonCancel,
      @NonNull Button buttonSetting, @NonNull Button buttonSure, @NonNull LinearLayout layoutAccept,
      @NonNull LinearLayout layoutSettingRtkNetAcceptPoint, @NonNull ProcessView processView,
      @NonNull ScrollView scrollView1,
      @NonNull TextView textViewSettingRtkNetConfigAcceptPointContent,
      @NonNull TextView textViewTips, @NonNull TextView textviewAccept,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.LinearLayoutConnectStatue = LinearLayoutConnectStatue;
    this.buttonCancel = buttonCancel;
    this.buttonSetting = buttonSetting;
    this.buttonSure = buttonSure;
    this.layoutAccept = layoutAccept;
    this.layoutSettingRtkNetAcceptPoint = layoutSettingRtkNetAcceptPoint;
    this.processView = processView;
    this.scrollView1 = scrollView1;
    this.textViewSettingRtkNetConfigAcceptPointContent = textViewSettingRtkNetConfigAcceptPointContent;
    this.textViewTips = textViewTips;
    this.textviewAccept = textviewAccept;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityIntelligentNetApnConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityIntelligentNetApnConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, which bind needs. When
    // attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sthlib_app_activity_intelligent_net_apn_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityIntelligentNetApnConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups below run in field-declaration order, and that order decides which missing id is
    // reported first.
    missingId: {
      // If this container and titleBar were both absent, the break here leaves id set to
      // R.id.LinearLayoutConnectStatue, and only that name reaches the message.
      id = R.id.LinearLayoutConnectStatue;
      LinearLayout LinearLayoutConnectStatue = rootView.findViewById(id);
      if (LinearLayoutConnectStatue == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      Button buttonSetting = rootView.findViewById(id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.layoutAccept;
      LinearLayout layoutAccept = rootView.findViewById(id);
      if (layoutAccept == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetAcceptPoint;
      LinearLayout layoutSettingRtkNetAcceptPoint = rootView.findViewById(id);
      if (layoutSettingRtkNetAcceptPoint == null) {
        break missingId;
      }

      id = R.id.processView;
      ProcessView processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this view is found however
      // deeply it is nested.
      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView textViewSettingRtkNetConfigAcceptPointContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigAcceptPointContent == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = rootView.findViewById(id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.textviewAccept;
      TextView textviewAccept = rootView.findViewById(id);
      if (textviewAccept == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new SthlibAppActivityIntelligentNetApnConnectBinding((LinearLayout) rootView,
          LinearLayoutConnectStatue, buttonCancel, buttonSetting, buttonSure, layoutAccept,
          layoutSettingRtkNetAcceptPoint, processView, scrollView1,
          textViewSettingRtkNetConfigAcceptPointContent, textViewTips, textviewAccept, titleBar);
    }
    // Converts the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
