/*
 * Gives typed access to a list item whose root is a SwipeMenuLayout. The root holds an ImageView,
 * a content ConstraintLayout, four LinearLayouts, two FrameLayouts and eleven TextViews. bind
 * resolves these nineteen children by id in a fixed order and builds the instance only if all are
 * present; the first missing one ends the lookup with an exception naming its resource. The root
 * is exposed twice, through getRoot and as layoutParent, so callers reach the same container under
 * either name.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SwipeMenuLayout;

public final class SthlibAppItemRtkDeviceSettingTemplateBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * This is the same object as rootView. bind assigns it from the root instead of looking it up,
   * so it can never be reported missing.
   */
  @NonNull
  public final SwipeMenuLayout layoutParent;

  @NonNull
  public final LinearLayout ly10;

  @NonNull
  public final LinearLayout ly11;

  @NonNull
  public final LinearLayout ly20;

  @NonNull
  public final LinearLayout ly21;

  /**
   * This field holds the FrameLayout found under lyDelete. The text view inside it is a separate
   * field, tvDelete, looked up under its own id.
   */
  @NonNull
  public final FrameLayout lyDelete;

  @NonNull
  public final FrameLayout lyEdit;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Takes the root and all nineteen children in the order bind finds them, with layoutParent
   * placed after layoutContent. Only the static factories in this class can call it, since it is
   * private.
   */
  private SthlibAppItemRtkDeviceSettingTemplateBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeMenuLayout layoutParent, @NonNull LinearLayout ly10,
      @NonNull LinearLayout ly11, @NonNull LinearLayout ly20, @NonNull LinearLayout ly21,
      @NonNull FrameLayout lyDelete, @NonNull FrameLayout lyEdit, @NonNull TextView tv00,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv20, @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
    this.ly10 = ly10;
    this.ly11 = ly11;
    this.ly20 = ly20;
    this.ly21 = ly21;
    this.lyDelete = lyDelete;
    this.lyEdit = lyEdit;
    this.tv00 = tv00;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemRtkDeviceSettingTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemRtkDeviceSettingTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This constant names the layout file exactly, including its trailing underscore.
    View root = inflater.inflate(R.layout.sthlib_app_item_rtk_device_setting_template_, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflating with attach off. That way root stays the
      // SwipeMenuLayout that bind expects, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemRtkDeviceSettingTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If several views are missing, only the first is reported,
    // since the break leaves id at that view.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // No findViewById is used here, because the root itself is the parent layout. The cast
      // throws ClassCastException if the root is not a SwipeMenuLayout, and that happens before
      // any later lookup runs.
      SwipeMenuLayout layoutParent = (SwipeMenuLayout) rootView;

      id = R.id.ly10;
      LinearLayout ly10 = rootView.findViewById(id);
      if (ly10 == null) {
        break missingId;
      }

      id = R.id.ly11;
      LinearLayout ly11 = rootView.findViewById(id);
      if (ly11 == null) {
        break missingId;
      }

      id = R.id.ly20;
      LinearLayout ly20 = rootView.findViewById(id);
      if (ly20 == null) {
        break missingId;
      }

      id = R.id.ly21;
      LinearLayout ly21 = rootView.findViewById(id);
      if (ly21 == null) {
        break missingId;
      }

      id = R.id.lyDelete;
      FrameLayout lyDelete = rootView.findViewById(id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.lyEdit;
      FrameLayout lyEdit = rootView.findViewById(id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = rootView.findViewById(id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held as layoutParent.
      return new SthlibAppItemRtkDeviceSettingTemplateBinding((SwipeMenuLayout) rootView, ivCheck,
          layoutContent, layoutParent, ly10, ly11, ly20, ly21, lyDelete, lyEdit, tv00, tv10, tv11,
          tv12, tv13, tv20, tv21, tv22, tv23, tvDelete, tvEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
