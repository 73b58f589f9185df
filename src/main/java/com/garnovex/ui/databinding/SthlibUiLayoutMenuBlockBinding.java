/*
 * Wraps the layout R.layout.sthlib_ui_layout_menu_block: a LinearLayout root holding a title
 * block, an arrow icon, a divider, two text views and a RecyclerView. Either inflate path builds
 * the tree and calls bind. bind finds the six children in a fixed order and throws on the first
 * one it cannot find, so a returned binding always has every field set.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutMenuBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the dividerView id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * bind only checks that this RecyclerView exists; nothing here sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final RelativeLayout rlTitleBlock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SthlibUiLayoutMenuBlockBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull ImageView ivArrow, @NonNull RecyclerView rcvMenu,
      @NonNull RelativeLayout rlTitleBlock, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivArrow = ivArrow;
    this.rcvMenu = rcvMenu;
    this.rlTitleBlock = rlTitleBlock;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutMenuBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. Attach stays false so that the returned view is
    // this layout's root, and adding it is done by hand below.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_menu_block, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order dividerView, ivArrow, rcvMenu, rlTitleBlock, tvContent, tvTitle.
   * If rcvMenu and tvTitle are both missing, id is R.id.rcvMenu at the break, and tvTitle is never
   * checked.
   */
  @NonNull
  public static SthlibUiLayoutMenuBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      RecyclerView rcvMenu = rootView.findViewById(id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.rlTitleBlock;
      RelativeLayout rlTitleBlock = rootView.findViewById(id);
      if (rlTitleBlock == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SthlibUiLayoutMenuBlockBinding((LinearLayout) rootView, dividerView, ivArrow,
          rcvMenu, rlTitleBlock, tvContent, tvTitle);
    }
    // Turns the failed id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
